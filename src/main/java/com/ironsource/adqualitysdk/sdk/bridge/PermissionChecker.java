package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * Tells whether the app holds a permission.
 */
public final class PermissionChecker {

    private PermissionChecker() {
    }

    /** Returns whether the app (or the process calling into it) holds the permission. */
    public static boolean hasPermission(Context context, String permission) {
        try {
            return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } catch (RuntimeException e) {
            return false;
        }
    }
}
