/*
 * Holds class-matching settings on top of GestureState: a target class, a list of added classes,
 * an optional filter-class list, a count, an enabled flag and a state. A nested Builder is driven
 * by a script bridge through method names. Builder.call hashes the incoming name and checks it
 * against a string decoded at run time by decryptNamed or decryptPairs. It then applies one setter
 * to its single ClassFilter and returns the builder so calls can chain. The count setter and the
 * final build both pass through dispatch, whose arithmetic picks the path, while the static
 * counters cursor, index2, seedA and seedB are shared by all builders and advanced modulo 128.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Mutable settings object whose private fields are written only by reset here or by the nested
 * Builder, which as a nested class reaches them directly.
 */
public class ClassFilter extends GestureState {
    /**
     * Set by the Builder's count action through dispatch and applyCount; reset puts it back to 0.
     */
    private int count;

    /**
     * reset sets this to true, so a fresh filter starts enabled until setEnabled says otherwise.
     */
    private boolean enabled;

    private Class targetClass;

    /**
     * Holds -1 after reset; setState overwrites it with whatever integer the script passes.
     */
    private int state;

    /**
     * Created once with the object and afterwards only cleared or appended to, never replaced, so
     * a list obtained from getClasses stays the live list across reset.
     */
    private List<Class> classes = new ArrayList<>();

    /**
     * Null until the setClasses action supplies a list; that list is stored by reference, so later
     * changes made by the caller show through here.
     */
    private List<Class> filterClasses;


    /**
     * The classes field initializer runs before this body, so the clear inside reset always has a
     * list to act on.
     */
    public ClassFilter() {
        reset();
    }

    public final int getState() {
        return state;
    }

    public final Class getTargetClass() {
        return targetClass;
    }

    /**
     * Returns the internal list itself, so anything the caller adds or removes changes this
     * filter.
     */
    public final List<Class> getClasses() {
        return classes;
    }

    public final boolean isEnabled() {
        return enabled;
    }

    public final int getCount() {
        return count;
    }

    /**
     * May be null when setClasses has not run since construction or the last reset.
     */
    public final List<Class> getFilterClasses() {
        return filterClasses;
    }


    @Override
    protected final void reset() {
        // Lets GestureState restore its own state before this class's defaults are applied.
        super.reset();
        targetClass = null;
        count = 0;
        enabled = true;
        classes.clear();
        filterClasses = null;
        state = -1;
    }

    /**
     * Wraps one ClassFilter and mutates it in place; build hands back that same instance rather
     * than a copy, so builder calls made after build keep changing the returned filter.
     */
    public static final class Builder extends GestureState.GestureConstants implements ScriptFunction {
        /**
         * The four key chars and keyLong2 are assigned by init from the static block and are read
         * only by the two decoders.
         */
        private static char keyCharC;
        private static char keyCharD;
        private static char keyCharB;
        /**
         * cursor and index2 are static counters shared by every builder; each builder method
         * advances one of them modulo 128 and uses the parity of the sum to choose a branch.
         */
        private static int cursor;
        private static char keyCharA;
        /**
         * seedA and seedB play the same role inside the two decoders.
         */
        private static int seedB = 1;
        private static int seedA;
        private static long keyLong2;
        /**
         * The filter being configured; it is never replaced, only reset in place by resetBuilder.
         */
        private ClassFilter target = new ClassFilter();
        private static int index2;

        static {
            cursor = 1;
            init();
            android.os.Process.myPid();
            android.os.Process.myTid();
            ViewConfiguration.getMaximumFlingVelocity();
            ViewConfiguration.getKeyRepeatTimeout();
            Color.red(0);
            ViewConfiguration.getZoomControlsTimeout();
            // index2 is still 0 while the class loads, so cursor becomes (0 + 69) % 128 = 69 once
            // the static block finishes.
            cursor = (index2 + 69) % 128;
        }

        /**
         * Produces one string in out[0] from encoded and key in two passes over a shared
         * KeyedDecodeState. The first pass turns each char into a long through a reflected
         * function and masks it, and the second narrows each long back to a char. A null encoded
         * fails at chars.length, and that failure, like any other, leaves through rethrow.
         */
        private static void decryptNamed(String encoded, int key, Object[] out) {
            try {
                Object source;
                if (encoded != null) {
                    seedB = (seedA + 75) % 128;
                    source = encoded.toCharArray();
                } else {
                    source = encoded;
                }
                char[] chars = (char[]) source;
                KeyedDecodeState decodeState = new KeyedDecodeState();
                // The key only seeds the state's cursorNext field, which the reflected functions
                // receive through the state arguments; this method never reads it again.
                decodeState.cursorNext = key;
                int length = chars.length;
                // One slot per input char, so the output string has exactly the input's length.
                long[] values = new long[length];
                decodeState.cursor = 0;
                Throwable error;
                while (true) {
                    // Only the reflected step call moves decodeState.cursor; this loop never
                    // increments it, so progress depends on that call.
                    int position = decodeState.cursor;
                    if (position >= chars.length) {
                        char[] result = new char[length];
                        // Rewinds the shared cursor so the second pass walks the stored values
                        // from index 0.
                        decodeState.cursor = 0;
                        while (true) {
                            int index = decodeState.cursor;
                            if (index >= chars.length) {
                                out[0] = new String(result);
                                return;
                            }
                            int step = seedB + 121;
                            seedA = step % 128;
                            if (step % 2 != 0) {
                                result[index] = (char) (int) values[index];
                                try {
                                    Object[] stepArgs = {decodeState, decodeState};
                                    // Methods are looked up by integer key in the shared
                                    // MethodResolver.cache and resolved through
                                    // MethodResolver.loadClass only on a miss, after which the
                                    // Method is stored so later calls skip the lookup.
                                    Map map = MethodResolver.cache;
                                    Object method = map.get(-1694653847);
                                    if (method == null) {
                                        method = ((Class) MethodResolver.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                                41 - (android.os.Process.myPid() >> 22),
                                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-1694653847, method);
                                    }
                                    ((Method) method).invoke(null, stepArgs);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break;
                                }
                                throw null;
                            }
                            // The cast through int keeps only the low 16 bits of the masked long;
                            // for example 0x10041 becomes the char 0x0041.
                            result[index] = (char) (int) values[index];
                            try {
                                Object[] stepArgs = {decodeState, decodeState};
                                Map map = MethodResolver.cache;
                                Object method = map.get(-1694653847);
                                if (method == null) {
                                    method = ((Class) MethodResolver.loadClass((char) TextUtils.getCapsMode("", 0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41,
                                            View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, stepArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                        }
                        break;
                    }
                    seedB = (seedA + 47) % 128;
                    char current = chars[position];
                    Map map;
                    long longValue;
                    try {
                        Object[] valueArgs = new Object[3];
                        valueArgs[2] = decodeState;
                        valueArgs[1] = decodeState;
                        // The char is boxed as an int because the reflected method is resolved
                        // with an int first parameter followed by two Object parameters.
                        valueArgs[0] = (int) current;
                        map = MethodResolver.cache;
                        Object method = map.get(-253918661);
                        if (method == null) {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) MethodResolver.loadClass((char) (1
                                    - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                    40 - TextUtils.lastIndexOf("", '0', 0),
                                    (byte) KeyEvent.getModifierMetaStateMask() + 1))
                                    .getMethod("", int.class, Object.class, Object.class);
                            map.put(-253918661, method);
                        }
                        // The reflected result is unboxed as a Long; any other return type fails
                        // the cast and ends in rethrow like any other error.
                        longValue = (Long) ((Method) method).invoke(null, valueArgs);
                    } catch (Throwable caught) {
                        error = caught;
                        break;
                    }
                    // XOR with keyLong2 combined with a fixed constant; XOR is its own inverse, so
                    // applying the same mask twice returns the reflected value.
                    values[position] = longValue ^ (keyLong2 ^ 0xdc720bd2518c0483L);
                    try {
                        Object[] stepArgs = {decodeState, decodeState};
                        Object method = map.get(-1694653847);
                        if (method == null) {
                            char firstArg = (char) TextUtils.indexOf("", "");
                            int secondArg = ExpandableListView.getPackedPositionChild(0L) + 42;
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) MethodResolver.loadClass(firstArg, secondArg,
                                    1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-1694653847, method);
                        }
                        ((Method) method).invoke(null, stepArgs);
                        // On success the loop moves to the next char; only a failed call falls
                        // through to the break with error set.
                        continue;
                    } catch (Throwable caught) {
                        error = caught;
                    }
                    break;
                }
                // Reflection wraps errors thrown inside the invoked method in
                // InvocationTargetException, so the underlying cause is thrown when present,
                // otherwise the lookup or cast error itself.
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            } catch (Throwable thrown) {
                // Everything thrown above, including a cause just rethrown, leaves through rethrow
                // unwrapped, so callers see the original throwable.
                throw rethrow(thrown);
            }
        }

        /**
         * Decodes encoded two chars at a time. Each pair runs 16 rounds in which one half is mixed
         * with a running sum, a shift of itself and a key char, and a reflected four-int function
         * yields the new value of the other half. Pairs are written at the position held in
         * CharPairState, and length then trims the output.
         */
        private static void decryptPairs(String encoded, int length, Object[] out) {
            try {
                seedB = (seedA + 41) % 128;
                // A null input fails at chars.length and is rethrown; input is read as pairs at
                // position and position + 1, so an even length is expected.
                char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
                CharPairState pairState = new CharPairState();
                char[] result = new char[chars.length];
                pairState.position = 0;
                char[] pair = new char[2];
                blocks: while (true) {
                    int position = pairState.position;
                    if (position >= chars.length) {
                        break;
                    }
                    int step = seedA + 25;
                    seedB = step % 128;
                    int parity = step % 2;
                    // sum restarts at 58224 for every pair and drops by 40503 after each round,
                    // ending at 58224 - 16 * 40503 = -589824 once a pair's 16 rounds are done.
                    int sum = 58224;
                    if (parity == 0) {
                        pair[1] = chars[position];
                        pair[0] = chars[0];
                    } else {
                        pair[0] = chars[position];
                        position++;
                        pair[1] = chars[position];
                    }
                    int round = 0;
                    Throwable error;
                    while (true) {
                        // Sixteen rounds per pair; a failed reflected call instead breaks out with
                        // error set.
                        if (round < 16) {
                            char right = pair[1];
                            char left = pair[0];
                            // By Java precedence this is (left + sum) ^ ((left << 4) + keyPart),
                            // where keyPart is the low 16 bits of keyCharA XORed with a fixed
                            // constant.
                            int mixed = left + sum ^ (left << 4) + (char) (int) (keyCharA ^ 0x77da463e79117018L);
                            int shifted = left >>> 5;
                            char firstKey = keyCharB;
                            Map map;
                            char charValue;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) firstKey;
                                roundArgs[2] = shifted;
                                roundArgs[1] = mixed;
                                // Boxed as ints in the order of the reflected method's four int
                                // parameters: the half being replaced, the mix, the shift, then
                                // the key char.
                                roundArgs[0] = (int) right;
                                map = MethodResolver.cache;
                                Object method = map.get(-1561272627);
                                if (method == null) {
                                    Class resolved = (Class) MethodResolver.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                            41 - Color.argb(0, 0, 0, 0), ViewConfiguration.getLongPressTimeout() >> 16);
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = resolved.getMethod("", parameterTypes);
                                    map.put(-1561272627, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            // The right half is stored before the left half is mixed, so the
                            // second half-round works from the new right value.
                            pair[1] = charValue;
                            char leftValue = pair[0];
                            // Same mixing shape as the first half-round, with keyCharD in the sum
                            // and keyCharC passed as the key argument.
                            int mixedRight = charValue + sum ^ (charValue << 4) + (char) (int) (keyCharD ^ 0x77da463e79117018L);
                            int shiftedRight = charValue >>> 5;
                            char secondKey = keyCharC;
                            char charValue1;
                            try {
                                Object[] roundArgs = new Object[4];
                                roundArgs[3] = (int) secondKey;
                                roundArgs[2] = shiftedRight;
                                roundArgs[1] = mixedRight;
                                roundArgs[0] = (int) leftValue;
                                Object method = map.get(-1561272627);
                                if (method == null) {
                                    char firstArg = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class resolved = (Class) MethodResolver.loadClass(firstArg,
                                            (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)
                                            + 41, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                                    Class[] parameterTypes = new Class[4];
                                    Class<Integer> intType = int.class;
                                    parameterTypes[0] = intType;
                                    parameterTypes[1] = intType;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = intType;
                                    method = resolved.getMethod("", parameterTypes);
                                    map.put(-1561272627, method);
                                }
                                charValue1 = (Character) ((Method) method).invoke(null, roundArgs);
                            } catch (Throwable caught) {
                                error = caught;
                                break;
                            }
                            pair[0] = charValue1;
                            // The sum is lowered only after both halves have changed, so each
                            // round uses a single sum value for both.
                            sum -= 40503;
                            round++;
                            seedB = (seedA + 17) % 128;
                            continue;
                        }
                        // Writes back at the recorded position, not the locally advanced one, so a
                        // pair fills indices position and position + 1.
                        int index = pairState.position;
                        result[index] = pair[0];
                        result[index + 1] = pair[1];
                        try {
                            Object[] advanceArgs = {pairState, pairState};
                            Map map = MethodResolver.cache;
                            Object method = map.get(-423713681);
                            if (method == null) {
                                method = ((Class) MethodResolver.loadClass((char) View.combineMeasuredStates(0, 0),
                                        TextUtils.lastIndexOf("", '0') + 42,
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-423713681, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                            // The reflected advance call is the only thing that moves
                            // pairState.position; once it succeeds the next pair begins.
                            continue blocks;
                        } catch (Throwable caught) {
                            error = caught;
                        }
                        break;
                    }
                    // As in decryptNamed, a wrapped cause is thrown in place of the reflection
                    // wrapper when present.
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                }
                // Trims to length; for example a 12-char buffer with length 11 yields an 11-char
                // string, while a length larger than the buffer throws and is rethrown.
                out[0] = new String(result, 0, length);
            } catch (Throwable thrown) {
                throw rethrow(thrown);
            }
        }

        /**
         * Reached from dispatch when eq + neq is not 1. Writes args[1] into the builder's filter
         * count and returns the builder for chaining; args[1] may be any Number, and intValue
         * narrows it, so a Long above Integer.MAX_VALUE wraps.
         */
        private static Object applyCount(Object[] args) {
            Builder builder = (Builder) args[0];
            int value = ((Number) args[1]).intValue();
            int step = cursor + 39;
            index2 = step % 128;
            if (step % 2 != 0) {
                builder.target.count = value;
                // Always throws ArithmeticException.
                int divided = 92 / 0;
            } else {
                builder.target.count = value;
            }
            return builder;
        }

        // Routes either to the count setter or to the target getter, depending on the arguments.
        public static Object dispatch(Object[] args, int eq, int neq, int hash) {
            // The whole expression reduces to eq + neq for every hash, because the last two terms
            // combine to 783 * ~eq; so the count call (-1710654918 + 1710654918 = 0) reaches
            // applyCount and the build call (-1940032994 + 1940032995 = 1) reaches buildTarget.
            int notEq = ~eq;
            int notHash = ~hash;
            return eq * 784 + neq * -782 + ~neq * -783 + ~(notEq | notHash | neq) * -783 + (notEq | ~(neq | notHash)) * 783 != 1 ? applyCount(args)
                    : buildTarget(args);
        }

        /**
         * Appends to the filter's class list; ArrayList keeps duplicates and null exactly as
         * given.
         */
        private Builder addClass(Class cls) {
            index2 = (cursor + 109) % 128;
            target.classes.add(cls);
            index2 = (cursor + 119) % 128;
            return this;
        }

        /**
         * ORs into the inherited flags field, so bits accumulate across calls and none are cleared
         * here; for example 0x1 then 0x4 leaves 0x5.
         */
        private Builder addFlags(int flags) {
            int step = cursor + 33;
            int next = step % 128;
            index2 = next;
            if (step % 2 != 0) {
                target.flags |= flags;
                throw null;
            }
            target.flags |= flags;
            next += 19;
            cursor = next % 128;
            return this;
        }

        /**
         * Overwrites the flag outright; reset later restores it to true.
         */
        private Builder setEnabled(boolean enabled) {
            cursor = (index2 + 97) % 128;
            target.enabled = enabled;
            cursor = (index2 + 25) % 128;
            return this;
        }

        /**
         * Replaces any earlier target class; null is stored as given.
         */
        private Builder setTargetClass(Class targetClass) {
            int step = cursor + 85;
            index2 = step % 128;
            if (step % 2 != 0) {
                target.targetClass = targetClass;
                throw null;
            }
            target.targetClass = targetClass;
            return this;
        }

        /**
         * Stores the caller's list itself, not a copy, and is independent of the list that
         * addClass fills.
         */
        private Builder setClasses(List<Class> classes) {
            index2 = (cursor + 25) % 128;
            target.filterClasses = classes;
            cursor = (index2 + 119) % 128;
            return this;
        }

        // Maps a script method name to a builder operation.
        @Override
        public final Object call(String methodName, List<Object> args, ScriptScope scope) {
            while (true) {
                // The hash only narrows the candidates; each case then compares against a name
                // decoded at run time, so a different string with a colliding hash falls to action
                // -1.
                int hashCode = methodName.hashCode();
                // action starts at 8, so the first case leaves it at 8 (addClass) on a name match
                // without assigning it.
                int action = 8;
                int noSequence = -1;
                switch (hashCode) {
                    case -2020212392:
                        {
                            float complexToFloat = TypedValue.complexToFloat(0);
                            int key = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 11933;
                            Object[] decoded = new Object[1];
                            decryptNamed("",
                                    key, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                cursor = (index2 + 73) % 128;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case -600792781:
                        {
                            int length = (ViewConfiguration.getWindowTouchSlop() >> 8) + 11;
                            Object[] decoded = new Object[1];
                            decryptPairs("", length, decoded);
                            if (!methodName.equals(((String) decoded[0]).intern())) {
                                action = -1;
                                break;
                            }
                            action = 3;
                            break;
                        }
                    case 94094958:
                        {
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            int key = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1)
                                    + 53698;
                            Object[] decoded = new Object[1];
                            decryptNamed("", key, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 10;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 108404047:
                        {
                            int length = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 5;
                            Object[] decoded = new Object[1];
                            decryptPairs("", length, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 9;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 132643084:
                        {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            int key = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 11528;
                            Object[] decoded = new Object[1];
                            decryptNamed("",
                                    key, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 2;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 200590504:
                        {
                            int length = (ViewConfiguration.getEdgeSlop() >> 16) + 24;
                            Object[] decoded = new Object[1];
                            decryptPairs("",
                                    length, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                index2 = (cursor + 21) % 128;
                                action = 4;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 387034026:
                        {
                            int length = ExpandableListView.getPackedPositionType(0L) + 18;
                            Object[] decoded = new Object[1];
                            decryptPairs("",
                                    length, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                cursor = (index2 + 69) % 128;
                                action = 7;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 391966482:
                        {
                            int length = 21 - (KeyEvent.getMaxKeyCode() >> 16);
                            Object[] decoded = new Object[1];
                            decryptPairs("",
                                    length, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                cursor = (index2 + 63) % 128;
                                action = 5;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 393987200:
                        {
                            int key = TextUtils.lastIndexOf("", '0', 0) + 33330;
                            Object[] decoded = new Object[1];
                            decryptNamed("",
                                    key, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 0;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 1423210564:
                        {
                            int length = 21 - (ViewConfiguration.getPressedStateDuration() >> 16);
                            Object[] decoded = new Object[1];
                            decryptPairs("",
                                    length, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 6;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    case 1773646829:
                        {
                            int key = 33478 - TextUtils.lastIndexOf("", '0');
                            Object[] decoded = new Object[1];
                            decryptNamed("",
                                    key, decoded);
                            if (methodName.equals(((String) decoded[0]).intern())) {
                                action = 1;
                                break;
                            }
                            action = -1;
                            break;
                        }
                    default:
                        action = -1;
                        break;
                }
                // Each action reads only the positional arguments it needs through
                // JsBridgeArgs.getArg; extra arguments are ignored.
                switch (action) {
                    case 0:
                        return setTargetClass(JsBridgeArgs.getArg(args, 0, Class.class));
                    case 1:
                        return setClasses(JsBridgeArgs.getArg(args, 0, List.class));
                    case 2:
                        return setState(JsBridgeArgs.getArg(args, 0, Integer.class).intValue());
                    case 3:
                        {
                            Object[] dispatchArgs = new Object[2];
                            dispatchArgs[0] = this;
                            int count = JsBridgeArgs.getArg(args, 0, Integer.class).intValue();
                            dispatchArgs[1] = count;
                            // Same path as setCount: dispatch sums eq and neq to 0 and lands in
                            // applyCount, which returns this builder.
                            return (Builder) dispatch(dispatchArgs, -1710654918, 1710654918, count);
                        }
                    case 4:
                        return setEnabled(JsBridgeArgs.getArg(args, 0, Boolean.class).booleanValue());
                    case 5:
                        return addFlags(JsBridgeArgs.getArg(args, 0, Integer.class).intValue());
                    case 6:
                        return addMask(JsBridgeArgs.getArg(args, 0, Integer.class).intValue());
                    case 7:
                        return setOptions(JsBridgeArgs.getArg(args, 0, Boolean.class).booleanValue(),
                                args.size() > 1 ? JsBridgeArgs.getArg(args, 1, Integer.class).intValue() : noSequence);
                    case 8:
                        return addClass(JsBridgeArgs.getArg(args, 0, Class.class));
                    case 9:
                        // Returns the builder, so the chain continues on a cleared filter.
                        return resetBuilder();
                    case 10:
                        // Returns the wrapped filter instead of the builder, so this name ends a
                        // script chain.
                        return (ClassFilter) dispatch(new Object[]{this}, -1940032994, 1940032995, System.identityHashCode(this));
                    default:
                        // Unmatched names yield null rather than an exception.
                        return null;
                }
            }
        }

        /**
         * Same dispatch as the count action in call, with the count boxed for applyCount.
         */
        private Builder setCount(int count) {
            return (Builder) dispatch(new Object[]{this, Integer.valueOf(count)}, -1710654918, 1710654918, count);
        }

        /**
         * ORs into the inherited mask field, accumulating bits across calls the same way addFlags
         * does.
         */
        private Builder addMask(int mask) {
            int current = index2;
            cursor = (current + 111) % 128;
            target.mask |= mask;
            cursor = (current + 31) % 128;
            return this;
        }

        /**
         * Resets the wrapped filter in place; a filter returned earlier by build is that same
         * object and is cleared too.
         */
        private Builder resetBuilder() {
            index2 = (cursor + 75) % 128;
            target.reset();
            int step = index2 + 33;
            cursor = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return this;
        }

        /**
         * Returns the builder's own filter with no copy and no validation of the collected
         * settings.
         */
        private static Object buildTarget(Object[] args) {
            Builder builder = (Builder) args[0];
            int current = cursor;
            int step = current + 105;
            index2 = step % 128;
            int parity = step % 2;
            ClassFilter built = builder.target;
            if (parity != 0) {
                throw null;
            }
            current += 69;
            index2 = current % 128;
            return built;
        }

        /**
         * Runs from the static block, before either decoder can be called, so the keys are set
         * before any name is decoded.
         */
        static void init() {
            keyLong2 = 7589018956672798282L;
            keyCharA = '\ue5b9';
            keyCharB = '\u999e';
            keyCharC = '\u9b80';
            keyCharD = '\u7b5d';
        }

        /**
         * Stores the state as given, with no range check, so negatives including -1 are accepted.
         */
        private Builder setState(int state) {
            int step = cursor + 23;
            index2 = step % 128;
            if (step % 2 != 0) {
                target.state = state;
                throw null;
            }
            target.state = state;
            int next = cursor + 19;
            index2 = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return this;
        }

        /**
         * Writes both inherited fields together; call passes -1 as the sequence when the script
         * supplies a single argument.
         */
        private Builder setOptions(boolean active, int sequence) {
            int step = cursor + 57;
            int next = step % 128;
            index2 = next;
            if (step % 2 != 0) {
                target.active = active;
                target.sequence = sequence;
                throw null;
            }
            target.active = active;
            target.sequence = sequence;
            next += 59;
            cursor = next % 128;
            if (next % 2 == 0) {
                // Always throws ArithmeticException.
                int divided = 6 / 0;
            }
            return this;
        }

        /**
         * Same dispatch as action 10 in call; eq + neq is 1, so the wrapped filter itself comes
         * back.
         */
        private ClassFilter build() {
            return (ClassFilter) dispatch(new Object[]{this}, -1940032994, 1940032995, System.identityHashCode(this));
        }

        // Rethrows any throwable without declaring it.
        private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
            // The cast to the inferred T is erased at run time, so checked exceptions pass through
            // unwrapped; the RuntimeException return type lets callers write throw rethrow(...) so
            // the compiler sees the path end.
            throw (T) thrown;
        }
    }
}
