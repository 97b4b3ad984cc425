/*
 * Wraps an app's MediaPlayer.OnInfoListener so that each info event goes first to an InfoCallback
 * and then to the wrapped listener, whose boolean becomes the event's result. The callback runs
 * inside a catch-all. Whatever it throws is packed with two decoded strings into an array for
 * LogReporter.dispatchReflective, and forwarding still happens afterwards. The strings come from
 * decryptString, a block decoder that runs 16 mixing rounds per char pair and resolves its helper
 * methods once through ReflectionCache.methods. The static slot, stepIndex, counterA and counterB
 * fields are modulo-128 counters that onInfo and decryptString rewrite as they run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Listener wrapper created for event listeners set on MediaPlayers.
 */
public final class InfoListenerWrapper extends ListenerDelegate<MediaPlayer.OnInfoListener> implements MediaPlayer.OnInfoListener {
    /**
     * Receives each event before the wrapped listener; it is set once in the constructor.
     */
    private InfoCallback callback;

    public interface InfoCallback {
        /**
         * onInfo ignores the value this returns.
         */
        boolean dispatchInfo(InfoListenerWrapper wrapper, MediaPlayer mp, int what, int extra);
    }

    /**
     * listener may be null, in which case onInfo runs the callback and then returns false.
     */
    public InfoListenerWrapper(MediaPlayer.OnInfoListener listener, InfoCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final boolean onInfo(MediaPlayer mp, int what, int extra) {
        // These counter updates keep the values in 0..127 and carry no event data.
        slot = (stepIndex + 19) % 128;
        try {
            // The callback's boolean is discarded, and a throw from it is caught below so the
            // wrapped listener still gets the event.
            callback.dispatchInfo(this, mp, what, extra);
            stepIndex = (slot + 99) % 128;
        } catch (Throwable th) {
            // Builds the four-slot report: two decoded and interned strings, the throwable, then
            // false.
            Object[] objArr = new Object[4];
            int firstLen = 22 - (byte) KeyEvent.getModifierMetaStateMask();
            Object[] objArr2 = new Object[1];
            // The decoder keeps only the first firstLen chars of its output, so this argument sets
            // the string's length.
            decryptString("", firstLen, objArr2);
            objArr[0] = ((String) objArr2[0]).intern();
            int secondLen = 27 - View.resolveSizeAndState(0, 0, 0);
            Object[] objArr3 = new Object[1];
            decryptString("", secondLen, objArr3);
            objArr[1] = ((String) objArr3[0]).intern();
            objArr[2] = th;
            objArr[3] = false;
            LogReporter.dispatchReflective(objArr,
                    1705663422, -1705663422, ((int) System.currentTimeMillis()));
        }
        // Forwarding happens whether or not the callback failed.
        if (getListener() != null) {
            int step = stepIndex + 29;
            slot = step % 128;
            if (step % 2 == 0) {
                getListener().onInfo(mp, what, extra);
                throw null;
            }
            // The event's result is the wrapped listener's answer.
            return getListener().onInfo(mp, what, extra);
        }
        stepIndex = (slot + 23) % 128;
        // With no wrapped listener the event is reported as unhandled.
        return false;
    }
    /**
     * Round keys for decryptString, assigned by initConstants; only the low 16 bits of each key's
     * XOR with the long mask reach the arithmetic.
     */
    private static char charA;
    private static char charB;
    private static char charC;
    private static char charD;
    private static int slot = 1;
    private static int stepIndex;
    static {
        // Must run before any decode, because the key chars stay zero until set here.
        initConstants();
        ViewConfiguration.getScrollDefaultDelay();
        int step = stepIndex + 21;
        slot = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }
    /**
     * The key declarations above carry no initializer, so nothing resets these values after this
     * runs.
     */
    static void initConstants(){
        charC = (char) 3167;
        charD = (char) 48439;
        charA = (char) 31146;
        charB = (char) 27046;
    }

    // Decodes an obfuscated string into out[0], two chars per block over 16 reflective rounds.
    private static void decryptString(String tea_key, int times, Object[] out) {
        try {
            counterA = (counterB + 9) % 128;
            char[] text;
            if (tea_key != null) {
                counterB = (counterA + 83) % 128;
                // Input is read in char pairs, so its length must be even or the read of
                // text[index + 1] runs past the end.
                text = tea_key.toCharArray();
                counterA = (counterB + 99) % 128;
            } else {
                text = null;
            }
            ArgHolder tea = new ArgHolder();
            char[] out1  = new char[text.length];
            tea.index = 0;
            char[] code    = new char[2];
            // Nothing in this loop body changes tea.index except the reflective call at the end of
            // each block, so that call must advance it for the loop to finish.
            while (tea.index < text.length) {
                code [0]       = text[tea.index];
                code [1]       = text[tea.index + 1];
                // sum starts at 58224 and drops by 40503 per round, giving 58224, 17721, -22782
                // and so on, and reaches -589824 after the sixteenth subtraction.
                int sum = 58224;
                try {
                    Map map = ReflectionCache.methods;
                    for (int i = 0; i < 16; i++) {
                        char right = code[1];
                        char left = code[0];
                        // Casting the long XOR to char keeps only its low 16 bits, and that value
                        // is added to left shifted by four.
                        int mixLeft = (left + sum) ^ ((left << 4) + (char) (int) (charC ^ 0x77da463e79117018L));
                        int shiftedLeft = left >>> 5;
                        // The method is resolved once and cached under this key in the shared map;
                        // later rounds and calls reuse it.
                        Object method = map.get(-1561272627);
                        if (method == null) {
                            Class resolved = (Class) ReflectionCache.resolveClass(
                                    (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    40 - ImageFormat.getBitsPerPixel(0),
                                    ViewConfiguration.getKeyRepeatDelay() >> 16);
                            method = resolved.getMethod("", int.class, int.class, int.class, int.class);
                            map.put(-1561272627, method);
                        }
                        // The new right half comes from the old right half, the mixed and shifted
                        // left half, and charD; a null target means the resolved method is static.
                        char newRight = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) right, mixLeft, shiftedLeft, (int) charD});
                        code[1] = newRight;

                        char currentLeft = code[0];
                        // The left half is updated from the right half just written, so the two
                        // half-steps must run in this order.
                        int mixRight = (newRight + sum) ^ ((newRight << 4) + (char) (int) (charB ^ 0x77da463e79117018L));
                        int shiftedRight = newRight >>> 5;
                        method = map.get(-1561272627);
                        if (method == null) {
                            char classChar = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                            int classIndex = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class resolved = (Class) ReflectionCache.resolveClass(classChar, classIndex,
                                    (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1);
                            method = resolved.getMethod("", int.class, int.class, int.class, int.class);
                            map.put(-1561272627, method);
                        }
                        char newLeft = (Character) ((Method) method).invoke(null,
                                new Object[]{(int) currentLeft, mixRight, shiftedRight, (int) charA});
                        code[0] = newLeft;
                        sum -= 40503;
                        counterA = (counterB + 35) % 128;
                    }
                    int index = tea.index;
                    out1[index    ]     = code[0];
                    out1[index + 1]     = code[1];
                    // This helper is called with tea twice after each block is stored; see the
                    // loop note on advancing tea.index.
                    Object method = map.get(-423713681);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (TextUtils.lastIndexOf("", '0') + 1),
                                40 - TextUtils.lastIndexOf("", '0', 0, 0),
                                TextUtils.getTrimmedLength(""))).getMethod("", Object.class, Object.class);
                        map.put(-423713681, method);
                    }
                    ((Method) method).invoke(null, new Object[]{tea, tea});
                } catch (Throwable e) {
                    // Reflective calls wrap failures in InvocationTargetException, so the
                    // underlying cause is rethrown instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Keeps the first times chars; a times larger than the decoded length makes the String
            // constructor throw.
            out[0] = new String(out1, 0, times);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Throws t unchanged. The cast to T is erased, so checked throwables pass without a throws
     * clause, and the RuntimeException return type lets callers write throw rethrow(t).
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }
    private static int counterA;
    private static int counterB = 1;
}
