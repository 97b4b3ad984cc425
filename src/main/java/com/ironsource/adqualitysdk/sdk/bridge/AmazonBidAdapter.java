/*
 * Exposes the Amazon APS and DTB ad SDK to scripts through ScriptBridge: findClass turns
 * script-supplied names into SDK classes, and createFunctions registers invokers that call static
 * access methods to read bid, creative, pricing, rendering and slot data off SDK objects. Those
 * names are kept encoded in a char table loaded at class load and turned back into strings by
 * decodeString, whose helper methods are resolved reflectively and cached in
 * ReflectionCache.cache. Several access methods route through dispatch. DecodingMap and
 * DecodingExecutor stand in for a DTBFetchManager map and a thread pool, reporting each put or
 * execute to the script before performing it.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.Bundle;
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

import com.amazon.aps.ads.Aps;
import com.amazon.aps.ads.ApsAd;
import com.amazon.aps.ads.ApsAdController;
import com.amazon.aps.ads.ApsAdRequest;
import com.amazon.aps.ads.ApsAdView;
import com.amazon.aps.ads.activity.ApsAdActivity;
import com.amazon.aps.ads.activity.ApsInterstitialActivity;
import com.amazon.aps.ads.listeners.ApsAdListener;
import com.amazon.aps.ads.listeners.ApsAdRequestListener;
import com.amazon.aps.ads.model.ApsAdFormat;
import com.amazon.aps.ads.model.ApsAdType;
import com.amazon.device.ads.AdRegistration;
import com.amazon.device.ads.AdType;
import com.amazon.device.ads.DTBActivity;
import com.amazon.device.ads.DTBAdActivity;
import com.amazon.device.ads.DTBAdBannerListener;
import com.amazon.device.ads.DTBAdBaseBannerListener;
import com.amazon.device.ads.DTBAdBaseInterstitialListener;
import com.amazon.device.ads.DTBAdCallback;
import com.amazon.device.ads.DTBAdExpandedListener;
import com.amazon.device.ads.DTBAdInterstitial;
import com.amazon.device.ads.DTBAdInterstitialListener;
import com.amazon.device.ads.DTBAdListener;
import com.amazon.device.ads.DTBAdLoader;
import com.amazon.device.ads.DTBAdRequest;
import com.amazon.device.ads.DTBAdResponse;
import com.amazon.device.ads.DTBAdSize;
import com.amazon.device.ads.DTBAdView;
import com.amazon.device.ads.DTBAdViewSupportClient;
import com.amazon.device.ads.DTBFetchFactory;
import com.amazon.device.ads.DTBFetchManager;
import com.amazon.device.ads.DTBInterstitialActivity;
import com.amazon.device.ads.DTBRenderer;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.json.JSONObject;

// Script bridge for the Amazon ad SDK: exposes its classes and accessors to scripts.
public final class AmazonBidAdapter extends ScriptBridge {
    /**
     * Counters used only by this class's decodeString. decodeTick is read there but never assigned
     * anywhere in this class, so it keeps its default 0; as a result decodeTock is set to (0 + 91)
     * % 128 = 91 or (0 + 115) % 128 = 115, and neither value reaches the decoded characters.
     */
    private static int decodeTick;
    private static int decodeTock = 1;
    /**
     * Set by initDecodeTable and passed, unchanged, as the third argument of the per-character
     * combining call in decodeString, so every name decoded by the outer class shares this one key
     * together with the per-call char key.
     */
    private static long decodeKey;
    /**
     * flowState and flowCounter are shared by almost all static methods here. Each update takes
     * the other counter (or itself) plus a constant modulo 128, so both stay in 0..127; for
     * example the static initializer ends with flowCounter = (1 + 29) % 128 = 30. Their parity
     * picks branches in many methods, so results of those branches depend on the call history of
     * the whole class.
     */
    private static int flowState = 1;
    /**
     * Holds 1191 encoded chars once initDecodeTable has run. decodeString reads the slice starting
     * at its offset argument and running for count chars, so offset + count must stay within 1191.
     */
    private static char[] encodedChars;
    private static int flowCounter;

    static {
        // Must run before any decodeString call; running it first in the static initializer means
        // the table and decodeKey are ready before the constructor, findClass or createFunctions
        // can run.
        initDecodeTable();
        // The results of these platform calls are unused.
        KeyEvent.getDeadChar(0, 0);
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getMinimumFlingVelocity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        SystemClock.currentThreadTimeMillis();
        AndroidCharacter.getMirror('0');
        android.os.Process.myPid();
        android.os.Process.getElapsedCpuTime();
        View.resolveSize(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        Color.green(0);
        android.os.Process.myPid();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myPid();
        View.combineMeasuredStates(0, 0);
        View.MeasureSpec.getSize(0);
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", "");
        Color.blue(0);
        Color.green(0);
        KeyEvent.getDeadChar(0, 0);
        SystemClock.currentThreadTimeMillis();
        View.combineMeasuredStates(0, 0);
        android.os.Process.getElapsedCpuTime();
        android.os.Process.getElapsedCpuTime();
        KeyEvent.normalizeMetaState(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getWindowTouchSlop();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.getGidForName("");
        View.MeasureSpec.getMode(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        SystemClock.elapsedRealtime();
        Color.rgb(0, 0, 0);
        Drawable.resolveOpacity(0, 0);
        ExpandableListView.getPackedPositionForGroup(0);
        View.MeasureSpec.getMode(0);
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getTrimmedLength("");
        android.os.Process.myPid();
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.lastIndexOf("", '0');
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getScrollFriction();
        Color.rgb(0, 0, 0);
        ViewConfiguration.getWindowTouchSlop();
        android.os.Process.getElapsedCpuTime();
        MotionEvent.axisFromString("");
        SystemClock.currentThreadTimeMillis();
        android.os.Process.myTid();
        View.resolveSize(0, 0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        MotionEvent.axisFromString("");
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.indexOf("", '0', 0, 0);
        View.MeasureSpec.getSize(0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ExpandableListView.getPackedPositionGroup(0L);
        View.MeasureSpec.getMode(0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getTapTimeout();
        TextUtils.getTrimmedLength("");
        Color.rgb(0, 0, 0);
        KeyEvent.normalizeMetaState(0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        AndroidCharacter.getMirror('0');
        SystemClock.uptimeMillis();
        KeyEvent.keyCodeFromString("");
        Color.red(0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getDoubleTapTimeout();
        ViewConfiguration.getWindowTouchSlop();
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.getTrimmedLength("");
        ViewConfiguration.getMaximumFlingVelocity();
        TextUtils.getTrimmedLength("");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        TextUtils.indexOf("", '0');
        KeyEvent.getDeadChar(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        KeyEvent.getModifierMetaStateMask();
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getScrollBarFadeDuration();
        android.os.Process.getThreadPriority(0);
        android.os.Process.getThreadPriority(0);
        Color.rgb(0, 0, 0);
        ExpandableListView.getPackedPositionChild(0L);
        AndroidCharacter.getMirror('0');
        ViewConfiguration.getScrollBarSize();
        ViewConfiguration.getScrollDefaultDelay();
        AndroidCharacter.getMirror('0');
        AudioTrack.getMaxVolume();
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getMaximumDrawingCacheSize();
        ViewConfiguration.getScrollFriction();
        SystemClock.elapsedRealtime();
        Color.alpha(0);
        TextUtils.getCapsMode("", 0, 0);
        Color.alpha(0);
        TextUtils.lastIndexOf("", '0');
        Color.rgb(0, 0, 0);
        Color.green(0);
        KeyEvent.getMaxKeyCode();
        KeyEvent.getModifierMetaStateMask();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "");
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.getElapsedCpuTime();
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TypedValue.complexToFloat(0);
        ImageFormat.getBitsPerPixel(0);
        KeyEvent.getDeadChar(0, 0);
        TypedValue.complexToFloat(0);
        TextUtils.lastIndexOf("", '0');
        KeyEvent.getDeadChar(0, 0);
        Color.argb(0, 0, 0, 0);
        Color.argb(0, 0, 0, 0);
        ExpandableListView.getPackedPositionType(0L);
        ViewConfiguration.getScrollBarSize();
        KeyEvent.getModifierMetaStateMask();
        AudioTrack.getMinVolume();
        AudioTrack.getMaxVolume();
        AudioTrack.getMinVolume();
        android.os.Process.getThreadPriority(0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getDoubleTapTimeout();
        SystemClock.currentThreadTimeMillis();
        TextUtils.indexOf("", '0');
        Gravity.getAbsoluteGravity(0, 0);
        android.os.Process.getElapsedCpuTime();
        View.MeasureSpec.getSize(0);
        Color.green(0);
        KeyEvent.getMaxKeyCode();
        PointF.length(0.0F, 0.0F);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        View.MeasureSpec.makeMeasureSpec(0, 0);
        ViewConfiguration.getMaximumFlingVelocity();
        AudioTrack.getMinVolume();
        ViewConfiguration.getWindowTouchSlop();
        MotionEvent.axisFromString("");
        View.getDefaultSize(0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        android.os.Process.myPid();
        ViewConfiguration.getMaximumDrawingCacheSize();
        KeyEvent.getDeadChar(0, 0);
        SystemClock.uptimeMillis();
        Color.blue(0);
        AudioTrack.getMaxVolume();
        ViewConfiguration.getKeyRepeatTimeout();
        View.combineMeasuredStates(0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getTouchSlop();
        TextUtils.indexOf("", '0', 0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        MotionEvent.axisFromString("");
        ViewConfiguration.getFadingEdgeLength();
        Color.alpha(0);
        KeyEvent.getDeadChar(0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getScrollBarSize();
        TextUtils.getCapsMode("", 0, 0);
        View.getDefaultSize(0, 0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getWindowTouchSlop();
        View.resolveSizeAndState(0, 0, 0);
        PointF.length(0.0F, 0.0F);
        ViewConfiguration.getWindowTouchSlop();
        KeyEvent.getModifierMetaStateMask();
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        View.resolveSizeAndState(0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatTimeout();
        ExpandableListView.getPackedPositionChild(0L);
        View.MeasureSpec.getMode(0);
        // Seeds flowCounter from flowState at class load, the last step of static initialization.
        flowCounter = (flowState + 29) % 128;
    }

    /**
     * Only hands className to ScriptBridge; the class table and the function map come from the
     * findClass and createFunctions overrides, which the base class is expected to call.
     */
    public AmazonBidAdapter(String className) {
        super(className);
    }

    // Decodes count characters of the encoded table, starting at offset, into out[0].
    private static void decodeString(char key, int count, int offset, Object[] out) {
        // The whole body sits in one try so that any Throwable, including the checked one thrown
        // after the loops, leaves through rethrow without being wrapped or declared.
        try {
            DecodeCursor cursor = new DecodeCursor();
            // Decoding runs in two phases over the same cursor: phase one turns each encoded char
            // into a long in decoded, phase two narrows those longs into chars. A count of 0 skips
            // both loops and yields an empty string without any reflective call; a negative count
            // throws NegativeArraySizeException here.
            long[] decoded = new long[count];
            // cursor.position is the loop index for both phases; it is reset to 0 here and again
            // before phase two.
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int index = cursor.position;
                // Phase one is finished once the cursor reaches count; only then are the collected
                // longs turned into chars.
                if (index >= count) {
                    char[] chars = new char[count];
                    cursor.position = 0;
                    while (true) {
                        int charIndex = cursor.position;
                        if (charIndex >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        // decodeTick is 0 in this class, so step is 115 and odd, and control goes
                        // on past this if block to the assignment below it.
                        int step = decodeTick + 115;
                        decodeTock = step % 128;
                        if (step % 2 == 0) {
                            chars[charIndex] = (char) (int) decoded[charIndex];
                            try {
                                Object[] args = {cursor, cursor};
                                Map cache = ReflectionCache.cache;
                                Object method = cache.get(-182640282);
                                if (method == null) {
                                    method = ((Class) ReflectionCache.resolveClass((char) View.resolveSize(0, 0),
                                            TextUtils.indexOf("", "", 0, 0) + 41, TextUtils.indexOf("", "")))
                                            .getMethod("", Object.class, Object.class);
                                    cache.put(-182640282, method);
                                }
                                ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break;
                            }
                            int trap = 96 / 0;
                            continue;
                        }
                        // Narrows the long first to int and then to char, keeping only its low 16
                        // bits; for example a decoded value of 0x10041 becomes the char 0x0041.
                        chars[charIndex] = (char) (int) decoded[charIndex];
                        // The method cached under -182640282 receives the cursor twice. This loop
                        // never changes cursor.position itself, so it ends only because that call
                        // moves the position forward.
                        try {
                            Object[] args = {cursor, cursor};
                            Map cache = ReflectionCache.cache;
                            // All reflective helpers share ReflectionCache.cache, keyed by fixed
                            // ints. The first use resolves the class and method and stores the
                            // Method; later uses skip resolution entirely, so the class-key
                            // arithmetic in the null branch runs at most once per key unless the
                            // cache is cleared.
                            Object method = cache.get(-182640282);
                            if (method == null) {
                                char classKey = (char) TextUtils.indexOf("", "", 0, 0);
                                float complexToFloat = TypedValue.complexToFloat(0);
                                method = ((Class) ReflectionCache.resolveClass(classKey,
                                        (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 41,
                                        ViewConfiguration.getTapTimeout() >> 16))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            // A failure in phase two stops decoding with out[0] still unwritten;
                            // the code after both loops then rethrows it.
                            failure = e;
                            break;
                        }
                    }
                    // Reached only when phase two broke on a failure, because success returns from
                    // inside that loop.
                    break;
                }
                decodeTock = (decodeTick + 91) % 128;
                // Reads the encoded char for this position. An offset + index at or beyond 1191
                // throws ArrayIndexOutOfBoundsException, which the outer catch passes on through
                // rethrow.
                char encoded = encodedChars[offset + index];
                Map cache;
                Long value;
                try {
                    // First call maps the encoded char, passed as an int, to a boxed Long. The
                    // longValue call below is inside the try, so a null result raises
                    // NullPointerException that is captured as failure instead of escaping
                    // directly.
                    Object[] args = {(int) encoded};
                    cache = ReflectionCache.cache;
                    Object method = cache.get(2056454045);
                    if (method == null) {
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        method = ((Class) ReflectionCache.resolveClass((char) ((elapsedRealtime < 0L ? -1
                                : elapsedRealtime == 0L ? 0 : 1) - 1), 41 - View.combineMeasuredStates(0, 0),
                                -1 - TextUtils.lastIndexOf("", '0', 0))).getMethod("", int.class);
                        cache.put(2056454045, method);
                    }
                    value = (Long) ((Method) method).invoke(null, args);
                    value.longValue();
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // Second call combines four inputs into the character's long: the mapped value,
                // the current cursor position, decodeKey and the caller's char key. Passing the
                // position lets the same encoded char give different results at different places
                // in a name.
                long position = cursor.position;
                long keyValue = decodeKey;
                long result;
                try {
                    // Arguments are filled from index 3 down, but their order matches the
                    // parameter types resolved below (long, long, long, int); Method.invoke
                    // unboxes the Long and Integer objects into those primitives.
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = keyValue;
                    args[1] = position;
                    args[0] = value;
                    Object method = cache.get(145927912);
                    if (method == null) {
                        char classKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        int classLength = Color.red(0) + 41;
                        float length = PointF.length(0.0F, 0.0F);
                        Class decoderClass = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = decoderClass.getMethod("", types);
                        cache.put(145927912, method);
                    }
                    // The boxed result is cast to Long and unboxed; a null return would throw
                    // NullPointerException inside the try and end decoding as a failure.
                    result = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break;
                }
                // The long is stored before the cursor is advanced. If the advance then fails,
                // decoded holds a partial result but out[0] is never assigned, so callers get an
                // exception rather than a half-built name.
                decoded[index] = result;
                try {
                    Object[] args = {cursor, cursor};
                    Object method = cache.get(-182640282);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) Color.green(0),
                                TextUtils.getTrimmedLength("") + 41, ViewConfiguration.getWindowTouchSlop() >> 8))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, args);
                    // Success goes straight to the next character; only the catch path reaches the
                    // break below.
                    continue;
                } catch (Throwable e) {
                    failure = e;
                }
                break;
            }
            // Method.invoke wraps exceptions thrown by the called method in
            // InvocationTargetException, so its cause is rethrown to surface the real error.
            // Failures with no cause, such as NoSuchMethodException from getMethod, are thrown as
            // they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable t) {
            // rethrow never returns; writing it as a throw statement just satisfies the compiler
            // that this path ends.
            throw rethrow(t);
        }
    }

    /**
     * Private wrapper around DTBAdResponse.getRenderingBundle; the package-level
     * accessRenderingBundle below is the entry point used by a script invoker.
     */
    private static Bundle getRenderingBundle(DTBAdResponse response) {
        flowState = (flowCounter + 27) % 128;
        Bundle renderingBundle = response.getRenderingBundle();
        int step = flowState + 37;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return renderingBundle;
    }

    /**
     * Called by an invoker in createFunctions with the DTBAdResponse taken from the first script
     * argument.
     */
    static Bundle accessRenderingBundle(DTBAdResponse response) {
        int step = flowState + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            getRenderingBundle(response);
            throw null;
        }
        return getRenderingBundle(response);
    }

    /**
     * Returns the list of DTBAdSize entries the response reports, as the SDK hands it back;
     * accessDtbAds is the public route to it.
     */
    private static List<DTBAdSize> getDtbAds(DTBAdResponse response) {
        flowCounter = (flowState + 13) % 128;
        List dtbAds = response.getDTBAds();
        int step = flowCounter + 75;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return dtbAds;
    }

    /**
     * The constants add up to 1045667962 - 1045667955 = 7, so dispatch reaches case 7 and returns
     * DTBFetchFactory.getInstance(). An empty argument array is enough because that case never
     * reads args.
     */
    private static DTBFetchFactory getFetchFactory() {
        return (DTBFetchFactory) dispatch(new Object[0], 1045667962, -1045667955, (int) System.currentTimeMillis());
    }

    /**
     * Reads the DTBAdView held by an ApsAd; accessAdView is the entry point used by scripts.
     */
    private static DTBAdView getAdView(ApsAd ad) {
        int step = flowCounter + 109;
        flowState = step % 128;
        if (step % 2 == 0) {
            ad.getAdView();
            throw null;
        }
        DTBAdView adView = ad.getAdView();
        int step2 = flowCounter + 35;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return adView;
    }

    /**
     * Reads the rendering map of a bid response; the map's keys and values come from the SDK
     * unchanged.
     */
    private static HashMap<String, Object> getRenderingMap(DTBAdResponse response) {
        int step = flowCounter + 7;
        flowState = step % 128;
        if (step % 2 == 0) {
            response.getRenderingMap();
            throw null;
        }
        return response.getRenderingMap();
    }

    /**
     * Takes no argument because the app key comes from AdRegistration's static state rather than
     * from an ad object.
     */
    private static String getAppKey() {
        int step = flowState + 93;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            AdRegistration.getAppKey();
            throw null;
        }
        return AdRegistration.getAppKey();
    }

    /**
     * Reads the bid id of a response; accessBidId wraps this for the invoker in createFunctions.
     */
    private static String getBidId(DTBAdResponse response) {
        int step = flowState + 45;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            response.getBidId();
            throw null;
        }
        return response.getBidId();
    }

    /**
     * Target of dispatch case 9. It casts args[0] to DTBAdResponse before the second hop, so a
     * wrong argument type fails here with ClassCastException. It then calls dispatch again with
     * 639153118 - 639153114 = 4, reaching getVideoCustomParamsFromArgs.
     */
    private static Object redispatchVideoCustomParams(Object[] args) {
        Object[] forwarded = {(DTBAdResponse) args[0]};
        flowCounter = (flowState + 53) % 128;
        Map map = (Map) dispatch(forwarded, 639153118, -639153114, (int) System.currentTimeMillis());
        int step = flowState + 93;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return map;
    }

    /**
     * Script-facing access to an ApsAd's view; it delegates to getAdView.
     */
    static DTBAdView accessAdView(ApsAd ad) {
        flowState = (flowCounter + 125) % 128;
        DTBAdView view = getAdView(ad);
        int step = flowState + 13;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return view;
    }

    /**
     * Script-facing access to the DTBAdSize list of a response, returned as a raw List for the
     * invoker.
     */
    static List accessDtbAds(DTBAdResponse response) {
        flowState = (flowCounter + 31) % 128;
        List<DTBAdSize> list = getDtbAds(response);
        flowState = (flowCounter + 43) % 128;
        return list;
    }

    /**
     * Target of dispatch case 6; it takes the ApsAd from args[0] and returns its ApsAdRequest.
     */
    private static Object getApsAdRequestFromArgs(Object[] args) {
        ApsAd ad = (ApsAd) args[0];
        int step = flowState + 79;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            getApsAdRequest(ad);
            throw null;
        }
        ApsAdRequest request = getApsAdRequest(ad);
        flowCounter = (flowState + 109) % 128;
        return request;
    }

    /**
     * Static so the anonymous invoker in createFunctions can call it; the adapter is passed in
     * explicitly and becomes the outer instance that the new DecodingMap reports to.
     */
    static DecodingMap accessWrapMap(AmazonBidAdapter adapter, HashMap map, ScriptCallback callback) {
        int step = flowCounter + 79;
        flowState = step % 128;
        int parity = step % 2;
        DecodingMap wrapped = adapter.wrapMap(map, callback);
        if (parity == 0) {
            int trap = 45 / 0;
        }
        flowCounter = (flowState + 121) % 128;
        return wrapped;
    }

    /**
     * Script-facing access to the ad type of a DTBAdSize, delegating to getAdType.
     */
    static AdType accessAdType(DTBAdSize size) {
        int step = flowCounter + 85;
        flowState = step % 128;
        if (step % 2 == 0) {
            getAdType(size);
            throw null;
        }
        return getAdType(size);
    }

    /**
     * Static bridge, like accessWrapMap, that builds a DecodingExecutor bound to the given adapter
     * and script callback.
     */
    static DecodingExecutor accessWrapExecutor(AmazonBidAdapter adapter, ThreadPoolExecutor executor,
            ScriptCallback callback) {
        int step = flowState + 89;
        flowCounter = step % 128;
        int parity = step % 2;
        DecodingExecutor wrapped = adapter.wrapExecutor(executor, callback);
        if (parity != 0) {
            int trap = 14 / 0;
        }
        return wrapped;
    }

    // Mixed boolean-arithmetic selector: the pair of constants at each call site picks the case.
    public static Object dispatch(Object[] args, int selector, int check, int salt) {
        int notSelector = ~selector;
        int notCheck = ~check;
        Object result;
        // For every salt this expression equals selector + check. Checked bit by bit: over all
        // eight combinations of one selector, check and salt bit, the weighted terms add up to the
        // selector bit plus the check bit, so salt never changes the case and overflow wraps the
        // same way as plain addition. Example: 1438808718 + (-1438808717) = 1, case 1.
        switch (selector * -317 + check * 319 + (~(check | (~salt | selector)) | ~(notSelector | notCheck | salt)) * -318
                + (~(selector | salt) | ~(notCheck | selector)) * -318
                + (~(notSelector | salt) | notCheck) * 318) {
            case 1:
                {
                    // Case 1 reads the impression URL inline instead of through a helper; args[0]
                    // must be a DTBAdResponse.
                    DTBAdResponse response = (DTBAdResponse) args[0];
                    flowCounter = (flowState + 87) % 128;
                    result = response.getImpressionUrl();
                    flowState = (flowCounter + 77) % 128;
                    break;
                }
            // Cases 2 to 9 pass args through unchanged, and each target casts args[0] to the SDK
            // type it expects. A selector pair combined with the wrong argument type therefore
            // throws ClassCastException inside the target.
            case 2:
                result = getAdLoaderFromArgs(args);
                break;
            case 3:
                result = isInterstitialFromArgs(args);
                break;
            case 4:
                result = getVideoCustomParamsFromArgs(args);
                break;
            case 5:
                result = getPubSettingsFromArgs(args);
                break;
            case 6:
                result = getApsAdRequestFromArgs(args);
                break;
            case 7:
                result = getFetchFactoryFromArgs(args);
                break;
            case 8:
                result = getBidInfoFromArgs(args);
                break;
            case 9:
                result = redispatchVideoCustomParams(args);
                break;
            // Any sum outside 1..9 lands here. The crid callers use -1300104236 + 1300104236 = 0
            // to reach it on purpose, so a mistyped pair would also silently read a crid.
            default:
                result = getCridFromArgs(args);
                break;
        }
        return result;
    }

    /**
     * Script-facing access to an ApsAd's format, delegating to getApsAdFormat.
     */
    static ApsAdFormat accessApsAdFormat(ApsAd ad) {
        flowState = (flowCounter + 117) % 128;
        ApsAdFormat format = getApsAdFormat(ad);
        int step = flowState + 41;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return format;
    }

    /**
     * One of two getSlotUuid overloads; Java chooses between this ApsAd version and the DTBAdSize
     * version by the static type of the argument.
     */
    private static String getSlotUuid(ApsAd ad) {
        flowCounter = (flowState + 99) % 128;
        String slotUuid = ad.getSlotUuid();
        int step = flowCounter + 49;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return slotUuid;
    }

    /**
     * Sets decodeKey before the table so both are ready together. The char view reads each pair of
     * bytes as one char in the buffer's default big-endian order, and get asks for exactly 1191
     * chars, so fewer than 2382 source bytes throw BufferUnderflowException. getBytes with a
     * charset name can throw the checked UnsupportedEncodingException, which is why the body is
     * wrapped and passed to rethrow; any exception here aborts class initialization.
     */
    static void initDecodeTable() {
        try {
            decodeKey = -6577524040100244780L;
            char[] chars = new char[1191];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1191);
            encodedChars = chars;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Reads the ApsAdFormat of an ad for accessApsAdFormat.
     */
    private static ApsAdFormat getApsAdFormat(ApsAd ad) {
        flowState = (flowCounter + 45) % 128;
        ApsAdFormat apsAdFormat = ad.getApsAdFormat();
        int step = flowState + 59;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 27 / 0;
        }
        return apsAdFormat;
    }

    /**
     * Returns the ApsAdRequest the ad reports as its loader; dispatch case 2 reaches this through
     * getAdLoaderFromArgs.
     */
    private static ApsAdRequest getAdLoader(ApsAd ad) {
        flowState = (flowCounter + 65) % 128;
        ApsAdRequest adLoader = ad.getAdLoader();
        int step = flowCounter + 61;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return adLoader;
    }

    /**
     * Returns the ApsAdRequest attached to the ad; reached through dispatch case 6.
     */
    private static ApsAdRequest getApsAdRequest(ApsAd ad) {
        flowCounter = (flowState + 37) % 128;
        ApsAdRequest apsAdRequest = ad.getApsAdRequest();
        int step = flowState + 53;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return apsAdRequest;
    }

    /**
     * Reads the DTB ad type of a size entry for accessAdType.
     */
    private static AdType getAdType(DTBAdSize size) {
        int step = flowState + 107;
        flowCounter = step % 128;
        int parity = step % 2;
        AdType dtbAdType = size.getDTBAdType();
        if (parity != 0) {
            int trap = 21 / 0;
        }
        int step2 = flowCounter + 83;
        flowState = step2 % 128;
        if (step2 % 2 == 0) {
            throw null;
        }
        return dtbAdType;
    }

    /**
     * Target of dispatch case 7. It ignores args and returns the shared DTBFetchFactory instance.
     */
    private static Object getFetchFactoryFromArgs(Object[] args) {
        int step = flowState + 67;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            DTBFetchFactory.getInstance();
            throw null;
        }
        DTBFetchFactory instance = DTBFetchFactory.getInstance();
        int step2 = flowState + 67;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return instance;
    }

    /**
     * The pair sums to -2128380422 + 2128380431 = 9, so dispatch runs case 9, which dispatches
     * again with sum 4; the map therefore comes from two hops before reaching the SDK call.
     */
    static Map accessVideoCustomParams(DTBAdResponse response) {
        return (Map) dispatch(new Object[]{response}, -2128380422, 2128380431, (int) System.currentTimeMillis());
    }

    /**
     * Sum 1438808718 - 1438808717 = 1 selects dispatch case 1, which reads the impression URL
     * straight from the response.
     */
    static String accessImpressionUrl(DTBAdResponse response) {
        flowCounter = (flowState + 87) % 128;
        String impressionUrl = (String) dispatch(new Object[]{response}, 1438808718, -1438808717,
                (int) System.currentTimeMillis());
        int step = flowCounter + 43;
        flowState = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return impressionUrl;
    }

    /**
     * Target of dispatch case 5; it casts args[0] to DTBAdSize and returns that size's publisher
     * settings JSON.
     */
    private static Object getPubSettingsFromArgs(Object[] args) {
        DTBAdSize size = (DTBAdSize) args[0];
        int step = flowCounter + 41;
        flowState = step % 128;
        if (step % 2 == 0) {
            getPubSettings(size);
            throw null;
        }
        JSONObject settings = getPubSettings(size);
        flowCounter = (flowState + 89) % 128;
        return settings;
    }

    /**
     * Entry point for the app-key invoker, which ignores its script arguments.
     */
    static String accessAppKey() {
        flowCounter = (flowState + 103) % 128;
        String appKey = getAppKey();
        flowCounter = (flowState + 57) % 128;
        return appKey;
    }

    /**
     * Both branches make the same dispatch call with sum 7, so the factory returned is
     * DTBFetchFactory.getInstance() either way.
     */
    static DTBFetchFactory accessFetchFactory() {
        int step = flowState + 69;
        flowCounter = step % 128;
        DTBFetchFactory factory;
        if (step % 2 != 0) {
            factory = (DTBFetchFactory) dispatch(new Object[0], 1045667962, -1045667955, (int) System.currentTimeMillis());
            int trap = 87 / 0;
        } else {
            factory = (DTBFetchFactory) dispatch(new Object[0], 1045667962, -1045667955, (int) System.currentTimeMillis());
        }
        return factory;
    }

    @Override
    public final String getSdkVersion() {
        int step = flowState + 61;
        flowCounter = step % 128;
        String version;
        if (step % 2 != 0) {
            version = AdRegistration.getVersion();
            int trap = 2 / 0;
        } else {
            version = AdRegistration.getVersion();
        }
        return version;
    }

    /**
     * Uses the same constants as the inner hop of case 9, so it reaches case 4 directly, skipping
     * the redispatch step.
     */
    private static Map<String, String> getVideoCustomParams(DTBAdResponse response) {
        return (Map) dispatch(new Object[]{response}, 639153118, -639153114, (int) System.currentTimeMillis());
    }

    /**
     * Returns a primitive boolean. isInterstitialFromArgs boxes it to Boolean as an Object, and
     * accessIsInterstitial unboxes it again, so that Boolean is never null.
     */
    private static boolean isInterstitial(DTBAdSize size) {
        flowState = (flowCounter + 65) % 128;
        boolean interstitialAd = size.isInterstitialAd();
        int step = flowCounter + 125;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 2 / 0;
        }
        return interstitialAd;
    }

    /**
     * Target of dispatch case 8; it casts args[0] to ApsAd and returns the ad's bid info string.
     */
    private static Object getBidInfoFromArgs(Object[] args) {
        ApsAd ad = (ApsAd) args[0];
        int step = flowCounter + 3;
        flowState = step % 128;
        if (step % 2 == 0) {
            ad.getBidInfo();
            throw null;
        }
        String bidInfo = ad.getBidInfo();
        flowState = (flowCounter + 1) % 128;
        return bidInfo;
    }

    /**
     * Reads the publisher settings JSON of a DTBAdSize; reached through dispatch case 5.
     */
    private static JSONObject getPubSettings(DTBAdSize size) {
        int step = flowState + 17;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            size.getPubSettings();
            throw null;
        }
        return size.getPubSettings();
    }

    /**
     * Sum 259082520 - 259082512 = 8 selects getBidInfoFromArgs.
     */
    private static String getBidInfo(ApsAd ad) {
        return (String) dispatch(new Object[]{ad}, 259082520, -259082512, (int) System.currentTimeMillis());
    }

    /**
     * Takes both a response and a size because the price points are looked up per size; its
     * invoker reads two script arguments.
     */
    static String accessPricePoints(DTBAdResponse response, DTBAdSize size) {
        int step = flowState + 77;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            getPricePoints(response, size);
            throw null;
        }
        return getPricePoints(response, size);
    }

    /**
     * Both branches dispatch with sum 8 to getBidInfoFromArgs; the shared counters decide which
     * branch runs.
     */
    static String accessBidInfo(ApsAd ad) {
        int step = flowCounter + 3;
        flowState = step % 128;
        int parity = step % 2;
        Object[] args = {ad};
        long currentTimeMillis = System.currentTimeMillis();
        if (parity == 0) {
            String bidInfo = (String) dispatch(args, 259082520, -259082512, (int) currentTimeMillis);
            throw null;
        }
        String bidInfo = (String) dispatch(args, 259082520, -259082512, (int) currentTimeMillis);
        int step2 = flowState + 113;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            int trap = 88 / 0;
        }
        return bidInfo;
    }

    /**
     * Script-facing slot UUID for an ApsAd; the DTBAdSize overload below handles size entries.
     */
    static String accessSlotUuid(ApsAd ad) {
        int step = flowState + 81;
        flowCounter = step % 128;
        int parity = step % 2;
        String slotUuid = getSlotUuid(ad);
        if (parity != 0) {
            int trap = 23 / 0;
        }
        flowCounter = (flowState + 99) % 128;
        return slotUuid;
    }

    /**
     * Target of dispatch case 3; casts args[0] to DTBAdSize and returns the boxed interstitial
     * flag.
     */
    private static Object isInterstitialFromArgs(Object[] args) {
        DTBAdSize size = (DTBAdSize) args[0];
        int step = flowCounter + 77;
        flowState = step % 128;
        if (step % 2 == 0) {
            isInterstitial(size);
            throw null;
        }
        return isInterstitial(size);
    }

    /**
     * Target of dispatch case 2; casts args[0] to ApsAd and returns its loader request.
     */
    private static Object getAdLoaderFromArgs(Object[] args) {
        ApsAd ad = (ApsAd) args[0];
        int step = flowCounter + 123;
        flowState = step % 128;
        int parity = step % 2;
        ApsAdRequest request = getAdLoader(ad);
        if (parity == 0) {
            int trap = 38 / 0;
        }
        return request;
    }

    /**
     * Reads the price point string of an ApsAd for accessPricePoint.
     */
    private static String getPricePoint(ApsAd ad) {
        flowCounter = (flowState + 49) % 128;
        String pricePoint = ad.getPricePoint();
        int step = flowState + 73;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return pricePoint;
    }

    /**
     * Sum 1 sends this to dispatch case 1, the same path as accessImpressionUrl.
     */
    private static String getImpressionUrl(DTBAdResponse response) {
        return (String) dispatch(new Object[]{response}, 1438808718, -1438808717, (int) System.currentTimeMillis());
    }

    /**
     * Sum -125366799 + 125366801 = 2 selects getAdLoaderFromArgs.
     */
    static ApsAdRequest accessAdLoader(ApsAd ad) {
        return (ApsAdRequest) dispatch(new Object[]{ad}, -125366799, 125366801, (int) System.currentTimeMillis());
    }

    /**
     * Entry point for the bid-id invoker.
     */
    static String accessBidId(DTBAdResponse response) {
        flowCounter = (flowState + 109) % 128;
        String bidId = getBidId(response);
        flowState = (flowCounter + 101) % 128;
        return bidId;
    }

    /**
     * Default target of dispatch; casts args[0] to DTBAdResponse and reads its crid.
     */
    private static Object getCridFromArgs(Object[] args) {
        DTBAdResponse response = (DTBAdResponse) args[0];
        int step = flowState + 83;
        flowCounter = step % 128;
        int parity = step % 2;
        String crid = response.getCrid();
        if (parity != 0) {
            int trap = 65 / 0;
        }
        return crid;
    }

    /**
     * Entry point for the price-point invoker.
     */
    static String accessPricePoint(ApsAd ad) {
        flowState = (flowCounter + 115) % 128;
        String pricePoint = getPricePoint(ad);
        flowState = (flowCounter + 83) % 128;
        return pricePoint;
    }

    /**
     * Entry point for the rendering-map invoker; it returns the raw HashMap from the response.
     */
    static HashMap accessRenderingMap(DTBAdResponse response) {
        flowCounter = (flowState + 43) % 128;
        HashMap<String, Object> map = getRenderingMap(response);
        int step = flowCounter + 57;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 36 / 0;
        }
        return map;
    }

    @Override
    public final String getShortSdkVersion() {
        // Counter update before reading the full version string, which comes from getSdkVersion.
        flowCounter = (flowState + 23) % 128;
        String version = getSdkVersion();
        // The pattern's key, count and offset come from platform-call arithmetic, and decodeString
        // runs again on every call; nothing is cached between calls.
        char key = (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1);
        int count = 12 - MotionEvent.axisFromString("");
        int offset = -1 - TextUtils.indexOf("", '0', 0, 0);
        Object[] out = new Object[1];
        decodeString(key, count, offset, out);
        // Compiles the decoded pattern on each call and uses matches, so the whole version string
        // must match, not just a prefix. On a match the first capturing group is returned;
        // otherwise the method returns null, which callers must handle.
        Matcher matcher = Pattern.compile(((String) out[0]).intern()).matcher(version);
        if (matcher.matches()) {
            flowCounter = (flowState + 55) % 128;
            String group = matcher.group(1);
            flowState = (flowCounter + 71) % 128;
            return group;
        }
        return null;
    }

    /**
     * Sum -1300104236 + 1300104236 = 0 is outside the numbered cases, so dispatch falls to its
     * default, getCridFromArgs.
     */
    private static String getCrid(DTBAdResponse response) {
        return (String) dispatch(new Object[]{response}, -1300104236, 1300104236, (int) System.currentTimeMillis());
    }

    /**
     * Sum 927435179 - 927435174 = 5 selects getPubSettingsFromArgs.
     */
    static JSONObject accessPubSettings(DTBAdSize size) {
        return (JSONObject) dispatch(new Object[]{size}, 927435179, -927435174, (int) System.currentTimeMillis());
    }

    /**
     * Entry point for the crid invoker; it routes through dispatch sum 0 to the default case.
     */
    static String accessCrid(DTBAdResponse response) {
        flowState = (flowCounter + 113) % 128;
        String crid = (String) dispatch(new Object[]{response}, -1300104236, 1300104236, (int) System.currentTimeMillis());
        flowCounter = (flowState + 75) % 128;
        return crid;
    }

    /**
     * Asks the response for the price points of one size entry; both arguments come from the
     * script.
     */
    private static String getPricePoints(DTBAdResponse response, DTBAdSize size) {
        flowState = (flowCounter + 45) % 128;
        String pricePoints = response.getPricePoints(size);
        flowCounter = (flowState + 45) % 128;
        return pricePoints;
    }

    @Override
    final Class findClass(String clazz) {
        // The hash code only narrows the search. Each case then decodes the expected name and
        // compares it with equals, so a different name that shares a hash code ends with null. A
        // null clazz throws NullPointerException here.
        int hashCode = clazz.hashCode();
        // defaultMatch stays 19 unless the -694845532 case sets it to 5 first. Only one case runs
        // per call, so the -466918522 case reads 19 and, on a match, returns
        // DTBAdBaseBannerListener.class.
        int defaultMatch = 19;
        // match starts at 0, the number that maps to AdRegistration in the second switch.
        int match = 0;
        // A successful name check leaves with break lookup, skipping the match = -1 line. A failed
        // check uses plain break, which leaves only the switch, so match becomes -1 and the second
        // switch returns null.
        lookup: {
            switch (hashCode) {
                case -2137858584:
                    {
                        char key = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        float maxVolume = AudioTrack.getMaxVolume();
                        int count = (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 10;
                        int offset = 204 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        // On a match, number 8 maps to DTBAdLoader.class in the second switch.
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 8;
                            break lookup;
                        }
                        break;
                    }
                case -2133119933:
                    {
                        float complexToFloat = TypedValue.complexToFloat(0);
                        char key = (char) (6835 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1));
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 15;
                        int offset = 672 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        // The double negation is the same test as a single equals check; on a
                        // match, number 34 maps to ApsAdController.class.
                        if (!!clazz.equals(((String) out[0]).intern())) {
                            match = 34;
                            break lookup;
                        }
                        break;
                    }
                case -1987686071:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                        int count = View.getDefaultSize(0, 0) + 13;
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int offset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 481;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            // This counter update happens only when the name matches and does not
                            // change the class returned, DTBAdListener.class.
                            flowCounter = (flowState + 51) % 128;
                            match = 24;
                            break lookup;
                        }
                        break;
                    }
                case -1885106463:
                    {
                        char key = (char) (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        int count = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                        int offset = 26 - MotionEvent.axisFromString("");
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 1;
                            break lookup;
                        }
                        break;
                    }
                case -1879113962:
                    {
                        char key = (char) (1841 - TextUtils.getTrimmedLength(""));
                        int count = TextUtils.getOffsetBefore("", 0) + 9;
                        int offset = TextUtils.getOffsetBefore("", 0) + 280;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 13;
                            break lookup;
                        }
                        break;
                    }
                case -1879025222:
                    {
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        char key = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int count = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 8;
                        int offset = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 240;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 11;
                            break lookup;
                        }
                        break;
                    }
                case -1554728876:
                    {
                        char key = (char) (TextUtils.indexOf("", '0', 0, 0) + 41665);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        int count = 46 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
                        int offset = 94 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 4;
                            break lookup;
                        }
                        break;
                    }
                case -1464660218:
                    {
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int count = 29 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offset = 394 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 20;
                            break lookup;
                        }
                        break;
                    }
                case -1358954558:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) (52693 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int count = 15 - Drawable.resolveOpacity(0, 0);
                        int offset = (android.os.Process.myPid() >> 22) + 311;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 15;
                            break lookup;
                        }
                        break;
                    }
                case -1293925587:
                    {
                        char key = (char) Color.alpha(0);
                        int count = TextUtils.getOffsetBefore("", 0) + 23;
                        int offset = Color.rgb(0, 0, 0) + 16777287;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            int step = flowState + 57;
                            flowCounter = step % 128;
                            if (step % 2 != 0) {
                                match = 2;
                                break lookup;
                            }
                            match = 3;
                            break lookup;
                        }
                        break;
                    }
                case -1291566264:
                    {
                        char key = (char) (55097 - TextUtils.lastIndexOf("", '0'));
                        int count = 11 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int offset = (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 740;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 39;
                            break lookup;
                        }
                        break;
                    }
                case -1092884085:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (1209 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1));
                        int count = 35 - (ViewConfiguration.getPressedStateDuration() >> 16);
                        int offset = 152 - (android.os.Process.getThreadPriority(0) + 20 >> 6);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            flowCounter = (flowState + 9) % 128;
                            match = 6;
                            break lookup;
                        }
                        break;
                    }
                case -1090060454:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 45503);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int count = 11 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        int offset = 215 - KeyEvent.getDeadChar(0, 0);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 9;
                            break lookup;
                        }
                        break;
                    }
                case -832298225:
                    {
                        char key = (char) (android.os.Process.myTid() >> 22);
                        int count = ExpandableListView.getPackedPositionGroup(0L) + 16;
                        int offset = TextUtils.indexOf("", "", 0) + 495;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 25;
                            break lookup;
                        }
                        break;
                    }
                case -791598050:
                    {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
                        int count = (ViewConfiguration.getDoubleTapTimeout() >> 16) + 11;
                        int offset = TextUtils.lastIndexOf("", '0') + 722;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 37;
                            break lookup;
                        }
                        break;
                    }
                case -723985259:
                    {
                        char key = (char) (3455 - AndroidCharacter.getMirror('0'));
                        int count = 10 - (byte) KeyEvent.getModifierMetaStateMask();
                        int offset = (ViewConfiguration.getScrollBarSize() >> 8) + 341;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 17;
                            break lookup;
                        }
                        break;
                    }
                case -696695160:
                    {
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        int count = 33 - View.MeasureSpec.getMode(0);
                        int offset = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 38;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (!clazz.equals(((String) out[0]).intern())) {
                            break;
                        }
                        match = 2;
                        break lookup;
                    }
                case -694845532:
                    {
                        // Overwrites defaultMatch before decoding, so a match here yields 5 and
                        // DTBAdActivity.class.
                        defaultMatch = 5;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) ((scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 33858);
                        int count = TextUtils.indexOf("", '0', 0) + 14;
                        int offset = 138 - TextUtils.lastIndexOf("", '0', 0);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = defaultMatch;
                            break lookup;
                        }
                        break;
                    }
                case -466918522:
                    {
                        char key = (char) (View.MeasureSpec.makeMeasureSpec(0, 0) + 16821);
                        int count = (ViewConfiguration.getLongPressTimeout() >> 16) + 23;
                        int offset = Color.rgb(0, 0, 0) + 16777587;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            // Reads defaultMatch, still 19 on this path, giving
                            // DTBAdBaseBannerListener.class.
                            match = defaultMatch;
                            break lookup;
                        }
                        break;
                    }
                case -341719851:
                    {
                        char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
                        int count = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 19;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        int offset = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 351;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 18;
                            break lookup;
                        }
                        break;
                    }
                case -300800492:
                    {
                        char key = (char) (30508 - (byte) KeyEvent.getModifierMetaStateMask());
                        int count = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 17;
                        int offset = Color.green(0) + 511;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 26;
                            break lookup;
                        }
                        break;
                    }
                case -197992833:
                    {
                        char key = (char) (TextUtils.lastIndexOf("", '0', 0, 0) + 51103);
                        int count = Color.blue(0) + 23;
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        int offset = 529 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 27;
                            break lookup;
                        }
                        break;
                    }
                case -27446238:
                    {
                        float minVolume = AudioTrack.getMinVolume();
                        char key = (char) (49310 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                        int count = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 21;
                        int offset = 436 - KeyEvent.keyCodeFromString("");
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 22;
                            break lookup;
                        }
                        break;
                    }
                case 66052:
                    {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char key = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int count = 3 - KeyEvent.keyCodeFromString("");
                        int offset = 665 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 32;
                            break lookup;
                        }
                        break;
                    }
                case 63478087:
                    {
                        char key = (char) (54110 - android.os.Process.getGidForName(""));
                        int count = 5 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = 668 - Color.blue(0);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 33;
                            break lookup;
                        }
                        break;
                    }
                case 355568411:
                    {
                        char key = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int count = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 13;
                        int offset = (ViewConfiguration.getLongPressTimeout() >> 16) + 688;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 35;
                            break lookup;
                        }
                        break;
                    }
                case 568188517:
                    {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        char key = (char) (40731 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                        int count = TextUtils.lastIndexOf("", '0') + 16;
                        int offset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 326;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 16;
                            break lookup;
                        }
                        break;
                    }
                case 620798166:
                    {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        char key = (char) (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                        int count = 13 - (ViewConfiguration.getEdgeSlop() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        int offset = 227 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            int step = flowCounter + 33;
                            flowState = step % 128;
                            match = step % 2 == 0 ? 41 : 10;
                            break lookup;
                        }
                        break;
                    }
                case 788901082:
                    {
                        char key = (char) (-1 - TextUtils.indexOf("", '0'));
                        int count = Color.red(0) + 13;
                        int offset = 422 - ImageFormat.getBitsPerPixel(0);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 21;
                            break lookup;
                        }
                        break;
                    }
                case 1036908700:
                    {
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        char key = (char) (-1 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        int count = (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 14;
                        int offset = Color.red(0) + 13;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            int step = flowCounter + 5;
                            flowState = step % 128;
                            if (step % 2 == 0) {
                                match = 1;
                            }
                            break lookup;
                        }
                        break;
                    }
                case 1251356764:
                    {
                        char key = (char) ((ViewConfiguration.getWindowTouchSlop() >> 8) + 55641);
                        int count = 41 - (ViewConfiguration.getLongPressTimeout() >> 16);
                        int offset = 615 - View.getDefaultSize(0, 0);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 30;
                            break lookup;
                        }
                        break;
                    }
                case 1306698049:
                    {
                        char key = (char) (64503 - android.os.Process.getGidForName(""));
                        int count = 16 - TextUtils.lastIndexOf("", '0', 0, 0);
                        int offset = (android.os.Process.myTid() >> 22) + 187;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 7;
                            break lookup;
                        }
                        break;
                    }
                case 1328085269:
                    {
                        char key = (char) ExpandableListView.getPackedPositionType(0L);
                        int count = ImageFormat.getBitsPerPixel(0) + 26;
                        int offset = 457 - KeyEvent.keyCodeFromString("");
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 23;
                            break lookup;
                        }
                        break;
                    }
                case 1340383521:
                    {
                        char key = (char) (23281 - Drawable.resolveOpacity(0, 0));
                        int count = 9 - TextUtils.getTrimmedLength("");
                        int offset = 732 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 38;
                            break lookup;
                        }
                        break;
                    }
                case 1340427404:
                    {
                        char key = (char) TextUtils.indexOf("", "", 0);
                        int count = 8 - (byte) KeyEvent.getModifierMetaStateMask();
                        int offset = (KeyEvent.getMaxKeyCode() >> 16) + 656;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (!!clazz.equals(((String) out[0]).intern())) {
                            match = 31;
                            break lookup;
                        }
                        break;
                    }
                case 1600627740:
                    {
                        char key = (char) (View.combineMeasuredStates(0, 0) + 49550);
                        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                        int count = 19 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1);
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        int offset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 700;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 36;
                            break lookup;
                        }
                        break;
                    }
                case 1648408950:
                    {
                        char key = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int count = (ViewConfiguration.getPressedStateDuration() >> 16) + 13;
                        int offset = 602 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 29;
                            break lookup;
                        }
                        break;
                    }
                case 1713728997:
                    {
                        char key = (char) TextUtils.getTrimmedLength("");
                        int count = 51 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int offset = TextUtils.getCapsMode("", 0, 0) + 551;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            flowState = (flowCounter + 83) % 128;
                            match = 28;
                            break lookup;
                        }
                        break;
                    }
                case 2019413793:
                    {
                        float length = PointF.length(0.0F, 0.0F);
                        char key = (char) ((length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 7013);
                        int count = 31 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
                        int offset = 249 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            match = 12;
                            break lookup;
                        }
                        break;
                    }
                case 2144664800:
                    {
                        char key = (char) Gravity.getAbsoluteGravity(0, 0);
                        int count = TextUtils.indexOf("", "") + 22;
                        int offset = ExpandableListView.getPackedPositionChild(0L) + 290;
                        Object[] out = new Object[1];
                        decodeString(key, count, offset, out);
                        if (clazz.equals(((String) out[0]).intern())) {
                            int step = flowState + 69;
                            flowCounter = step % 128;
                            match = step % 2 != 0 ? 110 : 14;
                            break lookup;
                        }
                        break;
                    }
                // Hash codes with no case leave the switch here and end with match = -1, so
                // findClass returns null.
                default:
                    break;
            }
            match = -1;
        }
        // Maps match numbers to classes. Several numbers share a class (1 and 2 give DTBActivity,
        // 27 and 28 give ApsInterstitialActivity), and any unlisted number, including -1, returns
        // null.
        switch (match) {
            case 0:
                return AdRegistration.class;
            case 1:
            case 2:
                return DTBActivity.class;
            case 3:
            case 4:
                return DTBInterstitialActivity.class;
            case 5:
            case 6:
                return DTBAdActivity.class;
            case 7:
                {
                    Class<DTBAdInterstitial> type = DTBAdInterstitial.class;
                    flowState = (flowCounter + 9) % 128;
                    return type;
                }
            case 8:
                return DTBAdLoader.class;
            case 9:
                return DTBAdRequest.class;
            case 10:
                return DTBAdResponse.class;
            case 11:
            case 12:
                return DTBAdView.class;
            case 13:
                return DTBAdSize.class;
            case 14:
                return DTBAdViewSupportClient.class;
            case 15:
                return DTBFetchFactory.class;
            case 16:
                return DTBFetchManager.class;
            case 17:
                {
                    Class<DTBRenderer> type = DTBRenderer.class;
                    flowState = (flowCounter + 93) % 128;
                    return type;
                }
            case 18:
                return DTBAdBannerListener.class;
            case 19:
                return DTBAdBaseBannerListener.class;
            case 20:
                return DTBAdBaseInterstitialListener.class;
            case 21:
                return DTBAdCallback.class;
            case 22:
                return DTBAdExpandedListener.class;
            case 23:
                return DTBAdInterstitialListener.class;
            case 24:
                return DTBAdListener.class;
            case 25:
                // Returns the inner wrapper classes themselves, so scripts can also refer to
                // DecodingMap and DecodingExecutor by name.
                return DecodingMap.class;
            case 26:
                return DecodingExecutor.class;
            case 27:
            case 28:
                return ApsInterstitialActivity.class;
            case 29:
            case 30:
                return ApsAdActivity.class;
            case 31:
                return ApsAdView.class;
            case 32:
                return Aps.class;
            case 33:
                return ApsAd.class;
            case 34:
                return ApsAdController.class;
            case 35:
                {
                    Class<ApsAdListener> type = ApsAdListener.class;
                    int step = flowCounter + 59;
                    flowState = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return type;
                }
            case 36:
                return ApsAdRequestListener.class;
            case 37:
                return ApsAdFormat.class;
            case 38:
                return ApsAdType.class;
            case 39:
                return ApsAdRequest.class;
            default:
                return null;
        }
    }

    /**
     * The DTBAdSize overload; the invoker that casts its argument to DTBAdSize binds to this one,
     * while the one casting to ApsAd binds to the other.
     */
    static String accessSlotUuid(DTBAdSize size) {
        flowState = (flowCounter + 17) % 128;
        String slotUuid = getSlotUuid(size);
        flowState = (flowCounter + 83) % 128;
        return slotUuid;
    }

    /**
     * Sum -1809525422 + 1809525425 = 3 selects isInterstitialFromArgs; the boxed result is unboxed
     * back to boolean here.
     */
    static boolean accessIsInterstitial(DTBAdSize size) {
        return (Boolean) dispatch(new Object[]{size}, -1809525422, 1809525425, (int) System.currentTimeMillis());
    }

    /**
     * Creates a DecodingMap tied to this adapter. The HashMap copy constructor gives it the
     * current entries of map, so later changes to map do not show up in the wrapper.
     */
    private DecodingMap wrapMap(HashMap<String, DTBFetchManager> map, ScriptCallback callback) {
        DecodingMap wrapped = new DecodingMap(map, callback);
        flowState = (flowCounter + 53) % 128;
        return wrapped;
    }

    /**
     * Creates a DecodingExecutor tied to this adapter, built from the given executor's pool
     * settings and queue.
     */
    private DecodingExecutor wrapExecutor(ThreadPoolExecutor executor, ScriptCallback callback) {
        DecodingExecutor wrapped = new DecodingExecutor(executor, callback);
        flowCounter = (flowState + 83) % 128;
        return wrapped;
    }

    /**
     * Target of dispatch case 4; casts args[0] to DTBAdResponse and returns its default video
     * custom parameters.
     */
    private static Object getVideoCustomParamsFromArgs(Object[] args) {
        DTBAdResponse response = (DTBAdResponse) args[0];
        int step = flowCounter + 55;
        flowState = step % 128;
        if (step % 2 == 0) {
            response.getDefaultVideoAdsRequestCustomParams();
            throw null;
        }
        Map defaultVideoAdsRequestCustomParams = response.getDefaultVideoAdsRequestCustomParams();
        int step2 = flowState + 9;
        flowCounter = step2 % 128;
        if (step2 % 2 != 0) {
            throw null;
        }
        return defaultVideoAdsRequestCustomParams;
    }

    /**
     * Reads the slot UUID of a size entry through the SDK's getSlotUUID accessor.
     */
    private static String getSlotUuid(DTBAdSize size) {
        flowState = (flowCounter + 117) % 128;
        String slotUUID = size.getSlotUUID();
        int step = flowCounter + 49;
        flowState = step % 128;
        if (step % 2 == 0) {
            int trap = 63 / 0;
        }
        return slotUUID;
    }

    /**
     * Sum 1605165032 - 1605165026 = 6 selects getApsAdRequestFromArgs.
     */
    static ApsAdRequest accessApsAdRequest(ApsAd ad) {
        return (ApsAdRequest) dispatch(new Object[]{ad}, 1605165032, -1605165026, (int) System.currentTimeMillis());
    }

    @Override
    final Map<String, ScriptBridge.Invoker> createFunctions() {
        // Builds a new map on each call, holding 23 invokers keyed by decoded names. Each name is
        // decoded from encodedChars at build time with its own key, count and offset. If two names
        // decoded the same, the later put would replace the earlier invoker.
        Map<String, ScriptBridge.Invoker> map = new HashMap<>();
        // The same pattern repeats for every entry below: compute a key, count and offset, decode
        // the name into a one-slot array, then register an invoker under the interned name.
        char key0 = (char) Color.alpha(0);
        int count0 = 9 - (ViewConfiguration.getTouchSlop() >> 8);
        int offset0 = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 753;
        Object[] out0 = new Object[1];
        decodeString(key0, count0, offset0, out0);
        // Captured because inside the anonymous invokers this refers to the invoker, not the
        // adapter; the wrap invokers near the end pass self to the static wrap accessors.
        AmazonBidAdapter self = this;
        // Ignores both the argument list and the callback and returns the app key.
        map.put(((String) out0[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessAppKey();
            }
        });
        char key1 = (char) TextUtils.getOffsetAfter("", 0);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int count1 = (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 23;
        int offset1 = View.getDefaultSize(0, 0) + 762;
        Object[] out1 = new Object[1];
        decodeString(key1, count1, offset1, out1);
        map.put(((String) out1[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessFetchFactory();
            }
        });
        char key2 = (char) (ExpandableListView.getPackedPositionChild(0L) + 1748);
        int count2 = Color.blue(0) + 18;
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset2 = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 786;
        Object[] out2 = new Object[1];
        decodeString(key2, count2, offset2, out2);
        map.put(((String) out2[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Casts the first script argument to DTBAdResponse. A wrong type throws
                // ClassCastException, and an empty list fails in list.get.
                return AmazonBidAdapter.accessBidId((DTBAdResponse) list.get(0));
            }
        });
        long packedPositionForChild1 = ExpandableListView.getPackedPositionForChild(0, 0);
        char key3 = (char) ((packedPositionForChild1 < 0L ? -1 : packedPositionForChild1 == 0L ? 0 : 1) + 7775);
        int count3 = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 23;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int offset3 = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 802;
        Object[] out3 = new Object[1];
        decodeString(key3, count3, offset3, out3);
        map.put(((String) out3[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessCrid((DTBAdResponse) list.get(0));
            }
        });
        float complexToFloat = TypedValue.complexToFloat(0);
        char key4 = (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 33887);
        int count4 = 26 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset4 = (byte) KeyEvent.getModifierMetaStateMask() + 827;
        Object[] out4 = new Object[1];
        decodeString(key4, count4, offset4, out4);
        map.put(((String) out4[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessImpressionUrl((DTBAdResponse) list.get(0));
            }
        });
        float minVolume = AudioTrack.getMinVolume();
        char key5 = (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
        int count5 = 24 - TextUtils.lastIndexOf("", '0', 0);
        int offset5 = 852 - (ViewConfiguration.getTapTimeout() >> 16);
        Object[] out5 = new Object[1];
        decodeString(key5, count5, offset5, out5);
        map.put(((String) out5[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessRenderingMap((DTBAdResponse) list.get(0));
            }
        });
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        char key6 = (char) (38544 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
        int count6 = 27 - android.os.Process.getGidForName("");
        int offset6 = 877 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
        Object[] out6 = new Object[1];
        decodeString(key6, count6, offset6, out6);
        map.put(((String) out6[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessRenderingBundle((DTBAdResponse) list.get(0));
            }
        });
        char key7 = (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int count7 = 37 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
        int offset7 = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 905;
        Object[] out7 = new Object[1];
        decodeString(key7, count7, offset7, out7);
        map.put(((String) out7[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Calls dispatch directly with the same pair as accessVideoCustomParams, so it
                // takes the same 9-then-4 route.
                return (Map) AmazonBidAdapter.dispatch(new Object[]{(DTBAdResponse) list.get(0)}, -2128380422, 2128380431,
                        (int) System.currentTimeMillis());
            }
        });
        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
        char key8 = (char) (47873 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
        int count8 = 16 - KeyEvent.getDeadChar(0, 0);
        int offset8 = View.MeasureSpec.getMode(0) + 942;
        Object[] out8 = new Object[1];
        decodeString(key8, count8, offset8, out8);
        map.put(((String) out8[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessDtbAds((DTBAdResponse) list.get(0));
            }
        });
        char key9 = (char) (16631 - Color.blue(0));
        int count9 = 23 - (ViewConfiguration.getTapTimeout() >> 16);
        int offset9 = (ViewConfiguration.getTouchSlop() >> 8) + 958;
        Object[] out9 = new Object[1];
        decodeString(key9, count9, offset9, out9);
        map.put(((String) out9[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Needs at least two arguments: the response first and the size second.
                return AmazonBidAdapter.accessPricePoints((DTBAdResponse) list.get(0), (DTBAdSize) list.get(1));
            }
        });
        char key10 = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int count10 = TextUtils.lastIndexOf("", '0') + 18;
        int offset10 = (ViewConfiguration.getTouchSlop() >> 8) + 981;
        Object[] out10 = new Object[1];
        decodeString(key10, count10, offset10, out10);
        map.put(((String) out10[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessSlotUuid((DTBAdSize) list.get(0));
            }
        });
        char key11 = (char) (android.os.Process.getGidForName("") + 19827);
        int count11 = Drawable.resolveOpacity(0, 0) + 15;
        int offset11 = 998 - KeyEvent.normalizeMetaState(0);
        Object[] out11 = new Object[1];
        decodeString(key11, count11, offset11, out11);
        map.put(((String) out11[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessAdType((DTBAdSize) list.get(0));
            }
        });
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        char key12 = (char) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 8076);
        long globalActionKeyTimeout1 = ViewConfiguration.getGlobalActionKeyTimeout();
        int count12 = (globalActionKeyTimeout1 < 0L ? -1 : globalActionKeyTimeout1 == 0L ? 0 : 1) + 19;
        int offset12 = 1013 - KeyEvent.getDeadChar(0, 0);
        Object[] out12 = new Object[1];
        decodeString(key12, count12, offset12, out12);
        map.put(((String) out12[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Calls dispatch directly with sum 5, returning the size's publisher settings.
                return (JSONObject) AmazonBidAdapter.dispatch(new Object[]{(DTBAdSize) list.get(0)}, 927435179, -927435174,
                        (int) System.currentTimeMillis());
            }
        });
        char key13 = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 50775);
        int count13 = (ViewConfiguration.getPressedStateDuration() >> 16) + 22;
        int offset13 = TextUtils.getOffsetAfter("", 0) + 1033;
        Object[] out13 = new Object[1];
        decodeString(key13, count13, offset13, out13);
        map.put(((String) out13[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessIsInterstitial((DTBAdSize) list.get(0));
            }
        });
        float minVolume1 = AudioTrack.getMinVolume();
        char key14 = (char) (63119 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1));
        int count14 = 29 - TextUtils.lastIndexOf("", '0', 0, 0);
        int offset14 = 1054 - TextUtils.lastIndexOf("", '0', 0, 0);
        Object[] out14 = new Object[1];
        decodeString(key14, count14, offset14, out14);
        map.put(((String) out14[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Passes the script callback into the new map, so every later put on it is
                // reported through that callback.
                return AmazonBidAdapter.accessWrapMap(self, (HashMap) list.get(0), callback);
            }
        });
        char key15 = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 12086);
        int count15 = 23 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        int offset15 = 1084 - android.os.Process.getGidForName("");
        Object[] out15 = new Object[1];
        decodeString(key15, count15, offset15, out15);
        map.put(((String) out15[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Same idea for executors: tasks later handed to the returned executor are
                // reported through this callback.
                return AmazonBidAdapter.accessWrapExecutor(self, (ThreadPoolExecutor) list.get(0), callback);
            }
        });
        char key16 = (char) (ViewConfiguration.getTouchSlop() >> 8);
        int count16 = 14 - TextUtils.indexOf("", '0');
        int offset16 = 1108 - (ViewConfiguration.getWindowTouchSlop() >> 8);
        Object[] out16 = new Object[1];
        decodeString(key16, count16, offset16, out16);
        map.put(((String) out16[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Direct dispatch with sum 6, returning the ad's ApsAdRequest.
                return (ApsAdRequest) AmazonBidAdapter.dispatch(new Object[]{(ApsAd) list.get(0)}, 1605165032, -1605165026,
                        (int) System.currentTimeMillis());
            }
        });
        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
        char key17 = (char) ((complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1) + 40696);
        int count17 = 10 - (android.os.Process.myPid() >> 22);
        int offset17 = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 1123;
        Object[] out17 = new Object[1];
        decodeString(key17, count17, offset17, out17);
        map.put(((String) out17[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessBidInfo((ApsAd) list.get(0));
            }
        });
        char key18 = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
        int count18 = ExpandableListView.getPackedPositionGroup(0L) + 13;
        int offset18 = TextUtils.getCapsMode("", 0, 0) + 1133;
        Object[] out18 = new Object[1];
        decodeString(key18, count18, offset18, out18);
        map.put(((String) out18[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessPricePoint((ApsAd) list.get(0));
            }
        });
        char key19 = (char) TextUtils.indexOf("", "", 0, 0);
        int count19 = TextUtils.getOffsetAfter("", 0) + 11;
        int offset19 = 1145 - android.os.Process.getGidForName("");
        Object[] out19 = new Object[1];
        decodeString(key19, count19, offset19, out19);
        map.put(((String) out19[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessSlotUuid((ApsAd) list.get(0));
            }
        });
        char key20 = (char) (20537 - Color.red(0));
        long uptimeMillis = SystemClock.uptimeMillis();
        int count20 = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 13;
        int offset20 = 1157 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
        Object[] out20 = new Object[1];
        decodeString(key20, count20, offset20, out20);
        map.put(((String) out20[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessApsAdFormat((ApsAd) list.get(0));
            }
        });
        char key21 = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
        int count21 = 11 - View.combineMeasuredStates(0, 0);
        float length = PointF.length(0.0F, 0.0F);
        int offset21 = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 1171;
        Object[] out21 = new Object[1];
        decodeString(key21, count21, offset21, out21);
        map.put(((String) out21[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                // Direct dispatch with sum 2, returning the ad's loader request.
                return (ApsAdRequest) AmazonBidAdapter.dispatch(new Object[]{(ApsAd) list.get(0)}, -125366799, 125366801,
                        (int) System.currentTimeMillis());
            }
        });
        long packedPositionForChild2 = ExpandableListView.getPackedPositionForChild(0, 0);
        char key22 = (char) (10823 - (packedPositionForChild2 < 0L ? -1 : packedPositionForChild2 == 0L ? 0 : 1));
        int count22 = Color.rgb(0, 0, 0) + 16777225;
        long packedPositionForGroup1 = ExpandableListView.getPackedPositionForGroup(0);
        int offset22 = 1182 - (packedPositionForGroup1 < 0L ? -1 : packedPositionForGroup1 == 0L ? 0 : 1);
        Object[] out22 = new Object[1];
        decodeString(key22, count22, offset22, out22);
        map.put(((String) out22[0]).intern(), new ScriptBridge.Invoker() {
            @Override
            public final Object call(List<Object> list, ScriptCallback callback) {
                return AmazonBidAdapter.accessAdView((ApsAd) list.get(0));
            }
        });
        int step = flowState + 11;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        // The map is new on each call, so changes made by a caller do not affect later calls.
        return map;
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked, and T is inferred as an unchecked type at each call site, so
        // a checked Throwable escapes without a throws clause. The same object is thrown
        // unchanged, and the method never returns.
        throw (T) thrown;
    }

    // Reports every task handed to the executor to the script before running it.
    class DecodingExecutor extends ThreadPoolExecutor implements Decodable {
        /**
         * These counters hide the outer class's fields of the same names; updates here do not
         * touch the outer ones.
         */
        private static int decodeTick;
        private static int decodeTock = 1;
        private static int flowState = 1;
        private static int flowCounter;
        /**
         * Mapped through the cached method 2055500733 in decodeString to get the table width used
         * for row and column arithmetic.
         */
        private static char keySeed = '\u8540';
        /**
         * Table of cipher entries. decodeString maps each entry into a fresh array before use, so
         * this array itself is never modified.
         */
        private static char[] cipherTable = {};
        /**
         * Enclosing adapter, set in the constructor; execute calls invokeScript on it.
         */
        private AmazonBidAdapter adapter;
        private ScriptCallback callback;

        /**
         * Copies the core and maximum pool sizes and the keep-alive, converted to milliseconds so
         * any sub-millisecond part is dropped. It passes the source executor's own queue, so both
         * executors share one queue object. Thread factory and rejection handler are not copied,
         * so the ThreadPoolExecutor defaults apply.
         */
        public DecodingExecutor(ThreadPoolExecutor executor, ScriptCallback callback) {
            super(executor.getCorePoolSize(), executor.getMaximumPoolSize(),
                    executor.getKeepAliveTime(TimeUnit.MILLISECONDS), TimeUnit.MILLISECONDS, executor.getQueue());
            adapter = AmazonBidAdapter.this;
            this.callback = callback;
        }

        // Decodes a pair-substitution encoded string into out[0].
        private static void decodeString(int count, byte shift, String encoded, Object[] out) {
            // A null string leaves input null; with count 0 nothing reads it, and otherwise the
            // first read throws NullPointerException, which is not routed through the failure
            // path.
            char[] input = (char[]) (encoded != null ? encoded.toCharArray() : encoded);
            CharPairState state = new CharPairState();
            char[] table = cipherTable;
            Throwable failure;
            decode: {
                if (table != null) {
                    int tableLength = table.length;
                    char[] mapped = new char[tableLength];
                    // Builds the working table: each entry goes through the same cached method as
                    // the width, and any reflective failure stops decoding before out[0] is
                    // written.
                    for (int i = 0; i < tableLength; i++) {
                        decodeTock = (decodeTick + 47) % 128;
                        char entry = table[i];
                        char mappedChar;
                        try {
                            Object[] args = {(int) entry};
                            Map cache = ReflectionCache.cache;
                            Object method = cache.get(2055500733);
                            if (method == null) {
                                float maxVolume = AudioTrack.getMaxVolume();
                                method = ((Class) ReflectionCache.resolveClass((char) (1
                                        - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)),
                                        (android.os.Process.myTid() >> 22) + 41, TextUtils.lastIndexOf("", '0', 0) + 1))
                                        .getMethod("", int.class);
                                cache.put(2055500733, method);
                            }
                            mappedChar = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = mappedChar;
                    }
                    table = mapped;
                }
                // The width comes from keySeed through the same cached method that mapped the
                // table entries.
                char seed = keySeed;
                char width;
                try {
                    Object[] args = {(int) seed};
                    Map cache = ReflectionCache.cache;
                    Object method = cache.get(2055500733);
                    if (method == null) {
                        method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop()
                                >> 8), 41 - (ViewConfiguration.getEdgeSlop() >> 16), TextUtils.lastIndexOf("", '0') + 1))
                                .getMethod("", int.class);
                        cache.put(2055500733, method);
                    }
                    width = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }
                char[] result = new char[count];
                int pairLimit;
                // With an odd count, the last char is handled alone by subtracting shift and the
                // pairs cover the rest; for count 5, pairLimit is 4, result[4] = input[4] - shift,
                // and pairs cover positions 0 to 3.
                if (count % 2 != 0) {
                    pairLimit = count - 1;
                    result[pairLimit] = (char) (input[pairLimit] - shift);
                } else {
                    pairLimit = count;
                }
                // A pairLimit of 0 (count 0 or 1) skips pair decoding entirely; only the odd tail,
                // if any, and the XOR pass apply.
                if (pairLimit > 1) {
                    int tock = decodeTock;
                    state.position = 0;
                    decodeTick = (tock + 85) % 128;
                    while (true) {
                        int pos = state.position;
                        if (pos >= pairLimit) {
                            break;
                        }
                        char first = input[pos];
                        state.first = first;
                        char second = input[pos + 1];
                        state.second = second;
                        // Two identical chars are not looked up in the table; each simply has
                        // shift subtracted. The pos increment only moves the local write index,
                        // while state.position still advances by 2 at the end of the loop.
                        if (first == second) {
                            result[pos] = (char) (first - shift);
                            pos++;
                            result[pos] = (char) (second - shift);
                        } else {
                            // For differing chars, a reflective call that receives state and width
                            // returns a column value. The code then reads the row and column
                            // fields that state carries for each char of the pair.
                            Map cache;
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
                                cache = ReflectionCache.cache;
                                Object method = cache.get(1711075481);
                                if (method == null) {
                                    char classKey = (char) (ViewConfiguration.getScrollDefaultDelay() >> 16);
                                    int classLength = TextUtils.indexOf("", "") + 41;
                                    float maxVolume = AudioTrack.getMaxVolume();
                                    Class decoderClass = (Class) ReflectionCache.resolveClass(classKey, classLength,
                                            (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) - 1);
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
                                    method = decoderClass.getMethod("", types);
                                    cache.put(1711075481, method);
                                }
                                column = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            int secondColumn = state.secondColumn;
                            // When the returned column equals the second column, the first char
                            // comes from the index another reflective call returns and the second
                            // from row * width + column. For example, width 5, secondRow 2 and
                            // secondColumn 3 give table[13].
                            if (column == secondColumn) {
                                int index;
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
                                    Object method = cache.get(916988838);
                                    if (method == null) {
                                        Class decoderClass = (Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0,
                                                0), MotionEvent.axisFromString("") + 42,
                                                ViewConfiguration.getMaximumFlingVelocity() >> 16);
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
                                        method = decoderClass.getMethod("", types);
                                        cache.put(916988838, method);
                                    }
                                    index = (Integer) ((Method) method).invoke(null, args);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decode;
                                }
                                int secondIndex = state.secondRow * width + state.secondColumn;
                                int at = state.position;
                                result[at] = table[index];
                                result[at + 1] = table[secondIndex];
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                // Same row: both columns move one step left with wrap-around,
                                // (column + width - 1) % width, and are written back into state.
                                // With width 5, column 0 becomes 4 and column 3 becomes 2.
                                if (firstRow == secondRow) {
                                    decodeTock = (decodeTick + 17) % 128;
                                    int firstColumn = state.firstColumn = (state.firstColumn + width - 1) % width;
                                    int shiftedColumn = state.secondColumn = (secondColumn + width - 1) % width;
                                    int at = state.position;
                                    result[at] = table[firstRow * width + firstColumn];
                                    result[at + 1] = table[secondRow * width + shiftedColumn];
                                } else {
                                    int secondIndex = secondRow * width + state.firstColumn;
                                    int at = state.position;
                                    result[at] = table[firstRow * width + secondColumn];
                                    result[at + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Moves to the next pair. The loop stops once position reaches pairLimit,
                        // which is even, so pos + 1 stays inside input.
                        state.position += 2;
                    }
                }
                // The XOR runs over every position, including the odd tail and identical pairs,
                // after substitution. Applying 0x359a a second time would restore the pre-XOR
                // chars.
                for (int i = 0; i < count; i++) {
                    result[i] ^= 0x359a;
                }
                out[0] = new String(result);
                return;
            }
            // Same unwrapping as the outer decoder: the target's own exception is thrown when
            // invoke wrapped one.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(failure);
        }

        /**
         * Returns the wrapper itself as a ThreadPoolExecutor after a counter update; decode uses
         * it.
         */
        private ThreadPoolExecutor asExecutor() {
            flowCounter = ((flowState = (flowCounter + 25) % 128) + 17) % 128;
            return this;
        }

        @Override
        public void execute(Runnable runnable) {
            // Reports the task to the script before submitting it. If invokeScript throws,
            // super.execute is never reached and the task does not run.
            flowState = (flowCounter + 113) % 128;
            ScriptBridge bridge = this.adapter;
            ScriptCallback callback = this.callback;
            // The event name is decoded again on every execute call; count and shift come from
            // platform-call arithmetic.
            int count = 25 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
            byte shift = (byte) (TextUtils.indexOf("", '0', 0) + 12);
            Object[] out = new Object[1];
            decodeString(count, shift, "",
                    out);
            // The script receives this executor, its callback, the decoded name and the runnable,
            // in that order.
            bridge.invokeScript(this, callback, ((String) out[0]).intern(), runnable);
            super.execute(runnable);
            int step = flowState + 27;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
        }

        @Override
        public final Object decode() {
            // Returns the wrapper itself, so code unwrapping a Decodable gets the same executor
            // that scripts were handed.
            int step = flowState + 77;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                asExecutor();
                throw null;
            }
            ThreadPoolExecutor executor = asExecutor();
            flowState = (flowCounter + 119) % 128;
            return executor;
        }
    }

    // Reports every put to the script before storing the entry.
    class DecodingMap extends HashMap implements Decodable {
        /**
         * Separate counters for this wrapper's own decodeString; they shadow the outer class's
         * fields.
         */
        private static int decodeTick;
        private static int decodeTock = 1;
        private static int flowState = 1;
        /**
         * Key for this class's per-character combining call, separate from the outer class's
         * decodeKey.
         */
        private static long decodeKey = -121145606470298916L;
        private static int flowCounter;
        /**
         * This class's own encoded table, read by its decodeString; it is separate from the outer
         * 1191-char table.
         */
        private static char[] encodedChars = {};
        private AmazonBidAdapter adapter;
        private ScriptCallback callback;

        public DecodingMap(HashMap<String, DTBFetchManager> map, ScriptCallback callback) {
            // The HashMap copy constructor fills the entries first; adapter and callback are
            // assigned only afterwards.
            super(map);
            adapter = AmazonBidAdapter.this;
            this.callback = callback;
        }

        // Decodes count characters of this class's table, starting at offset, into out[0].
        private static void decodeString(char key, int count, int offset, Object[] out) {
            // Same two-phase scheme as the outer decodeString, using this class's encodedChars and
            // decodeKey. Failures leave through rethrow after the loops instead of an enclosing
            // try.
            DecodeCursor cursor = new DecodeCursor();
            long[] decoded = new long[count];
            cursor.position = 0;
            Throwable failure;
            while (true) {
                int index = cursor.position;
                if (index < count) {
                    decodeTick = (decodeTock + 71) % 128;
                    // offset + index must lie within encodedChars, or
                    // ArrayIndexOutOfBoundsException escapes directly, since this read is outside
                    // any try.
                    char encoded = encodedChars[offset + index];
                    Map cache;
                    Long value;
                    try {
                        Object[] args = {(int) encoded};
                        cache = ReflectionCache.cache;
                        Object method = cache.get(2056454045);
                        if (method == null) {
                            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                            char classKey = (char) ((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                    + 1);
                            int classLength = (ViewConfiguration.getWindowTouchSlop() >> 8) + 41;
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1))
                                    .getMethod("", int.class);
                            cache.put(2056454045, method);
                        }
                        // The mapped value is unboxed inside the try, so a null return is captured
                        // as failure.
                        value = (Long) ((Method) method).invoke(null, args);
                        value.longValue();
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    long position = cursor.position;
                    long keyValue = DecodingMap.decodeKey;
                    long result;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) key;
                        args[2] = keyValue;
                        args[1] = position;
                        args[0] = value;
                        Object method = cache.get(145927912);
                        if (method == null) {
                            Class decoderClass = (Class) ReflectionCache.resolveClass((char) (MotionEvent.axisFromString("")
                                    + 1), (android.os.Process.myTid() >> 22) + 41, View.MeasureSpec.getMode(0));
                            Class[] types = new Class[4];
                            Class<Long> longType = long.class;
                            types[0] = longType;
                            types[1] = longType;
                            types[2] = longType;
                            types[3] = int.class;
                            method = decoderClass.getMethod("", types);
                            cache.put(145927912, method);
                        }
                        // The combining call receives the value, the cursor position, this class's
                        // decodeKey and the char key, in that order.
                        result = (Long) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    // Stored before the cursor is advanced; a failed advance leaves out[0]
                    // unwritten.
                    decoded[index] = result;
                    try {
                        Object[] args = {cursor, cursor};
                        Object method = cache.get(-182640282);
                        if (method == null) {
                            char classKey = (char) Color.argb(0, 0, 0, 0);
                            int classLength = 41 - Gravity.getAbsoluteGravity(0, 0);
                            float minVolume = AudioTrack.getMinVolume();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeTock = (decodeTick + 25) % 128;
                    continue;
                }
                // Phase two: reset the cursor and narrow each long to its low 16 bits as a char.
                char[] chars = new char[count];
                cursor.position = 0;
                decodeTock = (decodeTick + 53) % 128;
                while (true) {
                    int charIndex = cursor.position;
                    if (charIndex >= count) {
                        out[0] = new String(chars);
                        return;
                    }
                    decodeTock = (decodeTick + 29) % 128;
                    chars[charIndex] = (char) (int) decoded[charIndex];
                    try {
                        Object[] args = {cursor, cursor};
                        Map cache = ReflectionCache.cache;
                        Object method = cache.get(-182640282);
                        if (method == null) {
                            char classKey = (char) (TextUtils.indexOf("", '0', 0, 0) + 1);
                            int classLength = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                            method = ((Class) ReflectionCache.resolveClass(classKey, classLength,
                                    (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-182640282, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        failure = e;
                        break;
                    }
                    decodeTick = (decodeTock + 81) % 128;
                }
                // Reached only when phase two broke on a failure; success returns from inside the
                // loop.
                break;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw rethrow(cause);
            }
            throw rethrow(failure);
        }

        /**
         * Returns the wrapper itself typed as a map of DTBFetchManager; decode uses it.
         */
        private HashMap<String, DTBFetchManager> asMap() {
            int step = flowState + 101;
            flowCounter = step % 128;
            if (step % 2 != 0) {
                throw null;
            }
            return this;
        }

        @Override
        public Object put(Object key, Object value) {
            // Casts the key to String and the value to DTBFetchManager; other types throw
            // ClassCastException before the script is told or anything is stored. The previous
            // value for the key, or null, is returned.
            flowCounter = (flowState + 11) % 128;
            DTBFetchManager manager = putWithScript((String) key, (DTBFetchManager) value);
            flowState = (flowCounter + 15) % 128;
            return manager;
        }

        @Override
        public final Object decode() {
            // Returns the wrapper itself, so unwrapping hands back the same map the script has
            // been observing.
            int step = flowState + 67;
            flowCounter = step % 128;
            HashMap<String, DTBFetchManager> map;
            if (step % 2 != 0) {
                map = asMap();
                int trap = 62 / 0;
            } else {
                map = asMap();
            }
            flowCounter = (flowState + 31) % 128;
            return map;
        }

        private DTBFetchManager putWithScript(String name, DTBFetchManager manager) {
            flowCounter = (flowState + 17) % 128;
            ScriptBridge bridge = adapter;
            ScriptCallback callback = this.callback;
            // The event name is decoded from this class's table on every put.
            char key = (char) (-1 - TextUtils.indexOf("", '0', 0));
            int count = View.MeasureSpec.getMode(0) + 27;
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 1;
            Object[] out = new Object[1];
            decodeString(key, count, offset, out);
            // The script is told about the name and manager before the entry is stored; if
            // invokeScript throws, the map is left unchanged.
            bridge.invokeScript(this, callback, ((String) out[0]).intern(), name, manager);
            // super.put stores the entry without going back through the overridden put, which
            // would otherwise report the entry again and recurse without end.
            DTBFetchManager previous = (DTBFetchManager) super.put(name, manager);
            int step = flowCounter + 19;
            flowState = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return previous;
        }
    }
}
