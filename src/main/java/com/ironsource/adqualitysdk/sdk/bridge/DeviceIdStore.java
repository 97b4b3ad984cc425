package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.PointF;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityDeviceIdType;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Device ID information
 */
public final class DeviceIdStore {

    private String deviceId;
    private ISAdQualityDeviceIdType deviceIdType;
    private String advertisingId = "";
    private boolean enabled = true;
    private String sessionId = "";
    private boolean initialized = false;
    private Map<String, String> extras = new HashMap<>();
    private boolean ready;

    public DeviceIdStore() {
        int length = 6 - android.os.Process.getGidForName("");
        byte shift = (byte) (TextUtils.getOffsetBefore("", 0) + 42);
        Object[] result = new Object[1];
        decode(length, shift, "\u0001\u0005\b\u0003\0\u0004\u35f8", result);
        deviceId = ((String) result[0]).intern();
    }

    
    public final synchronized String getDeviceId() {
        int i = primaryCounter = (secondaryCounter + 37) % 128;
        String deviceId = this.deviceId;
        secondaryCounter = (i + 13) % 128;
        return deviceId;
    }

    public final synchronized void setDeviceId(String str) {
        int i = primaryCounter = (secondaryCounter + 43) % 128;
        this.deviceId = str;
        int i2 = i + 103;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            int i3 = 76 / 0;
        }
    }

    
    public final ISAdQualityDeviceIdType getDeviceIdType() {
        int i = secondaryCounter + 117;
        int i2 = i % 128;
        primaryCounter = i2;
        if (i % 2 == 0) {
            throw null;
        }
        ISAdQualityDeviceIdType iSAdQualityDeviceIdType = deviceIdType;
        i2 += 35;
        secondaryCounter = i2 % 128;
        return iSAdQualityDeviceIdType;
    }

    public final void setDeviceIdType(ISAdQualityDeviceIdType iSAdQualityDeviceIdType) {
        int i = secondaryCounter;
        int i2 = i + 31;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.deviceIdType = iSAdQualityDeviceIdType;
            int i3 = 57 / 0;
        } else {
            this.deviceIdType = iSAdQualityDeviceIdType;
        }
        i += 91;
        primaryCounter = i % 128;
    }

    
    public final String getAdvertisingId() {
        return (String) dispatchString(new Object[]{this}, -2105074248, 2105074249, System.identityHashCode(this));
    }

    public final void setAdvertisingId(String str) {
        int i = secondaryCounter;
        int i2 = i + 119;
        primaryCounter = i2 % 128;
        if (i2 % 2 == 0) {
            this.advertisingId = str;
            int i3 = 8 / 0;
        } else {
            this.advertisingId = str;
        }
        i += 3;
        primaryCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    
    public final boolean isEnabled() {
        int i = secondaryCounter + 103;
        int i2 = i % 128;
        primaryCounter = i2;
        boolean z;
        if (i % 2 == 0) {
            z = enabled;
            int i3 = 4 / 0;
        } else {
            z = enabled;
        }
        i2 += 29;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
        return z;
    }

    public final void setEnabled(boolean z) {
        int i = primaryCounter = (secondaryCounter + 17) % 128;
        this.enabled = z;
        int i2 = i + 17;
        secondaryCounter = i2 % 128;
        if (i2 % 2 != 0) {
            throw null;
        }
    }

    
    public final String getSessionId() {
        return (String) dispatchString(new Object[]{this}, 1199913110, -1199913110, System.identityHashCode(this));
    }

    public final void setSessionId(String str) {
        int i = primaryCounter;
        this.sessionId = str;
        secondaryCounter = (i + 103) % 128;
    }

    
    public final boolean isInitialized() {
        int i = primaryCounter;
        boolean z = initialized;
        secondaryCounter = (i + 75) % 128;
        return z;
    }

    public final void setInitialized(boolean z) {
        int i = primaryCounter = (secondaryCounter + 59) % 128;
        this.initialized = z;
        secondaryCounter = (i + 15) % 128;
    }

    
    public final Map<String, String> getExtras() {
        int i = primaryCounter = (secondaryCounter + 29) % 128;
        Map<String, String> map = this.extras;
        secondaryCounter = (i + 19) % 128;
        return map;
    }

    public final void setExtras(Map<String, String> map) {
        int i = primaryCounter + 19;
        secondaryCounter = i % 128;
        if (i % 2 != 0) {
            this.extras = map;
            throw null;
        }
        this.extras = map;
    }

    
    public final boolean isReady() {
        int i = primaryCounter + 27;
        int i2 = i % 128;
        secondaryCounter = i2;
        boolean z;
        if (i % 2 != 0) {
            z = ready;
            int i3 = 53 / 0;
        } else {
            z = ready;
        }
        i2 += 43;
        primaryCounter = i2 % 128;
        return z;
    }

    public final void markReady() {
        int i = primaryCounter + 5;
        secondaryCounter = i % 128;
        int i2 = i % 2;
        this.ready = true;
    }

    /**
     * Reads one of the string fields of args[0]; the selector expression reduces to
     * first + second, where 1 selects the advertising id and any other value the session id.
     */
    public static Object dispatchString(Object[] args, int first, int second, int salt) {
        int notSecond = ~second;
        int notSalt = ~salt;
        String value;
        if (first * 960 + second * -1917 + (~(notSecond | notSalt) | ~(first | salt)) * 959 + notSecond * -959
                + (~(first | notSalt) | ~(notSecond | salt)) * 959 != 1) {
            DeviceIdStore store = (DeviceIdStore) args[0];
            int counter = primaryCounter;
            secondaryCounter = (counter + 31) % 128;
            value = store.sessionId;
            secondaryCounter = (counter + 85) % 128;
        } else {
            DeviceIdStore store = (DeviceIdStore) args[0];
            int counter = secondaryCounter;
            primaryCounter = (counter + 31) % 128;
            value = store.advertisingId;
            primaryCounter = (counter + 115) % 128;
        }
        return value;
    }

    private static char[] cipherTable = {'\u8545', '\ub08d', '\ub090', '\ub09b', '\ub091', '\ub081', '\ub08a', '\u8547',
            '\u8546'};
    private static int decryptCounter;
    private static int decryptCounterShadow = 1;
    private static char cipherKeySeed = '\u8547';
    private static int primaryCounter = 1;
    private static int secondaryCounter;

    /**
     * Decodes an obfuscated string pairwise against the decoded cipher table and stores it in result[0].
     */
    private static void decode(int length, byte shift, String encoded, Object[] result) {
        try {
            char[] input = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            char[] table = cipherTable;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        decryptCounterShadow = (decryptCounter + 5) % 128;
                        char entry = table[index];
                        char decodedEntry;
                        try {
                            Object[] args = {(int) entry};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(2055500733);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.resolve(classKey,
                                        40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                        pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1)).getMethod("C", int.class);
                                map.put(2055500733, method);
                            }
                            decodedEntry = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decoding;
                        }
                        decodedTable[index] = decodedEntry;
                    }
                    table = decodedTable;
                }
                char seed = cipherKeySeed;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(2055500733);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.myPid() >> 22);
                        int classIndex = TextUtils.indexOf("", "", 0) + 41;
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        method = ((Class) ReflectionCache.resolve(classKey, classIndex,
                                fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1)).getMethod("C", int.class);
                        map.put(2055500733, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                char[] output = new char[length];
                int pairedLength;
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - shift);
                } else {
                    pairedLength = length;
                }
                if (pairedLength > 1) {
                    int counter = decryptCounter + 79;
                    decryptCounterShadow = counter % 128;
                    int parity = counter % 2;
                    int position = 0;
                    while (true) {
                        state.index = position;
                        int current = state.index;
                        if (current >= pairedLength) {
                            break;
                        }
                        char first = input[current];
                        state.firstChar = first;
                        char second = input[current + 1];
                        state.secondChar = second;
                        if (first == second) {
                            decryptCounter = (decryptCounterShadow + 99) % 128;
                            output[current] = (char) (first - shift);
                            current++;
                            output[current] = (char) (second - shift);
                        } else {
                            Map map;
                            int column;
                            try {
                                Object[] args = new Object[13];
                                args[12] = state;
                                args[11] = (int) width;
                                args[10] = state;
                                args[9] = state;
                                args[8] = (int) width;
                                args[7] = state;
                                args[6] = state;
                                args[5] = (int) width;
                                args[4] = state;
                                args[3] = state;
                                args[2] = (int) width;
                                args[1] = state;
                                args[0] = state;
                                map = ReflectionCache.cache;
                                Object method = map.get(1711075481);
                                if (method == null) {
                                    char classKey = (char) View.combineMeasuredStates(0, 0);
                                    int classIndex = 41 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    Class owner = (Class) ReflectionCache.resolve(classKey, classIndex,
                                            pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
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
                                    method = owner.getMethod("D", parameterTypes);
                                    map.put(1711075481, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            if (column == secondColumn) {
                                int tableIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = state;
                                    args[9] = (int) width;
                                    args[8] = state;
                                    args[7] = (int) width;
                                    args[6] = (int) width;
                                    args[5] = state;
                                    args[4] = state;
                                    args[3] = (int) width;
                                    args[2] = (int) width;
                                    args[1] = state;
                                    args[0] = state;
                                    Object method = map.get(916988838);
                                    if (method == null) {
                                        Class owner = (Class) ReflectionCache.resolve(
                                                (char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                                View.resolveSize(0, 0));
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
                                        method = owner.getMethod("z", parameterTypes);
                                        map.put(916988838, method);
                                    }
                                    tableIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int target = state.index;
                                output[target] = table[tableIndex];
                                output[target + 1] = table[secondIndex];
                                decryptCounter = (decryptCounterShadow + 89) % 128;
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int shiftedSecondColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                    int target = state.index;
                                    output[target] = table[firstRow * width + firstColumn];
                                    output[target + 1] = table[secondRow * width + shiftedSecondColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int target = state.index;
                                    output[target] = table[firstRow * width + secondColumn];
                                    output[target + 1] = table[secondIndex];
                                    decryptCounterShadow = (decryptCounter + 13) % 128;
                                }
                            }
                        }
                        position = state.index + 2;
                    }
                }
                for (int i = 0; i < length; i++) {
                    output[i] ^= 0x359a;
                }
                result[0] = new String(output);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
