/*
 * Builds java.lang.reflect dynamic proxies that implement a caller-supplied interface together
 * with Decodable, and tells such proxies apart from other objects. newProxy binds each proxy to a
 * MethodResolver that holds a target and an InvocationCallback, and every call on the proxy lands
 * in MethodResolver.invoke. There, one method name, recognised by its hash and by a string from
 * decodeString, returns the held target. Any other call is first reported to the callback and then
 * forwarded to the target by reflection; with no target, it runs on the handler itself, and only
 * when Object declares it. Failures in the callback, in the name lookup or in argument unwrapping
 * become four-element reports for LogReporter.dispatchReflective. The static initializers must
 * fill keyA, keyB, indexBase and encodedBytes before decodeString can produce any text.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Internal class for dynamic proxy creation and proxy unwrapping.
 */
public final class ProxyFactory {

    private static char[] chars;
    private static int magic;
    private static boolean ready;
    private static int counter;
    private static boolean initialized;
    private static int index;

    static {
        // index starts at 1 and is replaced a few lines below; counter still holds its default 0
        // at this point.
        index = 1;
        init();
        Color.green(0);
        // With counter at 0 the step is 123, so index becomes 123 and the step is odd; later
        // isProxy and newProxy calls start from these values.
        int step = counter + 123;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns true only when the object is non-null, its class was generated by Proxy and it
     * implements Decodable; the answer is then also tied to the parity of index + 111. Trace with
     * index at 123, as the static initializer leaves it: the first step is 168 and counter becomes
     * 40, then the next step is 234 and counter becomes 106, and 234 is even, so the result is
     * true.
     */
    public static boolean isProxy(Object object) {
        int step = index + 45;
        counter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The null test comes first, so getClass is never called on null; Decodable is in every
        // interface list newProxy passes, so proxies without that marker are rejected.
        if (object != null && Proxy.isProxyClass(object.getClass()) && object instanceof Decodable) {
            int next = index + 111;
            counter = next % 128;
            return next % 2 == 0;
        }
        return false;
    }

    /**
     * Runs from the static initializer, so its fields are set when the class is initialised,
     * before any static method of the class executes.
     */
    static void init() {
        magic = 2005155953;
        ready = true;
        initialized = true;
        chars = new char[]{'\u41a1', '\u41c3', '\u41c0', '\u41c9', '\u41ca', '\u41a6', '\u41c5', '\u41da', '\u41dd',
                '\u41c4'};
    }

    /**
     * Creates a proxy implementing the given interface that reports each call to the callback
     * and then forwards it to the target.
     */
    public static Object newProxy(Class<?> interfaceClass, Object target, InvocationCallback callback) {
        // Uses the calling thread's context class loader, so interfaceClass and Decodable must
        // both be visible through it; Proxy rejects a class that is not an interface with
        // IllegalArgumentException. The new handler keeps the target and callback for as long as
        // the proxy lives.
        Object objectProxy = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                new Class[]{interfaceClass, Decodable.class},
                new MethodResolver(target, callback));
        // index is re-derived from counter after each proxy is built; with counter still at 0 it
        // becomes 27.
        int step = counter + 27;
        index = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return objectProxy;
    }

    /**
     * Callback notified of each method invoked on the proxy.
     */
    public interface InvocationCallback {
        /**
         * @param proxy  the proxy instance
         * @param method the invoked method
         * @param args   the call arguments
         */
        void invoke(Object proxy, Method method, Object[] args);
    }

    /**
     * Invocation handler behind the proxies created by this class.
     */
    static final class MethodResolver implements InvocationHandler {
        /**
         * seedA and seedB are rolling values kept modulo 128 that decodeString rewrites as it
         * runs; their parity selects between alternative formulas there.
         */
        private static int seedA;
        private static int seedB = 1;
        /**
         * encodedBytes, when set, is the table decodeString reads characters from; encodedShorts
         * is read instead only when encodedBytes is null.
         */
        private static byte[] encodedBytes;
        private static short[] encodedShorts;
        private static int counterB;
        /**
         * keyA, keyB and indexBase are fixed inputs to every decode, set once by initTables.
         */
        private static int keyA;
        private static int keyB;
        private static int indexBase;
        private static int counterA;
        /**
         * target may be null; invoke then skips forwarding, and only methods declared by Object do
         * anything. callback is called on every call that is not answered by the name match.
         */
        private Object target;
        private InvocationCallback callback;

        static {
            // initTables must run before anything calls decodeString, since decoding reads the
            // tables and keys it sets.
            counterA = 1;
            initTables();
            ViewConfiguration.getMaximumFlingVelocity();
            TextUtils.getOffsetAfter("", 0);
            TextUtils.lastIndexOf("", '0');
            SystemClock.uptimeMillis();
            ViewConfiguration.getScrollBarSize();
            int step = counterB + 81;
            counterA = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
        }

        /**
         * Neither argument is checked; a null callback makes callback.invoke throw inside invoke,
         * where the exception is caught and reported like any other callback failure.
         */
        MethodResolver(Object proxyTarget, InvocationCallback invocationCallback) {
            target = proxyTarget;
            callback = invocationCallback;
        }

        // Decodes an obfuscated string into out[0].
        private static void decodeString(short shortKey, int baseIndex, int offset, byte byteKey,
                                         int tagIndex, Object[] out) {
            // Any exception from a reflective helper leaves the labelled block below with failure
            // set and skips the success path; the code after the block then rethrows it. On
            // success out[0] always receives a string, which is empty when the computed length is
            // not positive.
            try {
                StringDecodeState state = new StringDecodeState();
                StringBuilder strBuilder = new StringBuilder();
                int key = keyA;
                Throwable failure;
                decode: {
                    int length;
                    try {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = key;
                        callArgs[0] = offset;
                        // Helper methods are looked up by name only once, through
                        // ReflectionCache.loadClass, and kept in ReflectionCache.methodCache under
                        // fixed integer keys so later calls reuse the Method objects; every lookup
                        // site for helper k shares one key.
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(-1082387344);
                        if (method == null) {
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class helper = (Class) ReflectionCache.loadClass((char) ((threadTime
                                    < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1),
                                    42 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                                    -16777216 - Color.rgb(0, 0, 0));
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = helper.getMethod("k", types);
                            cache.put(-1082387344, method);
                        }
                        // The helper is static, hence the null receiver; its Integer result is
                        // unboxed into length.
                        length = (Integer) ((Method) method).invoke(null, callArgs);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    int longFlag;
                    // longFlag is 1 only when the helper answers -1; it then triggers the table
                    // lookup below and adds one to the start position.
                    if (length == -1) {
                        longFlag = 1;
                    } else {
                        longFlag = 0;
                    }
                    if (longFlag != 0) {
                        seedB = (seedA + 59) % 128;
                        byte[] bytes = encodedBytes;
                        // Each table byte goes through helper q into a new local array; only the
                        // null test after the loop sees that copy, and the reads below go back to
                        // encodedBytes.
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] decoded = new byte[count];
                            for (int i = 0; i < count; i++) {
                                byte value = bytes[i];
                                byte mapped;
                                try {
                                    Object[] callArgs = {(int) value};
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(2056871119);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                                Color.blue(0) + 41, android.os.Process.getThreadPriority(0) + 20 >> 6))
                                                .getMethod("q", int.class);
                                        cache.put(2056871119, method);
                                    }
                                    mapped = (Byte) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                decoded[i] = mapped;
                            }
                            bytes = decoded;
                        }
                        if (bytes != null) {
                            // The parity of seedA + 37 picks one of two formulas; both index
                            // encodedBytes at the position helper k returns for baseIndex and
                            // indexBase.
                            int step = seedA + 37;
                            seedB = step % 128;
                            int value;
                            if (step % 2 == 0) {
                                byte[] source = encodedBytes;
                                int base = indexBase;
                                int position;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = base;
                                    callArgs[0] = baseIndex;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1082387344);
                                    if (method == null) {
                                        Class helper = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getScrollBarFadeDuration()
                                                >> 16), 41 - TextUtils.getCapsMode("", 0, 0),
                                                KeyEvent.getDeadChar(0, 0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = helper.getMethod("k", types);
                                        cache.put(-1082387344, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                value = (byte) (int) (source[position] % -1993033300925739388L)
                                        << (int) (keyA * -1993033300925739388L);
                            } else {
                                byte[] source = encodedBytes;
                                int base = indexBase;
                                int position;
                                try {
                                    Object[] callArgs = new Object[2];
                                    callArgs[1] = base;
                                    callArgs[0] = baseIndex;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(-1082387344);
                                    if (method == null) {
                                        Class helper = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0),
                                                Color.blue(0) + 41, TextUtils.getOffsetBefore("", 0));
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = helper.getMethod("k", types);
                                        cache.put(-1082387344, method);
                                    }
                                    position = (Integer) ((Method) method).invoke(null, callArgs);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                value = (byte) (int) (source[position] ^ 0xe45752c5b8cc0e84L)
                                        + (int) (keyA ^ 0xe45752c5b8cc0e84L);
                            }
                            // Narrowing to byte limits length to the range -128..127, and only
                            // values above zero produce characters.
                            length = (byte) value;
                        } else {
                            // Without a byte table the length comes from encodedShorts instead.
                            length = (short) ((short) (int) (encodedShorts[baseIndex + (int) (indexBase ^ 0xe45752c5b8cc0e84L)]
                                    ^ 0xe45752c5b8cc0e84L) + (int) (keyA ^ 0xe45752c5b8cc0e84L));
                        }
                    }
                    if (length > 0) {
                        // Start index for the backward walk over the table; it moves down by one
                        // for each character read after the first.
                        state.position = baseIndex + length - 2 + (int) (indexBase ^ 0xe45752c5b8cc0e84L)
                                + (longFlag != 1 ? 0 : 1);
                        int secondKey = keyB;
                        Object appended;
                        try {
                            // Helper p receives the state, tagIndex, keyB and the builder, and its
                            // result is cast to StringBuilder, so it must return one;
                            // state.current, appended right after, is the first character.
                            Object[] callArgs = new Object[4];
                            callArgs[3] = strBuilder;
                            callArgs[2] = secondKey;
                            callArgs[1] = tagIndex;
                            callArgs[0] = state;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-152530795);
                            if (method == null) {
                                Class helper = (Class) ReflectionCache.loadClass((char) View.resolveSize(0,
                                        0), 41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        ViewConfiguration.getJumpTapTimeout() >> 16);
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = helper.getMethod("p", types);
                                cache.put(-152530795, method);
                            }
                            appended = ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        ((StringBuilder) appended).append(state.current);
                        // previous feeds the running sum: each later character is computed from
                        // the one before it.
                        state.previous = state.current;
                        // This transformed copy, like the one above, only decides whether useBytes
                        // is set below; the parity of seedB + 45 picks subtraction or XOR for each
                        // entry.
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int step = seedA + 21;
                            seedB = step % 128;
                            int count;
                            byte[] decoded;
                            if (step % 2 == 0) {
                                count = bytes.length;
                                decoded = new byte[count];
                            } else {
                                count = bytes.length;
                                decoded = new byte[count];
                            }
                            restart: while (true) {
                                for (int i = 0; i < count; i++) {
                                    int next = seedB + 45;
                                    seedA = next % 128;
                                    if (next % 2 != 0) {
                                        decoded[i] = (byte) (int) (bytes[i] - -1993033300925739388L);
                                        continue restart;
                                    }
                                    decoded[i] = (byte) (int) (bytes[i] ^ 0xe45752c5b8cc0e84L);
                                }
                                seedA = (seedB + 95) % 128;
                                bytes = decoded;
                                break;
                            }
                        }
                        // useBytes is 1 when a byte table exists; in the test below, 1 ^ 1 gives
                        // 0, which differs from 1, so the byte table is read, while 0 ^ 1 gives 1
                        // and selects encodedShorts.
                        int useBytes = bytes != null ? 1 : 0;
                        state.count = 1;
                        // count starts at 1 because the helper already produced the first
                        // character, so the loop adds length - 1 more: a length of 5 runs four
                        // times, for five characters in all.
                        while (state.count < length) {
                            seedA = (seedB + 39) % 128;
                            if ((useBytes ^ 1) != 1) {
                                // position is post-decremented, so entries are read from the start
                                // index downwards, one per character.
                                byte b = (byte) (int) (encodedBytes[state.position--] ^ 0xe45752c5b8cc0e84L);
                                // Each character is the previous one plus the key-adjusted entry
                                // XOR byteKey, cut to 16 bits by the char cast, so one wrong entry
                                // shifts every character after it.
                                state.current = (char) (state.previous + ((byte) (b + shortKey) ^ byteKey));
                            } else {
                                short s = (short) (int) (encodedShorts[state.position--] ^ 0xe45752c5b8cc0e84L);
                                state.current = (char) (state.previous + ((short) (s + shortKey) ^ byteKey));
                            }
                            strBuilder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    out[0] = strBuilder.toString();
                    return;
                }
                // Reflective calls wrap the helper's exception in InvocationTargetException;
                // throwing the cause surfaces the helper's own exception, and the wrapper itself
                // is thrown only when it has no cause.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            } catch (Throwable thrown) {
                // sneakyThrow always throws, so this line never completes normally; writing throw
                // tells the compiler the method ends here.
                throw sneakyThrow(thrown);
            }
        }

        /**
         * A null array, which Proxy passes for calls without arguments, is returned as it is.
         * Otherwise a new array is built in which each proxy argument is replaced by its
         * InvocationHandler and every other argument is kept in its place.
         */
        private static Object[] unwrapArgs(Object[] args) {
            counterA = (counterB + 49) % 128;
            if (args != null) {
                try {
                    List<Object> passList = new ArrayList<>();
                    int count = args.length;
                    int index = 0;
                    while (index < count) {
                        Object arg = args[index];
                        // some arguments may themselves be dynamic proxies
                        if (!Proxy.isProxyClass(arg.getClass())) {
                            passList.add(arg);
                        } else {
                            passList.add(Proxy.getInvocationHandler(arg));
                            counterA = (counterB + 89) % 128;
                        }
                        index++;
                    }
                    return passList.toArray();
                } catch (Throwable failure) {
                    // Builds a four-element report of decoded tag, decoded message, the caught
                    // throwable and Boolean.TRUE, and hands it to LogReporter.dispatchReflective
                    // with two fixed keys and the current time cut to int; afterwards the method
                    // falls through and returns args untouched.
                    short tagKey = (short) (ExpandableListView.getPackedPositionChild(0L) + 1);
                    int tagBase = 1089111922 + AndroidCharacter.getMirror('0');
                    long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
                    int tagOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) - 19;
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    byte tagMask = (byte) (-71 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1));
                    int tagIndex = AndroidCharacter.getMirror('0') + 169974126;
                    Object[] report = new Object[4];
                    Object[] decodedTag = new Object[1];
                    decodeString(tagKey, tagBase, tagOffset, tagMask, tagIndex, decodedTag);
                    // intern returns the pooled copy, so equal decoded strings share one instance.
                    report[0] = ((String) decodedTag[0]).intern();
                    short messageKey = (short) View.MeasureSpec.makeMeasureSpec(0, 0);
                    int messageBase = View.MeasureSpec.getMode(0) + 1089112045;
                    int messageOffset = View.MeasureSpec.getMode(0) - 19;
                    byte messageMask = (byte) (25 - View.getDefaultSize(0, 0));
                    int messageIndex = 169974163 - TextUtils.indexOf("", "", 0, 0);
                    Object[] decodedMessage = new Object[1];
                    decodeString(messageKey, messageBase, messageOffset, messageMask, messageIndex, decodedMessage);
                    report[1] = ((String) decodedMessage[0]).intern();
                    report[2] = failure;
                    report[3] = Boolean.TRUE;
                    LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
                }
            }
            return args;
        }

        // Returns the object wrapped by the proxy.
        private Object getTarget() {
            // Also advances counterA from counterB; the value returned is the target given to the
            // constructor, possibly null.
            int base = counterB;
            Object o = target;
            int step = base + 45;
            counterA = step % 128;
            if (step % 2 == 0) {
                int trap = 72 / 0;
            }
            return o;
        }

        /**
         * invokeArgs carries the resolver at index 0 and the Method at index 1. The target is
         * returned only when the method is non-null and its name both has the fixed hash code and
         * equals the decoded name; every other case gives null. The cheap hashCode test runs
         * first, so decodeString runs only for names that can match.
         */
        public static Object resolveInvoke(Object[] invokeArgs, int key, int inverseKey, int identity) {
            MethodResolver resolver = (MethodResolver) invokeArgs[0];
            Method method = (Method) invokeArgs[1];
            if (method != null) {
                counterB = (counterA + 89) % 128;
                String name = method.getName();
                if (name.hashCode() == 1622498214) {
                    short nameKey = (short) (ViewConfiguration.getTapTimeout() >> 16);
                    int nameBase = 1089112074 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int nameOffset = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) - 20;
                    byte nameMask = (byte) (Color.argb(0, 0, 0, 0) - 46);
                    int nameIndex = 169974197 - View.MeasureSpec.makeMeasureSpec(0, 0);
                    Object[] decodedName = new Object[1];
                    decodeString(nameKey, nameBase, nameOffset, nameMask, nameIndex, decodedName);
                    if (name.equals(((String) decodedName[0]).intern())) {
                        Object wrapped = resolver.getTarget();
                        counterB = (counterA + 65) % 128;
                        return wrapped;
                    }
                }
            }
            return null;
        }

        /**
         * Applies the same two-stage name test as resolveInvoke, hash first and decoded string
         * second, but answers with a boolean instead of the target.
         */
        private static boolean matchesTarget(Method method) {
            int step = counterA + 123;
            counterB = step % 128;
            if (step % 2 != 0) {
                method.getName().hashCode();
                throw null;
            }
            String name = method.getName();
            if (name.hashCode() == 1622498214) {
                float length = PointF.length(0.0F, 0.0F);
                short nameKey = (short) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                int nameBase = 1089112074 + (KeyEvent.getMaxKeyCode() >> 16);
                int nameOffset = -19 - TextUtils.getOffsetAfter("", 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte nameMask = (byte) ((fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) - 46);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int nameIndex = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 169974196;
                Object[] decodedName = new Object[1];
                decodeString(nameKey, nameBase, nameOffset, nameMask, nameIndex, decodedName);
                if (name.equals(((String) decodedName[0]).intern())) {
                    counterA = (counterB + 25) % 128;
                    return true;
                }
            }
            return false;
        }

        // Every method call on the proxy ends up here.
        @Override
        public final Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
            int step = counterB + 63;
            counterA = step % 128;
            if (step % 2 == 0) {
                matchesTarget(method);
                throw null;
            }
            // A matching method returns the held target instead of being forwarded, and the
            // callback is not told about it. If resolving throws, the failure is reported with the
            // method name appended to a decoded prefix, and the proxy call returns null.
            if (matchesTarget(method)) {
                try {
                    return resolveInvoke(new Object[]{this, method}, -898915330, 898915330, System.identityHashCode(this));
                } catch (Throwable proxyEqEx) {
                    Object[] report = new Object[4];
                    short tagKey = (short) TextUtils.getOffsetAfter("", 0);
                    int tagBase = 1089111970 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                    int tagOffset = ImageFormat.getBitsPerPixel(0) - 18;
                    float minVolume = AudioTrack.getMinVolume();
                    byte tagMask = (byte) (-72 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                    int tagIndex = 169974174 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    Object[] decodedTag = new Object[1];
                    decodeString(tagKey, tagBase, tagOffset, tagMask, tagIndex, decodedTag);
                    report[0] = ((String) decodedTag[0]).intern();
                    StringBuilder strB = new StringBuilder();
                    long elapsed = SystemClock.elapsedRealtime();
                    short prefixKey = (short) ((elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) - 1);
                    int prefixBase = 1089111980 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int prefixOffset = -19 - TextUtils.getOffsetBefore("", 0);
                    long uptime = SystemClock.uptimeMillis();
                    byte prefixMask = (byte) ((uptime < 0L ? -1 : uptime == 0L ? 0 : 1) - 38);
                    int prefixIndex = Gravity.getAbsoluteGravity(0, 0) + 169974163;
                    Object[] decodedPrefix = new Object[1];
                    decodeString(prefixKey, prefixBase, prefixOffset, prefixMask, prefixIndex, decodedPrefix);
                    report[1] = strB.append(((String) decodedPrefix[0]).intern()).append(method.getName()).toString();
                    report[2] = proxyEqEx;
                    report[3] = Boolean.TRUE;
                    LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
                    return null;
                }
            }
            int next;
            try {
                // The callback sees the call before the target runs. Its exceptions are caught and
                // reported, never propagated, so the forwarding below still happens.
                callback.invoke(proxy, method, args);
                next = counterA + 29;
            } catch (Throwable callbackError) {
                short tagKey = (short) View.resolveSize(0, 0);
                int tagBase = KeyEvent.normalizeMetaState(0) + 1089111970;
                int tagOffset = (ViewConfiguration.getLongPressTimeout() >> 16) - 19;
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte tagMask = (byte) (-72 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                int tagIndex = TextUtils.indexOf("", '0') + 169974175;
                Object[] decodedTag = new Object[1];
                decodeString(tagKey, tagBase, tagOffset, tagMask, tagIndex, decodedTag);
                String tag = ((String) decodedTag[0]).intern();
                StringBuilder strBuilder = new StringBuilder();
                short prefixKey = (short) (-1 - TextUtils.lastIndexOf("", '0'));
                int prefixBase = TextUtils.indexOf("", "") + 1089112010;
                float length = PointF.length(0.0F, 0.0F);
                int prefixOffset = -19 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                byte prefixMask = (byte) (Color.alpha(0) + 41);
                int prefixIndex = 169974162 - TextUtils.indexOf("", '0', 0);
                Object[] decodedPrefix = new Object[1];
                decodeString(prefixKey, prefixBase, prefixOffset, prefixMask, prefixIndex, decodedPrefix);
                StringBuilder prefixed = strBuilder.append(((String) decodedPrefix[0]).intern());
                // The report message names the target through its toString, or through a decoded
                // placeholder when there is no target.
                Object currentTarget = target;
                String targetText;
                if (currentTarget != null) {
                    targetText = currentTarget.toString();
                } else {
                    long packedChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    short nullKey = (short) (-1
                            - (packedChild < 0L ? -1 : packedChild == 0L ? 0 : 1));
                    int nullBase = (ViewConfiguration.getPressedStateDuration() >> 16) + 1089112033;
                    int nullOffset = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 19;
                    byte nullMask = (byte) (46 - ExpandableListView.getPackedPositionChild(0L));
                    float nullLength = PointF.length(0.0F, 0.0F);
                    int nullIndex = 169974204 - (nullLength > 0.0F ? 1 : nullLength == 0.0F ? 0 : -1);
                    Object[] decodedNull = new Object[1];
                    decodeString(nullKey, nullBase, nullOffset, nullMask, nullIndex, decodedNull);
                    targetText = ((String) decodedNull[0]).intern();
                }
                Object[] report = new Object[4];
                report[0] = tag;
                StringBuilder withTarget = prefixed.append(targetText);
                short suffixKey = (short) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int suffixBase = TextUtils.getCapsMode("", 0, 0) + 1089112037;
                int suffixOffset = -19 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte suffixMask = (byte) (-118 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                long elapsed = SystemClock.elapsedRealtime();
                int suffixIndex = (elapsed < 0L ? -1 : elapsed == 0L ? 0 : 1) + 169974125;
                Object[] decodedSuffix = new Object[1];
                decodeString(suffixKey, suffixBase, suffixOffset, suffixMask, suffixIndex, decodedSuffix);
                // Message layout: decoded prefix, target text, decoded suffix, then the method
                // name.
                report[1] = withTarget.append(((String) decodedSuffix[0]).intern()).append(method.getName()).toString();
                report[2] = callbackError;
                report[3] = Boolean.TRUE;
                LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
                next = counterA + 9;
            }
            // next comes from whichever branch ran above, so counterB becomes (counterA + 29) %
            // 128 after a quiet callback, or (counterA + 9) % 128 after a failing one.
            counterB = next % 128;
            Object currentTarget = target;
            if (currentTarget != null) {
                // Exceptions thrown by the target are taken out of InvocationTargetException and
                // rethrown as they are. Arguments pass through untouched on this path, so proxy
                // arguments reach the target as proxies.
                try {
                    return method.invoke(currentTarget, args);
                } catch (InvocationTargetException e) {
                    // When the wrapper has no cause, the wrapper itself is thrown.
                    // IllegalAccessException and IllegalArgumentException from method.invoke are
                    // not caught here and pass up as they are.
                    throw e.getCause() != null ? e.getCause() : e;
                }
            }
            // With no target, only methods declared by Object run, and they run on this handler
            // with proxy arguments replaced by their handlers. For example,
            // proxy.equals(otherProxy) becomes handler.equals(otherHandler), which is true only
            // when both proxies share this handler, and hashCode gives the handler's identity
            // hash. Any other method returns null, which Proxy turns into NullPointerException
            // when the interface method returns a primitive.
            if (Object.class.equals(method.getDeclaringClass())) {
                counterB = (counterA + 99) % 128;
                return method.invoke(this, unwrapArgs(args));
            }
            return null;
        }

        /**
         * Packs this handler and the method exactly as invoke does before calling resolveInvoke,
         * returning the target for the matching name and null otherwise.
         */
        private Object resolveInvokeWrapper(Method method) {
            return resolveInvoke(new Object[]{this, method}, -898915330, 898915330, System.identityHashCode(this));
        }

        /**
         * Fills the fields decodeString reads; encodedShorts is not set here, so decodeString
         * takes the byte-table branches while encodedBytes stays non-null.
         */
        static void initTables() {
            indexBase = 131692250;
            keyB = 1293051958;
            encodedBytes = new byte[]{124, 59, 63, -55, 35, -32, 61, 53, -63, 30, -120, -29, -86, 88, -85, 80, -89, 18, -8, 90,
                    84, -94, 84, -77, 123, -78, 92, 30, -28, -91, -93, -90, 87, 90, 22, -15, 92, -94, 95, 114, -127, 75,
                    101, -96, 90, -92, 92, -84, -89, 80, -31, 22, 87, 81, 84, -91, -88, -28, 3, -82, 80, -83, -128, 118,
                    -85, 92, -84, 114, -40, -5, 9, -6, 1, -10, 67, -113, -111, 104, -116, -36, 47, 98, -101, 104, -114,
                    99, 105, 100, -107, -104, -44, 36, 100, -104, 104, -99, -110, 99, -38, 51, -98, 96, -99, -80, -122,
                    94, 84, -87, -96, 86, 93, 72, -119, -87, -89, 69, -71, 85, 90, -88, 119, -122, 89, -88};
            keyA = -1194586474;
        }

        // Rethrows any throwable without declaring it.
        @SuppressWarnings("unchecked")
        private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
            // The cast to T is erased at run time, so any Throwable, checked or not, leaves
            // unchanged; the RuntimeException return type only lets callers write throw
            // sneakyThrow(e).
            throw (T) thrown;
        }
    }
}
