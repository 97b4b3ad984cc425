package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.MediaPlayer;
import android.view.View;
import android.widget.VideoView;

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
            Logger.error(ListenerBinder.class.getSimpleName(), "touch listener not readable", e);
            return;
        }
        if (current instanceof TouchListenerWrapper) {
            return;
        }
        view.setOnTouchListener(new TouchListenerWrapper(current, callback));
    }

    /** Returns the click listener the app set on the view, or null when it has none or it cannot be read. */
    public static View.OnClickListener bindClick(View view) {
        if (view == null) {
            return null;
        }
        try {
            return (View.OnClickListener) readListener(view, "mOnClickListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "click listener not readable", e);
            return null;
        }
    }

    /** Returns the touch listener the app set on the view, or null when it has none or it cannot be read. */
    public static View.OnTouchListener bindTouch(View view) {
        if (view == null) {
            return null;
        }
        try {
            return (View.OnTouchListener) readListener(view, "mOnTouchListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "touch listener not readable", e);
            return null;
        }
    }

    /**
     * Runs the binder call the ids select; the only one is binding a {@link ViewEvent.ViewListener}
     * (args[1]) to the clicks of a view (args[0]), see {@link #bindViewClick}. Returns null.
     */
    public static Object dispatch(Object[] args, int id, int key, int seed) {
        bindViewClick((View) args[0], (ViewEvent.ViewListener) args[1]);
        return null;
    }

    /**
     * Wraps the view's click listener (if any) in a {@link ViewEvent} that calls the callback,
     * the same way {@link #setTouch} does for touches. Call on the main thread.
     */
    public static void bindViewClick(View view, ViewEvent.ViewListener callback) {
        if (view == null || callback == null) {
            return;
        }
        View.OnClickListener current;
        try {
            current = (View.OnClickListener) readListener(view, "mOnClickListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "click listener not readable", e);
            return;
        }
        if (current instanceof ViewEvent) {
            return;
        }
        view.setOnClickListener(new ViewEvent(current, callback));
    }

    /** Wraps the player's completion listener (if any) in a {@link CompletionEvent} that calls the callback. */
    public static void bindCompletion(MediaPlayer player, CompletionEvent.CompletionListener callback) {
        if (player == null || callback == null) {
            return;
        }
        MediaPlayer.OnCompletionListener current;
        try {
            current = (MediaPlayer.OnCompletionListener) readField(player, MediaPlayer.class, "mOnCompletionListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "completion listener not readable", e);
            return;
        }
        if (current instanceof CompletionEvent) {
            return;
        }
        player.setOnCompletionListener(new CompletionEvent(current, callback));
    }

    /** Wraps the player's error listener (if any) in a {@link MediaEvent} that calls the callback. */
    public static void bindError(MediaPlayer player, MediaEvent.MediaListener callback) {
        if (player == null || callback == null) {
            return;
        }
        MediaPlayer.OnErrorListener current;
        try {
            current = (MediaPlayer.OnErrorListener) readField(player, MediaPlayer.class, "mOnErrorListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "error listener not readable", e);
            return;
        }
        if (current instanceof MediaEvent) {
            return;
        }
        player.setOnErrorListener(new MediaEvent(current, callback));
    }

    /** Wraps the player's info listener (if any) in an {@link InfoListenerWrapper} that calls the callback. */
    public static void bindInfo(MediaPlayer player, InfoListenerWrapper.InfoCallback callback) {
        if (player == null || callback == null) {
            return;
        }
        MediaPlayer.OnInfoListener current;
        try {
            current = (MediaPlayer.OnInfoListener) readField(player, MediaPlayer.class, "mOnInfoListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "info listener not readable", e);
            return;
        }
        if (current instanceof InfoListenerWrapper) {
            return;
        }
        player.setOnInfoListener(new InfoListenerWrapper(current, callback));
    }

    /**
     * Wraps the player's prepared listener (if any) in a {@link PreparedListenerWrapper} that calls
     * the callback, so the SDK sees when the player is ready to play.
     */
    public static void bindBuffering(MediaPlayer player, PreparedListenerWrapper.PreparedCallback callback) {
        if (player == null || callback == null) {
            return;
        }
        MediaPlayer.OnPreparedListener current;
        try {
            current = (MediaPlayer.OnPreparedListener) readField(player, MediaPlayer.class, "mOnPreparedListener");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "prepared listener not readable", e);
            return;
        }
        if (current instanceof PreparedListenerWrapper) {
            return;
        }
        player.setOnPreparedListener(new PreparedListenerWrapper(current, callback));
    }

    /** Returns the MediaPlayer the video view plays with, or null when it has none or it cannot be read. */
    public static MediaPlayer getMediaPlayer(VideoView videoView) {
        if (videoView == null) {
            return null;
        }
        try {
            return (MediaPlayer) readField(videoView, VideoView.class, "mMediaPlayer");
        } catch (Throwable e) {
            Logger.error(ListenerBinder.class.getSimpleName(), "media player not readable", e);
            return null;
        }
    }

    /** Returns the value of the named field, declared by owner, of the target. */
    private static Object readField(Object target, Class<?> owner, String name) throws Exception {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(target);
    }

    /** Returns the named listener from the view's listener info; null when the view has none. */
    private static Object readListener(View view, String name) throws Exception {
        Object info = readField(view, View.class, "mListenerInfo");
        return info == null ? null : readField(info, info.getClass(), name);
    }
}
