/*
 * Routes ad lifecycle events and tracking records from SDK callers to an EventTracker, and passes
 * close and display notifications straight to an ISAdQualityAdListener. Event names are produced
 * at run time by decodeString or decryptString. Most report methods hand the name and JSON params
 * to dispatchEvent, which posts a task onto the supplied Handler; that task calls dispatch with a
 * key pair that selects reportEvent. reportEvent lets every registered EventInterceptor merge
 * fields into the params, moves the ad id and tag into a separate object, and forwards both to
 * EventTracker.sendEvent, while trackEvent de-duplicates, samples and then calls
 * EventTracker.trackEvent. The static counters are shared by all instances and threads and are
 * rewritten on most calls.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Handler;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One dispatcher per Handler and EventTracker pair; instance state is the listener, the
 * interceptor set and the de-duplication keys, while the counters below are static.
 */
public final class AdEventDispatcher {
    // Counters that only steer the obfuscated branches.
    private static int decodeCounter;
    private static int decodeToggle = 1;
    /**
     * Assigned in initConstants and XORed with a fixed mask before being passed to
     * ByteDecoder.decode, and also passed unchanged to the per-character reflective call in
     * decodeString.
     */
    private static long decodeKey;
    /**
     * Key material for decryptString; each entry is run through a reflective int-to-int transform
     * before use as a round key.
     */
    private static int[] cipherKey;
    private static int stateCounter;
    private static int stateToggle;
    /**
     * May be null, in which case notifyAdClosed and notifyAdDisplayed skip the callback.
     */
    private ISAdQualityAdListener adListener;
    /**
     * A set, so adding an interceptor that is already present (by equals) has no effect;
     * runInterceptors iterates over a copy.
     */
    private Set<EventInterceptor> interceptors = new HashSet<>();
    /**
     * Keys of the form group, separator, name already seen by trackEvent; every access is
     * synchronized on this set.
     */
    private Set<String> sentKeys = new HashSet<>();
    private EventTracker eventSender;
    /**
     * dispatchEvent posts to this handler, so reportEvent for queued events runs on its thread in
     * post order.
     */
    private Handler handler;

    static {
        stateToggle = 1;
        // Must run before any decodeString or decryptString call, since both read the keys it
        // assigns.
        initConstants();
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getLongPressTimeout();
        ViewConfiguration.getGlobalActionKeyTimeout();
        android.os.Process.getGidForName("");
        Color.red(0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0, 0);
        int i = stateCounter + 63;
        stateToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Both arguments must be non-null: dispatchEvent dereferences the handler and reportEvent
     * dereferences the tracker.
     */
    public AdEventDispatcher(Handler handler, EventTracker eventTracker) {
        eventSender = eventTracker;
        this.handler = handler;
    }

    // Decodes an obfuscated string literal into out[0].
    private static void decodeString(String encoded, int seed, Object[] out) {
        try {
            int i = decodeToggle + 85;
            decodeCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            // A null input gives a null array, which is passed on to ByteDecoder.decode as is.
            char[] source = encoded != null ? encoded.toCharArray() : null;
            ByteDecoder byteDecoder = new ByteDecoder();
            char[] chars = ByteDecoder.decode(decodeKey ^ 0xd884b4dd843f4021L, source, seed);
            // The first four decoded characters serve only as an XOR mask and are excluded from
            // the result, so work starts at index 4.
            byteDecoder.index = 4;
            while (true) {
                int index = byteDecoder.index;
                // The loop depends on the second reflective call below advancing
                // byteDecoder.index; nothing in this method increments it.
                if (index >= chars.length) {
                    break;
                }
                decodeCounter = (decodeToggle + 79) % 128;
                // offset is the position within the output string, so index 4 maps to offset 0.
                int offset = byteDecoder.offset = index - 4;
                // Each character is XORed with one of the four mask characters chosen by index
                // modulo 4; for example index 6 uses chars[2] and index 9 uses chars[1].
                long value = chars[index] ^ chars[index % 4];
                long position = offset;
                long key = decodeKey;
                Map map;
                char decoded;
                try {
                    Object[] args = {value, position, key};
                    map = ReflectionCache.cache;
                    // Resolved Method objects are cached in ReflectionCache.cache under fixed
                    // integer keys, so the class lookup and getMethod happen only on the first
                    // call for each key.
                    Object method = map.get(597238440);
                    if (method == null) {
                        char kind = (char) (Color.rgb(0, 0, 0) + 16777216);
                        int id = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 41;
                        float complexToFloat = TypedValue.complexToFloat(0);
                        Class type = (Class) ReflectionCache.resolveClass(kind, id,
                                complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1);
                        method = type.getMethod("", long.class, long.class, long.class);
                        map.put(597238440, method);
                    }
                    decoded = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    // Reflective invoke wraps the callee's exception; unwrapping the cause
                    // rethrows the callee's own exception instead of the wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                chars[index] = decoded;
                try {
                    Object[] args = {byteDecoder, byteDecoder};
                    Object method = map.get(-1753153923);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                40 - TextUtils.indexOf("", '0', 0), Drawable.resolveOpacity(0, 0)))
                                .getMethod("", Object.class, Object.class);
                        map.put(-1753153923, method);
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
            // Drops the four mask characters; for example a ten-character decoded array yields a
            // six-character string.
            out[0] = new String(chars, 4, chars.length - 4);
        } catch (Throwable th) {
            // Routes any throwable, checked or not, out of the method without declaring it.
            throw rethrow(th);
        }
    }

    // Decrypts a block-enciphered string literal of the given length into out[0].
    private static void decryptString(int[] encoded, int length, Object[] out) {
        try {
            BlockCipher blockCipher = new BlockCipher();
            char[] block = new char[4];
            // Every int in the input contributes two 16-bit characters to the output buffer.
            char[] chars = new char[encoded.length * 2];
            int[] keySource = cipherKey;
            // keySource is only consulted for its length at the next step, and the transform does
            // not change the array's length, so keyLength always equals cipherKey.length.
            if (keySource != null) {
                int keyLength = keySource.length;
                int[] transformed = new int[keyLength];
                for (int j = 0; j < keyLength; j++) {
                    int entry = keySource[j];
                    int value;
                    try {
                        Object[] args = {entry};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(2056632791);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                    TextUtils.indexOf("", '0') + 42,
                                    ViewConfiguration.getMinimumFlingVelocity() >> 16)).getMethod("", int.class);
                            map.put(2056632791, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[j] = value;
                }
                keySource = transformed;
            }
            int keyLength = keySource.length;
            int[] roundKeys = new int[keyLength];
            // The round keys actually used are built here, by applying the same reflective
            // transform to every cipherKey entry and copying the results into roundKeys.
            int[] copySource = cipherKey;
            if (copySource != null) {
                int toggle = decodeToggle;
                decodeCounter = (toggle + 3) % 128;
                int sourceLength = copySource.length;
                int[] transformed = new int[sourceLength];
                decodeCounter = (toggle + 89) % 128;
                for (int j = 0; j < sourceLength; j++) {
                    int entry = copySource[j];
                    int value;
                    try {
                        Object[] args = {entry};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(2056632791);
                        if (method == null) {
                            char kind = (char) View.combineMeasuredStates(0, 0);
                            int id = Color.green(0) + 41;
                            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                            method = ((Class) ReflectionCache.resolveClass(kind, id,
                                    packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1))
                                    .getMethod("", int.class);
                            map.put(2056632791, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    transformed[j] = value;
                }
                copySource = transformed;
            }
            System.arraycopy(copySource, 0, roundKeys, 0, keyLength);
            blockCipher.index = 0;
            while (true) {
                int index = blockCipher.index;
                if (index >= encoded.length) {
                    break;
                }
                decodeToggle = (decodeCounter + 9) % 128;
                int word = encoded[index];
                // Each block takes two consecutive ints and splits each into its high and low
                // 16-bit halves, which are then recombined into the left and right halves of the
                // cipher state.
                char high1 = block[0] = (char) (word >> 16);
                char low1 = block[1] = (char) word;
                char high2 = block[2] = (char) (encoded[index + 1] >> 16);
                // Only the local copy is incremented; blockCipher.index is advanced by the
                // reflective call after the block is written, and the loop relies on that to
                // terminate.
                index++;
                char low2 = block[3] = (char) encoded[index];
                blockCipher.left = (high1 << 16) + low1;
                blockCipher.right = (high2 << 16) + low2;
                // expandKey runs on roundKeys both before and after each block, so the round keys
                // are rewritten in place as the message proceeds.
                BlockCipher.expandKey(roundKeys);
                decodeCounter = (decodeToggle + 87) % 128;
                // Sixteen Feistel rounds: left is XORed with the round key and mixed, the
                // reflective call combines that with the state, and the halves swap so the old
                // right becomes the new left.
                for (int round = 0; round < 16; round++) {
                    int mixed = BlockCipher.transform(blockCipher.left ^= roundKeys[round]);
                    int value;
                    try {
                        Object[] args = {blockCipher, mixed, blockCipher, blockCipher};
                        Map map = ReflectionCache.cache;
                        Object method = map.get(792589482);
                        if (method == null) {
                            method = ((Class) ReflectionCache.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                    41 - (android.os.Process.myTid() >> 22), TextUtils.indexOf("", "", 0)))
                                    .getMethod("", Object.class, int.class, Object.class, Object.class);
                            map.put(792589482, method);
                        }
                        value = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    blockCipher.left = blockCipher.right;
                    blockCipher.right = value;
                }
                int left = blockCipher.left;
                int right = blockCipher.right;
                // The final step undoes the last swap and XORs with roundKeys[16] and
                // roundKeys[17], so roundKeys must hold at least eighteen entries.
                int newRight = left ^ roundKeys[16];
                blockCipher.right = newRight;
                int newLeft = right ^ roundKeys[17];
                blockCipher.left = newLeft;
                block[0] = (char) (newLeft >>> 16);
                block[1] = (char) newLeft;
                block[2] = (char) (newRight >>> 16);
                block[3] = (char) newRight;
                BlockCipher.expandKey(roundKeys);
                int position = blockCipher.index;
                // Each decrypted block fills four output characters starting at twice the block's
                // position.
                chars[position * 2] = block[0];
                chars[position * 2 + 1] = block[1];
                chars[position * 2 + 2] = block[2];
                chars[position * 2 + 3] = block[3];
                try {
                    Object[] args = {blockCipher, blockCipher};
                    Map map = ReflectionCache.cache;
                    Object method = map.get(1088299884);
                    if (method == null) {
                        char kind = (char) (AndroidCharacter.getMirror('0') - 48);
                        int id = TextUtils.getOffsetBefore("", 0) + 41;
                        float minVolume = AudioTrack.getMinVolume();
                        method = ((Class) ReflectionCache.resolveClass(kind, id,
                                minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        map.put(1088299884, method);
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
            // Characters past length are discarded; for example two input ints decrypt to four
            // characters, and a length of 1 keeps only the first.
            String result = new String(chars, 0, length);
            int i = decodeToggle + 43;
            decodeCounter = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            out[0] = result;
        } catch (Throwable th) {
            // Same unchecked rethrow as in decodeString, so callers see the original throwable.
            throw rethrow(th);
        }
    }

    // Picks one of three handlers from a value mixed out of the three keys.
    public static Object dispatch(Object[] args, int key, int check, int salt) {
        int notKey = ~key;
        int notSalt = ~salt;
        int mixed = ~(notKey | check);
        int selector = key * 398 + check * -396 + (~(notSalt | check) | (~(notKey | notSalt) | mixed)) * -397
                + mixed * -397 + (~(key | ~check) | (salt | mixed)) * 397;
        Object result = null;
        // Selector 1 decodes an event name and queues it; 2 goes to dispatchDecoded; any other
        // value reads args[1] as the event name and reports it at once.
        if (selector != 1) {
            if (selector != 2) {
                AdEventDispatcher adEventDispatcher = (AdEventDispatcher) args[0];
                String event = (String) args[1];
                JSONObject params = (JSONObject) args[2];
                stateToggle = (stateCounter + 49) % 128;
                // Runs on the calling thread; when reached from dispatchEvent's posted task, that
                // is the handler's thread.
                adEventDispatcher.reportEvent(event, params);
                stateCounter = (stateToggle + 121) % 128;
            } else {
                result = dispatchDecoded(args);
            }
        } else {
            AdEventDispatcher adEventDispatcher = (AdEventDispatcher) args[0];
            JSONObject params = (JSONObject) args[1];
            int i = stateCounter + 105;
            stateToggle = i % 128;
            Object decoded;
            // Both branches decode the same empty literal and differ only in the seed, chosen by
            // the parity of the shared counter.
            if (i % 2 == 0) {
                int seed = -TextUtils.indexOf("", '+', 1, 1);
                Object[] out = new Object[1];
                decodeString("", seed, out);
                decoded = out[0];
            } else {
                int seed = -TextUtils.indexOf("", '0', 0, 0);
                Object[] out = new Object[1];
                decodeString("", seed, out);
                decoded = out[0];
            }
            // The decoded name is interned before queuing, so every report of the same name shares
            // one string instance.
            adEventDispatcher.dispatchEvent(((String) decoded).intern(), params);
        }
        return result;
    }

    /**
     * Decodes the event name, with a seed picked by the parity of the shared counter, and queues
     * it with params via dispatchEvent.
     */
    public final void reportAdClicked(JSONObject params) {
        int i = stateToggle + 31;
        stateCounter = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int seed = 0 - ViewConfiguration.getDoubleTapTimeout() % 19;
            Object[] out = new Object[1];
            decodeString("", seed, out);
            decoded = out[0];
        } else {
            int seed = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
            Object[] out = new Object[1];
            decodeString("", seed, out);
            decoded = out[0];
        }
        dispatchEvent(((String) decoded).intern(), params);
    }

    /**
     * Decrypts the event name with decryptString instead of decodeString, then queues it like the
     * other report methods.
     */
    public final void reportAdFailed(JSONObject params) {
        int i = stateCounter + 15;
        stateToggle = i % 128;
        Object decoded;
        if (i % 2 == 0) {
            int[] encoded = {};
            int length = 106 % Color.argb(0, 1, 1, 0);
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            decoded = out[0];
        } else {
            int[] encoded = {};
            int length = 10 - Color.argb(0, 0, 0, 0);
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            decoded = out[0];
        }
        dispatchEvent(((String) decoded).intern(), params);
    }

    public final void reportAdImpression(JSONObject params) {
        // Key and check sum to 1, so dispatch takes its decodeString branch and queues the decoded
        // name with params.
        dispatch(new Object[]{this, params}, -1502535893, 1502535894, System.identityHashCode(this));
    }

    /**
     * Decodes the event name with a seed derived from a TextUtils lookup and queues it through
     * dispatchEvent.
     */
    public final void reportAdExpired(JSONObject params) {
        stateCounter = (stateToggle + 25) % 128;
        int seed = -TextUtils.indexOf("", '0', 0);
        Object[] out = new Object[1];
        decodeString("", seed, out);
        dispatchEvent(((String) out[0]).intern(), params);
        int i = stateCounter + 1;
        stateToggle = i % 128;
        if (i % 2 == 0) {
            int unused = 44 / 0;
        }
    }

    /**
     * Passing null removes the listener, after which the notify methods do nothing.
     */
    public final void setAdListener(ISAdQualityAdListener listener) {
        int i = stateCounter;
        adListener = listener;
        int next = i + 97;
        stateToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Unlike the report methods, this calls the listener directly on the caller's thread and sends
     * nothing to the tracker.
     */
    public final void notifyAdClosed(JSONObject params) {
        int i = stateCounter + 55;
        stateToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        ISAdQualityAdListener listener = adListener;
        if (listener != null) {
            // optString and optInt return an empty string and 0 for missing keys, so params must
            // be non-null but need not contain the ad id or type.
            listener.adClosed(params.optString(JsonKeys.adId), ISAdQualityAdType.fromInt(params.optInt(JsonKeys.adType)));
            stateToggle = (stateCounter + 113) % 128;
        }
    }

    /**
     * Reads the ad type before checking the listener, so a null params argument fails even with no
     * listener set.
     */
    public final void notifyAdDisplayed(JSONObject params) {
        stateCounter = (stateToggle + 95) % 128;
        int adType = params.optInt(JsonKeys.adType);
        ISAdQualityAdListener listener = adListener;
        if (listener != null) {
            listener.adDisplayed(params.optString(JsonKeys.adId), ISAdQualityAdType.fromInt(adType));
        }
        stateToggle = (stateCounter + 69) % 128;
    }

    /**
     * Decodes the event name from a seed derived from TextUtils.lastIndexOf and queues it through
     * dispatchEvent.
     */
    public final void reportAdRendered(JSONObject params) {
        stateCounter = (stateToggle + 65) % 128;
        int seed = -TextUtils.lastIndexOf("", '0');
        Object[] out = new Object[1];
        decodeString("", seed, out);
        dispatchEvent(((String) out[0]).intern(), params);
        int i = stateCounter + 123;
        stateToggle = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Runs interceptors first so their merged fields are present before the ad id and tag are
     * split out.
     */
    private void reportEvent(String event, JSONObject params) {
        runInterceptors(event, params);
        JSONObject extra = new JSONObject();
        try {
            String adIdKey = JsonKeys.adId;
            // Removing the ad id and tag from params means the tracker receives them only in
            // extra, and the caller's params object is modified; an absent key yields null from
            // remove, and org.json's put with a null value stores nothing.
            extra.put(adIdKey, params.remove(adIdKey));
            String tagKey = JsonKeys.tag;
            extra.put(tagKey, params.remove(tagKey));
        } catch (JSONException unused) {
        }
        eventSender.sendEvent(event, params, extra);
        stateToggle = (stateCounter + 99) % 128;
    }

    /**
     * Registration order is not kept; the set decides iteration order in runInterceptors.
     */
    public final void addInterceptor(EventInterceptor eventInterceptor) {
        stateCounter = (stateToggle + 11) % 128;
        interceptors.add(eventInterceptor);
        stateCounter = (stateToggle + 95) % 128;
    }

    /**
     * Decrypts the event name, with a length picked by counter parity, and queues it through
     * dispatchEvent.
     */
    public final void reportAdLoaded(JSONObject params) {
        int i = stateCounter + 83;
        stateToggle = i % 128;
        Object decoded;
        if (i % 2 == 0) {
            int[] encoded = {};
            int length = TextUtils.getOffsetBefore("", 0) * 12;
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            decoded = out[0];
        } else {
            int[] encoded = {};
            int length = TextUtils.getOffsetBefore("", 0) + 11;
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            decoded = out[0];
        }
        dispatchEvent(((String) decoded).intern(), params);
        int next = stateCounter + 99;
        stateToggle = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    /**
     * Key and check sum to 0, so this reports the event immediately on the calling thread instead
     * of posting it to the handler.
     */
    static void dispatchEventNow(AdEventDispatcher adEventDispatcher, String event, JSONObject params) {
        dispatch(new Object[]{adEventDispatcher, event, params}, 1152569808, -1152569808, (int) System.currentTimeMillis());
    }

    /**
     * Reached through dispatch's selector 2; decrypts a name, queues it via dispatchEvent, and
     * always returns null.
     */
    private static Object dispatchDecoded(Object[] args) {
        AdEventDispatcher adEventDispatcher = (AdEventDispatcher) args[0];
        JSONObject params = (JSONObject) args[1];
        int i = stateToggle + 15;
        stateCounter = i % 128;
        Object decoded;
        if (i % 2 != 0) {
            int[] encoded = {};
            int length = 102 << TextUtils.indexOf("", "");
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            decoded = out[0];
        } else {
            int[] encoded = {};
            int length = TextUtils.indexOf("", "") + 11;
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            decoded = out[0];
        }
        adEventDispatcher.dispatchEvent(((String) decoded).intern(), params);
        int next = stateCounter + 31;
        stateToggle = next % 128;
        if (next % 2 == 0) {
            int unused = 52 / 0;
        }
        return null;
    }

    public final void reportAdInstalled(JSONObject params) {
        dispatch(new Object[]{this, params}, -1945335100, 1945335102, System.identityHashCode(this));
    }

    /**
     * Posting defers reportEvent to the handler's thread; params is captured by reference, so
     * changes a caller makes before the task runs are seen by the interceptors and the tracker.
     */
    public final void dispatchEvent(final String event, final JSONObject params) {
        final AdEventDispatcher adEventDispatcher = this;
        this.handler.post(new SendCallback() {
            @Override
            public final void execute() {
                // Same key pair as dispatchEventNow, giving selector 0 and a direct reportEvent
                // call.
                AdEventDispatcher.dispatch(new Object[]{adEventDispatcher, event, params}, 1152569808, -1152569808, (int) System.currentTimeMillis());
            }
        });
        stateToggle = (stateCounter + 117) % 128;
    }

    /**
     * force makes a repeated group and name pass de-duplication; it does not affect sampling.
     */
    public final void trackEvent(String type, String name, String group, String value, JSONObject params, boolean force) {
        synchronized (sentKeys) {
            StringBuilder builder = new StringBuilder().append(group);
            int[] encoded = {-732110891, -1947330514};
            int length = 1 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            // The de-duplication key is group, then a decrypted separator, then name; a null group
            // or name appends the text null.
            String key = builder.append(((String) out[0]).intern()).append(name).toString();
            // A repeat is dropped only when force is false and ConfigManager reports tracking off;
            // otherwise it proceeds.
            if (sentKeys.contains(key) && !force && !ConfigManager.getInstance().isTracking()) {
                return;
            }
            // The key is recorded before sampling, so an event dropped by sampling still counts as
            // sent for later calls without force.
            sentKeys.add(key);
        }
        // Math.random is in [0, 1), so with a rate of 25 about one call in four passes, and a rate
        // of 100 always passes.
        if (Math.random() * 100.0 < getSampleRate()) {
            JSONObject event = EventTracker.buildPayload(type, name, group, value, params);
            int[] encoded = {};
            int length = Color.green(0) + 8;
            Object[] out = new Object[1];
            decryptString(encoded, length, out);
            // Interceptors see the assembled payload under a decrypted event name before the
            // tracker receives it.
            runInterceptors(((String) out[0]).intern(), event);
            EventTracker eventTracker = eventSender;
            int[] encoded2 = {};
            int length2 = (ViewConfiguration.getPressedStateDuration() >> 16) + 8;
            Object[] out2 = new Object[1];
            decryptString(encoded2, length2, out2);
            eventTracker.trackEvent(((String) out2[0]).intern(), event);
            return;
        }
        // Events rejected by sampling are not sent; two decoded strings are passed to Logger.log
        // instead.
        int[] encoded = {};
        int length = 10 - TextUtils.lastIndexOf("", '0');
        Object[] logArgs = new Object[2];
        Object[] out = new Object[1];
        decryptString(encoded, length, out);
        logArgs[0] = ((String) out[0]).intern();
        int seed = 1 - Color.alpha(0);
        Object[] out2 = new Object[1];
        decodeString("", seed, out2);
        logArgs[1] = ((String) out2[0]).intern();
        Logger.log(logArgs, 1422237100, -1422237100, (int) System.currentTimeMillis());
    }

    /**
     * Iterates over a snapshot, so an interceptor may add interceptors during the loop without
     * disturbing it; a null result leaves params untouched.
     */
    private void runInterceptors(String event, JSONObject params) {
        for (EventInterceptor eventInterceptor : new HashSet<>(interceptors)) {
            JSONObject intercept = eventInterceptor.intercept(event, params);
            if (intercept != null) {
                JsonUtils.mergeInto(params, intercept);
                stateCounter = (stateToggle + 39) % 128;
            }
        }
        int i = stateToggle + 69;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Delegates to trackEvent with no params; whether force is true depends on the parity of the
     * shared counter.
     */
    public final void sendEvent(String type, String name, String group, String value) {
        int i = stateCounter + 95;
        stateToggle = i % 128;
        if (i % 2 == 0) {
            trackEvent(type, name, group, value, null, true);
        } else {
            trackEvent(type, name, group, value, null, false);
        }
        int next = stateToggle + 97;
        stateCounter = next % 128;
        if (next % 2 != 0) {
            int unused = 82 / 0;
        }
    }

    /**
     * Assigns the keys read by decodeString and decryptString; the static initializer calls it.
     */
    static void initConstants() {
        cipherKey = new int[]{};
        decodeKey = -3139097027007342536L;
    }

    /**
     * Test mode returns 100, so trackEvent's sampling check passes on every call; otherwise the
     * configured rate is used as a percentage.
     */
    private static double getSampleRate() {
        if (!ConfigManager.getInstance().isTestMode()) {
            double sampleRate = ConfigManager.getInstance().getSampleRate();
            stateCounter = (stateToggle + 99) % 128;
            return sampleRate;
        }
        stateToggle = (stateCounter + 3) % 128;
        return 100.0;
    }

    /**
     * The unchecked cast to T lets a checked throwable leave without a throws clause; it never
     * returns normally, and the RuntimeException return type only lets callers write throw
     * rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
