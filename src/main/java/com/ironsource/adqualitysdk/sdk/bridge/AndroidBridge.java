/*
 * Exposes static entry points that take a positional argument list, pull typed values out with
 * getArg and hand them to Android APIs or helper classes. They cover resolving a context,
 * registering and unregistering broadcast receivers, reading the halves of a Pair, reading elapsed
 * time and fetching the MediaPlayer behind a VideoView. Each method that takes a Context first
 * passes it through ContextUtils.resolveContext. The static initializer sets the char fields
 * before any method runs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Pair;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.VideoView;

import java.util.List;

public final class AndroidBridge extends JsBridgeArgs {
    private static char keyChar;
    private static char[] charTable;

    static {
        initFields();
        ExpandableListView.getPackedPositionChild(0L);
        KeyEvent.getMaxKeyCode();
        ImageFormat.getBitsPerPixel(0);
        ViewConfiguration.getLongPressTimeout();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getKeyRepeatDelay();
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getPressedStateDuration();
        ViewConfiguration.getLongPressTimeout();
        Color.red(0);
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getMaximumFlingVelocity();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getTouchSlop();
    }

	/**
	 * Wraps args in a one-element array because createMediaPlayer reads its list from objArr[0].
	 */
	public static Object getMediaPlayer(List<Object> args) {
        return createMediaPlayer(new Object[]{args}, 196496363,
                -196496363, (int) System.currentTimeMillis());
    }

	public static Object getContext(List<Object> args) {
		return ContextUtils.resolveContext(getArg(args, 0, Context.class));
	}
	
	/**
	 * Expects the context at index 0, the receiver at 1 and the filter at 2, and returns null
	 * because the caller gets no value back.
	 */
	public static Object registerReceiver(List<Object> args) {
		Context context = getArg(args, 0, Context.class);
		BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
		IntentFilter filter = getArg(args, 2, IntentFilter.class);
		ContextUtils.registerReceiver(ContextUtils.resolveContext(context), receiver, filter);
		return null;
	}
	
	/**
	 * Uses the same context resolution as registerReceiver, so both calls reach the same resolved
	 * context for a given argument.
	 */
	public static Object unregisterReceiver(List<Object> args) {
		Context context = getArg(args, 0, Context.class);
		BroadcastReceiver receiver = getArg(args, 1, BroadcastReceiver.class);
		ContextUtils.unregisterReceiver(ContextUtils.resolveContext(context), receiver);
		return null;
	}

	/**
	 * Index 0 must hold an android.util.Pair; getFirst and getSecond return its first and second
	 * fields.
	 */
	public static Object getFirst(List<Object> args) {
		return getArg(args, 0, Pair.class).first;
	}
	public static Object getSecond(List<Object> args) {
		return getArg(args, 0, Pair.class).second;
	}

    public static long getElapsedTime() {
        return StringDecryptor.elapsedRealtime();
    }

    static void initFields() {
        keyChar = '\u8542';
        charTable = new char[]{};
    }

    /**
     * The argument list comes from objArr[0], and the VideoView at index 0 of that list is handed
     * to ListenerBinder to get its player.
     */
    public static Object createMediaPlayer(Object[] objArr, int i, int i2, int i3) {
        List list = (List) objArr[0];
        MediaPlayer player = ListenerBinder.getMediaPlayer(getArg(list, 0, VideoView.class));
        return player;
    }
}
