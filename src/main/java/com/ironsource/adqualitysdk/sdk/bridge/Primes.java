package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Build;
import android.view.View;
import android.view.inspector.WindowInspector;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

/**
 * Lists the root views of all windows the app shows now (activities, dialogs, popups), which
 * {@link ViewTracker} compares with the ones it knows. From Android 10 on the platform gives them
 * out; before that they are read from the window manager's list of views.
 */
public final class Primes {

    private Primes() {
    }

    /**
     * Returns a new list of the window root views; empty when they cannot be read. The arguments
     * are not used.
     */
    public static Object collectViews(Object[] args, int first, int second, int salt) {
        List<View> views = new ArrayList<>();
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                views.addAll(WindowInspector.getGlobalWindowViews());
            } else {
                Class<?> globalType = Class.forName("android.view.WindowManagerGlobal");
                Method getInstance = globalType.getMethod("getInstance");
                Object global = getInstance.invoke(null);
                Field viewsField = globalType.getDeclaredField("mViews");
                viewsField.setAccessible(true);
                Object lock = null;
                try {
                    Field lockField = globalType.getDeclaredField("mLock");
                    lockField.setAccessible(true);
                    lock = lockField.get(global);
                } catch (NoSuchFieldException ignored) {
                    // Read the list without the window manager's lock.
                }
                if (lock != null) {
                    synchronized (lock) {
                        addViews(viewsField.get(global), views);
                    }
                } else {
                    addViews(viewsField.get(global), views);
                }
            }
        } catch (Throwable e) {
            Logger.error(Primes.class.getSimpleName(), "window views not readable", e);
        }
        return views;
    }

    private static void addViews(Object source, List<View> views) {
        if (source instanceof List) {
            for (Object view : (List<?>) source) {
                if (view instanceof View) {
                    views.add((View) view);
                }
            }
        } else if (source instanceof View[]) {
            for (View view : (View[]) source) {
                if (view != null) {
                    views.add(view);
                }
            }
        }
    }
}
