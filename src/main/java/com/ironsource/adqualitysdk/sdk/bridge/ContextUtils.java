package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;

/**
 * Context helpers of the scripts' Android bridge: the application context of a given context (or
 * of the SDK when none is given), and receiver registration that does not throw.
 */
public final class ContextUtils {

    private ContextUtils() {
    }

    /**
     * Returns the application context of the context; with no context, the context the SDK was
     * initialized with (null before that).
     */
    public static Context resolveContext(Context context) {
        if (context == null) {
            AdQualitySdkImpl sdk = AdQualitySdkImpl.getInstance();
            context = sdk != null ? AdQualitySdkImpl.getContext(sdk) : null;
            if (context == null) {
                return null;
            }
        }
        Context application = context.getApplicationContext();
        return application != null ? application : context;
    }

    /** Registers the receiver for the filter on the context; a failure is logged. */
    public static void registerReceiver(Context context, BroadcastReceiver receiver, IntentFilter filter) {
        if (context == null || receiver == null || filter == null) {
            return;
        }
        try {
            context.registerReceiver(receiver, filter);
        } catch (Throwable e) {
            Logger.error(ContextUtils.class.getSimpleName(), "receiver not registered", e);
        }
    }

    /** Unregisters the receiver from the context; a receiver that was not registered is ignored. */
    public static void unregisterReceiver(Context context, BroadcastReceiver receiver) {
        if (context == null || receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (Throwable e) {
            Logger.error(ContextUtils.class.getSimpleName(), "receiver not unregistered", e);
        }
    }
}
