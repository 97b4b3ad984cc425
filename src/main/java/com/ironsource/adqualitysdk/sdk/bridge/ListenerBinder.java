package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

import java.lang.reflect.Field;

/**
 * Puts the SDK's listener wrappers on views: the wrapper takes the place of the listener the
 * app set, calls the SDK's callback first and then hands the event on to the app's listener.
 * The view's current listener is read from the view's listener info, as views give no getter
 * for it.
 */
public final class ListenerBinder {

    private ListenerBinder() {
    }

    /**
     * Wraps the view's touch listener (if any) in a {@link TouchListenerWrapper} that calls the
     * callback. A view whose listener is already such a wrapper is left as it is, and so is a view
     * whose listener cannot be read, so the app's listener is never lost. Call on the main thread.
     */
    public static void setTouch(View view, TouchListenerWrapper.TouchCallback callback) {
        if (view == null || callback == null) {
            return;
        }
        View.OnTouchListener current;
        try {
            current = (View.OnTouchListener) readListener(view, "mOnTouchListener");
        } catch (Throwable e) {
            Logger2.error(ListenerBinder.class.getSimpleName(), "touch listener not readable", e);
            return;
        }
        if (current instanceof TouchListenerWrapper) {
            return;
        }
        view.setOnTouchListener(new TouchListenerWrapper(current, callback));
    }

    /** Returns the named listener from the view's listener info; null when the view has none. */
    private static Object readListener(View view, String name) throws Exception {
        Field infoField = View.class.getDeclaredField("mListenerInfo");
        infoField.setAccessible(true);
        Object info = infoField.get(view);
        if (info == null) {
            return null;
        }
        Field listenerField = info.getClass().getDeclaredField(name);
        listenerField.setAccessible(true);
        return listenerField.get(info);
    }
}
