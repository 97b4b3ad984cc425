/*
 * Converts org.json values into Java lists and maps, merges and copies JSON objects, builds a
 * four-field payload, and shortens over-long strings inside JSON trees. Truncation is recursive:
 * truncateAll and truncateListedKeys go through dispatch to truncateStringKeys, which sends each
 * chosen key through truncateField and dispatch to truncateFieldHandler, and truncateValue
 * descends into nested objects and arrays. dispatch picks its handler from the sum of two selector
 * integers. Key names, the truncation suffix and log text are built at run time by decodeString,
 * which needs cipherKey to be set by the static initializer first. The static counters are shared,
 * unsynchronized state that many methods write.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    // Counters that only steer the branches of decodeString.
    private static int decodeCounterPrimary;
    private static int decodeCounterSecondary = 1;
    /**
     * Passed with each character to the per-character transform in decodeString; initCipherKey
     * assigns it during class initialization.
     */
    private static int cipherKey;
    // Counters that steer the branches of the remaining methods.
    private static int counterPrimary = 1;
    private static int counterSecondary;

    /**
     * Callback for toList: returns the element to keep for one array index, or null to drop it.
     */
    public interface ArrayItemReader<T> {
        T read(JSONArray array, int index);
    }

    /**
     * Callback for mapValues: computes the map value for one key; a null result is stored, not
     * dropped.
     */
    public interface ValueReader<T> {
        T read(JSONObject object, String key);
    }

    static {
        // Runs first in class initialization, so the key is in place before any decodeString call.
        initCipherKey();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "", 0);
        ExpandableListView.getPackedPositionType(0L);
        int i = counterPrimary + 17;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int unused = 33 / 0;
        }
    }

    static void initCipherKey() {
        cipherKey = -1781883532;
    }

    /**
     * Shortens each element of array in place, by index; nested objects and arrays among the
     * elements are handled recursively through truncateArrayItem and truncateValue. An empty array
     * is left as it is.
     */
    private static void truncateArrayStrings(JSONArray array, int limit) throws JSONException {
        counterPrimary = (counterSecondary + 13) % 128;
        for (int index = 0; index < array.length(); index++) {
            truncateArrayItem(array, index, limit);
        }
        counterPrimary = (counterSecondary + 63) % 128;
    }

    // Decodes an obfuscated string and stores it in result[0].
    private static void decodeString(int length, String encoded, int offset, int rotation, boolean reverse, Object[] result) {
        // Each output character is built in two stages: offset is added to the source character,
        // and that value goes with cipherKey to a method looked up by reflection. The method is
        // cached in ReflectionCache.methodCache under a fixed int key, so later calls skip the
        // lookup. Any failure is rethrown unchecked through sneakyThrow.
        try {
            char[] source;
            if (encoded != null) {
                decodeCounterPrimary = (decodeCounterSecondary + 123) % 128;
                source = encoded.toCharArray();
            } else {
                source = null;
            }
            CipherState state = new CipherState();
            char[] decoded = new char[length];
            state.index = 0;
            // The loop body never increments state.index itself; it relies on the second
            // reflective call, which receives state as both arguments, to move the index forward.
            while (state.index < length) {
                int index = state.index;
                char shifted = decoded[index] = (char) (offset + (state.currentChar = source[index]));
                Map map;
                char transformed;
                try {
                    Object[] args = new Object[2];
                    args[1] = cipherKey;
                    args[0] = (int) shifted;
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-1542237698);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                TextUtils.indexOf("", '0', 0, 0) + 42,
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        Class[] parameterTypes = new Class[2];
                        parameterTypes[1] = parameterTypes[0] = int.class;
                        method = type.getMethod("", parameterTypes);
                        map.put(-1542237698, method);
                    }
                    transformed = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown by the target, so the cause is
                    // rethrown when present to surface the underlying error rather than the
                    // wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                decoded[index] = transformed;
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-241140358);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                41 - Drawable.resolveOpacity(0, 0), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-241140358, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Rotates the decoded characters left by rotation places. With "abcdef" and rotation
            // 2, the copy's tail "cdef" moves to the front and "ab" moves to the end, giving
            // "cdefab".
            if (rotation > 0) {
                decodeCounterPrimary = (decodeCounterSecondary + 25) % 128;
                state.shift = rotation;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                System.arraycopy(copy, 0, decoded, length - state.shift, state.shift);
                System.arraycopy(copy, state.shift, decoded, 0, length - state.shift);
            }
            // Builds a reversed array, so "abc" becomes "cba". As in the first loop, the
            // reflective call is what advances state.index.
            if (reverse) {
                decodeCounterPrimary = (decodeCounterSecondary + 69) % 128;
                char[] reversed = new char[length];
                state.index = 0;
                while (state.index < length) {
                    int index = state.index;
                    decodeCounterSecondary = (decodeCounterPrimary + 7) % 128;
                    reversed[index] = decoded[length - index - 1];
                    try {
                        Object[] args = {state, state};
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-241140358);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                    41 - (ViewConfiguration.getTouchSlop() >> 8), View.combineMeasuredStates(0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-241140358, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    decodeCounterSecondary = (decodeCounterPrimary + 13) % 128;
                }
                decodeCounterSecondary = (decodeCounterPrimary + 63) % 128;
                decoded = reversed;
            }
            String text = new String(decoded);
            decodeCounterSecondary = (decodeCounterPrimary + 45) % 128;
            // The method returns void, so the text comes back through the one-element array;
            // callers read result[0] and intern it.
            result[0] = text;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Shortens every string field of object, at any depth. The args carry a null list, so route 1
     * in dispatch (807199208 + -807199207) reaches truncateStringKeys with no key exempt.
     */
    private static void truncateAll(JSONObject object, int limit) {
        counterSecondary = (counterPrimary + 101) % 128;
        dispatch(new Object[]{object, Integer.valueOf(limit), null}, 807199208, -807199207, limit);
        counterSecondary = (counterPrimary + 101) % 128;
    }

    /**
     * Handler for route 2, with args holding the object, the key and the limit. A string value is
     * written back in its shortened form. Nested objects and arrays are changed in place by
     * truncateValue, which returns null for them, so nothing is put for those keys.
     */
    private static Object truncateFieldHandler(Object[] args) {
        try {
            JSONObject object = (JSONObject) args[0];
            String key = (String) args[1];
            int limit = ((Number) args[2]).intValue();
            int i = counterSecondary + 79;
            counterPrimary = i % 128;
            if (i % 2 == 0) {
                truncateValue(object.opt(key), limit);
                throw null;
            }
            String truncated = truncateValue(object.opt(key), limit);
            if (truncated != null) {
                // In org.json, put with a null value removes the key, so a field holding an empty
                // string is deleted rather than kept as "".
                object.put(key, truncated.equals("") ? null : truncated);
            }
            counterSecondary = (counterPrimary + 23) % 128;
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Returns null for a null array. Otherwise it returns a new list, in index order, of each
     * non-null value from reader. A reader that returns null shortens the list, so positions in
     * the result need not match array indexes.
     */
    public static <T> List<T> toList(JSONArray array, ArrayItemReader<T> reader) {
        int i = counterSecondary + 63;
        counterPrimary = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        if (array == null) {
            return null;
        }
        List<T> list = new ArrayList<>();
        for (int index = 0; index < array.length(); index++) {
            counterSecondary = (counterPrimary + 11) % 128;
            T item = reader.read(array, index);
            if (item != null) {
                list.add(item);
            }
        }
        return list;
    }

    /**
     * Copies every entry of source into target, with source winning on duplicate keys.
     * JsonKeys.key is kept.
     */
    public static void mergeInto(JSONObject target, JSONObject source) {
        counterPrimary = (counterSecondary + 87) % 128;
        putAll(target, source, false);
        int i = counterPrimary + 65;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int unused = 11 / 0;
        }
    }

    /**
     * Does nothing when either object is null. Values are put exactly as opt returns them, so
     * nested JSONObject and JSONArray instances end up shared by both objects, unlike the reparsed
     * copy that copyJsonObject makes.
     */
    public static void putAll(JSONObject target, JSONObject source, boolean stripKey) {
        if (target != null && source != null) {
            counterSecondary = (counterPrimary + 37) % 128;
            Iterator<String> keys = source.keys();
            while (keys.hasNext()) {
                String key = keys.next();
                try {
                    target.put(key, source.opt(key));
                } catch (JSONException ignored) {
                    // the entry is skipped
                }
            }
            // Removal runs after the copy, so the key is gone even if target already held it
            // before the merge.
            if (stripKey) {
                target.remove(JsonKeys.key);
            }
        }
        counterSecondary = (counterPrimary + 67) % 128;
    }

    /**
     * Makes an independent deep copy by serializing object and parsing the text back, so later
     * changes to nested values do not reach the original. A null object or a parse failure yields
     * a new empty object instead of null.
     */
    public static JSONObject copyJsonObject(JSONObject object, boolean stripKey) {
        counterPrimary = (counterSecondary + 101) % 128;
        if (object != null) {
            try {
                JSONObject copy = new JSONObject(object.toString());
                if (stripKey) {
                    copy.remove(JsonKeys.key);
                }
                return copy;
            } catch (JSONException ignored) {
                // falls back to an empty object
            }
        }
        JSONObject copy = new JSONObject();
        int i = counterPrimary + 85;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return copy;
    }

    /**
     * These selectors sum to 0, which routes dispatch to copyObject, so the result is a copy of
     * object made by copyJsonObject without key removal.
     */
    public static JSONObject withTimestamp(JSONObject object) {
        return (JSONObject) dispatch(new Object[]{object}, -1678243247, 1678243247, (int) System.currentTimeMillis());
    }

    /**
     * Shortens string fields of object to limit, except for top-level keys that list contains.
     * Nested objects reached by truncateValue go through truncateAll with a null list, so the
     * exemption does not apply below the top level.
     */
    public static void truncateListedKeys(JSONObject object, int limit, List<String> list) {
        dispatch(new Object[]{object, Integer.valueOf(limit), list}, 807199208, -807199207, limit);
    }

    /**
     * Returns the string to store for value, or null when nothing should be written. Objects and
     * arrays are shortened in place and give null, as do numbers, booleans and any other
     * non-string value. A string of at most limit characters comes back unchanged.
     */
    private static String truncateValue(Object value, int limit) throws JSONException {
        int i = (counterPrimary + 103) % 128;
        counterSecondary = i;
        if (value instanceof JSONObject) {
            i += 75;
            counterPrimary = i % 128;
            if (i % 2 == 0) {
                truncateAll((JSONObject) value, limit);
                int unused = 90 / 0;
            } else {
                truncateAll((JSONObject) value, limit);
            }
        } else if (value instanceof JSONArray) {
            i += 17;
            counterPrimary = i % 128;
            if (i % 2 == 0) {
                truncateArrayStrings((JSONArray) value, limit);
                int unused = 35 / 0;
            } else {
                truncateArrayStrings((JSONArray) value, limit);
            }
        } else if (value instanceof String) {
            String text = (String) value;
            // For example, with limit 5 and "abcdefgh", the first five characters "abcde" are kept
            // and the decoded suffix is appended after them.
            if (text.length() > limit) {
                StringBuilder builder = new StringBuilder().append(text.substring(0, limit));
                int suffixLength = (ViewConfiguration.getTapTimeout() >> 16) + 14;
                int suffixOffset = 152 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int suffixRotation = 6 - TextUtils.indexOf("", "", 0, 0);
                Object[] suffix = new Object[1];
                decodeString(suffixLength, "", suffixOffset, suffixRotation, false, suffix);
                text = builder.append(((String) suffix[0]).intern()).toString();
            }
            return text;
        }
        return null;
    }

    /**
     * Maps each key to optString(key, null), so numbers and booleans come back as their text. A
     * null object gives null.
     */
    public static Map<String, String> toStringMap(JSONObject object) {
        Map<String, String> map = mapValues(object, new ValueReader<String>() {
            @Override
            public final String read(JSONObject source, String key) {
                return source.optString(key, null);
            }
        });
        counterPrimary = (counterSecondary + 61) % 128;
        return map;
    }

    /**
     * Keeps each element exactly as opt(index) returns it. JSON null entries come back as
     * JSONObject.NULL rather than null, so they stay in the list. The cast to T is unchecked.
     */
    public static <T> List<T> toObjectList(JSONArray array) {
        List<T> list = toList(array, new ArrayItemReader<T>() {
            @Override
            @SuppressWarnings("unchecked")
            public final T read(JSONArray source, int index) {
                return (T) source.opt(index);
            }
        });
        counterPrimary = (counterSecondary + 55) % 128;
        return list;
    }

    /**
     * Returns null for a null object. Otherwise it returns a HashMap, in no particular order, with
     * one entry per key, holding whatever reader returns, including null.
     */
    public static <T> Map<String, T> mapValues(JSONObject object, ValueReader<T> reader) {
        counterPrimary = (counterSecondary + 65) % 128;
        if (object == null) {
            return null;
        }
        Map<String, T> map = new HashMap<>();
        Iterator<String> keys = object.keys();
        while (keys.hasNext()) {
            String key = keys.next();
            map.put(key, reader.read(object, key));
            counterPrimary = (counterSecondary + 73) % 128;
        }
        return map;
    }

    /**
     * Handler for route 0; args[0] is the object to copy.
     */
    private static Object copyObject(Object[] args) {
        JSONObject object = (JSONObject) args[0];
        counterSecondary = (counterPrimary + 51) % 128;
        JSONObject copy = copyJsonObject(object, false);
        int i = counterPrimary + 109;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            int unused = 1 / 0;
        }
        return copy;
    }

    /**
     * Goes through route 2 of dispatch (-921746459 + 921746461) to truncateFieldHandler, passing
     * the object, the key and the limit in that order.
     */
    private static void truncateField(JSONObject object, String key, int limit) throws JSONException {
        dispatch(new Object[]{object, key, Integer.valueOf(limit)}, -921746459, 921746461, limit);
    }

    /**
     * Array counterpart of truncateFieldHandler: a string result is stored back at index. Unlike
     * the object case, an empty string is stored as it is, because JSONArray.put(int, Object)
     * keeps the position.
     */
    private static void truncateArrayItem(JSONArray array, int index, int limit) throws JSONException {
        int i = counterPrimary + 91;
        counterSecondary = i % 128;
        if (i % 2 != 0) {
            truncateValue(array.opt(index), limit);
            throw null;
        }
        String truncated = truncateValue(array.opt(index), limit);
        if (truncated != null) {
            array.put(index, truncated);
        }
        int j = counterPrimary + 117;
        counterSecondary = j % 128;
        if (j % 2 != 0) {
            throw null;
        }
    }

    // Truncates every key of args[0] that is not listed in args[2] to the limit in args[1].
    private static Object truncateStringKeys(Object[] args) {
        // names() builds a separate array of keys, so keys that truncateField removes while the
        // loop runs do not shift the iteration.
        JSONObject object = (JSONObject) args[0];
        int limit = ((Number) args[1]).intValue();
        List list = (List) args[2];
        JSONException error;
        try {
            JSONArray names = object.names();
            // An object with no keys gives null from names(), and nothing is changed.
            if (names == null) {
                return null;
            }
            int i = counterPrimary + 69;
            counterSecondary = i % 128;
            int index = i % 2 != 0 ? 1 : 0;
            while (index < names.length()) {
                counterPrimary = (counterSecondary + 15) % 128;
                String key = names.optString(index);
                boolean listed = false;
                // A null list exempts no key; otherwise a key is skipped when list.contains
                // reports it.
                if (list != null) {
                    int j = counterSecondary + 59;
                    counterPrimary = j % 128;
                    if (j % 2 != 0) {
                        listed = list.contains(key);
                    } else {
                        listed = list.contains(key);
                        int unused = 14 / 0;
                    }
                }
                if (!listed) {
                    truncateField(object, key, limit);
                }
                index++;
            }
            return null;
        } catch (JSONException e) {
            error = e;
        }
        int tagLength = Color.alpha(0) + 9;
        int tagOffset = View.MeasureSpec.makeMeasureSpec(0, 0) + 161;
        int tagRotation = 7 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] tag = new Object[1];
        decodeString(tagLength, "", tagOffset, tagRotation, false, tag);
        String tagText = ((String) tag[0]).intern();
        int messageLength = TextUtils.getCapsMode("", 0, 0) + 21;
        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        int messageOffset = 167 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
        int messageRotation = 7 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] message = new Object[1];
        decodeString(messageLength, "", messageOffset, messageRotation, true, message);
        EventReporter.e(tagText, ((String) message[0]).intern(), error);
        return null;
    }

    /**
     * object must not be null. Returns fallback when the key is missing or its value is not a
     * JSONArray; otherwise it converts the array with toStringList.
     */
    public static List<String> getStringList(JSONObject object, String key, List<String> fallback) {
        JSONArray array = object.optJSONArray(key);
        if (array == null) {
            counterSecondary = (counterPrimary + 15) % 128;
            return fallback;
        }
        List<String> list = toStringList(array);
        counterPrimary = (counterSecondary + 91) % 128;
        return list;
    }

    /**
     * A null array gives null. The elements are the values from toObjectList and are not converted
     * to text.
     */
    public static List<String> toStringList(JSONArray array) {
        counterSecondary = (counterPrimary + 75) % 128;
        if (array == null) {
            return null;
        }
        List<String> list = toObjectList(array);
        counterPrimary = (counterSecondary + 53) % 128;
        return list;
    }

    /**
     * A firstLong at or below -1 selects the first shape: four decoded keys all set to -1, with
     * the other arguments ignored. For example, firstLong = -1 takes that branch and firstLong = 0
     * does not. Otherwise the four decoded keys hold firstInt, secondInt, firstLong and
     * secondLong, in that order.
     */
    public static JSONObject createPayload(int firstInt, int secondInt, long firstLong, long secondLong) {
        JSONObject object = new JSONObject();
        try {
            if (firstLong <= -1L) {
                Object[] firstKey = new Object[1];
                decodeString(1 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), "",
                        188 - TextUtils.indexOf("", "", 0, 0), View.resolveSizeAndState(0, 0, 0) + 1, false, firstKey);
                object.put(((String) firstKey[0]).intern(), -1);
                long threadTime = SystemClock.currentThreadTimeMillis();
                int secondLength = threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int secondOffset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 188;
                Object[] secondKey = new Object[1];
                decodeString(secondLength, "", secondOffset, 1 - Gravity.getAbsoluteGravity(0, 0), true, secondKey);
                object.put(((String) secondKey[0]).intern(), -1);
                int thirdLength = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 1;
                int thirdOffset = 184 - Gravity.getAbsoluteGravity(0, 0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int thirdRotation = zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1;
                Object[] thirdKey = new Object[1];
                decodeString(thirdLength, "", thirdOffset, thirdRotation, true, thirdKey);
                object.put(((String) thirdKey[0]).intern(), -1);
                int fourthLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 1;
                int fourthOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 185;
                float maxVolume = AudioTrack.getMaxVolume();
                int fourthRotation = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                Object[] fourthKey = new Object[1];
                decodeString(fourthLength, "", fourthOffset, fourthRotation, true, fourthKey);
                object.put(((String) fourthKey[0]).intern(), -1);
                counterSecondary = (counterPrimary + 111) % 128;
                return object;
            }
            counterSecondary = (counterPrimary + 101) % 128;
            Object[] firstKey = new Object[1];
            decodeString(1 - View.resolveSizeAndState(0, 0, 0), "", ExpandableListView.getPackedPositionChild(0L) + 189,
                    1 - (ViewConfiguration.getKeyRepeatDelay() >> 16), false, firstKey);
            object.put(((String) firstKey[0]).intern(), firstInt);
            Object[] secondKey = new Object[1];
            decodeString(1 - Color.blue(0), "", (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 189,
                    -TextUtils.lastIndexOf("", '0'), true, secondKey);
            object.put(((String) secondKey[0]).intern(), secondInt);
            Object[] thirdKey = new Object[1];
            decodeString(1 - ExpandableListView.getPackedPositionType(0L), "", Color.rgb(0, 0, 0) + 16777400,
                    View.getDefaultSize(0, 0) + 1, true, thirdKey);
            object.put(((String) thirdKey[0]).intern(), firstLong);
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int fourthLength = elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1;
            Object[] fourthKey = new Object[1];
            decodeString(fourthLength, "", 185 - KeyEvent.normalizeMetaState(0), 1 - (KeyEvent.getMaxKeyCode() >> 16),
                    true, fourthKey);
            object.put(((String) fourthKey[0]).intern(), secondLong);
            return object;
        } catch (JSONException e) {
            Object[] tag = new Object[1];
            decodeString(9 - TextUtils.getTrimmedLength(""), "", 161 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    16777223 + Color.rgb(0, 0, 0), false, tag);
            String tagText = ((String) tag[0]).intern();
            Object[] message = new Object[1];
            decodeString(KeyEvent.keyCodeFromString("") + 29, "", (ViewConfiguration.getJumpTapTimeout() >> 16) + 166,
                    -16777209 - Color.rgb(0, 0, 0), true, message);
            EventReporter.e(tagText, ((String) message[0]).intern(), e);
            return object;
        }
    }

    // Routes to a handler; the computed route equals selector + selectorPart.
    public static Object dispatch(Object[] args, int selector, int selectorPart, int noise) {
        // The bitwise terms cancel: writing x for selector and y for selectorPart, each of ~(x &
        // y), x & ~y and ~(x | y) can be rewritten using ~v = -v - 1 and x | y = x + y - (x & y),
        // and the total reduces in two's-complement arithmetic.
        int inverted = ~selector;
        int mixed = inverted | ~selectorPart;
        int route = selector * -1831 + selectorPart * 917 + ~(inverted | selectorPart) * 2748 + mixed * -916
                + (~(selector | selectorPart) | ~mixed) * 916;
        // Route 1 reaches truncateStringKeys and route 2 reaches truncateFieldHandler. Any other
        // value, such as the 0 from withTimestamp, reaches copyObject.
        return route != 1 ? route != 2 ? copyObject(args) : truncateFieldHandler(args) : truncateStringKeys(args);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure makes the cast to T unchecked at run time, so the original Throwable, checked or
        // not, propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e), so the compiler sees that path end.
        throw (T) thrown;
    }
}
