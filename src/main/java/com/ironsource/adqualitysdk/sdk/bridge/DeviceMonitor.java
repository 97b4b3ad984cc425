package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Follows the battery state of the device while the SDK runs and hands every change to
 * {@link DeviceInfoCollector}.
 */
public final class DeviceMonitor {
    private static DeviceMonitor instance;

    private final Context context;
    private BroadcastReceiver receiver;

    private DeviceMonitor(Context context) {
        this.context = context.getApplicationContext();
    }

    /** Returns the single monitor, made for the application of the given context on first use. */
    public static synchronized DeviceMonitor getInstance(Context context) {
        if (instance == null) {
            instance = new DeviceMonitor(context);
        }
        return instance;
    }

    /** Starts following the battery state; does nothing if already started. */
    public synchronized void start() {
        if (receiver != null) {
            return;
        }
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                DeviceInfoCollector.collectBatteryInfo(intent);
            }
        };
        Intent current = context.registerReceiver(receiver, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
        if (current != null) {
            DeviceInfoCollector.collectBatteryInfo(current);
        }
    }

    /** Stops following the battery state. */
    public synchronized void stop() {
        if (receiver == null) {
            return;
        }
        try {
            context.unregisterReceiver(receiver);
        } catch (IllegalArgumentException e) {
            // Not registered any more.
        }
        receiver = null;
    }
}
