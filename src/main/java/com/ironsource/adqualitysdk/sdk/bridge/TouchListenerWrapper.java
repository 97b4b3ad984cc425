/*
 * Wraps an app's View.OnTouchListener so that each touch event goes first to a TouchCallback and
 * then to the wrapped listener, whose boolean becomes the result. Failures in the callback are
 * caught and reported through LogReporter.dispatchReflective with two strings from decryptString.
 * decryptString gets a char array from ByteDecoder.decode keyed by seed, rewrites each char from
 * index 4 on with a reflectively resolved helper, and returns the text after the first four chars.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Listener wrapper created for touch listeners set on Views.
 */
public final class TouchListenerWrapper extends ListenerDelegate<View.OnTouchListener> implements View.OnTouchListener {
    /**
     * Called first on each touch; onTouch ignores its boolean result.
     */
    private TouchCallback callback;

    public interface TouchCallback {
        boolean dispatchTouch(TouchListenerWrapper wrapper, View v, MotionEvent event);
    }

    /**
     * listener may be null, in which case onTouch returns false.
     */
    public TouchListenerWrapper(View.OnTouchListener listener, TouchCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        try {
            // A throw here is caught below, so a failing callback never keeps the event from the
            // wrapped listener.
            callback.dispatchTouch(this, v, event);
            slot = (stepIndex + 91) % 128;
        } catch (Throwable th) {
            Object[] objArr = new Object[4];
            String str = "";

            Object[] objArr2 = new Object[1];
            decryptString(str, MotionEvent.axisFromString(str) + 1, objArr2);
            objArr[0] = ((String) objArr2[0]).intern();

            long threadTime = SystemClock.currentThreadTimeMillis();
            // The ternary yields -1, 0 or 1, so the length passed on is 2, 1 or 0.
            int i = 1 - (threadTime < -1 ? -1 : (threadTime == -1 ? 0 : 1));
            Object[] objArr3 = new Object[1];
            decryptString("", i, objArr3);
            objArr[1] = ((String) objArr3[0]).intern();
            objArr[2] = th;
            objArr[3] = false;
            LogReporter.dispatchReflective(objArr, 1705663422, -1705663422, ((int) System.currentTimeMillis()));
        }
        // With no wrapped listener the touch is reported as not consumed.
        if (getListener() == null) {
            return false;
        }
        int step = stepIndex + 61;
        slot = step % 128;
        if (step % 2 == 0) {
            boolean handled = getListener().onTouch(v, event);
            int check = 66 / 0;
            return handled;
        }
        // The touch counts as consumed exactly when the wrapped listener says so.
        return getListener().onTouch(v, event);
    }

    private static int slot = 1;
    static {
        initConstants();
        ViewConfiguration.getLongPressTimeout();
        stepIndex = (slot + 65) % 128;
    }
    static void initConstants(){
        // Runs from the static block; seed is declared after the block without an initializer, so
        // this assignment stays.
        seed = -6195745370457782637L;
    }
    private static long seed;

    // Decodes an obfuscated string into out[0]; the first four chars of the decoded block are skipped.
    private static void decryptString(String secret, int len, Object[] out) {
        try {
            char[] text;
            if (secret != null) {
                int step = counterB + 5;
                counterA = step % 128;
                if (step % 2 != 0) {
                    secret.toCharArray();
                    throw null;
                }
                text = secret.toCharArray();
                counterA = (counterB + 125) % 128;
            } else {
                text = null;
            }
            ByteDecoder d = new ByteDecoder();
            // seed is XORed with a fixed mask before the decode. The first four chars of the
            // result are never rewritten and are read only as mixing material.
            char[] out1 = ByteDecoder.decode(seed ^ 0xd884b4dd843f4021L, text, len);
            d.index = 4;
            // Only the reflective call with d at the end of each pass can move d.index, so that
            // call must advance it for the loop to end.
            while (d.index < out1.length) {
                int position = d.index;
                int offset = d.offset = position - 4;
                // Each char is XORed with one of the first four chars, cycling by position;
                // position 5, for example, uses out1[1] and gets offset 1.
                long mixed = out1[position] ^ out1[position % 4];
                try {
                    Map map = ReflectionCache.methods;
                    Object method = map.get(597238440);
                    if (method == null) {
                        Class resolved = (Class) ReflectionCache.resolveClass(
                                (char) (ExpandableListView.getPackedPositionChild(0L) + 1),
                                40 - ExpandableListView.getPackedPositionChild(0L),
                                ViewConfiguration.getEdgeSlop() >> 16);
                        method = resolved.getMethod("", long.class, long.class, long.class);
                        map.put(597238440, method);
                    }
                    // The helper's char replaces this position in place and is built from the
                    // mixed value, its offset and the raw seed.
                    out1[position] = (Character) ((Method) method).invoke(null,
                            new Object[]{mixed, (long) offset, seed});

                    method = map.get(-1753153923);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) TextUtils.getOffsetBefore("", 0),
                                (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 41,
                                View.MeasureSpec.getMode(0))).getMethod("", Object.class, Object.class);
                        map.put(-1753153923, method);
                    }
                    ((Method) method).invoke(null, new Object[]{d, d});
                } catch (Throwable e) {
                    // Unwraps reflective failures so that the underlying exception is the one that
                    // escapes.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Drops the four leading chars, so the array must hold at least four or the String
            // constructor throws.
            out[0] = new String(out1, 4, out1.length - 4);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Throws t unchanged through an erased generic cast, so callers can write throw rethrow(t)
     * even for checked throwables.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }


    private static int counterA;
    private static int stepIndex;
    private static int counterB = 1;
}
