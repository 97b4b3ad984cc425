package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Deferred delivery of a view click callback (see {@link MediaWebBridge#createTouchEventListener}):
 * the callback runs on the SDK's worker thread after the click.
 */
final class DeferredViewListener implements ViewEvent.ViewListener {
    private final ViewEvent.ViewListener listener;

    DeferredViewListener(MediaWebBridge bridge, ViewEvent.ViewListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onView(final ViewEvent event, final View view) {
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                listener.onView(event, view);
            }
        });
    }
}
