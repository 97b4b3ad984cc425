/*
 * Receives ad lifecycle callbacks, adds an event name and a timestamp to each event's JSON when
 * either is missing, logs the event, and forwards it to the listener given to setPrimaryListener,
 * or to a built-in no-op listener when none is set. Every callback first goes through the static
 * dispatch method. Selector arguments that sum to 1 take the show-with-argument path. Any other
 * sum fills the required fields in place and returns that same JSONObject. Log names and tags come
 * from two static decoders, which read tables and flags filled by initTables and call methods
 * looked up by reflection and cached. Static counters shared by all instances are stepped modulo
 * 128 in many methods, and their parity picks between branches.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Subclasses must supply eventNameOf. They may also override onLoad and onClose, which are the
 * only callbacks not declared final.
 */
public abstract class JsonEventDispatcher<K, T> implements AdEventListener<K, T> {
    /**
     * rotorPrev and rotorNext are assigned only inside the two decoders. Each assignment reduces a
     * non-negative sum modulo 128, so both stay in 0..127, and the parity of the unreduced sum
     * chooses a branch.
     */
    private static int rotorPrev;
    private static int rotorNext = 1;
    /**
     * These flags select the output loop in decodeStringAlt. initTables sets both to true.
     */
    private static boolean useAltPath;
    private static boolean useLongPath;
    /**
     * Passed to a reflected method in decodeStringAlt, which returns the shift that is subtracted
     * from the output chars.
     */
    private static int seed;
    /**
     * stepIndex and lastStep are shared by every instance and thread. Methods write one from the
     * other plus a constant, modulo 128, and some methods branch on the parity of the unreduced
     * sum.
     */
    private static int stepIndex = 1;
    /**
     * decodeString maps this char through a reflected method to get keyValue, which is the row
     * width of the grid that the pair step indexes into.
     */
    private static char keyChar;
    /**
     * primaryTable feeds decodeString and secondaryTable feeds decodeStringAlt. Each decode maps
     * the chars into a fresh local array, so these static arrays are left as they are.
     */
    private static char[] primaryTable;
    private static char[] secondaryTable;
    private static int lastStep;

    /**
     * Stays null until setPrimaryListener is called. While it is null, getPrimaryListener hands
     * out fallbackListener instead.
     */
    private AdEventListener<K, T> primaryListener;

    private AdEventListener<K, T> fallbackListener = new AdEventListener<K, T>() {

        @Override
        public final void onShow(JSONObject data, K adInterstitial, T tag) {
        }

        @Override
        public final void onClick(JSONObject data, K adInterstitial, T tag) {
        }

        @Override
        public final void onError(JSONObject data, K adInterstitial, T tag) {
        }

        @Override
        public final void onShowWithArg(JSONObject data, K adInterstitial, Object arg, T tag) {
        }

        @Override
        public final void onClickWithArg(JSONObject data, K adInterstitial, Object arg, T tag) {
        }

        @Override
        public final void onErrorWithArg(JSONObject data, K adInterstitial, Object arg, T tag) {
        }

        @Override
        public final void onLoad(JSONObject data, K adInterstitial, T tag) {
        }

        @Override
        public final void onClose(JSONObject data, K adInterstitial, T tag) {
        }
    };

    static {
        // The tables and flags must be in place before any decode runs, and every callback decodes
        // a name, so they are filled when the class is initialized.
        initTables();
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getZoomControlsTimeout();
        int step = stepIndex + 15;
        lastStep = step % 128;
        if (step % 2 != 0) {
            int unused = 77 / 0;
        }
    }

    /**
     * Supplies the value that fillRequiredFields writes under JsonKeys.payload when the incoming
     * JSON lacks that key. It receives the tag argument of the callback.
     */
    protected abstract String eventNameOf(T source);

    @Override
    public final void onShow(JSONObject data, K adInterstitial, T tag) {
        lastStep = (stepIndex + 1) % 128;
        // The selector arguments sum to 0, not 1, so dispatch calls fillRequiredFields. That
        // method changes data in place and returns the same object, so payload and data are one
        // JSONObject.
        JSONObject payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
        int key = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 127;
        Object[] result = new Object[1];
        decodeStringAlt(key, null, null, "", result);
        // The event is logged before the listener is called, so the log entry is written even if
        // the listener later throws.
        reportEvent(((String) result[0]).intern(), payload);
        // Falls back to the no-op listener when no primary listener is set.
        getPrimaryListener().onShow(payload, adInterstitial, tag);
        stepIndex = (lastStep + 59) % 128;
    }

    @Override
    public void onLoad(JSONObject data, K adInterstitial, T tag) {
        stepIndex = (lastStep + 37) % 128;
        JSONObject payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
        int length = View.resolveSizeAndState(0, 0, 0) + 13;
        byte key = (byte) (MotionEvent.axisFromString("") + 96);
        Object[] result = new Object[1];
        decodeString(length, key, "", result);
        reportEvent(((String) result[0]).intern(), payload);
        getPrimaryListener().onLoad(payload, adInterstitial, tag);
        lastStep = (stepIndex + 95) % 128;
    }

    @Override
    public final void onClick(JSONObject data, K adInterstitial, T tag) {
        int step = lastStep + 107;
        stepIndex = step % 128;
        JSONObject payload;
        Object name;
        // Both branches build the same payload and call decodeStringAlt. They differ only in how
        // the key offset is computed, chosen by the parity of lastStep + 107.
        if (step % 2 == 0) {
            payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
            int key = 16030 >> MotionEvent.axisFromString("");
            Object[] result = new Object[1];
            decodeStringAlt(key, null, null, "", result);
            name = result[0];
        } else {
            payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
            int key = MotionEvent.axisFromString("") + 128;
            Object[] result = new Object[1];
            decodeStringAlt(key, null, null, "", result);
            name = result[0];
        }
        reportEvent(((String) name).intern(), payload);
        getPrimaryListener().onClick(payload, adInterstitial, tag);
    }

    @Override
    public final void onError(JSONObject data, K adInterstitial, T tag) {
        stepIndex = (lastStep + 117) % 128;
        JSONObject payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
        long uptimeMillis = SystemClock.uptimeMillis();
        int key = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
        Object[] result = new Object[1];
        decodeStringAlt(key, null, null, "", result);
        reportEvent(((String) result[0]).intern(), payload);
        getPrimaryListener().onError(payload, adInterstitial, tag);
        int step = lastStep + 71;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void onShowWithArg(JSONObject data, K adInterstitial, Object arg, T tag) {
        // The selector arguments 1287335665 and -1287335664 sum to 1, which sends dispatch down
        // its show-with-argument branch. That branch fills the payload, logs it and calls the
        // listener's onShowWithArg itself, returning null, which is ignored here. The five values
        // must stay in this order because dispatch reads them by index.
        dispatch(new Object[]{this, data, adInterstitial, arg, tag}, 1287335665, -1287335664, System.identityHashCode(this));
    }

    @Override
    public final void onClickWithArg(JSONObject data, K adInterstitial, Object arg, T tag) {
        lastStep = (stepIndex + 85) % 128;
        JSONObject payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
        int length = 10 - TextUtils.getTrimmedLength("");
        byte key = (byte) ((KeyEvent.getMaxKeyCode() >> 16) + 47);
        Object[] result = new Object[1];
        decodeString(length, key, "", result);
        reportEvent(((String) result[0]).intern(), payload);
        // The filled payload is forwarded in place of data, and adInterstitial and arg are passed
        // through as received.
        getPrimaryListener().onClickWithArg(payload, adInterstitial, arg, tag);
        stepIndex = (lastStep + 3) % 128;
    }

    @Override
    public final void onErrorWithArg(JSONObject data, K adInterstitial, Object arg, T tag) {
        stepIndex = (lastStep + 85) % 128;
        JSONObject payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
        int length = Color.rgb(0, 0, 0) + 16777227;
        byte key = (byte) (View.getDefaultSize(0, 0) + 54);
        Object[] result = new Object[1];
        decodeString(length, key, "", result);
        reportEvent(((String) result[0]).intern(), payload);
        // Follows the same order as onClickWithArg: fill the payload, decode the name, log, then
        // forward.
        getPrimaryListener().onErrorWithArg(payload, adInterstitial, arg, tag);
        stepIndex = (lastStep + 17) % 128;
    }

    @Override
    public void onClose(JSONObject data, K adInterstitial, T tag) {
        lastStep = (stepIndex + 1) % 128;
        JSONObject payload = (JSONObject) dispatch(new Object[]{this, data, tag}, 176104740, -176104740, System.identityHashCode(this));
        int length = 19 - (ViewConfiguration.getJumpTapTimeout() >> 16);
        byte key = (byte) (24 - View.resolveSizeAndState(0, 0, 0));
        Object[] result = new Object[1];
        decodeString(length, key, "", result);
        reportEvent(((String) result[0]).intern(), payload);
        getPrimaryListener().onClose(payload, adInterstitial, tag);
        stepIndex = (lastStep + 15) % 128;
    }

    /**
     * Logs one event. The tag comes from decodeString. The message joins the runtime class name, a
     * separator from decodeStringAlt and eventName, in that order, and data is attached as it is.
     */
    private void reportEvent(String eventName, JSONObject data) {
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int length = 15 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte key = (byte) (81 - TextUtils.lastIndexOf("", '0', 0));
        Object[] tagResult = new Object[1];
        decodeString(length, key, "", tagResult);
        String tag = ((String) tagResult[0]).intern();
        // getClass() gives the concrete subclass, so entries from different subclasses can be told
        // apart by their message prefix.
        StringBuilder builder = new StringBuilder().append(getClass().getName());
        int separatorKey = 127 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
        Object[] separatorResult = new Object[1];
        decodeStringAlt(separatorKey, null, null, "", separatorResult);
        Logger.logEvent(tag, builder.append(((String) separatorResult[0]).intern()).append(eventName).toString(), data);
        stepIndex = (lastStep + 21) % 128;
    }

    /**
     * Whenever this returns, the result is non-null: primaryListener when it is set, otherwise
     * fallbackListener. The parity of stepIndex + 61 chooses between two branches, and both apply
     * this same null test.
     */
    private AdEventListener<K, T> getPrimaryListener() {
        int step = stepIndex + 61;
        int next = step % 128;
        lastStep = next;
        AdEventListener<K, T> listener;
        if (step % 2 != 0) {
            AdEventListener<K, T> current = primaryListener;
            int unused = 18 / 0;
            if (current != null) {
                listener = primaryListener;
                next += 65;
                stepIndex = next % 128;
                return listener;
            }
        } else if (primaryListener != null) {
            listener = primaryListener;
            next += 65;
            stepIndex = next % 128;
            return listener;
        }
        return fallbackListener;
    }

    /**
     * Replaces any earlier listener. Passing null makes later callbacks use the no-op fallback
     * again.
     */
    public final void setPrimaryListener(AdEventListener<K, T> primaryListener) {
        int step = lastStep + 3;
        stepIndex = step % 128;
        if (step % 2 == 0) {
            this.primaryListener = primaryListener;
            throw null;
        }
        this.primaryListener = primaryListener;
    }

    /**
     * Builds a payload the same way the callbacks do. The selector sum is 0, so dispatch routes to
     * fillRequiredFields.
     */
    private JSONObject buildPayload(JSONObject data, T source) {
        return (JSONObject) dispatch(new Object[]{this, data, source}, 176104740, -176104740, System.identityHashCode(this));
    }

    /**
     * Lets any throwable, checked or not, escape from a method that declares none.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so this cast does no check at run time and the original throwable leaves
        // unchanged. The RuntimeException return type only lets callers write throw rethrow(...)
        // so the compiler sees the path end.
        throw (T) thrown;
    }

    // Decodes an obfuscated string into out[0].
    private static void decodeString(int length, byte shift, String encoded, Object[] out) {
        // Writes length chars into out[0]. If length is odd, the last char is lowered by shift.
        // The rest are taken two at a time and are either lowered by shift or looked up in a grid
        // made from the mapped primaryTable. A final pass then XORs the output. A failure in a
        // reflected call is unwrapped to its cause when one exists and is rethrown unchecked.
        try {
            // encoded must hold at least length chars, because the indexes below run up to length
            // - 1. A shorter string throws ArrayIndexOutOfBoundsException, and a null one throws
            // NullPointerException once it is read.
            char[] input = encoded != null ? encoded.toCharArray() : null;
            DecodeBuffer buffer = new DecodeBuffer();
            char[] table = primaryTable;
            Throwable failure;
            decode:
            {
                // A null table skips the mapping, but the grid lookups further down still need a
                // table.
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int r = 0; r < tableLength; r++) {
                        rotorNext = (rotorPrev + 65) % 128;
                        char c = table[r];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            // Each reflected method is looked up once, stored in
                            // ReflectionCache.methodCache under a fixed integer key, and reused.
                            // The keyChar step below uses the same key 2055500733, so whichever
                            // lookup runs first fills the entry for both.
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2055500733);
                            if (method == null) {
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                method = ((Class) ReflectionCache.loadClass((char) (1
                                        - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)),
                                        41 - KeyEvent.keyCodeFromString(""), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", int.class);
                                map.put(2055500733, method);
                            }
                            // This is a static invocation with the char widened to int. The
                            // returned Character is unboxed into the mapped table.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // break decode skips building the output and goes straight to the
                            // unwrap-and-rethrow code after the block.
                            failure = e;
                            break decode;
                        }
                        mapped[r] = charValue;
                    }
                    table = mapped;
                }
                char keyValue;
                try {
                    Object[] args = {(int) keyChar};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(2055500733);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                                40 - TextUtils.indexOf("", '0', 0), android.os.Process.myTid() >> 22))
                                .getMethod("", int.class);
                        map.put(2055500733, method);
                    }
                    keyValue = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // output has exactly length slots. Input chars past position length - 1 are never
                // read.
                char[] output = new char[length];
                int pairsEnd;
                // An odd length leaves one char without a partner, so the last one is lowered by
                // shift on its own and the pairs cover the even prefix. For length 7, pairsEnd is
                // 6 and the pairs start at 0, 2 and 4.
                if (length % 2 != 0) {
                    rotorNext = (rotorPrev + 27) % 128;
                    pairsEnd = length - 1;
                    output[pairsEnd] = (char) (input[pairsEnd] - shift);
                } else {
                    pairsEnd = length;
                }
                if (pairsEnd > 1) {
                    rotorNext = (rotorPrev + 91) % 128;
                    int position = 0;
                    while (true) {
                        // buffer carries the pair position, the current pair and the row and
                        // column fields. It is passed to the reflected helpers, so its fields are
                        // read only after each call returns.
                        buffer.index = position;
                        int at = buffer.index;
                        if (at >= pairsEnd) {
                            break;
                        }
                        char first = input[at];
                        buffer.first = first;
                        char second = input[at + 1];
                        buffer.second = second;
                        // A pair of equal chars skips the grid and each char is just lowered by
                        // shift. With shift 3, a pair of 'd' chars becomes two 'a' chars.
                        if (first == second) {
                            output[at] = (char) (first - shift);
                            at++;
                            output[at] = (char) (second - shift);
                        } else {
                            Map map;
                            int column;
                            try {
                                // The argument order must match the 13 parameter types built
                                // below, or getMethod or invoke fails. Every Object slot gets the
                                // same buffer and every int slot gets keyValue.
                                Object[] args = new Object[13];
                                args[12] = buffer;
                                args[11] = (int) keyValue;
                                args[10] = buffer;
                                args[9] = buffer;
                                args[8] = (int) keyValue;
                                args[7] = buffer;
                                args[6] = buffer;
                                args[5] = (int) keyValue;
                                args[4] = buffer;
                                args[3] = buffer;
                                args[2] = (int) keyValue;
                                args[1] = buffer;
                                args[0] = buffer;
                                map = ReflectionCache.methodCache;
                                Object method = map.get(1711075481);
                                if (method == null) {
                                    char classKey = (char) (android.os.Process.myPid() >> 22);
                                    int classLength = TextUtils.getTrimmedLength("") + 41;
                                    long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                    Class owner = (Class) ReflectionCache.loadClass(classKey, classLength,
                                            1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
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
                                    method = owner.getMethod("", parameterTypes);
                                    map.put(1711075481, method);
                                }
                                // The returned int is compared with buffer.offsetA as it reads
                                // after this call.
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int firstColumn = buffer.offsetA;
                            // When the two are equal, a third reflected call gives the index of
                            // the first output char. The second index comes directly from rowB *
                            // keyValue + offsetA: with keyValue 5, rowB 2 and offsetA 3, it is 13.
                            if (column == firstColumn) {
                                int firstIndex;
                                try {
                                    Object[] args = new Object[11];
                                    args[10] = buffer;
                                    args[9] = (int) keyValue;
                                    args[8] = buffer;
                                    args[7] = (int) keyValue;
                                    args[6] = (int) keyValue;
                                    args[5] = buffer;
                                    args[4] = buffer;
                                    args[3] = (int) keyValue;
                                    args[2] = (int) keyValue;
                                    args[1] = buffer;
                                    args[0] = buffer;
                                    Object method = map.get(916988838);
                                    if (method == null) {
                                        float maxVolume = AudioTrack.getMaxVolume();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        Class owner = (Class) ReflectionCache.loadClass((char) (1
                                                - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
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
                                        method = owner.getMethod("", parameterTypes);
                                        map.put(916988838, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = buffer.rowB * keyValue + buffer.offsetA;
                                int target = buffer.index;
                                output[target] = table[firstIndex];
                                output[target + 1] = table[secondIndex];
                            } else {
                                int rowA = buffer.rowA;
                                int rowB = buffer.rowB;
                                // Same row: both columns move one step back with wrap-around,
                                // because (c + keyValue - 1) % keyValue maps column 0 to keyValue
                                // - 1. With keyValue 5, column 0 becomes 4 and column 3 becomes 2.
                                // Because rowA equals rowB, pairing each row with the other char's
                                // column gives the same indexes. The shifted columns are written
                                // back into buffer.
                                if (rowA == rowB) {
                                    int columnB = buffer.offsetB = (buffer.offsetB + keyValue - 1) % keyValue;
                                    int columnA = buffer.offsetA = (firstColumn + keyValue - 1) % keyValue;
                                    int target = buffer.index;
                                    output[target] = table[rowA * keyValue + columnB];
                                    output[target + 1] = table[rowB * keyValue + columnA];
                                } else {
                                    // Different rows: the first char is taken from rowA at
                                    // firstColumn and the second from rowB at offsetB, with no
                                    // column shift.
                                    int secondIndex = rowB * keyValue + buffer.offsetB;
                                    int target = buffer.index;
                                    output[target] = table[rowA * keyValue + firstColumn];
                                    output[target + 1] = table[secondIndex];
                                    rotorNext = (rotorPrev + 113) % 128;
                                }
                            }
                        }
                        // Advances two places from buffer.index as it stands after the pair.
                        position = buffer.index + 2;
                    }
                }
                // rotorNext does not change inside this loop, so every pass takes the same branch.
                // Either every char is XORed with 0x359a, or only chars 0, 33, 66 and so on are
                // XORed with 0xd6f and the rest are left as they are.
                int i = 0;
                while (i < length) {
                    int step = rotorNext + 97;
                    rotorPrev = step % 128;
                    if (step % 2 != 0) {
                        output[i] ^= 0xd6f;
                        i += 33;
                        continue;
                    }
                    output[i] ^= 0x359a;
                    i++;
                }
                out[0] = new String(output);
                return;
            }
            // Reflection wraps an exception thrown by the target method in
            // InvocationTargetException. This rethrows the underlying cause when there is one, and
            // otherwise the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    // Decodes an obfuscated string into out[0], using the secondary table.
    private static void decodeStringAlt(int offset, int[] indices, String encoded, String encodedBytes, Object[] out) {
        // Writes out[0] from one of three sources, chosen by the flags: the bytes of encodedBytes
        // when useLongPath is set, otherwise the indices array when useAltPath is clear, and
        // otherwise the chars of encoded. Each path reads its source back to front, moves each
        // value by offset (added in the byte path, subtracted in the others), looks it up in the
        // mapped secondaryTable and lowers it by shift.
        try {
            byte[] bytes = encodedBytes != null ? encodedBytes.getBytes("") : null;
            char[] chars;
            if (encoded != null) {
                chars = encoded.toCharArray();
                rotorNext = (rotorPrev + 59) % 128;
            } else {
                chars = null;
            }
            // The loops read DecodeCursor's index and length back on every pass, so the reflected
            // step calls can move them.
            DecodeCursor buffer = new DecodeCursor();
            char[] table = secondaryTable;
            Throwable failure;
            decode:
            {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    for (int r = 0; r < tableLength; r++) {
                        char c = table[r];
                        char charValue;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(2055441151);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        (android.os.Process.myPid() >> 22) + 41,
                                        ViewConfiguration.getKeyRepeatDelay() >> 16)).getMethod("", int.class);
                                map.put(2055441151, method);
                            }
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[r] = charValue;
                    }
                    table = mapped;
                }
                // shift comes from a reflected method applied to seed, cached under a key of its
                // own.
                int shift;
                try {
                    Object[] args = {seed};
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(2055470942);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) View.MeasureSpec.getMode(0), Gravity.getAbsoluteGravity(0, 0) + 41,
                                Color.argb(0, 0, 0, 0))).getMethod("", int.class);
                        map.put(2055470942, method);
                    }
                    shift = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                // initTables sets useLongPath, so this path runs. Unless a call fails, it returns
                // before the other two paths are reached.
                if (useLongPath) {
                    // Sets buffer.length and sizes output in one expression, so the output length
                    // equals the byte count.
                    char[] output = new char[buffer.length = bytes.length];
                    buffer.index = 0;
                    while (true) {
                        int index = buffer.index;
                        int end = buffer.length;
                        if (index >= end) {
                            out[0] = new String(output);
                            return;
                        }
                        // end is lowered only locally, so position index reads byte end - 1 -
                        // index. For 4 bytes, output 0 takes bytes[3] and output 3 takes bytes[0].
                        // Bytes are signed, so a byte above 0x7f adds a negative value to offset.
                        end--;
                        output[index] = (char) (table[bytes[end - index] + offset] - shift);
                        // Nothing in this loop writes buffer.index. The loop ends only when this
                        // call, given buffer twice, moves index up to length.
                        try {
                            Object[] args = {buffer, buffer};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1395080372);
                            if (method == null) {
                                float pointLength = PointF.length(0.0F, 0.0F);
                                method = ((Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                        41 - Color.red(0), KeyEvent.keyCodeFromString("")))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
                // Reached only when useLongPath is clear. This path needs a non-null indices array
                // to size its output.
                if (!useAltPath) {
                    char[] output = new char[buffer.length = indices.length];
                    buffer.index = 0;
                    while (true) {
                        int index = buffer.index;
                        int end = buffer.length;
                        if (index >= end) {
                            break;
                        }
                        int step = rotorNext + 121;
                        rotorPrev = step % 128;
                        if (step % 2 != 0) {
                            output[index] = (char) (table[indices[end % index] * offset] << shift);
                            index /= 0;
                        } else {
                            // The even branch reads indices back to front, like the byte path, but
                            // subtracts offset. It advances index locally and then stores it in
                            // buffer.
                            end--;
                            output[index] = (char) (table[indices[end - index] - offset] - shift);
                            index++;
                        }
                        buffer.index = index;
                    }
                    out[0] = new String(output);
                    return;
                }
                // The chars path needs encoded to be non-null, since chars stays null otherwise.
                // The parity of rotorPrev + 3 decides whether output fills from 0 or from 1.
                // Starting at 1 leaves output[0] as the zero char.
                int step = rotorPrev + 3;
                rotorNext = step % 128;
                char[] output;
                if (step % 2 == 0) {
                    output = new char[buffer.length = chars.length];
                    buffer.index = 1;
                } else {
                    output = new char[buffer.length = chars.length];
                    buffer.index = 0;
                }
                while (true) {
                    int index = buffer.index;
                    int end = buffer.length;
                    if (index >= end) {
                        String decoded = new String(output);
                        int check = rotorNext + 99;
                        rotorPrev = check % 128;
                        if (check % 2 != 0) {
                            throw null;
                        }
                        out[0] = decoded;
                        return;
                    }
                    int branch = rotorPrev + 107;
                    rotorNext = branch % 128;
                    if (branch % 2 == 0) {
                        output[index] = (char) (table[chars[end >> index] * offset] % shift);
                        try {
                            Object[] args = {buffer, buffer};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1395080372);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                        41 - (ViewConfiguration.getTouchSlop() >> 8),
                                        ViewConfiguration.getTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    } else {
                        end--;
                        // Reads chars back to front, subtracts offset, looks up the table and
                        // lowers by shift. Only the reflected call that follows moves the index.
                        output[index] = (char) (table[chars[end - index] - offset] - shift);
                        try {
                            Object[] args = {buffer, buffer};
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1395080372);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                int classLength = 40 - TextUtils.lastIndexOf("", '0', 0);
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.loadClass(classKey, classLength, 1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }
            }
            // Same unwrapping as in decodeString: the cause is rethrown when present, otherwise
            // the failure itself.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Fills the tables, key, seed and flags that both decoders read. The static initializer calls
     * it, and calling it again resets everything to the same values.
     */
    static void initTables() {
        keyChar = '\u8542';
        primaryTable = new char[]{};
        seed = 2005156241;
        useAltPath = true;
        useLongPath = true;
        secondaryTable = new char[]{};
    }

    // Either completes a payload or delivers a show-with-argument event, depending on the selector values.
    public static Object dispatch(Object[] data, int length, int value, int salt) {
        // maskA is length & ~value and maskB is ~length & value. Checking each bit combination of
        // the three arguments shows the weighted sum below always equals length + value, modulo
        // 2^32, whatever salt is. Bits (1,1,x) give -523 + 263 + 262 = 2, bits (1,0,x) and (0,1,x)
        // give 1, and bits (0,0,x) give 0.
        int maskA = ~(~length | value);
        int notValue = ~value;
        int maskB = ~(length | notValue);
        Object result;
        // Any selector pair whose sum is not 1 fills the fields. 176104740 and -176104740 sum to 0
        // and return the filled JSONObject. 1287335665 and -1287335664 sum to 1 and take the else
        // branch.
        if (length * -523 + value * 263 + (maskA | maskB | ~(notValue | salt)) * 262 + maskB * -786 + (maskB | (~(notValue | ~salt) | maskA)) * 262 != 1) {
            result = fillRequiredFields(data);
        } else {
            Object[] args = new Object[3];
            // data must hold five entries in this order: dispatcher, JSON data, adInterstitial,
            // arg and tag. Only the dispatcher, the JSON and the tag go into args, in the layout
            // fillRequiredFields reads.
            JsonEventDispatcher dispatcher = (JsonEventDispatcher) data[0];
            args[0] = dispatcher;
            args[1] = (JSONObject) data[1];
            Object adInterstitial = data[2];
            Object arg = data[3];
            Object tag = args[2] = data[4];
            lastStep = (stepIndex + 91) % 128;
            // Re-enters dispatch with a selector sum of 0, so this nested call returns the filled
            // payload.
            JSONObject payload = (JSONObject) dispatch(args, 176104740, -176104740, System.identityHashCode(dispatcher));
            int nameLength = TextUtils.indexOf("", '0') + 20;
            byte key = (byte) (70 - ExpandableListView.getPackedPositionGroup(0L));
            Object[] nameResult = new Object[1];
            decodeString(nameLength, key, "", nameResult);
            dispatcher.reportEvent(((String) nameResult[0]).intern(), payload);
            // The payload is logged before the forward, as in the other callbacks, and the primary
            // listener or the no-op fallback receives it.
            dispatcher.getPrimaryListener().onShowWithArg(payload, adInterstitial, arg, tag);
            stepIndex = (lastStep + 41) % 128;
            // This branch returns null, not a payload. onShowWithArg, its only shown caller,
            // ignores the result.
            result = null;
        }
        return result;
    }

    /**
     * Adds JsonKeys.payload from eventNameOf(source) and JsonKeys.timestamp from
     * StringDecryptor.currentTimeMillis(), each only when its key is absent, so values the caller
     * already set are kept. The JSONObject is changed in place and returned. A null payload throws
     * NullPointerException at the first has call.
     */
    private static Object fillRequiredFields(Object[] data) {
        JsonEventDispatcher dispatcher = (JsonEventDispatcher) data[0];
        JSONObject payload = (JSONObject) data[1];
        Object source = data[2];
        try {
            if (!payload.has(JsonKeys.payload)) {
                payload.put(JsonKeys.payload, dispatcher.eventNameOf(source));
            }
            // Checked separately from the name, so a payload that already has an event name still
            // gets a timestamp.
            if (!payload.has(JsonKeys.timestamp)) {
                stepIndex = (lastStep + 55) % 128;
                payload.put(JsonKeys.timestamp, StringDecryptor.currentTimeMillis());
            }
        } catch (JSONException e) {
            // On JSONException, logs through Logger.logError with a decoded tag and message and
            // returns the payload as far as it got. A name added before the failure stays in it.
            int tagLength = View.MeasureSpec.getSize(0) + 14;
            byte tagKey = (byte) (TextUtils.lastIndexOf("", '0', 0, 0) + 83);
            Object[] tagResult = new Object[1];
            decodeString(tagLength, tagKey, "", tagResult);
            String tag = ((String) tagResult[0]).intern();
            int messageLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 25;
            byte messageKey = (byte) (101 - TextUtils.indexOf("", "", 0, 0));
            Object[] messageResult = new Object[1];
            decodeString(messageLength, messageKey, "", messageResult);
            Logger.logError(tag, ((String) messageResult[0]).intern(), e);
            return payload;
        }
        stepIndex = (lastStep + 11) % 128;
        // Both exits return the same object that was passed in data[1].
        return payload;
    }
}
