package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Deferred delivery of a MediaPlayer completion callback (see
 * {@link MediaWebBridge#invokeInstance}): the callback runs on the SDK's worker thread after the
 * playback completed.
 */
final class DeferredCompletionListener implements CompletionEvent.CompletionListener {
    private final CompletionEvent.CompletionListener listener;

    DeferredCompletionListener(MediaWebBridge bridge, CompletionEvent.CompletionListener listener) {
        this.listener = listener;
    }

    @Override
    public final void onCompletion(final CompletionEvent event, final MediaPlayer player) {
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                listener.onCompletion(event, player);
            }
        });
    }
}
