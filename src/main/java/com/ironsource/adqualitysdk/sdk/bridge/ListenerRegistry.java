package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Keeps the one {@link BridgeListener} the scripts' events go to; null while none is set.
 */
public final class ListenerRegistry {
    private static final ListenerRegistry INSTANCE = new ListenerRegistry();

    private volatile BridgeListener listener;

    private ListenerRegistry() {
    }

    public static ListenerRegistry getInstance() {
        return INSTANCE;
    }

    /** Returns the listener, or null when none is set. */
    public BridgeListener getListener() {
        return listener;
    }
}
