/*
 * Exposes reflection helpers that read positional arguments from a list through getArg: building
 * an array class, testing whether a cached method lookup finds anything, reading a char from a
 * number, and constructing an instance. invokeWithFallback chooses a construction path by whether
 * a parameter-type list was passed. On failure it builds a message from decoded text plus the
 * class name, parameters and types, passes it to Logger.error and returns null. decodeString
 * produces that text through a key-mixing loop whose steps are methods resolved through
 * ReflectionCache and memoised in its shared map. The static fields pathState and pathCounter are
 * rewritten on most calls, and the parity of their sums picks which argument index some methods
 * read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Array;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reflection helpers that take their arguments as a list.
 */
public final class ReflectiveCallBridge extends JsBridgeArgs {
    /**
     * Counters stepped modulo 128 while decoding; the parity of one intermediate sum chooses a
     * branch when keyA is present.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    /**
     * Set by initStatics; each key is XORed with the same 64-bit constant and folded into every
     * decoded character.
     */
    private static int xorKeyInt;
    private static long xorKeyLong;
    private static char xorKeyChar;
    /**
     * Wrap modulo 128; several methods read a different argument index depending on whether a sum
     * of these is odd or even.
     */
    private static int pathState;
    private static int pathCounter;

    static {
        pathCounter = 1;
        // The three XOR key fields must be assigned here, before any decodeString call uses them.
        initStatics();
        // The results of these platform calls are discarded and none of them touches the fields of
        // this class.
        View.resolveSize(0, 0);
        KeyEvent.keyCodeFromString("");
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getEdgeSlop();
        android.os.Process.getGidForName("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getTapTimeout();
        // pathState is still 0 at this point, so pathCounter ends as 27.
        pathCounter = (pathState + 27) % 128;
    }

    /**
     * Decodes an obfuscated string and stores the result in {@code out[0]}.
     */
    private static void decodeString(char seedChar, String encoded, String keyA, int offset, String keyB, Object[] out) {
        // Any throwable, including the unwrapped cause of a reflective call, leaves through
        // rethrow as an unchecked throw.
        try {
            decodeState = (decodeCounter + 89) % 128;
            char[] keyBChars;
            if (keyB != null) {
                keyBChars = keyB.toCharArray();
                decodeState = (decodeCounter + 29) % 128;
            } else {
                keyBChars = null;
            }
            char[] keyAChars;
            if (keyA != null) {
                int i = decodeState + 97;
                decodeCounter = i % 128;
                if (i % 2 == 0) {
                    keyA.toCharArray();
                    throw null;
                }
                keyAChars = keyA.toCharArray();
            } else {
                keyAChars = null;
            }
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            // The state object carries the loop index and a value slot; the reflected methods read
            // and write it.
            KeyCharDecodeState state = new KeyCharDecodeState();
            int lengthA = keyAChars.length;
            // The tables are mutated during the loop, so they are separate copies of the key
            // characters.
            char[] tableA = new char[lengthA];
            int lengthB = keyBChars.length;
            char[] tableB = new char[lengthB];
            System.arraycopy(keyAChars, 0, tableA, 0, lengthA);
            System.arraycopy(keyBChars, 0, tableB, 0, lengthB);
            // The seed goes into the first entry of tableA and the offset into the third entry of
            // tableB, so keyB needs at least three characters; callers pass four.
            tableA[0] ^= seedChar;
            tableB[2] += (char) offset;
            int length = encodedChars.length;
            char[] result = new char[length];
            state.index = 0;
            // Produces one output character per encoded character, and state.index advances by one
            // each pass.
            while (state.index < length) {
                decodeCounter = (decodeState + 33) % 128;
                try {
                    Map cache = ReflectionCache.cache;
                    // Each reflected Method is resolved once per integer key and stored in
                    // ReflectionCache.cache, so later iterations and calls reuse it.
                    Object getMethod1 = cache.get(-1314803452);
                    if (getMethod1 == null) {
                        getMethod1 = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                                ImageFormat.getBitsPerPixel(0) + 42, ViewConfiguration.getFadingEdgeLength() >> 16))
                                .getMethod("", Object.class);
                        cache.put(-1314803452, getMethod1);
                    }
                    // Both indices come from the reflected methods applied to state; iRand1
                    // indexes tableB and iRand2 indexes both tables.
                    int iRand1 = (Integer) ((Method) getMethod1).invoke(null, new Object[]{state});
                    Object getMethod2 = cache.get(-1526154365);
                    if (getMethod2 == null) {
                        getMethod2 = ((Class) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                41 - TextUtils.getCapsMode("", 0, 0), TextUtils.indexOf("", "", 0)))
                                .getMethod("", Object.class);
                        cache.put(-1526154365, getMethod2);
                    }
                    int iRand2 = (Integer) ((Method) getMethod2).invoke(null, new Object[]{state});

                    // The index state.index % 4 cycles through 0 to 3, so tableA must hold at
                    // least four characters.
                    int mixed = tableA[state.index % 4] * 32718;
                    char current = tableB[iRand1];
                    Object method = cache.get(-1507746399);
                    if (method == null) {
                        char seed = (char) ExpandableListView.getPackedPositionGroup(0L);
                        int classIndex = (ViewConfiguration.getScrollBarSize() >> 8) + 41;
                        float maxVolume = AudioTrack.getMaxVolume();
                        Class cls = (Class) ReflectionCache.resolveClass(seed, classIndex,
                                (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        method = cls.getMethod("", Object.class, int.class, int.class);
                        cache.put(-1507746399, method);
                    }
                    ((Method) method).invoke(null, new Object[]{state, mixed, (int) current});

                    // The returned char replaces tableB[iRand2], and state.value is written into
                    // tableA[iRand2], so both tables change from one character to the next.
                    int mixed2 = tableA[iRand2] * 32718;
                    char current2 = tableB[iRand1];
                    Object method2 = cache.get(692620018);
                    if (method2 == null) {
                        Class cls = (Class) ReflectionCache.resolveClass((char) (android.os.Process.myPid() >> 22),
                                40 - ImageFormat.getBitsPerPixel(0), ViewConfiguration.getTapTimeout() >> 16);
                        method2 = cls.getMethod("", int.class, int.class);
                        cache.put(692620018, method2);
                    }
                    char charValue = (Character) ((Method) method2).invoke(null, new Object[]{mixed2, (int) current2});
                    tableB[iRand2] = charValue;
                    char value = tableA[iRand2] = state.value;
                    int index = state.index;
                    // Each output char is the mixed table value XOR the encoded char XOR three key
                    // terms, each narrowed after its XOR with the constant.
                    result[index] = (char) (int) (value ^ encodedChars[index] ^ (xorKeyLong ^ 0xf20a7874c5038866L)
                            ^ (int) (xorKeyInt ^ 0xf20a7874c5038866L) ^ (char) (int) (xorKeyChar ^ 0xf20a7874c5038866L));
                    state.index = index + 1;
                } catch (Throwable e) {
                    // Unwrap exceptions thrown by reflectively invoked methods
                    Throwable cause = e.getCause();
                    // Method.invoke wraps exceptions from the called method in
                    // InvocationTargetException, so the cause is rethrown to surface the real
                    // error.
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The method is void, so the decoded text is handed back through the first slot of
            // out.
            out[0] = new String(result);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Reads index 1 when pathCounter + 67 is odd, else index 0, and narrows the number's int value
     * to a char; with pathCounter 27 the sum is 94, so index 0 is read.
     */
    public static char charOf(List<Object> args) {
        int i = pathCounter + 67;
        pathState = i % 128;
        char c = (char) getArg(args, i % 2 != 0 ? 1 : 0, Number.class).intValue();
        pathCounter = (pathState + 63) % 128;
        return c;
    }

    /**
     * Arguments are the class, an optional list of constructor values and an optional list of
     * parameter types.
     */
    public static Object invokeWithFallback(WebBridgeController webBridge, List<Object> args) {
        Class clazz = getArg(args, 0, Class.class);
        List mParams = new ArrayList<>();
        // When only the class is given, an empty parameter list is used.
        if (args.size() > 1) {
            pathState = (pathCounter + 95) % 128;
            mParams = getArg(args, 1, List.class);
        }
        List method_param_types;
        // The type list is read from index 2 when the sum is even and from index 5 when it is odd.
        if (args.size() > 2) {
            int i = pathCounter + 105;
            pathState = i % 128;
            method_param_types = i % 2 != 0 ? getArg(args, 5, List.class) : getArg(args, 2, List.class);
        } else {
            method_param_types = null;
        }
        Exception error;
        try {
            // With types, ReflectionUtils.dispatch gets the class, the values and a Class array
            // built from the types; without types, newInstance2 works from the values alone.
            if (method_param_types != null) {
                int i = pathCounter + 51;
                pathState = i % 128;
                Object[] callArgs = new Object[3];
                callArgs[0] = clazz;
                callArgs[1] = mParams;
                Class[] types = new Class[method_param_types.size()];
                callArgs[2] = types;
                // toArray fills the same array already stored in callArgs[2], so dispatch sees the
                // types.
                method_param_types.toArray(types);
                Object result = ReflectionUtils.dispatch(callArgs, 1776053792, -1776053790,
                        (int) System.currentTimeMillis());
                if (i % 2 != 0) {
                    int unused = 37 / 0;
                }
                return result;
            }
            return ReflectionUtils.newInstance2(clazz, mParams);
        } catch (Exception e) {
            // Any Exception from either path is kept for the log entry, and nothing is thrown to
            // the caller.
            error = e;
        }
        // The bridge tag is passed as the first argument of Logger.error.
        String url = webBridge.getTag();
        StringBuilder sb = new StringBuilder();
        String typesText = "";
        Object[] decoded = new Object[1];
        // The message joins a decoded fragment, the class name, a second fragment and the values,
        // and the type list is appended only when present.
        decodeString((char) (26624 - MotionEvent.axisFromString("")), "", "",
                355761983 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), "\0\0\0\0", decoded);
        sb.append(((String) decoded[0]).intern()).append(clazz.getName());
        Object[] decoded2 = new Object[1];
        decodeString((char) TextUtils.getTrimmedLength(""), "", "",
                18303887 - TextUtils.indexOf("", '0'), "\0\0\0\0", decoded2);
        sb.append(((String) decoded2[0]).intern()).append(mParams);
        if (method_param_types != null) {
            StringBuilder typesBuilder = new StringBuilder();
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            Object[] decoded3 = new Object[1];
            decodeString((char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11791), "", "",
                    View.MeasureSpec.makeMeasureSpec(0, 0) - 995723710, "\0\0\0\0", decoded3);
            typesText = typesBuilder.append(((String) decoded3[0]).intern()).append(method_param_types).toString();
        }
        // A null return therefore covers both a logged failure and a null result from dispatch.
        Logger.error(url, sb.append(typesText).toString(), error);
        return null;
    }

    /**
     * Creates a zero-length array of the given component type and takes its class, so String.class
     * yields the class of String[].
     */
    public static Class arrayClassOf(List<Object> args) {
        pathCounter = (pathState + 73) % 128;
        Class clazz = Array.newInstance(getArg(args, 0, Class.class), 0).getClass();
        pathState = (pathCounter + 95) % 128;
        return clazz;
    }

    /**
     * Assigns the XOR keys that decodeString folds into every output character; the static
     * initializer calls it.
     */
    static void initStatics() {
        xorKeyInt = -989624218;
        xorKeyChar = '\u7bcf';
        xorKeyLong = -1005859123847002010L;
    }

    /**
     * True when findCachedMethod returns non-null for the object at index 0, the name at index 1
     * and the list at index 2; when pathState + 99 is even, it reads index 0 for both the object
     * and the name and index 4 for the list.
     */
    public static boolean hasResult(List<Object> args) {
        int i = pathState + 99;
        pathCounter = i % 128;
        if (i % 2 == 0
                ? ReflectionUtils.findCachedMethod(getArg(args, 0, Object.class), getArg(args, 0, String.class),
                getArg(args, 4, List.class)) != null
                : ReflectionUtils.findCachedMethod(getArg(args, 0, Object.class), getArg(args, 1, String.class),
                getArg(args, 2, List.class)) != null) {
            pathState = (pathCounter + 19) % 128;
            return true;
        }
        return false;
    }

    /**
     * The unchecked generic cast lets a checked Throwable escape without a throws clause, and the
     * return type lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
