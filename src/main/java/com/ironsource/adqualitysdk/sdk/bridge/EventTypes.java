package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * States and outcomes recorded while the SDK loads its connectors.
 */
public final class EventTypes {

    private EventTypes() {
    }

    /** Load state of a connector. */
    public enum LoadState {
        /** Its script is being loaded. */
        LOADING,
        /** It is loaded and running. */
        LOADED,
        /** It was not loaded: it timed out, was blocked or does not fit the installed ad SDK. */
        TIMED_OUT
    }

    /** Final outcome of loading a connector. */
    public enum Outcome {
        /** The connector was loaded. */
        OUTCOME_A,
        /** Loading the connector failed with an error. */
        OUTCOME_B
    }
}
