/*
 * Holds a text and an integer offset; instances are created only after SDK initialization reports
 * done. toString renders them as the text, a short separator and the offset. The separator is
 * decoded on each call by decryptString, which passes char pairs through sixteen rounds built on a
 * running delta, four static char keys and the reflective helper h.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;

import java.lang.reflect.Method;
import java.util.Map;

public final class TokenEntry {
    private String text;
    private int offset;

    private TokenEntry(String text, int offset) {
        this.text = text;
        this.offset = offset;
    }

    /**
     * Input is consumed two chars at a time, so its length must be even. A null input fails at
     * inputArray.length, and the error is rethrown unchecked.
     */
    private static void decryptString(String input, int resultLen, Object[] out) {
        try {
            char[] inputArray;
            if (input != null) {
                inputArray = input.toCharArray();
            } else {
                inputArray = null;
            }
            CharDecodeState decipher = new CharDecodeState();
            char[] outputArray = new char[inputArray.length];
            decipher.index = 0;
            char[] buf = new char[2];
            while (decipher.index < inputArray.length) {
                buf[0] = inputArray[decipher.index];
                buf[1] = inputArray[decipher.index + 1];

                int delta = 58224;
                // Each round first recomputes buf[1] from buf[0], then buf[0] from the new buf[1].
                // delta starts at 58224 and drops by 40503 per round.
                for (int round = 0; round < 16; round++) {
                    char tmp = buf[1];
                    char first = buf[0];
                    // The long xor is narrowed to int and then to char, so only its low 16 bits
                    // enter the sum.
                    int highBits = (first + delta) ^ ((first << 4) + (char) (int) (my_key0 ^ 0x77da463e79117018L));
                    int lowBits = first >>> 5;
                    char mixed = (Character) invokeCached(-1561272627, "h",
                            new Class[]{int.class, int.class, int.class, int.class},
                            new Object[]{(int) tmp, highBits, lowBits, (int) my_key1});
                    buf[1] = mixed;

                    char second = buf[0];
                    int highBits2 = (mixed + delta) ^ ((mixed << 4) + (char) (int) (my_key2 ^ 0x77da463e79117018L));
                    int lowBits2 = mixed >>> 5;
                    buf[0] = (Character) invokeCached(-1561272627, "h",
                            new Class[]{int.class, int.class, int.class, int.class},
                            new Object[]{(int) second, highBits2, lowBits2, (int) my_key3});
                    delta -= 40503;
                }

                outputArray[decipher.index] = buf[0];
                outputArray[decipher.index + 1] = buf[1];

                // index is advanced only by helper j, called once per pair.
                invokeCached(-423713681, "j", new Class[]{Object.class, Object.class},
                        new Object[]{decipher, decipher});
            }

            out[0] = new String(outputArray, 0, resultLen);
        } catch (Throwable t) {
            throw rethrowUnchecked(t);
        }
    }

    // Looks up a static method of the resolved helper class once, caches it and invokes it,
    // rethrowing the underlying cause of any failure.
    private static Object invokeCached(int key, String name, Class<?>[] types, Object[] params) throws Throwable {
        try {
            Map map = ReflectionCache.methods;
            Object method = map.get(key);
            if (method == null) {
                // Same caching as elsewhere: a shared map keyed by the int id, with static methods
                // resolved once by name and parameter types.
                method = ((Class) ReflectionCache.resolveClass((char) 0, 41, 0)).getMethod(name, types);
                map.put(key, method);
            }
            return ((Method) method).invoke(null, params);
        } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            }
            throw e;
        }
    }

    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable t) throws T {
        throw (T) t;
    }

    private static char my_key1 = (char) 22558;
    private static char my_key2 = (char) 25863;
    private static char my_key3 = (char) 32472;

    private static char my_key0 = (char) 20859;

    /**
     * Returns null until initialization is done, so callers must check the result.
     */
    public static TokenEntry create(String t, int offset) {
        if (AdQualitySdkImpl.getInstance().isInitDone()) {
            return new TokenEntry(t, offset);
        }
        return null;
    }

    @Override
    public final String toString() {
        String p1 = text;

        // Color.rgb(0, 0, 0) is -16777216, so len is 1 and only the first decoded char is kept.
        int len = Color.rgb(0, 0, 0) + 16777217;
        String p2Enc = "\u0404\u96a9";
        Object[] out = new Object[1];
        decryptString(p2Enc, len, out);
        String p2 = ((String) out[0]).intern();

        // For text "abc" and offset 7, the result is "abc", then the decoded separator, then "7".
        return p1 + p2 + offset;
    }

    public final int getOffset() {
        return offset;
    }
}
