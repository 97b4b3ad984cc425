package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Listener wrapper put in place of a view's click listener: calls the SDK's callback first and
 * then hands the click on to the app's listener.
 */
public final class ViewEvent extends ListenerDelegate<View.OnClickListener> implements View.OnClickListener {
    private final ViewListener callback;

    /** Callback of the SDK that sees the clicks on a view. */
    public interface ViewListener {
        void onView(ViewEvent event, View view);
    }

    public ViewEvent(View.OnClickListener listener, ViewListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onClick(View v) {
        try {
            callback.onView(this, v);
        } catch (Throwable th) {
            Logger.error(ViewEvent.class.getSimpleName(), "click callback failed", th);
        }
        if (getListener() != null) {
            getListener().onClick(v);
        }
    }
}
