/*
 * Reads typed arguments out of a positional argument list passed across a script bridge. getArg
 * fetches one element and checks it against a requested class, isOfType makes the same check
 * without throwing, and getList falls back to an empty list when the element is absent or not a
 * list. On a type mismatch getArg builds a ClassCastException message from text that decode
 * produces out of the encodedChars table. decode calls helper methods found by reflection and
 * memoised in ReflectionCache.cache. The static counter and state fields are rewritten by getList,
 * isOfType and getArg alike.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class JsBridgeArgs {
    /**
     * decodeState and decodeCounter are used only by decode, where each loop pass derives
     * decodeState from decodeCounter and picks one of two branches by its parity.
     */
    private static int decodeState;
    private static int decodeCounter = 1;
    private static int counter = 1;
    /**
     * Passed unchanged as the third long argument to helper b for every character that decode
     * processes.
     */
    private static long decodeKey = 8280076667926568169L;
    private static int state;
    /**
     * Source table for decode; callers pick a slice by offset and length, so offset + length must
     * stay within these 16 entries or the array access throws.
     */
    private static char[] encodedChars = {'\uce1a', '\u195c', '\u60ff', '\u481b', '\u93a6', '\ufad9', '\uc221', '\u2d86',
            '\u7518', '\u5cae', '\ua7c5', '\u8f35', '\u8bad', '\u5c9d', '\u252a', '\u0d81'};

    // Decodes length chars of encodedChars starting at offset through reflectively resolved helpers; the result goes to out[0].
    private static void decode(char c, int length, int offset, Object[] out) {
        try {
            // The loops never change index themselves; they hand the holder twice to helper a, so
            // how far each loop advances depends on that helper.
            IndexHolder indexHolder = new IndexHolder();
            // First pass: each encoded char goes through helper c, and helper b combines that
            // result with the current position, decodeKey and the caller's char c into one long
            // per position.
            long[] values = new long[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int position = indexHolder.index;
                int i3 = decodeCounter + 83;
                decodeState = i3 % 128;
                if (i3 % 2 != 0) {
                    Object[] objArr = {(int) encodedChars[offset + position]};
                    Map map = ReflectionCache.cache;
                    // Each helper Method is cached under a fixed integer key, so reflection runs
                    // only on first use; both branches use the same keys, so whichever branch runs
                    // first fills the cache for the other.
                    Object obj = map.get(2056454045);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                TextUtils.indexOf("", '0', 0, 0) + 42, TextUtils.lastIndexOf("", '0') + 1))
                                .getMethod("c", int.class);
                        map.put(2056454045, obj);
                    }
                    long intValue = ((Long) ((Method) obj).invoke(null, objArr)).longValue();
                    Object[] objArr2 = {Long.valueOf(intValue), Long.valueOf(indexHolder.index), Long.valueOf(decodeKey), Integer.valueOf(c)};
                    Object obj2 = map.get(145927912);
                    if (obj2 == null) {
                        char c2 = (char) Color.blue(0);
                        int i4 = (ViewConfiguration.getJumpTapTimeout() >> 16) + 41;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        obj2 = ((Class) ReflectionCache.resolveClass(c2, i4, pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1))
                                .getMethod("b", long.class, long.class, long.class, int.class);
                        map.put(145927912, obj2);
                    }
                    long longValue = (Long) ((Method) obj2).invoke(null, objArr2);
                    values[position] = longValue;
                    Object[] objArr3 = {indexHolder, indexHolder};
                    Object obj3 = map.get(-182640282);
                    if (obj3 == null) {
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        obj3 = ((Class) ReflectionCache.resolveClass((char) (1
                                - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)),
                                41 - KeyEvent.keyCodeFromString(""),
                                ViewConfiguration.getMaximumFlingVelocity() >> 16))
                                .getMethod("a", Object.class, Object.class);
                        map.put(-182640282, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                } else {
                    Object[] objArr = {(int) encodedChars[offset + position]};
                    Map map = ReflectionCache.cache;
                    Object obj = map.get(2056454045);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.resolveClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                View.MeasureSpec.getMode(0) + 41, TextUtils.indexOf("", '0') + 1))
                                .getMethod("c", int.class);
                        map.put(2056454045, obj);
                    }
                    long intValue = ((Long) ((Method) obj).invoke(null, objArr)).longValue();
                    Object[] objArr2 = {Long.valueOf(intValue), Long.valueOf(indexHolder.index), Long.valueOf(decodeKey), Integer.valueOf(c)};
                    Object obj2 = map.get(145927912);
                    if (obj2 == null) {
                        char c2 = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int i4 = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                        float maxVolume = AudioTrack.getMaxVolume();
                        obj2 = ((Class) ReflectionCache.resolveClass(c2, i4,
                                1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                .getMethod("b", long.class, long.class, long.class, int.class);
                        map.put(145927912, obj2);
                    }
                    long longValue = (Long) ((Method) obj2).invoke(null, objArr2);
                    values[position] = longValue;
                    Object[] objArr3 = {indexHolder, indexHolder};
                    Object obj3 = map.get(-182640282);
                    if (obj3 == null) {
                        char c2 = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int i4 = 40 - TextUtils.indexOf("", '0', 0, 0);
                        float minVolume = AudioTrack.getMinVolume();
                        obj3 = ((Class) ReflectionCache.resolveClass(c2, i4, minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("a", Object.class, Object.class);
                        map.put(-182640282, obj3);
                    }
                    ((Method) obj3).invoke(null, objArr3);
                }
                // Advances the counter that the next pass, and the next decode call, take their
                // branch parity from.
                decodeCounter = (decodeState + 109) % 128;
            }
            // Second pass narrows each long to a char, which keeps only its low 16 bits.
            char[] chars = new char[length];
            indexHolder.index = 0;
            while (indexHolder.index < length) {
                int position = indexHolder.index;
                int i4 = decodeCounter + 103;
                decodeState = i4 % 128;
                if (i4 % 2 != 0) {
                    chars[position] = (char) values[position];
                    Object[] objArr = {indexHolder, indexHolder};
                    Map map = ReflectionCache.cache;
                    Object obj = map.get(-182640282);
                    if (obj == null) {
                        obj = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getScrollDefaultDelay() >> 16),
                                View.resolveSize(0, 0) + 41, MotionEvent.axisFromString("") + 1))
                                .getMethod("a", Object.class, Object.class);
                        map.put(-182640282, obj);
                    }
                    ((Method) obj).invoke(null, objArr);
                    throw null;
                }
                chars[position] = (char) values[position];
                Object[] objArr = {indexHolder, indexHolder};
                Map map = ReflectionCache.cache;
                Object obj = map.get(-182640282);
                if (obj == null) {
                    obj = ((Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionType(0L),
                            View.getDefaultSize(0, 0) + 41, ViewConfiguration.getScrollBarSize() >> 8))
                            .getMethod("a", Object.class, Object.class);
                    map.put(-182640282, obj);
                }
                ((Method) obj).invoke(null, objArr);
            }
            // The caller reads the result from out[0] because decode itself returns nothing.
            out[0] = new String(chars);
        } catch (Throwable th) {
            // Method.invoke wraps a helper's failure in InvocationTargetException, so rethrowing
            // the cause surfaces the helper's own exception; sneakyThrow lets checked exceptions
            // escape without a throws clause.
            Throwable cause = th.getCause();
            if (cause != null) {
                throw sneakyThrow(cause);
            }
            throw sneakyThrow(th);
        }
    }

    /**
     * Returns the element at index i when it is a List, or a new empty ArrayList when the list is
     * too short or the element has another type; for example [5] with i = 0 gives an empty list. A
     * null element passes isOfType, so getArg returns null and the caller gets null rather than an
     * empty list.
     */
    protected static List<Object> getList(List<Object> list, int i) {
        List arrayList = new ArrayList();
        // The size test runs first, so isOfType and getArg are never reached with an out-of-range
        // index here.
        if (list.size() > i && isOfType(list, i, List.class)) {
            arrayList = getArg(list, i, List.class);
            counter = (state + 119) % 128;
        }
        int i2 = counter + 119;
        state = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return arrayList;
    }

    /**
     * True when the element at i is null or its runtime class is cls or a subtype; for example an
     * Integer checked against Number gives true and against String gives false. There is no size
     * check, so an out-of-range i throws from list.get.
     */
    protected static <T> boolean isOfType(List<Object> list, int i, Class<T> cls) {
        state = (counter + 79) % 128;
        Object obj = list.get(i);
        if (obj != null) {
            state = (counter + 113) % 128;
            if (!cls.isAssignableFrom(obj.getClass())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns the element at i cast to T; null is returned without any check, while a non-null
     * element must be assignable to cls or a ClassCastException is thrown. Like isOfType it does
     * not check the size, so a short list throws IndexOutOfBoundsException.
     */
    public static <T> T getArg(List<Object> list, int i, Class<T> cls) {
        Object obj = list.get(i);
        if (obj != null) {
            int i2 = state + 71;
            counter = i2 % 128;
            if (i2 % 2 == 0) {
                cls.isAssignableFrom(obj.getClass());
                throw null;
            }
            if (!cls.isAssignableFrom(obj.getClass())) {
                // The message joins a decoded lead-in, the actual class name, a second decoded
                // piece and the expected class name; the two decode calls read separate slices of
                // encodedChars.
                StringBuilder sb = new StringBuilder();
                char c = (char) (Gravity.getAbsoluteGravity(0, 0) + 17876);
                int length = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                int offset = -1 - TextUtils.indexOf("", '0');
                Object[] objArr = new Object[1];
                decode(c, length, offset, objArr);
                // Interning makes equal decoded text share one String instance across repeated
                // failures.
                sb.append(((String) objArr[0]).intern()).append(obj.getClass().getName());
                char c2 = (char) Color.red(0);
                float complexToFloat = TypedValue.complexToFloat(0);
                int length2 = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 4;
                int offset2 = Gravity.getAbsoluteGravity(0, 0) + 12;
                Object[] objArr2 = new Object[1];
                decode(c2, length2, offset2, objArr2);
                String message = sb.append(((String) objArr2[0]).intern()).append(cls.getName()).toString();
                throw new ClassCastException(message);
            }
        }
        int i3 = counter + 85;
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
        // The cast is unchecked at run time, but the assignability test above has already matched
        // the element against cls.
        return (T) obj;
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is not checked and the original throwable is thrown as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
