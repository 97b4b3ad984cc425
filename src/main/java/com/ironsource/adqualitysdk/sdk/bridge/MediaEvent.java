package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Listener wrapper put in place of a MediaPlayer's error listener: calls the SDK's callback first
 * and then hands the error on to the app's listener, whose answer is returned.
 */
public final class MediaEvent extends ListenerDelegate<MediaPlayer.OnErrorListener> implements MediaPlayer.OnErrorListener {
    private final MediaListener callback;

    /** Callback of the SDK that sees the errors of a MediaPlayer. */
    public interface MediaListener {
        boolean onError(MediaEvent event, MediaPlayer player, int what, int extra);
    }

    public MediaEvent(MediaPlayer.OnErrorListener listener, MediaListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onError(MediaPlayer mp, int what, int extra) {
        try {
            callback.onError(this, mp, what, extra);
        } catch (Throwable th) {
            Logger.error(MediaEvent.class.getSimpleName(), "error callback failed", th);
        }
        if (getListener() != null) {
            return getListener().onError(mp, what, extra);
        }
        return false;
    }
}
