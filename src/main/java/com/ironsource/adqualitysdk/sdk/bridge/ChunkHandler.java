/*
 * Turns a token list into an expression through the shared ExpressionParser and keeps only
 * NamedValue or VariableReference results. Any other result is logged with a decoded message and
 * replaced by null. apply is the ValueSource entry point and delegates to resolve, which calls
 * parseExpression and then checks the result's type. The log text comes from decodeString, which
 * rebuilds characters from a static table by calling helper methods found through MethodResolver
 * and stored in its shared method cache. The branch and decode counters are static, so every
 * instance reads and updates the same values.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Supplies values to ExpressionParser by parsing a token list. It passes NamedValue and VariableReference
 * through and logs anything else.
 */
final class ChunkHandler implements ExpressionParser.ValueSource {
    /**
     * decodeSeed and decodeToggle are static counters that decodeString updates as it goes. The
     * parity of decodeSeed + 45 picks between its two per-character paths in the second pass.
     */
    private static int decodeSeed;
    private static int decodeToggle = 1;
    /**
     * Static counters advanced by resolve and apply and shared by all instances; apply tests the
     * parity of branchToggle + 65 to choose its path.
     */
    private static int branchSeed;
    private static int branchToggle = 1;
    /**
     * Passed unchanged as the third argument to helper "b" for every character that decodeString
     * decodes.
     */
    private static long decodeKey = 6213118144710806737L;
    /**
     * Source table for decodeString, which reads length entries starting at offset, so offset +
     * length must stay within these 32 entries. An out-of-range read throws
     * ArrayIndexOutOfBoundsException outside the inner catches, and sneakyThrow then rethrows it
     * unchanged.
     */
    private static char[] encodedChars = {'\u19fc', '\u1e9d', '\u1771', '\u0fc8', '\u04aa', '\u3d01', '\u35f4', '\u2a59',
            '\u2379', '\u5be6', '\u504d', '\u492c', '\u419a', '\u4666', '\u7e9e', '\u77ab', '\u6c18', '\u64d7',
            '\u9de1', '\u920f', '\u8afc', '\u8341', '\ub871', '\ub08f', '\ua97c', '\uae26', '\ua684', '\udf64',
            '\ud7df', '\uccb0', '\uc515', '\ufdbd'};
    /**
     * Used both to build expressions and as the target handed to logMessageFor when a result is
     * rejected.
     */
    private ExpressionParser parser;

    ChunkHandler(ExpressionParser expressionParser) {
        this.parser = expressionParser;
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        // Works in two passes. The first fills values with one decoded long per position, and the
        // second narrows each long to a char and builds the String placed in out[0]. Any helper
        // failure leaves the loops with failure set, and it is rethrown below.
        try {
            // The cursor's index is the loop counter for both passes, and the cursor is also the
            // argument passed twice to helper "a".
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                // Once every position holds a value, control moves to the second pass, which
                // restarts the cursor at zero.
                if (position >= length) {
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeSeed + 45;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = MethodResolver.methodCache;
                                Object method = cache.get(-182640282);
                                if (method == null) {
                                    method = ((Class) MethodResolver.resolveClass((char) View.getDefaultSize(0, 0),
                                            41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                            ViewConfiguration.getEdgeSlop() >> 16))
                                            .getMethod("a", Object.class, Object.class);
                                    cache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int unused = 95 / 0;
                            continue;
                        }
                        // Narrowing keeps only the low 16 bits of the decoded long, so a value of
                        // 65601 (0x10041) becomes char 65.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = MethodResolver.methodCache;
                            Object method = cache.get(-182640282);
                            // Helper "a" is resolved only when the cache has no entry under this
                            // key; afterwards every call, from this class or any other user of
                            // MethodResolver.methodCache, reuses the same Method.
                            if (method == null) {
                                char classKey = (char) Color.blue(0);
                                int classLength = ExpandableListView.getPackedPositionChild(0L) + 42;
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) MethodResolver.resolveClass(classKey, classLength,
                                        1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                        .getMethod("a", Object.class, Object.class);
                                cache.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    break;
                }
                decodeSeed = (decodeToggle + 115) % 128;
                // Reads the table entry for this position, shifted by the caller's offset.
                char encodedChar = encodedChars[offset + position];
                Map cache;
                Long lookup;
                try {
                    Object[] args = {(int) encodedChar};
                    cache = MethodResolver.methodCache;
                    Object method = cache.get(2056454045);
                    if (method == null) {
                        method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getTapTimeout() >> 16),
                                TextUtils.indexOf("", "", 0, 0) + 41, ImageFormat.getBitsPerPixel(0) + 1))
                                .getMethod("c", int.class);
                        cache.put(2056454045, method);
                    }
                    // Helper "c" maps the raw table char, widened to int, to a Long that becomes
                    // the first argument of helper "b".
                    lookup = (Long) ((Method) method).invoke(null, args);
                    lookup.longValue();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                long cursorPosition = cursor.index;
                long key = decodeKey;
                long decoded;
                try {
                    // Helper "b" receives, in order, the looked-up value, the current cursor
                    // index, decodeKey and the seed character as an int.
                    Object[] args = new Object[4];
                    args[3] = (int) seed;
                    args[2] = key;
                    args[1] = cursorPosition;
                    args[0] = lookup;
                    Object method = cache.get(145927912);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class resolved = (Class) MethodResolver.resolveClass(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                ViewConfiguration.getScrollBarSize() >> 8);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = resolved.getMethod("b", parameterTypes);
                        cache.put(145927912, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                // Stores the decoded long; it is narrowed to a char only in the second pass.
                values[position] = decoded;
                try {
                    // Nothing else in this loop changes cursor.index, so the first pass ends only
                    // once helper "a" has moved it up to length.
                    Object[] args = {cursor, cursor};
                    Object method = cache.get(-182640282);
                    if (method == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) MethodResolver.resolveClass((char) ((packedPositionForChild < 0L ? -1
                                : packedPositionForChild == 0L ? 0 : 1) + 1),
                                41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                KeyEvent.keyCodeFromString(""))).getMethod("a", Object.class, Object.class);
                        cache.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable thrown) {
                    failure = thrown;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown inside a helper in InvocationTargetException,
            // so the underlying cause is rethrown when present. Otherwise the failure itself, such
            // as a NoSuchMethodException from getMethod, is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows whatever was caught, checked or not, without wrapping, so callers see the
            // original exception type.
            throw sneakyThrow(undeclared);
        }
    }

    /**
     * NamedValue and VariableReference expressions are returned unchanged. Any other expression, including a null
     * one, fails both instanceof checks. It is logged after a decoded prefix, and null is
     * returned.
     */
    private Expression resolve(List<Item> list) {
        // Parsing is left entirely to the parser; this method only filters the result by type.
        Expression parseExpression = this.parser.parseExpression(list);
        if (!(parseExpression instanceof NamedValue)) {
            branchToggle = (branchSeed + 15) % 128;
            if (!(parseExpression instanceof VariableReference)) {
                ExpressionParser expressionParser = this.parser;
                StringBuilder append = new StringBuilder();
                // The seed, length and offset for the log prefix are computed at run time from
                // platform calls and handed to decodeString.
                char messageSeed = (char) ((ViewConfiguration.getTapTimeout() >> 16) + 37428);
                int messageLength = 32 - (android.os.Process.myTid() >> 22);
                int messageOffset = -1 - (byte) KeyEvent.getModifierMetaStateMask();
                Object[] objArr = new Object[1];
                decodeString(messageSeed, messageLength, messageOffset, objArr);
                // The rejected expression is appended through its own string form after the
                // decoded prefix, so a null result is logged as "null".
                ExpressionParser.logMessageFor(expressionParser, append.append(((String) objArr[0]).intern()).append(parseExpression).toString());
                return null;
            }
        }
        // Both accepted types reach this shared exit, which advances the counter and returns the
        // parsed expression unchanged.
        branchSeed = (branchToggle + 105) % 128;
        return parseExpression;
    }

    @Override
    public final Object apply(List list) {
        // The parity of branchToggle + 65 chooses the path, and the even path returns resolve's
        // result straight to the caller.
        int i = branchToggle + 65;
        branchSeed = i % 128;
        if (i % 2 != 0) {
            resolve(list);
            throw null;
        }
        return resolve(list);
    }

    /**
     * Casting to an unchecked type parameter lets any Throwable leave a method that declares none.
     * The RuntimeException return type only lets call sites write throw sneakyThrow(...).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
