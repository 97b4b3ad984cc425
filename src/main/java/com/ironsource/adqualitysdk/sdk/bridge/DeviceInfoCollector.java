/*
 * Gathers device details (screen size, battery extras, memory, received traffic, cellular and
 * Wi-Fi state) and writes them into org.json objects under key names that decryptString or
 * decryptWithKey decode at run time. Screen dimensions flow from an Activity or Application
 * through updateFromApplicationContext into putScreenSize, which stores them in the lazily built
 * fallbackInfo; getStoredHeight, getStoredWidth and isValidScreenSize read them back through
 * getCurrentInfo. collectBatteryInfo builds a separate object and publishes it with setDeviceInfo
 * into cachedInfo, and dispatch hands that object out through JsonUtils when its selector is 1.
 * initWithApplication, collectDeviceInfo and fillDeviceInfo all route through dispatch, whose
 * arguments choose the handler. Most collectors catch failures and log them through Logger instead
 * of throwing, while the two decoders rethrow unchecked.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.TrafficStats;
import android.net.wifi.SupplicantState;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SystemClock;
import android.telephony.TelephonyManager;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Collects display, memory, battery, traffic and network details into JSON objects.
 */
public final class DeviceInfoCollector {
    /**
     * Counters rewritten across the class with (x + constant) % 128, so they stay in 0..127 for
     * non-negative input; they hold no device data.
     */
    private static int stateCounter;
    private static int stateBase = 1;
    private static int stateHead = 1;
    /**
     * Object last published by collectBatteryInfo through setDeviceInfo; it is null until then and
     * is read and written under the class lock.
     */
    private static JSONObject cachedInfo;
    /**
     * Passed through a reflective helper in decryptString, and the result becomes the row width of
     * the key grid; initConstants sets it.
     */
    private static char seedChar;
    /**
     * Key table for decryptString, where each char is mapped through the same helper before use;
     * initConstants sets it to an empty array.
     */
    private static char[] keyChars;
    /**
     * Mixed into every long that decryptWithKey produces, so changing it changes every decoded
     * char.
     */
    private static long seedLong;
    /**
     * Built on first use by getFallbackInfo; putScreenSize writes the screen width and height into
     * it, and getCurrentInfo reads it.
     */
    private static JSONObject fallbackInfo;
    private static int stateTail;

    static {
        // initConstants has to run before anything else here, because both decoders read the seeds
        // it sets and key strings are decoded on nearly every path.
        initConstants();
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getElapsedCpuTime();
        View.resolveSize(0, 0);
        ViewConfiguration.getLongPressTimeout();
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionType(0L);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getKeyRepeatTimeout();
        ViewConfiguration.getLongPressTimeout();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getTapTimeout();
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", '0');
        ViewConfiguration.getKeyRepeatDelay();
        KeyEvent.keyCodeFromString("");
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getMaximumDrawingCacheSize();
        TextUtils.lastIndexOf("", '0');
        android.os.Process.myPid();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        AudioTrack.getMaxVolume();
        ViewConfiguration.getScrollDefaultDelay();
        MotionEvent.axisFromString("");
        TextUtils.indexOf("", "");
        TextUtils.getCapsMode("", 0, 0);
        AudioTrack.getMinVolume();
        TextUtils.getCapsMode("", 0, 0);
        ViewConfiguration.getLongPressTimeout();
        android.os.Process.getThreadPriority(0);
        fallbackInfo = null;
        int check = stateHead + 51;
        stateTail = check % 128;
        if (check % 2 != 0) {
            int trap = 79 / 0;
        }
    }

    /** Decodes an obfuscated string of the given length into out[0]. */
    private static void decryptString(int length, byte shift, String input, Object[] out) {
        // Turns input into a char array and maps keyChars and seedChar through a reflective
        // helper. It then decodes the chars in pairs into a new array of the requested length,
        // XORs every char with a fixed mask, and stores the string in out[0]. A failing reflective
        // call is unwrapped to its cause and rethrown unchecked.
        try {
            stateCounter = (stateBase + 85) % 128;
            Object source;
            // A null input keeps chars null, and any later chars[...] access then throws a
            // NullPointerException that the outer catch rethrows.
            if (input != null) {
                source = input.toCharArray();
                stateCounter = (stateBase + 83) % 128;
            } else {
                source = input;
            }
            char[] chars = (char[]) source;
            DecodeBuffer buffer = new DecodeBuffer();
            // keyChars is read once here; when it is null the mapping step is skipped and key
            // stays null.
            char[] key = keyChars;
            Throwable error;
            failed: {
                if (key != null) {
                    int keyLength = key.length;
                    char[] mapped = new char[keyLength];
                    int index = 0;
                    // Each key char goes through the helper cached under id 2055500733. The first
                    // lookup resolves it with ReflectionCache.resolve and stores it in
                    // methodCache, so later iterations and later calls reuse the same Method.
                    while (index < keyLength) {
                        int check = stateCounter + 95;
                        stateBase = check % 128;
                        if (check % 2 == 0) {
                            char keyChar = key[index];
                            char mappedChar;
                            try {
                                Object[] args = {(int) keyChar};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(2055500733);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve((char) Color.blue(0),
                                            (android.os.Process.myTid() >> 22) + 41,
                                            ViewConfiguration.getTouchSlop() >> 8)).getMethod("", int.class);
                                    map.put(2055500733, method);
                                }
                                mappedChar = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                // Leaves the whole decode block and keeps the error for the
                                // unwrap-and-rethrow step at the end.
                                break failed;
                            }
                            mapped[index] = mappedChar;
                            continue;
                        }
                        char keyChar = key[index];
                        char mappedChar;
                        try {
                            Object[] args = {(int) keyChar};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2055500733);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolve(
                                        (char) ExpandableListView.getPackedPositionGroup(0L),
                                        40 - MotionEvent.axisFromString(""), -1 - TextUtils.lastIndexOf("", '0', 0, 0)))
                                        .getMethod("", int.class);
                                map.put(2055500733, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        mapped[index] = mappedChar;
                        index++;
                    }
                    // From here key refers to the mapped copy; keyChars itself is never changed.
                    key = mapped;
                }
                // seedChar goes through the same helper, and its result is the row width used in
                // every row * gridSize + column index below.
                char seed = seedChar;
                char gridSize;
                try {
                    Object[] args = {(int) seed};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(2055500733);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve((char) (-1 - (byte) KeyEvent.getModifierMetaStateMask()),
                                View.MeasureSpec.getSize(0) + 41, ViewConfiguration.getTouchSlop() >> 8))
                                .getMethod("", int.class);
                        map.put(2055500733, method);
                    }
                    gridSize = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                // When length is odd the last char has no partner and is only shifted down. For
                // example, length 7 gives pairLength 6 and decoded[6] = chars[6] - shift, leaving
                // pairs (0,1), (2,3) and (4,5).
                char[] decoded = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    pairLength = length - 1;
                    decoded[pairLength] = (char) (chars[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                // The pair loop runs only when at least one full pair exists; length 1 gives
                // pairLength 0, so only the tail char is shifted.
                if (pairLength > 1) {
                    int check = stateBase + 45;
                    stateCounter = check % 128;
                    if (check % 2 != 0) {
                        buffer.pos = 1;
                    } else {
                        buffer.pos = 0;
                    }
                    // Walks the input two chars at a time through buffer.pos; the helpers receive
                    // this same buffer object, so they see the current pair and position.
                    while (true) {
                        int pos = buffer.pos;
                        if (pos >= pairLength) {
                            break;
                        }
                        char first = chars[pos];
                        buffer.first = first;
                        char second = chars[pos + 1];
                        buffer.second = second;
                        // A pair of identical chars skips the grid lookup, and both chars are
                        // shifted down by shift.
                        if (first == second) {
                            stateBase = (stateCounter + 75) % 128;
                            decoded[pos] = (char) (first - shift);
                            pos++;
                            decoded[pos] = (char) (second - shift);
                        } else {
                            Map map;
                            int position;
                            try {
                                // The helper under id 1711075481 receives the shared buffer and
                                // gridSize and returns a position. Before the call, this method
                                // assigns only buffer.pos, first and second. After it, the code
                                // reads buffer.y, col, row and x.
                                Object[] args = new Object[13];
                                args[12] = buffer;
                                args[11] = (int) gridSize;
                                args[10] = buffer;
                                args[9] = buffer;
                                args[8] = (int) gridSize;
                                args[7] = buffer;
                                args[6] = buffer;
                                args[5] = (int) gridSize;
                                args[4] = buffer;
                                args[3] = buffer;
                                args[2] = (int) gridSize;
                                args[1] = buffer;
                                args[0] = buffer;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(1711075481);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                                    int classIndex = 41 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    float minVolume = AudioTrack.getMinVolume();
                                    Class dispatcherClass = (Class) ReflectionCache.resolve(classKey, classIndex,
                                            minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    parameterTypes[2] = intType;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intType;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intType;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intType;
                                    parameterTypes[12] = Object.class;
                                    method = dispatcherClass.getMethod("", parameterTypes);
                                    map.put(1711075481, method);
                                }
                                position = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            int y = buffer.y;
                            // When the returned position equals buffer.y, the helper under id
                            // 916988838 supplies the key index for the first char. The second
                            // index is row * gridSize + y; for example, gridSize 5, row 2 and y 3
                            // give index 13.
                            if (position == y) {
                                int otherPosition;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = buffer;
                                    args[9] = (int) gridSize;
                                    args[8] = buffer;
                                    args[7] = (int) gridSize;
                                    args[6] = (int) gridSize;
                                    args[5] = buffer;
                                    args[4] = buffer;
                                    args[3] = (int) gridSize;
                                    args[2] = (int) gridSize;
                                    args[1] = buffer;
                                    args[0] = buffer;
                                    Object method = map.get(916988838);
                                    if (method == null) {
                                        Class dispatcherClass = (Class) ReflectionCache.resolve(
                                                (char) TextUtils.getOffsetAfter("", 0),
                                                41 - Color.blue(0), Gravity.getAbsoluteGravity(0, 0));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        parameterTypes[2] = intType;
                                        parameterTypes[3] = intType;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intType;
                                        parameterTypes[7] = intType;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intType;
                                        parameterTypes[10] = Object.class;
                                        method = dispatcherClass.getMethod("", parameterTypes);
                                        map.put(916988838, method);
                                    }
                                    otherPosition = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break failed;
                                }
                                int secondIndex = buffer.row * gridSize + buffer.y;
                                int target = buffer.pos;
                                decoded[target] = key[otherPosition];
                                decoded[target + 1] = key[secondIndex];
                            } else {
                                int col = buffer.col;
                                int row = buffer.row;
                                // With equal col and row, x and y each step back by one and wrap
                                // through (v + gridSize - 1) % gridSize. With gridSize 5, 0
                                // becomes 4 and 3 becomes 2, so a value of 0 never goes negative.
                                if (col == row) {
                                    int x = buffer.x = (buffer.x + gridSize - 1) % gridSize;
                                    int newY = buffer.y = (y + gridSize - 1) % gridSize;
                                    int target = buffer.pos;
                                    decoded[target] = key[col * gridSize + x];
                                    decoded[target + 1] = key[row * gridSize + newY];
                                } else {
                                    // Otherwise the components cross over: the first char uses col
                                    // with y and the second uses row with x.
                                    int secondIndex = row * gridSize + buffer.x;
                                    int target = buffer.pos;
                                    decoded[target] = key[col * gridSize + y];
                                    decoded[target + 1] = key[secondIndex];
                                }
                            }
                        }
                        // Moves past both chars of the pair whichever branch produced them,
                        // keeping pos even-aligned relative to its start.
                        buffer.pos += 2;
                    }
                }
                // Every output char is XORed with the same mask after pairing, including the
                // unpaired tail char.
                for (int i = 0; i < length; i++) {
                    decoded[i] ^= 0x359a;
                }
                out[0] = new String(decoded);
                return;
            }
            // Method.invoke wraps exceptions from the target in InvocationTargetException, so the
            // cause is rethrown when present and the raw error is rethrown otherwise.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked throwables leave this method even though it declares none.
            throw sneakyThrow(thrown);
        }
    }

    /** Decodes an obfuscated string with the given key into out[0]. */
    private static void decryptWithKey(String input, int key, Object[] out) {
        // Decodes in two passes over one KeyedDecodeState. The first pass turns each input char
        // into a long through the helper under id -253918661 and XORs it with seedLong ^
        // 0xdc720bd2518c0483L. The second pass narrows each long to a char, and the finished
        // string goes to out[0].
        try {
            char[] chars = (char[]) (input != null ? input.toCharArray() : input);
            KeyedDecodeState state = new KeyedDecodeState();
            state.key = key;
            // A null input leaves chars null, so chars.length throws a NullPointerException that
            // the outer catch rethrows unchecked.
            int length = chars.length;
            long[] values = new long[length];
            // Nothing in this method increments state.index. Each step calls the helper under id
            // -1694653847 with (state, state), and both loops rely on that call to move the index
            // forward.
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    char[] decoded = new char[length];
                    // The second pass restarts at index 0 on the same state object.
                    state.index = 0;
                    stateCounter = (stateBase + 27) % 128;
                    while (true) {
                        int current = state.index;
                        if (current >= chars.length) {
                            out[0] = new String(decoded);
                            return;
                        }
                        int check = stateBase + 35;
                        stateCounter = check % 128;
                        if (check % 2 != 0) {
                            decoded[current] = (char) (int) values[current];
                            try {
                                Object[] args = {state, state};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1694653847);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolve(
                                            (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                            -16777175 - Color.rgb(0, 0, 0), TextUtils.indexOf("", "", 0, 0)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1694653847, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break;
                            }
                            throw null;
                        }
                        // (char) (int) keeps only the low 16 bits of each long; for example,
                        // 0x12345 becomes 0x2345.
                        decoded[current] = (char) (int) values[current];
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1694653847);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolve(
                                        (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        41 - View.combineMeasuredStates(0, 0), KeyEvent.normalizeMetaState(0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1694653847, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                // The helper receives the char as an int together with the state twice, and
                // returns a long that is then combined with the seed mask.
                char c = chars[index];
                Map map;
                long longValue;
                try {
                    Object[] args = new Object[3];
                    args[2] = state;
                    args[1] = state;
                    args[0] = (int) c;
                    map = ReflectionCache.methodCache;
                    Object method = map.get(-253918661);
                    if (method == null) {
                        char classKey = (char) View.resolveSize(0, 0);
                        int classIndex = Color.alpha(0) + 41;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolve(classKey, classIndex,
                                (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1))
                                .getMethod("", int.class, Object.class, Object.class);
                        map.put(-253918661, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mask depends on seedLong from initConstants, so every decoded char changes
                // if that seed changes.
                values[index] = longValue ^ (seedLong ^ 0xdc720bd2518c0483L);
                try {
                    Object[] args = {state, state};
                    Object method = map.get(-1694653847);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolve((char) (TextUtils.lastIndexOf("", '0') + 1),
                                41 - (ViewConfiguration.getPressedStateDuration() >> 16),
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1694653847, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Reached only after a reflective call fails. The wrapped cause is preferred over the
            // InvocationTargetException itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public static synchronized void updateFromActivity(Activity activity) {
        // A null activity leaves the stored screen size as it is. Otherwise its application
        // context goes to updateFromApplicationContext; both methods are static synchronized, so
        // the class lock is simply re-entered.
        if (activity != null) {
            int check = stateHead + 103;
            stateTail = check % 128;
            if (check % 2 != 0) {
                updateFromApplicationContext(activity.getApplicationContext());
                throw null;
            }
            updateFromApplicationContext(activity.getApplicationContext());
        }
        stateHead = (stateTail + 111) % 128;
    }

    public static void initWithApplication(Application application) {
        // The dispatch selector reduces to first + second, and here -771965596 + 771965596 = 0,
        // which routes to handleApplication with the application in args[0].
        dispatch(new Object[]{application}, -771965596, 771965596, (int) System.currentTimeMillis());
    }

    private static void storeDisplayMetrics(DisplayMetrics metrics) {
        // A null metrics object is ignored. putScreenSize takes height first, so heightPixels is
        // passed before widthPixels.
        int check = stateHead;
        stateTail = (check + 119) % 128;
        if (metrics != null) {
            check += 69;
            stateTail = check % 128;
            putScreenSize(metrics.heightPixels, metrics.widthPixels);
            stateHead = (stateTail + 103) % 128;
        }
    }

    public static void collectBatteryInfo(Intent intent) {
        // Builds a fresh object from int extras of the intent and publishes it with setDeviceInfo.
        // The publish replaces cachedInfo even when intent is null (empty object) or a step fails
        // (partly filled object).
        JSONObject object = new JSONObject();
        done: {
            counted: {
                if (intent != null) {
                    Throwable error;
                    failed: {
                        int scale;
                        int level;
                        readScale: {
                            try {
                                // Each extra is read only after hasExtra confirms its decoded
                                // name; a missing extra keeps the default -1.
                                int keyLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 7;
                                byte keyShift = (byte) (Color.alpha(0) + 98);
                                Object[] keyOut = new Object[1];
                                decryptString(keyLength, keyShift, "", keyOut);
                                // The decoded names are interned, so equal names from separate
                                // decodes share one String instance.
                                boolean hasExtra = intent.hasExtra(((String) keyOut[0]).intern());
                                scale = -1;
                                int extraValue;
                                if (hasExtra) {
                                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                                    int extraLength = 7 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1);
                                    byte extraShift = (byte) (TextUtils.getOffsetAfter("", 0) + 98);
                                    Object[] extraOut = new Object[1];
                                    decryptString(extraLength, extraShift, "", extraOut);
                                    extraValue = intent.getIntExtra(((String) extraOut[0]).intern(), -1);
                                } else {
                                    extraValue = -1;
                                }
                                int putLength = 3 - TextUtils.lastIndexOf("", '0', 0);
                                byte putShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 5);
                                Object[] putOut = new Object[1];
                                decryptString(putLength, putShift, "", putOut);
                                // This first value is written at once, before level and scale are
                                // read, so it survives a later failure.
                                object.put(((String) putOut[0]).intern(), extraValue);
                                int levelKeyLength = ExpandableListView.getPackedPositionGroup(0L) + 5;
                                byte levelKeyShift = (byte) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 68);
                                Object[] levelKeyOut = new Object[1];
                                decryptString(levelKeyLength, levelKeyShift, "", levelKeyOut);
                                if (intent.hasExtra(((String) levelKeyOut[0]).intern())) {
                                    int levelLength = 5 - TextUtils.getTrimmedLength("");
                                    byte levelShift = (byte) (KeyEvent.getDeadChar(0, 0) + 68);
                                    Object[] levelOut = new Object[1];
                                    decryptString(levelLength, levelShift, "", levelOut);
                                    level = intent.getIntExtra(((String) levelOut[0]).intern(), -1);
                                } else {
                                    level = -1;
                                }
                                // scale stays -1 when its decoded name is absent, because the
                                // readScale block is left early; otherwise scale is read just
                                // below.
                                float minVolume = AudioTrack.getMinVolume();
                                int scaleKeyLength = 5 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                                byte scaleKeyShift = (byte) (View.MeasureSpec.getSize(0) + 10);
                                Object[] scaleKeyOut = new Object[1];
                                decryptString(scaleKeyLength, scaleKeyShift, "", scaleKeyOut);
                                if (!intent.hasExtra(((String) scaleKeyOut[0]).intern())) {
                                    break readScale;
                                }
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            stateTail = (stateHead + 17) % 128;
                            try {
                                int scaleLength = 5 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                byte scaleShift = (byte) (AndroidCharacter.getMirror('0') - 38);
                                Object[] scaleOut = new Object[1];
                                decryptString(scaleLength, scaleShift, "", scaleOut);
                                scale = intent.getIntExtra(((String) scaleOut[0]).intern(), -1);
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                        }
                        try {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int percentKey = 22344 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            Object[] percentOut = new Object[1];
                            decryptWithKey("", percentKey, percentOut);
                            // Percentage is level * 100 / scale in float arithmetic, then rounded.
                            // For example, level 45 and scale 200 give 22.5, which rounds to 23.
                            // Both missing gives -1 * 100 / -1 = 100. A scale of 0 gives infinity
                            // or NaN, which Math.round turns into Integer.MAX_VALUE or 0.
                            object.put(((String) percentOut[0]).intern(), Math.round(level * 100.0F / scale));
                            break counted;
                        } catch (Throwable e) {
                            error = e;
                        }
                    }
                    // Failures are logged with a decoded tag and message plus the throwable's
                    // localized message. Control then jumps straight to setDeviceInfo, so entries
                    // already written are still published.
                    int tagKey = 61642 - TextUtils.indexOf("", '0', 0);
                    Object[] tagOut = new Object[1];
                    decryptWithKey("", tagKey, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int messageKey = (KeyEvent.getMaxKeyCode() >> 16) + 27197;
                    Object[] messageOut = new Object[1];
                    decryptWithKey("", messageKey, messageOut);
                    Logger.logMessage(tag, builder.append(((String) messageOut[0]).intern())
                            .append(error.getLocalizedMessage()).toString());
                    break done;
                }
            }
            stateTail = (stateHead + 55) % 128;
        }
        // Reached on the null-intent, success and logged-failure paths, and each of them replaces
        // cachedInfo with this call's object.
        setDeviceInfo(object);
        int check = stateTail + 15;
        stateHead = check % 128;
        if (check % 2 == 0) {
            int trap = 65 / 0;
        }
    }

    private static JSONObject loadDeviceInfo() {
        // -2052432847 + 2052432848 = 1 selects the dispatch branch that passes cachedInfo through
        // JsonUtils.dispatch and returns the result.
        return (JSONObject) dispatch(new Object[0], -2052432847, 2052432848, (int) System.currentTimeMillis());
    }

    private static synchronized JSONObject getDeviceInfo() {
        // Returns the reference last set by setDeviceInfo, or null before the first
        // collectBatteryInfo call. It shares the class lock with setDeviceInfo.
        int head = stateHead = (stateTail + 123) % 128;
        JSONObject info = cachedInfo;
        stateTail = (head + 17) % 128;
        return info;
    }

    private static synchronized JSONObject getFallbackInfo() {
        // Creates fallbackInfo on first use and seeds two decoded keys with -1; later calls return
        // that same object without reseeding.
        int check = stateHead + 97;
        stateTail = check % 128;
        if (check % 2 == 0) {
            if (fallbackInfo == null) {
                JSONObject info = fallbackInfo = new JSONObject();
                try {
                    int keyLength = TextUtils.indexOf("", "", 0, 0) + 1;
                    long threadTime = SystemClock.currentThreadTimeMillis();
                    byte keyShift = (byte) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 117);
                    Object[] keyOut = new Object[1];
                    decryptString(keyLength, keyShift, "", keyOut);
                    // fallbackInfo is assigned before the puts, so if a put fails, later callers
                    // still get the same partly seeded object.
                    info.put(((String) keyOut[0]).intern(), -1);
                    JSONObject fallback = fallbackInfo;
                    int otherKeyLength = View.getDefaultSize(0, 0) + 1;
                    byte otherKeyShift = (byte) (55 - View.MeasureSpec.makeMeasureSpec(0, 0));
                    Object[] otherKeyOut = new Object[1];
                    decryptString(otherKeyLength, otherKeyShift, "", otherKeyOut);
                    fallback.put(((String) otherKeyOut[0]).intern(), -1);
                } catch (JSONException e) {
                    return fallbackInfo;
                }
                stateHead = (stateTail + 59) % 128;
            }
            return fallbackInfo;
        }
        throw null;
    }

    /** Picks the handler from a selector mixed out of the three integer arguments. */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // The selector is mixed bitwise arithmetic that equals first + second with 32-bit
        // wraparound for any salt; checking all eight bit combinations of first, second and salt
        // gives the same sum. initWithApplication sums to 0, loadDeviceInfo and fillDeviceInfo sum
        // to 1, and collectDeviceInfo sums to 2.
        int notSalt = ~salt;
        int mixed = ~first | notSalt;
        int selector = first * 370 + second * 370 + (first | second | notSalt) * -369 + (~mixed | second) * -369
                + (~(first | salt) | ~(~second | first) | ~(second | mixed)) * 369;
        Object result;
        if (selector != 1) {
            // Any selector other than 1 or 2 goes to handleApplication, which casts args[0] to
            // Application.
            result = selector != 2 ? handleApplication(args) : collectMemoryInfo(args);
        } else {
            stateTail = (stateHead + 77) % 128;
            // The cached object from getDeviceInfo goes through JsonUtils.dispatch, and that
            // call's result is what the caller receives.
            result = (JSONObject) JsonUtils.dispatch(new Object[]{getDeviceInfo()}, -1678243247, 1678243247,
                    (int) System.currentTimeMillis());
            stateHead = (stateTail + 53) % 128;
        }
        return result;
    }

    public static String getOsRelease() {
        // Returns Build.VERSION.RELEASE, the platform version string shown to users.
        int check = stateTail + 31;
        stateHead = check % 128;
        if (check % 2 == 0) {
            String release = Build.VERSION.RELEASE;
            throw null;
        }
        String release = Build.VERSION.RELEASE;
        stateHead = (stateTail + 55) % 128;
        return release;
    }

    private static int getStoredHeight() {
        stateHead = (stateTail + 97) % 128;
        // Reads one integer under a decoded key from the object getCurrentInfo returns.
        // JSONObject.optInt gives 0 when the key is missing or its value is not a number.
        JSONObject info = getCurrentInfo();
        int keyLength = 1 - TextUtils.getTrimmedLength("");
        byte keyShift = (byte) (118 - View.MeasureSpec.makeMeasureSpec(0, 0));
        Object[] keyOut = new Object[1];
        decryptString(keyLength, keyShift, "", keyOut);
        int value = info.optInt(((String) keyOut[0]).intern());
        stateHead = (stateTail + 87) % 128;
        return value;
    }

    private static int getStoredWidth() {
        stateHead = (stateTail + 55) % 128;
        // Same lookup as getStoredHeight with a different decoded key, and it likewise yields 0
        // when the entry is absent.
        JSONObject info = getCurrentInfo();
        int keyLength = ExpandableListView.getPackedPositionType(0L) + 1;
        byte keyShift = (byte) (54 - (byte) KeyEvent.getModifierMetaStateMask());
        Object[] keyOut = new Object[1];
        decryptString(keyLength, keyShift, "", keyOut);
        int value = info.optInt(((String) keyOut[0]).intern());
        stateHead = (stateTail + 75) % 128;
        return value;
    }

    public static void fillDeviceInfo(JSONObject object) {
        // Fetches the processed cached object through dispatch (sum 1) and copies its entries into
        // object with JsonUtils.mergeInto; a null result leaves object untouched.
        JSONObject info = (JSONObject) dispatch(new Object[0], -2052432847, 2052432848, (int) System.currentTimeMillis());
        if (info != null) {
            int check = stateHead + 125;
            stateTail = check % 128;
            if (check % 2 != 0) {
                JsonUtils.mergeInto(object, info);
                throw null;
            }
            JsonUtils.mergeInto(object, info);
        }
        int check = stateTail + 117;
        stateHead = check % 128;
        if (check % 2 == 0) {
            int trap = 52 / 0;
        }
    }

    public static void putOsVersion(JSONObject object) {
        // Nests the whole object from getCurrentInfo under a decoded key in object. A
        // JSONException returns early, and nothing is written.
        stateHead = (stateTail + 23) % 128;
        try {
            int keyLength = 4 - KeyEvent.normalizeMetaState(0);
            byte keyShift = (byte) (97 - (ViewConfiguration.getTouchSlop() >> 8));
            Object[] keyOut = new Object[1];
            decryptString(keyLength, keyShift, "", keyOut);
            object.put(((String) keyOut[0]).intern(), getCurrentInfo());
        } catch (JSONException e) {
            return;
        }
        stateTail = (stateHead + 113) % 128;
    }

    private static JSONObject getCurrentInfo() {
        // Passes the lazily built fallbackInfo through JsonUtils.dispatch with the same arguments
        // dispatch uses for cachedInfo, and returns that result.
        stateTail = (stateHead + 125) % 128;
        JSONObject info = (JSONObject) JsonUtils.dispatch(new Object[]{getFallbackInfo()}, -1678243247, 1678243247,
                (int) System.currentTimeMillis());
        stateHead = (stateTail + 93) % 128;
        return info;
    }

    private static synchronized void setDeviceInfo(JSONObject info) {
        // Replaces cachedInfo under the class lock. The reference itself is stored, so later
        // changes to the same object are visible through getDeviceInfo.
        int tail = stateTail = (stateHead + 125) % 128;
        cachedInfo = info;
        stateHead = (tail + 23) % 128;
    }

    private static Object collectMemoryInfo(Object[] args) {
        // args[0] must be a Context and args[1] the target JSONObject. The method looks up a
        // system service by decoded name and casts it to ActivityManager. It writes available
        // memory, the low-memory threshold and total memory in MiB, and always returns null.
        Context context = (Context) args[0];
        JSONObject object = (JSONObject) args[1];
        Throwable error;
        failed: {
            ActivityManager.MemoryInfo info;
            checked: {
                try {
                    int serviceKey = 22961 - Color.argb(0, 0, 0, 0);
                    Object[] serviceOut = new Object[1];
                    decryptWithKey("", serviceKey, serviceOut);
                    ActivityManager activityManager = (ActivityManager) context.getSystemService(((String) serviceOut[0])
                            .intern());
                    info = new ActivityManager.MemoryInfo();
                    activityManager.getMemoryInfo(info);
                    int availableKey = TextUtils.getCapsMode("", 0, 0) + 44537;
                    Object[] availableOut = new Object[1];
                    decryptWithKey("", availableKey, availableOut);
                    // Integer division by 1048576 (2^20) truncates; for example, 1,610,612,736
                    // bytes gives 1536 and 1,048,575 bytes gives 0.
                    object.put(((String) availableOut[0]).intern(), info.availMem / 1048576L);
                    int thresholdKey = 58549 - Drawable.resolveOpacity(0, 0);
                    Object[] thresholdOut = new Object[1];
                    decryptWithKey("", thresholdKey, thresholdOut);
                    object.put(((String) thresholdOut[0]).intern(), info.threshold / 1048576L);
                    // The low-memory flag is written only while it is true, so the key is absent
                    // whenever the device is not low on memory.
                    if (!info.lowMemory) {
                        break checked;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                stateHead = (stateTail + 53) % 128;
                try {
                    int lowMemoryKey = Color.red(0) + 14401;
                    Object[] lowMemoryOut = new Object[1];
                    decryptWithKey("", lowMemoryKey, lowMemoryOut);
                    object.put(((String) lowMemoryOut[0]).intern(), info.lowMemory);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                stateTail = (stateHead + 35) % 128;
            }
            try {
                float minVolume = AudioTrack.getMinVolume();
                int totalKey = 6577 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                Object[] totalOut = new Object[1];
                decryptWithKey("", totalKey, totalOut);
                // Total memory is written last, after the optional flag, so a failure earlier in
                // the method leaves it out.
                object.put(((String) totalOut[0]).intern(), info.totalMem / 1048576L);
                return null;
            } catch (Throwable e) {
                error = e;
            }
        }
        // Logged with a decoded tag and message followed by the error's localized message; nothing
        // is thrown to the caller.
        int tagKey = 61643 - (ViewConfiguration.getEdgeSlop() >> 16);
        Object[] tagOut = new Object[1];
        decryptWithKey("", tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        StringBuilder builder = new StringBuilder();
        int messageKey = TextUtils.lastIndexOf("", '0', 0, 0) + 26670;
        Object[] messageOut = new Object[1];
        decryptWithKey("", messageKey, messageOut);
        Logger.logMessage(tag, builder.append(((String) messageOut[0]).intern()).append(error.getLocalizedMessage())
                .toString());
        return null;
    }

    private static void putScreenSize(int height, int width) {
        // Writes width and height into fallbackInfo only when both are positive; zero or negative
        // values leave the stored size unchanged.
        if (height > 0) {
            int check = stateHead;
            stateTail = (check + 11) % 128;
            if (width > 0) {
                check += 105;
                stateTail = check % 128;
                try {
                    // Entries go into the shared object that getStoredHeight, getStoredWidth and
                    // getCurrentInfo later read. The lock is taken inside getFallbackInfo only,
                    // not around these puts.
                    JSONObject info = getFallbackInfo();
                    int widthKeyLength = 1 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    byte widthKeyShift = (byte) (View.MeasureSpec.getSize(0) + 118);
                    Object[] widthKeyOut = new Object[1];
                    decryptString(widthKeyLength, widthKeyShift, "", widthKeyOut);
                    info.put(((String) widthKeyOut[0]).intern(), width);
                    int heightKeyLength = 1 - KeyEvent.normalizeMetaState(0);
                    byte heightKeyShift = (byte) ((ViewConfiguration.getPressedStateDuration() >> 16) + 55);
                    Object[] heightKeyOut = new Object[1];
                    decryptString(heightKeyLength, heightKeyShift, "", heightKeyOut);
                    info.put(((String) heightKeyOut[0]).intern(), height);
                } catch (Throwable e) {
                    // Any failure, including one inside getFallbackInfo, is logged through
                    // Logger.logError with the throwable and ends the method without rethrowing.
                    long cpuTime = android.os.Process.getElapsedCpuTime();
                    int tagKey = (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 61642;
                    Object[] tagOut = new Object[1];
                    decryptWithKey("", tagKey, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    int messageLength = KeyEvent.normalizeMetaState(0) + 25;
                    byte messageShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 69);
                    Object[] messageOut = new Object[1];
                    decryptString(messageLength, messageShift, "", messageOut);
                    Logger.logError(tag, ((String) messageOut[0]).intern(), e);
                    return;
                }
                stateTail = (stateHead + 97) % 128;
            }
        }
    }

    public static boolean isValidScreenSize(int width, int height) {
        int check = stateHead;
        int next = check + 87;
        stateTail = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        // True only when both values are non-negative and width is at most getStoredHeight() and
        // height is at most getStoredWidth(). With stored values 1080 and 2340 those bounds are
        // 1080 and 2340, so (1000, 2000) passes and (1200, 2000) fails. When the entries are
        // absent, optInt gives 0 and only 0 by 0 passes.
        if (width >= 0 && height >= 0) {
            check += 3;
            stateTail = check % 128;
            if (width <= getStoredHeight()) {
                stateTail = (stateHead + 69) % 128;
                if (height <= getStoredWidth()) {
                    return true;
                }
            }
        }
        return false;
    }

    static void initConstants() {
        // Sets the seeds that both decoders read; the static initializer calls this first.
        // keyChars is empty, so the key mapping loop in decryptString runs zero times.
        seedChar = '\u8542';
        keyChars = new char[]{};
        seedLong = 4147861326558905910L;
    }

    private static Object handleApplication(Object[] args) {
        // args[0] must be an Application or null; a ClassCastException here is not caught. Null is
        // ignored; otherwise its application context refreshes the stored screen size.
        Context context = (Application) args[0];
        int check = stateTail;
        stateHead = (check + 67) % 128;
        if (context != null) {
            check += 117;
            stateHead = check % 128;
            if (check % 2 == 0) {
                updateFromApplicationContext(context.getApplicationContext());
                throw null;
            }
            updateFromApplicationContext(context.getApplicationContext());
        }
        stateHead = (stateTail + 87) % 128;
        return null;
    }

    public static void collectDeviceInfo(Context context, JSONObject object) {
        // 514285055 + -514285053 = 2 routes to collectMemoryInfo, which reads args[0] as the
        // Context and args[1] as the object to fill.
        dispatch(new Object[]{context, object}, 514285055, -514285053, (int) System.currentTimeMillis());
    }

    private static synchronized void updateFromApplicationContext(Context context) {
        // Prefers the bounds from WindowManager.getCurrentWindowMetrics, which the platform offers
        // from API 30. It falls back to Resources display metrics when the service is missing, the
        // level check fails, the bounds are null, or reading them throws. Calls through this
        // synchronized method run one at a time.
        if (context != null) {
            Throwable error;
            failed: {
                fallback: {
                    WindowManager windowManager;
                    try {
                        int serviceKey = View.combineMeasuredStates(0, 0) + 57803;
                        Object[] serviceOut = new Object[1];
                        decryptWithKey("", serviceKey, serviceOut);
                        // The window service is looked up by decoded name; a null result goes
                        // straight to the display-metrics fallback.
                        windowManager = (WindowManager) context.getSystemService(((String) serviceOut[0]).intern());
                        if (windowManager == null) {
                            break fallback;
                        }
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                    int check = stateTail + 75;
                    stateHead = check % 128;
                    int parity = check % 2;
                    Throwable boundsError;
                    readBounds: {
                        Rect bounds;
                        try {
                            if (parity == 0 ? Build.VERSION.SDK_INT < 80 : Build.VERSION.SDK_INT < 30) {
                                break fallback;
                            }
                            try {
                                // An exception here or in putScreenSize is logged below, after
                                // which control falls through to the display-metrics fallback.
                                bounds = windowManager.getCurrentWindowMetrics().getBounds();
                                if (bounds == null) {
                                    break fallback;
                                }
                            } catch (Throwable e) {
                                boundsError = e;
                                break readBounds;
                            }
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        stateTail = (stateHead + 21) % 128;
                        try {
                            // Bounds height comes first to match putScreenSize(height, width);
                            // returning here skips the fallback.
                            putScreenSize(bounds.height(), bounds.width());
                            return;
                        } catch (Throwable e) {
                            boundsError = e;
                        }
                    }
                    try {
                        int tagKey = (ViewConfiguration.getTouchSlop() >> 8) + 61643;
                        Object[] tagOut = new Object[1];
                        decryptWithKey("", tagKey, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        int messageLength = (ViewConfiguration.getLongPressTimeout() >> 16) + 48;
                        byte messageShift = (byte) (117 - TextUtils.getOffsetAfter("", 0));
                        Object[] messageOut = new Object[1];
                        decryptString(messageLength, messageShift, "", messageOut);
                        Logger.logError(tag, ((String) messageOut[0]).intern(), boundsError);
                    } catch (Throwable e) {
                        error = e;
                        break failed;
                    }
                }
                try {
                    // In the fallback, a null Resources object writes nothing and the method still
                    // returns normally.
                    Resources resources = context.getResources();
                    if (resources != null) {
                        storeDisplayMetrics(resources.getDisplayMetrics());
                    }
                    return;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reached when looking up the service, checking the version, logging the bounds error
            // or running the fallback throws; the error is logged and not rethrown.
            int tagKey = 61643 - TextUtils.indexOf("", "");
            Object[] tagOut = new Object[1];
            decryptWithKey("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageLength = (android.os.Process.myPid() >> 22) + 44;
            long cpuTime = android.os.Process.getElapsedCpuTime();
            byte messageShift = (byte) (38 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1));
            Object[] messageOut = new Object[1];
            decryptString(messageLength, messageShift, "", messageOut);
            Logger.logError(tag, ((String) messageOut[0]).intern(), error);
            return;
        }
    }

    public static void collectTrafficStats(JSONObject object) {
        Throwable error;
        failed: {
            long totalRxBytes;
            long startTime;
            long endTime;
            try {
                // TrafficStats.getTotalRxBytes returns -1 (UNSUPPORTED) on devices without the
                // counters, and in that case nothing is written.
                totalRxBytes = TrafficStats.getTotalRxBytes();
                // Both timestamps are taken before the second byte count, so the interval covers
                // only the gap between these two clock reads.
                startTime = System.currentTimeMillis();
                endTime = System.currentTimeMillis();
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            if (totalRxBytes != -1L) {
                stateHead = (stateTail + 33) % 128;
                try {
                    long currentRxBytes = TrafficStats.getTotalRxBytes();
                    // Rate is delta bytes * (1000 / elapsed ms); for example, 5000 bytes with a 50
                    // ms gap gives 5000 * 20 = 100000. With a 0 ms gap the factor is float
                    // infinity, so Math.round returns 0 when no bytes arrived and
                    // Integer.MAX_VALUE when some did.
                    int rate = Math.round((currentRxBytes - totalRxBytes)
                            * (1000.0F / (endTime - startTime)));
                    int rateKeyLength = TextUtils.indexOf("", "", 0, 0) + 4;
                    byte rateKeyShift = (byte) (84 - TextUtils.lastIndexOf("", '0'));
                    Object[] rateKeyOut = new Object[1];
                    decryptString(rateKeyLength, rateKeyShift, "", rateKeyOut);
                    object.put(((String) rateKeyOut[0]).intern(), rate);
                    int totalKeyLength = (android.os.Process.myTid() >> 22) + 4;
                    byte totalKeyShift = (byte) (ExpandableListView.getPackedPositionChild(0L) + 11);
                    Object[] totalKeyOut = new Object[1];
                    decryptString(totalKeyLength, totalKeyShift, "", totalKeyOut);
                    // The running total is stored as the raw long, without rounding.
                    object.put(((String) totalKeyOut[0]).intern(), currentRxBytes);
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                stateTail = (stateHead + 5) % 128;
            }
            return;
        }
        // Failures are logged with a decoded tag and message through Logger.logError; entries
        // written before the failure stay in object.
        int tagKey = 61642 - ExpandableListView.getPackedPositionChild(0L);
        Object[] tagOut = new Object[1];
        decryptWithKey("", tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageKey = 199 - TextUtils.getOffsetAfter("", 0);
        Object[] messageOut = new Object[1];
        decryptWithKey("", messageKey, messageOut);
        Logger.logError(tag, ((String) messageOut[0]).intern(), error);
    }

    public static void collectNetworkInfo(Context context, JSONObject object, boolean includeSim) {
        // Writes cellular details from ConnectivityManager and TelephonyManager, stopping early
        // when no info exists for the network or its state is not CONNECTED. SIM operator fields
        // are added only when includeSim is true. Failures are logged, and entries written before
        // them remain.
        stateTail = (stateHead + 75) % 128;
        Throwable error;
        failed: {
            TelephonyManager telephonyManager;
            NetworkInfo networkInfo;
            try {
                int connectivityLength = (KeyEvent.getMaxKeyCode() >> 16) + 12;
                byte connectivityShift = (byte) (TextUtils.getCapsMode("", 0, 0) + 10);
                Object[] connectivityOut = new Object[1];
                decryptString(connectivityLength, connectivityShift, "", connectivityOut);
                ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(
                        ((String) connectivityOut[0]).intern());
                int telephonyLength = 5 - View.resolveSize(0, 0);
                long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte telephonyShift = (byte) ((zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 79);
                Object[] telephonyOut = new Object[1];
                decryptString(telephonyLength, telephonyShift, "", telephonyOut);
                telephonyManager = (TelephonyManager) context.getSystemService(((String) telephonyOut[0]).intern());
                // getNetworkInfo(0) asks for ConnectivityManager.TYPE_MOBILE; a null result
                // returns with nothing written.
                networkInfo = connectivityManager.getNetworkInfo(0);
                if (networkInfo == null) {
                    return;
                }
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            stateTail = (stateHead + 121) % 128;
            try {
                int stateLength = 4 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                byte stateShift = (byte) (android.os.Process.getGidForName("") + 99);
                Object[] stateOut = new Object[1];
                decryptString(stateLength, stateShift, "", stateOut);
                // The state is written before it is checked, so a disconnected network still
                // reports its state and nothing else.
                object.put(((String) stateOut[0]).intern(), networkInfo.getState());
                if (networkInfo.getState() != NetworkInfo.State.CONNECTED) {
                    return;
                }
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            stateTail = (stateHead + 105) % 128;
            try {
                // The type, type name, subtype and subtype name come from the same NetworkInfo,
                // each under its own decoded key.
                int typeKey = AndroidCharacter.getMirror('0') + 13403;
                Object[] typeOut = new Object[1];
                decryptWithKey("", typeKey, typeOut);
                object.put(((String) typeOut[0]).intern(), networkInfo.getType());
                int typeNameKey = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 20333;
                Object[] typeNameOut = new Object[1];
                decryptWithKey("", typeNameKey, typeNameOut);
                object.put(((String) typeNameOut[0]).intern(), networkInfo.getTypeName());
                long uptimeMillis = SystemClock.uptimeMillis();
                int subtypeLength = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 4;
                byte subtypeShift = (byte) (-16777200 - Color.rgb(0, 0, 0));
                Object[] subtypeOut = new Object[1];
                decryptString(subtypeLength, subtypeShift, "", subtypeOut);
                object.put(((String) subtypeOut[0]).intern(), networkInfo.getSubtype());
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                int subtypeNameKey = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 11198;
                Object[] subtypeNameOut = new Object[1];
                decryptWithKey("", subtypeNameKey, subtypeNameOut);
                object.put(((String) subtypeNameOut[0]).intern(), networkInfo.getSubtypeName());
                int operatorKey = 9817 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                Object[] operatorOut = new Object[1];
                decryptWithKey("", operatorKey, operatorOut);
                // A null telephonyManager throws here; the catch logs it and keeps the network
                // entries already written.
                object.put(((String) operatorOut[0]).intern(), telephonyManager.getNetworkOperator());
                int operatorNameKey = Color.argb(0, 0, 0, 0) + 60149;
                Object[] operatorNameOut = new Object[1];
                decryptWithKey("", operatorNameKey, operatorNameOut);
                object.put(((String) operatorNameOut[0]).intern(), telephonyManager.getNetworkOperatorName());
                int countryLength = 3 - TextUtils.lastIndexOf("", '0', 0, 0);
                float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                byte countryShift = (byte) (111 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                Object[] countryOut = new Object[1];
                decryptString(countryLength, countryShift, "", countryOut);
                object.put(((String) countryOut[0]).intern(), telephonyManager.getNetworkCountryIso());
                // With includeSim false, the output ends at the network country code.
                if (!includeSim) {
                    return;
                }
                int simOperatorLength = 4 - KeyEvent.getDeadChar(0, 0);
                byte simOperatorShift = (byte) (TextUtils.getOffsetBefore("", 0) + 93);
                Object[] simOperatorOut = new Object[1];
                decryptString(simOperatorLength, simOperatorShift, "", simOperatorOut);
                object.put(((String) simOperatorOut[0]).intern(), telephonyManager.getSimOperator());
                int simOperatorNameKey = Color.red(0) + 37951;
                Object[] simOperatorNameOut = new Object[1];
                decryptWithKey("", simOperatorNameKey, simOperatorNameOut);
                object.put(((String) simOperatorNameOut[0]).intern(), telephonyManager.getSimOperatorName());
            } catch (Throwable e) {
                error = e;
                break failed;
            }
            stateHead = (stateTail + 33) % 128;
            return;
        }
        int tagKey = 61643 - Gravity.getAbsoluteGravity(0, 0);
        Object[] tagOut = new Object[1];
        decryptWithKey("", tagKey, tagOut);
        String tag = ((String) tagOut[0]).intern();
        int messageLength = 33 - TextUtils.indexOf("", "");
        byte messageShift = (byte) (106 - (ViewConfiguration.getWindowTouchSlop() >> 8));
        Object[] messageOut = new Object[1];
        decryptString(messageLength, messageShift, "", messageOut);
        Logger.logError(tag, ((String) messageOut[0]).intern(), error);
    }

    public static void collectWifiInfo(Context context, JSONObject object) {
        // Reads Wi-Fi link details only when PermissionChecker confirms a decoded permission name;
        // without it nothing is written and nothing is logged. The supplicant state is written
        // first. RSSI and link speed follow only for SupplicantState.COMPLETED, and failures are
        // logged through Logger.logError.
        done: {
            Throwable error;
            failed: {
                try {
                    int permissionLength = KeyEvent.keyCodeFromString("") + 36;
                    byte permissionShift = (byte) ((byte) KeyEvent.getModifierMetaStateMask() + 10);
                    Object[] permissionOut = new Object[1];
                    decryptString(permissionLength, permissionShift, "", permissionOut);
                    if (!PermissionChecker.hasPermission(context, ((String) permissionOut[0]).intern())) {
                        break done;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                stateTail = (stateHead + 105) % 128;
                WifiInfo connectionInfo;
                try {
                    int serviceLength = 4 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    byte serviceShift = (byte) (KeyEvent.keyCodeFromString("") + 84);
                    Object[] serviceOut = new Object[1];
                    decryptString(serviceLength, serviceShift, "", serviceOut);
                    // The Wi-Fi service is looked up by decoded name and cast to WifiManager
                    // before its connection info is read.
                    connectionInfo = ((WifiManager) context.getSystemService(((String) serviceOut[0]).intern()))
                            .getConnectionInfo();
                    long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int supplicantLength = (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1) + 3;
                    byte supplicantShift = (byte) (11 - (byte) KeyEvent.getModifierMetaStateMask());
                    Object[] supplicantOut = new Object[1];
                    decryptString(supplicantLength, supplicantShift, "", supplicantOut);
                    object.put(((String) supplicantOut[0]).intern(), connectionInfo.getSupplicantState());
                    // Any supplicant state other than COMPLETED ends the method after writing only
                    // the state.
                    if (connectionInfo.getSupplicantState() != SupplicantState.COMPLETED) {
                        break done;
                    }
                } catch (Throwable e) {
                    error = e;
                    break failed;
                }
                stateTail = (stateHead + 47) % 128;
                try {
                    int rssiLength = 4 - ExpandableListView.getPackedPositionType(0L);
                    byte rssiShift = (byte) (View.resolveSizeAndState(0, 0, 0) + 118);
                    Object[] rssiOut = new Object[1];
                    decryptString(rssiLength, rssiShift, "", rssiOut);
                    object.put(((String) rssiOut[0]).intern(), connectionInfo.getRssi());
                    // Link speed is the last entry, so a failure while writing it still leaves the
                    // state and RSSI in object.
                    int linkSpeedKey = TextUtils.lastIndexOf("", '0', 0) + 17958;
                    Object[] linkSpeedOut = new Object[1];
                    decryptWithKey("", linkSpeedKey, linkSpeedOut);
                    object.put(((String) linkSpeedOut[0]).intern(), connectionInfo.getLinkSpeed());
                    break done;
                } catch (Throwable e) {
                    error = e;
                }
            }
            // Reached only from a caught failure. The decoded tag and message are logged together
            // with the throwable.
            int tagKey = TextUtils.indexOf("", '0', 0) + 61644;
            Object[] tagOut = new Object[1];
            decryptWithKey("", tagKey, tagOut);
            String tag = ((String) tagOut[0]).intern();
            int messageKey = View.MeasureSpec.makeMeasureSpec(0, 0) + 61613;
            Object[] messageOut = new Object[1];
            decryptWithKey("", messageKey, messageOut);
            Logger.logError(tag, ((String) messageOut[0]).intern(), error);
            return;
        }
        int check = stateHead + 39;
        stateTail = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    /** Rethrows any throwable without declaring it. */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable, checked or not, is thrown unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(e) so the
        // compiler sees the path end.
        throw (T) thrown;
    }
}
