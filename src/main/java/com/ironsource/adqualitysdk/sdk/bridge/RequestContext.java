/*
 * Wraps a PrefsStore as a string key/value store whose reads and writes run either on the calling
 * thread or on one lazily created background Handler thread. Reads go through dispatch into
 * readValue. putEntry goes through dispatch into a posted task that calls putWithTimestamp, which
 * stores the value and then, under the key plus a decoded suffix, the current time. Asynchronous
 * reads hand their result back through HandlerUtils.runOnUiThread, and posted writes end with
 * dispatchCompletion. Nearly every method rewrites the static counters cycleCounter and
 * rotateIndex, which all instances and threads share.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

/**
 * Key/value storage backed by a {@link PrefsStore}.
 * <p>
 * Asynchronous writes and reads are posted to a shared background handler thread.
 * Results of asynchronous reads are handed to their callback through
 * {@link HandlerUtils#runOnUiThread(ActionTask)}.
 */
public class RequestContext {

    /**
     * Callback handed to the completion notification; it declares no methods.
     */
    public interface CompletionCallback {
    }

    /**
     * Callback that receives the {@link String} result of an asynchronous read.
     */
    public interface StringCallback {
        void onResult(String value);
    }

    /**
     * Static counters shared by every instance; each method derives one from the other modulo 128,
     * so their values depend on the whole call history.
     */
    static int cycleCounter = 1;
    static int rotateIndex;
    /**
     * Counters read and written only by decodeString.
     */
    private static int decodeIndex;
    private static int decodeCounter = 1;
    /**
     * Created once in the constructor and owned by this instance; every read, write and remove
     * ends up in it.
     */
    private PrefsStore store;
    /**
     * Created under the class lock in getHandler and then reused for every posted task of every
     * instance.
     */
    private static Handler sHandler;

    /**
     * Eighteen key words that decodeString passes through a reflected transform before use; the 16
     * rounds consume keys[0] to keys[15], and the final swap uses keys[16] and keys[17].
     */
    private static int[] keyTable = {
            -2092835698, 1488696595, -850621498, 1757497478,
            -1822597350, 26333018, 1275758261, -1836470095,
            1572648167, 1890594284, -637750929, 641085243,
            388509664, -797262321, 235374268, 161776150,
            -137411678, -1454418415
    };

    public RequestContext(Context context, String name, String tag) {
        // name and tag go straight to PrefsStore; no thread or handler exists until getHandler is
        // first called.
        store = new PrefsStore(context, name, tag);
    }

    // Decodes an encrypted string; key words and cipher rounds go through reflectively loaded helpers.
    private static void decodeString(int[] data, int length, Object[] out) {
        // Any failure inside is caught into error and rethrown below, unwrapping the cause first
        // so that an exception thrown by a reflected method surfaces as itself rather than
        // wrapped.
        try {
            BlockCipher cipher = new BlockCipher();
            char[] buffer = new char[4];
            // Each input int yields two chars, its high and low 16 bits, so the buffer holds
            // data.length * 2 chars; only the first length of them become the result.
            char[] chars = new char[data.length * 2];
            int[] sourceKeys = keyTable;
            Throwable error;
            decode: {
                // First pass maps key words through the static method i(int), which is looked up
                // once and then kept in ReflectionCache.methodCache under a fixed id.
                if (sourceKeys != null) {
                    int step = decodeCounter + 115;
                    decodeIndex = step % 128;
                    int keyCount;
                    int[] transformed;
                    int index;
                    if (step % 2 != 0) {
                        keyCount = sourceKeys.length;
                        transformed = new int[keyCount];
                        index = 1;
                    } else {
                        keyCount = sourceKeys.length;
                        transformed = new int[keyCount];
                        index = 0;
                    }
                    for (; index < keyCount; index++) {
                        int key = sourceKeys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2056632791);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        41 - Color.red(0), Color.blue(0))).getMethod("i", int.class);
                                cache.put(2056632791, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decode;
                        }
                        transformed[index] = value;
                    }
                    sourceKeys = transformed;
                }
                // keyCount comes from the first pass's array and bounds how many words are copied
                // into keys below.
                int keyCount = sourceKeys.length;
                int[] keys = new int[keyCount];
                // Second pass transforms keyTable again from its raw values; keys is filled from
                // this pass, not from sourceKeys.
                int[] tableKeys = keyTable;
                if (tableKeys != null) {
                    int tableCount = tableKeys.length;
                    int[] copied = new int[tableCount];
                    decodeIndex = (decodeCounter + 41) % 128;
                    int position = 0;
                    while (position < tableCount) {
                        int step = decodeCounter + 87;
                        decodeIndex = step % 128;
                        if (step % 2 != 0) {
                            int key = tableKeys[position];
                            int value;
                            try {
                                Object[] args = {key};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(2056632791);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            41 - Gravity.getAbsoluteGravity(0, 0), KeyEvent.normalizeMetaState(0)))
                                            .getMethod("i", int.class);
                                    cache.put(2056632791, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            copied[position] = value;
                            position--;
                        } else {
                            int key = tableKeys[position];
                            int value;
                            try {
                                Object[] args = {key};
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(2056632791);
                                if (method == null) {
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    method = ((Class) ReflectionCache.loadClass((char) ((elapsedRealtime < 0L ? -1
                                            : elapsedRealtime == 0L ? 0 : 1) - 1), 41 - Color.argb(0, 0, 0, 0),
                                            TextUtils.indexOf("", '0') + 1)).getMethod("i", int.class);
                                    cache.put(2056632791, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decode;
                            }
                            copied[position] = value;
                            position++;
                        }
                    }
                    tableKeys = copied;
                }
                System.arraycopy(tableKeys, 0, keys, 0, keyCount);
                // cipher.index is the block cursor, measured in ints; each block spans two ints,
                // which make four chars.
                cipher.index = 0;
                blocks: while (true) {
                    int blockIndex = cipher.index;
                    if (blockIndex < data.length) {
                        int word = data[blockIndex];
                        // Splitting each word into chars and rejoining them with (c << 16) + c
                        // leaves left equal to data[i] and right equal to data[i + 1].
                        char c0 = buffer[0] = (char) (word >> 16);
                        char c1 = buffer[1] = (char) word;
                        char c2 = buffer[2] = (char) (data[blockIndex + 1] >> 16);
                        // Only the local copy advances to read the second word; cipher.index is
                        // untouched here.
                        blockIndex++;
                        char c3 = buffer[3] = (char) data[blockIndex];
                        cipher.left = (c0 << 16) + c1;
                        cipher.right = (c2 << 16) + c3;
                        // expandKey receives the shared keys array both before the rounds and
                        // after them.
                        BlockCipher.expandKey(keys);
                        int round = 0;
                        // Each round XORs left with keys[round], runs it through
                        // BlockCipher.transform, and passes that to the reflected f, whose result
                        // becomes the new right while the old right becomes left.
                        while (round < 16) {
                            int step = decodeCounter + 97;
                            decodeIndex = step % 128;
                            if (step % 2 != 0) {
                                int fOut = BlockCipher.transform(cipher.left ^= keys[round]);
                                int t;
                                try {
                                    Object[] args = new Object[4];
                                    args[3] = cipher;
                                    args[2] = cipher;
                                    args[1] = fOut;
                                    args[0] = cipher;
                                    Map cache = ReflectionCache.methodCache;
                                    Object method = cache.get(792589482);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) (-1 - ExpandableListView.getPackedPositionChild(0L)),
                                                Color.rgb(0, 0, 0) + 16777257,
                                                ViewConfiguration.getJumpTapTimeout() >> 16))
                                                .getMethod("f", Object.class, int.class, Object.class, Object.class);
                                        cache.put(792589482, method);
                                    }
                                    t = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    error = e;
                                    break blocks;
                                }
                                cipher.left = cipher.right;
                                cipher.right = t;
                                round += 121;
                                continue;
                            }
                            int fOut = BlockCipher.transform(cipher.left ^= keys[round]);
                            int t;
                            try {
                                Object[] args = new Object[4];
                                args[3] = cipher;
                                args[2] = cipher;
                                args[1] = fOut;
                                args[0] = cipher;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(792589482);
                                if (method == null) {
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    method = ((Class) ReflectionCache.loadClass((char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            TextUtils.indexOf("", "", 0) + 41,
                                            ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                            .getMethod("f", Object.class, int.class, Object.class, Object.class);
                                    cache.put(792589482, method);
                                }
                                t = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break blocks;
                            }
                            cipher.left = cipher.right;
                            cipher.right = t;
                            round++;
                        }
                        int left = cipher.left;
                        int right = cipher.right;
                        // After the rounds the halves swap and each is XORed with one of the last
                        // two key words: the new right is left ^ keys[16] and the new left is
                        // right ^ keys[17].
                        int newRight = left ^ keys[16];
                        cipher.right = newRight;
                        int newLeft = right ^ keys[17];
                        cipher.left = newLeft;
                        // Unsigned shifts here and signed shifts on input give the same chars,
                        // because the char cast keeps only the low 16 bits.
                        buffer[0] = (char) (newLeft >>> 16);
                        buffer[1] = (char) newLeft;
                        buffer[2] = (char) (newRight >>> 16);
                        buffer[3] = (char) newRight;
                        BlockCipher.expandKey(keys);
                        int outIndex = cipher.index;
                        // A block whose cursor is i writes chars 2i to 2i+3, so the cursor must
                        // move two ints per block to avoid overlapping writes.
                        chars[outIndex * 2] = buffer[0];
                        chars[outIndex * 2 + 1] = buffer[1];
                        chars[outIndex * 2 + 2] = buffer[2];
                        chars[outIndex * 2 + 3] = buffer[3];
                        try {
                            Object[] args = {cipher, cipher};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1088299884);
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0)),
                                        MotionEvent.axisFromString("") + 42, TextUtils.indexOf("", "", 0)))
                                        .getMethod("g", Object.class, Object.class);
                                cache.put(1088299884, method);
                            }
                            ((Method) method).invoke(null, args);
                            // Nothing in this loop advances cipher.index itself. Only the
                            // reflected calls receive cipher, so one of them must move it forward,
                            // or the loop never reaches data.length.
                            continue;
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    // Reached once the cursor passes data.length; length must not exceed
                    // data.length * 2, or the String constructor throws.
                    out[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Only failures from the reflected calls reach this point, each carrying the Throwable
            // the reflective invoke threw.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // rethrow lets any Throwable, including a checked one, leave without being declared or
            // wrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Lazily starts one HandlerThread, named by a decoded string, and keeps a Handler on its
     * looper; the class lock makes concurrent first calls create a single thread.
     */
    public static Handler getHandler() {
        Handler handler;
        synchronized (RequestContext.class) {
            if (sHandler == null) {
                int[] encInts = {-717468361, -2045190031, 1671390741, 201071988, -1791087584, 155016872, 334244918, 2055758447};
                Object[] decOut = new Object[1];
                decodeString(encInts, 14 - android.os.Process.getGidForName(""), decOut);
                String threadName = ((String) decOut[0]).intern();
                HandlerThread normalHandler = new HandlerThread(threadName);
                // The thread must be started before getLooper is called, because getLooper waits
                // for the looper to exist.
                normalHandler.start();
                Looper looper = normalHandler.getLooper();
                sHandler = new Handler(looper);
            }
            handler = sHandler;
        }
        return handler;
    }

    private static Object readValue(Object[] args) {
        // args[0] is the owning RequestContext and args[1] the key; the result is whatever
        // PrefsStore.get returns for that key.
        RequestContext requestContext = (RequestContext) args[0];
        String key = (String) args[1];
        int step = cycleCounter + 37;
        rotateIndex = step % 128;
        int parity = step % 2;
        PrefsStore prefsStore = requestContext.store;
        if (parity != 0) {
            prefsStore.get(key);
            throw null;
        }
        return prefsStore.get(key);
    }

    static void dispatchCompletion(RequestContext requestContext, CompletionCallback callback) {
        int step = cycleCounter + 39;
        rotateIndex = step % 128;
        int parity = step % 2;
        // Posted writes pass a null callback, so notifyCompletion sends nothing to the UI thread
        // for them.
        requestContext.notifyCompletion(callback);
        if (parity != 0) {
            throw null;
        }
    }

    public static Object dispatch(Object[] args, int first, int second, int seed) {
        int inverted = ~second;
        Object result;
        // The bitwise test over first, second and seed picks the branch. When it is not 1, a write
        // built from args[0], args[1] and args[2] is posted and null is returned at once;
        // otherwise readValue runs on the calling thread and its value is returned.
        if (first * -167 + second * -167 + (~(~first | inverted) | ~(inverted | seed)) * 336
                + (~(second | first) | ~(first | seed)) * -168
                + (~(first | ~seed) | inverted) * 168 != 1) {
            final RequestContext requestContext = (RequestContext) args[0];
            final String key = (String) args[1];
            final String value = (String) args[2];
            Handler handler = getHandler();
            result = null;
            handler.post(new ActionTask() {
                @Override
                public final void execute() {
                    // Runs later on the handler thread: it stores the value with its timestamp
                    // entry, then reports completion with no callback.
                    requestContext.putWithTimestamp(key, value);
                    dispatchCompletion(requestContext, null);
                }
            });
            rotateIndex = (cycleCounter + 41) % 128;
        } else {
            result = readValue(args);
        }
        return result;
    }

    /**
     * Stores the value together with a timestamp entry for the key on the background handler thread.
     *
     * @param key   The key of the value to store.
     * @param value The value to store.
     */
    public final void putEntry(String key, String value) {
        // Passes a three-element array, because the posting branch of dispatch reads the value
        // from args[2].
        dispatch(new Object[]{this, key, value}, 36758953, -36758953, System.identityHashCode(this));
    }

    /**
     * Reads the int value stored for the key.
     *
     * @param key The key of the value to look for.
     * @return The stored value.
     */
    public final int getIntValue(String key) {
        cycleCounter = (rotateIndex + 53) % 128;
        // The int comes straight from PrefsStore.getInt; no default is supplied here.
        int value = store.getInt(key);
        int step = cycleCounter + 115;
        rotateIndex = step % 128;
        if (step % 2 != 0) throw null;
        return value;
    }

    /**
     * Stores the value on the background handler thread.
     *
     * @param key   The key of the value to store.
     * @param value The value to store.
     */
    public final void putEntryAsync(final String key, final String value) {
        // Unlike putEntry, the posted task writes only the value and adds no timestamp entry.
        getHandler().post(new ActionTask() {
            @Override
            public final void execute() {
                putEntrySync(key, value);
                dispatchCompletion(RequestContext.this, null);
            }
        });
        int step = rotateIndex + 33;
        cycleCounter = step % 128;
        if (step % 2 == 0) throw null;
    }

    /**
     * Stores the value on the calling thread.
     *
     * @param key   The key of the value to store.
     * @param value The value to store.
     */
    public final void putEntrySync(String key, String value) {
        cycleCounter = (rotateIndex + 11) % 128;
        // Runs on the calling thread; the posted write paths reach the store through this method.
        store.put(key, value);
        int step = rotateIndex + 73;
        cycleCounter = step % 128;
        if (step % 2 == 0) throw null;
    }

    /**
     * Reads the map stored for the key.
     *
     * @param key The key of the value to look for.
     * @return The stored map.
     */
    public final HashMap<String, String> getMap(String key, int n) {
        rotateIndex = (cycleCounter + 39) % 128;
        // n is passed through unchanged to PrefsStore.getMap.
        HashMap<String, String> map = this.store.getMap(key, n);
        int step = cycleCounter + 55;
        rotateIndex = step % 128;
        if (step % 2 != 0) throw null;
        return map;
    }

    /**
     * Reads the value stored for the key on the background handler thread and hands it to
     * the callback through {@link HandlerUtils#runOnUiThread(ActionTask)}.
     *
     * @param key      The key of the value to look for.
     * @param callback The callback that receives the value.
     */
    public final void fetchAsync(final String key, final StringCallback callback) {
        // The read runs on the handler thread, and the callback then runs through runOnUiThread
        // with the value held in a final local; a null callback fails only on that second hop.
        getHandler().post(new ActionTask() {
            @Override
            public final void execute() {
                final String value = getValue(key);
                HandlerUtils.runOnUiThread(new ActionTask() {
                    @Override
                    public final void execute() {
                        callback.onResult(value);
                    }
                });
            }
        });
        int step = cycleCounter + 13;
        rotateIndex = step % 128;
        if (step % 2 != 0) {
            int crash = 80 / 0;
        }
    }

    // Appends the encoded suffix to the key.
    private static String appendSuffix(String key) {
        // The suffix is decoded again on every call and interned; it is not kept in a field.
        StringBuilder sb = new StringBuilder().append(key);
        int[] encoded = {-484376916, 1288196329, -559903547, -1854339419, -415172521, -1806009853};
        Object[] decoded = new Object[1];
        decodeString(encoded, Color.blue(0) + 11, decoded);
        String result = sb.append(((String) decoded[0]).intern()).toString();
        int step = cycleCounter + 9;
        rotateIndex = step % 128;
        if (step % 2 != 0) throw null;
        return result;
    }

    /**
     * Removes the value stored for the key.
     *
     * @param key The key of the value to remove.
     */
    public final void removeEntry(String key) {
        cycleCounter = (rotateIndex + 73) % 128;
        // Only this key is removed; a timestamp entry that putWithTimestamp wrote under the
        // suffixed key remains.
        store.remove(key);
        int step = rotateIndex + 67;
        cycleCounter = step % 128;
        if (step % 2 == 0) {
            int crash = 13 / 0;
        }
    }

    /**
     * Reads the value stored for the key on the calling thread.
     *
     * @param key The key of the value to look for.
     * @return The stored value.
     */
    public final String getValue(String key) {
        // Passes a two-element array; the read branch of dispatch uses only args[0] and args[1],
        // and its result is cast to String here.
        return (String) dispatch(new Object[]{this, key}, -681998648, 681998649, System.identityHashCode(this));
    }

    /**
     * Stores the value and, under the key with the suffix appended, the current time.
     *
     * @param key   The key of the value to store.
     * @param value The value to store.
     */
    public final void putWithTimestamp(String key, String value) {
        rotateIndex = (cycleCounter + 9) % 128;
        // The value is written first and the timestamp second, both on the current thread; when
        // posted by dispatch, both writes run on the single handler thread in order with other
        // posted tasks.
        putEntrySync(key, value);
        // The time is stored as the decimal text of StringDecryptor.currentTimeMillis().
        putEntrySync(appendSuffix(key), Long.toString(StringDecryptor.currentTimeMillis()));
        cycleCounter = (rotateIndex + 63) % 128;
    }

    private void notifyCompletion(CompletionCallback callback) {
        cycleCounter = (rotateIndex + 79) % 128;
        // A null callback skips the UI-thread post entirely.
        if (callback != null) {
            HandlerUtils.runOnUiThread(new ActionTask() {
                @Override
                public final void execute() {
                    // CompletionCallback declares no methods, so there is nothing to call.
                }
            });
        }
        int step = rotateIndex + 97;
        cycleCounter = step % 128;
        if (step % 2 == 0) throw null;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        // The unchecked cast to T is erased at run time, so the original Throwable is thrown as
        // is; callers write throw rethrow(t) so control flow shows an exit.
        throw (T) t;
    }

}
