/*
 * Connects the FairBid mediation SDK to the ad quality SDK's script layer. findClass resolves
 * names to FairBid types, createFunctions builds a map from names to invokers, and package-level
 * static accessors read impression data, app config, placements and the mediation manager, or
 * install ad listeners. Many entry points go through dispatch, which picks an operation from the
 * sum of its first two int arguments, while the third argument cancels out. Each name the bridge
 * compares or registers is decoded at run time by decodeLongCipher or decodeShiftCipher, whose
 * per-character steps are reflective methods looked up once and cached in
 * ReflectionCache.methodCache. The static initializer must call initConstants before any decode,
 * and most methods also update the shared counters branchCounter and branchState.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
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

import com.fyber.FairBid;
import com.fyber.fairbid.ads.ImpressionData;
import com.fyber.fairbid.ads.Interstitial;
import com.fyber.fairbid.ads.PlacementType;
import com.fyber.fairbid.ads.Rewarded;
import com.fyber.fairbid.ads.ShowOptions;
import com.fyber.fairbid.ads.interstitial.InterstitialListener;
import com.fyber.fairbid.ads.rewarded.RewardedListener;
import com.fyber.fairbid.common.lifecycle.EventStream;
import com.fyber.fairbid.internal.Constants;
import com.fyber.fairbid.mediation.MediationManager;
import com.fyber.fairbid.mediation.abstr.CachedAd;
import com.fyber.fairbid.mediation.abstr.NetworkAdapter;
import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;
import com.fyber.fairbid.mediation.adapter.AdapterPool;
import com.fyber.fairbid.mediation.config.MediationConfig;
import com.fyber.fairbid.sdk.placements.Placement;
import com.fyber.fairbid.sdk.placements.PlacementsHandler;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Bridge exposing FairBid SDK classes, impression data and listeners to the ad quality SDK.
 */
@SuppressWarnings("unchecked")
public final class FairBidBridge extends ScriptBridge {
    /**
     * Counter that only the two decoders write, each time as a small non-negative sum modulo 128,
     * so it stays in 0 to 127. It and cipherParity are written alternately, each computed from the
     * other.
     */
    private static int cipherRound;
    /**
     * Partner counter of cipherRound. It starts at 1 and is rewritten modulo 128 at each decoder
     * step, so it also stays in 0 to 127.
     */
    private static int cipherParity = 1;
    /**
     * Key passed as the third argument of the second reflective step in decodeLongCipher, once for
     * every character. initConstants sets it and nothing else writes it.
     */
    private static long longCipherKey;
    /**
     * Key passed with every shifted character to the reflective step of decodeShiftCipher.
     * initConstants sets it once.
     */
    private static int charCipherKey;
    /**
     * Table that decodeLongCipher reads from, starting at its offset argument. offset plus length
     * must stay within the table, or the read throws ArrayIndexOutOfBoundsException, which the
     * decoder's outer catch rethrows.
     */
    private static char[] cipherChars;
    /**
     * branchCounter and branchState are package-visible counters that most static methods here
     * advance, each write being a small non-negative sum modulo 128, so both stay in 0 to 127.
     * Their parity chooses between paths inside those methods, so the order of earlier calls
     * affects which path a later call takes.
     */
    static int branchCounter;
    static int branchState;

    static {
        // Seeded before initConstants runs; the last statement of this block overwrites it with a
        // value derived from branchCounter.
        branchState = 1;
        // Must run before any decode. decodeLongCipher and decodeShiftCipher read the keys and
        // table assigned here, and findClass, toAdType and dispatch reach them.
        initConstants();
        ViewConfiguration.getZoomControlsTimeout();
        View.MeasureSpec.makeMeasureSpec(0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getFadingEdgeLength();
        Color.argb(0, 0, 0, 0);
        AudioTrack.getMaxVolume();
        TextUtils.getCapsMode("", 0, 0);
        ImageFormat.getBitsPerPixel(0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        AudioTrack.getMinVolume();
        Color.red(0);
        ViewConfiguration.getZoomControlsTimeout();
        Color.red(0);
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getMaxKeyCode();
        SystemClock.elapsedRealtime();
        ExpandableListView.getPackedPositionGroup(0L);
        TextUtils.indexOf("", '0', 0);
        TextUtils.getCapsMode("", 0, 0);
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        MotionEvent.axisFromString("");
        PointF.length(0.0f, 0.0f);
        ViewConfiguration.getTouchSlop();
        KeyEvent.keyCodeFromString("");
        TextUtils.lastIndexOf("", '0', 0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", '0');
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        View.resolveSize(0, 0);
        KeyEvent.keyCodeFromString("");
        android.os.Process.myPid();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollFriction();
        TextUtils.getTrimmedLength("");
        ExpandableListView.getPackedPositionForGroup(0);
        PointF.length(0.0f, 0.0f);
        Gravity.getAbsoluteGravity(0, 0);
        AndroidCharacter.getMirror('0');
        ExpandableListView.getPackedPositionForGroup(0);
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.myTid();
        ViewConfiguration.getScrollFriction();
        TypedValue.complexToFraction(0, 0.0f, 0.0f);
        View.resolveSize(0, 0);
        TextUtils.getOffsetBefore("", 0);
        View.resolveSizeAndState(0, 0, 0);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getMinimumFlingVelocity();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        KeyEvent.getModifierMetaStateMask();
        android.os.Process.myPid();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getZoomControlsTimeout();
        View.getDefaultSize(0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "");
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        Color.green(0);
        ViewConfiguration.getKeyRepeatDelay();
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionGroup(0L);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", '0');
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getGidForName("");
        SystemClock.elapsedRealtime();
        TextUtils.lastIndexOf("", '0');
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getTouchSlop();
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0);
        View.resolveSize(0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        android.os.Process.getElapsedCpuTime();
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMaxVolume();
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", '0', 0);
        Color.blue(0);
        ExpandableListView.getPackedPositionForChild(0, 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getLongPressTimeout();
        Color.green(0);
        AudioTrack.getMaxVolume();
        MotionEvent.axisFromString("");
        AudioTrack.getMinVolume();
        ExpandableListView.getPackedPositionGroup(0L);
        MotionEvent.axisFromString("");
        Color.green(0);
        AudioTrack.getMaxVolume();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "", 0, 0);
        Color.argb(0, 0, 0, 0);
        android.os.Process.myTid();
        PointF.length(0.0f, 0.0f);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getMaxKeyCode();
        ExpandableListView.getPackedPositionForGroup(0);
        Gravity.getAbsoluteGravity(0, 0);
        SystemClock.elapsedRealtime();
        TextUtils.getTrimmedLength("");
        SystemClock.currentThreadTimeMillis();
        android.os.Process.myPid();
        ViewConfiguration.getJumpTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        branchState = (branchCounter + 51) % 128;
    }

    /**
     * Hands str to the ScriptBridge constructor unchanged. All fields declared here are static, so
     * every FairBidBridge instance shares the same counters, keys and table.
     */
    public FairBidBridge(String str) {
        super(str);
    }

    // Decodes a string from the shared cipher table through reflectively resolved helpers.
    private static void decodeLongCipher(char key, int length, int offset, Object[] out) {
        // Makes two passes over one shared cursor. The first fills values with one decoded long
        // per character, the second narrows each long to a char. A reflective failure in either
        // pass breaks out with failure set, and the unwrap after the outer loop handles it.
        try {
            // cursor.position is the loop index for both passes, but no increment appears here.
            // Only the reflective call cached under -182640282 moves it, so each pass ends only if
            // that call advances the position.
            DecodeCursor cursor = new DecodeCursor();
            long[] values = new long[length];
            cursor.position = 0;
            int step = cipherRound + 117;
            Throwable failure;
            while (true) {
                cipherParity = step % 128;
                int position = cursor.position;
                // The first pass runs while position is below length. With length 0 it goes
                // straight to the second pass, which has nothing to copy.
                if (position < length) {
                    // Reads the encoded char at offset plus position. An offset or length that
                    // runs past cipherChars fails at this point.
                    char encoded = cipherChars[offset + position];
                    Map map;
                    Long mixed;
                    try {
                        // The first step widens the encoded char to int and maps it to a Long
                        // through a static method found by reflection.
                        Object[] args = {(int) encoded};
                        map = ReflectionCache.methodCache;
                        // Method objects live in the shared methodCache under fixed int keys, so
                        // loadClass and getMethod run only on the first miss. Later calls with the
                        // same key reuse the stored Method, and both decoders share the cache.
                        Object o = map.get(2056454045);
                        if (o == null) {
                            o = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16), -1 - ImageFormat.getBitsPerPixel(0)))
                                    .getMethod("", int.class);
                            map.put(2056454045, o);
                        }
                        // Method.invoke wraps anything the target throws in
                        // InvocationTargetException. The catch stores it and leaves the pass so
                        // that the code below can throw the cause instead of the wrapper.
                        mixed = (Long) ((Method) o).invoke(null, args);
                        mixed.longValue();
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    long index = cursor.position;
                    long keyValue = longCipherKey;
                    long decoded;
                    try {
                        // The second step combines, in argument order, the mixed value, the
                        // character's position, longCipherKey and the caller's key into the
                        // decoded long. The slots are filled from index 3 down, but the method
                        // receives them as 0 to 3.
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = index;
                        args[0] = mixed;
                        Object o = map.get(145927912);
                        if (o == null) {
                            long uptimeMillis = SystemClock.uptimeMillis();
                            Class owner = (Class) ReflectionCache.loadClass((char) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) - 1),
                                    41 - View.MeasureSpec.getSize(0), -1 - android.os.Process.getGidForName(""));
                            // The lookup signature must be (long, long, long, int) to match the
                            // argument array. The boxed Long and Integer values are unboxed to
                            // those primitives when the method is invoked.
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            o = owner.getMethod("", types);
                            map.put(145927912, o);
                        }
                        decoded = (Long) ((Method) o).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    // Stored at the position read before the steps ran, so values keeps the same
                    // order as the table slice.
                    values[position] = decoded;
                    try {
                        // The third step receives the cursor in both arguments. Its effect on
                        // cursor.position is what moves the first pass to the next character.
                        Object[] args = {cursor, cursor};
                        Object o = map.get(-182640282);
                        if (o == null) {
                            char tag = (char) TextUtils.indexOf("", "", 0);
                            float minVolume = AudioTrack.getMinVolume();
                            float maxVolume = AudioTrack.getMaxVolume();
                            o = ((Class) ReflectionCache.loadClass(tag, 41 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-182640282, o);
                        }
                        ((Method) o).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                    step = cipherRound + 107;
                    continue;
                }
                // Second pass: cursor.position is reset to 0 so that the same advancing call
                // drives a fresh walk over values.
                char[] chars = new char[length];
                cursor.position = 0;
                // The round counter is refreshed from the parity counter between the two passes,
                // keeping both in 0 to 127.
                cipherRound = (cipherParity + 85) % 128;
                while (true) {
                    int current = cursor.position;
                    if (current >= length) {
                        // The method returns void, so the result goes into out[0]. Callers pass a
                        // one-element array and read, then intern, that slot.
                        out[0] = new String(chars);
                        return;
                    }
                    // Each long is narrowed to its low 16 bits as a char. For example, 0x10041
                    // would become 0x0041, so only the lower half of each decoded value survives.
                    chars[current] = (char) (int) values[current];
                    try {
                        Object[] args = {cursor, cursor};
                        Map map = ReflectionCache.methodCache;
                        Object o = map.get(-182640282);
                        if (o == null) {
                            // Uses the same cache key as the first pass, so this lookup normally
                            // finds the entry stored there.
                            o = ((Class) ReflectionCache.loadClass((char) (TextUtils.lastIndexOf("", '0', 0) + 1),
                                    41 - Gravity.getAbsoluteGravity(0, 0),
                                    ViewConfiguration.getScrollDefaultDelay() >> 16))
                                    .getMethod("", Object.class, Object.class);
                            map.put(-182640282, o);
                        }
                        ((Method) o).invoke(null, args);
                    } catch (Throwable t) {
                        failure = t;
                        break;
                    }
                }
                break;
            }
            // Reached only through a break from either pass. If the stored throwable has a cause,
            // as an InvocationTargetException does, the cause is thrown instead, so callers see
            // the target's own exception.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Everything above, including the deliberate throws of cause or failure, ends here.
            // rethrow lets any Throwable, checked or not, leave a method that declares none.
            throw rethrow(thrown);
        }
    }

    // Decodes a shifted, optionally rotated and reversed string.
    private static void decodeShiftCipher(int length, String source, int delta, int rotation, boolean reverse, Object[] out) {
        try {
            // Copies the source into a char array read in step with result. Index i of the output
            // comes from index i of the source, so the source must hold at least length chars.
            char[] sourceChars = (char[]) (source != null ? source.toCharArray() : source);
            // The cursor holds the position, the raw current source char and the rotation. As in
            // decodeLongCipher, only the reflective call cached under -241140358 advances the
            // position.
            ShiftCipherCursor cursor = new ShiftCipherCursor();
            char[] result = new char[length];
            cursor.position = 0;
            Throwable failure;
            decode: while (true) {
                int index = cursor.position;
                // After all length chars are decoded, the optional rotation is applied first and
                // the optional reversal second. Swapping that order would give a different string
                // whenever both are on.
                if (index >= length) {
                    // Rotates left by rotation places. With result abcde and rotation 2, the tail
                    // copy puts ab at index 3 and the head copy puts cde at 0, giving cdeab. A
                    // rotation of 0 skips this step. A rotation larger than length makes length
                    // minus rotation negative, and arraycopy throws.
                    if (rotation > 0) {
                        cipherParity = (cipherRound + 47) % 128;
                        cursor.rotation = rotation;
                        // A full snapshot is needed because both arraycopy calls write into result
                        // while they must still read the old order.
                        char[] copy = new char[length];
                        System.arraycopy(result, 0, copy, 0, length);
                        int tail = cursor.rotation;
                        System.arraycopy(copy, 0, result, length - tail, tail);
                        int head = cursor.rotation;
                        System.arraycopy(copy, head, result, 0, length - head);
                    }
                    // Reversal fills a new array and then swaps it in as result, so reads never
                    // see half-reversed data.
                    if (reverse) {
                        char[] reversed = new char[length];
                        cursor.position = 0;
                        while (true) {
                            int position = cursor.position;
                            if (position >= length) {
                                break;
                            }
                            int step = cipherRound + 77;
                            cipherParity = step % 128;
                            if (step % 2 == 0) {
                                reversed[position] = result[length >>> position >> 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Map map = ReflectionCache.methodCache;
                                    Object o = map.get(-241140358);
                                    if (o == null) {
                                        char tag = (char) TextUtils.getCapsMode("", 0, 0);
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        long uptimeMillis = SystemClock.uptimeMillis();
                                        o = ((Class) ReflectionCache.loadClass(tag,
                                                (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1) + 40,
                                                1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-241140358, o);
                                    }
                                    ((Method) o).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            } else {
                                // Mirror index. With length 4, position 0 reads result[3] and
                                // position 3 reads result[0].
                                reversed[position] = result[length - position - 1];
                                try {
                                    Object[] args = {cursor, cursor};
                                    Map map = ReflectionCache.methodCache;
                                    Object o = map.get(-241140358);
                                    if (o == null) {
                                        o = ((Class) ReflectionCache.loadClass((char) (KeyEvent.getMaxKeyCode() >> 16), Color.red(0) + 41,
                                                TextUtils.lastIndexOf("", '0', 0) + 1))
                                                .getMethod("", Object.class, Object.class);
                                        map.put(-241140358, o);
                                    }
                                    ((Method) o).invoke(null, args);
                                } catch (Throwable t) {
                                    failure = t;
                                    break decode;
                                }
                            }
                            // Refreshes the round counter after each reversed char, keeping it in
                            // 0 to 127.
                            cipherRound = (cipherParity + 45) % 128;
                        }
                        result = reversed;
                    }
                    // As in decodeLongCipher, the string goes back through out[0].
                    out[0] = new String(result);
                    return;
                }
                cipherParity = (cipherRound + 125) % 128;
                // Adds delta to the raw source char before the keyed step, while cursor.current
                // keeps the raw char. For example, source char 10 with delta 285 gives 295 as the
                // shifted value; the char cast wraps only if the sum passes 65535.
                char shifted = result[index] = (char) (delta + (cursor.current = sourceChars[index]));
                int cipherKey = charCipherKey;
                Map map;
                char decoded;
                try {
                    // The keyed step takes the shifted value and charCipherKey, both as ints, and
                    // returns a Character that overwrites the shifted value at the same index.
                    Object[] args = new Object[2];
                    args[1] = cipherKey;
                    args[0] = (int) shifted;
                    map = ReflectionCache.methodCache;
                    Object o = map.get(-1542237698);
                    if (o == null) {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        Class owner = (Class) ReflectionCache.loadClass((char) (-1
                                - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)),
                                40 - (byte) KeyEvent.getModifierMetaStateMask(),
                                -1 - ExpandableListView.getPackedPositionChild(0L));
                        Class[] types = new Class[2];
                        // Both parameter types are int, matching the two Integer arguments after
                        // unboxing.
                        types[1] = types[0] = int.class;
                        o = owner.getMethod("", types);
                        map.put(-1542237698, o);
                    }
                    decoded = (Character) ((Method) o).invoke(null, args);
                } catch (Throwable t) {
                    failure = t;
                    break;
                }
                result[index] = decoded;
                try {
                    // Advances the cursor. On success the loop continues with the next index; on
                    // failure it falls through to the break and the unwrap below.
                    Object[] args = {cursor, cursor};
                    Object o = map.get(-241140358);
                    if (o == null) {
                        char tag = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        o = ((Class) ReflectionCache.loadClass(tag, (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                ViewConfiguration.getPressedStateDuration() >> 16))
                                .getMethod("", Object.class, Object.class);
                        map.put(-241140358, o);
                    }
                    ((Method) o).invoke(null, args);
                    continue;
                } catch (Throwable t) {
                    failure = t;
                }
                break;
            }
            // Same unwrap as in decodeLongCipher: the target's own exception is thrown in
            // preference to the InvocationTargetException around it.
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
     * Reads the advertiser domain straight from the impression. advertiserDomainOf is the package
     * entry point that calls this, and a null data throws NullPointerException at the getter.
     */
    static String getAdvertiserDomain(ImpressionData data) {
        int i = branchState + 101;
        branchCounter = i % 128;
        int parity = i % 2;
        String advertiserDomain = data.getAdvertiserDomain();
        if (parity != 0) {
            int trap = 18 / 0;
        }
        branchCounter = (branchState + 95) % 128;
        return advertiserDomain;
    }

    /**
     * Returns data.getCampaignId(); campaignIdOf is the wrapper that calls it.
     */
    static String getCampaignId(ImpressionData data) {
        int i = branchState + 7;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            data.getCampaignId();
            throw null;
        }
        return data.getCampaignId();
    }

    /**
     * Opcode -164832960 + 164832960 = 0 matches no case in dispatch, so the default branch runs
     * getCreativeIdOp on data. The clock value passed as noise has no effect on which branch is
     * chosen.
     */
    private static String fetchCreativeId(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -164832960, 164832960, (int) System.currentTimeMillis());
    }

    /**
     * Net payout of the impression as a double, read from ImpressionData with no conversion.
     * netPayoutOf is the caller.
     */
    static double getNetPayout(ImpressionData data) {
        int i = branchCounter + 93;
        branchState = i % 128;
        double netPayout;
        if (i % 2 == 0) {
            netPayout = data.getNetPayout();
            int trap = 11 / 0;
        } else {
            netPayout = data.getNetPayout();
        }
        return netPayout;
    }

    /**
     * Fetches the singleton through the Kotlin companion object of MediationManager.
     * currentMediationManager is the package entry point to this.
     */
    static MediationManager getMediationManager() {
        int i = branchCounter + 77;
        branchState = i % 128;
        MediationManager instance;
        if (i % 2 == 0) {
            instance = MediationManager.Companion.getInstance();
            int trap = 27 / 0;
        } else {
            instance = MediationManager.Companion.getInstance();
        }
        branchCounter = (branchState + 43) % 128;
        return instance;
    }

    /**
     * Reads the rendering SDK name from data. renderingSdkOf wraps this call.
     */
    static String getRenderingSdk(ImpressionData data) {
        branchState = (branchCounter + 91) % 128;
        String renderingSdk = data.getRenderingSdk();
        int i = branchCounter + 15;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return renderingSdk;
    }

    /**
     * Assigns the two keys and the table that both decoders read. It is called from the static
     * initializer, so the values are in place before any decode.
     */
    static void initConstants() {
        longCipherKey = 4868367393118363435L;
        cipherChars = new char[]{};
        charCipherKey = -1781883514;
    }

    /**
     * Reads the rendering SDK version from data; renderingSdkVersionOf wraps this call.
     */
    static String getRenderingSdkVersion(ImpressionData data) {
        branchCounter = (branchState + 99) % 128;
        String renderingSdkVersion = data.getRenderingSdkVersion();
        branchCounter = (branchState + 87) % 128;
        return renderingSdkVersion;
    }

    /**
     * Handler for opcode 8. It unpacks the listener from dispatch's argument array, forwards it to
     * setRewardedListener, and returns null because the operation has no result.
     */
    private static Object setRewardedListenerOp(Object[] args) {
        RewardedListener listener = (RewardedListener) args[0];
        int i = branchCounter + 77;
        branchState = i % 128;
        int parity = i % 2;
        setRewardedListener(listener);
        if (parity == 0) {
            int trap = 72 / 0;
        }
        return null;
    }

    /**
     * Opcode -234069524 + 234069526 = 2 selects fetchCreativeIdOp, which dispatches again with
     * opcode 0. The creative id therefore comes from getCreativeIdOp after two passes through
     * dispatch.
     */
    static String creativeIdOf(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -234069524, 234069526, (int) System.currentTimeMillis());
    }

    /**
     * Package entry for the advertiser domain; it delegates to getAdvertiserDomain.
     */
    static String advertiserDomainOf(ImpressionData data) {
        int i = branchState + 45;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getAdvertiserDomain(data);
            throw null;
        }
        return getAdvertiserDomain(data);
    }

    /**
     * Reads the PlacementType enum value carried by the impression;
     * placementTypeOf(ImpressionData) calls this.
     */
    private static PlacementType getPlacementType(ImpressionData data) {
        int i = branchState + 57;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            data.getPlacementType();
            throw null;
        }
        return data.getPlacementType();
    }

    /**
     * Package entry for the net payout; it delegates to getNetPayout and returns the same double.
     */
    static double netPayoutOf(ImpressionData data) {
        branchState = (branchCounter + 89) % 128;
        double netPayout = getNetPayout(data);
        int i = branchState + 9;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return netPayout;
    }

    /**
     * Overload taking an impression; it delegates to getPlacementType. The AdType overload further
     * down converts an AdType instead.
     */
    static PlacementType placementTypeOf(ImpressionData data) {
        int i = branchState + 103;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getPlacementType(data);
            throw null;
        }
        return getPlacementType(data);
    }

    /**
     * Package entry for the placements handler of a given manager; it delegates to
     * getPlacementsHandler.
     */
    static PlacementsHandler placementsHandlerOf(MediationManager manager) {
        branchCounter = (branchState + 111) % 128;
        PlacementsHandler handler = getPlacementsHandler(manager);
        int i = branchCounter + 27;
        branchState = i % 128;
        if (i % 2 == 0) {
            int trap = 71 / 0;
        }
        return handler;
    }

    /**
     * Package entry that turns a type name into a Constants.AdType through toAdType. A name that
     * toAdType does not recognise comes back as null, not as UNKNOWN.
     */
    static Constants.AdType adTypeNamed(String s) {
        int i = branchState + 9;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            toAdType(s);
            throw null;
        }
        return toAdType(s);
    }

    /**
     * Package entry for the demand source; it delegates to getDemandSource.
     */
    static String demandSourceOf(ImpressionData data) {
        int i = branchState + 53;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getDemandSource(data);
            throw null;
        }
        return getDemandSource(data);
    }

    /**
     * Single switch for the opcode-based operations. Callers pack their inputs in args and pass
     * two ints whose sum is the opcode, plus a noise value such as the clock or an identity hash.
     * The operation's result, or null, comes back as Object for the caller to cast.
     */
    public static Object dispatch(Object[] args, int left, int right, int noise) {
        // Complements reused inside the selector expression below.
        int notLeft = ~left;
        int notRight = ~right;
        int notNoise = ~noise;
        int neither = ~(noise | left);
        Object result;
        // Mixed boolean-arithmetic selector; evaluates to left + right whatever the noise is.
        switch (left * -519 + right * 521 + (~(right | noise) | ~(notLeft | notRight | notNoise)) * 520
                + (~(notRight | notNoise) | neither) * -1040
                + (~(left | notRight) | ~(notLeft | notNoise) | neither) * 520) {
            // Opcode 1, from createFunctions with 121947640 + (-121947639). It builds a map from
            // decoded function names to invoker objects, each constructed around the bridge passed
            // in args[0].
            case 1:
                {
                    FairBidBridge bridge = (FairBidBridge) args[0];
                    // A plain HashMap, so a later put under a name equal to an earlier one would
                    // replace that entry. Every key is interned first, so each key is the
                    // canonical instance of its string.
                    Map functions = new HashMap<>();
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 3692);
                        int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 27;
                        int offset = View.getDefaultSize(0, 0) + 172;
                        Object[] name = new Object[1];
                        // Each block computes a key, length and offset from platform calls,
                        // decodes one name into name[0], and registers one wrapper under it. The
                        // same three-step pattern repeats for every entry below.
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidPlacementsHandlerFunction(bridge));
                    }
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key = (char) (6060 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1));
                        int length = 21 - TextUtils.lastIndexOf("", '0', 0);
                        int offset = 199 - ExpandableListView.getPackedPositionGroup(0L);
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidVariantIdFunction(bridge));
                    }
                    {
                        int length = Gravity.getAbsoluteGravity(0, 0) + 30;
                        int delta = (ViewConfiguration.getEdgeSlop() >> 16) + 285;
                        int rotation = 30 - KeyEvent.getDeadChar(0, 0);
                        Object[] name = new Object[1];
                        // Shift-decoded entries pass a length, delta, rotation and reverse flag
                        // instead of a key and a table offset.
                        decodeShiftCipher(length, "",
                                delta, rotation, true, name);
                        functions.put(((String) name[0]).intern(), new FairBidRewardedListenerFunction(bridge));
                    }
                    {
                        char key = (char) (1335 - (ViewConfiguration.getScrollDefaultDelay() >> 16));
                        int length = 28 - TextUtils.indexOf("", '0', 0, 0);
                        int offset = TextUtils.indexOf("", "", 0) + 221;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidMediationManagerFunction(bridge));
                    }
                    {
                        char key = (char) (KeyEvent.normalizeMetaState(0) + 34243);
                        int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 36;
                        int offset = AndroidCharacter.getMirror('0') + 202;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidStartedFunction(bridge));
                    }
                    {
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int length = View.MeasureSpec.makeMeasureSpec(0, 0) + 29;
                        int offset = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 286;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidAdTypePlacementTypeFunction(bridge));
                    }
                    {
                        char key = (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 55965);
                        int length = 26 - (android.os.Process.myPid() >> 22);
                        int offset = Color.green(0) + 315;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidPlacementAdTypeFunction(bridge));
                    }
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 47611);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 25;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = 342 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidInterstitialListenerFunction(bridge));
                    }
                    {
                        char key = (char) (25353 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
                        int length = 26 - TextUtils.indexOf("", '0');
                        int offset = 367 - View.MeasureSpec.getMode(0);
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidRenderingSdkVersionFunction(bridge));
                    }
                    {
                        int length = 33 - TextUtils.getCapsMode("", 0, 0);
                        int delta = 285 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        int rotation = KeyEvent.keyCodeFromString("") + 5;
                        Object[] name = new Object[1];
                        decodeShiftCipher(length, "",
                                delta, rotation, true, name);
                        functions.put(((String) name[0]).intern(), new FairBidNetPayoutFunction(bridge));
                    }
                    {
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int length = 26 - TextUtils.indexOf("", '0', 0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int offset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 394;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidCreativeIdFunction(bridge));
                    }
                    {
                        int length = ExpandableListView.getPackedPositionGroup(0L) + 8;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int delta = 280 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int rotation = 7 - Drawable.resolveOpacity(0, 0);
                        Object[] name = new Object[1];
                        // reverse is false here, so only the rotation is applied after the shift.
                        decodeShiftCipher(length, "", delta, rotation, false, name);
                        functions.put(((String) name[0]).intern(), new FairBidPlacementTypeFunction(bridge));
                    }
                    {
                        char key = (char) (ViewConfiguration.getTapTimeout() >> 16);
                        int length = 8 - View.MeasureSpec.getSize(0);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 422 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidAdvertiserDomainFunction(bridge));
                    }
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int length = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 23;
                        int delta = 286 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int rotation = 22 - TextUtils.indexOf("", '0', 0);
                        Object[] name = new Object[1];
                        decodeShiftCipher(length, "",
                                delta, rotation, false, name);
                        functions.put(((String) name[0]).intern(), new FairBidAppIdFunction(bridge));
                    }
                    {
                        char key = (char) (40144 - View.MeasureSpec.getMode(0));
                        int length = TextUtils.indexOf("", '0') + 19;
                        int offset = TextUtils.indexOf("", '0', 0) + 430;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidAdTypeByNameFunction(bridge));
                    }
                    {
                        int length = TextUtils.lastIndexOf("", '0', 0) + 17;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        int delta = 283 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        int rotation = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        Object[] name = new Object[1];
                        decodeShiftCipher(length, "", delta, rotation, true, name);
                        functions.put(((String) name[0]).intern(), new FairBidCampaignIdFunction(bridge));
                    }
                    {
                        int length = 20 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int delta = 284 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int rotation = TextUtils.indexOf("", '0') + 8;
                        Object[] name = new Object[1];
                        decodeShiftCipher(length, "",
                                delta, rotation, true, name);
                        functions.put(((String) name[0]).intern(), new FairBidPlacementNameFunction(bridge));
                    }
                    {
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int length = 13 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        int delta = 282 - (ViewConfiguration.getFadingEdgeLength() >> 16);
                        int rotation = Drawable.resolveOpacity(0, 0) + 2;
                        Object[] name = new Object[1];
                        decodeShiftCipher(length, "", delta, rotation, true, name);
                        functions.put(((String) name[0]).intern(), new FairBidDemandSourceFunction(bridge));
                    }
                    {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 1);
                        int length = 23 - View.MeasureSpec.getSize(0);
                        int offset = TextUtils.getOffsetBefore("", 0) + 447;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidAdapterConfigurationsFunction(bridge));
                    }
                    {
                        char key = (char) TextUtils.indexOf("", "");
                        int length = ImageFormat.getBitsPerPixel(0) + 20;
                        int offset = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 470;
                        Object[] name = new Object[1];
                        decodeLongCipher(key, length, offset, name);
                        functions.put(((String) name[0]).intern(), new FairBidStoreFunction(bridge));
                    }
                    {
                        int length = (ViewConfiguration.getEdgeSlop() >> 16) + 13;
                        int delta = 287 - (byte) KeyEvent.getModifierMetaStateMask();
                        int rotation = 5 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        Object[] name = new Object[1];
                        decodeShiftCipher(length, "", delta, rotation, false, name);
                        functions.put(((String) name[0]).intern(), new FairBidRenderingSdkFunction(bridge));
                    }
                    // Only this case builds a map. createFunctions casts it to Map<String,
                    // ScriptBridge.Invoker>, which holds because every value put above is a
                    // wrapper built around the bridge.
                    branchCounter = (branchState + 29) % 128;
                    result = functions;
                    break;
                }
            // Opcode 2, reached from creativeIdOf.
            case 2:
                result = fetchCreativeIdOp(args);
                break;
            // Opcode 3, reached from checkStarted.
            case 3:
                result = assertStartedOp(args);
                break;
            // Opcode 4, reached from setInterstitialListener and installInterstitialListener.
            case 4:
                result = setInterstitialListenerOp(args);
                break;
            // Opcode 5, reached from getPlacementName and placementNameOf. It returns
            // placement.getName(), and a null placement throws NullPointerException.
            case 5:
                {
                    Placement placement = (Placement) args[0];
                    branchState = (branchCounter + 53) % 128;
                    result = placement.getName();
                    branchCounter = (branchState + 79) % 128;
                    break;
                }
            // Opcode 6, reached from getSdkVersion with this bridge in args[0].
            case 6:
                result = readSdkFieldOp(args);
                break;
            // Opcode 7, reached from fetchVariantId and variantIdOf.
            case 7:
                result = getVariantIdOp(args);
                break;
            // Opcode 8, reached from installRewardedListener.
            case 8:
                result = setRewardedListenerOp(args);
                break;
            // Opcode 0, and any sum not listed above, lands here. An unexpected pair of ints
            // therefore reads args[0] as ImpressionData, and another type fails the cast with
            // ClassCastException.
            default:
                result = getCreativeIdOp(args);
                break;
        }
        return result;
    }

    /**
     * Reads the demand source from the impression; demandSourceOf is the package entry that calls
     * this.
     */
    static String getDemandSource(ImpressionData data) {
        int i = branchCounter + 69;
        branchState = i % 128;
        int parity = i % 2;
        String demandSource = data.getDemandSource();
        if (parity == 0) {
            int trap = 45 / 0;
        }
        return demandSource;
    }

    /**
     * -826639960 + 826639963 = 3 selects assertStartedOp. Its boxed Boolean is unboxed here, so a
     * null result would throw NullPointerException.
     */
    static boolean checkStarted() {
        return (Boolean) dispatch(new Object[0], -826639960, 826639963, (int) System.currentTimeMillis());
    }

    /**
     * -552168519 + 552168526 = 7 selects getVariantIdOp.
     */
    private static String fetchVariantId(ImpressionData data) {
        return (String) dispatch(new Object[]{data}, -552168519, 552168526, (int) System.currentTimeMillis());
    }

    /**
     * Package entry for the campaign id; it delegates to getCampaignId.
     */
    static String campaignIdOf(ImpressionData data) {
        branchState = (branchCounter + 55) % 128;
        String campaignId = getCampaignId(data);
        int i = branchState + 45;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return campaignId;
    }

    /**
     * Handler for opcode 7. It reads the variant id from the ImpressionData in args[0].
     */
    private static Object getVariantIdOp(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        int i = branchState + 57;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            data.getVariantId();
            throw null;
        }
        String variantId = data.getVariantId();
        int next = branchState + 35;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 92 / 0;
        }
        return variantId;
    }

    /**
     * Default branch of dispatch. It reads the creative id directly from the ImpressionData in
     * args[0]; both creativeIdOf and fetchCreativeId end here.
     */
    private static Object getCreativeIdOp(Object[] args) {
        ImpressionData data = (ImpressionData) args[0];
        branchState = (branchCounter + 123) % 128;
        String creativeId = data.getCreativeId();
        int i = branchCounter + 41;
        branchState = i % 128;
        if (i % 2 == 0) {
            int trap = 59 / 0;
        }
        return creativeId;
    }

    /**
     * Handler for opcode 2. It rewraps args[0] in a fresh array and dispatches with opcode 0, so
     * the read itself happens in getCreativeIdOp.
     */
    private static Object fetchCreativeIdOp(Object[] args) {
        Object[] forwarded = {(ImpressionData) args[0]};
        branchState = (branchCounter + 81) % 128;
        String creativeId = (String) dispatch(forwarded, -164832960, 164832960, (int) System.currentTimeMillis());
        int i = branchCounter + 79;
        branchState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return creativeId;
    }

    /**
     * Package entry for the app id of an ads config; it delegates to getAppId.
     */
    static String appIdOf(FairBid.AdsConfig config) {
        branchState = (branchCounter + 41) % 128;
        String appId = getAppId(config);
        int i = branchCounter + 29;
        branchState = i % 128;
        if (i % 2 == 0) {
            int trap = 40 / 0;
        }
        return appId;
    }

    /**
     * 546626079 + (-546626074) = 5 selects the dispatch case that returns placement.getName(). The
     * clock reading is only noise.
     */
    static String placementNameOf(Placement placement) {
        int i = branchCounter + 33;
        branchState = i % 128;
        int parity = i % 2;
        Object[] forwarded = {placement};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            String name = (String) dispatch(forwarded, 546626079, -546626074, (int) currentTimeMillis);
            throw null;
        }
        return (String) dispatch(forwarded, 546626079, -546626074, (int) currentTimeMillis);
    }

    /**
     * Maps a type name to an AdType through two switches: the first sets an index i, and the chain
     * at the end turns i into a constant.
     */
    private static Constants.AdType toAdType(String typeName) {
        // The hash code narrows the choice to at most one case, and the equals check against the
        // decoded text then rules out a different name with the same hash. A null typeName throws
        // NullPointerException at hashCode.
        int hashCode = typeName.hashCode();
        int i = 0;
        switch (hashCode) {
            case -1372958932:
                {
                    char key = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 28415);
                    int length = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 12;
                    int offset = Color.red(0) + 489;
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        int step = branchState + 71;
                        branchCounter = step % 128;
                        if (step % 2 != 0) {
                            i = 4;
                            break;
                        }
                        i = 2;
                        break;
                    }
                    // The hash matched but the text did not, so i becomes -1, which leads to null
                    // at the end.
                    i = -1;
                    break;
                }
            case 433141802:
                {
                    int length = 6 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int delta = 262 - TextUtils.getOffsetBefore("", 0);
                    int rotation = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 2;
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, false, out);
                    // A match here leaves i at its initial 0, which maps to UNKNOWN.
                    if (typeName.equals(((String) out[0]).intern())) {
                        break;
                    }
                    i = -1;
                    break;
                }
            case 543046670:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 33745);
                    int length = 8 - View.MeasureSpec.getMode(0);
                    int offset = ExpandableListView.getPackedPositionChild(0L) + 502;
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        branchState = (branchCounter + 103) % 128;
                        i = 3;
                        break;
                    }
                    i = -1;
                    break;
                }
            case 1951953708:
                {
                    int length = 5 - TextUtils.lastIndexOf("", '0', 0, 0);
                    int delta = (ViewConfiguration.getTouchSlop() >> 8) + 255;
                    int rotation = 3 - TextUtils.indexOf("", '0');
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, false, out);
                    if (typeName.equals(((String) out[0]).intern())) {
                        // A match here sets i to 1, which maps to BANNER.
                        i = 1;
                        break;
                    }
                    i = -1;
                    break;
                }
            default:
                i = -1;
                break;
        }
        // Maps the index to a constant: 0 gives UNKNOWN, 1 BANNER, 2 INTERSTITIAL, 3 REWARDED, and
        // anything else null. For example, a name that hashes to 543046670 and equals the decoded
        // text sets i to 3 and returns REWARDED.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 3) {
                        return null;
                    }
                    return Constants.AdType.REWARDED;
                }
                return Constants.AdType.INTERSTITIAL;
            }
            return Constants.AdType.BANNER;
        }
        return Constants.AdType.UNKNOWN;
    }

    /**
     * Reads the public appId field of the config directly, with no getter. A null config throws
     * NullPointerException.
     */
    private static String getAppId(FairBid.AdsConfig config) {
        int i = branchState + 121;
        branchCounter = i % 128;
        int parity = i % 2;
        String appId = config.appId;
        if (parity != 0) {
            throw null;
        }
        return appId;
    }

    /**
     * Package entry for the store of an ads config; it delegates to getStore.
     */
    static String storeOf(FairBid.AdsConfig config) {
        branchCounter = (branchState + 89) % 128;
        String store = getStore(config);
        branchState = (branchCounter + 53) % 128;
        return store;
    }

    /**
     * Package entry for the rendering SDK name; it delegates to getRenderingSdk.
     */
    static String renderingSdkOf(ImpressionData data) {
        int i = branchState + 45;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getRenderingSdk(data);
            throw null;
        }
        return getRenderingSdk(data);
    }

    /**
     * Reads the public store field of the config directly, with no getter.
     */
    private static String getStore(FairBid.AdsConfig config) {
        int i = branchCounter + 115;
        branchState = i % 128;
        int parity = i % 2;
        String store = config.store;
        if (parity == 0) {
            throw null;
        }
        branchCounter = (branchState + 23) % 128;
        return store;
    }

    /**
     * Returns the adapter configuration list held by the mediation config as it is, without
     * copying it here.
     */
    private static List<AdapterConfiguration> getAdapterConfigurations(MediationConfig config) {
        branchCounter = (branchState + 99) % 128;
        List adapterConfigurations = config.getAdapterConfigurations();
        int i = branchState + 57;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return adapterConfigurations;
    }

    /**
     * Same opcode as fetchVariantId, -552168519 + 552168526 = 7, so the value comes from
     * getVariantIdOp.
     */
    static String variantIdOf(ImpressionData data) {
        int i = branchCounter + 109;
        branchState = i % 128;
        int parity = i % 2;
        Object[] forwarded = {data};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            String variantId = (String) dispatch(forwarded, -552168519, 552168526, (int) currentTimeMillis);
            throw null;
        }
        String variantId = (String) dispatch(forwarded, -552168519, 552168526, (int) currentTimeMillis);
        int next = branchCounter + 27;
        branchState = next % 128;
        if (next % 2 == 0) {
            int trap = 95 / 0;
        }
        return variantId;
    }

    /**
     * Returns the list from getAdapterConfigurations; the element type AdapterConfiguration is
     * dropped in this signature.
     */
    static List adapterConfigurationsOf(MediationConfig config) {
        int i = branchCounter + 59;
        branchState = i % 128;
        if (i % 2 == 0) {
            getAdapterConfigurations(config);
            throw null;
        }
        List<AdapterConfiguration> list = getAdapterConfigurations(config);
        branchCounter = (branchState + 77) % 128;
        return list;
    }

    /**
     * Handler for opcode 3. It returns FairBid.assertStarted() boxed as dispatch's Object result
     * and does not read args.
     */
    private static Object assertStartedOp(Object[] args) {
        int i = branchState + 105;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            FairBid.assertStarted();
            throw null;
        }
        boolean started = FairBid.assertStarted();
        int next = branchCounter + 43;
        branchState = next % 128;
        if (next % 2 == 0) {
            int trap = 29 / 0;
            return started;
        }
        return started;
    }

    /**
     * 983132976 + (-983132968) = 8 routes through setRewardedListenerOp and setRewardedListener to
     * Rewarded.setRewardedListener. The listener is passed along as given, null included.
     */
    static void installRewardedListener(RewardedListener listener) {
        dispatch(new Object[]{listener}, 983132976, -983132968, (int) System.currentTimeMillis());
    }

    /**
     * 2076392979 + (-2076392975) = 4 routes through setInterstitialListenerOp to
     * Interstitial.setInterstitialListener.
     */
    static void installInterstitialListener(InterstitialListener listener) {
        int i = branchCounter + 69;
        branchState = i % 128;
        int parity = i % 2;
        Object[] forwarded = {listener};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            dispatch(forwarded, 2076392979, -2076392975, (int) currentTimeMillis);
            throw null;
        }
        dispatch(forwarded, 2076392979, -2076392975, (int) currentTimeMillis);
        branchState = (branchCounter + 25) % 128;
    }

    // Maps a decoded class name to the matching FairBid class.
    @Override
    public final Class findClass(String name) {
        int index;
        // Switches on the hash code first, then confirms with equals against the decoded name, so
        // a colliding name with different text gets index -1. The second switch turns the index
        // into a class.
        switch (name.hashCode()) {
            case -2041833493:
                {
                    // Preset to -1 so that a failed equals check leaves no match.
                    index = -1;
                    char key = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 60513);
                    long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                    int length = 12 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                    int offset = 116 - View.combineMeasuredStates(0, 0);
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 16;
                    }
                    break;
                }
            case -1598046662:
                {
                    index = -1;
                    int length = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 15;
                    int delta = 283 - (ViewConfiguration.getLongPressTimeout() >> 16);
                    int rotation = 14 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 4;
                    }
                    break;
                }
            case -1115843213:
                {
                    index = -1;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    char key = (char) (62784
                            - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1));
                    int length = View.MeasureSpec.getMode(0) + 14;
                    int offset = 67 - ImageFormat.getBitsPerPixel(0);
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 9;
                    }
                    break;
                }
            case -847426041:
                {
                    index = -1;
                    int length = 20 - Color.blue(0);
                    int delta = 285 - TextUtils.getTrimmedLength("");
                    int rotation = (byte) KeyEvent.getModifierMetaStateMask() + 3;
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "",
                            delta, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 17;
                    }
                    break;
                }
            case -498060603:
                {
                    index = -1;
                    int length = 9 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    int delta = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 284;
                    int rotation = 7 - View.MeasureSpec.getMode(0);
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 6;
                    }
                    break;
                }
            case -368841467:
                {
                    index = -1;
                    int length = (ViewConfiguration.getTouchSlop() >> 8) + 8;
                    int delta = 273 - (ViewConfiguration.getEdgeSlop() >> 16);
                    int rotation = 6 - TextUtils.lastIndexOf("", '0', 0);
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 14;
                    }
                    break;
                }
            case -174936018:
                {
                    float maxVolume = AudioTrack.getMaxVolume();
                    int volumeSign = maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1;
                    index = -1;
                    int length = 8 - Color.green(0);
                    int offset = TextUtils.lastIndexOf("", '0') + 95;
                    Object[] out = new Object[1];
                    // Here the key is computed inline as the volume sign minus one rather than
                    // through a local.
                    decodeLongCipher((char) (volumeSign - 1), length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 12;
                    }
                    break;
                }
            case 99044255:
                {
                    int length = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 13;
                    int delta = TextUtils.lastIndexOf("", '0', 0, 0) + 286;
                    int rotation = Color.red(0) + 9;
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, true, out);
                    if (!name.equals(((String) out[0]).intern())) {
                        index = -1;
                        break;
                    }
                    branchCounter = (branchState + 13) % 128;
                    index = 11;
                    break;
                }
            case 438795617:
                {
                    float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    char key = (char) (25398 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                    int length = ExpandableListView.getPackedPositionGroup(0L) + 14;
                    int offset = 101 - TextUtils.lastIndexOf("", '0');
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchState + 13;
                        branchCounter = step % 128;
                        index = step % 2 != 0 ? 45 : 15;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 578208537:
                {
                    char key = (char) (KeyEvent.normalizeMetaState(0) + 39809);
                    int length = (ViewConfiguration.getTapTimeout() >> 16) + 7;
                    long uptimeMillis = SystemClock.uptimeMillis();
                    int offset = 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 0;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 769047372:
                {
                    float minVolume = AudioTrack.getMinVolume();
                    char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                    int length = View.MeasureSpec.getSize(0) + 12;
                    int offset = 82 - (ViewConfiguration.getScrollBarSize() >> 8);
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 10;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 806552769:
                {
                    int length = 11 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                    int delta = 287 - ExpandableListView.getPackedPositionType(0L);
                    int rotation = 8 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        branchCounter = (branchState + 27) % 128;
                        index = 13;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1062384924:
                {
                    int length = 17 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                    int delta = 284 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    int rotation = View.resolveSizeAndState(0, 0, 0) + 14;
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta,
                            rotation, false, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 5;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1212533506:
                {
                    char key = (char) Color.blue(0);
                    int length = 16 - View.getDefaultSize(0, 0);
                    int offset = (android.os.Process.myTid() >> 22) + 52;
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 8;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1297340448:
                {
                    char key = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 45876);
                    int length = 19 - TextUtils.indexOf("", '0');
                    int offset = View.MeasureSpec.getMode(0) + 32;
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 7;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1775008410:
                {
                    char key = (char) View.resolveSize(0, 0);
                    int length = 11 - (android.os.Process.myTid() >> 22);
                    int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 127;
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 18;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1884304309:
                {
                    char key = (char) Color.alpha(0);
                    int length = 16 - TextUtils.indexOf("", "", 0);
                    int offset = KeyEvent.getDeadChar(0, 0) + 7;
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        int step = branchCounter + 95;
                        branchState = step % 128;
                        if (step % 2 == 0) {
                            index = 0;
                            break;
                        }
                        index = 1;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1955869213:
                {
                    int length = (byte) KeyEvent.getModifierMetaStateMask() + 7;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    int delta = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 278;
                    float scrollFriction = ViewConfiguration.getScrollFriction();
                    int rotation = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 4;
                    Object[] out = new Object[1];
                    decodeShiftCipher(length, "", delta, rotation, true, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 2;
                        break;
                    }
                    index = -1;
                    break;
                }
            case 1969669106:
                {
                    char key = (char) (43824 - (ViewConfiguration.getMinimumFlingVelocity() >> 16));
                    int length = 9 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                    int offset = 22 - TextUtils.indexOf("", '0', 0, 0);
                    Object[] out = new Object[1];
                    decodeLongCipher(key, length, offset, out);
                    if (name.equals(((String) out[0]).intern())) {
                        index = 3;
                        break;
                    }
                    index = -1;
                    break;
                }
            default:
                index = -1;
                break;
        }
        // Indexes 0 to 18 each name one FairBid or mediation type. -1 and any other value return
        // null, meaning the bridge maps no class to that name.
        switch (index) {
            case 0:
                return FairBid.class;
            case 1:
                return MediationManager.class;
            case 2:
                return Constants.AdType.class;
            case 3:
                return FairBid.AdsConfig.class;
            case 4:
                return MediationConfig.class;
            case 5:
                return PlacementsHandler.class;
            case 6:
                return Placement.class;
            case 7:
                return InterstitialListener.class;
            case 8:
                return RewardedListener.class;
            case 9:
                return ImpressionData.class;
            case 10:
                return Interstitial.class;
            case 11:
                return PlacementType.class;
            case 12:
                return Rewarded.class;
            case 13:
                return ShowOptions.class;
            case 14:
                return CachedAd.class;
            case 15:
                return NetworkAdapter.class;
            case 16:
                return AdapterPool.class;
            case 17:
                return AdapterConfiguration.class;
            case 18:
                return EventStream.class;
            default:
                return null;
        }
    }

    /**
     * Same opcode 4 route as installInterstitialListener.
     */
    private static void setInterstitialListener(InterstitialListener listener) {
        dispatch(new Object[]{listener}, 2076392979, -2076392975, (int) System.currentTimeMillis());
    }

    /**
     * Package entry that reports FairBid's started state through checkStarted.
     */
    static boolean isSdkStarted() {
        int i = branchCounter + 5;
        branchState = i % 128;
        boolean started;
        if (i % 2 == 0) {
            started = checkStarted();
            int trap = 48 / 0;
        } else {
            started = checkStarted();
        }
        return started;
    }

    /**
     * Reads the placements handler from the given manager; placementsHandlerOf is the caller.
     */
    private static PlacementsHandler getPlacementsHandler(MediationManager manager) {
        int i = branchCounter + 81;
        branchState = i % 128;
        if (i % 2 == 0) {
            manager.getPlacementsHandler();
            throw null;
        }
        PlacementsHandler placementsHandler = manager.getPlacementsHandler();
        int next = branchState + 91;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return placementsHandler;
    }

    /**
     * 1371555290 + (-1371555284) = 6 selects readSdkFieldOp with this bridge as args[0]. The
     * identity hash is only noise, so the version is whatever static String field readSdkFieldOp
     * resolves on FairBid, or null.
     */
    @Override
    public final String getSdkVersion() {
        return (String) dispatch(new Object[]{this}, 1371555290, -1371555284, System.identityHashCode(this));
    }

    /**
     * Handler for opcode 4. It passes the listener from args[0] to
     * Interstitial.setInterstitialListener and returns null, because the operation has no result.
     */
    private static Object setInterstitialListenerOp(Object[] args) {
        InterstitialListener listener = (InterstitialListener) args[0];
        int i = branchState + 45;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            Interstitial.setInterstitialListener(listener);
            throw null;
        }
        Interstitial.setInterstitialListener(listener);
        int next = branchState + 19;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 80 / 0;
        }
        return null;
    }

    /**
     * Same opcode 5 route as placementNameOf, ending in placement.getName().
     */
    private static String getPlacementName(Placement placement) {
        return (String) dispatch(new Object[]{placement}, 546626079, -546626074, (int) System.currentTimeMillis());
    }

    /**
     * Package entry that converts an AdType to its PlacementType through toPlacementType.
     */
    static PlacementType placementTypeOf(Constants.AdType type) {
        int i = branchState + 75;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            toPlacementType(type);
            throw null;
        }
        PlacementType placementType = toPlacementType(type);
        int next = branchState + 113;
        branchCounter = next % 128;
        if (next % 2 != 0) {
            int trap = 20 / 0;
        }
        return placementType;
    }

    /**
     * Package entry for the AdType of a placement; it delegates to getAdType.
     */
    static Constants.AdType adTypeOf(Placement placement) {
        int i = branchCounter + 49;
        branchState = i % 128;
        if (i % 2 == 0) {
            getAdType(placement);
            throw null;
        }
        Constants.AdType type = getAdType(placement);
        branchCounter = (branchState + 49) % 128;
        return type;
    }

    /**
     * Package entry for the mediation manager singleton; it delegates to getMediationManager.
     */
    static MediationManager currentMediationManager() {
        branchState = (branchCounter + 49) % 128;
        MediationManager manager = getMediationManager();
        int i = branchCounter + 91;
        branchState = i % 128;
        if (i % 2 == 0) {
            int trap = 33 / 0;
        }
        return manager;
    }

    /**
     * Package entry for the rendering SDK version; it delegates to getRenderingSdkVersion.
     */
    static String renderingSdkVersionOf(ImpressionData data) {
        int i = branchState + 51;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            getRenderingSdkVersion(data);
            throw null;
        }
        return getRenderingSdkVersion(data);
    }

    // Reads a static String field of FairBid, falling back to the SDK's reflection helper.
    private static Object readSdkFieldOp(Object[] args) {
        FairBidBridge bridge = (FairBidBridge) args[0];
        int i = branchCounter + 115;
        branchState = i % 128;
        int parity = i % 2;
        // First try: look up a declared field on FairBid by a decoded name and read it with a null
        // receiver, which works only for a static field.
        try {
            Field declaredField;
            if (parity == 0) {
                Class<FairBid> type = FairBid.class;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(1, 1);
                char key = (char) (packedPositionForChild < 1L ? -1 : packedPositionForChild == 1L ? 0 : 1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = 79 % (elapsedCpuTime < 1L ? -1 : elapsedCpuTime == 1L ? 0 : 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = 4579 >>> (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                Object[] out = new Object[1];
                decodeLongCipher(key, length, offset, out);
                declaredField = type.getDeclaredField(((String) out[0]).intern());
            } else {
                Class<FairBid> type = FairBid.class;
                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                char key = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1);
                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                int length = 12 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                int offset = (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 137;
                Object[] out = new Object[1];
                decodeLongCipher(key, length, offset, out);
                declaredField = type.getDeclaredField(((String) out[0]).intern());
            }
            // A non-String value fails this cast with ClassCastException. A field that is missing
            // or not accessible throws from getDeclaredField or get. All of these are Exceptions,
            // so each falls through to the fallback below.
            return (String) declaredField.get(null);
        } catch (Exception e) {
            try {
                // The fallback asks the SDK core's ReflectionHelper for a static field of FairBid
                // under a second decoded name.
                ReflectionHelper helper = SdkCore.getInstance().getReflectionHelper();
                Class<FairBid> type = FairBid.class;
                char key = (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 17979);
                float complexToFloat = TypedValue.complexToFloat(0);
                int length = (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 23;
                int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 149;
                Object[] out = new Object[1];
                decodeLongCipher(key, length, offset, out);
                return helper.getStaticField(type, ((String) out[0]).intern());
            } catch (Exception ignored) {
                return null;
            }
        }
    }

    /**
     * Asks the AdType constant for its PlacementType. A null type throws NullPointerException.
     */
    private static PlacementType toPlacementType(Constants.AdType type) {
        branchState = (branchCounter + 119) % 128;
        PlacementType placementType = type.getPlacementType();
        int i = branchState + 15;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return placementType;
    }

    /**
     * Reads the AdType of the placement; adTypeOf is the caller.
     */
    private static Constants.AdType getAdType(Placement placement) {
        int i = branchState + 65;
        branchCounter = i % 128;
        if (i % 2 != 0) {
            placement.getAdType();
            throw null;
        }
        Constants.AdType adType = placement.getAdType();
        branchCounter = (branchState + 101) % 128;
        return adType;
    }

    /**
     * Installs the listener globally through the static Rewarded.setRewardedListener.
     */
    private static void setRewardedListener(RewardedListener listener) {
        int i = branchCounter + 107;
        branchState = i % 128;
        if (i % 2 == 0) {
            Rewarded.setRewardedListener(listener);
            int trap = 79 / 0;
        } else {
            Rewarded.setRewardedListener(listener);
        }
    }

    /**
     * 121947640 + (-121947639) = 1 selects the map-building case. A fresh HashMap is built and
     * every name is decoded again on each call, because nothing here keeps the map.
     */
    @Override
    final Map<String, ScriptBridge.Invoker> createFunctions() {
        return (Map) dispatch(new Object[]{this}, 121947640, -121947639, System.identityHashCode(this));
    }

    /**
     * Generic rethrow: the unchecked cast to T lets the compiler accept throwing any Throwable,
     * and at run time the original object is thrown unchanged. The RuntimeException return type
     * lets callers write throw rethrow(...), so the compiler sees that path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
