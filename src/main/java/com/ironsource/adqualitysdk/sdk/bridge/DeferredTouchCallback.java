package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.MotionEvent;
import android.view.View;

/**
 * Deferred delivery of a view touch callback (see {@link MediaWebBridge#setTouchListener}): the
 * callback runs on the SDK's worker thread with a copy of the event (the view recycles its
 * own), and the touch is not reported as handled.
 */
final class DeferredTouchCallback implements TouchListenerWrapper.TouchCallback {
    private final TouchListenerWrapper.TouchCallback listener;

    DeferredTouchCallback(MediaWebBridge bridge, TouchListenerWrapper.TouchCallback listener) {
        this.listener = listener;
    }

    @Override
    public final boolean dispatchTouch(final TouchListenerWrapper wrapper, final View v, MotionEvent event) {
        final MotionEvent copy = event != null ? MotionEvent.obtain(event) : null;
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                try {
                    listener.dispatchTouch(wrapper, v, copy);
                } finally {
                    if (copy != null) {
                        copy.recycle();
                    }
                }
            }
        });
        return false;
    }
}
