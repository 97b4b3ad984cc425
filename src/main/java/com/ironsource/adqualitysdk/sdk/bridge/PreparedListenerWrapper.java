/*
 * Wraps an app's MediaPlayer.OnPreparedListener so that each prepared event reaches a
 * PreparedCallback first and then the wrapped listener, if one is set. Anything the callback
 * throws is caught and reported through LogReporter.dispatchReflective together with two strings
 * from decryptString, and forwarding still takes place afterwards. For each output char,
 * decryptString runs four reflectively resolved helpers over a DecodeState and two small working
 * arrays built from its inputs, caching each Method in ReflectionCache.methods. initConstants,
 * called from the static block, must set key, maskChar and seed before any decode.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Listener wrapper created for event listeners set on MediaPlayers.
 */
public final class PreparedListenerWrapper extends ListenerDelegate<MediaPlayer.OnPreparedListener> implements MediaPlayer.OnPreparedListener {
    /**
     * Set in the constructor and called before the wrapped listener on every event.
     */
    private PreparedCallback callback;

    public interface PreparedCallback {
        void dispatchPrepared(PreparedListenerWrapper wrapper, MediaPlayer mp);
    }


    /**
     * listener may be null, in which case onPrepared only runs the callback.
     */
    public PreparedListenerWrapper(MediaPlayer.OnPreparedListener listener, PreparedCallback callback) {
        super(listener);
        this.callback = callback;
    }

    @Override
    public final void onPrepared(MediaPlayer mp) {
        try {
            // A throw here is caught, so a callback failure never keeps the event from the wrapped
            // listener.
            callback.dispatchPrepared(this, mp);
        } catch (Throwable th) {
            // The report array holds two decoded and interned strings, the throwable, and false.
            Object[] objArr = new Object[4];
            char firstLen = (char) (29393 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
            int firstMask = -698917729 - Color.blue(0);
            Object[] objArr2 = new Object[1];
            // len is XORed into the first char of one working array and mask is added to the third
            // char of the other, so both arguments change the decoded text.
            decryptString(firstLen, "", "", firstMask, "\0\0\0\0", objArr2);
            objArr[0] = ((String) objArr2[0]).intern();
            char secondLen = (char) (Color.blue(0) + 42030);
            float minVolume = AudioTrack.getMinVolume();
            int secondMask = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 2079340874;
            Object[] objArr3 = new Object[1];
            decryptString(secondLen, "", "", secondMask, "\0\0\0\0", objArr3);
            objArr[1] = ((String) objArr3[0]).intern();
            objArr[2] = th;
            objArr[3] = false;
            LogReporter.dispatchReflective(objArr, 1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        // Forwarding runs after the catch, whether or not the callback threw.
        if (getListener() != null) {
            slot = (stepIndex + 55) % 128;
            getListener().onPrepared(mp);
            slot = (stepIndex + 27) % 128;
        }
    }



    /**
     * seed, key and maskChar are each XORed with the same 64-bit constant and folded into every
     * output char.
     */
    private static long seed;
    private static int slot = 1;
    static {
        initConstants();
        ViewConfiguration.getMaximumDrawingCacheSize();
        PointF.length(0, 0);
        int step = slot + 69;
        stepIndex = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }
    /**
     * Called first in the static block. key and maskChar are declared later without initializers,
     * so Java's textual-order static initialization leaves these values in place.
     */
    static void initConstants(){
        key = -989624218;
        maskChar = (char) 180;
        seed = -1005859123847002010L;
    }
    private static int key;
    private static char maskChar;

    // Decodes an obfuscated string into out[0], resolving the mixing steps reflectively.
    private static void decryptString(char len, String key, String input, int mask, String arr, Object[] out) {
        try {
            char[] charKey;
            // arr becomes the array a, which first and second index into; the four-char value
            // passed from onPrepared gives a[2] for the mask step.
            if (arr != null) {
                counterA = (counterB + 9) % 128;
                charKey = arr.toCharArray();
            } else {
                charKey = null;
            }
            char[] secondKey = input != null ? input.toCharArray() : null;
            char[] msg;
            // The parameter key shadows the static field key, which is reached below as
            // PreparedListenerWrapper.key. The parameter's chars are the message, and its length
            // sets the output length.
            if (key != null) {
                counterB = (counterA + 125) % 128;
                msg = key.toCharArray();
            } else {
                msg = null;
            }
            DecodeState d = new DecodeState();
            // b and a are working arrays that the loop mutates in place.
            char[] b = new char[secondKey.length];
            char[] a = new char[charKey.length];
            System.arraycopy(secondKey, 0, b, 0, secondKey.length);
            System.arraycopy(charKey, 0, a, 0, charKey.length);
            // The XOR changes only b[0], and the addition at a[2] wraps modulo 65536 because the
            // compound assignment narrows back to char.
            b[0] ^= len;
            a[2] += (char) mask;
            char[] out1 = new char[msg.length];
            d.index = 0;
            // d.index advances by exactly one at the end of each pass, so each message char is
            // visited once, in order.
            while (d.index < msg.length) {
                counterB = (counterA + 27) % 128;
                try {
                    Map map = ReflectionCache.methods;
                    Object method = map.get(-1314803452);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) View.combineMeasuredStates(0, 0),
                                41 - View.MeasureSpec.makeMeasureSpec(0, 0), TextUtils.indexOf("", '0', 0, 0) + 1))
                                .getMethod("", Object.class);
                        map.put(-1314803452, method);
                    }
                    // first and second are read from d by two reflective helpers and used as
                    // indexes into a and b, so they must stay within those arrays.
                    int first = (Integer) ((Method) method).invoke(null, new Object[]{d});

                    method = map.get(-1526154365);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22),
                                AndroidCharacter.getMirror('0') - 7, View.resolveSizeAndState(0, 0, 0)))
                                .getMethod("", Object.class);
                        map.put(-1526154365, method);
                    }
                    int second = (Integer) ((Method) method).invoke(null, new Object[]{d});

                    // b is read at d.index % 4, so once the message has four or more chars b needs
                    // at least four entries; index 5, for example, reads b[1].
                    int keyMix = b[d.index % 4] * 32718;
                    char keyChar = a[first];
                    method = map.get(-1507746399);
                    if (method == null) {
                        char classChar = (char) (MotionEvent.axisFromString("") + 1);
                        int classIndex = 41 - View.MeasureSpec.getSize(0);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        Class resolved = (Class) ReflectionCache.resolveClass(classChar, classIndex,
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1));
                        method = resolved.getMethod("", Object.class, int.class, int.class);
                        map.put(-1507746399, method);
                    }
                    ((Method) method).invoke(null, new Object[]{d, keyMix, (int) keyChar});

                    int secondMix = b[second] * 32718;
                    char secondChar = a[first];
                    method = map.get(692620018);
                    if (method == null) {
                        long uptimeMillis = SystemClock.uptimeMillis();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resolved = (Class) ReflectionCache.resolveClass(
                                (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                ViewConfiguration.getScrollDefaultDelay() >> 16);
                        method = resolved.getMethod("", int.class, int.class);
                        map.put(692620018, method);
                    }
                    // Combines b[second] times 32718 with a[first], and the result is stored back
                    // into a[second], so later chars see the updated table.
                    char mixed = (Character) ((Method) method).invoke(null, new Object[]{secondMix, (int) secondChar});

                    a[second] = mixed;
                    // d.output is both the char used for this position and the new value of
                    // b[second].
                    char output = b[second] = d.output;
                    int index = d.index;
                    // Narrowing to char keeps the low 16 bits of the XOR of the output char, the
                    // message char and the three masked constants.
                    out1[index] = (char) (int) (output ^ msg[index] ^ (seed ^ 0xf20a7874c5038866L)
                            ^ (int) (PreparedListenerWrapper.key ^ 0xf20a7874c5038866L)
                            ^ (char) (int) (maskChar ^ 0xf20a7874c5038866L));
                    d.index = index + 1;
                } catch (Throwable e) {
                    // Reflective failures arrive wrapped, so the cause is rethrown when present.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            out[0] = new String(out1);
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }
    /**
     * Rethrows t as is through an unchecked generic cast, which lets checked exceptions escape
     * without a throws clause.
     */
    private static<T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T)t;
    }

    private static int counterA;
    private static int stepIndex;
    private static int counterB = 1;
}
