package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdQualityController {
    // Counters used by the string decoders.
    private static int cipherParity;
    private static int cipherSeed = 1;
    private static char[] shuffledChars;
    // Counters that steer the branches throughout this class.
    static int branchIndex = 1;
    private static long stringKey;
    private static char[] encodedChars;
    static int branchCounter;
    private boolean started = false;
    private List<SessionManager> connectors = new ArrayList<>();
    private List<AdUnitEntry> adUnits = new ArrayList<>();
    private Map<String, JSONObject> jsonByName = new HashMap<>();
    private Map<String, String> stringsByName = new HashMap<>();
    private ConnectorRegistry registry = new ConnectorRegistry();
    private CallContext config = CallContext.getInstance();
    Map<String, ConnectorInfo> connectorMap = new HashMap<>();
    private boolean hasPending = false;
    private SdkClient sdkClient;
    private AdEventDispatcher requestQueue;
    String appKey;
    ReportLogger reportLogger;
    private ISAdQualityInitListener initListener;

    static {
        initCipherTables();
        Gravity.getAbsoluteGravity(0, 0);
        PointF.length(0.0F, 0.0F);
        View.resolveSizeAndState(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollBarFadeDuration();
        branchCounter = (branchIndex + 117) % 128;
    }

    public AdQualityController(SdkClient client, EventTracker tracker, String appKey, ReportLogger reportLogger, ISAdQualityInitListener initListener) {
        this.sdkClient = client;
        this.requestQueue = new AdEventDispatcher(HandlerUtils.getWorkerHandler(), tracker);
        LogReporter.setListener(this.requestQueue);
        this.requestQueue.addInterceptor(new EventInterceptor() {
            private static int innerParity;
            private static int innerSeed = 1;
            private static short[] shortTable;
            private static int localIndex = 1;
            private static int localCounter;
            private static int seed = 1525096073;
            private static int indexKey = 1125824601;
            private static byte[] byteTable = {};
            private static int offsetKey = -1194586433;

            // Decodes an encrypted string into out[0].
            private static void decode(short shift, int start, int lengthKey, byte mask, int salt, Object[] out) {
                try {
                    ShortCipherState state = new ShortCipherState();
                    StringBuilder builder = new StringBuilder();
                    int offset = offsetKey;
                    Throwable error;
                    decoding: {
                        int length;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = lengthKey;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1082387344);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (TextUtils.indexOf("", '0', 0) + 1),
                                        40 - (byte) KeyEvent.getModifierMetaStateMask(),
                                        TextUtils.lastIndexOf("", '0', 0) + 1);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("", types);
                                map.put(-1082387344, method);
                            }
                            length = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        int lengthMissing;
                        if (length == -1) {
                            innerSeed = (innerParity + 11) % 128;
                            lengthMissing = 1;
                        } else {
                            lengthMissing = 0;
                        }
                        if ((lengthMissing ^ 1) != 1) {
                            int step = (innerSeed + 23) % 128;
                            innerParity = step;
                            byte[] bytes = byteTable;
                            if (bytes != null) {
                                int count = bytes.length;
                                byte[] decoded = new byte[count];
                                step += 103;
                                innerSeed = step % 128;
                                for (int index = 0; index < count; index++) {
                                    innerSeed = (innerParity + 85) % 128;
                                    byte value = bytes[index];
                                    byte decodedValue;
                                    try {
                                        Object[] args = {(int) value};
                                        Map map = ReflectionCache.methodCache;
                                        Object method = map.get(2056871119);
                                        if (method == null) {
                                            char key = (char) ExpandableListView.getPackedPositionType(0L);
                                            float pointLength = PointF.length(0.0F, 0.0F);
                                            method = ((Class) ReflectionCache.loadClass(key, (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 41,
                                                    TextUtils.lastIndexOf("", '0', 0, 0) + 1)).getMethod("", int.class);
                                            map.put(2056871119, method);
                                        }
                                        decodedValue = (Byte) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decoding;
                                    }
                                    decoded[index] = decodedValue;
                                }
                                bytes = decoded;
                            }
                            if (bytes != null) {
                                byte[] table = byteTable;
                                int key = indexKey;
                                int tableIndex;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = key;
                                    args[0] = start;
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(-1082387344);
                                    if (method == null) {
                                        Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                                41 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                                ViewConfiguration.getKeyRepeatDelay() >> 16);
                                        Class[] types = new Class[2];
                                        types[1] = types[0] = int.class;
                                        method = type.getMethod("", types);
                                        map.put(-1082387344, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                length = (byte) ((byte) (int) (table[tableIndex] ^ 0xe45752c5b8cc0e84L)
                                        + (int) (offsetKey ^ 0xe45752c5b8cc0e84L));
                            } else {
                                length = (short) ((short) (int) (shortTable[start + (int) (indexKey ^ 0xe45752c5b8cc0e84L)]
                                        ^ 0xe45752c5b8cc0e84L) + (int) (offsetKey ^ 0xe45752c5b8cc0e84L));
                            }
                        }
                        if (length > 0) {
                            int index = start + length - 2 + (int) (indexKey ^ 0xe45752c5b8cc0e84L);
                            int extra;
                            if (lengthMissing != 0) {
                                extra = 1;
                            } else {
                                innerParity = (innerSeed + 15) % 128;
                                extra = 0;
                            }
                            state.index = index + extra;
                            int seedValue = seed;
                            Object appended;
                            try {
                                Object[] args = new Object[4];
                                args[3] = builder;
                                args[2] = seedValue;
                                args[1] = salt;
                                args[0] = state;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-152530795);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                            Gravity.getAbsoluteGravity(0, 0) + 41, KeyEvent.normalizeMetaState(0));
                                    Class[] types = new Class[4];
                                    types[0] = Object.class;
                                    types[2] = types[1] = int.class;
                                    types[3] = Object.class;
                                    method = type.getMethod("", types);
                                    map.put(-152530795, method);
                                }
                                appended = ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            ((StringBuilder) appended).append(state.current);
                            state.previous = state.current;
                            byte[] bytes = byteTable;
                            if (bytes != null) {
                                int count = bytes.length;
                                byte[] decoded = new byte[count];
                                for (int position = 0; position < count; position++) {
                                    decoded[position] = (byte) (int) (bytes[position] ^ 0xe45752c5b8cc0e84L);
                                }
                                bytes = decoded;
                            }
                            int position;
                            int useBytes;
                            if (bytes != null) {
                                innerSeed = (innerParity + 115) % 128;
                                position = 1;
                                useBytes = 1;
                            } else {
                                position = 1;
                                useBytes = 0;
                            }
                            while (true) {
                                state.position = position;
                                if (state.position >= length) {
                                    break;
                                }
                                if (useBytes != 0) {
                                    byte value = (byte) (int) (byteTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                                    state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                                } else {
                                    short value = (short) (int) (shortTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                                    state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                                }
                                builder.append(state.current);
                                state.previous = state.current;
                                position = state.position + 1;
                            }
                        }
                        out[0] = builder.toString();
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final JSONObject intercept(String eventName, JSONObject params) {
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                short shift = (short) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 117);
                int start = 69814563 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                int lengthKey = Gravity.getAbsoluteGravity(0, 0) - 51;
                byte mask = (byte) (ViewConfiguration.getWindowTouchSlop() >> 8);
                int salt = 500494439 + Color.argb(0, 0, 0, 0);
                Object[] out = new Object[1];
                decode(shift, start, lengthKey, mask, salt, out);
                if (!eventName.equals(((String) out[0]).intern())) {
                    int step = localIndex + 25;
                    localCounter = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
                localIndex = (localCounter + 61) % 128;
                JSONObject result = AdQualityController.this.getConnectorsJson();
                int step = localCounter + 29;
                localIndex = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                return result;
            }
        });
        this.appKey = appKey;
        this.reportLogger = reportLogger;
        this.initListener = initListener;
    }

    // Decodes an encrypted string into out[0].
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            LongCipherState state = new LongCipherState();
            long[] values = new long[length];
            state.index = 0;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            String result = new String(chars);
                            cipherSeed = (cipherParity + 39) % 128;
                            out[0] = result;
                            return;
                        }
                        int step = cipherSeed + 99;
                        cipherParity = step % 128;
                        if (step % 2 != 0) {
                            chars[charIndex] = (char) (int) values[charIndex];
                            try {
                                Object[] args = {state, state};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-182640282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) Color.green(0), TextUtils.indexOf("", '0', 0, 0) + 42,
                                            MotionEvent.axisFromString("") + 1))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break;
                            }
                            throw null;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-182640282);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) TextUtils.getTrimmedLength(""),
                                        TextUtils.getCapsMode("", 0, 0) + 41,
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    break;
                }
                int step = cipherSeed + 105;
                cipherParity = step % 128;
                if (step % 2 != 0) {
                    char encoded = encodedChars[offset % index];
                    Map map;
                    Long value;
                    try {
                        Object[] args = {(int) encoded};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(2056454045);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) Color.red(0), TextUtils.indexOf("", '0') + 42,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class);
                            map.put(2056454045, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                        value.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = state.index;
                    long keyValue = stringKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = value;
                        Object method = map.get(145927912);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getWindowTouchSlop() >> 8),
                                    40 - ImageFormat.getBitsPerPixel(0), ViewConfiguration.getKeyRepeatTimeout() >> 16);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = type.getMethod("", types);
                            map.put(145927912, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = map.get(-182640282);
                        if (method == null) {
                            char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            method = ((Class) ReflectionCache.loadClass(classKey,
                                    (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 42,
                                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                } else {
                    char encoded = encodedChars[offset + index];
                    Map map;
                    Long value;
                    try {
                        Object[] args = {(int) encoded};
                        map = ReflectionCache.methodCache;
                        Object method = map.get(2056454045);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ImageFormat.getBitsPerPixel(0) + 1),
                                    View.resolveSize(0, 0) + 41, TextUtils.indexOf("", "", 0)))
                                    .getMethod("", int.class);
                            map.put(2056454045, method);
                        }
                        value = (Long) ((Method) method).invoke(null, args);
                        value.longValue();
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    long position = state.index;
                    long keyValue = stringKey;
                    long decoded;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = value;
                        Object method = map.get(145927912);
                        if (method == null) {
                            Class type = (Class) ReflectionCache.loadClass((char) View.resolveSizeAndState(0, 0, 0),
                                    ExpandableListView.getPackedPositionGroup(0L) + 41,
                                    ViewConfiguration.getJumpTapTimeout() >> 16);
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = type.getMethod("", types);
                            map.put(145927912, method);
                        }
                        decoded = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        error = thrown;
                        break;
                    }
                    values[index] = decoded;
                    try {
                        Object[] args = {state, state};
                        Object method = map.get(-182640282);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                    TextUtils.indexOf("", '0', 0, 0) + 42, View.resolveSizeAndState(0, 0, 0)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable thrown) {
                        error = thrown;
                    }
                }
                break;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an encrypted string from the shuffled table into out[0].
    private static void decodeShuffled(String pattern, boolean reverse, int[] params, Object[] out) {
        try {
            Object source = pattern;
            if (pattern != null) {
                int step = cipherSeed + 89;
                cipherParity = step % 128;
                if (step % 2 != 0) {
                    pattern.getBytes("");
                    throw null;
                }
                source = pattern.getBytes("");
            }
            byte[] flags = (byte[]) source;
            CharCipherState state = new CharCipherState();
            int start = params[0];
            int length = params[1];
            int delta = params[2];
            int rotation = params[3];
            char[] table = shuffledChars;
            Throwable error;
            decoding: {
                if (table != null) {
                    int count = table.length;
                    char[] decodedTable = new char[count];
                    cipherSeed = (cipherParity + 25) % 128;
                    for (int index = 0; index < count; index++) {
                        char value = table[index];
                        char decodedValue;
                        try {
                            Object[] args = {(int) value};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2056900910);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        TextUtils.getCapsMode("", 0, 0) + 41,
                                        ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", int.class);
                                map.put(2056900910, method);
                            }
                            decodedValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                        decodedTable[index] = decodedValue;
                    }
                    table = decodedTable;
                }
                char[] chars = new char[length];
                System.arraycopy(table, start, chars, 0, length);
                if (flags != null) {
                    char[] mixed = new char[length];
                    state.index = 0;
                    char previous = '\0';
                    while (true) {
                        int index = state.index;
                        if (index >= length) {
                            chars = mixed;
                            break;
                        }
                        if (flags[index] == 1) {
                            char current = chars[index];
                            char decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1684788807);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                            Gravity.getAbsoluteGravity(0, 0) + 41,
                                            ViewConfiguration.getTouchSlop() >> 8);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(-1684788807, method);
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            mixed[index] = decodedValue;
                        } else {
                            char current = chars[index];
                            char decodedValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(1722674808);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (android.os.Process.myPid() >> 22),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            ViewConfiguration.getDoubleTapTimeout() >> 16);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = type.getMethod("", types);
                                    map.put(1722674808, method);
                                }
                                decodedValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break decoding;
                            }
                            mixed[index] = decodedValue;
                        }
                        previous = mixed[state.index];
                        try {
                            Object[] args = {state, state};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2118166651);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) KeyEvent.keyCodeFromString(""),
                                        View.MeasureSpec.getSize(0) + 41, Color.green(0)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decoding;
                        }
                    }
                }
                int index;
                if (rotation > 0) {
                    int step = cipherSeed + 13;
                    cipherParity = step % 128;
                    if (step % 2 != 0) {
                        char[] copy = new char[length];
                        index = 0;
                        System.arraycopy(chars, 1, copy, 0, length);
                        System.arraycopy(copy, 0, chars, length << rotation, rotation);
                        System.arraycopy(copy, rotation, chars, 1, length / rotation);
                    } else {
                        index = 0;
                        char[] copy = new char[length];
                        System.arraycopy(chars, 0, copy, 0, length);
                        int split = length - rotation;
                        System.arraycopy(copy, 0, chars, split, rotation);
                        System.arraycopy(copy, rotation, chars, 0, split);
                    }
                } else {
                    index = 0;
                }
                if (reverse) {
                    char[] reversed = new char[length];
                    while (true) {
                        state.index = index;
                        index = state.index;
                        if (index >= length) {
                            break;
                        }
                        reversed[index] = chars[length - index - 1];
                        index++;
                    }
                    chars = reversed;
                }
                if (delta > 0) {
                    int position = 0;
                    while (true) {
                        state.index = position;
                        position = state.index;
                        if (position >= length) {
                            break;
                        }
                        int step = cipherParity + 113;
                        cipherSeed = step % 128;
                        if (step % 2 == 0) {
                            chars[position] *= params[3];
                            continue;
                        }
                        chars[position] -= params[2];
                        position++;
                    }
                }
                out[0] = new String(chars);
                return;
            }
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private List<SessionManager> getConnectors() {
        List<SessionManager> list = new ArrayList<>(getConnectorsLocked());
        int step = branchIndex + 39;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return list;
    }

    final synchronized boolean isEnabled() {
        branchIndex = (branchCounter + 113) % 128;
        boolean enabled = ConfigManager.getInstance().isEnabled();
        int step = branchCounter + 35;
        branchIndex = step % 128;
        if (step % 2 != 0) {
            return enabled;
        }
        throw null;
    }

    static String appKeyOf(AdQualityController controller) {
        int counter = branchCounter;
        branchIndex = (counter + 121) % 128;
        String key = controller.appKey;
        branchIndex = (counter + 17) % 128;
        return key;
    }

    static List adUnitsOf(AdQualityController controller) {
        int step = branchIndex + 13;
        branchCounter = step % 128;
        int parity = step % 2;
        List<AdUnitEntry> list = controller.getAdUnits();
        if (parity != 0) {
            int trap = 18 / 0;
        }
        return list;
    }

    static Map stringsOf(AdQualityController controller) {
        int step = branchIndex + 5;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            controller.getStrings();
            throw null;
        }
        Map<String, String> map = controller.getStrings();
        int next = branchCounter + 79;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return map;
    }

    private synchronized List<SessionManager> getConnectorsLocked() {
        int index = branchIndex;
        List<SessionManager> list = connectors;
        int step = index + 103;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            return list;
        }
        throw null;
    }

    private static Object doGetJsonMap(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int step = branchCounter + 93;
        branchIndex = step % 128;
        int parity = step % 2;
        Map<String, JSONObject> map = controller.getJsonMap();
        if (parity == 0) {
            int trap = 38 / 0;
        }
        return map;
    }

    static void reportInitResultOf(AdQualityController controller) {
        int step = branchIndex + 111;
        branchCounter = step % 128;
        int parity = step % 2;
        controller.reportInitResult();
        if (parity != 0) {
            int trap = 58 / 0;
        }
        int next = branchCounter + 77;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    static void removeInvalidConnectorsOf(AdQualityController controller) {
        branchCounter = (branchIndex + 113) % 128;
        controller.removeInvalidConnectors();
        branchCounter = (branchIndex + 69) % 128;
    }

    private static Object doGetConnectors(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int step = branchCounter + 7;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            controller.getConnectorsLocked();
            throw null;
        }
        return controller.getConnectorsLocked();
    }

    static SessionManager createConnectorOf(AdQualityController controller, Context context, String script, ScriptBridge carrier) {
        branchCounter = (branchIndex + 109) % 128;
        SessionManager connector = controller.createConnector(context, script, carrier);
        int step = branchIndex + 103;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return connector;
    }

    // Routes a call to one of the private helpers selected by the given keys.
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        int notFirst = ~first;
        int notSecond = ~second;
        int either = notFirst | notSecond;
        int notSalt = ~salt;
        Object result;
        switch (first * -1529 + second * -764 + (~(second | notFirst | salt) | ~(either | notSalt) | ~(notSecond | first | salt)) * 765
                + (~either | ~(notFirst | notSalt)) * 1530 + (~(first | (notSecond | notSalt)) | ~(notFirst | salt)) * 765) {
            case 1:
                {
                    AdQualityController controller = (AdQualityController) args[0];
                    Context context = (Context) args[1];
                    int[] tagParams = {};
                    Object[] tagOut = new Object[1];
                    decodeShuffled("", false, tagParams, tagOut);
                    String tag = ((String) tagOut[0]).intern();
                    StringBuilder builder = new StringBuilder();
                    int[] prefixParams = {};
                    Object[] prefixOut = new Object[1];
                    decodeShuffled("",
                            true, prefixParams, prefixOut);
                    StringBuilder message = builder.append(((String) prefixOut[0]).intern())
                            .append(IronSourceAdQuality.getSDKVersion());
                    char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int length = 16 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                    int offset = 80 - View.getDefaultSize(0, 0);
                    Object[] suffixOut = new Object[1];
                    decodeString(key, length, offset, suffixOut);
                    Logger.info(tag, message.append(((String) suffixOut[0]).intern()).toString());
                    HandlerUtils.postDelayedToWorker(new InitTimeoutTask(controller), ConfigManager.getInstance().getRetryCount());
                    HandlerUtils.runOnUiThread(new StartLoadingTask(controller, context));
                    branchCounter = (branchIndex + 49) % 128;
                    result = null;
                    break;
                }
            case 2:
                {
                    SessionManager connector = (SessionManager) args[0];
                    String version = (String) args[1];
                    char key = (char) (TextUtils.indexOf("", '0', 0) + 1);
                    int length = 7 - (ViewConfiguration.getTouchSlop() >> 8);
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int offset = 135 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    if (!((String) out[0]).intern().equals(version)) {
                        branchCounter = (branchIndex + 65) % 128;
                        if (TextUtils.isEmpty(version) || StringUtils.compareVersions(version, connector.getMinVersion()) < 0) {
                            result = Boolean.FALSE;
                            break;
                        }
                        branchCounter = (branchIndex + 23) % 128;
                        if (StringUtils.compareVersions(version, connector.getMaxVersion()) > 0) {
                            result = Boolean.FALSE;
                            break;
                        }
                    }
                    result = Boolean.TRUE;
                    break;
                }
            case 3:
                result = doPostLoadResult(args);
                break;
            case 4:
                result = doGetConnectors(args);
                break;
            case 5:
                result = doIsConnectorLoaded(args);
                break;
            case 6:
                result = doMarkPending(args);
                break;
            case 7:
                result = doGetJsonMap(args);
                break;
            case 8:
                result = doBuildErrorsJson(args);
                break;
            case 9:
                result = doReportConnectorLoaded(args);
                break;
            default:
                result = doClearContext(args);
                break;
        }
        return result;
    }

    private static Object doClearContext(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int step = branchCounter + 103;
        branchIndex = step % 128;
        int parity = step % 2;
        controller.config = null;
        if (parity == 0) {
            throw null;
        }
        return null;
    }

    static ReportLogger reportLoggerOf(AdQualityController controller) {
        int step = branchCounter + 43;
        branchIndex = step % 128;
        int parity = step % 2;
        ReportLogger logger = controller.reportLogger;
        if (parity == 0) {
            throw null;
        }
        return logger;
    }

    static Map jsonMapOf(AdQualityController controller) {
        return (Map) dispatch(new Object[]{controller}, 1887685768, -1887685761, (int) System.currentTimeMillis());
    }

    final synchronized void reportInitResult() {
        branchIndex = (branchCounter + 37) % 128;
        if (hasPending && !reportLogger.isFinished()) {
            int step = branchCounter + 61;
            branchIndex = step % 128;
            ISAdQualityInitListener listener;
            ISAdQualityInitError error;
            String message;
            if (step % 2 == 0) {
                listener = getInitListener();
                error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
                int[] params = {};
                Object[] out = new Object[1];
                decodeShuffled("",
                        false, params, out);
                message = ((String) out[0]).intern();
            } else {
                listener = getInitListener();
                error = ISAdQualityInitError.CONNECTOR_LOAD_TIMEOUT;
                int[] params = {};
                Object[] out = new Object[1];
                decodeShuffled("",
                        false, params, out);
                message = ((String) out[0]).intern();
            }
            listener.adQualitySdkInitFailed(error, message);
            branchCounter = (branchIndex + 95) % 128;
            return;
        }
        getInitListener().adQualitySdkInitSuccess();
    }

    private static Object doBuildErrorsJson(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        JSONObject root = new JSONObject();
        JSONObject errors = new JSONObject();
        try {
            Iterator<String> iterator = new HashSet<>(controller.getStrings().keySet()).iterator();
            while (iterator.hasNext()) {
                branchIndex = (branchCounter + 103) % 128;
                String name = iterator.next();
                errors.put(name, controller.getStrings().get(name));
            }
            char key = (char) Color.alpha(0);
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int length = 4 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
            int offset = ExpandableListView.getPackedPositionType(0L) + 47;
            Object[] out = new Object[1];
            decodeString(key, length, offset, out);
            root.put(((String) out[0]).intern(), errors);
            branchIndex = (branchCounter + 57) % 128;
            return root;
        } catch (JSONException e) {
            float complexToFloat = TypedValue.complexToFloat(0);
            char tagKey = (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
            int tagLength = TextUtils.getOffsetAfter("", 0) + 16;
            int tagOffset = ViewConfiguration.getDoubleTapTimeout() >> 16;
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
            int messageLength = (KeyEvent.getMaxKeyCode() >> 16) + 29;
            int messageOffset = 51 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            Logger.error(tag, ((String) messageOut[0]).intern(), e);
            return root;
        }
    }

    static boolean markPendingOf(AdQualityController controller) {
        return (Boolean) dispatch(new Object[]{controller}, 1651930458, -1651930452, (int) System.currentTimeMillis());
    }

    static boolean isEnabledOf(AdQualityController controller) {
        branchCounter = (branchIndex + 49) % 128;
        boolean enabled = controller.isEnabled();
        branchIndex = (branchCounter + 125) % 128;
        return enabled;
    }

    final void removeInvalidConnectors() {
        List<SessionManager> remove = new ArrayList<>();
        Iterator<SessionManager> iterator = getConnectors().iterator();
        int step = branchIndex + 31;
        collecting: while (true) {
            branchCounter = step % 128;
            while (iterator.hasNext()) {
                int next = branchCounter + 25;
                branchIndex = next % 128;
                SessionManager connector;
                if (next % 2 == 0) {
                    connector = iterator.next();
                    boolean loaded = isConnectorLoaded(connector.getSdkVersion());
                    int trap = 55 / 0;
                    if (!loaded) {
                        continue;
                    }
                } else {
                    connector = iterator.next();
                    if (!isConnectorLoaded(connector.getSdkVersion())) {
                        continue;
                    }
                }
                remove.add(connector);
                step = branchIndex + 51;
                continue collecting;
            }
            for (final SessionManager connector : remove) {
                char tagKey = (char) Color.blue(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int tagLength = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
                int tagOffset = TextUtils.getCapsMode("", 0, 0);
                Object[] tagOut = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                char prefixKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 32712);
                int prefixLength = (byte) KeyEvent.getModifierMetaStateMask() + 11;
                int prefixOffset = 142 - TextUtils.indexOf("", "");
                Object[] prefixOut = new Object[1];
                decodeString(prefixKey, prefixLength, prefixOffset, prefixOut);
                StringBuilder message = builder.append(((String) prefixOut[0]).intern()).append(connector.getPackageName());
                char suffixKey = (char) TextUtils.getOffsetAfter("", 0);
                int suffixLength = View.resolveSize(0, 0) + 10;
                int suffixOffset = 152 - (ViewConfiguration.getLongPressTimeout() >> 16);
                Object[] suffixOut = new Object[1];
                decodeString(suffixKey, suffixLength, suffixOffset, suffixOut);
                Logger.info(tag, message.append(((String) suffixOut[0]).intern()).toString());
                String name = connector.getSdkVersion();
                putFlag(name, getJsonMap().get(name));
                HandlerUtils.postToWorker(new ActionTask() {
                    @Override
                    public final void execute() {
                        connector.clearListeners();
                    }
                });
                getConnectorsLocked().remove(connector);
            }
            int last = branchCounter + 103;
            branchIndex = last % 128;
            if (last % 2 == 0) {
                throw null;
            }
            return;
        }
    }

    private static Object doReportConnectorLoaded(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        SessionManager connector = (SessionManager) args[1];
        String unitName = (String) args[2];
        String name = connector.getSdkVersion();
        ReportLogger logger = controller.reportLogger;
        EventTypes.LoadState state = EventTypes.LoadState.LOADED;
        HandlerUtils.runOnUiThread(new LoadStateTask(logger, name, state));
        HandlerUtils.runOnUiThread(new ConnectorLoadedTask(controller, connector, name, unitName));
        int step = branchCounter + 69;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 80 / 0;
        }
        return null;
    }

    static Map setConnectorMapOf(AdQualityController controller, Map map) {
        int counter = branchCounter;
        int step = counter + 71;
        branchIndex = step % 128;
        int parity = step % 2;
        controller.connectorMap = map;
        if (parity == 0) {
            throw null;
        }
        counter += 79;
        branchIndex = counter % 128;
        if (counter % 2 == 0) {
            int trap = 84 / 0;
        }
        return map;
    }

    private static Object doIsConnectorLoaded(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        String name = (String) args[1];
        branchIndex = (branchCounter + 125) % 128;
        boolean loaded = controller.isConnectorLoaded(name);
        int step = branchIndex + 39;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return loaded;
    }

    static void loadConnectorOf(AdQualityController controller, SessionManager connector, String unitName) {
        branchIndex = (branchCounter + 77) % 128;
        dispatch(new Object[]{controller, connector, unitName}, -452137096, 452137105, System.identityHashCode(controller));
        int step = branchCounter + 13;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private static Object doMarkPending(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        int step = branchIndex + 59;
        int counter = branchCounter = step % 128;
        int parity = step % 2;
        controller.hasPending = true;
        int next = counter + 83;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return true;
    }

    final synchronized Map<String, String> getStrings() {
        int counter = branchCounter = (branchIndex + 77) % 128;
        Map<String, String> strings = this.stringsByName;
        branchIndex = (counter + 105) % 128;
        return strings;
    }

    static void loadAdUnitAsyncOf(AdQualityController controller, Context context, String name, String gameId, AdUnitEntry entry,
            SessionManager session, boolean timeout, ScriptBridge carrier, ActionTask callback) {
        branchIndex = (branchCounter + 53) % 128;
        dispatch(new Object[]{controller, context, name, gameId, entry, session, Boolean.valueOf(timeout), carrier, callback}, 147662864, -147662861,
                System.identityHashCode(controller));
        branchCounter = (branchIndex + 79) % 128;
    }

    static List connectorsCopyOf(AdQualityController controller) {
        int step = branchCounter + 47;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            controller.getConnectors();
            throw null;
        }
        return controller.getConnectors();
    }

    static JSONObject connectorToJsonOf(AdQualityController controller, SessionManager session) {
        branchIndex = (branchCounter + 57) % 128;
        JSONObject info = connectorToJson(session);
        branchCounter = (branchIndex + 57) % 128;
        return info;
    }

    public final void setAdListener(ISAdQualityAdListener listener) {
        int step = branchCounter + 89;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            this.requestQueue.setAdListener(listener);
            int trap = 82 / 0;
        } else {
            this.requestQueue.setAdListener(listener);
        }
        int next = branchIndex + 53;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 25 / 0;
        }
    }

    static void loadConnectorListOf(AdQualityController controller, Context context, String name, String gameId, List units, ActionTask callback) {
        int step = branchCounter + 5;
        branchIndex = step % 128;
        int parity = step % 2;
        controller.loadConnectorList(context, name, gameId, units, callback);
        if (parity == 0) {
            throw null;
        }
        branchCounter = (branchIndex + 7) % 128;
    }

    static void loadAdUnitOf(AdQualityController controller, Context context, String name, String gameId, AdUnitEntry entry, ActionTask callback) {
        int step = branchCounter + 61;
        branchIndex = step % 128;
        int parity = step % 2;
        controller.loadAdUnit(context, name, gameId, entry, callback);
        if (parity == 0) {
            int trap = 86 / 0;
        }
        branchCounter = (branchIndex + 23) % 128;
    }

    static void postLoadOf(AdQualityController controller, Context context) {
        branchIndex = (branchCounter + 3) % 128;
        dispatch(new Object[]{controller, context}, 1676513855, -1676513854, System.identityHashCode(controller));
        int step = branchIndex + 61;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    static void loadFirstAvailableOf(AdQualityController controller, Context context, List providers, Runnable runnable) {
        branchCounter = (branchIndex + 25) % 128;
        controller.loadFirstAvailable(context, providers, runnable);
        branchIndex = (branchCounter + 5) % 128;
    }

    static void putFlagOf(AdQualityController controller, String gameId, JSONObject connectorJson) {
        int step = branchIndex + 121;
        branchCounter = step % 128;
        int parity = step % 2;
        controller.putFlag(gameId, connectorJson);
        if (parity != 0) {
            throw null;
        }
        int next = branchCounter + 37;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    static void loadEachAdUnitOf(AdQualityController controller, Context context, String name, String gameId, List units, ActionTask callback) {
        int step = branchIndex + 123;
        branchCounter = step % 128;
        int parity = step % 2;
        controller.loadEachAdUnit(context, name, gameId, units, callback);
        if (parity != 0) {
            int trap = 82 / 0;
        }
        branchIndex = (branchCounter + 115) % 128;
    }

    static boolean isNamespaceCollisionOf(SessionManager loaded, String name) {
        int step = branchCounter + 43;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            isNamespaceCollision(loaded, name);
            throw null;
        }
        boolean collision = isNamespaceCollision(loaded, name);
        int next = branchCounter + 95;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return collision;
    }

    static boolean isSdkVersionOkOf(SessionManager session) {
        branchIndex = (branchCounter + 89) % 128;
        boolean supported = isSdkVersionOk(session);
        branchIndex = (branchCounter + 41) % 128;
        return supported;
    }

    public final JSONObject getConnectorsJson() {
        branchIndex = (branchCounter + 63) % 128;
        JSONObject result;
        try {
            result = mapToJson(getJsonMap());
        } catch (JSONException e) {
            char tagKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
            int tagLength = TextUtils.lastIndexOf("", '0', 0, 0) + 17;
            int tagOffset = ViewConfiguration.getJumpTapTimeout() >> 16;
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageKey = (char) (61732 - ExpandableListView.getPackedPositionChild(0L));
            int messageLength = KeyEvent.getDeadChar(0, 0) + 31;
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int messageOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 15;
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            Logger.error(tag, ((String) messageOut[0]).intern(), e);
            return new JSONObject();
        }
        int step = branchCounter + 25;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 73 / 0;
        }
        return result;
    }

    private synchronized Map<String, JSONObject> getJsonMap() {
        int step = branchIndex + 105;
        branchCounter = step % 128;
        if (step % 2 == 0) {
            return this.jsonByName;
        }
        throw null;
    }

    final void loadFirstAvailable(Context context, List<String> providers, Runnable runnable) {
        while (providers != null && providers.size() > 0) {
            branchCounter = (branchIndex + 105) % 128;
            String name = providers.remove(0);
            if (AdUnitUtils.hasAdUnits(name)) {
                int step = branchCounter + 21;
                branchIndex = step % 128;
                loading: {
                    List<AdUnitEntry> units;
                    String adUnit;
                    if (step % 2 == 0) {
                        units = AdUnitUtils.getAdUnitList(name);
                        adUnit = firstAdUnitName(units);
                        int trap = 46 / 0;
                        if (adUnit == null) {
                            loadFirstAvailable(context, providers, runnable);
                            break loading;
                        }
                    } else {
                        units = AdUnitUtils.getAdUnitList(name);
                        adUnit = firstAdUnitName(units);
                        if (adUnit == null) {
                            loadFirstAvailable(context, providers, runnable);
                            break loading;
                        }
                    }
                    this.reportLogger.markLoading(adUnit);
                    HandlerUtils.postToMainThread(new ProviderLoadTask(this, adUnit, context, name, units, providers, runnable));
                    if (!isEnabled()) {
                        loadFirstAvailable(context, providers, runnable);
                    }
                }
                int next = branchCounter + 5;
                branchIndex = next % 128;
                if (next % 2 == 0) {
                    int trap = 0 / 0;
                }
                return;
            }
        }
        runnable.run();
        int step = branchIndex + 27;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    public final synchronized void start(Context context, final Runnable runnable) {
        branchCounter = (branchIndex + 27) % 128;
        if (!this.started) {
            prepare(context, new AfterPrepareTask(this, runnable, context));
            this.started = true;
            int step = branchIndex + 69;
            branchCounter = step % 128;
            if (step % 2 == 0) {
                return;
            }
            throw null;
        }
        HandlerUtils.runOnUiThread(new ActionTask() {
            @Override
            public final void execute() {
                runnable.run();
            }
        });
    }

    final void loadAdUnit(final Context context, final String name, final String gameId, final AdUnitEntry entry, final ActionTask callback) {
        LibraryInfo.AdUnitInfo unitInfo = entry.getPair();
        final ScriptBridge carrier = entry.getCarrier();
        putConfig(gameId, carrier);
        ReportLogger logger = this.reportLogger;
        EventTypes.LoadState state = EventTypes.LoadState.LOADING;
        HandlerUtils.runOnUiThread(new LoadStateTask(logger, gameId, state));
        SdkClient client = this.sdkClient;
        String script = (String) SdkClient.dispatch(new Object[]{client, unitInfo, new ResultCallback() {
            @Override
            public final void onResult(String loadedScript) {
                SessionManager connector = AdQualityController.createConnectorOf(AdQualityController.this, context, loadedScript, carrier);
                AdQualityController.loadAdUnitAsyncOf(AdQualityController.this, context, name, gameId, entry, connector, false, carrier, callback);
            }
        }}, -702328214, 702328214, System.identityHashCode(client));
        HandlerUtils.postDelayedToWorker(new LoadTimeoutTask(this, context, script, carrier, name, gameId, entry, callback), 2000L);
        int step = branchCounter + 37;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private static JSONObject connectorToJson(SessionManager session) {
        branchCounter = (branchIndex + 19) % 128;
        JSONObject info = mapSessionInfo(session.getConfigValue());
        try {
            info.put(JsonKeys.CONNECTOR_STATE, (String) SessionManager.dispatch(new Object[]{session}, -997772740, 997772742, System.identityHashCode(session)));
        } catch (JSONException e) {
            char tagKey = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
            int tagLength = 16 - Color.blue(0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            int tagOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1;
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            char messageKey = (char) (TextUtils.indexOf("", '0', 0) + 50049);
            int messageLength = 85 - AndroidCharacter.getMirror('0');
            int messageOffset = 98 - View.resolveSizeAndState(0, 0, 0);
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            Logger.error(tag, ((String) messageOut[0]).intern(), e);
        }
        branchIndex = (branchCounter + 93) % 128;
        return info;
    }

    final synchronized List<AdUnitEntry> getAdUnits() {
        int step = branchCounter + 83;
        int index = step % 128;
        branchIndex = index;
        if (step % 2 != 0) {
            List<AdUnitEntry> list = this.adUnits;
            index += 45;
            branchCounter = index % 128;
            if (index % 2 == 0) {
                return list;
            }
            throw null;
        }
        throw null;
    }

    private void prepare(Context context, ActionTask callback) {
        HandlerUtils.runOnUiThread(new PrepareTask(this, context, callback));
        int step = branchIndex + 83;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    private static JSONObject mapToJson(Map<String, JSONObject> sessionMap) throws JSONException {
        JSONObject root = new JSONObject();
        JSONObject connectors = new JSONObject();
        Iterator<String> iterator = new HashSet<>(sessionMap.keySet()).iterator();
        while (iterator.hasNext()) {
            int step = branchCounter + 69;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                String name = iterator.next();
                JSONObject info = sessionMap.get(name);
                connectors.put(name.toLowerCase(), info);
                throw null;
            }
            String name = iterator.next();
            JSONObject info = sessionMap.get(name);
            connectors.put(name.toLowerCase(), info);
            branchIndex = (branchCounter + 55) % 128;
        }
        char key = (char) (61126 - (byte) KeyEvent.getModifierMetaStateMask());
        int length = 4 - (ViewConfiguration.getScrollBarSize() >> 8);
        int offset = 162 - View.MeasureSpec.getMode(0);
        Object[] out = new Object[1];
        decodeString(key, length, offset, out);
        root.put(((String) out[0]).intern(), connectors);
        return root;
    }

    static List clearConnectorsOf(AdQualityController controller) {
        int counter = branchCounter = (branchIndex + 89) % 128;
        controller.connectors = null;
        int step = counter + 81;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static JSONObject mapSessionInfo(String jsValue) {
        JSONObject info = new JSONObject();
        try {
            info.put(JsonKeys.CONFIG_VALUE, jsValue);
        } catch (JSONException e) {
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            char tagKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
            int tagLength = View.MeasureSpec.getSize(0) + 16;
            int tagOffset = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
            Object[] tagOut = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagOut);
            String tag = ((String) tagOut[0]).intern();
            float maxVolume = AudioTrack.getMaxVolume();
            char messageKey = (char) (50049 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
            long elapsedRealtime = SystemClock.elapsedRealtime();
            int messageLength = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 36;
            int messageOffset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 98;
            Object[] messageOut = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageOut);
            Logger.error(tag, ((String) messageOut[0]).intern(), e);
            return info;
        }
        branchCounter = (branchIndex + 3) % 128;
        return info;
    }

    private static String firstAdUnitName(List<AdUnitEntry> units) {
        int step = branchCounter + 75;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (units != null && !units.isEmpty()) {
            branchCounter = (branchIndex + 13) % 128;
            if (units.get(0) != null) {
                return units.get(0).getName();
            }
        }
        return null;
    }

    public final synchronized void release() {
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public final void execute() {
                for (Iterator iterator = AdQualityController.connectorsCopyOf(AdQualityController.this).iterator(); iterator.hasNext();) {
                    SessionManager connector = (SessionManager) iterator.next();
                    connector.clearListeners();
                }
                ((List) AdQualityController.dispatch(new Object[]{AdQualityController.this}, -574020204, 574020208, (int) System.currentTimeMillis())).clear();
                AdQualityController.clearConnectorsOf(AdQualityController.this);
            }
        });
        ReportLogger logger = this.reportLogger;
        HandlerUtils.runOnUiThread(new ReportStopTask(logger));
        this.reportLogger = null;
        HandlerUtils.postToWorker(new ActionTask() {
            @Override
            public final void execute() throws Exception {
                AdQualityController.dispatch(new Object[]{AdQualityController.this}, -835442892, 835442892, (int) System.currentTimeMillis());
            }
        });
        int step = branchCounter + 111;
        branchIndex = step % 128;
        if (step % 2 != 0) {
            return;
        }
        throw null;
    }

    public final synchronized ISAdQualityInitListener getInitListener() {
        int counter = branchCounter = (branchIndex + 125) % 128;
        ISAdQualityInitListener listener = this.initListener;
        int step = counter + 45;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            int trap = 65 / 0;
            return listener;
        }
        return listener;
    }

    static List connectorsOf(AdQualityController controller) {
        return (List) dispatch(new Object[]{controller}, -574020204, 574020208, (int) System.currentTimeMillis());
    }

    final SessionManager createConnector(Context context, String script, ScriptBridge carrier) {
        branchCounter = (branchIndex + 99) % 128;
        if (script != null) {
            ConnectorConfig connectorConfig = new ConnectorConfig(script, this.config);
            SessionManager connector = new SessionManager(context, connectorConfig, this.requestQueue, this.registry, carrier);
            branchCounter = (branchIndex + 115) % 128;
            return connector;
        }
        return null;
    }

    private void loadEachAdUnit(Context context, String name, String gameId, List<AdUnitEntry> units, ActionTask callback) {
        Iterator<AdUnitEntry> iterator = units.iterator();
        branchCounter = (branchIndex + 71) % 128;
        while (iterator.hasNext()) {
            int step = branchIndex + 11;
            branchCounter = step % 128;
            if (step % 2 != 0) {
                loadAdUnit(context, name, gameId, iterator.next(), callback);
                throw null;
            }
            loadAdUnit(context, name, gameId, iterator.next(), callback);
        }
    }

    final void putFlag(String gameId, JSONObject connectorJson) {
        ReportLogger logger = this.reportLogger;
        EventTypes.LoadState state = EventTypes.LoadState.TIMED_OUT;
        HandlerUtils.runOnUiThread(new LoadStateTask(logger, gameId, state));
        if (connectorJson != null) {
            int step = branchIndex + 111;
            branchCounter = step % 128;
            int parity = step % 2;
            try {
                if (parity != 0) {
                    long uptimeMillis = SystemClock.uptimeMillis();
                    char key = (char) (34344 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                    int length = 4 << Color.argb(1, 1, 1, 0);
                    int offset = 4 >> TextUtils.indexOf("", '\u0006', 0);
                    Object[] out = new Object[1];
                    decodeString(key, length, offset, out);
                    connectorJson.put(((String) out[0]).intern(), true);
                    return;
                }
                long uptimeMillis = SystemClock.uptimeMillis();
                char key = (char) (34344 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1));
                int length = 3 - Color.argb(0, 0, 0, 0);
                int offset = TextUtils.indexOf("", '0', 0) + 96;
                Object[] out = new Object[1];
                decodeString(key, length, offset, out);
                connectorJson.put(((String) out[0]).intern(), true);
                return;
            } catch (JSONException e) {
            }
        }
        branchCounter = (branchIndex + 17) % 128;
    }

    private void putConfig(String gameId, ScriptBridge carrier) {
        branchIndex = (branchCounter + 9) % 128;
        if (carrier != null) {
            String cachedName = carrier.getCachedName();
            getJsonMap().put(gameId, mapSessionInfo(cachedName));
            branchCounter = (branchIndex + 47) % 128;
        }
    }

    public final void sendEvent(String name, List<Object> args) {
        int step = branchCounter + 89;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            getConnectors().iterator();
            throw null;
        }
        for (SessionManager connector : getConnectors()) {
            connector.notifyListeners(name, args);
        }
        int next = branchCounter + 125;
        branchIndex = next % 128;
        if (next % 2 == 0) {
            int trap = 92 / 0;
        }
    }

    final void loadConnectorList(final Context context, final String name, final String gameId, final List<AdUnitEntry> units, final ActionTask callback) {
        HandlerUtils.postToWorker(new ActionTask() {
            private static int innerParity;
            private static int innerSeed = 1;
            private static int localCounter;
            private static int localIndex = 1;
            private static char[] localChars = {};

            // Decodes an encrypted string into out[0].
            private static void decode(String pattern, boolean reverse, int[] params, Object[] out) {
                try {
                    innerParity = (innerSeed + 35) % 128;
                    byte[] flags = (byte[]) (pattern != null ? pattern.getBytes("") : pattern);
                    CharCipherState state = new CharCipherState();
                    int start = params[0];
                    int length = params[1];
                    int delta = params[2];
                    int rotation = params[3];
                    char[] table = localChars;
                    Throwable error;
                    decoding: {
                        if (table != null) {
                            int step = innerParity + 105;
                            innerSeed = step % 128;
                            int count;
                            char[] decodedTable;
                            int index;
                            if (step % 2 == 0) {
                                count = table.length;
                                decodedTable = new char[count];
                                index = 1;
                            } else {
                                count = table.length;
                                decodedTable = new char[count];
                                index = 0;
                            }
                            for (; index < count; index++) {
                                innerParity = (innerSeed + 67) % 128;
                                char value = table[index];
                                char decodedValue;
                                try {
                                    Object[] args = {(int) value};
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(2056900910);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                                KeyEvent.getDeadChar(0, 0) + 41, Color.alpha(0))).getMethod("", int.class);
                                        map.put(2056900910, method);
                                    }
                                    decodedValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                                decodedTable[index] = decodedValue;
                            }
                            table = decodedTable;
                        }
                        char[] chars = new char[length];
                        System.arraycopy(table, start, chars, 0, length);
                        if (flags != null) {
                            innerSeed = (innerParity + 9) % 128;
                            char[] mixed = new char[length];
                            state.index = 0;
                            char previous = '\0';
                            while (true) {
                                int index = state.index;
                                if (index >= length) {
                                    chars = mixed;
                                    break;
                                }
                                if (flags[index] == 1) {
                                    char current = chars[index];
                                    char decodedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map map = ReflectionCache.methodCache;
                                        Object method = map.get(-1684788807);
                                        if (method == null) {
                                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                                            float maxVolume = AudioTrack.getMaxVolume();
                                            Class type = (Class) ReflectionCache.loadClass(classKey,
                                                    42 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                                    View.combineMeasuredStates(0, 0));
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            method = type.getMethod("", types);
                                            map.put(-1684788807, method);
                                        }
                                        decodedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decoding;
                                    }
                                    mixed[index] = decodedValue;
                                } else {
                                    char current = chars[index];
                                    char decodedValue;
                                    try {
                                        Object[] args = new Object[2];
                                        args[1] = (int) previous;
                                        args[0] = (int) current;
                                        Map map = ReflectionCache.methodCache;
                                        Object method = map.get(1722674808);
                                        if (method == null) {
                                            float scrollFriction = ViewConfiguration.getScrollFriction();
                                            Class type = (Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                                    : scrollFriction == 0.0F ? 0 : -1) - 1),
                                                    ExpandableListView.getPackedPositionType(0L) + 41,
                                                    TextUtils.indexOf("", "", 0));
                                            Class[] types = new Class[2];
                                            types[1] = types[0] = int.class;
                                            method = type.getMethod("", types);
                                            map.put(1722674808, method);
                                        }
                                        decodedValue = (Character) ((Method) method).invoke(null, args);
                                    } catch (Throwable thrown) {
                                        error = thrown;
                                        break decoding;
                                    }
                                    mixed[index] = decodedValue;
                                }
                                previous = mixed[state.index];
                                try {
                                    Object[] args = {state, state};
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(2118166651);
                                    if (method == null) {
                                        float scrollFriction = ViewConfiguration.getScrollFriction();
                                        method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                                : scrollFriction == 0.0F ? 0 : -1) - 1), 41 - Color.red(0), Color.green(0)))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(2118166651, method);
                                    }
                                    ((Method) method).invoke(null, args);
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break decoding;
                                }
                            }
                        }
                        int index;
                        if (rotation > 0) {
                            char[] copy = new char[length];
                            index = 0;
                            System.arraycopy(chars, 0, copy, 0, length);
                            int split = length - rotation;
                            System.arraycopy(copy, 0, chars, split, rotation);
                            System.arraycopy(copy, rotation, chars, 0, split);
                        } else {
                            index = 0;
                        }
                        if (reverse) {
                            char[] reversed = new char[length];
                            while (true) {
                                state.index = index;
                                index = state.index;
                                if (index >= length) {
                                    break;
                                }
                                reversed[index] = chars[length - index - 1];
                                index++;
                            }
                            chars = reversed;
                        }
                        if (delta > 0) {
                            innerParity = (innerSeed + 89) % 128;
                            int position = 0;
                            while (true) {
                                state.index = position;
                                position = state.index;
                                if (position >= length) {
                                    break;
                                }
                                chars[position] -= params[2];
                                position++;
                            }
                        }
                        out[0] = new String(chars);
                        return;
                    }
                    Throwable cause = error.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw error;
                } catch (Throwable thrown) {
                    throw rethrow(thrown);
                }
            }

            @Override
            public final void execute() {
                int[] tagParams = {};
                Object[] tagOut = new Object[1];
                decode("", true, tagParams, tagOut);
                String tag = ((String) tagOut[0]).intern();
                StringBuilder builder = new StringBuilder();
                int[] messageParams = {};
                Object[] messageOut = new Object[1];
                decode(null, true, messageParams, messageOut);
                Logger.debug(tag, builder.append(((String) messageOut[0]).intern()).append(gameId).toString());
                try {
                    AdQualityController.loadEachAdUnitOf(AdQualityController.this, context, name, gameId, units, callback);
                } catch (Throwable e) {
                    if (AdQualityController.reportLoggerOf(AdQualityController.this) != null) {
                        ReportLogger logger = AdQualityController.reportLoggerOf(AdQualityController.this);
                        String unitName = gameId;
                        EventTypes.Outcome outcome = EventTypes.Outcome.OUTCOME_B;
                        HandlerUtils.runOnUiThread(new OutcomeTask(logger, unitName, outcome));
                        localIndex = (localCounter + 85) % 128;
                    }
                    AdQualityController.stringsOf(AdQualityController.this).put(name, LogReporter.getRootCause(e).toString());
                    int[] errorTagParams = {};
                    Object[] errorTagOut = new Object[1];
                    decode("", true, errorTagParams, errorTagOut);
                    String errorTag = ((String) errorTagOut[0]).intern();
                    StringBuilder errorBuilder = new StringBuilder();
                    int[] errorMessageParams = {};
                    Object[] errorMessageOut = new Object[1];
                    decode("",
                            true, errorMessageParams, errorMessageOut);
                    LogReporter.logWithFlags(errorTag, errorBuilder.append(((String) errorMessageOut[0]).intern()).append(gameId).toString(), e, true, true, true);
                    return;
                }
                int step = localCounter + 19;
                localIndex = step % 128;
                if (step % 2 == 0) {
                    int trap = 10 / 0;
                }
            }
        });
        branchIndex = (branchCounter + 47) % 128;
    }

    static void initCipherTables() {
        stringKey = 2253642274317780000L;
        encodedChars = new char[]{};
        shuffledChars = new char[]{};
    }

    private boolean isConnectorLoaded(String name) {
        branchIndex = (branchCounter + 117) % 128;
        if (connectorMap.containsKey(name) && connectorMap.get(name).matches(appKey)) {
            int step = branchCounter + 31;
            branchIndex = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return true;
        }
        return false;
    }

    private static boolean isNamespaceCollision(SessionManager loaded, String name) {
        return (Boolean) dispatch(new Object[]{loaded, name}, -1914800842, 1914800844, (int) System.currentTimeMillis());
    }

    static CallContext clearContextOf(AdQualityController controller) {
        return (CallContext) dispatch(new Object[]{controller}, -835442892, 835442892, (int) System.currentTimeMillis());
    }

    private static Object doPostLoadResult(Object[] args) {
        AdQualityController controller = (AdQualityController) args[0];
        Context context = (Context) args[1];
        String name = (String) args[2];
        String gameId = (String) args[3];
        AdUnitEntry entry = (AdUnitEntry) args[4];
        SessionManager session = (SessionManager) args[5];
        boolean timeout = (Boolean) args[6];
        ScriptBridge carrier = (ScriptBridge) args[7];
        ActionTask callback = (ActionTask) args[8];
        HandlerUtils.postToWorker(new LoadResultTask(controller, session, entry, gameId, timeout, callback, name, carrier, context));
        int step = branchIndex + 97;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return null;
    }

    private void loadAdUnitAsync(Context context, String name, String gameId, AdUnitEntry entry, SessionManager session, boolean timeout, ScriptBridge carrier, ActionTask callback) {
        dispatch(new Object[]{this, context, name, gameId, entry, session, Boolean.valueOf(timeout), carrier, callback}, 147662864, -147662861,
                System.identityHashCode(this));
    }

    private void postLoad(Context context) {
        dispatch(new Object[]{this, context}, 1676513855, -1676513854, System.identityHashCode(this));
    }

    public final JSONObject getErrorsJson() {
        return (JSONObject) dispatch(new Object[]{this}, -394561933, 394561941, System.identityHashCode(this));
    }

    private static boolean isSdkVersionOk(SessionManager session) {
        int step = branchIndex + 27;
        branchCounter = step % 128;
        if (step % 2 != 0) {
            session.resolveValue();
            throw null;
        }
        String configValue = session.resolveValue();
        if (configValue != null && StringUtils.compareVersions(IronSourceAdQuality.getSDKVersion(), configValue) < 0) {
            return false;
        }
        branchIndex = (branchCounter + 35) % 128;
        return true;
    }

    static boolean isConnectorLoadedOf(AdQualityController controller, String name) {
        return (Boolean) dispatch(new Object[]{controller, name}, -1199114737, 1199114742, (int) System.currentTimeMillis());
    }

    public final void sendEmptyEvent(String name) {
        sendEvent(name, new ArrayList());
        int step = branchCounter + 125;
        branchIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    private void loadConnector(SessionManager session, String gameId) {
        dispatch(new Object[]{this, session, gameId}, -452137096, 452137105, System.identityHashCode(this));
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
