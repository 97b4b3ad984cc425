/*
 * Records SDK events. sendEvent logs each one, skips names in a list from the current session
 * info, and enqueues the rest on a RequestQueue. Stored records go through an EventSender and
 * reach registered EventListeners on the UI thread. The constructor builds storage, bumps a stored
 * session counter, loads or creates a user id, starts a HandlerThread, and registers lifecycle,
 * connectivity and config hooks that drive the start, end and enable steps. A replacement default
 * crash handler logs the crash, calls destroy and forwards to the previous handler. Several static
 * accessors route through dispatch, whose selector is the sum of its first two arguments.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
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

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.ironsource.adqualitysdk.sdk.i.ReportCallback;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class EventTracker {
    // Control-flow counters used by the string decoders
    private static int decodeState;
    /**
     * Each decoder writes one of these two as (the other plus a constant) % 128, so both stay
     * within 0..127.
     */
    private static int decodeSeed = 1;
    // Control-flow counters used by the instance methods
    static int flowState = 1;
    /**
     * The four char keys are assigned by initConstants and feed the paired-character rounds of
     * decodeChars, each one XORed with a fixed long mask before use.
     */
    private static char teaKey1;
    /**
     * byteTable and shortTable are the sources decodeBytes reads from, walking backwards from a
     * computed start index.
     */
    private static byte[] byteTable;
    private static char teaKey0;
    private static char teaKey3;
    private static char teaKey2;
    private static short[] shortTable;
    /**
     * offsetKey, lengthKey and stepSeed are unmasked with one XOR constant, or passed to
     * reflective helpers, to get the start index, length and step used by decodeBytes.
     */
    private static int offsetKey;
    private static int lengthKey;
    private static int stepSeed;
    /**
     * Paired with flowState. Nearly every instance and accessor method writes one of the two as
     * (the other plus a constant) % 128, which keeps both in 0..127.
     */
    static int flowSeed;
    /**
     * Added to the session manager's listener list by registerListeners and removed by
     * unregisterListeners. Each connectivity change it sees runs dispatch case 6, which enqueues a
     * SendWhenDueTask with false.
     */
    private ConnectivityListener sessionListener;
    /**
     * Created by registerListeners around a SendStoredEventsTask. unregisterListeners cancels it
     * and then sets the field back to null.
     */
    private TaskTimer taskTimer;
    /**
     * Guards startSession so a second submit is not started while one is in flight. It is read and
     * written only through the synchronized isSending and setSending, and stopSending clears it.
     */
    private boolean sending;
    /**
     * addEventListener appends to this list under the instance lock. notifyListeners copies it
     * under the same lock, so UI-thread delivery iterates the copy, not this list.
     */
    private List<EventListener> listeners = new ArrayList<>();
    /**
     * addStateListener appends to this list. stateListenersOf hands this same list object to
     * helpers through dispatch case 4.
     */
    private List<StateListener> stateListeners = new ArrayList<>();
    /**
     * sendStartEvent and sendEndEvent call onEvent on this callback directly, so the constructor
     * needs a non-null callback.
     */
    private EventCallback eventCallback;
    /**
     * The process default handler as it was before the constructor replaced it. The crash handler
     * passes each crash on to it after running destroy.
     */
    private Thread.UncaughtExceptionHandler defaultHandler;
    /**
     * Helpers read it through settingsOf, which is dispatch case 3.
     */
    private Settings settings;
    private Context context;
    /**
     * Must exist before the constructor's postEnabled call, because postEnabled enqueues a task on
     * it.
     */
    EventSender eventSender;
    /**
     * Built from the incremented session count, the user id and the config's last-update time.
     * sendEvent enqueues single events on it and sendBatch sends arrays through it.
     */
    private RequestQueue requestQueue;
    com.ironsource.adqualitysdk.sdk.i.SessionManager sessionManager;
    /**
     * The constructor clears it and enable sets it. startSession submits only while it is true.
     */
    private boolean enabled;
    /**
     * Bound to the looper of the HandlerThread started in the constructor. pause and destroy drop
     * every pending callback and message on it with removeCallbacksAndMessages(null).
     */
    Handler handler;
    /**
     * A TimeTracker built from the session count. sendBatch asks it, for each event object,
     * whether to also submit that record to eventSender.
     */
    TimeTracker samplingPolicy;
    /**
     * Holds the inverse of the constructor's flag. destroy sets it. pauseSendingTask sends a start
     * event only while it is set and then clears it, so one destroy allows at most one start event
     * afterwards.
     */
    private boolean active;
    /**
     * sendPending passes it, together with each record's text, to ConfigManager.isAllowed.
     */
    private String apiKey;

    static {
        // Runs first in class initialization, so the decoder keys are assigned before any
        // decodeBytes or decodeChars call.
        initConstants();
        AndroidCharacter.getMirror('0');
        TextUtils.getOffsetBefore("", 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getScrollBarSize();
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        ImageFormat.getBitsPerPixel(0);
        Color.green(0);
        ViewConfiguration.getLongPressTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getCapsMode("", 0, 0);
        TextUtils.getCapsMode("", 0, 0);
        // flowState starts at 1, so this stores (1 + 29) % 128 = 30.
        flowSeed = (flowState + 29) % 128;
    }

    /**
     * Order matters here. The crash handler is installed first. eventSender must exist before
     * postEnabled enqueues on it. sessionManager must exist before registerListeners attaches the
     * connectivity listener. A non-numeric stored session count makes getSessionCount throw
     * NumberFormatException out of this constructor.
     */
    public EventTracker(Context context, DeviceIdStore deviceIdStore, Settings settings, boolean active, String apiKey, EventCallback callback) {
        this.eventCallback = callback;
        // Captured before replacement so the new handler can chain to it.
        // Thread.getDefaultUncaughtExceptionHandler returns null when no default was set.
        defaultHandler = Thread.getDefaultUncaughtExceptionHandler();

        // The default handler applies to every thread in the process that has no handler of its
        // own. The anonymous class keeps its own decoder counters and decode key, separate from
        // the outer class.
        Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
            private static int decodeState;
            private static int decodeSeed = 1;
            private static long decodeKey = -6767894820755335819L;
            private static int flowSeed;
            private static int flowState = 1;

            // Decodes an obfuscated string of the crash report
            private static void decode(String encoded, int offset, Object[] out) {
                // Expands the input with ByteDecoder.decode under a key derived from decodeKey. It
                // then transforms each character after the first four through a cached reflective
                // helper, and returns the characters from index 4 onward in out[0].
                try {
                    int flow = decodeSeed + 5;
                    decodeState = flow % 128;
                    Object source;
                    if (flow % 2 != 0) {
                        int unused = 54 / 0;
                        if (encoded == null) {
                            source = encoded;
                        } else {
                            source = encoded.toCharArray();
                        }
                    } else if (encoded == null) {
                        source = encoded;
                    } else {
                        source = encoded.toCharArray();
                    }
                    char[] chars = (char[]) source;
                    CharDecodeState state = new CharDecodeState();
                    // The first four expanded characters act as a header. The loop starts at index
                    // 4, XORs each character with header[index % 4], and the final string leaves
                    // the header out.
                    char[] expanded = ByteDecoder.decode(decodeKey ^ 0xd884b4dd843f4021L, chars, offset);
                    state.index = 4;
                    while (true) {
                        int index = state.index;
                        if (index >= expanded.length) {
                            break;
                        }
                        decodeSeed = (decodeState + 57) % 128;
                        // position counts from zero over the payload: index 4 gives position 0 and
                        // index 9 gives position 5. It is one of the three long arguments of the
                        // per-character transform.
                        int position = state.position = index - 4;
                        long value = expanded[index] ^ expanded[index % 4];
                        long positionValue = position;
                        long key = decodeKey;
                        Throwable failure;
                        step: {
                            Map map;
                            char decoded;
                            try {
                                Object[] args = new Object[3];
                                args[2] = key;
                                args[1] = positionValue;
                                args[0] = value;
                                map = ReflectionCache.methods;
                                // Resolved Method objects are cached in ReflectionCache.methods
                                // under an integer id. The first call loads the class and looks up
                                // the method; later calls reuse the cached entry.
                                Object method = map.get(597238440);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            40 - TextUtils.indexOf("", '0', 0), TextUtils.indexOf("", ""));
                                    Class[] types = new Class[3];
                                    Class<Long> longType = long.class;
                                    types[0] = longType;
                                    types[1] = longType;
                                    types[2] = longType;
                                    method = type.getMethod("", types);
                                    map.put(597238440, method);
                                }
                                decoded = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break step;
                            }
                            // The transformed character overwrites the input in place, so the
                            // expanded array also serves as the output buffer.
                            expanded[index] = decoded;
                            try {
                                // Nothing else in the loop changes state.index, so this helper,
                                // which receives the state object twice, must move the cursor
                                // forward for the loop to end.
                                Object[] args = {state, state};
                                Object method = map.get(-1753153923);
                                if (method == null) {
                                    float minVolume = AudioTrack.getMinVolume();
                                    method = ((Class) ReflectionCache.loadClass((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                            40 - (byte) KeyEvent.getModifierMetaStateMask(), KeyEvent.normalizeMetaState(0)))
                                            .getMethod("", Object.class, Object.class);
                                    map.put(-1753153923, method);
                                }
                                ((Method) method).invoke(null, args);
                                continue;
                            } catch (Throwable e) {
                                failure = e;
                            }
                        }
                        // Method.invoke wraps failures in InvocationTargetException. The cause is
                        // rethrown when present, so callers see the original exception rather than
                        // the wrapper.
                        Throwable cause = failure.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw failure;
                    }
                    String decodedString = new String(expanded, 4, expanded.length - 4);
                    decodeSeed = (decodeState + 81) % 128;
                    out[0] = decodedString;
                } catch (Throwable thrown) {
                    // sneakyThrow rethrows any Throwable, checked ones included, without wrapping
                    // it.
                    throw sneakyThrow(thrown);
                }
            }

            // Runs on the crashing thread. It decodes a tag, a message and a detail string,
            // reports them with the throwable through LogReporter.logError, runs destroy, and then
            // hands the same thread and throwable to the saved handler.
            @Override
            public final void uncaughtException(Thread thread, Throwable ex) {
                flowState = (flowSeed + 69) % 128;
                int resolveOpacity = Drawable.resolveOpacity(0, 0);
                Object[] tag = new Object[1];
                decode("", resolveOpacity, tag);
                String logTag = ((String) tag[0]).intern();
                int drawingCacheShift = ViewConfiguration.getMaximumDrawingCacheSize() >> 24;
                Object[] message = new Object[1];
                decode("", drawingCacheShift, message);
                String logMessage = ((String) message[0]).intern();
                int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
                Object[] detail = new Object[1];
                decode("", packedPositionGroup, detail);
                LogReporter.logError(logTag, logMessage, ((String) detail[0]).intern(), ex);
                // destroy catches every Exception itself, so a failure while sending the end event
                // still lets the crash reach the previous handler.
                EventTracker.this.destroy();
                EventTracker.defaultHandlerOf(EventTracker.this).uncaughtException(thread, ex);
                int next = flowState + 15;
                flowSeed = next % 128;
                if (next % 2 != 0) {
                    int unused = 51 / 0;
                }
            }
        });

        this.settings = settings;

        this.context = context;

        // Each decodeBytes argument is a constant adjusted by a platform call's result. The
        // decoded name and form strings are passed together to AsyncStorage; getUserId decodes its
        // own pair and builds a separate AsyncStorage.
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] storageName = new Object[1];
        decodeBytes((short) (ViewConfiguration.getJumpTapTimeout() >> 16),
                -267656794 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) - 41,
                (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                -1400873435 - (ViewConfiguration.getJumpTapTimeout() >> 16), storageName);
        String sharedPreferenceName = ((String) storageName[0]).intern();
        Object[] storageForm = new Object[1];
        decodeChars("", View.MeasureSpec.getSize(0) + 24, storageForm);
        String form = ((String) storageForm[0]).intern();
        AsyncStorage asyncStorage = new AsyncStorage(context, sharedPreferenceName, form);

        Object[] senderName = new Object[1];
        decodeBytes((short) (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                ImageFormat.getBitsPerPixel(0) - 267656768,
                KeyEvent.getDeadChar(0, 0) - 42,
                (byte) ExpandableListView.getPackedPositionType(0L),
                -1400873479 - (ViewConfiguration.getKeyRepeatDelay() >> 16), senderName);
        String format_name = ((String) senderName[0]).intern();
        float maxVolume = AudioTrack.getMaxVolume();
        Object[] senderForm = new Object[1];
        decodeBytes((short) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1),
                KeyEvent.keyCodeFromString("") - 267656761,
                (ViewConfiguration.getScrollBarFadeDuration() >> 16) - 42,
                (byte) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                TextUtils.lastIndexOf("", '0', 0, 0) - 1400873449, senderForm);
        String module = ((String) senderForm[0]).intern();
        // EventSender takes two more decoded strings and shares the same AsyncStorage instance as
        // the session count and user id.
        eventSender = new EventSender(format_name, module, asyncStorage);

        // Must run before RequestQueue and TimeTracker are built, since both take the incremented
        // count. It also writes the new count back to storage.
        int sessionCount = getSessionCount(asyncStorage);
        String userId = getOrCreateUserId(asyncStorage);
        // The config's last-update time is passed to the queue along with the device id store, the
        // session count and the user id.
        long last = ConfigManager.getInstance().getLastUpdate();
        requestQueue = new RequestQueue(context, deviceIdStore, sessionCount, userId, last);
        sessionManager = new com.ironsource.adqualitysdk.sdk.i.SessionManager(context);

        // Tracking starts disabled. startSession does nothing until enable runs from a config
        // update.
        enabled = false;

        Object[] threadName = new Object[1];
        decodeChars("", View.resolveSize(0, 0) + 14, threadName);
        String new_name = ((String) threadName[0]).intern();
        // The thread is started before getLooper, which waits until the looper exists. The handler
        // then posts work onto that background thread.
        HandlerThread thread = new HandlerThread(new_name);
        thread.start();

        Looper looper = thread.getLooper();
        this.handler = new Handler(looper);

        samplingPolicy = new TimeTracker(sessionCount);

        // Stored inverted, so passing false makes the first foreground callback send a start
        // event.
        this.active = !active;

        this.apiKey = apiKey;

        // Enqueues a SendWhenDueTask carrying true on eventSender, then attaches the lifecycle,
        // connectivity and config hooks.
        postEnabled(true);
        registerListeners();
    }

    // Decodes an obfuscated string from the byte or short table
    private static void decodeBytes(short addKey, int offset, int encodedLength, byte xorKey, int stepKey, Object[] out) {
        // Builds the string one character at a time. A reflective helper derives the length, and
        // characters are read backwards from byteTable or shortTable from a computed start index.
        // Each character is the previous one plus the table value adjusted by addKey and xorKey. A
        // length of zero or less leaves an empty string in out[0], and reflective failures are
        // unwrapped before being rethrown.
        try {
            DecodeState state = new DecodeState();
            StringBuilder builder = new StringBuilder();
            int lengthSeed = lengthKey;
            Throwable failure;
            decode: {
                int length;
                try {
                    Object[] args = new Object[2];
                    args[1] = lengthSeed;
                    args[0] = encodedLength;
                    Map map = ReflectionCache.methods;
                    Object method = map.get(-1082387344);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41, Color.red(0));
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("", types);
                        map.put(-1082387344, method);
                    }
                    length = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromTable;
                // A derived length of -1 means the real length is read from a table instead.
                // fromTable then also shifts the start index by one.
                if (length == -1) {
                    fromTable = 1;
                } else {
                    fromTable = 0;
                }
                if (fromTable != 0) {
                    // When byteTable is present, its bytes are run one by one through a reflective
                    // transform into a copy. Only the non-null check on that copy decides whether
                    // the byte or the short table supplies the length.
                    byte[] table = byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] copy = new byte[count];
                        for (int j = 0; j < count; j++) {
                            decodeSeed = (decodeState + 45) % 128;
                            byte value = table[j];
                            byte decodedByte;
                            try {
                                Object[] args = {(int) value};
                                Map map = ReflectionCache.methods;
                                Object method = map.get(2056871119);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) View.combineMeasuredStates(0, 0), Color.alpha(0) + 41,
                                            View.MeasureSpec.makeMeasureSpec(0, 0))).getMethod("", int.class);
                                    map.put(2056871119, method);
                                }
                                decodedByte = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            copy[j] = decodedByte;
                        }
                        table = copy;
                    }
                    if (table != null) {
                        byte[] source = byteTable;
                        int offsetSeed = offsetKey;
                        int index;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offsetSeed;
                            args[0] = offset;
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-1082387344);
                            if (method == null) {
                                char typeKey = (char) (android.os.Process.myPid() >> 22);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class type = (Class) ReflectionCache.loadClass(typeKey,
                                        42 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                                        (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("", types);
                                map.put(-1082387344, method);
                            }
                            index = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        // The table entry and lengthKey are both unmasked with the same XOR
                        // constant before being added. The byte or short cast wraps the sum to
                        // that width.
                        length = (byte) ((byte) (int) (source[index] ^ 0xe45752c5b8cc0e84L)
                                + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
                    } else {
                        length = (short) ((short) (int) (shortTable[offset + (int) (offsetKey ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
                    }
                }
                if (length > 0) {
                    decodeSeed = (decodeState + 95) % 128;
                    // As a worked example, offset 10, length 5, fromTable 1 and an unmasked offset
                    // key k give a start of 10 + 5 - 2 + k + 1 = 14 + k. Each later read
                    // decrements the index by one.
                    state.index = offset + length - 2 + (int) (offsetKey ^ 0xe45752c5b8cc0e84L) + fromTable;
                    int step = stepSeed;
                    Object result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = builder;
                        args[2] = step;
                        args[1] = stepKey;
                        args[0] = state;
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-152530795);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char typeKey = (char) (-1
                                    - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                            int typeIndex = Color.blue(0) + 41;
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Class type = (Class) ReflectionCache.loadClass(typeKey, typeIndex,
                                    1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("", types);
                            map.put(-152530795, method);
                        }
                        // The helper returns a StringBuilder that the first character, taken from
                        // state.current, is appended to. That character then becomes
                        // state.previous for the loop.
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(state.current);
                    state.previous = state.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int count = table.length;
                        byte[] copy = new byte[count];
                        for (int j = 0; j < count; j++) {
                            copy[j] = (byte) (int) (table[j] ^ 0xe45752c5b8cc0e84L);
                        }
                        table = copy;
                    }
                    // hasTable picks the byte or the short source for every remaining character.
                    // state.count starts at 1 because the first character is already in the
                    // builder.
                    int hasTable = table != null ? 1 : 0;
                    state.count = 1;
                    decodeSeed = (decodeState + 73) % 128;
                    while (state.count < length) {
                        if (hasTable != 0) {
                            int flow = decodeState + 5;
                            decodeSeed = flow % 128;
                            char decodedChar;
                            if (flow % 2 == 0) {
                                byte value = (byte) (int) (byteTable[state.index--] + -1993033300925739388L);
                                decodedChar = (char) (state.previous >> ((byte) (value >>> addKey) ^ xorKey));
                            } else {
                                byte value = (byte) (int) (byteTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                                // Each character adds the key-adjusted table value to the previous
                                // character. For example, previous 'a' (97) with an adjusted value
                                // of 1 gives 'b' (98). The char cast wraps the result at 65536.
                                decodedChar = (char) (state.previous + ((byte) (value + addKey) ^ xorKey));
                            }
                            state.current = decodedChar;
                        } else {
                            short value = (short) (int) (shortTable[state.index--] ^ 0xe45752c5b8cc0e84L);
                            state.current = (char) (state.previous + ((short) (value + addKey) ^ xorKey));
                        }
                        builder.append(state.current);
                        state.previous = state.current;
                        state.count++;
                    }
                }
                out[0] = builder.toString();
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

    static Handler handlerOf(EventTracker eventTracker) {
        int seed = flowSeed;
        int next = seed + 63;
        flowState = next % 128;
        int parity = next % 2;
        Handler handler = eventTracker.handler;
        if (parity == 0) {
            throw null;
        }
        seed += 53;
        flowState = seed % 128;
        return handler;
    }

    // Decodes an obfuscated string processed in character pairs
    private static void decodeChars(String encoded, int length, Object[] out) {
        // Transforms the input two characters at a time. Each of sixteen rounds updates the right
        // half from the left, then the left from the new right, each through a cached reflective
        // helper that mixes in a key. Each finished pair is written at the cursor, and out[0]
        // receives the first length characters.
        try {
            char[] chars = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            DecodeCursor state = new DecodeCursor();
            char[] result = new char[chars.length];
            state.index = 0;
            char[] pair = new char[2];
            // Characters are consumed in pairs, so the input length must be even; an odd length
            // would make the second read run past the end of the array.
            pairs: while (true) {
                int index = state.index;
                if (index >= chars.length) {
                    break;
                }
                pair[0] = chars[index];
                index++;
                pair[1] = chars[index];
                int sum = 58224;
                int round = 0;
                Throwable failure;
                while (true) {
                    if (round < 16) {
                        decodeState = (decodeSeed + 41) % 128;
                        char right = pair[1];
                        char left = pair[0];
                        // Java precedence makes this (left + sum) XOR ((left << 4) + unmasked key
                        // 0). The helper combines it with left >>> 5 and key 1 to produce the new
                        // right half.
                        int mixed = left + sum ^ (left << 4) + (char) (int) (teaKey0 ^ 0x77da463e79117018L);
                        int shifted = left >>> 5;
                        char firstKey = teaKey1;
                        Map map;
                        char decoded;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) firstKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) right;
                            map = ReflectionCache.methods;
                            Object method = map.get(-1561272627);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) (-1 - TextUtils.indexOf("", '0')),
                                        MotionEvent.axisFromString("") + 42,
                                        ViewConfiguration.getDoubleTapTimeout() >> 16);
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = type.getMethod("", types);
                                map.put(-1561272627, method);
                            }
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[1] = decoded;
                        char leftValue = pair[0];
                        int mixedRight = decoded + sum ^ (decoded << 4) + (char) (int) (teaKey2 ^ 0x77da463e79117018L);
                        int shiftedRight = decoded >>> 5;
                        char secondKey = teaKey3;
                        char decodedLeft;
                        try {
                            Object[] args = new Object[4];
                            args[3] = (int) secondKey;
                            args[2] = shiftedRight;
                            args[1] = mixedRight;
                            args[0] = (int) leftValue;
                            Object method = map.get(-1561272627);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.loadClass((char) TextUtils.indexOf("", ""),
                                        View.MeasureSpec.getSize(0) + 41, Color.alpha(0));
                                Class[] types = new Class[4];
                                Class<Integer> intType = int.class;
                                types[0] = intType;
                                types[1] = intType;
                                types[2] = intType;
                                types[3] = intType;
                                method = type.getMethod("", types);
                                map.put(-1561272627, method);
                            }
                            decodedLeft = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break;
                        }
                        pair[0] = decodedLeft;
                        // sum starts at 58224, which equals 16 × 40503 mod 65536, and falls by
                        // 40503 per round. After the sixteenth round it is 58224 - 648048 =
                        // -589824, a multiple of 65536.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    int position = state.index;
                    result[position] = pair[0];
                    result[position + 1] = pair[1];
                    try {
                        Object[] args = {state, state};
                        Map map = ReflectionCache.methods;
                        Object method = map.get(-423713681);
                        if (method == null) {
                            char typeKey = (char) (-1 - (byte) KeyEvent.getModifierMetaStateMask());
                            float complexToFloat = TypedValue.complexToFloat(0);
                            method = ((Class) ReflectionCache.loadClass(typeKey, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                    ExpandableListView.getPackedPositionType(0L)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-423713681, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeState = (decodeSeed + 83) % 128;
                    continue pairs;
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length characters are kept. A length larger than the buffer makes the
            // String constructor throw StringIndexOutOfBoundsException.
            out[0] = new String(result, 0, length);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    static com.ironsource.adqualitysdk.sdk.i.SessionManager sessionManagerOf(EventTracker eventTracker) {
        int state = flowState;
        flowSeed = (state + 35) % 128;
        com.ironsource.adqualitysdk.sdk.i.SessionManager reporter = eventTracker.sessionManager;
        int next = state + 105;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return reporter;
    }

    /**
     * 1202543131 + (-1202543127) = 4, so dispatch runs getStateListeners. The time-based salt does
     * not change the selector.
     */
    static List stateListenersOf(EventTracker eventTracker) {
        return (List) dispatch(new Object[]{eventTracker}, 1202543131, -1202543127, (int) System.currentTimeMillis());
    }

    /**
     * Outside test mode it returns the session info's description; in test mode it returns the
     * session info's string value. The session info is fetched again on each call.
     */
    final String resolveSessionValue() {
        flowSeed = (flowState + 5) % 128;
        if (!ConfigManager.getInstance().isTestMode()) {
            int next = flowSeed + 81;
            flowState = next % 128;
            String value;
            if (next % 2 == 0) {
                value = getSessionInfo().getDescription();
                int unused = 14 / 0;
            } else {
                value = getSessionInfo().getDescription();
            }
            return value;
        }
        return getSessionInfo().getStringValue();
    }

    static EventSender eventSenderOf(EventTracker eventTracker) {
        int state = flowState = (flowSeed + 101) % 128;
        EventSender sender = eventTracker.eventSender;
        flowSeed = (state + 57) % 128;
        return sender;
    }

    /**
     * A synchronized fetch of the current tracker object from ConfigManager. Callers call it again
     * for each value they need instead of keeping the result.
     */
    private synchronized com.ironsource.adqualitysdk.sdk.i.SessionInfo getSessionInfo() {
        int next = flowSeed + 105;
        flowState = next % 128;
        if (next % 2 != 0) {
            return ConfigManager.getInstance().getTracker();
        }
        ConfigManager.getInstance().getTracker();
        throw null;
    }

    static String sessionValueOf(EventTracker eventTracker) {
        int next = flowState + 95;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            eventTracker.resolveSessionValue();
            throw null;
        }
        String value = eventTracker.resolveSessionValue();
        flowSeed = (flowState + 61) % 128;
        return value;
    }

    /**
     * Submits stored events only when tracking is enabled, the request queue's session has a
     * non-empty id, and no submit is in flight. The submit size comes from the session info's
     * count, and StoredEventsCallback receives the outcome. Because the method is synchronized,
     * the check and set of sending cannot interleave with other synchronized methods.
     */
    final synchronized void startSession() {
        if (isEnabled() && !TextUtils.isEmpty(requestQueue.getSession().getId())) {
            flowState = (flowSeed + 5) % 128;
            if (!isSending()) {
                setSending(true);
                Object[] tag = new Object[1];
                decodeChars("", ImageFormat.getBitsPerPixel(0) + 10, tag);
                String new_format = ((String) tag[0]).intern();
                Object[] message = new Object[1];
                decodeChars("", 25 - View.resolveSizeAndState(0, 0, 0), message);
                Logger.log(new_format, ((String) message[0]).intern());
                eventSender.submit(getSessionInfo().getCount(), new StoredEventsCallback(this));
            }
        }
        flowState = (flowSeed + 107) % 128;
    }

    static int samplingRateOf(EventTracker eventTracker) {
        flowSeed = (flowState + 3) % 128;
        int rate = eventTracker.getSamplingRate();
        flowSeed = (flowState + 33) % 128;
        return rate;
    }

    /**
     * Clears the in-flight flag so the next startSession can submit again.
     */
    static void stopSending(EventTracker eventTracker) {
        flowState = (flowSeed + 69) % 128;
        eventTracker.setSending(false);
        flowSeed = (flowState + 7) % 128;
    }

    /**
     * dispatch case 5. Returns the queue field of the tracker in o[0].
     */
    private static Object getRequestQueue(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        int seed = flowSeed;
        flowState = (seed + 71) % 128;
        RequestQueue queue = self.requestQueue;
        int next = seed + 85;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 53 / 0;
        }
        return queue;
    }

    /**
     * -1514548819 + 1514548826 = 7, so this runs pauseSendingTask. That sends a start event if
     * active is set and then clears the flag; no listener is removed.
     */
    private void unregister() {
        dispatch(new Object[]{this}, -1514548819, 1514548826, System.identityHashCode(this));
    }

    /**
     * The config-update hook calls this. It sets enabled and enqueues a SendWhenDueTask carrying
     * true.
     */
    static void enableTracking(EventTracker eventTracker) {
        flowSeed = (flowState + 27) % 128;
        eventTracker.enable(true);
        int next = flowSeed + 97;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 19 / 0;
        }
    }

    static void callStartSession(EventTracker eventTracker) {
        flowSeed = (flowState + 95) % 128;
        eventTracker.startSession();
        int next = flowSeed + 75;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * dispatch case 1. o[1] holds the size as any Number, and the Boolean result is true once that
     * size reaches the session info's count.
     */
    private static Object checkBelowMinimum(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        int size = ((Number) o[1]).intValue();
        int next = flowSeed + 117;
        flowState = next % 128;
        int parity = next % 2;
        boolean reached = self.isBelowMinimum(size);
        if (parity == 0) {
            int unused = 48 / 0;
        }
        return reached;
    }

    /**
     * dispatch case 3. Returns the Settings given to the constructor.
     */
    private static Object getSettings(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        int next = flowSeed + 77;
        flowState = next % 128;
        int parity = next % 2;
        Settings settings = self.settings;
        if (parity == 0) {
            throw null;
        }
        return settings;
    }

    static TimeTracker samplingPolicyOf(EventTracker eventTracker) {
        int next = flowState + 111;
        int seed = next % 128;
        flowSeed = seed;
        int parity = next % 2;
        TimeTracker policy = eventTracker.samplingPolicy;
        if (parity != 0) {
            throw null;
        }
        seed += 7;
        flowState = seed % 128;
        return policy;
    }

    private static Object getStateListeners(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        int next = flowState + 115;
        int seed = next % 128;
        flowSeed = seed;
        int parity = next % 2;
        List<StateListener> list = self.stateListeners;
        if (parity != 0) {
            throw null;
        }
        seed += 9;
        flowState = seed % 128;
        if (seed % 2 == 0) {
            throw null;
        }
        return list;
    }

    // The mixed boolean-arithmetic expression selects the accessor from the key pair
    public static Object dispatch(Object[] o, int first, int second, int salt) {
        // For every salt, the selector reduces to first + second in 32-bit int arithmetic.
        // Checking all eight bit combinations of first, second and salt shows the masked terms sum
        // to 68 × (second - first), which cancels 68 × first - 68 × second. For example,
        // (1612085567, -1612085565) selects 2, and (1440225912, -1440225912) selects 0, which
        // falls to the default.
        int notFirst = ~first;
        int notSecond = ~second;
        int notSalt = ~salt;
        Object result;
        switch (first * 69 + second * -67 + (~(first | second) | ~(notFirst | notSecond | notSalt) | ~(salt | second)) * -68
                + ~(notFirst | notSalt | second) * -68
                + (~(notSecond | notSalt) | notFirst) * 68) {
            case 1:
                result = checkBelowMinimum(o);
                break;
            case 2:
                result = removeIgnoredKeys(o);
                break;
            case 3:
                result = getSettings(o);
                break;
            case 4:
                result = getStateListeners(o);
                break;
            case 5:
                result = getRequestQueue(o);
                break;
            // Case 6 enqueues a SendWhenDueTask carrying false through pauseSending. Both the
            // connectivity listener and handleConnectivityChange land here.
            case 6: {
                EventTracker self = (EventTracker) o[0];
                flowState = (flowSeed + 71) % 128;
                self.pauseSending();
                flowState = (flowSeed + 75) % 128;
                result = null;
                break;
            }
            case 7:
                result = pauseSendingTask(o);
                break;
            // Any other sum, including 0 from eventCallbackOf, returns the event callback.
            default:
                result = getEventCallback(o);
                break;
        }
        return result;
    }

    /**
     * Returns the session info's sampling rate. When there is no session info or test mode is on,
     * it returns 100 instead; samplingRateOf exposes the value to helpers.
     */
    final int getSamplingRate() {
        int next = flowState + 47;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            getSessionInfo();
            throw null;
        }
        if (getSessionInfo() != null && !ConfigManager.getInstance().isTestMode()) {
            return getSessionInfo().getSamplingRate();
        }
        int after = flowSeed + 105;
        flowState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
        return 100;
    }

    static RequestQueue requestQueueOf(EventTracker eventTracker) {
        // -1086374248 + 1086374253 = 5, which selects getRequestQueue.
        return (RequestQueue) dispatch(new Object[]{eventTracker}, -1086374248, 1086374253, (int) System.currentTimeMillis());
    }

    private synchronized boolean isEnabled() {
        int seed = flowSeed = (flowState + 9) % 128;
        boolean value = enabled;
        flowState = (seed + 61) % 128;
        return value;
    }

    private synchronized boolean isSending() {
        int state = flowState;
        boolean value = sending;
        flowSeed = (state + 71) % 128;
        return value;
    }

    /**
     * Attaches four hooks. Session-manager connectivity changes run dispatch case 6, app
     * background runs destroy, and app foreground runs pauseSendingTask through callUnregister.
     * Each config update runs enable. unregisterListeners later removes only the connectivity
     * listener and cancels the timer.
     */
    private void registerListeners() {
        sessionListener = new ConnectivityListener() {
            @Override
            public final void onConnectivityChanged() {
                EventTracker.dispatch(new Object[]{EventTracker.this}, -334903910, 334903916, (int) System.currentTimeMillis());
            }
        };

        this.sessionManager.getSessionManager().addListener(sessionListener);

        taskTimer = new TaskTimer(new SendStoredEventsTask(this));
        ActivityTracker.getInstance().addListener(new BaseEventListener() {
            @Override
            public final void onAppBackground(Activity activity) {
                EventTracker.this.destroy();
            }

            @Override
            public final void onAppForeground(Activity activity) {
                EventTracker.callUnregister(EventTracker.this);
            }
        });
        ConfigManager.getInstance().addCallback(new UpdateTask() {
            @Override
            public final void onUpdate() {
                EventTracker.enableTracking(EventTracker.this);
            }
        });
        int next = flowSeed + 85;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Takes the same key pair as unregister, summing to 7, but uses the tracker's identity hash as
     * the salt, which does not affect the selector.
     */
    static void callUnregister(EventTracker eventTracker) {
        flowState = (flowSeed + 17) % 128;
        dispatch(new Object[]{eventTracker}, -1514548819, 1514548826, System.identityHashCode(eventTracker));
        flowSeed = (flowState + 77) % 128;
    }

    /**
     * dispatch case 7. Sends the start event only while active is set, then clears the flag either
     * way. destroy sets it again, so each background and foreground cycle yields one end event
     * followed by one start event.
     */
    private static Object pauseSendingTask(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        int state = (flowSeed + 115) % 128;
        flowState = state;
        if (self.active) {
            state += 89;
            flowSeed = state % 128;
            if (state % 2 != 0) {
                self.sendStartEvent();
                throw null;
            }
            self.sendStartEvent();
            flowSeed = (flowState + 17) % 128;
        }
        self.active = false;
        return null;
    }

    /**
     * Needs taskTimer to be non-null, which means registerListeners has run since the previous
     * call. It sets the field to null after cancelling.
     */
    private void unregisterListeners() {
        flowSeed = (flowState + 57) % 128;
        if (sessionListener != null) {
            sessionManager.getSessionManager().removeListener(sessionListener);
            flowSeed = (flowState + 111) % 128;
        }
        taskTimer.cancel();
        taskTimer = null;
    }

    static void callSendBatch(EventTracker eventTracker, List list, ReportCallback callback) {
        int next = flowState + 91;
        flowSeed = next % 128;
        int parity = next % 2;
        eventTracker.sendBatch(list, callback);
        if (parity != 0) {
            int unused = 53 / 0;
        }
        flowSeed = (flowState + 95) % 128;
    }

    /**
     * Default dispatch case. Returns the callback given to the constructor.
     */
    private static Object getEventCallback(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        int state = flowState = (flowSeed + 45) % 128;
        EventCallback callback = self.eventCallback;
        int next = state + 39;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return callback;
    }

    static Thread.UncaughtExceptionHandler defaultHandlerOf(EventTracker eventTracker) {
        int state = flowState = (flowSeed + 93) % 128;
        Thread.UncaughtExceptionHandler handler = eventTracker.defaultHandler;
        int next = state + 95;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return handler;
    }

    /**
     * ArrayList keeps duplicates, so a listener added twice is notified twice for each event.
     */
    public final synchronized void addEventListener(EventListener eventListener) {
        int next = flowState + 17;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            listeners.add(eventListener);
            int unused = 1 / 0;
        } else {
            listeners.add(eventListener);
        }
        int after = flowState + 93;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            int unused = 2 / 0;
        }
    }

    /**
     * Assigns the key fields read by both decoders. The static initializer calls it before
     * anything else in the class runs.
     */
    static void initConstants() {
        offsetKey = -1221062434;
        stepSeed = -340546357;
        byteTable = new byte[]{};
        lengthKey = -1194586451;
        teaKey0 = '\udd16';
        teaKey1 = '\uaa53';
        teaKey3 = '\uddf5';
        teaKey2 = '\ubcc7';
    }

    /**
     * Reads the stored count, adds one, or uses 1 when nothing is stored, and writes the result
     * back before returning. For example, a stored "4" gives 5. A non-numeric stored value makes
     * Integer.parseInt throw NumberFormatException.
     */
    private static int getSessionCount(AsyncStorage asyncStorage) {
        flowSeed = (flowState + 105) % 128;
        Object[] args = new Object[2];
        args[0] = asyncStorage;
        Object[] countKey = new Object[1];
        decodeBytes((short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                -267656553 - ExpandableListView.getPackedPositionChild(0L),
                KeyEvent.getDeadChar(0, 0) - 42,
                (byte) (ViewConfiguration.getJumpTapTimeout() >> 16),
                -1400873446 - TextUtils.indexOf("", "", 0, 0), countKey);
        args[1] = ((String) countKey[0]).intern();
        // AsyncStorage.dispatch with keys summing to 1 returns a String for the decoded key.
        // TextUtils.isEmpty treats a null or empty result as no stored count.
        String key = (String) AsyncStorage.dispatch(args, -681998648, 681998649, System.identityHashCode(asyncStorage));
        int sessionCount;
        if (!TextUtils.isEmpty(key)) {
            sessionCount = Integer.parseInt(key) + 1;
            flowState = (flowSeed + 97) % 128;
        } else {
            sessionCount = 1;
        }
        Object[] storeKey = new Object[1];
        decodeBytes((short) Drawable.resolveOpacity(0, 0),
                AndroidCharacter.getMirror('0') - 267656600,
                -42 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                (byte) (Color.rgb(0, 0, 0) + 16777216),
                -1400873446 - KeyEvent.keyCodeFromString(""), storeKey);
        // Persists the new count, as a decimal string, under a second decoded key.
        asyncStorage.putEntrySync(((String) storeKey[0]).intern(), String.valueOf(sessionCount));
        flowSeed = (flowState + 123) % 128;
        return sessionCount;
    }

    static boolean callSendPending(EventTracker eventTracker, StoredRecord record) {
        int next = flowSeed + 99;
        flowState = next % 128;
        if (next % 2 == 0) {
            eventTracker.sendPending(record);
            throw null;
        }
        return eventTracker.sendPending(record);
    }

    /**
     * Notifies eventCallback with one decoded name. It then records a second decoded name through
     * trackEvent with empty params, so that event goes through the same list check and queueing as
     * any other.
     */
    public final void sendStartEvent() {
        EventCallback callback = eventCallback;
        float complexToFloat = TypedValue.complexToFloat(0);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        Object[] eventName = new Object[1];
        decodeBytes((short) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                Color.green(0) - 267656744,
                KeyEvent.normalizeMetaState(0) - 42,
                (byte) View.MeasureSpec.getSize(0),
                -1400873436 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1), eventName);
        callback.onEvent(((String) eventName[0]).intern());
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        Object[] trackedName = new Object[1];
        decodeBytes((short) TextUtils.indexOf("", "", 0),
                View.MeasureSpec.makeMeasureSpec(0, 0) - 267656744,
                (ViewConfiguration.getEdgeSlop() >> 16) - 42,
                (byte) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                Color.rgb(0, 0, 0) - 1384096219, trackedName);
        trackEvent(((String) trackedName[0]).intern(), new JSONObject());
        flowState = (flowSeed + 29) % 128;
    }

    /**
     * Enqueues a SendWhenDueTask carrying false on eventSender.
     */
    static void postDisabled(EventTracker eventTracker) {
        flowState = (flowSeed + 61) % 128;
        eventTracker.postEnabled(false);
        int next = flowState + 63;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes enabled, removes all pending callbacks and messages from handler, starts the session
     * manager, and detaches the connectivity listener and the timer.
     */
    public final synchronized void pause() {
        int next = flowSeed + 107;
        flowState = next % 128;
        if (next % 2 == 0) {
            enabled = true;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                flowState = (flowSeed + 113) % 128;
            }
        } else {
            enabled = false;
            if (handler != null) {
                handler.removeCallbacksAndMessages(null);
                flowState = (flowSeed + 113) % 128;
            }
        }
        sessionManager.start();
        unregisterListeners();
        int after = flowState + 45;
        flowSeed = after % 128;
        if (after % 2 == 0) {
            return;
        }
        throw null;
    }

    static void callSendWithCallback(EventTracker eventTracker, JSONObject object, ActionTask action) {
        int next = flowSeed + 5;
        flowState = next % 128;
        int parity = next % 2;
        eventTracker.sendWithCallback(object, action);
        if (parity == 0) {
            int unused = 59 / 0;
        }
        int after = flowState + 117;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            throw null;
        }
    }

    /**
     * Called from the config-update hook. It sets enabled to true and enqueues a SendWhenDueTask
     * carrying true.
     */
    private synchronized void enable(boolean value) {
        int next = flowSeed + 27;
        flowState = next % 128;
        if (next % 2 == 0) {
            enabled = true;
        } else {
            enabled = true;
        }
        postEnabled(true);
        flowSeed = (flowState + 59) % 128;
    }

    /**
     * Logs the event, then fetches a list from the current session info through
     * SessionInfo.dispatch, with keys summing to 0. Names not in that list are enqueued on
     * requestQueue with the current session id and an EventSamplingCallback; names in it are only
     * logged. Any Exception here is reported through LogReporter.logWithFlags and does not reach
     * the caller.
     */
    public final void sendEvent(String event_name, JSONObject event_params, JSONObject attribution) {
        Object[] tag = new Object[1];
        decodeChars("", 9 - (ViewConfiguration.getLongPressTimeout() >> 16), tag);
        String code = ((String) tag[0]).intern();
        StringBuilder builder = new StringBuilder();
        Object[] prefix = new Object[1];
        decodeChars("", 21 - TextUtils.indexOf("", '0', 0), prefix);
        StringBuilder incoming = builder.append(((String) prefix[0]).intern()).append(event_name);
        Object[] suffix = new Object[1];
        decodeBytes((short) (ViewConfiguration.getLongPressTimeout() >> 16),
                (ViewConfiguration.getKeyRepeatTimeout() >> 16) - 267656669,
                Color.red(0) - 42,
                (byte) (-1 - TextUtils.indexOf("", '0')),
                ExpandableListView.getPackedPositionGroup(0L) - 1400873519, suffix);
        Logger.log(code, incoming.append(((String) suffix[0]).intern()).toString(), event_params);

        try {
            Object[] dispatchArgs = new Object[1];
            // dispatchArgs[0] is assigned inside the identityHashCode call, so the session info is
            // both the dispatch argument and the source of its salt.
            if (!((List) com.ironsource.adqualitysdk.sdk.i.SessionInfo.dispatch(dispatchArgs, -2052136389, 2052136389,
                    System.identityHashCode(dispatchArgs[0] = getSessionInfo()))).contains(event_name)) {
                Object[] allowedTag = new Object[1];
                decodeChars("", 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), allowedTag);
                String allowedCode = ((String) allowedTag[0]).intern();
                StringBuilder allowed = new StringBuilder();
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] allowedPrefix = new Object[1];
                decodeBytes((short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1),
                        ExpandableListView.getPackedPositionType(0L) - 267656602,
                        ExpandableListView.getPackedPositionChild(0L) - 41,
                        (byte) View.MeasureSpec.getMode(0),
                        (ViewConfiguration.getMaximumFlingVelocity() >> 16) - 1400873467, allowedPrefix);
                Logger.log(allowedCode, allowed.append(((String) allowedPrefix[0]).intern()).append(event_name).toString());
                requestQueue.enqueue(event_name, event_params, attribution, sessionManager.getSessionManager().getSessionId(),
                        new EventSamplingCallback(this));
                return;
            }
            Object[] blockedTag = new Object[1];
            decodeChars("", TextUtils.indexOf("", '0', 0, 0) + 10, blockedTag);
            String blockedCode = ((String) blockedTag[0]).intern();
            StringBuilder blocked = new StringBuilder();
            Object[] blockedPrefix = new Object[1];
            decodeBytes((short) Color.argb(0, 0, 0, 0),
                    -267656652 - KeyEvent.getDeadChar(0, 0),
                    Color.rgb(0, 0, 0) + 16777174,
                    (byte) (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    -1400873473 - (ViewConfiguration.getMinimumFlingVelocity() >> 16), blockedPrefix);
            StringBuilder blockedMessage = blocked.append(((String) blockedPrefix[0]).intern()).append(event_name);
            Object[] blockedSuffix = new Object[1];
            decodeBytes((short) (AndroidCharacter.getMirror('0') - 48),
                    (ViewConfiguration.getEdgeSlop() >> 16) - 267656623,
                    (android.os.Process.myPid() >> 22) - 42,
                    (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                    -1400873519 - View.resolveSizeAndState(0, 0, 0), blockedSuffix);
            Logger.log(blockedCode, blockedMessage.append(((String) blockedSuffix[0]).intern()).toString());
        } catch (Exception e) {
            Object[] errorTag = new Object[1];
            decodeChars("", 9 - KeyEvent.getDeadChar(0, 0), errorTag);
            String errorCode = ((String) errorTag[0]).intern();
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            Object[] errorMessage = new Object[1];
            decodeBytes((short) (TextUtils.indexOf("", '0', 0, 0) + 1),
                    -267656569 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                    (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) - 42,
                    (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    -1400873482 - Drawable.resolveOpacity(0, 0), errorMessage);
            LogReporter.logWithFlags(errorCode, ((String) errorMessage[0]).intern(), e, false, false, true);
            return;
        }
        flowState = (flowSeed + 71) % 128;
    }

    /**
     * As with event listeners, duplicates are kept and the list is not copied here.
     */
    public final synchronized void addStateListener(StateListener stateListener) {
        int next = flowState + 97;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            this.stateListeners.add(stateListener);
            int unused = 57 / 0;
        } else {
            this.stateListeners.add(stateListener);
        }
        int after = flowState + 25;
        flowSeed = after % 128;
        if (after % 2 != 0) {
            int unused = 28 / 0;
        }
    }

    /**
     * 1409344400 + (-1409344397) = 3, which selects getSettings.
     */
    static Settings settingsOf(EventTracker eventTracker) {
        return (Settings) dispatch(new Object[]{eventTracker}, 1409344400, -1409344397, (int) System.currentTimeMillis());
    }

    /**
     * Reached from dispatch case 6. Enqueues a SendWhenDueTask carrying false on eventSender.
     */
    private void pauseSending() {
        flowSeed = (flowState + 57) % 128;
        postEnabled(false);
        flowSeed = (flowState + 9) % 128;
    }

    /**
     * Opens a new AsyncStorage on every call and returns the stored user id. When none exists, it
     * creates and saves a random UUID.
     */
    public final String getUserId() {
        Context context = this.context;
        float pointLength = PointF.length(0.0F, 0.0F);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Object[] storageName = new Object[1];
        decodeBytes((short) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                -267656795 - TextUtils.lastIndexOf("", '0', 0, 0),
                -42 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                (byte) View.combineMeasuredStates(0, 0),
                -1400873436 + (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), storageName);
        String sharedPreferenceName = ((String) storageName[0]).intern();
        Object[] storageForm = new Object[1];
        decodeChars("", TextUtils.indexOf("", "", 0) + 24, storageForm);
        String form = ((String) storageForm[0]).intern();
        String userId = getOrCreateUserId(new AsyncStorage(context, sharedPreferenceName, form));
        flowSeed = (flowState + 95) % 128;
        return userId;
    }

    /**
     * Mirrors sendStartEvent with two other decoded names: it calls the callback first, then
     * trackEvent with empty params.
     */
    public final void sendEndEvent() {
        EventCallback callback = eventCallback;
        float scrollFriction = ViewConfiguration.getScrollFriction();
        Object[] eventName = new Object[1];
        decodeBytes((short) (MotionEvent.axisFromString("") + 1),
                -267656756 - (byte) KeyEvent.getModifierMetaStateMask(),
                (ViewConfiguration.getDoubleTapTimeout() >> 16) - 42,
                (byte) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 1),
                TextUtils.getOffsetBefore("", 0) - 1400873435, eventName);
        callback.onEvent(((String) eventName[0]).intern());
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        Object[] trackedName = new Object[1];
        decodeBytes((short) (ViewConfiguration.getTouchSlop() >> 8),
                (ViewConfiguration.getFadingEdgeLength() >> 16) - 267656755,
                -41 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                (byte) (ViewConfiguration.getPressedStateDuration() >> 16),
                Gravity.getAbsoluteGravity(0, 0) - 1400873435, trackedName);
        trackEvent(((String) trackedName[0]).intern(), new JSONObject());
        int next = flowState + 103;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int unused = 99 / 0;
        }
    }

    /**
     * Sets active so the next foreground callback sends a start event, then sends the end event.
     * Under the lock it drops pending handler work and enqueues a SendWhenDueTask carrying true.
     * Any Exception is passed to LogReporter.dispatchReflective with a false flag and is not
     * rethrown.
     */
    public final void destroy() {
        try {
            active = true;
            sendEndEvent();
            synchronized (this) {
                Handler handler = this.handler;
                if (handler != null) {
                    handler.removeCallbacksAndMessages(null);
                }
                postEnabled(true);
            }
        } catch (Exception e) {
            Object[] args = new Object[4];
            Object[] tag = new Object[1];
            decodeChars("", 9 - (ViewConfiguration.getScrollBarFadeDuration() >> 16), tag);
            args[0] = ((String) tag[0]).intern();
            float minVolume = AudioTrack.getMinVolume();
            Object[] message = new Object[1];
            decodeBytes((short) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                    -267656731 + (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    -42 - TextUtils.getTrimmedLength(""),
                    (byte) View.combineMeasuredStates(0, 0),
                    KeyEvent.normalizeMetaState(0) - 1400873482, message);
            args[1] = ((String) message[0]).intern();
            args[2] = e;
            args[3] = Boolean.FALSE;
            LogReporter.dispatchReflective(args, 1705663422, -1705663422, (int) System.currentTimeMillis());
        }
    }

    private synchronized void setSending(boolean sending) {
        int state = flowState = (flowSeed + 111) % 128;
        this.sending = sending;
        int next = state + 75;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int unused = 7 / 0;
        }
    }

    /**
     * 1612085567 + (-1612085565) = 2, so this runs removeIgnoredKeys, which edits eventJson in
     * place.
     */
    private void dispatchEvent(JSONObject eventJson) {
        dispatch(new Object[]{this, eventJson}, 1612085567, -1612085565, System.identityHashCode(this));
    }

    /**
     * Puts the three version strings under decoded keys, adds the event name only when it is
     * non-empty, and merges extra when it is non-null. On JSONException it logs the error and
     * returns the partly filled object.
     */
    public static JSONObject buildPayload(String adQualityVersion, String buildNumber, String publisherVersion,
                                          String eventName, JSONObject extra) {
        JSONObject json = new JSONObject();
        try {
            Object[] versionKey = new Object[1];
            decodeBytes((short) Color.alpha(0),
                    -267656705 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    TextUtils.getOffsetAfter("", 0) - 42,
                    (byte) (ViewConfiguration.getLongPressTimeout() >> 16),
                    Color.argb(0, 0, 0, 0) - 1400873450, versionKey);
            json.put(((String) versionKey[0]).intern(), adQualityVersion);
            Object[] buildKey = new Object[1];
            decodeBytes((short) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                    -267656700 + (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    -42 - View.resolveSizeAndState(0, 0, 0),
                    (byte) (MotionEvent.axisFromString("") + 1),
                    -1400873450 - (ViewConfiguration.getTapTimeout() >> 16), buildKey);
            json.put(((String) buildKey[0]).intern(), buildNumber);
            float minVolume = AudioTrack.getMinVolume();
            Object[] publisherKey = new Object[1];
            decodeChars("", 6 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), publisherKey);
            json.put(((String) publisherKey[0]).intern(), publisherVersion);
            // TextUtils.isEmpty treats null and the empty string alike, so neither adds a name
            // entry.
            if (!TextUtils.isEmpty(eventName)) {
                int next = flowState + 31;
                flowSeed = next % 128;
                String nameKey;
                if (next % 2 != 0) {
                    Object[] key = new Object[1];
                    decodeChars("", View.MeasureSpec.makeMeasureSpec(1, 1) * 5, key);
                    nameKey = ((String) key[0]).intern();
                } else {
                    Object[] key = new Object[1];
                    decodeChars("", View.MeasureSpec.makeMeasureSpec(0, 0) + 5, key);
                    nameKey = ((String) key[0]).intern();
                }
                json.put(nameKey, eventName);
            }
            if (extra != null) {
                flowState = (flowSeed + 107) % 128;
                JsonUtils.mergeInto(json, extra);
                flowState = (flowSeed + 29) % 128;
            }
            flowState = (flowSeed + 93) % 128;
            return json;
        } catch (JSONException e) {
            Object[] tag = new Object[1];
            decodeChars("", 9 - (ViewConfiguration.getKeyRepeatTimeout() >> 16), tag);
            String errorCode = ((String) tag[0]).intern();
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Object[] message = new Object[1];
            decodeBytes((short) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                    -267656696 + (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1),
                    -43 - TextUtils.lastIndexOf("", '0'),
                    (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    -1400873482 - Gravity.getAbsoluteGravity(0, 0), message);
            Logger.error(errorCode, ((String) message[0]).intern(), e);
            return json;
        }
    }

    /**
     * Returns without doing anything while eventSender reports itself blocked. Otherwise it strips
     * listed keys from values, wraps the EventData built from values in a StoredRecord, and tags
     * the record with the session info's int value. It then submits the record's attach element
     * with action, notifies event listeners, and also posts action to the UI thread.
     */
    final void sendWithCallback(JSONObject values, final ActionTask action) {
        if (eventSender.isBlocked()) {
            int next = flowState + 35;
            flowSeed = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            return;
        }
        // This changes the caller's JSONObject: keys in the session info's name list are gone
        // afterwards.
        dispatch(new Object[]{this, values}, 1612085567, -1612085565, System.identityHashCode(this));
        StoredRecord record = new StoredRecord((EventData) EventSender.dispatch(new Object[]{values}, -1106092182, 1106092182,
                (int) System.currentTimeMillis()));
        record.notifyChanged(getSessionInfo().getIntValue());
        eventSender.submit(record.getAttachElement(), action);
        notifyListeners(record.getJsonObject());
        HandlerUtils.runOnUiThread(action);
        int next = flowState + 101;
        flowSeed = next % 128;
        if (next % 2 != 0) {
            int unused = 6 / 0;
        }
    }

    /**
     * Returns the stored id when one exists. If the lookup gives null or an empty string, it
     * generates a random UUID string and stores it under a separately decoded key before returning
     * it.
     */
    private static String getOrCreateUserId(AsyncStorage asyncStorage) {
        flowSeed = (flowState + 109) % 128;
        Object[] args = new Object[2];
        args[0] = asyncStorage;
        Object[] key = new Object[1];
        decodeChars("", (ViewConfiguration.getDoubleTapTimeout() >> 16) + 16, key);
        args[1] = ((String) key[0]).intern();
        String uuid = (String) AsyncStorage.dispatch(args, -681998648, 681998649, System.identityHashCode(asyncStorage));
        if (TextUtils.isEmpty(uuid)) {
            uuid = UUID.randomUUID().toString();
            Object[] storeKey = new Object[1];
            decodeChars("", 16 - (ViewConfiguration.getPressedStateDuration() >> 16), storeKey);
            asyncStorage.putEntrySync(((String) storeKey[0]).intern(), uuid);
            flowState = (flowSeed + 13) % 128;
        }
        int next = flowSeed + 13;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return uuid;
    }

    /**
     * 533229165 + (-533229164) = 1 selects checkBelowMinimum; here the salt is currentSize, which
     * still does not affect the selector. The result is true once currentSize is at least the
     * session info's count.
     */
    static boolean hasEnoughToSend(EventTracker eventTracker, int currentSize) {
        return (Boolean) dispatch(new Object[]{eventTracker, Integer.valueOf(currentSize)}, 533229165, -533229164, currentSize);
    }

    /**
     * Same as sendEvent with no attribution object.
     */
    public final void trackEvent(String event_name, JSONObject event_params) {
        flowState = (flowSeed + 119) % 128;
        sendEvent(event_name, event_params, null);
        flowSeed = (flowState + 9) % 128;
    }

    /**
     * Each call adds one SendWhenDueTask, carrying the flag, to eventSender's queue.
     */
    private synchronized void postEnabled(boolean enable) {
        eventSender.enqueue(new SendWhenDueTask(this, enable));
        int next = flowSeed + 47;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 79 / 0;
        }
    }

    static EventCallback eventCallbackOf(EventTracker eventTracker) {
        return (EventCallback) dispatch(new Object[]{eventTracker}, 1440225912, -1440225912, (int) System.currentTimeMillis());
    }

    /**
     * True when ConfigManager allows the record's text for this tracker's apiKey; callSendPending
     * exposes this to helpers.
     */
    private boolean sendPending(StoredRecord record) {
        flowSeed = (flowState + 103) % 128;
        boolean allowed = ConfigManager.getInstance().isAllowed(record.getText(), apiKey);
        flowSeed = (flowState + 33) % 128;
        return allowed;
    }

    /**
     * Returns false while sessionCount is below the session info's count and true from that count
     * upward. For example, with a count of 10, a value of 9 gives false and 10 gives true.
     */
    private boolean isBelowMinimum(int sessionCount) {
        int next = flowSeed + 69;
        flowState = next % 128;
        if (next % 2 == 0) {
            int minimum = getSessionInfo().getCount();
            int unused = 84 / 0;
            if (sessionCount < minimum) {
                return false;
            }
        } else if (sessionCount < getSessionInfo().getCount()) {
            return false;
        }
        flowState = (flowSeed + 121) % 128;
        return true;
    }

    /**
     * Makes sure each record's JSON has a decoded key, filling it from EventKeys.TIMESTAMP with
     * optLong, which yields 0 when absent. Records the sampling policy accepts are also submitted
     * to eventSender. Every object, sampled or not, goes into one JSONArray sent through
     * requestQueue with the session id, and EventBatchSender gets the array, the records and the
     * callback.
     */
    final void sendBatch(List<StoredRecord> records, ReportCallback resultCallback) {
        JSONArray array = new JSONArray();
        Iterator<StoredRecord> iterator = records.iterator();
        while (iterator.hasNext()) {
            int next = flowState + 43;
            flowSeed = next % 128;
            StoredRecord record;
            JSONObject object;
            fillMissing: {
                if (next % 2 != 0) {
                    record = iterator.next();
                    object = record.getJsonObject();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] key = new Object[1];
                    decodeChars("", 4 << (minVolume > 2.0F ? 1 : minVolume == 2.0F ? 0 : -1), key);
                    if (object.has(((String) key[0]).intern())) {
                        break fillMissing;
                    }
                } else {
                    record = iterator.next();
                    object = record.getJsonObject();
                    float minVolume = AudioTrack.getMinVolume();
                    Object[] key = new Object[1];
                    decodeChars("", 3 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), key);
                    if (object.has(((String) key[0]).intern())) {
                        break fillMissing;
                    }
                }
                // A JSONException from put is ignored, leaving that object without the key but
                // still in the batch.
                try {
                    Object[] key = new Object[1];
                    decodeChars("", 3 - (ViewConfiguration.getScrollDefaultDelay() >> 16), key);
                    object.put(((String) key[0]).intern(), object.optLong(EventKeys.TIMESTAMP));
                } catch (JSONException ignored) {
                }
            }
            // The sampling check only decides the extra submit to eventSender; the object is added
            // to the array either way.
            if (samplingPolicy.isSampled(object)) {
                eventSender.submit(record.getAttachElement(), null);
            }
            array.put(object);
        }
        requestQueue.sendBatch(array, sessionManager.getSessionManager().getSessionId(),
                new EventBatchSender(this, array, records, resultCallback));
        int next = flowSeed + 59;
        flowState = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Delivers events only after the SDK reports init done; earlier events are not buffered here.
     * The copy is taken under the lock, so listeners added during delivery first see the next
     * event.
     */
    private void notifyListeners(final JSONObject event) {
        if (AdQualitySdkImpl.getInstance().isInitDone()) {
            final List<EventListener> listeners;
            synchronized (this) {
                listeners = new ArrayList<>(this.listeners);
            }
            HandlerUtils.runOnUiThread(
                    new ActionTask() {
                        @Override
                        public final void run() {
                            for (EventListener listener : listeners) {
                                listener.onEventReceived(event);
                            }
                        }
                    }
            );
        }
    }

    /**
     * dispatch case 2. Removes every key in the session info's name list from the JSONObject in
     * o[1], skips keys that are absent, and returns null.
     */
    private static Object removeIgnoredKeys(Object[] o) {
        EventTracker self = (EventTracker) o[0];
        JSONObject jsonObject = (JSONObject) o[1];
        flowSeed = (flowState + 21) % 128;
        for (String key : self.getSessionInfo().getNameList()) {
            jsonObject.remove(key);
            flowSeed = (flowState + 3) % 128;
        }
        int next = flowSeed + 7;
        flowState = next % 128;
        if (next % 2 == 0) {
            int unused = 21 / 0;
        }
        return null;
    }

    /**
     * -334903910 + 334903916 = 6, the same route the connectivity listener takes.
     */
    static void handleConnectivityChange(EventTracker eventTracker) {
        dispatch(new Object[]{eventTracker}, -334903910, 334903916, (int) System.currentTimeMillis());
    }

    /**
     * The unchecked cast to T lets a checked Throwable leave methods that declare none. The
     * RuntimeException return type lets callers write throw sneakyThrow(...), but the method
     * always throws and never returns.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
