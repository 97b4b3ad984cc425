/*
 * Implements AdUnitEntry by returning IronSource.class as the target class and by building the
 * key, name, carrier and pair from strings made by a private block decoder. The string accessors
 * derive a length from an Android call whose result is fixed for the given arguments, pass it to
 * decode with a one-slot array, and intern the String left in slot 0; getName does this through
 * invokeBridge. decode handles the input two chars at a time, running 16 rounds per pair through a
 * reflective four-int helper cached in ReflectionCache.cache. The static counters seedA, seedB,
 * stateHigh and stateLow are shared by all instances and rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.mediationsdk.IronSource;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoderB implements AdUnitEntry {
    private static int stateHigh = 0;
    private static int stateLow = 1;
    /**
     * Masks A and B are XORed with a long constant and cut to 16 bits inside the round sums, while
     * masks C and D go unchanged to the helper as its fourth argument.
     */
    private static char keyMaskA = '\u7b8b';
    private static char keyMaskB = '\ud917';
    private static char keyMaskC = '\u1e8a';
    private static char keyMaskD = '\u252e';
    /**
     * seedA and seedB are parity counters kept in 0..127 by modulo 128; each accessor reads one of
     * them and writes the other, and invokeBridge branches on seedB.
     */
    private static int seedA = 1;
    private static int seedB = 0;

    // Decodes an obfuscated string two chars at a time in 16 rounds and stores the first i chars in objArr[0].
    private static void decode(String str, int i, Object[] objArr) {
        try {
            int i1 = stateHigh + 113;
            stateLow = i1 % 128;
            if (i1 % 2 == 0) {
                throw null;
            }
            // A null str leaves chars null and fails at chars.length; the input is read in pairs,
            // so an odd length fails when the second char of the last pair is read.
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            CharDecodeState state = new CharDecodeState();
            // result has the full input length, but only the first i chars are kept at the end, so
            // i must not exceed that length.
            char[] result = new char[chars.length];
            state.position = 0;
            char[] block = new char[2];
            stateLow = (stateHigh + 15) % 128;
            blocks: while (true) {
                int i2 = state.position;
                if (i2 >= chars.length) {
                    break;
                }
                block[0] = chars[i2];
                i2++;
                block[1] = chars[i2];
                // sum starts at 58224 and drops by 40503 each round, so after 16 rounds it is
                // 58224 - 16 * 40503 = -589824, which fits in an int without overflow.
                int sum = 58224;
                int round = 0;
                Throwable error;
                while (true) {
                    if (round < 16) {
                        stateLow = (stateHigh + 93) % 128;
                        char c = block[1];
                        char c1 = block[0];
                        // Java precedence makes this (c1 + sum) XOR ((c1 << 4) + k), where k is
                        // the low 16 bits of keyMaskA XOR the long constant.
                        int mixed = c1 + sum ^ (c1 << 4) + (char) (int) (keyMaskA ^ 0x77da463e79117018L);
                        int shifted = c1 >>> 5;
                        char keyC = keyMaskC;
                        Map map;
                        char charValue;
                        try {
                            // The helper takes the half being updated, the mixed value, the
                            // shifted value and a key, in that order, and returns the new char for
                            // that half.
                            Object[] objArr1 = new Object[4];
                            objArr1[3] = (int) keyC;
                            objArr1[2] = shifted;
                            objArr1[1] = mixed;
                            objArr1[0] = (int) c;
                            map = ReflectionCache.cache;
                            Object obj = map.get(-1561272627);
                            if (obj == null) {
                                // The resolveClass arguments reduce to 0, 41 and 0 whenever the
                                // maximum fling velocity is below 65536, since the packed group of
                                // 0L is 0 and the trimmed length of "" is 0.
                                Class cls = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        ExpandableListView.getPackedPositionGroup(0L) + 41,
                                        TextUtils.getTrimmedLength(""));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                obj = cls.getMethod("", types);
                                map.put(-1561272627, obj);
                            }
                            charValue = (Character) ((Method) obj).invoke(null, objArr1);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        // block[1] is replaced before the second half-round so that the next step
                        // mixes its new value into block[0].
                        block[1] = charValue;
                        char c2 = block[0];
                        int mixed2 = charValue + sum ^ (charValue << 4) + (char) (int) (keyMaskB ^ 0x77da463e79117018L);
                        int shifted2 = charValue >>> 5;
                        char keyD = keyMaskD;
                        char charValue1;
                        try {
                            Object[] objArr2 = new Object[4];
                            objArr2[3] = (int) keyD;
                            objArr2[2] = shifted2;
                            objArr2[1] = mixed2;
                            objArr2[0] = (int) c2;
                            // map is reused from the first half-round, so the helper stored there
                            // is found under the same key.
                            Object obj = map.get(-1561272627);
                            if (obj == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                Class cls = (Class) ReflectionCache.resolveClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        42
                                        - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                                        ExpandableListView.getPackedPositionGroup(0L));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                obj = cls.getMethod("", types);
                                map.put(-1561272627, obj);
                            }
                            charValue1 = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            error = th;
                            break;
                        }
                        block[0] = charValue1;
                        sum -= 40503;
                        round++;
                        stateHigh = (stateLow + 27) % 128;
                        continue;
                    }
                    // After 16 rounds, both halves are written back at position and position + 1.
                    int index = state.position;
                    result[index] = block[0];
                    result[index + 1] = block[1];
                    // Advances the state's index to the next block.
                    try {
                        // The loop relies on this helper to move state.position past the pair;
                        // continue blocks then rereads that position.
                        Object[] objArr3 = {state, state};
                        Map map = ReflectionCache.cache;
                        Object obj = map.get(-423713681);
                        if (obj == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char c = (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)
                                    - 1);
                            int i6 = Gravity.getAbsoluteGravity(0, 0) + 41;
                            long uptimeMillis = SystemClock.uptimeMillis();
                            obj = ((Class) ReflectionCache.resolveClass(c, i6, 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-423713681, obj);
                        }
                        ((Method) obj).invoke(null, objArr3);
                        continue blocks;
                    } catch (Throwable th) {
                        error = th;
                    }
                    break;
                }
                // Method.invoke wraps a helper's own exception, so its cause is thrown when
                // present; otherwise the reflective error itself is thrown.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Only the first i decoded chars go into the String.
            objArr[0] = new String(result, 0, i);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    public static Object invokeBridge(Object[] objArr, int i, int i2, int i3) {
        // Only objArr[0] is used, cast to StringDecoderB; the three ints are ignored.
        StringDecoderB stringDecoderB = (StringDecoderB) objArr[0];
        // The parity of seedB + 43 picks the length: the odd branch uses 10 -
        // (getLongPressTimeout() >> 16), which is 10 for any timeout under 65536 ms. With seedB at
        // its initial 0, the sum 43 is odd, so that branch runs.
        int i4 = seedB + 43;
        seedA = i4 % 128;
        Object[] objArr1;
        if (i4 % 2 == 0) {
            int i5 = 117 - (ViewConfiguration.getLongPressTimeout() << 31);
            objArr1 = new Object[1];
            decode("", i5, objArr1);
        } else {
            int i5 = 10 - (ViewConfiguration.getLongPressTimeout() >> 16);
            objArr1 = new Object[1];
            decode("", i5, objArr1);
        }
        String str = ((String) objArr1[0]).intern();
        seedA = (seedB + 57) % 128;
        return str;
    }

    @Override
    public final Class getTargetClass() {
        // Both counters are advanced before the class is returned; only the parity of the new
        // seedB + 69 is tested.
        int i = (seedA + 93) % 128;
        seedB = i;
        int i2 = i + 69;
        seedA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return IronSource.class;
    }

    @Override
    public final String getKey() {
        seedB = (seedA + 89) % 128;
        // getPackedPositionForChild(0, 0) puts the child type bit in the sign position, so the
        // value is negative and the length is 37 - (-1) = 38.
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int i = 37 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decode("", i, objArr);
        String str = ((String) objArr[0]).intern();
        int i2 = seedB + 81;
        seedA = i2 % 128;
        if (i2 % 2 == 0) {
            int i3 = 59 / 0;
        }
        return str;
    }

    @Override
    public final ScriptBridge getCarrier() {
        // complexToFloat(0) is 0.0f, so the length is 10.
        float complexToFloat = TypedValue.complexToFloat(0);
        int i = 10 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
        Object[] objArr = new Object[1];
        decode("", i, objArr);
        String str = ((String) objArr[0]).intern();
        TextValueB textValueB = new TextValueB(str);
        seedB = (seedA + 71) % 128;
        return textValueB;
    }

    @Override
    public final LibraryInfo.AdUnitInfo getPair() {
        // getScrollDefaultDelay() >> 16 is 0 for delays under 65536 ms, giving a length of 21.
        int i = 21 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
        Object[] objArr = new Object[1];
        decode("", i, objArr);
        String str = ((String) objArr[0]).intern();
        // Any pid below 4194304 shifts to 0, so the second length is 3.
        int i2 = (android.os.Process.myPid() >> 22) + 3;
        Object[] objArr2 = new Object[1];
        decode("", i2, objArr2);
        String str2 = ((String) objArr2[0]).intern();
        // The first decoded string is the first constructor argument and the second string is the
        // second.
        LibraryInfo.AdUnitInfo pair2 = new LibraryInfo.AdUnitInfo(str, str2);
        seedA = (seedB + 61) % 128;
        return pair2;
    }

    @Override
    public final String getName() {
        // invokeBridge decodes and interns the name; the constants and identityHashCode are passed
        // but never read.
        return (String) invokeBridge(new Object[]{this}, -47033909, 47033909, System.identityHashCode(this));
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is inferred as an unchecked type, so checked throwables pass without a throws clause;
        // the RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }
}
