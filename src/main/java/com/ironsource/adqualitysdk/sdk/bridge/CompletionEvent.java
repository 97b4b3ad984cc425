package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;

/**
 * Listener wrapper put in place of a MediaPlayer's completion listener: calls the SDK's callback
 * first and then hands the event on to the app's listener.
 */
public final class CompletionEvent extends ListenerDelegate<MediaPlayer.OnCompletionListener> implements MediaPlayer.OnCompletionListener {
    private final CompletionListener callback;

    /** Callback of the SDK that sees the completion events of a MediaPlayer. */
    public interface CompletionListener {
        void onCompletion(CompletionEvent event, MediaPlayer player);
    }

    public CompletionEvent(MediaPlayer.OnCompletionListener listener, CompletionListener callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onCompletion(MediaPlayer mp) {
        try {
            callback.onCompletion(this, mp);
        } catch (Throwable th) {
            Logger.error(CompletionEvent.class.getSimpleName(), "completion callback failed", th);
        }
        if (getListener() != null) {
            getListener().onCompletion(mp);
        }
    }
}
