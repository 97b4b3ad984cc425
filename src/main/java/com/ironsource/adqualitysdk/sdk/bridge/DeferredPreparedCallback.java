package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Deferred delivery of a MediaPlayer prepared callback (see
 * {@link MediaWebBridge#runAsyncCallbacks}): the callback runs on the SDK's worker thread after
 * the player got ready.
 */
final class DeferredPreparedCallback implements PreparedListenerWrapper.PreparedCallback {
    private final PreparedListenerWrapper.PreparedCallback listener;

    DeferredPreparedCallback(MediaWebBridge bridge, PreparedListenerWrapper.PreparedCallback listener) {
        this.listener = listener;
    }

    @Override
    public final void dispatchPrepared(final PreparedListenerWrapper wrapper, final MediaPlayer mp) {
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                listener.dispatchPrepared(wrapper, mp);
            }
        });
    }
}
