/*
 * Wraps one value together with three flags, enabled, locked and ready, and offers typed views of
 * that value. asBoolean and identity both go through dispatch, whose key arithmetic reduces to
 * first + second. A sum of 1 sets the enabled flag and returns the holder, and any other sum
 * converts the value with toBooleanValue. toString puts a decoded prefix and suffix around String
 * values, using decodeString and helpers cached in MethodResolver. lock and setReady return the
 * holder so calls can be chained, and the static counters are shared by every instance.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

public final class ObjectHolder {
    /**
     * Static counters advanced by decodeString. The parity of decodeSeed + 121 picks between its
     * two first-pass branches, and the parity of decodeSeed + 17 picks between its two second-pass
     * branches.
     */
    private static int decodeSeed;
    private static int decodeToggle = 1;
    /**
     * Passed as the third argument to helper "b" for every decoded character.
     */
    private static long decodeKey = -7320382613071779712L;
    /**
     * Static counters shared by all instances and advanced by dispatch, toBooleanValue and the
     * instance methods. Several of those methods test their parity to choose a branch.
     */
    private static int branchToggle = 1;
    private static int branchSeed;
    /**
     * Holds a single entry, so a decode that reads offset + position stays in range only for
     * offset 0 and a length of 1.
     */
    private static char[] encodedChars = {'\u655d'};
    /**
     * Written only by dispatch's holder branch and read by isEnabled; it starts false.
     */
    private boolean enabled;
    /**
     * Written only by lock, which sets it to true, and read by isLocked; nothing in the class
     * clears it again.
     */
    private boolean locked;
    /**
     * Written by setReady and read by isReady; it starts false.
     */
    private boolean ready;
    /**
     * Assigned only in the constructor, so every typed view reflects the object given at
     * construction, which may be null.
     */
    private Object value;

    public ObjectHolder(Object obj) {
        this.value = obj;
    }

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(char seed, int length, int offset, Object[] out) {
        // Works in two passes. The first fills values with one long per position through helpers
        // "c" and "b", and the second narrows those longs to chars for out[0]. The cursor's index
        // drives both loops.
        try {
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.index = 0;
            Throwable failure;
            while (true) {
                int position = cursor.index;
                if (position >= length) {
                    // The second pass begins once the first has filled all length values; the
                    // cursor is reset so that helper "a" walks it from zero again.
                    char[] chars = new char[length];
                    cursor.index = 0;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            out[0] = new String(chars);
                            return;
                        }
                        int step = decodeSeed + 17;
                        decodeToggle = step % 128;
                        if (step % 2 == 0) {
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = MethodResolver.methodCache;
                                Object method = cache.get(-182640282);
                                if (method == null) {
                                    char classKey = (char) (Color.rgb(0, 0, 0) + 16777216);
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    method = ((Class) MethodResolver.resolveClass(classKey,
                                            (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 40,
                                            TextUtils.indexOf("", '0', 0) + 1))
                                            .getMethod("a", Object.class, Object.class);
                                    cache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                            int unused = 80 / 0;
                            continue;
                        }
                        // Narrowing keeps the low 16 bits, so a decoded value of 65601 (0x10041)
                        // becomes char 65.
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = MethodResolver.methodCache;
                            Object method = cache.get(-182640282);
                            // Resolved only on a cache miss and then kept in
                            // MethodResolver.methodCache under this key, so later decodes reuse
                            // the same Method.
                            if (method == null) {
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                method = ((Class) MethodResolver.resolveClass((char) (1
                                        - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)),
                                        Color.argb(0, 0, 0, 0) + 41, KeyEvent.getMaxKeyCode() >> 16))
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
                // The parity of decodeSeed + 121 picks which branch handles this position. Both
                // branches store one decoded long and then call helper "a" with the cursor.
                int step = decodeSeed + 121;
                decodeToggle = step % 128;
                if (step % 2 == 0) {
                    char encodedChar = encodedChars[offset % position];
                    Map cache;
                    Long lookup;
                    try {
                        Object[] args = {(int) encodedChar};
                        cache = MethodResolver.methodCache;
                        Object method = cache.get(2056454045);
                        if (method == null) {
                            char classKey = (char) Color.alpha(0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) MethodResolver.resolveClass(classKey,
                                    (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 40,
                                    View.getDefaultSize(0, 0))).getMethod("c", int.class);
                            cache.put(2056454045, method);
                        }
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
                        Object[] args = new Object[4];
                        // Helper "b" is given the looked-up value, the cursor index, decodeKey and
                        // the seed as an int, in that order.
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = cursorPosition;
                        args[0] = lookup;
                        Object method = cache.get(145927912);
                        if (method == null) {
                            Class resolved = (Class) MethodResolver.resolveClass((char) (-1 - android.os.Process.getGidForName("")),
                                    (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 41,
                                    -1 - android.os.Process.getGidForName(""));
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
                    values[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-182640282);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (-1 - TextUtils.indexOf("", '0')),
                                    41 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                    -1 - TextUtils.lastIndexOf("", '0', 0))).getMethod("a", Object.class, Object.class);
                            cache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                } else {
                    // Reads the table entry at offset + position.
                    char encodedChar = encodedChars[offset + position];
                    Map cache;
                    Long lookup;
                    try {
                        Object[] args = {(int) encodedChar};
                        cache = MethodResolver.methodCache;
                        Object method = cache.get(2056454045);
                        if (method == null) {
                            method = ((Class) MethodResolver.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                    41 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                    ViewConfiguration.getFadingEdgeLength() >> 16)).getMethod("c", int.class);
                            cache.put(2056454045, method);
                        }
                        // Helper "c" turns the table char, widened to int, into the Long passed to
                        // helper "b".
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
                        Object[] args = new Object[4];
                        // The argument order matches the parameter types resolved below: three
                        // longs followed by one int.
                        args[3] = (int) seed;
                        args[2] = key;
                        args[1] = cursorPosition;
                        args[0] = lookup;
                        Object method = cache.get(145927912);
                        if (method == null) {
                            Class resolved = (Class) MethodResolver.resolveClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                    (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 41,
                                    -1 - TextUtils.indexOf("", '0'));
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
                    // Stores this position's decoded long for the second pass.
                    values[position] = decoded;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-182640282);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) MethodResolver.resolveClass((char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                    40 - android.os.Process.getGidForName(""),
                                    ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                    .getMethod("a", Object.class, Object.class);
                            cache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Only a successful call to helper "a" keeps the first pass going; any
                        // failure falls through to the break with failure set.
                        continue;
                    } catch (Throwable thrown) {
                        failure = thrown;
                    }
                }
                break;
            }
            // Reflection wraps a helper's own exception, so its cause is rethrown when there is
            // one; otherwise the reflective failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable undeclared) {
            // Rethrows the caught throwable unchanged, even a checked one, without declaring it.
            throw sneakyThrow(undeclared);
        }
    }

    // Either toggles the enabled flag and returns the holder, or converts the value to a Boolean,
    // depending on the key arguments.
    public static Object dispatch(Object[] objArr, int first, int second, int third) {
        int notFirst = ~first;
        int notSecond = ~second;
        Object result;
        // With ~x = -x - 1, the -490 and +490 terms cancel their constants, and (a & b & c)
        // together with (b & ~(a & c)) covers exactly the bits of b. The whole expression
        // therefore equals first + second, and third never affects the branch. identity passes
        // 1995967161 and -1995967160, which sum to 1 and select the holder branch. asBoolean
        // passes -475872959 and 475872959, which sum to 0 and select toBooleanValue.
        if (first * 491 + second * -489 + (notFirst | notSecond | ~third) * -490
                + (~(first | notSecond) | ~(notSecond | third)) * 490 + notFirst * 490 != 1) {
            result = toBooleanValue(objArr);
        } else {
            // objArr[0] must be an ObjectHolder, or the cast throws ClassCastException; this
            // branch returns that holder itself.
            ObjectHolder holder = (ObjectHolder) objArr[0];
            result = holder;
            // The parity of branchSeed + 19 sets the flag: an even sum stores false and an odd sum
            // stores true.
            int step = branchSeed + 19;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                holder.enabled = false;
            } else {
                holder.enabled = true;
            }
        }
        return result;
    }

    /**
     * Truthiness rules: null is FALSE, a Boolean is returned as is, an Integer, Long or Double is
     * TRUE when nonzero, a String is TRUE when non-empty, and every other type is TRUE.
     */
    private static Object toBooleanValue(Object[] objArr) {
        ObjectHolder holder = (ObjectHolder) objArr[0];
        branchSeed = (branchToggle + 65) % 128;
        Object obj = holder.value;
        if (obj == null) {
            return Boolean.FALSE;
        }
        if (obj instanceof Boolean) {
            Boolean bool = (Boolean) obj;
            bool.booleanValue();
            return bool;
        }
        if (obj instanceof Integer) {
            if (((Integer) obj).intValue() != 0) {
                return Boolean.TRUE;
            }
            int step = branchSeed + 39;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        if (obj instanceof Long) {
            if (((Long) obj).longValue() != 0L) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (obj instanceof Double) {
            // The comparison uses != 0.0, so both 0.0 and -0.0 give FALSE, while NaN gives TRUE.
            if (((Double) obj).doubleValue() != 0.0d) {
                return Boolean.TRUE;
            }
            return Boolean.FALSE;
        }
        if (obj instanceof String) {
            // TextUtils.isEmpty treats only zero-length text as empty, so a single space still
            // gives TRUE.
            if (!TextUtils.isEmpty((String) obj)) {
                branchToggle = (branchSeed + 41) % 128;
                return Boolean.TRUE;
            }
            int step = branchSeed + 69;
            branchToggle = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return Boolean.FALSE;
        }
        // Any type not tested above counts as TRUE; for example, a Float 0.0f or an empty list
        // both give TRUE.
        return Boolean.TRUE;
    }

    @Override
    public final String toString() {
        branchToggle = (branchSeed + 89) % 128;
        // Only String values get the decoded prefix and suffix; every other value, including null,
        // is formatted by StringBuilder.append, which writes null as "null".
        if (this.value instanceof String) {
            StringBuilder builder = new StringBuilder();
            // Seed, length and offset for the prefix and suffix decodes are computed from platform
            // calls at run time.
            char prefixSeed = (char) (61170 - TextUtils.getOffsetAfter("", 0));
            float maxVolume = AudioTrack.getMaxVolume();
            int prefixLength = maxVolume > 0.0f ? 1 : maxVolume == 0.0f ? 0 : -1;
            int prefixOffset = (byte) KeyEvent.getModifierMetaStateMask() + 1;
            Object[] objArr = new Object[1];
            decodeString(prefixSeed, prefixLength, prefixOffset, objArr);
            StringBuilder append = builder.append(((String) objArr[0]).intern()).append(this.value);
            char suffixSeed = (char) (61169 - TextUtils.lastIndexOf("", '0'));
            int suffixLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1;
            int suffixOffset = TextUtils.getOffsetAfter("", 0);
            Object[] objArr2 = new Object[1];
            decodeString(suffixSeed, suffixLength, suffixOffset, objArr2);
            return append.append(((String) objArr2[0]).intern()).toString();
        }
        String str = new StringBuilder().append(this.value).toString();
        branchToggle = (branchSeed + 119) % 128;
        return str;
    }

    public final ObjectHolder lock() {
        int i = branchSeed = (branchToggle + 83) % 128;
        // The flag is set to true and never cleared by this class, so a locked holder stays
        // locked.
        this.locked = true;
        int step = i + 91;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return this;
    }

    public final boolean isEnabled() {
        int i = branchSeed + 103;
        branchToggle = i % 128;
        boolean z;
        if (i % 2 == 0) {
            // Returns the flag last written by dispatch, which is false until identity has taken
            // the holder branch.
            z = this.enabled;
            int unused = 20 / 0;
        } else {
            z = this.enabled;
        }
        return z;
    }

    public final ObjectHolder identity() {
        // Its keys always sum to 1, so dispatch sets enabled according to counter parity and
        // returns this same holder; the identity hash has no effect on the branch.
        return (ObjectHolder) dispatch(new Object[]{this}, 1995967161, -1995967160, System.identityHashCode(this));
    }

    public final boolean isLocked() {
        int i = branchSeed + 67;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.locked;
    }

    public final boolean asBoolean() {
        // Its keys sum to 0, so dispatch converts the value with toBooleanValue, and the result
        // unboxes to the rules listed there.
        return (Boolean) dispatch(new Object[]{this}, -475872959, 475872959, System.identityHashCode(this));
    }

    public final Object getValue() {
        int i = branchToggle = (branchSeed + 35) % 128;
        // Returns the wrapped value as stored, with no conversion; it may be null.
        Object obj = this.value;
        branchSeed = (i + 71) % 128;
        return obj;
    }

    public final boolean isReady() {
        int i = branchSeed + 17;
        branchToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return this.ready;
    }

    public final Number asNumber() {
        int i = branchToggle;
        int step = i + 69;
        int i2 = step % 128;
        branchSeed = i2;
        if (step % 2 != 0) {
            boolean z = this.value instanceof Integer;
            throw null;
        }
        // Integer, Long and Double values are returned as the same boxed objects.
        Object obj = this.value;
        if (obj instanceof Integer) {
            Integer integer = (Integer) obj;
            i += 113;
            branchSeed = i % 128;
            if (i % 2 != 0) {
                int unused = 59 / 0;
            }
            return integer;
        }
        if (obj instanceof Long) {
            branchToggle = (i2 + 47) % 128;
            return (Long) obj;
        }
        // Any other value, such as a Float, a Boolean, a numeric String or null, yields null; no
        // conversion is attempted.
        if (!(obj instanceof Double)) {
            i2 += 43;
            branchToggle = i2 % 128;
            if (i2 % 2 == 0) {
                int unused = 47 / 0;
            }
            return null;
        }
        return (Double) obj;
    }

    public final ObjectHolder setReady(boolean z) {
        int i = branchSeed = (branchToggle + 67) % 128;
        // Stores the flag and returns this holder, so the call can be chained after lock or
        // another setReady.
        this.ready = z;
        int step = i + 111;
        branchToggle = step % 128;
        if (step % 2 == 0) {
            int unused = 34 / 0;
        }
        return this;
    }

    /**
     * Casts to an unchecked type parameter so that any throwable, checked or not, can be thrown
     * from a method that declares none.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
