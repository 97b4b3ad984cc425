package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Deferred delivery of a MediaPlayer info callback (see
 * {@link MediaWebBridge#createListenerWrapper}): the callback runs on the SDK's worker thread
 * after the info event, and the event is not reported as handled.
 */
final class DeferredInfoCallback implements InfoListenerWrapper.InfoCallback {
    private final InfoListenerWrapper.InfoCallback listener;

    DeferredInfoCallback(MediaWebBridge bridge, InfoListenerWrapper.InfoCallback listener) {
        this.listener = listener;
    }

    @Override
    public final boolean dispatchInfo(final InfoListenerWrapper wrapper, final MediaPlayer mp, final int what, final int extra) {
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public void execute() {
                listener.dispatchInfo(wrapper, mp, what, extra);
            }
        });
        return false;
    }
}
