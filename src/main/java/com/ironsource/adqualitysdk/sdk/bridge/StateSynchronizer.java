package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

/**
 * Writes the user state the SDK keeps (the user id and whether tracking is allowed) to
 * persistent storage whenever it changes. The storage and key names are hidden values (see
 * {@link HiddenValues}).
 */
public final class StateSynchronizer {
    private static final StateSynchronizer INSTANCE = new StateSynchronizer();

    private RequestContext store;

    private StateSynchronizer() {
    }

    public static StateSynchronizer getInstance() {
        return INSTANCE;
    }

    /**
     * Takes the current state; with {@code persist} it is written to storage in the background.
     */
    public synchronized void sync(Context context, DeviceIdStore state, boolean persist) {
        if (!persist) {
            return;
        }
        if (store == null) {
            store = new RequestContext(context.getApplicationContext(), HiddenValues.get("StateSynchronizer.storeName"),
                    HiddenValues.get("StateSynchronizer.storeTag"));
        }
        store.putEntryAsync(HiddenValues.get("StateSynchronizer.userIdKey"), state.getSessionId());
        store.putEntryAsync(HiddenValues.get("StateSynchronizer.trackingKey"), String.valueOf(state.isEnabled()));
    }

    /** Drops the storage; the next sync opens it again. */
    public synchronized void reset() {
        store = null;
    }
}
