/*
 * Routes SDK log messages to android.util.Log at error, info, verbose or debug priority. Public
 * entry points either call the report overloads directly or go through dispatch, which picks one
 * of four private handlers from the sum of two integer arguments. Each handler ends in a Log call
 * whose tag is a decoded prefix plus a caller tag, built by buildTag through decodeString. Once
 * AdQualitySdkImpl reports init done, a message is written under tag. Before that, the configured
 * log level decides, and most paths ask it only when checkLevel is set. Two static counters are
 * rewritten modulo 128 along nearly every path.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;

import java.lang.reflect.Method;
import java.util.Map;

public final class EventReporter {

    /**
     * Counter pair used only inside decodeString, each kept in 0..127 by its modulo 128 updates.
     */
    private static int decodeState;
    private static int decodeSeed = 1;
    /**
     * Passed into the mixer method for every decoded character; assigned once by initStatics.
     */
    private static long decodeKey;
    /**
     * Paired with branchState: almost every method rewrites one from the other modulo 128, and
     * their parity picks between two branches in several methods.
     */
    private static int branchSeed = 1;
    /**
     * Source characters for decodeString, read starting at the caller's offset; assigned in
     * initStatics.
     */
    private static char[] encodedChars;
    private static int branchState;

    static {
        // Runs first so that decodeKey and encodedChars are set before buildTag or report can
        // reach decodeString.
        initStatics();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getTouchSlop();
        TextUtils.getOffsetBefore("", 0);
        // branchSeed still holds its initial 1 here, so branchState starts at (1 + 11) % 128 = 12.
        branchState = (branchSeed + 11) % 128;
    }

    /**
     * Selector 1422237100 + -1422237100 = 0 falls to dispatch's default, logErrorNull, so this
     * ends in Log.d with no extra object.
     */
    public static void e(String tag, String message) {
        dispatch(new Object[]{tag, message}, 1422237100, -1422237100, (int) System.currentTimeMillis());
    }

    /**
     * 1620722810 - 1620722808 = 2 selects logVerboseImpl, which ends in Log.v; the millisecond
     * timestamp only fills the noise slot.
     */
    public static void i(String tag, String message) {
        dispatch(new Object[]{tag, message}, 1620722810, -1620722808, (int) System.currentTimeMillis());
    }

    /**
     * Reads the level from the AdQualitySdkImpl singleton on each call; callers compare it using
     * shouldPrintLog.
     */
    private static ISAdQualityLogLevel currentLogLevel() {
        ISAdQualityLogLevel logLevel;
        int state = branchSeed + 29;
        branchState = state % 128;
        if (state % 2 != 0) {
            logLevel = AdQualitySdkImpl.getInstance().getLogLevel();
            int ignored = 37 / 0;
        } else {
            logLevel = AdQualitySdkImpl.getInstance().getLogLevel();
        }
        int nextState = branchSeed + 25;
        branchState = nextState % 128;
        if (nextState % 2 != 0) {
            int ignored = 98 / 0;
        }
        return logLevel;
    }

    /**
     * Passes tag as both the init-done tag and the level tag, ending in report's Log.e path.
     */
    public static void logError(String tag, String message, Throwable throwable, boolean checkLevel) {
        int state = branchState + 71;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            report(tag, tag, message, throwable, checkLevel);
            int ignored = 45 / 0;
        } else {
            report(tag, tag, message, throwable, checkLevel);
        }
        branchState = (branchSeed + 107) % 128;
    }

    /**
     * Returns AdQualitySdkImpl's init-done flag; when true, every handler logs under tag without
     * consulting the level.
     */
    private static boolean canLog() {
        boolean isInitDone;
        int state = branchSeed + 113;
        branchState = state % 128;
        if (state % 2 != 0) {
            isInitDone = AdQualitySdkImpl.getInstance().isInitDone();
            int ignored = 40 / 0;
        } else {
            isInitDone = AdQualitySdkImpl.getInstance().isInitDone();
        }
        return isInitDone;
    }

    /**
     * Worked example: first 1, second 1, noise 0 gives 934 - 932 + 1866 + 0 - 1866 = 2. Selectors
     * 1 to 3 map to infoImpl, logVerboseImpl and logWithFlag, and anything else, including the 0
     * from e, goes to logErrorNull. args must match the chosen handler: four elements for selector
     * 1, two for the others.
     */
    public static Object dispatch(Object[] args, int first, int second, int noise) {
        int notSecond = ~second;
        int notNoise = ~noise;
        // Branch-free form of first + second; noise does not change the result
        int selector = first * 934 + second * -932 + (~(~first | notNoise) | notSecond) * -933
                + (~(notNoise | notSecond) | ~(notSecond | first)) * 933 + ~(first | second) * 933;
        switch (selector) {
            case 1:
                return infoImpl(args);
            case 2:
                return logVerboseImpl(args);
            case 3:
                return logWithFlag(args);
            default:
                return logErrorNull(args);
        }
    }

    /**
     * Forwards to the public three-argument e with no throwable; checkLevel is false there, so
     * output happens only after init.
     */
    public static void logErrorQuiet(String tag, String message) {
        int state = branchSeed + 113;
        branchState = state % 128;
        if (state % 2 != 0) {
            e(tag, message, (Throwable) null);
            throw null;
        }
        e(tag, message, (Throwable) null);
    }

    /**
     * checkLevel is false, so before init the message is dropped whatever the log level.
     */
    public static void e(String tag, String message, Throwable throwable) {
        int state = branchState + 79;
        branchSeed = state % 128;
        report(tag, tag, message, throwable, false);
        branchState = (branchSeed + 1) % 128;
    }

    /**
     * Goes through v, which passes checkLevel true, so before init the message appears when the
     * level allows ERROR.
     */
    public static void logError(String tag, String message) {
        int state = branchSeed + 63;
        branchState = state % 128;
        if (state % 2 != 0) {
            v(tag, message, (Throwable) null);
            throw null;
        }
        v(tag, message, (Throwable) null);
    }

    /**
     * Same Log.e path as the three-argument e but with checkLevel true.
     */
    public static void v(String tag, String message, Throwable throwable) {
        branchState = (branchSeed + 5) % 128;
        report(tag, tag, message, throwable, true);
        branchSeed = (branchState + 91) % 128;
    }

    /**
     * Handler for the default selector: unpacks tag and message and calls d with a null extra, so
     * the public report adds no suffix.
     */
    private static Object logErrorNull(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        int state = branchState + 115;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            d(tag, message, (Object) null);
            throw null;
        }
        d(tag, message, (Object) null);
        return null;
    }

    /**
     * The only public entry that takes a separate levelTag, which is the tag used when a message
     * is written before init.
     */
    public static void logWithTag(String tag, String levelTag, String message, boolean checkLevel) {
        branchSeed = (branchState + 93) % 128;
        report(tag, levelTag, message, (Throwable) null, checkLevel);
        branchSeed = (branchState + 9) % 128;
    }

    /**
     * canLog is checked first, so after init Log.e runs under tag whatever checkLevel says. The
     * level check against ERROR, using levelTag, happens only before init and only when checkLevel
     * is true.
     */
    private static void report(String tag, String levelTag, String message, Throwable throwable, boolean checkLevel) {
        int state = branchSeed + 111;
        branchState = state % 128;
        if (state % 2 != 0) {
            canLog();
            throw null;
        }
        if (canLog()) {
            Log.e(buildTag(tag), message, throwable);
            int nextState = branchSeed + 21;
            branchState = nextState % 128;
            if (nextState % 2 != 0) {
                throw null;
            }
            return;
        }
        if (checkLevel) {
            branchSeed = (branchState + 11) % 128;
            if (currentLogLevel().shouldPrintLog(ISAdQualityLogLevel.ERROR)) {
                int nextState = branchState + 43;
                branchSeed = nextState % 128;
                if (nextState % 2 == 0) {
                    Log.e(buildTag(levelTag), message, throwable);
                    throw null;
                }
                Log.e(buildTag(levelTag), message, throwable);
            }
        }
    }

    /**
     * Boolean overload of v: checkLevel comes from the caller and tag doubles as levelTag.
     */
    public static void v(String tag, String message, boolean checkLevel) {
        int state = branchState + 65;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            logWithTag(tag, tag, message, checkLevel);
            throw null;
        }
        logWithTag(tag, tag, message, checkLevel);
        branchState = (branchSeed + 63) % 128;
    }

    /**
     * Selector -1052712564 + 1052712565 = 1 picks infoImpl with checkLevel true; both parity
     * branches make the same call.
     */
    public static void logDebugFlag(String tag, String message) {
        int state = branchSeed + 117;
        branchState = state % 128;
        if (state % 2 != 0) {
            dispatch(new Object[]{tag, tag, message, true}, -1052712564, 1052712565, (int) System.currentTimeMillis());
        } else {
            dispatch(new Object[]{tag, tag, message, true}, -1052712564, 1052712565, (int) System.currentTimeMillis());
        }
        branchState = (branchSeed + 43) % 128;
    }

    /**
     * Parity of branchState + 123 decides checkLevel, so whether a pre-init message shows depends
     * on the counter at call time. Example: branchState 5 gives 128, which is even, so checkLevel
     * is true.
     */
    public static void d(String tag, String message, Object extra) {
        int state = branchState + 123;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            report(tag, tag, message, extra, true);
        } else {
            report(tag, tag, message, extra, false);
        }
        int nextState = branchState + 1;
        branchSeed = nextState % 128;
        if (nextState % 2 == 0) {
            int ignored = 22 / 0;
        }
    }

    /**
     * Handler for selector 3: widens the two-element args into infoImpl's four-element layout,
     * with tag repeated and checkLevel false, then reenters dispatch with selector 1.
     */
    private static Object logWithFlag(Object[] args) {
        Object[] forwarded = {(String) args[0], (String) args[0], (String) args[1], Boolean.FALSE};
        branchState = (branchSeed + 55) % 128;
        dispatch(forwarded, -1052712564, 1052712565, (int) System.currentTimeMillis());
        int state = branchState + 41;
        branchSeed = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * The prefix comes from decodeString, with key, length and offset computed from platform
     * calls; intern makes equal prefixes share one String instance.
     */
    private static String buildTag(String tag) {
        StringBuilder builder = new StringBuilder();
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        char key = (char) (Long.signum(packedPosition) + 1);
        int length = KeyEvent.getDeadChar(0, 0) + 22;
        int offset = 1 - TextUtils.indexOf("", "", 0, 0);
        Object[] decoded = new Object[1];
        decodeString(key, length, offset, decoded);
        String fullTag = builder.append(((String) decoded[0]).intern()).append(tag).toString();
        branchSeed = (branchState + 1) % 128;
        return fullTag;
    }

    /**
     * Handler for selector 1, expecting args as tag, levelTag, message and a Boolean checkLevel;
     * unboxing throws if the fourth element is null.
     */
    private static Object infoImpl(Object[] args) {
        String tag = (String) args[0];
        String levelTag = (String) args[1];
        String message = (String) args[2];
        boolean checkLevel = (Boolean) args[3];
        int state = branchSeed + 25;
        branchState = state % 128;
        if (state % 2 != 0) {
            canLog();
            throw null;
        }
        // Init done takes precedence over checkLevel, as in report.
        if (canLog()) {
            Log.i(buildTag(tag), message);
            return null;
        }
        if (checkLevel) {
            int nextState = branchSeed + 25;
            branchState = nextState % 128;
            if (nextState % 2 != 0) {
                currentLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO);
                throw null;
            }
            if (currentLogLevel().shouldPrintLog(ISAdQualityLogLevel.INFO)) {
                Log.i(buildTag(levelTag), message);
            }
        }
        return null;
    }

    /**
     * Verbose path: there is no checkLevel flag here, so before init the VERBOSE level check alone
     * decides.
     */
    private static void e(String tag, String levelTag, String message) {
        branchSeed = (branchState + 7) % 128;
        if (canLog()) {
            Log.v(buildTag(tag), message);
            return;
        }
        if (currentLogLevel().shouldPrintLog(ISAdQualityLogLevel.VERBOSE)) {
            Log.v(buildTag(levelTag), message);
            branchSeed = (branchState + 111) % 128;
        }
    }

    /**
     * 1404949224 - 1404949221 = 3 selects logWithFlag, so this logs at info priority with
     * checkLevel false and stays silent before init.
     */
    public static void logInfoQuiet(String tag, String message) {
        dispatch(new Object[]{tag, message}, 1404949224, -1404949221, (int) System.currentTimeMillis());
    }

    /**
     * Fixes checkLevel to true for the public five-argument report.
     */
    private static void report(String tag, String levelTag, String message, Object extra) {
        branchState = (branchSeed + 19) % 128;
        report(tag, levelTag, message, extra, true);
        branchState = (branchSeed + 87) % 128;
    }

    /**
     * Called from the static initializer before any other member runs.
     */
    static void initStatics() {
        decodeKey = 4156153280667223034L;
        encodedChars = new char[]{};
    }

    /**
     * A non-null extra is appended to message through toString, after a decoded separator string.
     * The result goes to Log.d under tag after init, or under levelTag when checkLevel is set and
     * DEBUG passes.
     */
    public static void report(String tag, String levelTag, String message, Object extra, boolean checkLevel) {
        if (extra != null) {
            StringBuilder builder = new StringBuilder().append(message);
            char key = (char) (ViewConfiguration.getEdgeSlop() >> 16);
            int length = -TextUtils.lastIndexOf("", '0');
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int offset = Long.signum(elapsedRealtime) - 1;
            Object[] decoded = new Object[1];
            decodeString(key, length, offset, decoded);
            message = builder.append(((String) decoded[0]).intern()).append(extra.toString()).toString();
        }
        if (canLog()) {
            Log.d(buildTag(tag), message);
            branchState = (branchSeed + 77) % 128;
        } else if (checkLevel) {
            branchState = (branchSeed + 63) % 128;
            if (currentLogLevel().shouldPrintLog(ISAdQualityLogLevel.DEBUG)) {
                Log.d(buildTag(levelTag), message);
            }
        }
    }

    /**
     * No extra, and checkLevel is true through the four-argument report.
     */
    public static void debug(String tag, String message) {
        branchState = (branchSeed + 31) % 128;
        report(tag, tag, message, (Object) null);
        branchSeed = (branchState + 15) % 128;
    }

    /**
     * Repacks its parameters into infoImpl's layout and dispatches selector 1; checkLevel is boxed
     * so that infoImpl can unbox it.
     */
    private static void logWithFlag(String tag, String levelTag, String message, boolean checkLevel) {
        dispatch(new Object[]{tag, levelTag, message, Boolean.valueOf(checkLevel)}, -1052712564, 1052712565, (int) System.currentTimeMillis());
    }

    // Decodes a string from encodedChars through reflectively resolved helper methods
    private static void decodeString(char key, int length, int offset, Object[] out) {
        // The first pass turns each char at offset + index into a long through one cached method,
        // then mixes it with the index, decodeKey and key through a second. Only a third
        // reflective call on cursor advances the index, so the loop ends only if that call moves
        // cursor.position forward. The second pass narrows each long to a char.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                decodeState = (decodeSeed + 123) % 128;
                char encoded = encodedChars[offset + index];
                // Methods are looked up by fixed integer keys in the shared ReflectionCache map
                // and resolved only on a miss, so later decodes skip class resolution.
                Map methods = ReflectionCache.methods;
                Object toLong = methods.get(2056454045);
                if (toLong == null) {
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    toLong = ((Class) ReflectionCache.resolveClass((char) (1 - Long.signum(elapsedCpuTime)),
                            (ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                            ViewConfiguration.getScrollBarSize() >> 8)).getMethod("", int.class);
                    methods.put(2056454045, toLong);
                }
                long value = (Long) ((Method) toLong).invoke(null, (int) encoded);
                long position = cursor.position;
                Object mixer = methods.get(145927912);
                if (mixer == null) {
                    Class mixerClass = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.getMode(0),
                            TextUtils.indexOf("", '0', 0, 0) + 42,
                            ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    mixer = mixerClass.getMethod("", long.class, long.class, long.class, int.class);
                    methods.put(145927912, mixer);
                }
                decoded[index] = (Long) ((Method) mixer).invoke(null, value, position, decodeKey, (int) key);
                Object advance = methods.get(-182640282);
                if (advance == null) {
                    char classKey = (char) TextUtils.getTrimmedLength("");
                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                    advance = ((Class) ReflectionCache.resolveClass(classKey, Long.signum(elapsedCpuTime) + 40,
                            View.MeasureSpec.getSize(0))).getMethod("", Object.class, Object.class);
                    methods.put(-182640282, advance);
                }
                ((Method) advance).invoke(null, cursor, cursor);
                decodeSeed = (decodeState + 81) % 128;
            }
            // Both parity branches store the same narrowed char and advance the cursor the same
            // way.
            char[] chars = new char[length];
            cursor.position = 0;
            while (cursor.position < length) {
                int index = cursor.position;
                int state = decodeSeed + 101;
                decodeState = state % 128;
                if (state % 2 != 0) {
                    chars[index] = (char) decoded[index];
                    Map methods = ReflectionCache.methods;
                    Object advance = methods.get(-182640282);
                    if (advance == null) {
                        char classKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int classId = TextUtils.lastIndexOf("", '0', 0, 0) + 42;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        advance = ((Class) ReflectionCache.resolveClass(classKey, classId,
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)))
                                .getMethod("", Object.class, Object.class);
                        methods.put(-182640282, advance);
                    }
                    ((Method) advance).invoke(null, cursor, cursor);
                    int ignored = 10 / 0;
                    continue;
                }
                chars[index] = (char) decoded[index];
                Map methods = ReflectionCache.methods;
                Object advance = methods.get(-182640282);
                if (advance == null) {
                    advance = ((Class) ReflectionCache.resolveClass((char) TextUtils.getTrimmedLength(""),
                            41 - (ViewConfiguration.getTouchSlop() >> 8),
                            -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                            .getMethod("", Object.class, Object.class);
                    methods.put(-182640282, advance);
                }
                ((Method) advance).invoke(null, cursor, cursor);
            }
            // The result is handed back through out[0], which callers read as a String and intern.
            out[0] = new String(chars);
        } catch (Throwable thrown) {
            // Reflective calls wrap failures; rethrow the original cause when there is one
            Throwable cause = thrown.getCause();
            throw sneakyThrow(cause != null ? cause : thrown);
        }
    }

    /**
     * Same effect as the two-argument debug, but the extra is passed through, and checkLevel is
     * true via the four-argument report.
     */
    public static void debug(String tag, String message, Object extra) {
        branchSeed = (branchState + 43) % 128;
        report(tag, tag, message, extra);
        int state = branchSeed + 115;
        branchState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
    }

    /**
     * Handler for selector 2: calls the private three-argument e, which writes verbose output.
     */
    private static Object logVerboseImpl(Object[] args) {
        String tag = (String) args[0];
        String message = (String) args[1];
        branchState = (branchSeed + 61) % 128;
        e(tag, tag, message);
        int state = branchSeed + 59;
        branchState = state % 128;
        if (state % 2 != 0) {
            throw null;
        }
        return null;
    }

    /**
     * The unchecked cast to T is erased, so the original throwable, checked or not, is thrown
     * unchanged; the return type only lets callers write throw.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
