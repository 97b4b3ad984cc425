/*
 * Sends log messages and exceptions to Android logging through Logger and, once a listener is set,
 * to an AdEventDispatcher. Public entry points pack their arguments into an Object array and call
 * dispatchReflective, which picks forwardToListener or dispatchSilently from the sum of two int
 * arguments. Text fragments appended to messages come from decodeString, which transforms a char
 * array in two-char blocks over 16 rounds, doing each step through methods looked up once and kept
 * in ReflectionCache.cache. The static counters are shared by most methods and stay in 0..127.
 * Most entry points catch any Throwable and return quietly, so a failed log never reaches the
 * caller.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.TextUtils;
import android.util.Log;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

public final class LogReporter {
    /**
     * Round keys for decodeString: keyHighA and keyLowA are XORed with a long constant and
     * narrowed back to char, keeping only the low 16 bits; keyHighB and keyLowB are passed as the
     * fourth argument of the per-round method.
     */
    private static char keyHighA = '\ufbd7';
    private static char keyHighB = '\ue2e9';
    private static char keyLowA = '\u4e3d';
    private static char keyLowB = '\u983e';
    /**
     * sequenceA and sequenceB are advanced only by decodeString; counterA and counterB by the
     * other methods. Every update is taken modulo 128, so all four stay in 0..127.
     */
    private static int sequenceA = 0;
    private static int sequenceB = 1;
    private static int counterA = 1;
    private static int counterB = 0;

    // Decodes char pairs in 16 rounds; each round step and the state advance are resolved reflectively
    private static void decodeString(String input, int length, final Object[] output) {
        try {
            char[] chars;
            if (input != null) {
                int next = sequenceB + 17;
                sequenceA = next % 128;
                if (next % 2 != 0) {
                    input.toCharArray();
                    throw null;
                }
                chars = input.toCharArray();
            } else {
                chars = null;
            }
            // The output buffer matches the input size; the length argument later decides how many
            // of these chars become the string.
            char[] result = new char[chars.length];
            CharDecodeState state = new CharDecodeState();
            // The header has no increment, so the loop ends only if the reflective call at the end
            // of the body moves state.position forward. Each pass reads position and position + 1,
            // so the input needs an even length.
            for (state.position = 0; state.position < chars.length; ) {
                int tempSequence = sequenceA;
                char[] block = new char[2];
                block[0] = chars[state.position];
                block[1] = chars[state.position + 1];
                sequenceB = (tempSequence + 65) % 128;
                // key starts at 58224 and drops by 40503 each round, so round two uses 17721 and
                // round three uses 17721 - 40503 = -22782. The int is allowed to go negative.
                for (int round = 0, key = 58224; round < 16; round++, key -= 40503) {
                    // Second char of the block
                    char high = block[1];
                    char low = block[0];
                    // Because + binds tighter than ^, this is ((low << 4) + narrowed key) ^ (low +
                    // key).
                    int transformedHigh = (low << 4) + (char) (keyHighA ^ 0x77da463e79117018L) ^ low + key;
                    int shiftedLow = low >>> 5;
                    char highChar = keyHighB;
                    Map cache;
                    try {
                        cache = ReflectionCache.cache;
                        // The method is cached under a fixed int key, so only the first miss pays
                        // for resolveClass and getMethod. It must be a public method named by the
                        // empty string that takes four ints.
                        Object method = cache.get(-1561272627);
                        if (method == null) {
                            long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                    (char) ExpandableListView.getPackedPositionType(0L),
                                    TextUtils.lastIndexOf("", '0', 0, 0) + 42,
                                    groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1);
                            method = cls.getMethod("", int.class, int.class, int.class, int.class);
                            cache.put(-1561272627, method);
                        }
                        // invoke with a null receiver requires a static method. Its result is cast
                        // to Character, so it must return a char.
                        block[1] = (Character) ((Method) method).invoke(null, (int) high, transformedHigh, shiftedLow,
                                (int) highChar);
                    } catch (Throwable t) {
                        // Method.invoke wraps the callee's exception in InvocationTargetException;
                        // rethrowing getCause() lets the original exception propagate.
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }

                    // First char of the block
                    high = block[0];
                    low = block[1];
                    transformedHigh = (char) (keyLowA ^ 0x77da463e79117018L) + (low << 4) ^ low + key;
                    shiftedLow = low >>> 5;
                    highChar = keyLowB;
                    try {
                        // cache is the same map assigned in the first half, and the key is
                        // unchanged, so this lookup normally hits.
                        Object method = cache.get(-1561272627);
                        if (method == null) {
                            float complexValue = TypedValue.complexToFloat(0);
                            Class<?> cls = (Class<?>) ReflectionCache.resolveClass(
                                    (char) (KeyEvent.getMaxKeyCode() >> 16),
                                    41 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                    TextUtils.getOffsetBefore("", 0));
                            method = cls.getMethod("", int.class, int.class, int.class, int.class);
                            cache.put(-1561272627, method);
                        }
                        block[0] = (Character) ((Method) method).invoke(null, (int) high, transformedHigh, shiftedLow,
                                (int) highChar);
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        throw cause != null ? cause : t;
                    }
                }
                // Only after all 16 rounds is the transformed pair copied to the output, at the
                // same offset it was read from.
                int idx = state.position;
                result[idx] = block[0];
                result[idx + 1] = block[1];
                try {
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(-423713681);
                    if (method == null) {
                        long cpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class<?>) ReflectionCache.resolveClass(
                                (char) (1 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1)),
                                41 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                ViewConfiguration.getLongPressTimeout() >> 16))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-423713681, method);
                    }
                    ((Method) method).invoke(null, state, state);
                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    throw cause != null ? cause : t;
                }
                sequenceB = (sequenceA + 51) % 128;
            }
            // length must not exceed result.length, or the String constructor throws an index
            // exception.
            output[0] = new String(result, 0, length);
        } catch (Throwable t) {
            // rethrow lets a checked Throwable leave a method that declares none.
            throw rethrow(t);
        }
    }

    // The expression equals exec + check
    public static Object dispatchReflective(Object[] args, int exec, int check, int call) {
        // The existing comment holds: with ~c = -c - 1, the five terms reduce to exec + check.
        // Callers passing -1658119404 and 1658119405 get 1 and reach forwardToListener with an
        // eight-element array. logThrowable passes 1705663422 and -1705663422, gets 0, and reaches
        // dispatchSilently with a four-element array. Each array's element order must match the
        // casts in its target.
        return (exec * 630 + check * -628 +
                (~check) * -629 +
                (~((~check) | (~exec))) * -629 +
                ((~exec) | check) * 629) != 1
                ? dispatchSilently(args)
                : forwardToListener(args);
    }

    /**
     * In strict mode the message goes through Logger.logMessage, and the exception is logged
     * separately under a fixed fragment. Otherwise both go to Logger.logError together. Both paths
     * then forward to dispatchAll with logLocally false and no event.
     */
    public static void logWithFlags(String tag, String msg, Throwable ex, boolean strict, boolean manual, boolean force) {
        if (strict) {
            int next = counterA + 65;
            counterB = next % 128;
            try {
                if (next % 2 != 0) {
                    Logger.logMessage(tag, msg, force);
                    int trap = 34 / 0;
                } else {
                    Logger.logMessage(tag, msg, force);
                }
                if (ex != null) {
                    Object[] holder = new Object[1];
                    // For any scroll delay below 65536, the shift yields 0 and the fragment length
                    // is 8.
                    decodeString("", 8 - (ViewConfiguration.getScrollDefaultDelay() >> 16), holder);
                    Logger.logError(tag, ((String) holder[0]).intern(), ex, force);
                }
            } catch (Throwable t) {
                // Any failure while logging ends the call before anything is forwarded to the
                // listener.
                return;
            }
        } else {
            try {
                Logger.logError(tag, msg, ex, force);
            } catch (Throwable t) {
                return;
            }
        }
        try {
            StringBuilder sb = new StringBuilder();
            Object[] holder = new Object[1];
            // View.resolveSize(0, 0) uses an UNSPECIFIED measure spec and returns 0, so the prefix
            // length is 10. The prefix is placed before the tag to build form.
            decodeString("", View.resolveSize(0, 0) + 10, holder);
            String form = sb.append(((String) holder[0]).intern()).append(tag).toString();
            dispatchAll(tag, msg, form, ex, null, false, manual, force);
        } catch (Throwable t) {
            return;
        }
        int next = counterB + 111;
        counterA = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Walks getCause() down to the deepest throwable in the chain and returns it. ex must be
     * non-null.
     */
    public static Throwable getRootCause(Throwable ex) {
        while (ex.getCause() != null) {
            counterA = (counterB + 61) % 128;
            if (counterA % 2 == 0) {
                ex.getCause();
                throw null;
            }
            ex = ex.getCause();
            counterA = (counterB + 123) % 128;
        }
        counterA = (counterB + 61) % 128;
        if (counterA % 2 == 0) {
            int dummy = 24 / 0;
        }
        return ex;
    }

    private static WeakReference<AdEventDispatcher> listenerRef;
    /**
     * The listener is held weakly, so the caller must keep it reachable. Each call replaces the
     * previous one. Until this runs, listenerRef is null, and the get() calls in forwardToListener
     * and logDebugMessage throw into their catch blocks.
     */
    public static void setListener(AdEventDispatcher listener) {
        listenerRef = new WeakReference<>(listener);
        counterB = (counterA + 41) % 128;
        if (counterB % 2 != 0) {
            throw null;
        }
    }

    // region Obfuscated dispatch targets
    private static Object forwardToListener(Object[] args) {
        // Expected layout: tag, msg, form, throwable, JSON event, logLocally, manual, force.
        String tag = (String) args[0];
        String msg = (String) args[1];
        String form = (String) args[2];
        Throwable ex = (Throwable) args[3];
        JSONObject event = (JSONObject) args[4];
        boolean logLocally = (Boolean) args[5];
        boolean manual = (Boolean) args[6];
        boolean force = (Boolean) args[7];
        counterA = (counterB + 123) % 128;
        try {
            if (counterA % 2 == 0) {
                int trap = 41 / 0;
            }
            // When logLocally is set, form is extended with a fragment and the tag, and that
            // extended form is both logged and sent to the listener. Otherwise the listener
            // receives form unchanged.
            if (logLocally) {
                StringBuilder sb = new StringBuilder().append(form);
                long groupPosition = ExpandableListView.getPackedPositionForGroup(0);
                Object[] holder = new Object[1];
                decodeString("", 1 - (groupPosition < 0L ? -1 : groupPosition == 0L ? 0 : 1), holder);
                form = sb.append(((String) holder[0]).intern()).append(tag).toString();

                StringBuilder content = new StringBuilder().append(msg);
                holder = new Object[1];
                decodeString("", 7 - (ViewConfiguration.getPressedStateDuration() >> 16), holder);
                content.append(((String) holder[0]).intern()).append(form);
                holder = new Object[1];
                decodeString("", TextUtils.getTrimmedLength("") + 1, holder);
                Logger.logError(tag, content.append(((String) holder[0]).intern()).toString(), ex, force);
            }
            AdEventDispatcher listener = listenerRef.get();
            if (listener != null) {
                // Log.getStackTraceString returns an empty string for a null throwable, so events
                // without an exception still carry a string.
                listener.trackEvent(tag, msg, form, Log.getStackTraceString(ex), event, manual);
            }
        } catch (Throwable t) {
            return null;
        }
        counterB = (counterA + 1) % 128;
        if (counterB % 2 != 0) {
            int trap = 94 / 0;
        }
        return null;
    }

    private static Object dispatchSilently(Object[] args) {
        // Expected layout: tag, msg, throwable, strict flag. The manual flag passed on to
        // logException is chosen by the parity of counterA.
        String tag = (String) args[0];
        String msg = (String) args[1];
        Throwable ex = (Throwable) args[2];
        boolean strict = (Boolean) args[3];
        counterA = (counterB + 73) % 128;
        try {
            if (counterA % 2 == 0) {
                logException(tag, msg, ex, strict, true);
            } else {
                logException(tag, msg, ex, strict, false);
            }
        } catch (Throwable t) {
            return null;
        }
        counterA = (counterB + 25) % 128;
        return null;
    }
    // endregion

    // region Logging APIs
    public static void logToListener(String tag, String msg, String form, Throwable ex, JSONObject event, boolean internal) {
        // Forwards with logLocally true and manual false, and passes internal through as force.
        counterB = (counterA + 77) % 128;
        try {
            dispatchAll(tag, msg, form, ex, event, true, false, internal);
        } catch (Throwable t) {
            return;
        }
        counterA = (counterB + 5) % 128;
    }

    public static void logError(String tag, String message, String form, Throwable ex) {
        counterA = (counterB + 1) % 128;
        try {
            // logConditional ignores the async flag. It sends all three booleans as true or all as
            // false, depending on the parity of counterB.
            logConditional(tag, message, form, ex, false);
        } catch (Throwable t) {
            return;
        }
        counterB = (counterA + 103) % 128;
    }

    private static void logConditional(String tag, String msg, String form, Throwable ex, boolean async) {
        counterB = (counterA + 9) % 128;
        try {
            if (counterB % 2 != 0) {
                dispatchReflective(new Object[]{tag, msg, form, ex, null, true, true, true},
                        -1658119404, 1658119405, (int) System.currentTimeMillis());
            } else {
                dispatchReflective(new Object[]{tag, msg, form, ex, null, false, false, false},
                        -1658119404, 1658119405, (int) System.currentTimeMillis());
            }
        } catch (Throwable t) {
            return;
        }
        counterB = (counterA + 3) % 128;
    }

    public static void logException(String tag, String msg, Throwable ex, boolean strict, boolean manual) {
        counterB = (counterA + 49) % 128;
        try {
            if (counterB % 2 != 0) {
                // Both branches are identical: force is always false on this path.
                logWithFlags(tag, msg, ex, strict, manual, false);
            } else {
                logWithFlags(tag, msg, ex, strict, manual, false);
            }
        } catch (Throwable t) {
            return;
        }
        counterB = (counterA + 19) % 128;
        if (counterB % 2 != 0) {
            int trap = 75 / 0;
        }
    }

    private static void logDebugMessage(String tag, String msg, String form, String payload) {
        String suffix = "";
        try {
            // With an empty or null form, nothing is logged and the listener is not called.
            if (TextUtils.isEmpty(form)) return;

            StringBuilder sb = new StringBuilder().append(form);
            Object[] holder = new Object[1];
            decodeString("", -TextUtils.indexOf("", '0'), holder);
            sb.append(((String) holder[0]).intern()).append(tag);
            form = sb.toString();

            sb = new StringBuilder();
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // A positive scroll friction makes this fragment length 11.
            decodeString("", (scrollFriction > 0.0F ? 1 : (scrollFriction == 0.0F ? 0 : -1)) + 10, holder = new Object[1]);
            sb.append(((String) holder[0]).intern()).append(form);
            decodeString("", 13 - TextUtils.getOffsetBefore("", 0), holder = new Object[1]);
            Logger.logMessage(tag, sb.append(((String) holder[0]).intern()).toString(), false);

            StringBuilder fullMsg = new StringBuilder().append(msg);
            // The payload is appended to the log line with its own fragment only when it is
            // non-null. The listener still receives the raw msg and payload.
            if (payload != null) {
                StringBuilder payloadBuilder = new StringBuilder();
                decodeString("", 1 - (ViewConfiguration.getScrollDefaultDelay() >> 16), holder = new Object[1]);
                suffix = payloadBuilder.append(((String) holder[0]).intern()).append(payload).toString();
            }
            Logger.logMessage(tag, fullMsg.append(suffix).toString(), false);

            AdEventDispatcher listener = listenerRef.get();
            if (listener != null) {
                // sendEvent receives the extended form built above, not the caller's original
                // form.
                listener.sendEvent(tag, msg, form, payload);

                counterB = (counterA + 55) % 128;
            }
        } catch (Throwable t) {
            return;
        }
        counterB = (counterA + 47) % 128;
        if (counterB % 2 != 0) {
            throw null;
        }
    }

    public static void logMessage(String tag, String msg, String form, String payload) {
        counterA = (counterB + 87) % 128;
        try {
            logDebugMessage(tag, msg, form, payload);
        } catch (Throwable t) {
            return;
        }
        counterB = (counterA + 57) % 128;
    }

    public static void logThrowable(String tag, String msg, Throwable ex, boolean critical) {
        // The sum is 0, so this always goes to dispatchSilently, with critical used as the strict
        // flag. Nothing here catches, but dispatchSilently catches its own failures.
        dispatchReflective(new Object[]{tag, msg, ex, critical},
                1705663422, -1705663422, (int) System.currentTimeMillis());
    }
    // endregion

    // region Internal dispatch and helpers
    private static void dispatchAll(String tag, String msg, String form, Throwable ex, JSONObject event,
            boolean logLocally, boolean manual, boolean force) {
        // The sum is 1, so this always reaches forwardToListener. The array order must stay tag,
        // msg, form, throwable, event, logLocally, manual, force.
        dispatchReflective(new Object[]{tag, msg, form, ex, event, logLocally, manual, force},
                -1658119404, 1658119405, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T is erased, so the original Throwable is thrown as is. The
     * RuntimeException return type only lets callers write throw rethrow(t).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
    // endregion
}
