package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Deferred delivery of a MediaPlayer error callback (see {@link MediaWebBridge#invokeMethod}): the
 * callback runs on the SDK's worker thread after the error, and the player's error is not
 * reported as handled.
 */
final class DeferredErrorListener implements MediaEvent.MediaListener {
    private final MediaEvent.MediaListener listener;

    DeferredErrorListener(MediaWebBridge bridge, MediaEvent.MediaListener listener) {
        this.listener = listener;
    }

    @Override
    public final boolean onError(final MediaEvent event, final MediaPlayer player, final int what, final int extra) {
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                listener.onError(event, player, what, extra);
            }
        });
        return false;
    }
}
