package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by the {@link EventTracker} when it starts sending a batch of stored events to the server
 * and when that batch is done.
 */
public interface StateListener {

    /**
     * @param sending true when a batch is being sent, false once it is done
     */
    void onSendingChanged(boolean sending);
}
