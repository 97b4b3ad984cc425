/*
 * Writes debug messages to the Android log under one fixed tag, used by ProgressTracker.
 */
package com.draratix.android.sdk.utility;

import android.util.Log;

/**
 * The video-ad SDK's log.
 */
public final class DraraTixLog {
    private static final String TAG = "DraraTix";

    private DraraTixLog() {
    }

    public static void d(String message) {
        Log.d(TAG, message);
    }
}
