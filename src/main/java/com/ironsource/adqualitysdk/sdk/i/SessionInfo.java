package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.JsonUtils;
import com.ironsource.adqualitysdk.sdk.bridge.ReflectionCache;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

public final class SessionInfo extends JsonSource {
    // Running state used by the string decoders.
    private static int decodeStateA;
    private static int decodeStateB = 1;
    private static long xorKey;
    // Running state updated along the control flow of the accessors.
    private static int flowStateB;
    private static char[] charTable;
    private static char tableKey;
    private static int flowStateA;
    private final String keyAName;
    private final String keyBName;
    private final int timeoutMs = (int) TimeUnit.SECONDS.toMillis(120L);
    private final int limitCount = 40;
    private final int defaultCount = 9850;

    static {
        flowStateA = 1;
        initCipher();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getTouchSlop();
        Color.green(0);
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.myTid();
        KeyEvent.normalizeMetaState(0);
        flowStateA = (flowStateB + 121) % 128;
    }

    public SessionInfo(ConfigHolder configHolder) {
        int getCounterByte2 = 65353 - Color.alpha(0);
        Object[] decoded = new Object[1];
        decryptStream("\u69c7\u968c\u974a\u9418\u94fc\u95b4\u9272", getCounterByte2, decoded);
        this.keyAName = ((String) decoded[0]).intern();
        long uptimeMillis = SystemClock.uptimeMillis();
        int getCounterByte4 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 17400;
        Object[] decoded2 = new Object[1];
        decryptStream("\u69d2\u2a22\uee20\ua23f\u6627\u3a18\ufe0e\ub216\u760c", getCounterByte4, decoded2);
        this.keyBName = ((String) decoded2[0]).intern();
        buildList(configHolder);
    }

    // Decodes an encoded string with a seeded stream; the result is written to out[0].
    private static void decryptStream(String encoded, int seed, Object[] out) {
        try {
            Object chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                decodeStateA = (decodeStateB + 7) % 128;
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            StreamState state = new StreamState();
            state.key = seed;
            int length = input.length;
            long[] values = new long[length];
            state.position = 0;
            Throwable error;
            while (true) {
                int index = state.position;
                if (index >= input.length) {
                    char[] output = new char[length];
                    state.position = 0;
                    while (true) {
                        int outIndex = state.position;
                        if (outIndex >= input.length) {
                            out[0] = new String(output);
                            return;
                        }
                        output[outIndex] = (char) (int) values[outIndex];
                        try {
                            Object[] stepArgs = {state, state};
                            Map cache = ReflectionCache.methodCache;
                            Object step = cache.get(-1694653847);
                            if (step == null) {
                                step = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        Color.rgb(0, 0, 0) + 16777257, ViewConfiguration.getTouchSlop() >> 8))
                                        .getMethod("d", Object.class, Object.class);
                                cache.put(-1694653847, step);
                            }
                            ((Method) step).invoke(null, stepArgs);
                        } catch (Throwable t) {
                            error = t;
                            break;
                        }
                        decodeStateA = (decodeStateB + 119) % 128;
                    }
                    break;
                }
                decodeStateB = (decodeStateA + 27) % 128;
                char current = input[index];
                Map cache;
                long mixed;
                try {
                    Object[] mixArgs = new Object[3];
                    mixArgs[2] = state;
                    mixArgs[1] = state;
                    mixArgs[0] = (int) current;
                    cache = ReflectionCache.methodCache;
                    Object mix = cache.get(-253918661);
                    if (mix == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        mix = ((Class) ReflectionCache.loadClass((char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)),
                                41 - (ViewConfiguration.getTapTimeout() >> 16), TextUtils.getOffsetBefore("", 0)))
                                .getMethod("e", int.class, Object.class, Object.class);
                        cache.put(-253918661, mix);
                    }
                    mixed = (Long) ((Method) mix).invoke(null, mixArgs);
                } catch (Throwable t) {
                    error = t;
                    break;
                }
                values[index] = mixed ^ (xorKey ^ 0xdc720bd2518c0483L);
                try {
                    Object[] stepArgs = {state, state};
                    Object step = cache.get(-1694653847);
                    if (step == null) {
                        char classKey = (char) KeyEvent.normalizeMetaState(0);
                        int classIndex = TextUtils.indexOf("", "", 0, 0) + 41;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        step = ((Class) ReflectionCache.loadClass(classKey, classIndex, complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))
                                .getMethod("d", Object.class, Object.class);
                        cache.put(-1694653847, step);
                    }
                    ((Method) step).invoke(null, stepArgs);
                    continue;
                } catch (Throwable t) {
                    error = t;
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string pairwise through the character grid; the result is written to out[0].
    private static void decryptGrid(int length, byte shift, String encoded, Object[] out) {
        try {
            Object chars;
            if (encoded != null) {
                int next = decodeStateA + 25;
                decodeStateB = next % 128;
                if (next % 2 == 0) {
                    encoded.toCharArray();
                    throw null;
                }
                chars = encoded.toCharArray();
            } else {
                chars = encoded;
            }
            char[] input = (char[]) chars;
            GridState state = new GridState();
            char[] table = charTable;
            Throwable error;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char entry = table[index];
                        char converted;
                        try {
                            Object[] convertArgs = {(int) entry};
                            Map cache = ReflectionCache.methodCache;
                            Object convert = cache.get(2055500733);
                            if (convert == null) {
                                convert = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        -1 - TextUtils.lastIndexOf("", '0'))).getMethod("C", int.class);
                                cache.put(2055500733, convert);
                            }
                            converted = (Character) ((Method) convert).invoke(null, convertArgs);
                        } catch (Throwable t) {
                            error = t;
                            break decode;
                        }
                        mapped[index] = converted;
                    }
                    table = mapped;
                }
                char widthKey = tableKey;
                char width;
                try {
                    Object[] convertArgs = {(int) widthKey};
                    Map cache = ReflectionCache.methodCache;
                    Object convert = cache.get(2055500733);
                    if (convert == null) {
                        convert = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0')),
                                41 - View.MeasureSpec.getSize(0), AndroidCharacter.getMirror('0') - 48))
                                .getMethod("C", int.class);
                        cache.put(2055500733, convert);
                    }
                    width = (Character) ((Method) convert).invoke(null, convertArgs);
                } catch (Throwable t) {
                    error = t;
                    break decode;
                }
                char[] output = new char[length];
                int pairLength;
                if (length % 2 != 0) {
                    decodeStateA = (decodeStateB + 73) % 128;
                    pairLength = length - 1;
                    output[pairLength] = (char) (input[pairLength] - shift);
                } else {
                    pairLength = length;
                }
                if (pairLength > 1) {
                    decodeStateB = (decodeStateA + 103) % 128;
                    state.position = 0;
                    while (true) {
                        int position = state.position;
                        if (position >= pairLength) {
                            break;
                        }
                        char first = input[position];
                        state.first = first;
                        char second = input[position + 1];
                        state.second = second;
                        if (first == second) {
                            output[position] = (char) (first - shift);
                            position++;
                            output[position] = (char) (second - shift);
                        } else {
                            Map cache;
                            int column;
                            try {
                                Object[] columnArgs = new Object[13];
                                columnArgs[12] = state;
                                columnArgs[11] = (int) width;
                                columnArgs[10] = state;
                                columnArgs[9] = state;
                                columnArgs[8] = (int) width;
                                columnArgs[7] = state;
                                columnArgs[6] = state;
                                columnArgs[5] = (int) width;
                                columnArgs[4] = state;
                                columnArgs[3] = state;
                                columnArgs[2] = (int) width;
                                columnArgs[1] = state;
                                columnArgs[0] = state;
                                cache = ReflectionCache.methodCache;
                                Object locate = cache.get(1711075481);
                                if (locate == null) {
                                    Class gridClass = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                            41 - KeyEvent.normalizeMetaState(0),
                                            ViewConfiguration.getLongPressTimeout() >> 16);
                                    Class[] types = new Class[13];
                                    types[0] = Object.class;
                                    types[1] = Object.class;
                                    Class<Integer> intType = int.class;
                                    types[2] = intType;
                                    types[3] = Object.class;
                                    types[4] = Object.class;
                                    types[5] = intType;
                                    types[6] = Object.class;
                                    types[7] = Object.class;
                                    types[8] = intType;
                                    types[9] = Object.class;
                                    types[10] = Object.class;
                                    types[11] = intType;
                                    types[12] = Object.class;
                                    locate = gridClass.getMethod("D", types);
                                    cache.put(1711075481, locate);
                                }
                                column = (Integer) ((Method) locate).invoke(null, columnArgs);
                            } catch (Throwable t) {
                                error = t;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            if (column == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] indexArgs = new Object[11];
                                    indexArgs[10] = state;
                                    indexArgs[9] = (int) width;
                                    indexArgs[8] = state;
                                    indexArgs[7] = (int) width;
                                    indexArgs[6] = (int) width;
                                    indexArgs[5] = state;
                                    indexArgs[4] = state;
                                    indexArgs[3] = (int) width;
                                    indexArgs[2] = (int) width;
                                    indexArgs[1] = state;
                                    indexArgs[0] = state;
                                    Object resolve = cache.get(916988838);
                                    if (resolve == null) {
                                        Class gridClass = (Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16),
                                                TextUtils.lastIndexOf("", '0', 0) + 42, Drawable.resolveOpacity(0, 0));
                                        Class[] types = new Class[11];
                                        types[0] = Object.class;
                                        types[1] = Object.class;
                                        Class<Integer> intType = int.class;
                                        types[2] = intType;
                                        types[3] = intType;
                                        types[4] = Object.class;
                                        types[5] = Object.class;
                                        types[6] = intType;
                                        types[7] = intType;
                                        types[8] = Object.class;
                                        types[9] = intType;
                                        types[10] = Object.class;
                                        resolve = gridClass.getMethod("z", types);
                                        cache.put(916988838, resolve);
                                    }
                                    firstIndex = (Integer) ((Method) resolve).invoke(null, indexArgs);
                                } catch (Throwable t) {
                                    error = t;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int target = state.position;
                                output[target] = table[firstIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    decodeStateB = (decodeStateA + 85) % 128;
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                    int target = state.position;
                                    output[target] = table[firstRow * width + firstColumn];
                                    output[target + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int target = state.position;
                                    output[target] = table[firstRow * width + secondColumn];
                                    output[target + 1] = table[secondIndex];
                                }
                            }
                        }
                        state.position += 2;
                    }
                }
                for (int index = 0; index < length; index++) {
                    output[index] ^= 0x359a;
                }
                out[0] = new String(output);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static void initCipher() {
        xorKey = -3841983609607787212L;
        tableKey = '\u8547';
        charTable = new char[]{'\ub0bb', '\ub344', '\ub346', '\ub0aa', '\ub0b3', '\ub0ad', '\ub345', '\ub0ab', '\ub0ae'};
    }

    public final long getLongValue() {
        flowStateB = (flowStateA + 19) % 128;
        JSONObject json = getJson();
        int getCounterByte1 = Color.alpha(0) + 3;
        byte b = (byte) (67 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
        Object[] decoded = new Object[1];
        decryptGrid(getCounterByte1, b, "\u0003\u0004\u362c", decoded);
        long optLong = json.optLong(((String) decoded[0]).intern(), 0L);
        flowStateB = (flowStateA + 91) % 128;
        long longValue = (optLong);
        return longValue;
    }

    public final long getCounter() {
        int identityHashCode = System.identityHashCode(this);
        Object result = dispatch(new Object[]{this}, -2078861520, 2078861521, identityHashCode);
        long longValue = ((Long) result).longValue();
        return longValue;
    }

    // Returns the counter value or the item list, depending on the selector values.
    public static Object dispatch(Object[] args, int selectorA, int selectorB, int hash) {
        int notHash = ~hash;
        int mixed = notHash | selectorA;
        int notB = ~selectorB;
        int notA = ~selectorA;
        Object result;
        if (selectorA * -51 + selectorB * 53 + ~(mixed | selectorB) * 52 + (~mixed | (~(notB | selectorA) | ~(notB | notHash))) * -52
                + (~(notA | selectorB) | ~(notHash | notA)) * 52 != 1) {
            result = collectItems(args);
        } else {
            JsonSource source = (SessionInfo) args[0];
            int next = flowStateA + 101;
            flowStateB = next % 128;
            int parity = next % 2;
            JSONObject json = source.getJson();
            String key;
            long fallback;
            if (parity != 0) {
                int keyLength = 4 / Gravity.getAbsoluteGravity(0, 0);
                byte shift = (byte) (41 / (ViewConfiguration.getScrollDefaultDelay() - 16));
                Object[] decoded = new Object[1];
                decryptGrid(keyLength, shift, "\u0006\u0004", decoded);
                key = ((String) decoded[0]).intern();
                fallback = 1L;
            } else {
                int keyLength = Gravity.getAbsoluteGravity(0, 0) + 2;
                byte shift = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) + 98);
                Object[] decoded = new Object[1];
                decryptGrid(keyLength, shift, "\u0006\u0004", decoded);
                key = ((String) decoded[0]).intern();
                fallback = 0L;
            }
            result = json.optLong(key, fallback);
        }
        return result;
    }

    public final String getStringValue() {
        flowStateA = (flowStateB + 97) % 128;
        JSONObject json = getJson();
        int getCounterByte1 = 52289 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decoded = new Object[1];
        decryptStream("\u69c2\ua584\uf159", getCounterByte1, decoded);
        JSONObject section = json.optJSONObject(((String) decoded[0]).intern());
        if (section != null) {
            int next = flowStateA + 125;
            flowStateB = next % 128;
            String key;
            Object fallback;
            if (next % 2 != 0) {
                int keyLength = KeyEvent.getMaxKeyCode() / 71 + 1;
                byte shift = (byte) (50 - (ViewConfiguration.getEdgeSlop() + 85));
                Object[] decodedKey = new Object[1];
                decryptGrid(keyLength, shift, "\u365e", decodedKey);
                key = ((String) decodedKey[0]).intern();
                int seed = 22459 % (ViewConfiguration.getJumpTapTimeout() % 71);
                Object[] decodedFallback = new Object[1];
                decryptStream("\u69d2\u2a22\uee20\ua23f\u6627\u3a18\ufe0e\ub216\u760c", seed, decodedFallback);
                fallback = decodedFallback[0];
            } else {
                int keyLength = 1 - (KeyEvent.getMaxKeyCode() >> 16);
                byte shift = (byte) ((ViewConfiguration.getEdgeSlop() >> 16) + 95);
                Object[] decodedKey = new Object[1];
                decryptGrid(keyLength, shift, "\u365e", decodedKey);
                key = ((String) decodedKey[0]).intern();
                int seed = (ViewConfiguration.getJumpTapTimeout() >> 16) + 17401;
                Object[] decodedFallback = new Object[1];
                decryptStream("\u69d2\u2a22\uee20\ua23f\u6627\u3a18\ufe0e\ub216\u760c", seed, decodedFallback);
                fallback = decodedFallback[0];
            }
            return section.optString(key, ((String) fallback).intern());
        }
        int seed = 17401 - View.resolveSizeAndState(0, 0, 0);
        Object[] decodedFallback = new Object[1];
        decryptStream("\u69d2\u2a22\uee20\ua23f\u6627\u3a18\ufe0e\ub216\u760c", seed, decodedFallback);
        String fallback = ((String) decodedFallback[0]).intern();
        int next = flowStateA + 91;
        flowStateB = next % 128;
        if (next % 2 != 0) {
            int trap = 30 / 0;
        }
        return fallback;
    }

    public final String getDescription() {
        JSONObject json = getJson();
        int getCounterByte1 = 52289 - (ViewConfiguration.getTouchSlop() >> 8);
        Object[] decoded = new Object[1];
        decryptStream("\u69c2\ua584\uf159", getCounterByte1, decoded);
        JSONObject section = json.optJSONObject(((String) decoded[0]).intern());
        if (section != null) {
            flowStateB = (flowStateA + 121) % 128;
            int keySeed = View.combineMeasuredStates(0, 0) + 39313;
            Object[] decodedKey = new Object[1];
            decryptStream("\u69c7", keySeed, decodedKey);
            String key = ((String) decodedKey[0]).intern();
            int fallbackSeed = 65353 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] decodedFallback = new Object[1];
            decryptStream("\u69c7\u968c\u974a\u9418\u94fc\u95b4\u9272", fallbackSeed, decodedFallback);
            return section.optString(key, ((String) decodedFallback[0]).intern());
        }
        int fallbackSeed = 65353 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] decodedFallback = new Object[1];
        decryptStream("\u69c7\u968c\u974a\u9418\u94fc\u95b4\u9272", fallbackSeed, decodedFallback);
        String desc = ((String) decodedFallback[0]).intern();
        flowStateB = (flowStateA + 113) % 128;
        return desc;
    }

    public final long getTimeValue() {
        int next = flowStateA + 3;
        flowStateB = next % 128;
        JSONObject json;
        Object decodedKey;
        if (next % 2 != 0) {
            json = getJson();
            int getCounterByte6 = 16777218 << Color.rgb(0, 0, 0);
            float minVolume = AudioTrack.getMinVolume();
            byte b = (byte) (20 >> (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decryptGrid(getCounterByte6, b, "\u0004\u0003", decoded);
            decodedKey = decoded[0];
        } else {
            json = getJson();
            int getCounterByte6 = Color.rgb(0, 0, 0) + 16777218;
            float minVolume = AudioTrack.getMinVolume();
            byte b = (byte) (29 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decryptGrid(getCounterByte6, b, "\u0004\u0003", decoded);
            decodedKey = decoded[0];
        }
        long optLong = json.optLong(((String) decodedKey).intern(), 0L);
        int after = flowStateB + 57;
        flowStateA = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        long longValue = (optLong);
        return longValue;
    }

    public final List<String> getItemList() {
        int identityHashCode = System.identityHashCode(this);
        Object result = dispatch(new Object[]{this}, -2052136389, 2052136389, identityHashCode);
        List<String> list = (List) result;
        return list;
    }

    public final List<String> getNameList() {
        List<String> arrayList = getDefaults().getDefaultNames();
        JSONObject json = getJson();
        int getCounterByte1 = 42611 - Color.alpha(0);
        Object[] decoded = new Object[1];
        decryptStream("\u69d1\ucfb0\u2529", getCounterByte1, decoded);
        arrayList.addAll(JsonUtils.getStringList(json, ((String) decoded[0]).intern(), new ArrayList()));
        flowStateB = (flowStateA + 45) % 128;
        return arrayList;
    }

    public final int getIntValue() {
        int next = flowStateA + 55;
        flowStateB = next % 128;
        JSONObject json;
        String key;
        int fallback;
        if (next % 2 != 0) {
            json = getJson();
            int i = 52177 >>> ViewConfiguration.getScrollDefaultDelay() + 56;
            Object[] decoded = new Object[1];
            decryptStream("\u69da\ua210\ufe66", i, decoded);
            key = ((String) decoded[0]).intern();
            fallback = 29481;
        } else {
            json = getJson();
            int i = 52177 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] decoded = new Object[1];
            decryptStream("\u69da\ua210\ufe66", i, decoded);
            key = ((String) decoded[0]).intern();
            fallback = 9850;
        }
        int optInt = json.optInt(key, fallback);
        flowStateB = (flowStateA + 41) % 128;
        int intValue = optInt;
        return intValue;
    }

    public final int getCount() {
        int next = flowStateB + 55;
        flowStateA = next % 128;
        JSONObject json;
        Object decodedKey;
        if (next % 2 == 0) {
            json = getJson();
            int i = Color.red(1) + 3;
            float maxVolume = AudioTrack.getMaxVolume();
            byte b = (byte) (123 - (maxVolume > 2.0F ? 1 : maxVolume == 2.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decryptGrid(i, b, "\u0002\u0003\u3637", decoded);
            decodedKey = decoded[0];
        } else {
            json = getJson();
            int i = 3 - Color.red(0);
            float maxVolume = AudioTrack.getMaxVolume();
            byte b = (byte) (74 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            Object[] decoded = new Object[1];
            decryptGrid(i, b, "\u0002\u0003\u3637", decoded);
            decodedKey = decoded[0];
        }
        int optInt = json.optInt(((String) decodedKey).intern(), timeoutMs);
        flowStateB = (flowStateA + 65) % 128;
        return optInt;
    }

    public final int getIndex() {
        int next = flowStateA + 63;
        flowStateB = next % 128;
        JSONObject json;
        String key;
        int fallback;
        if (next % 2 != 0) {
            json = getJson();
            int capsMode = 5 % TextUtils.indexOf("", "", 1);
            byte b = (byte) (85 << TextUtils.getCapsMode("", 1, 1));
            Object[] decoded = new Object[1];
            decryptGrid(capsMode, b, "\u0003\u0001\u3633", decoded);
            key = ((String) decoded[0]).intern();
            fallback = 19;
        } else {
            json = getJson();
            int capsMode = TextUtils.indexOf("", "", 0) + 3;
            byte b = (byte) (73 - TextUtils.getCapsMode("", 0, 0));
            Object[] decoded = new Object[1];
            decryptGrid(capsMode, b, "\u0003\u0001\u3633", decoded);
            key = ((String) decoded[0]).intern();
            fallback = 40;
        }
        int optInt = json.optInt(key, fallback);
        return optInt;
    }

    private static Object collectItems(Object[] args) {
        JsonSource source = (SessionInfo) args[0];
        List<String> arrayList = source.getDefaults().getDefaultItems();
        JSONObject json = source.getJson();
        int seed = 31686 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] decoded = new Object[1];
        decryptStream("\u69d2\u1204\u9e41", seed, decoded);
        arrayList.addAll(JsonUtils.getStringList(json, ((String) decoded[0]).intern(), new ArrayList()));
        int next = flowStateA + 31;
        flowStateB = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return arrayList;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
