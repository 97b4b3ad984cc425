package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Base of the listener wrappers the SDK puts in place of an app's listener: keeps the listener
 * that was set before, so the wrapper can hand every event on to it.
 *
 * @param <T> type of the wrapped listener
 */
public abstract class ListenerDelegate<T> {
    private final T listener;

    protected ListenerDelegate(T listener) {
        this.listener = listener;
    }

    /** Returns the wrapped listener, or null when there was none. */
    public final T getListener() {
        return listener;
    }
}
