/*
 * Gives the SDK two Handlers. One is bound to the main Looper and built in the static initializer.
 * The other is bound to a background HandlerThread and created on first use under the class lock.
 * The run and post methods send ActionTask objects to one of the two, running inline when already
 * on the right thread or posting, with an optional delay. The worker thread's name and its error
 * log text come from decodeString, which rebuilds strings from key fields that initConstants sets
 * before any decode can run.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Runs tasks on the main thread or on a lazily started background thread.
 * The counter arithmetic in these methods only shuffles internal state.
 */
public class HandlerUtils {
    /**
     * Encoded data read by decodeString. byteTable is set in initConstants, and when byteTable is
     * null decodeString reads shortTable instead.
     */
    private static byte[] byteTable;
    private static int cursorState;
    private static int decodeCounter = 1;
    private static int decodeOffset;
    private static int guardState;
    /**
     * Key values fixed in initConstants. They are mixed into each decode as length and position
     * offsets and as the seed passed to the reflective first-character call.
     */
    private static int keyMask;
    private static int keyOffset;
    private static int keySeed;
    /**
     * Created once when the class loads, so getMainHandler and every main-thread post share one
     * Handler, and it is never null.
     */
    private static final Handler mainThreadHandler;
    private static short[] shortTable;
    /**
     * Null until the first getWorkerHandler call. It is read and written only while the
     * HandlerUtils class lock is held.
     */
    private static Handler workerHandler;

    static {
        guardState = 1;
        // initConstants runs first, so the key fields are set before any method of the class,
        // including decodeString, can be called.
        initConstants();
        mainThreadHandler = new Handler(Looper.getMainLooper());
        int next = cursorState + 49;
        guardState = next % 128;
        if (next % 2 == 0) {
            int unused = 29 / 0;
        }
    }

    /**
     * Decodes an obfuscated string from the tables and stores it in {@code out[0]}.
     */
    private static void decodeString(short shift, int start, int countKey, byte xorKey, int mode, Object[] out) {
        // Works in three stages: get a character count, choose a read position, then emit
        // characters while walking backwards through a table. Any failing reflective call jumps to
        // the end of the block, where the failure is unwrapped and rethrown.
        try {
            DecodeState decodeState = new DecodeState();
            StringBuilder sb = new StringBuilder();
            int mask = keyMask;
            Throwable failure;
            decode: {
                int count;
                try {
                    Object[] args = new Object[2];
                    args[1] = mask;
                    args[0] = countKey;
                    // Reflected Methods are cached in ReflectionCache.methodCache under int keys,
                    // so the class lookup and getMethod run only the first time. This key is
                    // shared with the later position lookup, which reuses the same k method.
                    Map map = ReflectionCache.methodCache;
                    Object method = map.get(-1082387344);
                    if (method == null) {
                        char c = (char) (android.os.Process.getGidForName("") + 1);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class type = (Class) ReflectionCache.resolveClass(c,
                                (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 41,
                                KeyEvent.getMaxKeyCode() >> 16);
                        Class[] types = new Class[2];
                        types[1] = types[0] = int.class;
                        method = type.getMethod("k", types);
                        map.put(-1082387344, method);
                    }
                    // The reflective k call turns countKey and keyMask into the number of
                    // characters to produce.
                    count = (Integer) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                int fromBytes;
                // A count of -1 means the length is not given directly and must be read from the
                // encoded tables. In that case fromBytes also moves the read position by one.
                if (count == -1) {
                    fromBytes = 1;
                } else {
                    fromBytes = 0;
                }
                if (fromBytes != 0) {
                    int next = decodeOffset + 17;
                    int state = next % 128;
                    decodeCounter = state;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    // When byteTable is present, each byte is passed through the reflective q call
                    // into a fresh array, and byteTable itself is left unchanged.
                    byte[] table = byteTable;
                    if (table != null) {
                        state += 91;
                        decodeOffset = state % 128;
                        int length;
                        byte[] decoded;
                        if (state % 2 != 0) {
                            length = table.length;
                            decoded = new byte[length];
                        } else {
                            length = table.length;
                            decoded = new byte[length];
                        }
                        int index = 0;
                        while (index < length) {
                            byte value = table[index];
                            byte converted;
                            try {
                                Object[] args = {(int) value};
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(2056871119);
                                if (method == null) {
                                    char c = (char) (ViewConfiguration.getFadingEdgeLength() >> 16);
                                    int nameKey = 41 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                                    long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                                    method = ((Class) ReflectionCache.resolveClass(c, nameKey,
                                            packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                            .getMethod("q", int.class);
                                    map.put(2056871119, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            decoded[index] = converted;
                            index++;
                            decodeOffset = (decodeCounter + 121) % 128;
                        }
                        table = decoded;
                    }
                    // The count is taken from the table entry that the k call finds for start and
                    // keyOffset, XORed with the long constant and offset by the keyMask term.
                    // Without a byte table, the short table is indexed directly.
                    if (table != null) {
                        byte[] source = byteTable;
                        int offset = keyOffset;
                        int position;
                        try {
                            Object[] args = new Object[2];
                            args[1] = offset;
                            args[0] = start;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-1082387344);
                            if (method == null) {
                                Class type = (Class) ReflectionCache.resolveClass((char) Color.green(0),
                                        41 - View.MeasureSpec.getMode(0),
                                        -1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = type.getMethod("k", types);
                                map.put(-1082387344, method);
                            }
                            position = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        count = (byte) ((byte) (int) (source[position] ^ 0xe45752c5b8cc0e84L)
                                + (int) (keyMask ^ 0xe45752c5b8cc0e84L));
                    } else {
                        count = (short) ((short) (int) (shortTable[start + (int) (keyOffset ^ 0xe45752c5b8cc0e84L)]
                                ^ 0xe45752c5b8cc0e84L) + (int) (keyMask ^ 0xe45752c5b8cc0e84L));
                    }
                }
                // A count of zero or less skips all output, so out[0] receives an empty result.
                if (count > 0) {
                    // Characters are read backwards through the table: reading starts at this
                    // position, which drops by one for each character.
                    decodeState.position = start + count - 2 + (int) (keyOffset ^ 0xe45752c5b8cc0e84L) + fromBytes;
                    int seed = keySeed;
                    Object result;
                    try {
                        // The reflective p call receives the state, mode, keySeed and builder, and
                        // returns the builder. The character it leaves in decodeState.current
                        // becomes the first output character.
                        Object[] args = new Object[4];
                        args[3] = sb;
                        args[2] = seed;
                        args[1] = mode;
                        args[0] = decodeState;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-152530795);
                        if (method == null) {
                            char c = (char) (android.os.Process.getGidForName("") + 1);
                            float length = PointF.length(0.0F, 0.0F);
                            Class type = (Class) ReflectionCache.resolveClass(c,
                                    41 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                    android.os.Process.myTid() >> 22);
                            Class[] types = new Class[4];
                            types[0] = Object.class;
                            types[2] = types[1] = int.class;
                            types[3] = Object.class;
                            method = type.getMethod("p", types);
                            map.put(-152530795, method);
                        }
                        result = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break decode;
                    }
                    ((StringBuilder) result).append(decodeState.current);
                    decodeState.previous = decodeState.current;
                    byte[] table = byteTable;
                    if (table != null) {
                        int length = table.length;
                        byte[] decoded = new byte[length];
                        for (int index = 0; index < length; index++) {
                            decoded[index] = (byte) (int) (table[index] ^ 0xe45752c5b8cc0e84L);
                        }
                        table = decoded;
                    }
                    int step;
                    int useBytes;
                    // useBytes picks the byte table whenever byteTable is non-null and the short
                    // table otherwise.
                    if (table != null) {
                        step = 1;
                        useBytes = 1;
                    } else {
                        step = 1;
                        useBytes = 0;
                    }
                    // Each further character is the previous one plus the table value, shifted by
                    // shift and XORed with xorKey, so every character depends on all earlier ones.
                    // Steps run from 1 to count - 1: with count 3, p supplies one character and
                    // the loop adds two, giving three.
                    while (true) {
                        decodeState.step = step;
                        if (decodeState.step >= count) {
                            break;
                        }
                        int state = (decodeCounter + 51) % 128;
                        decodeOffset = state;
                        if (useBytes != 0) {
                            byte value = (byte) (int) (byteTable[decodeState.position--] ^ 0xe45752c5b8cc0e84L);
                            decodeState.current = (char) (decodeState.previous + ((byte) (value + shift) ^ xorKey));
                        } else {
                            short value = (short) (int) (shortTable[decodeState.position--] ^ 0xe45752c5b8cc0e84L);
                            decodeState.current = (char) (decodeState.previous + ((short) (value + shift) ^ xorKey));
                            state += 49;
                            decodeCounter = state % 128;
                        }
                        sb.append(decodeState.current);
                        decodeState.previous = decodeState.current;
                        step = decodeState.step + 1;
                    }
                }
                // The result is handed back through out[0] rather than as a return value.
                out[0] = sb.toString();
                return;
            }
            // Method.invoke wraps the target's exception in InvocationTargetException, so the
            // cause is thrown when there is one; otherwise the failure itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrowUnchecked(thrown);
        }
    }

    /**
     * Returns the shared main-thread Handler built when the class loaded.
     */
    public static Handler getMainHandler() {
        int next = cursorState + 5;
        guardState = next % 128;
        Handler handler;
        if (next % 2 == 0) {
            handler = mainThreadHandler;
            int unused = 3 / 0;
        } else {
            handler = mainThreadHandler;
        }
        return handler;
    }

    /**
     * Lazily starts the background HandlerThread and wraps its Looper in a Handler. The class lock
     * ensures concurrent first calls create only one thread, and later calls return the cached
     * Handler.
     */
    public static Handler getWorkerHandler() {
        Handler handler;
        synchronized (HandlerUtils.class) {
            if (workerHandler == null) {
                // The decode arguments combine fixed numbers with Android calls whose sign terms
                // are -1, 0 or 1. For example, elapsedRealtime is positive once the device is
                // running, which gives 1 - 1 = 0 for nameShift.
                long elapsedRealtime = SystemClock.elapsedRealtime();
                short nameShift = (short) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1);
                int nameStart = -319734847 + TextUtils.getCapsMode("", 0, 0);
                int nameCountKey = -101 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                byte nameXorKey = (byte) Color.blue(0);
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                int nameMode = 2003742023 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                Object[] nameOut = new Object[1];
                decodeString(nameShift, nameStart, nameCountKey, nameXorKey, nameMode, nameOut);
                // The decoded text is interned and used only as the HandlerThread's name.
                String threadName = ((String) nameOut[0]).intern();
                HandlerThread thread = new HandlerThread(threadName);
                int attempt = 0;
                // Up to three start attempts are made. Each Error is logged through
                // EventReporter.v with a decoded tag and message rather than propagated, and the
                // loop moves on to the next attempt.
                while (attempt < 3) {
                    try {
                        thread.start();
                        // getLooper blocks until the new thread has prepared its Looper, so the
                        // Handler is bound to a running loop. Returning here releases the lock
                        // with the Handler already cached.
                        Looper looper = thread.getLooper();
                        return workerHandler = new Handler(looper);
                    } catch (Error e) {
                        short tagShift = (short) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int tagStart = -319734838 + (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int tagCountKey = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) - 100;
                        byte tagXorKey = (byte) (-16777216 - Color.rgb(0, 0, 0));
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int tagMode = 2003742004
                                + (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        Object[] tagOut = new Object[1];
                        decodeString(tagShift, tagStart, tagCountKey, tagXorKey, tagMode, tagOut);
                        String tag = ((String) tagOut[0]).intern();
                        short messageShift = (short) ExpandableListView.getPackedPositionGroup(0L);
                        int messageStart = -319734828 - TextUtils.lastIndexOf("", '0');
                        int messageCountKey = (ViewConfiguration.getLongPressTimeout() >> 16) - 63;
                        byte messageXorKey = (byte) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                        int messageMode = 2003742008 + TextUtils.indexOf("", "", 0, 0);
                        Object[] messageOut = new Object[1];
                        decodeString(messageShift, messageStart, messageCountKey, messageXorKey, messageMode,
                                messageOut);
                        EventReporter.v(tag, ((String) messageOut[0]).intern(), true);
                        attempt++;
                    }
                }
                // Reached only when all three attempts threw an Error.
                Looper looper = thread.getLooper();
                workerHandler = new Handler(looper);
            }
            handler = workerHandler;
        }
        return handler;
    }

    /**
     * Runs the task at once when called on the main thread. From any other thread it is posted to
     * the main Handler and runs later, so callers must not assume it has finished when this
     * returns.
     */
    public static void runOnUiThread(ActionTask actionTask) {
        int next = guardState + 63;
        cursorState = next % 128;
        if (next % 2 != 0) {
            isMainThread();
            throw null;
        }
        if (isMainThread()) {
            actionTask.run();
            return;
        }
        postToMainThread(actionTask);
        int after = cursorState + 89;
        guardState = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    /**
     * Runs the task right away when off the main thread; on the main thread it is posted to the worker.
     */
    public static Object dispatchPosted(Object[] args, int offset, int negatedOffset, int timestamp) {
        // The ActionTask comes from args[0]; postRunnable supplies it as a one-element array.
        ActionTask actionTask = (ActionTask) args[0];
        cursorState = (guardState + 87) % 128;
        // Works the opposite way to runOnUiThread: a task requested on the main thread moves to
        // the worker, keeping that work off the main thread. A caller already on a background
        // thread runs the task inline.
        if (isMainThread()) {
            getWorkerHandler().post(actionTask);
        } else {
            actionTask.run();
            cursorState = (guardState + 17) % 128;
        }
        return null;
    }

    /**
     * Queues the task on the main Handler even when called from the main thread, so it runs only
     * after the current message finishes.
     */
    public static void postToMainThread(ActionTask actionTask) {
        int next = cursorState + 99;
        guardState = next % 128;
        if (next % 2 == 0) {
            getMainHandler().post(actionTask);
            int unused = 17 / 0;
        } else {
            getMainHandler().post(actionTask);
        }
        int after = cursorState + 3;
        guardState = after % 128;
        if (after % 2 == 0) {
            int unused = 81 / 0;
        }
    }

    /**
     * Queues the task on the worker Handler, starting the worker thread if this is the first use.
     */
    public static void postToWorker(ActionTask actionTask) {
        cursorState = (guardState + 7) % 128;
        getWorkerHandler().post(actionTask);
        guardState = (cursorState + 103) % 128;
    }

    /**
     * Posts to the main Handler after j milliseconds; Handler.postDelayed measures that delay on
     * the uptime clock.
     */
    public static void postDelayedToMain(ActionTask actionTask, long j) {
        guardState = (cursorState + 65) % 128;
        getMainHandler().postDelayed(actionTask, j);
        int next = guardState + 125;
        cursorState = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
    }

    /**
     * Same as postDelayedToMain but on the worker thread, which getWorkerHandler creates if it
     * does not exist yet.
     */
    public static void postDelayedToWorker(ActionTask actionTask, long j) {
        int next = guardState + 63;
        cursorState = next % 128;
        if (next % 2 != 0) {
            getWorkerHandler().postDelayed(actionTask, j);
            throw null;
        }
        getWorkerHandler().postDelayed(actionTask, j);
    }

    /**
     * Sets the key fields and the byte table that decodeString reads. The static initializer calls
     * it, so these values exist before first use.
     */
    static void initConstants() {
        keyOffset = -1413297477;
        keySeed = 811425162;
        byteTable = new byte[]{-121, 120, 119, -114, -112, -119, -127, -124, 106, -125, 117, 94, -127, -113, 121, -113, 104,
                -96, 105, -89, -124, -124, 67, 125, -127, 116, -125, 122, -117, 119, -42, 112, 62, -119, 125, -116, 114,
                -119, 125, -52, 56, 114, 125, -126, 121, -113, 120, -116, -122, 123, -58, 63, 117, -105, 120, 119, -117,
                -57, 53, 127, -48, 56, 123, 125, -121, -116, -97, -124, -124, -124};
        keyMask = -1194586389;
    }

    /**
     * Compares the calling thread's Looper with the main one. A thread without a Looper gets null
     * from myLooper and so counts as not main.
     */
    private static boolean isMainThread() {
        cursorState = (guardState + 61) % 128;
        if (Looper.myLooper() == Looper.getMainLooper()) {
            cursorState = (guardState + 25) % 128;
            return true;
        }
        return false;
    }

    /**
     * Wraps the task in the one-element array that dispatchPosted expects; the other arguments do
     * not change where the task runs.
     */
    public static void postRunnable(ActionTask actionTask) {
        dispatchPosted(new Object[]{actionTask}, -580815478, 580815478, (int) System.currentTimeMillis());
    }

    /**
     * Rethrows any throwable without having to declare it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
