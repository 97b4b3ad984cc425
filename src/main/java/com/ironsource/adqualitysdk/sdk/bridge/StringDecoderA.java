/*
 * Implements AdUnitEntry by returning PlacementType.class as the target class, through
 * invokeBridge, and by building the key, name, carrier and pair from strings made by a private
 * table-driven decoder. Each string accessor derives an integer offset from Android calls, passes
 * it to decode with a one-slot array, and interns the String that decode leaves in slot 0. decode
 * resolves its helper methods reflectively and caches them in ReflectionCache.cache under fixed
 * int keys, so later calls reuse them. The static counters seedA, cursor, stateLow and stateHigh
 * are shared by all instances and rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.draratix.android.sdk.placement.PlacementType;

import java.lang.reflect.Method;
import java.util.Map;

public final class StringDecoderA implements AdUnitEntry {
    /**
     * stateHigh and stateLow are parity counters that decode rewrites with small sums modulo 128,
     * so after their first write they stay in 0..127; they never feed into decoded text.
     */
    private static int stateHigh = 0;
    private static int stateLow = 1;
    /**
     * flagA starts true and nothing in this class changes it, so decode takes the byte-array
     * branch; flagB is consulted only when flagA is false.
     */
    private static boolean flagA = true;
    private static boolean flagB = true;
    private static int seedA = 1;
    /**
     * decode does not index this array directly: it passes each entry through a reflectively
     * resolved int-to-char helper into a fresh array, so this array itself is never changed.
     */
    private static char[] table = {};
    private static int cursor = 0;
    /**
     * seedB goes through a reflectively resolved int-to-int helper, and decode subtracts that
     * helper's result from every char it looks up.
     */
    private static int seedB = 2005156272;

    // Decodes an obfuscated string through the lookup table and stores the result in objArr[0].
    private static void decode(int i, int[] ints, String str, String str2, Object[] objArr) {
        try {
            byte[] bArr = (byte[]) (str2 != null ? str2.getBytes("") : str2);
            char[] chars = (char[]) (str != null ? str.toCharArray() : str);
            ArgHolder holder = new ArgHolder();
            char[] chars2 = table;
            Throwable error;
            // The labeled block stores the first reflective failure in error and jumps to the
            // rethrow code after it; every successful path returns from inside the block.
            decoding: {
                if (chars2 != null) {
                    int tableLength = chars2.length;
                    char[] chars3 = new char[tableLength];
                    for (int i2 = 0; i2 < tableLength; i2++) {
                        char c = chars2[i2];
                        char charValue;
                        try {
                            Object[] objArr2 = {(int) c};
                            // Helpers are cached under fixed int keys, so resolveClass and
                            // getMethod run only when the key is missing; here the resolveClass
                            // arguments reduce to 0, 41 and 0, because TextUtils.indexOf on an
                            // empty string returns -1 and resolveOpacity(0, 0) returns 0.
                            Map map = ReflectionCache.cache;
                            Object obj = map.get(2055441151);
                            if (obj == null) {
                                obj = ((Class) ReflectionCache.resolveClass((char) (-1 - TextUtils.indexOf("", '0', 0)),
                                        Drawable.resolveOpacity(0, 0) + 41, View.MeasureSpec.getSize(0)))
                                        .getMethod("", int.class);
                                map.put(2055441151, obj);
                            }
                            // invoke is given null as the receiver, so the helper is static; its
                            // Character result becomes the mapped table entry at the same index.
                            charValue = (Character) ((Method) obj).invoke(null, objArr2);
                        } catch (Throwable th) {
                            error = th;
                            break decoding;
                        }
                        chars3[i2] = charValue;
                    }
                    chars2 = chars3;
                }
                int i2 = seedB;
                int i3;
                try {
                    Object[] objArr3 = {i2};
                    Map map2 = ReflectionCache.cache;
                    Object obj2 = map2.get(2055470942);
                    if (obj2 == null) {
                        char c2 = (char) (android.os.Process.myTid() >> 22);
                        float length = PointF.length(0.0F, 0.0F);
                        obj2 = ((Class) ReflectionCache.resolveClass(c2, (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 41,
                                View.MeasureSpec.getSize(0))).getMethod("", int.class);
                        map2.put(2055470942, obj2);
                    }
                    i3 = (Integer) ((Method) obj2).invoke(null, objArr3);
                } catch (Throwable th2) {
                    error = th2;
                    break decoding;
                }
                // Output length equals input length, and the input is read from its end: with
                // three bytes, index 0 reads bArr[2] and index 2 reads bArr[0]; each value plus i
                // selects a table entry, and i3 is then subtracted.
                if (flagA) {
                    char[] chars4 = new char[holder.length = bArr.length];
                    holder.index = 0;
                    while (true) {
                        int index = holder.index;
                        int count = holder.length;
                        if (index >= count) {
                            String str3 = new String(chars4);
                            int i4 = stateLow + 61;
                            stateHigh = i4 % 128;
                            if (i4 % 2 != 0) {
                                throw null;
                            }
                            objArr[0] = str3;
                            return;
                        }
                        count--;
                        chars4[index] = (char) (chars2[bArr[count - index] + i] - i3);
                        // Advances the holder's index.
                        try {
                            // This loop never increments holder.index itself, so it depends on
                            // this helper call to move the index forward before the next pass.
                            Object[] objArr4 = {holder, holder};
                            Map map3 = ReflectionCache.cache;
                            Object obj3 = map3.get(-1395080372);
                            if (obj3 == null) {
                                obj3 = ((Class) ReflectionCache.resolveClass((char) View.resolveSizeAndState(0, 0, 0),
                                        41 - (ViewConfiguration.getEdgeSlop() >> 16),
                                        -1 - TextUtils.indexOf("", '0', 0))).getMethod("", Object.class, Object.class);
                                map3.put(-1395080372, obj3);
                            }
                            ((Method) obj3).invoke(null, objArr4);
                        } catch (Throwable th3) {
                            error = th3;
                            break decoding;
                        }
                    }
                }
                // This branch subtracts i from each input value instead of adding it, and it
                // increments holder.index inline instead of through the helper.
                if (!flagB) {
                    char[] chars5 = new char[holder.length = ints.length];
                    holder.index = 0;
                    while (true) {
                        int index = holder.index;
                        int count = holder.length;
                        if (index >= count) {
                            break;
                        }
                        count--;
                        chars5[index] = (char) (chars2[ints[count - index] - i] - i3);
                        index++;
                        holder.index = index;
                    }
                    objArr[0] = new String(chars5);
                    return;
                }
                // The char-array branch runs when flagB is true; like the byte branch it reads the
                // input backwards, but it subtracts i before the table lookup and also updates
                // stateLow for each char.
                char[] chars6 = new char[holder.length = chars.length];
                holder.index = 0;
                while (true) {
                    int index = holder.index;
                    int count = holder.length;
                    if (index >= count) {
                        objArr[0] = new String(chars6);
                        return;
                    }
                    stateLow = (stateHigh + 97) % 128;
                    count--;
                    chars6[index] = (char) (chars2[chars[count - index] - i] - i3);
                    // Advances the holder's index.
                    try {
                        Object[] objArr5 = {holder, holder};
                        Map map4 = ReflectionCache.cache;
                        Object obj4 = map4.get(-1395080372);
                        if (obj4 == null) {
                            // This is the same cache key as in the byte branch, so one resolved
                            // helper serves both loops.
                            obj4 = ((Class) ReflectionCache.resolveClass((char) (-1 - android.os.Process.getGidForName("")),
                                    (android.os.Process.myPid() >> 22) + 41, View.MeasureSpec.getSize(0)))
                                    .getMethod("", Object.class, Object.class);
                            map4.put(-1395080372, obj4);
                        }
                        ((Method) obj4).invoke(null, objArr5);
                    } catch (Throwable th4) {
                        error = th4;
                        break;
                    }
                }
            }
            // Method.invoke wraps a helper's own exception in InvocationTargetException, so the
            // cause is thrown when present, which surfaces the helper's exception; otherwise the
            // reflective error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable th5) {
            // rethrow lets checked throwables leave decode without a throws clause.
            throw rethrow(th5);
        }
    }

    /**
     * Only objArr[0] is used, cast to StringDecoderA, so any other type fails with
     * ClassCastException; the three ints are ignored, and the method only advances cursor before
     * returning the class.
     */
    public static Object invokeBridge(Object[] objArr, int i, int i2, int i3) {
        StringDecoderA stringDecoderA = (StringDecoderA) objArr[0];
        cursor = (seedA + 65) % 128;
        return PlacementType.class;
    }

    @Override
    public final Class getTargetClass() {
        // invokeBridge never reads the ints built from the constants and identityHashCode.
        return (Class) invokeBridge(new Object[]{this}, -1850832898, 1850832898, System.identityHashCode(this));
    }

    @Override
    public final String getKey() {
        Object[] objArr;
        // The parity of seedA + 105 picks the offset: for an odd sum, View.getDefaultSize(1, 0)
        // returns 1 under an unspecified spec, giving 96 << 1 = 192; for an even sum the offset is
        // 0 + 127 = 127. With seedA at its initial 1, the sum 106 is even, so 127 is used.
        int i = seedA + 105;
        cursor = i % 128;
        if (i % 2 != 0) {
            int width = View.getDefaultSize(1, 0);
            objArr = new Object[1];
            decode(96 << width, (int[]) null, (String) null, "", objArr);
        } else {
            int width2 = View.getDefaultSize(0, 0) + 127;
            objArr = new Object[1];
            decode(width2, (int[]) null, (String) null, "", objArr);
        }
        // intern returns the canonical instance, so equal results from repeated calls share one
        // String object.
        return ((String) objArr[0]).intern();
    }

    @Override
    public final ScriptBridge getCarrier() {
        // PointF.length(0, 0) is 0, so the sign term is 0 and the offset is 127.
        float length = PointF.length(0.0F, 0.0F);
        int i = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 127;
        Object[] objArr = new Object[1];
        decode(i, (int[]) null, (String) null, "", objArr);
        String str = ((String) objArr[0]).intern();
        TextValue textValue = new TextValue(str);
        int i2 = seedA + 75;
        cursor = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 26 / 0;
        }
        return textValue;
    }

    @Override
    public final LibraryInfo.AdUnitInfo getPair() {
        // getPackedPositionForGroup(0) packs group type 0 and position 0 into 0L, so the first
        // offset is 127 - 0 = 127.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int i = 127 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        Object[] objArr = new Object[1];
        decode(i, (int[]) null, (String) null, "", objArr);
        String str = ((String) objArr[0]).intern();
        // AudioTrack.getMaxVolume() returns 1.0f, so the sign term is 1 and the second offset is
        // 128 - 1 = 127.
        float maxVolume = AudioTrack.getMaxVolume();
        int i2 = 128 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        Object[] objArr2 = new Object[1];
        decode(i2, (int[]) null, (String) null, "", objArr2);
        String str2 = ((String) objArr2[0]).intern();
        LibraryInfo.AdUnitInfo pair2 = new LibraryInfo.AdUnitInfo(str, str2);
        // The result is written into seedA modulo 128, which changes the parity that getKey and
        // getName test on their next call.
        int i3 = cursor + 109;
        seedA = i3 % 128;
        if (i3 % 2 == 0) {
            int i4 = 29 / 0;
        }
        return pair2;
    }

    @Override
    public final String getName() {
        Object[] objArr;
        // The parity of seedA + 71 decides whether the offset is getGidForName("") times 25 or 126
        // minus it; the decoded text then depends on that offset alone.
        int i = seedA + 71;
        cursor = i % 128;
        if (i % 2 != 0) {
            int i2 = android.os.Process.getGidForName("") * 25;
            objArr = new Object[1];
            decode(i2, (int[]) null, (String) null, "", objArr);
        } else {
            int i2 = 126 - android.os.Process.getGidForName("");
            objArr = new Object[1];
            decode(i2, (int[]) null, (String) null, "", objArr);
        }
        String str = ((String) objArr[0]).intern();
        cursor = (seedA + 61) % 128;
        return str;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
