/*
 * Connects script calls to Android views, WebViews and MediaPlayer listeners. Most public methods
 * take a List of script-side arguments and pull typed values out with getArg, getList and
 * getBooleanArg. They then either bind listeners through ListenerBinder or build wrappers whose
 * callbacks forward events to an AdUnit through sendEvent. The static dispatch method is a shared
 * switch, and several entry points reach it with a pair of integers whose sum picks the helper:
 * argument prepending, boolean lookup, callback registration or listener construction. Messages
 * logged on failure are built at run time by decodeString, or by decodeMessage inside the proxy
 * callback, using reflective methods that are looked up once and kept in
 * ReflectionCache.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.media.MediaPlayer;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Instance methods receive the WebBridgeController, the argument list and the ScriptScope as
 * separate parameters, while static entry points receive only the argument list, or a packed
 * Object array when they are reached through dispatch.
 */
public final class MediaWebBridge extends JsBridgeArgs {
    private static int cursorA;
    private static int cursorB = 1;
    /**
     * phase and counter are updated against each other: each update sets one to the other plus a
     * small constant, modulo 128. Because both start non-negative and the constants stay below
     * 128, both remain between 0 and 127.
     */
    private static int phase;
    /**
     * Table of 1044 encoded characters, filled once by initEncodedChars. decodeString reads slices
     * of it at offset plus position, so every offset and length pair used by a caller must stay
     * within those 1044 entries.
     */
    private static char[] encodedChars;
    /**
     * Fixed seed passed as the third input of the reflective mixing step for every character that
     * decodeString produces. It is set in initEncodedChars before the table is stored.
     */
    private static long key;
    private static int counter = 1;

    static {
        // Runs first in the initializer because the table and key must exist before any
        // decodeString call, including the ones on logging paths that can run as soon as the class
        // is used.
        initEncodedChars();
        // Results of these platform calls are discarded.
        View.MeasureSpec.getMode(0);
        android.os.Process.myTid();
        android.os.Process.getThreadPriority(0);
        Color.green(0);
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getPressedStateDuration();
        Color.argb(0, 0, 0, 0);
        View.resolveSizeAndState(0, 0, 0);
        ViewConfiguration.getTouchSlop();
        android.os.Process.myPid();
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarSize();
        SystemClock.uptimeMillis();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getZoomControlsTimeout();
        AudioTrack.getMinVolume();
        TextUtils.lastIndexOf("", '0', 0);
        Color.red(0);
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumDrawingCacheSize();
        ImageFormat.getBitsPerPixel(0);
        TextUtils.getOffsetAfter("", 0);
        TextUtils.getOffsetBefore("", 0);
        Color.argb(0, 0, 0, 0);
        android.os.Process.myPid();
        ViewConfiguration.getWindowTouchSlop();
        Color.red(0);
        View.MeasureSpec.getMode(0);
        TextUtils.lastIndexOf("", '0', 0, 0);
        Drawable.resolveOpacity(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getMaximumFlingVelocity();
        MotionEvent.axisFromString("");
        ViewConfiguration.getMaximumFlingVelocity();
        android.os.Process.getGidForName("");
        android.os.Process.getThreadPriority(0);
        Color.green(0);
        View.MeasureSpec.getSize(0);
        TextUtils.indexOf("", "");
        KeyEvent.getDeadChar(0, 0);
        ViewConfiguration.getScrollBarFadeDuration();
        ViewConfiguration.getKeyRepeatDelay();
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getLongPressTimeout();
        View.resolveSize(0, 0);
        TextUtils.indexOf("", "", 0);
        ViewConfiguration.getTapTimeout();
        TextUtils.indexOf("", "", 0, 0);
        View.resolveSize(0, 0);
        ExpandableListView.getPackedPositionType(0L);
        android.os.Process.getThreadPriority(0);
        Color.red(0);
        TextUtils.indexOf("", "");
        TextUtils.indexOf("", "", 0, 0);
        ViewConfiguration.getKeyRepeatDelay();
        AudioTrack.getMinVolume();
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        android.os.Process.myPid();
        Color.argb(0, 0, 0, 0);
        android.os.Process.getElapsedCpuTime();
        MotionEvent.axisFromString("");
        TextUtils.lastIndexOf("", '0');
        TextUtils.getCapsMode("", 0, 0);
        View.getDefaultSize(0, 0);
        TextUtils.indexOf("", '0');
        TextUtils.indexOf("", "", 0);
        SystemClock.currentThreadTimeMillis();
        android.os.Process.getThreadPriority(0);
        AudioTrack.getMaxVolume();
        KeyEvent.getMaxKeyCode();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        View.combineMeasuredStates(0, 0);
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMaxVolume();
        KeyEvent.normalizeMetaState(0);
        ViewConfiguration.getEdgeSlop();
        ViewConfiguration.getScrollFriction();
        TextUtils.getOffsetAfter("", 0);
        android.os.Process.myTid();
        Color.red(0);
        PointF.length(0.0F, 0.0F);
        android.os.Process.getGidForName("");
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        // Overwrites the initial counter of 1. With phase still at its default of zero, this sets
        // counter to 5.
        counter = (phase + 5) % 128;
    }

    /**
     * Sets the key and fills the shared table in one step. Any failure in the conversion is passed
     * to rethrow, so callers see the original exception type rather than a wrapper.
     */
    static void initEncodedChars() {
        try {
            key = -1241411429757240145L;
            char[] encoded = new char[1044];
            // ISO-8859-1 encodes each char as one byte, and asCharBuffer reads consecutive byte
            // pairs back as big-endian chars. Filling 1044 chars therefore needs 2088 bytes.
            ByteBuffer.wrap("".getBytes("ISO-8859-1")).asCharBuffer().get(encoded, 0, 1044);
            encodedChars = encoded;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    /**
     * Decodes {@code length} characters of the encoded table starting at {@code offset} into {@code outStr[0]}.
     */
    private static void decodeString(final char seedChar, final int length, final int offset, final Object[] outStr) {
        // Works in two passes. The first pass fills decoded with one long per position from three
        // reflective steps. The second pass narrows each long to a char. Only then is outStr[0]
        // written, so a caller sees either a complete string or an exception, never a partial
        // result.
        try {
            // The cursor is advanced only by the reflective call that receives it twice. Both
            // loops test cursor.index, so they end only when that call raises the index to length,
            // or when a step throws.
            final DecodeCursor cursor = new DecodeCursor();
            // Intermediate values are held as longs and cast to char in the second pass, which
            // keeps only their low 16 bits.
            final long[] decoded = new long[length];
            cursor.index = 0;
            Throwable e;
            while (true) {
                int position = cursor.index;
                // A length of zero skips both loops' work and stores an empty string in outStr[0].
                if (position >= length) {
                    final char[] outChars = new char[length];
                    // Reset so that the second pass walks the same positions from zero.
                    cursor.index = 0;
                    cursorB = (cursorA + 73) % 128;
                    while (true) {
                        int charIndex = cursor.index;
                        if (charIndex >= length) {
                            String result = new String(outChars);
                            cursorB = (cursorA + 67) % 128;
                            outStr[0] = result;
                            return;
                        }
                        cursorB = (cursorA + 73) % 128;
                        // Narrowing cast, for example a stored 65 becomes 'A', while any bits
                        // above the low sixteen are dropped.
                        outChars[charIndex] = (char) (int) decoded[charIndex];
                        try {
                            Object[] advanceArgs = {cursor, cursor};
                            // Reflective methods are cached in a shared map under fixed integer
                            // keys. This key, for the cursor advance, is also used in the first
                            // pass, so the method found there is normally reused here.
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-182640282);
                            // The lookup runs only on a cache miss. The class is resolved through
                            // ReflectionCache.loadClass from arguments computed with platform
                            // calls at that moment, and the resulting Method is stored for later
                            // calls.
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                method = ((Class) ReflectionCache.loadClass(
                                        (char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        TextUtils.indexOf("", "") + 41, TextUtils.indexOf("", "")))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, advanceArgs);
                        } catch (Throwable throwable) {
                            e = throwable;
                            break;
                        }
                    }
                    break;
                }
                // Reads this position's encoded char. The offset argument selects which run of the
                // shared table is decoded.
                final char encodedChar = encodedChars[offset + position];
                Map map;
                Long scrambled;
                try {
                    // Boxed as an Integer so that Method.invoke can pass it to the method's single
                    // int parameter.
                    Object[] charArgs = {(int) encodedChar};
                    map = ReflectionCache.methodCache;
                    Object method = map.get(2056454045);
                    if (method == null) {
                        method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                40 - TextUtils.lastIndexOf("", '0'), KeyEvent.getMaxKeyCode() >> 16))
                                .getMethod("", int.class);
                        map.put(2056454045, method);
                    }
                    // The returned Long becomes the first input of the mixing step below.
                    scrambled = (Long) ((Method) method).invoke(null, charArgs);
                    scrambled.longValue();
                } catch (Throwable throwable) {
                    e = throwable;
                    break;
                }
                long index = cursor.index;
                long seedKey = key;
                long value;
                try {
                    // Arguments are placed by index to match the parameter order long, long, long,
                    // int declared in the lookup below: the transformed char, the current
                    // position, the class key and the caller's seed char.
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) seedChar;
                    mixArgs[2] = seedKey;
                    mixArgs[1] = index;
                    mixArgs[0] = scrambled;
                    Object method = map.get(145927912);
                    if (method == null) {
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        Class loaded = (Class) ReflectionCache.loadClass(
                                (char) ((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1),
                                TextUtils.lastIndexOf("", '0', 0) + 42, ViewConfiguration.getScrollBarSize() >> 8);
                        Class[] types = new Class[4];
                        Class<Long> longType = long.class;
                        types[0] = longType;
                        types[1] = longType;
                        types[2] = longType;
                        types[3] = int.class;
                        method = loaded.getMethod("", types);
                        map.put(145927912, method);
                    }
                    value = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable throwable) {
                    e = throwable;
                    break;
                }
                // Stored at position, which equals the cursor.index read at the top of this
                // iteration.
                decoded[position] = value;
                try {
                    Object[] advanceArgs = {cursor, cursor};
                    Object method = map.get(-182640282);
                    if (method == null) {
                        char loaderSeed = (char) (ViewConfiguration.getScrollBarSize() >> 8);
                        int loaderLength = 41 - (ViewConfiguration.getTouchSlop() >> 8);
                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                        method = ((Class) ReflectionCache.loadClass(loaderSeed, loaderLength,
                                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) - 1))
                                .getMethod("", Object.class, Object.class);
                        map.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, advanceArgs);
                    // Goes back to re-read cursor.index after the advance. A step failure instead
                    // falls through to the break with e set.
                    continue;
                } catch (Throwable throwable) {
                    e = throwable;
                }
                break;
            }
            // Reached only through a break after a reflective step failed. Method.invoke wraps
            // target failures in an exception whose cause is the real error, so the cause is
            // thrown when present.
            Throwable cause = e.getCause();
            if (cause != null) {
                throw cause;
            } else {
                throw e;
            }
        } catch (Throwable throwable) {
            Throwable cause2 = throwable;
            // rethrow lets any Throwable, checked or not, leave this method even though it
            // declares none.
            throw rethrow(cause2);
        }
    }

    /**
     * Takes the View at argument index 0 and returns the click listener that
     * ListenerBinder.bindClick produces for it.
     */
    public static View.OnClickListener createClickListener(List<Object> args) {
        int step = counter + 123;
        phase = step % 128;
        int parity = step % 2;
        Object view = getArg(args, 0, View.class);
        return ListenerBinder.bindClick((View) view);
    }

    /**
     * Returns the touch listener that ListenerBinder.bindTouch produces for a View taken from the
     * argument list.
     */
    public static View.OnTouchListener createTouchListener(List<Object> args) {
        int step = phase + 69;
        counter = step % 128;
        Object view = getArg(args, step % 2 == 0 ? 1 : 0, View.class);
        return ListenerBinder.bindTouch((View) view);
    }

    /**
     * Both branches make the same call. The WebView at index 0 goes into a one-element array and
     * is passed to WebViewHelper.dispatchClientCall with a fixed pair of integers, plus the
     * current time truncated to int as the last value.
     */
    public static WebViewClient createWebViewClient(List<Object> args) {
        int step = counter + 41;
        phase = step % 128;
        Object value;
        if (step % 2 != 0)
            value = WebViewHelper.dispatchClientCall(new Object[]{getArg(args, 0, WebView.class)}, 289037007, -289037007, (int) System.currentTimeMillis());
        else
            value = WebViewHelper.dispatchClientCall(new Object[]{getArg(args, 0, WebView.class)}, 289037007, -289037007, (int) System.currentTimeMillis());
        counter = (phase + 69) % 128;
        return (WebViewClient) value;
    }

    /**
     * Routes through dispatch. Since 208021299 plus -208021299 is zero and no case matches zero,
     * the default branch builds the WebChromeClient for the WebView at index 0 of args.
     */
    public static WebChromeClient createWebChromeClient(List<Object> args) {
        return (WebChromeClient) dispatch(new Object[]{args}, 208021299, -208021299, (int) System.currentTimeMillis());
    }

    /**
     * Returns whatever the Decodable at index 0 decodes to, or null when getArg yields no
     * Decodable.
     */
    public static Object unwrapValue(List<Object> args) {
        final Decodable decodable = getArg(args, 0, Decodable.class);
        if (decodable != null) {
            final Object decoded = decodable.decode();
            int step = phase + 95;
            counter = step % 128;
            if (step % 2 == 0) {
                throw null;
            }
            return decoded;
        }
        counter = (phase + 13) % 128;
        return null;
    }

    /**
     * Asks WebViewListenerHub for the instance tied to the WebView at index 0 and to a name
     * decoded from the shared table, with false as the last argument.
     */
    public static WebViewListenerHub createJsInterface(List<Object> args) {
        phase = (counter + 93) % 128;
        Object webView = getArg(args, 0, WebView.class);
        char seed = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        int length = 9 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1);
        long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
        int offset = (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 358;
        Object[] outx2 = new Object[1];
        // Seed, length and offset come from platform calls, so the slice read from encodedChars is
        // fixed only at run time. Interning the result lets equal names share one String instance.
        decodeString(seed, length, offset, outx2);
        WebViewListenerHub value = WebViewListenerHub.getInstance((WebView) webView, ((String) outx2[0]).intern(), false);
        counter = (phase + 81) % 128;
        return value;
    }

    /**
     * Reports whether the object at index 0 is a proxy, as answered by ProxyFactory.isProxy.
     */
    public static boolean isValidObject(List<Object> args) {
        phase = (counter + 89) % 128;
        Object proxyObject = getArg(args, 0, Object.class);
        boolean isProxy = ProxyFactory.isProxy(proxyObject);
        phase = (counter + 87) % 128;
        return isProxy;
    }

    /**
     * Installs the WebViewClient on the hub passed at index 0 and returns null. This and
     * runSecondJsAction each act on the same kind of hub returned by createJsInterface.
     */
    public static Object runFirstJsAction(List<Object> args) {
        int step = phase + 47;
        counter = step % 128;
        int parity = step % 2;
        WebViewListenerHub hub = getArg(args, 0, WebViewListenerHub.class);
        hub.installWebViewClient();
        return null;
    }

    /**
     * Installs the chrome client on the hub at index 0 and returns null.
     */
    public static Object runSecondJsAction(List<Object> args) {
        counter = (phase + 25) % 128;
        WebViewListenerHub hub = getArg(args, 0, WebViewListenerHub.class);
        hub.installChromeClient();
        counter = (phase + 107) % 128;
        return null;
    }

    /**
     * Runs the internal helper selected by a value mixed from operation, key and token.
     */
    public static Object dispatch(Object[] args, int operation, int key, int token) {
        // The bitwise terms simplify to operation plus key for any token. With a = operation and b
        // = key, the three 983-weighted terms total 983 times (2a - b), and -1965a + 984b + 983(2a
        // - b) equals a + b. For example, 1760760866 and -1760760862 sum to 4, which selects
        // appendArgs.
        int notKey = ~key;
        int notOperation = ~operation;
        int notToken = ~token;
        switch (operation * -1965 + key * 984 + (operation | notKey) * 983
                + (~(notKey | notToken) | notOperation) * -983
                + (~(notOperation | key) | ~(notToken | notOperation)) * 983) {
            // Sum 1, from createBufferCallback. args holds the bridge, controller, argument list
            // and scope at positions 0 to 3.
            case 1: {
                return createPairedListener(args);
            }
            // Sum 2, from createTouchCallback, with the same four-element array layout.
            case 2: {
                return createBufferListener(args);
            }
            // Sum 3, from invokeStatic. It registers the JsCallback from the argument list with
            // the CallbackRegistry singleton and returns null; removeCallback undoes this.
            case 3: {
                final List<Object> listArgs = (List<Object>) args[0];
                int step = counter + 61;
                phase = step % 128;
                Object arg;
                if (step % 2 != 0) {
                    arg = getArg(listArgs, 1, JsCallback.class);
                } else {
                    arg = getArg(listArgs, 0, JsCallback.class);
                }
                CallbackRegistry.getInstance().add((JsCallback) arg);
                return null;
            }
            // Sum 4, used by prependArgs and by every event wrapper. args[0] is the existing
            // argument list and args[1] holds the values to put in front of it.
            case 4: {
                final List<Object> listArgs = (List<Object>) args[0];
                final Object[] values = (Object[]) args[1];
                counter = (phase + 41) % 128;
                Object result = appendArgs(listArgs, values);
                phase = (counter + 67) % 128;
                return result;
            }
            // Sum 5, from getBooleanArg. args[0] is the list and args[1] the boxed index to read.
            case 5: {
                return getBooleanResult(args);
            }
            // Every other sum, including zero from createWebChromeClient, builds a client for the
            // WebView at index 0 through WebViewHelper.dispatchClientCall. The cast raises
            // ClassCastException if that call returns something other than a WebChromeClient.
            default: {
                final List<Object> listArgs = (List<Object>) args[0];
                int step = phase + 87;
                counter = step % 128;
                Object client = (WebChromeClient) (step % 2 == 0
                        ? WebViewHelper.dispatchClientCall(new Object[]{getArg(listArgs, 0, WebView.class)}, 1692316419,
                        -1692316417, (int) System.currentTimeMillis())
                        : WebViewHelper.dispatchClientCall(new Object[]{getArg(listArgs, 0, WebView.class)}, 1692316419,
                        -1692316417, (int) System.currentTimeMillis()));
                phase = (counter + 23) % 128;
                return client;
            }
        }
    }

    /**
     * Removes the JsCallback at index 0 from CallbackRegistry, reversing the registration done by
     * dispatch case 3.
     */
    public static Object removeCallback(List<Object> args) {
        phase = (counter + 47) % 128;
        Object callback = getArg(args, 0, JsCallback.class);
        CallbackRegistry.getInstance().remove((JsCallback) callback);
        int step = phase + 31;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Builds a completion listener that, on each completion, sends the listener itself, the event
     * and the MediaPlayer, followed by the stored list, to the AdUnit at index 0. Arguments are
     * read once, here. If reading fails, the error is logged under the controller's tag with a
     * decoded message and null is returned instead of an exception.
     */
    public final Object createCompletionListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final CompletionEvent.CompletionListener completionWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List callbackAdUnit = getList(args, 1);
            completionWrapper = new CompletionEvent.CompletionListener() {
                @Override
                public final void onCompletion(CompletionEvent event, MediaPlayer player) {
                    // prependArgs logic through dispatch sum 4: for a stored list [x], the sent
                    // list is [listener, event, player, x].
                    adUnit.sendEvent(scope, callContext, (List) MediaWebBridge.dispatch(
                            new Object[]{callbackAdUnit, new Object[]{this, event, player}},
                            1760760866,
                            -1760760862,
                            (int) System.currentTimeMillis()
                    ));
                }
            };
        } catch (Exception e) {
            // The decode arguments come from platform calls evaluated only on this failure path.
            // The decoded text is interned before it is logged.
            final String sessionTag = callContext.getTag();
            final Object[] errorStrArr = new Object[1];
            decodeString((char) (-1 - android.os.Process.getGidForName("")), 46 - View.MeasureSpec.makeMeasureSpec(0, 0), ImageFormat.getBitsPerPixel(0) + 153, errorStrArr);
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), e);
            return null;
        }
        int step = counter + 73;
        phase = step % 128;
        if (step % 2 != 0) {
            int fault = 65 / 0;
        }
        return completionWrapper;
    }

    /**
     * Attaches a completion listener to the MediaPlayer at index 0. When the boolean at index 2 is
     * true, the listener at index 1 is bound as is; otherwise it is first wrapped in
     * DeferredCompletionListener together with this bridge.
     */
    public final Object invokeInstance(List<Object> vars) {
        phase = (counter + 107) % 128;
        Object mediaPlayer = getArg(vars, 0, MediaPlayer.class);
        Object listener = getArg(vars, 1, CompletionEvent.CompletionListener.class);
        // getBooleanArg returns false when the list has no element at that index, so a call with
        // only two arguments takes the wrapping path.
        boolean bool = (getBooleanArg(vars, 2));
        if (bool) ListenerBinder.bindCompletion((MediaPlayer) mediaPlayer, (CompletionEvent.CompletionListener) listener);
        else ListenerBinder.bindCompletion((MediaPlayer) mediaPlayer, new DeferredCompletionListener(this, (CompletionEvent.CompletionListener) listener));
        phase = (counter + 71) % 128;
        return null;
    }

    /**
     * Binds an error listener to a MediaPlayer through ListenerBinder.bindError. The listener is
     * bound directly when the flag at index 2 is true, and wrapped in DeferredErrorListener with
     * this bridge otherwise.
     */
    public final Object invokeMethod(List<Object> vars) {
        int step = counter + 125;
        phase = step % 128;
        if (step % 2 == 0) {
            Object mediaPlayer = getArg(vars, 0, MediaPlayer.class);
            Object listener = getArg(vars, 1, MediaEvent.MediaListener.class);
            boolean bool = (getBooleanArg(vars, 2));
            if (bool) ListenerBinder.bindError((MediaPlayer) mediaPlayer, (MediaEvent.MediaListener) listener);
            else ListenerBinder.bindError((MediaPlayer) mediaPlayer, new DeferredErrorListener(this, (MediaEvent.MediaListener) listener));
        }
        else {
            Object mediaPlayer = getArg(vars, 0, MediaPlayer.class);
            Object listener = getArg(vars, 0, MediaEvent.MediaListener.class);
            boolean bool = (getBooleanArg(vars, 2));
            if (bool) ListenerBinder.bindError((MediaPlayer) mediaPlayer, (MediaEvent.MediaListener) listener);
            else ListenerBinder.bindError((MediaPlayer) mediaPlayer, new DeferredErrorListener(this, (MediaEvent.MediaListener) listener));
        }
        int endStep = counter + 89;
        phase = endStep % 128;
        if (endStep % 2 != 0) {
            int fault = 57 / 0;
        }
        return null;
    }

    /**
     * Reads the AdUnit at index 0, the list at index 1 and the boolean at index 2, and hands them,
     * with this bridge, the scope and the controller, to a ScriptPreparedListener. Failures are
     * logged with a decoded message and yield null.
     */
    public final Object createPreparedListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final ScriptPreparedListener preparedWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List<Object> callbackAdUnit = getList(args, 1);
            final boolean bool = getBooleanArg(args, 2);
            preparedWrapper = new ScriptPreparedListener(this, callbackAdUnit, bool, adUnit, scope, callContext);
        } catch (Exception e) {
            final String sessionTag = callContext.getTag();
            // Computed only to derive the decode offset below.
            final float length = PointF.length(0.0f, 0.0f);
            final Object[] errorStrArr = new Object[1];
            decodeString(
                    (char) (64222 - TextUtils.indexOf("", "", 0, 0)),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 37,
                    246 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                    errorStrArr
            );
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), (Throwable) e);
            return null;
        }
        phase = (counter + 77) % 128;
        return preparedWrapper;
    }

    /**
     * Attaches an info callback to a MediaPlayer through ListenerBinder.bindInfo. It is bound
     * directly when the flag is true, otherwise wrapped in DeferredInfoCallback with this bridge.
     * Every path returns null.
     */
    public final Object createListenerWrapper(List<Object> vars) {
        int step = counter + 75;
        phase = step % 128;
        if (step % 2 != 0) {
            Object mediaPlayer = getArg(vars, 1, MediaPlayer.class);
            Object listener = getArg(vars, 1, InfoListenerWrapper.InfoCallback.class);
            boolean bool = (getBooleanArg(vars, 5));
            if (bool) {
                ListenerBinder.bindInfo((MediaPlayer) mediaPlayer, (InfoListenerWrapper.InfoCallback) listener);
                counter = (phase + 13) % 128;
                return null;
            }
            ListenerBinder.bindInfo((MediaPlayer) mediaPlayer, new DeferredInfoCallback(this, (InfoListenerWrapper.InfoCallback) listener));
        }
        else {
            Object mediaPlayer = getArg(vars, 0, MediaPlayer.class);
            Object listener = getArg(vars, 1, InfoListenerWrapper.InfoCallback.class);
            boolean bool = (getBooleanArg(vars, 2));
            if (bool) {
                ListenerBinder.bindInfo((MediaPlayer) mediaPlayer, (InfoListenerWrapper.InfoCallback) listener);
                counter = (phase + 13) % 128;
                return null;
            }
            ListenerBinder.bindInfo((MediaPlayer) mediaPlayer, new DeferredInfoCallback(this, (InfoListenerWrapper.InfoCallback) listener));
        }
        return null;
    }

    /**
     * Passes a View and a ViewEvent.ViewListener to ListenerBinder.dispatch as a two-element array
     * with a fixed pair of integers. When the boolean at index 2 is false, the listener is first
     * wrapped in DeferredViewListener with this bridge.
     */
    public final Object createTouchEventListener(List<Object> vars) {
        phase = (counter + 97) % 128;
        Object view = getArg(vars, 0, View.class);
        Object listener = getArg(vars, 1, ViewEvent.ViewListener.class);
        // Holds the Boolean produced by dispatch case 5, boxed as Object and unboxed by the cast
        // below.
        Object bool = getBooleanArg(vars, 2);
        if ((boolean) bool)
        {
            counter = (phase + 27) % 128;
            ListenerBinder.dispatch(new Object[]{view, listener}, 72453440, -72453439, (int) System.currentTimeMillis());
        }
        else {
            ListenerBinder.dispatch(new Object[]{view, new DeferredViewListener(this, (ViewEvent.ViewListener) listener)}, 72453440, -72453439, (int) System.currentTimeMillis());
        }
        phase = (counter + 9) % 128;
        return null;
    }

    /**
     * Same shape as createCompletionListener, but for ViewEvent: each onView call forwards
     * [listener, event, view] followed by the stored list to the AdUnit at index 0.
     */
    public final Object createViewListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final ViewEvent.ViewListener viewWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List callbackAdUnit = getList(args, 1);
            viewWrapper = new ViewEvent.ViewListener() {
                @Override
                public final void onView(ViewEvent event, View view) {
                    adUnit.sendEvent(scope, callContext, (List) MediaWebBridge.dispatch(
                            new Object[]{callbackAdUnit, new Object[]{this, event, view}},
                            1760760866,
                            -1760760862,
                            (int) System.currentTimeMillis()
                    ));
                }
            };
        } catch (Exception e) {
            final String sessionTag = callContext.getTag();
            final long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            final Object[] errorStrArr = new Object[1];
            decodeString(
                    (char) (TextUtils.indexOf("", '0', 0) + 1),
                    35 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1),
                    Color.blue(0),
                    errorStrArr
            );
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), e);
            return null;
        }
        int step = phase + 107;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return viewWrapper;
    }

    /**
     * Creates a JsCallback that, when run, sends itself followed by a copy of the optional list at
     * index 1 to the AdUnit at index 0. Returns null when getArg yields no AdUnit.
     */
    public final JsCallback createProxy(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final AdUnit adUnit = getArg(args, 0, AdUnit.class);
        // A private copy, so later changes to the caller's list do not reach the callback.
        final List nestedArgs = new ArrayList();
        // Index 1 is optional; when only the AdUnit is given, the callback sends a list holding
        // just itself.
        if (args.size() > 1) {
            int step = counter + 55;
            phase = step % 128;
            int parity = step % 2;
            nestedArgs.addAll(getArg(args, 1, List.class));
        }
        if (adUnit != null) {
            final JsCallback jsCallback = new JsCallback() {
                @Override
                public final void run() {
                    // The callback is inserted at the front for the send and removed afterwards,
                    // so each run starts from the same list. For stored [a, b], the send sees
                    // [callback, a, b].
                    nestedArgs.add(0, this);
                    adUnit.sendEvent(scope, callContext, nestedArgs);
                    nestedArgs.remove(0);
                }
            };
            phase = (counter + 77) % 128;
            return jsCallback;
        }
        return null;
    }

    /**
     * Wraps PreparedListenerWrapper events: each dispatchPrepared forwards [callback, prepared,
     * player] plus the stored list to the AdUnit. Failures while reading arguments are logged and
     * return null.
     */
    public final Object createDualListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final PreparedListenerWrapper.PreparedCallback dualWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List callbackAdUnit = getList(args, 1);
            dualWrapper = new PreparedListenerWrapper.PreparedCallback() {
                @Override
                public final void dispatchPrepared(PreparedListenerWrapper prepared, MediaPlayer player) {
                    adUnit.sendEvent(scope, callContext, (List) MediaWebBridge.dispatch(
                            new Object[]{callbackAdUnit, new Object[]{this, prepared, player}},
                            1760760866,
                            -1760760862,
                            (int) System.currentTimeMillis()
                    ));
                }
            };
        } catch (Exception e) {
            final String sessionTag = callContext.getTag();
            final Object[] errorStrArr = new Object[1];
            decodeString(
                    (char) TextUtils.getOffsetBefore("", 0),
                    44 - (ViewConfiguration.getPressedStateDuration() >> 16),
                    68 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                    errorStrArr
            );
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), e);
            return null;
        }
        phase = (counter + 1) % 128;
        return dualWrapper;
    }

    /**
     * Reached through dispatch case 2. It unpacks the bridge, controller, argument list and scope
     * from array positions 0 to 3, then builds a ScriptTouchListener from the AdUnit at index 0
     * and the list at index 1.
     */
    private static Object createBufferListener(Object[] arguments) {
        final MediaWebBridge self = (MediaWebBridge) arguments[0];
        final WebBridgeController callContext = (WebBridgeController) arguments[1];
        final List<Object> args = (List<Object>) arguments[2];
        final ScriptScope scope = (ScriptScope) arguments[3];
        final ScriptTouchListener bufferWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List<Object> callbackAdUnit = getList(args, 1);
            bufferWrapper = new ScriptTouchListener(self, adUnit, scope, callContext, callbackAdUnit);
        } catch (Exception e) {
            // As in the other wrapper factories, the decoded message is logged with the
            // controller's tag and null is returned.
            String sessionTag = callContext.getTag();
            float length = PointF.length(0.0F, 0.0F);
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            final Object[] errorStrArr = new Object[1];
            decodeString((char) (length > 0.0F ? 1 : length == 0.0F ? 0 : -1), (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 47, 197 - TextUtils.indexOf("", '0'), errorStrArr);
            String errorStr = (String) errorStrArr[0];
            Logger.log(sessionTag, errorStr.intern(), e);
            return null;
        }
        phase = (counter + 61) % 128;
        return bufferWrapper;
    }

    /**
     * Binds a buffering listener to the MediaPlayer at index 0 through
     * ListenerBinder.bindBuffering. The PreparedCallback at index 1 is wrapped in
     * DeferredPreparedCallback unless the boolean at index 2 is true.
     */
    public final Object runAsyncCallbacks(List<Object> vars) {
        counter = (phase + 21) % 128;
        Object mediaPlayer = getArg(vars, 0, MediaPlayer.class);
        Object listener = getArg(vars, 1, PreparedListenerWrapper.PreparedCallback.class);
        boolean bool = (getBooleanArg(vars, 2));
        if (bool) {
            int step = counter + 109;
            phase = step % 128;
            if (step % 2 != 0) {
                ListenerBinder.bindBuffering((MediaPlayer) mediaPlayer, (PreparedListenerWrapper.PreparedCallback) listener);
                throw null;
            }
            ListenerBinder.bindBuffering((MediaPlayer) mediaPlayer, (PreparedListenerWrapper.PreparedCallback) listener);
        }
        else {
            ListenerBinder.bindBuffering((MediaPlayer) mediaPlayer, new DeferredPreparedCallback(this, (PreparedListenerWrapper.PreparedCallback) listener));
            phase = (counter + 117) % 128;
        }
        return null;
    }

    public final Object createTouchCallback(WebBridgeController callContext, List<Object> args, ScriptScope scope) {
        // dispatch sum 2, so createBufferListener does the work. The identity hash passed as token
        // does not affect which case runs.
        return dispatch(new Object[]{this, callContext, args, scope}, 65144839, -65144837, System.identityHashCode(this));
    }

    /**
     * Builds a ProxyFactory proxy for the class at index 0 around the object at index 1. Index 2,
     * when present, decides whether forwarded arguments are wrapped in an extra list. Index 3,
     * when present, names the callback; otherwise the class's simple name is used.
     */
    public final Object createProxyForClass(final WebBridgeController callContext, final List<Object> vars) {
        counter = (phase + 35) % 128;
        boolean bool = false;
        final Class targetClass = getArg(vars, 0, Class.class);
        final Object listener = getArg(vars, 1, Object.class);
        if (vars.size() > 2) {
            // The Boolean from getArg is unboxed directly, so a null there throws
            // NullPointerException whenever three or more arguments are given.
            bool = getArg(vars, 2, Boolean.class).booleanValue();
        } else {
            counter = (phase + 71) % 128;
        }

        final String callbackName = vars.size() > 3 ? getArg(vars, 3, String.class) : targetClass.getSimpleName();
        // Copied into a final local so that the anonymous callback can capture it.
        final boolean wrapArgs = bool;
        return ProxyFactory.newProxy(targetClass, listener, new ProxyFactory.InvocationCallback() {
            // Static state of the callback class, shared by every proxy created here. The key
            // fields feed decodeMessage on each call.
            private static int decodePhase;
            private static int decodeCounter = 1;
            private static int invokeCounter = 1;
            private static int invokePhase;
            private static int appendKey = -2134862253;
            private static short[] encodedShorts;
            private static int offsetKey = 203110971;
            // Decides which table decodeMessage reads: a non-null byte array selects the byte
            // path, otherwise encodedShorts is used.
            private static byte[] encodedBytes = {};
            private static int lengthKey = -1194586482;

            // Produces a string in out[0]. A reflective two-int call first turns lengthSeed and
            // lengthKey into a length; if that returns -1, the length is read from the tables
            // instead. For a positive length, the first char comes from a reflective step that
            // also receives the builder, and each following char is derived from the previous char
            // and a table value read backwards from state.position.
            private static void decodeMessage(short shift, int offset, int lengthSeed, byte mask, int appendSeed, Object[] out) {
                DecodeState state = new DecodeState();
                StringBuilder builder = new StringBuilder();
                int lengthKeyValue = lengthKey;
                Throwable e;
                failure: {
                    int length;
                    try {
                        Object[] lengthArgs = new Object[2];
                        lengthArgs[1] = lengthKeyValue;
                        lengthArgs[0] = lengthSeed;
                        Map map = ReflectionCache.methodCache;
                        Object method = map.get(-1082387344);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass((char) View.resolveSize(0, 0),
                                    41 - (ViewConfiguration.getTapTimeout() >> 16),
                                    ViewConfiguration.getEdgeSlop() >> 16);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = loaded.getMethod("", types);
                            map.put(-1082387344, method);
                        }
                        // Result of the cached two-int method. The same cache key is reused below
                        // to compute the table index.
                        length = (Integer) ((Method) method).invoke(null, lengthArgs);
                    } catch (Throwable throwable) {
                        e = throwable;
                        break failure;
                    }
                    int usesTable;
                    // -1 marks that the length must come from the tables. usesTable also adds one
                    // to the start position below.
                    if (length == -1) {
                        decodeCounter = (decodePhase + 33) % 128;
                        usesTable = 1;
                    } else {
                        usesTable = 0;
                    }
                    if (usesTable != 0) {
                        // Runs each byte through a cached reflective call into a fresh array;
                        // encodedBytes itself is left unchanged.
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] converted = new byte[count];
                            for (int index = 0; index < count; index++) {
                                byte encodedByte = bytes[index];
                                byte byteValue;
                                try {
                                    Object[] byteArgs = {(int) encodedByte};
                                    Map map = ReflectionCache.methodCache;
                                    Object method = map.get(2056871119);
                                    if (method == null) {
                                        method = ((Class) ReflectionCache.loadClass((char) Color.green(0),
                                                41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                                View.resolveSize(0, 0))).getMethod("", int.class);
                                        map.put(2056871119, method);
                                    }
                                    byteValue = (Byte) ((Method) method).invoke(null, byteArgs);
                                } catch (Throwable throwable) {
                                    e = throwable;
                                    break failure;
                                }
                                converted[index] = byteValue;
                            }
                            bytes = converted;
                        }
                        if (bytes != null) {
                            decodePhase = (decodeCounter + 65) % 128;
                            byte[] table = encodedBytes;
                            int offsetKeyValue = offsetKey;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = offsetKeyValue;
                                indexArgs[0] = offset;
                                Map map = ReflectionCache.methodCache;
                                Object method = map.get(-1082387344);
                                if (method == null) {
                                    char loaderSeed = (char) (ViewConfiguration.getJumpTapTimeout() >> 16);
                                    int loaderLength = 41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class loaded = (Class) ReflectionCache.loadClass(loaderSeed, loaderLength,
                                            1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = loaded.getMethod("", types);
                                    map.put(-1082387344, method);
                                }
                                tableIndex = (Integer) ((Method) method).invoke(null, indexArgs);
                            } catch (Throwable throwable) {
                                e = throwable;
                                break failure;
                            }
                            // Table-derived lengths are narrowed to byte or short, so they can
                            // come out zero or negative, and the check below then skips decoding.
                            length = (byte) ((byte) (int) (table[tableIndex] ^ 0xe45752c5b8cc0e84L)
                                    + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
                        } else {
                            length = (short) ((short) (int) (encodedShorts[offset + (int) (offsetKey ^ 0xe45752c5b8cc0e84L)]
                                    ^ 0xe45752c5b8cc0e84L) + (int) (lengthKey ^ 0xe45752c5b8cc0e84L));
                        }
                    }
                    // A length of zero or less skips decoding, leaving out[0] as the builder's
                    // empty content.
                    if (length > 0) {
                        // Start index is the last element of the span, because the loop below
                        // reads downward with state.position--.
                        state.position = offset + length - 2 + (int) (offsetKey ^ 0xe45752c5b8cc0e84L) + usesTable;
                        int appendKeyValue = appendKey;
                        Object appended;
                        try {
                            Object[] appendArgs = new Object[4];
                            appendArgs[3] = builder;
                            appendArgs[2] = appendKeyValue;
                            appendArgs[1] = appendSeed;
                            appendArgs[0] = state;
                            Map map = ReflectionCache.methodCache;
                            Object method = map.get(-152530795);
                            if (method == null) {
                                char loaderSeed = (char) Drawable.resolveOpacity(0, 0);
                                int loaderLength = View.MeasureSpec.makeMeasureSpec(0, 0) + 41;
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class loaded = (Class) ReflectionCache.loadClass(loaderSeed, loaderLength,
                                        1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1));
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = loaded.getMethod("", types);
                                map.put(-152530795, method);
                            }
                            appended = ((Method) method).invoke(null, appendArgs);
                        } catch (Throwable throwable) {
                            e = throwable;
                            break failure;
                        }
                        ((StringBuilder) appended).append(state.current);
                        state.previous = state.current;
                        byte[] bytes = encodedBytes;
                        if (bytes != null) {
                            int count = bytes.length;
                            byte[] converted = new byte[count];
                            for (int index = 0; index < count; index++) {
                                converted[index] = (byte) (int) (bytes[index] ^ 0xe45752c5b8cc0e84L);
                            }
                            bytes = converted;
                        }
                        int useBytes;
                        if (bytes != null) {
                            useBytes = 1;
                        } else {
                            decodePhase = (decodeCounter + 13) % 128;
                            useBytes = 0;
                        }
                        state.count = 1;
                        // Each step combines the previous char with the adjusted table value, so
                        // one wrong value shifts every later char. Example with shift 0 and mask
                        // 0: previous 'a' (97) and value 1 give 'b' (98).
                        while (state.count < length) {
                            if (useBytes != 0) {
                                byte value = (byte) (int) (encodedBytes[state.position--] ^ 0xe45752c5b8cc0e84L);
                                state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                            } else {
                                short value = (short) (int) (encodedShorts[state.position--] ^ 0xe45752c5b8cc0e84L);
                                state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                            }
                            builder.append(state.current);
                            state.previous = state.current;
                            state.count++;
                        }
                    }
                    String result = builder.toString();
                    int step = decodePhase + 5;
                    decodeCounter = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    out[0] = result;
                    return;
                }
                // Reflective failures arrive wrapped, so the cause is rethrown when present and
                // the original error type surfaces.
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw MediaWebBridge.rethrow(cause);
                }
                throw MediaWebBridge.rethrow(e);
            }

            // Called for each method invoked through the proxy. It builds a name from
            // callbackName, a decoded separator and the method name, plus a list of the proxied
            // target followed by the call's arguments, and hands both to callContext.logMessage.
            // Any exception is logged instead, with a decoded message naming the method and
            // callback.
            @Override
            public final void invoke(Object target, Method method, Object[] methodArgs) {
                int step = invokePhase + 19;
                invokeCounter = step % 128;
                Exception invokeError;
                failure: {
                    if (step % 2 != 0) {
                        // A null method ends the call without forwarding or logging anything.
                        if (method == null) {
                            return;
                        }
                        String methodName;
                        List invocationArgs;
                        send: {
                            List callbackArgs;
                            try {
                                StringBuilder builder = new StringBuilder().append(callbackName);
                                short shift = (short) ((byte) KeyEvent.getModifierMetaStateMask() + 83);
                                int offset = 1260964673 + (android.os.Process.getThreadPriority(0) + 20 >> 6);
                                int lengthSeed = -9 - View.MeasureSpec.makeMeasureSpec(0, 0);
                                byte mask = (byte) View.getDefaultSize(0, 0);
                                int appendSeed = -940349609 + (ViewConfiguration.getLongPressTimeout() >> 16);
                                Object[] separator = new Object[1];
                                decodeMessage(shift, offset, lengthSeed, mask, appendSeed, separator);
                                // Example: with callbackName "Listener" and method onClick, the
                                // name is "Listener", then the decoded separator, then "onClick".
                                methodName = builder.append(((String) separator[0]).intern()).append(method.getName()).toString();
                                Decodable source = (Decodable) target;
                                // dispatch sum 4 puts the target in front of the call's arguments.
                                // A call with no arguments uses an empty list, giving just
                                // [target]. The cast requires the target to be a Decodable.
                                invocationArgs = (List) MediaWebBridge.dispatch(new Object[]{methodArgs != null ? Arrays.asList(methodArgs) : new ArrayList(),
                                        new Object[]{source}}, 1760760866, -1760760862, (int) System.currentTimeMillis());
                                callbackArgs = new ArrayList<>();
                                // Without wrapArgs, the flat list is sent as is.
                                if (!wrapArgs) {
                                    break send;
                                }
                            } catch (Exception e1) {
                                invokeError = e1;
                                break failure;
                            }
                            int wrapStep = invokePhase + 73;
                            invokeCounter = wrapStep % 128;
                            int parity = wrapStep % 2;
                            try {
                                if (parity != 0) {
                                    // With wrapArgs, the flat list becomes the single element of a
                                    // new list, for example [[target, a, b]].
                                    callbackArgs.add(invocationArgs);
                                    invocationArgs = callbackArgs;
                                    break send;
                                }
                                callbackArgs.add(invocationArgs);
                            } catch (Exception e1) {
                                invokeError = e1;
                                break failure;
                            }
                            try {
                                throw null;
                            } catch (Exception e1) {
                                invokeError = e1;
                                break failure;
                            }
                        }
                        try {
                            // logMessage receives the composed name and the argument list. Its
                            // exceptions are caught and logged below like those from earlier
                            // steps.
                            callContext.logMessage(methodName, invocationArgs);
                            return;
                        } catch (Exception e1) {
                            invokeError = e1;
                        }
                    } else {
                        try {
                            throw null;
                        } catch (Exception e1) {
                            invokeError = e1;
                        }
                    }
                }
                // Error path: three decoded fragments surround the method name and callbackName to
                // form the logged message, and the caught exception is attached to the log call.
                String sessionTag = callContext.getTag();
                StringBuilder builder = new StringBuilder();
                short prefixShift = (short) (Color.rgb(0, 0, 0) + 16777136);
                int prefixOffset = AndroidCharacter.getMirror('0') + 1260964625;
                int prefixLength = TextUtils.indexOf("", "", 0) + 5;
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                byte prefixMask = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1);
                float scrollFriction = ViewConfiguration.getScrollFriction();
                int prefixAppend = -940349585 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                Object[] prefix = new Object[1];
                decodeMessage(prefixShift, prefixOffset, prefixLength, prefixMask, prefixAppend, prefix);
                StringBuilder withMethod = builder.append(((String) prefix[0]).intern()).append(method.getName());
                short middleShift = (short) (26 - android.os.Process.getGidForName(""));
                int middleOffset = 1260964687 - Color.green(0);
                int middleLength = View.resolveSizeAndState(0, 0, 0) + 1;
                byte middleMask = (byte) (ViewConfiguration.getKeyRepeatTimeout() >> 16);
                int middleAppend = TextUtils.lastIndexOf("", '0', 0, 0) - 940349622;
                Object[] middle = new Object[1];
                decodeMessage(middleShift, middleOffset, middleLength, middleMask, middleAppend, middle);
                StringBuilder withName = withMethod.append(((String) middle[0]).intern()).append(callbackName);
                float minVolume = AudioTrack.getMinVolume();
                short suffixShift = (short) (-39 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                int suffixOffset = TextUtils.getOffsetAfter("", 0) + 1260964697;
                int suffixLength = (ViewConfiguration.getJumpTapTimeout() >> 16) - 1;
                byte suffixMask = (byte) View.MeasureSpec.makeMeasureSpec(0, 0);
                int suffixAppend = (ViewConfiguration.getKeyRepeatDelay() >> 16) - 940349623;
                Object[] suffix = new Object[1];
                decodeMessage(suffixShift, suffixOffset, suffixLength, suffixMask, suffixAppend, suffix);
                Logger.log(sessionTag, withName.append(((String) suffix[0]).intern()).toString(), invokeError);
            }
        });
    }

    /**
     * Creates a TouchCallback whose dispatchTouch sends [callback, wrapper, view, event] plus the
     * stored list to the AdUnit at index 0. It returns getResult of the value sendEvent gives
     * back. Failures while reading arguments are logged and yield null.
     */
    public final Object setViewListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final TouchListenerWrapper.TouchCallback viewWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List callbackAdUnit = getList(args, 1);
            viewWrapper = new TouchListenerWrapper.TouchCallback() {
                @Override
                public final boolean dispatchTouch(TouchListenerWrapper touchListenerWrapper, View view, MotionEvent event) {
                    return adUnit.sendEvent(scope, callContext, (List) MediaWebBridge.dispatch(
                            new Object[]{callbackAdUnit, new Object[]{this, touchListenerWrapper, view, event}},
                            1760760866,
                            -1760760862,
                            (int) System.currentTimeMillis()
                    )).getResult();
                }
            };
        } catch (Exception e) {
            final String sessionTag = callContext.getTag();
            final Object[] errorStrArr = new Object[1];
            decodeString(
                    (char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                    34 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                    34 - Color.green(0),
                    errorStrArr
            );
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), e);
            return null;
        }
        int step = phase + 81;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return viewWrapper;
    }

    /**
     * Reached through dispatch case 1 from createBufferCallback. It reads two AdUnits at indexes 0
     * and 1, a list at 2 and a flag at 3, then builds a ScriptBufferCallback from them plus the
     * bridge, scope and controller.
     */
    private static Object createPairedListener(final Object[] arguments) {
        final MediaWebBridge mediaWebBridge = (MediaWebBridge) arguments[0];
        final WebBridgeController callContext = (WebBridgeController) arguments[1];
        final List<Object> list = (List<Object>) arguments[2];
        final ScriptScope scope = (ScriptScope) arguments[3];
        ScriptBufferCallback pairedListener;
        try {
            final AdUnit adUnit = getArg(list, 0, AdUnit.class);
            final AdUnit src = getArg(list, 1, AdUnit.class);
            final List<Object> list2 = getList(list, 2);
            final boolean boolArg = getBooleanArg(list, 3);
            pairedListener = new ScriptBufferCallback(mediaWebBridge, adUnit, src, list2, boolArg, scope, callContext);
        } catch (Exception ex) {
            String buildSessionTag = callContext.getTag();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            int n2 = 283 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
            Object[] array = new Object[1];
            decodeString((char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), 42 - (KeyEvent.getMaxKeyCode() >> 16), n2, array);
            String s2 = (String) array[0];
            Logger.log(buildSessionTag, s2.intern(), ex);
            return null;
        }
        phase = (counter + 91) % 128;
        return pairedListener;
    }

    /**
     * Returns a new list with the array values first, then every element of list; a null list
     * yields only the array values. Example: list [x, y] and values {a, b} give [a, b, x, y].
     * Neither input is modified.
     */
    private static List<Object> appendArgs(final List<Object> list, final Object... array) {
        // A fresh ArrayList is needed because Arrays.asList returns a fixed-size list, on which
        // addAll would throw.
        final List<Object> list2 = new ArrayList<Object>(Arrays.asList(array));
        if (list != null) {
            phase = (counter + 125) % 128;
            list2.addAll(list);
            counter = (phase + 85) % 128;
        }
        int step = counter + 57;
        phase = step % 128;
        if (step % 2 != 0) {
            int fault = 61 / 0;
        }
        return list2;
    }

    public final Object createBufferCallback(WebBridgeController callContext, List<Object> args, ScriptScope scope) {
        // dispatch sum 1, so createPairedListener runs with this bridge and the given controller,
        // arguments and scope.
        return dispatch(new Object[]{this, callContext, args, scope}, 2129277265, -2129277264, System.identityHashCode(this));
    }

    /**
     * Builds a ScriptErrorListener from the AdUnit at index 0, the list at index 1 and the flag at
     * index 2. Failures are logged with a decoded message and give null.
     */
    public final Object createErrorListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final ScriptErrorListener errorWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List<Object> callbackAdUnit = getList(args, 1);
            final boolean swapAdUnits = getBooleanArg(args, 2);
            errorWrapper = new ScriptErrorListener(this, swapAdUnits, adUnit, scope, callContext, callbackAdUnit);
        } catch (Exception e) {
            final String sessionTag = callContext.getTag();
            final long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            final Object[] errorStrArr = new Object[1];
            decodeString(
                    (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                    32 - TextUtils.indexOf("", "", 0),
                    324 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                    errorStrArr
            );
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), e);
            return null;
        }
        phase = (counter + 89) % 128;
        return errorWrapper;
    }

    /**
     * Returns Boolean.TRUE only when the list has an element at the index and it is true. An index
     * at or beyond the list size returns FALSE without reading anything. Example: with list
     * [true], index 0 gives TRUE and index 1 gives FALSE.
     */
    private static Object getBooleanResult(final Object[] array) {
        final List<Object> list = (List<Object>) array[0];
        final int intValue = ((Number) array[1]).intValue();
        if (list.size() > intValue) {
            int step = phase + 75;
            counter = step % 128;
            int parity = step % 2;
            boolean value = getArg(list, intValue, Boolean.class).booleanValue();
            if (parity == 0) {
                int fault = 52 / 0;
                if (value) {
                    phase = (counter + 91) % 128;
                    return Boolean.TRUE;
                }
            } else if (value) {
                phase = (counter + 91) % 128;
                return Boolean.TRUE;
            }
        }
        int step = phase + 63;
        counter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return Boolean.FALSE;
    }

    /**
     * Attaches a TouchCallback to a View through ListenerBinder.setTouch, wrapped in
     * DeferredTouchCallback with this bridge when the flag is false.
     */
    public final Object setTouchListener(List<Object> vars) {
        int step = phase + 41;
        counter = step % 128;
        if (step % 2 == 0) {
            Object view = getArg(vars, 0, View.class);
            Object listener = getArg(vars, 1, TouchListenerWrapper.TouchCallback.class);
            boolean bool = (getBooleanArg(vars, 5));
            if (bool) {
                ListenerBinder.setTouch((View) view, (TouchListenerWrapper.TouchCallback) listener);
                counter = (phase + 47) % 128;
                phase = (counter + 61) % 128;
                return null;
            }
            ListenerBinder.setTouch((View) view, new DeferredTouchCallback(this, (TouchListenerWrapper.TouchCallback) listener));
        }
        else {
            Object view = getArg(vars, 0, View.class);
            Object listener = getArg(vars, 1, TouchListenerWrapper.TouchCallback.class);
            boolean bool = (getBooleanArg(vars, 2));
            if (bool) {
                ListenerBinder.setTouch((View) view, (TouchListenerWrapper.TouchCallback) listener);
                counter = (phase + 47) % 128;
                phase = (counter + 61) % 128;
                return null;
            }
            ListenerBinder.setTouch((View) view, new DeferredTouchCallback(this, (TouchListenerWrapper.TouchCallback) listener));
        }
        phase = (counter + 61) % 128;
        return null;
    }

    private static boolean getBooleanArg(final List<Object> list, final int i) {
        // dispatch sum 5 (-654014122 plus 654014127). The index is also passed as token, which
        // does not change the case.
        return (Boolean) dispatch(new Object[]{list, Integer.valueOf(i)}, -654014122, 654014127, i);
    }

    static List prependArgs(final List list, final Object[] array) {
        // dispatch sum 4: puts the array's values in front of list, as appendArgs does.
        return (List) dispatch(new Object[]{list, array}, 1760760866, -1760760862, (int) System.currentTimeMillis());
    }

    public static Object invokeStatic(List<Object> args) {
        // dispatch sum 3: registers the JsCallback from the argument list with CallbackRegistry.
        return dispatch(new Object[]{args}, -2115782257, 2115782260, (int) System.currentTimeMillis());
    }

    /**
     * Info events forward [callback, wrapper, player, code1, code2] plus the stored list, with the
     * two int codes boxed for the list. The boolean returned is getResult of the send. Failures
     * while reading arguments are logged and yield null.
     */
    public final Object createInfoListener(final WebBridgeController callContext, final List<Object> args, final ScriptScope scope) {
        final InfoListenerWrapper.InfoCallback infoWrapper;
        try {
            final AdUnit adUnit = getArg(args, 0, AdUnit.class);
            final List callbackAdUnit = getList(args, 1);
            infoWrapper = new InfoListenerWrapper.InfoCallback() {
                @Override
                public final boolean dispatchInfo(InfoListenerWrapper wrapper, MediaPlayer player, int code1, int code2) {
                    return adUnit.sendEvent(scope, callContext, (List) MediaWebBridge.dispatch(
                            new Object[]{callbackAdUnit, new Object[]{this, wrapper, player, Integer.valueOf(code1), Integer.valueOf(code2)}},
                            1760760866,
                            -1760760862,
                            (int) System.currentTimeMillis()
                    )).getResult();
                }
            };
        } catch (Exception e) {
            final String sessionTag = callContext.getTag();
            final Object[] errorStrArr = new Object[1];
            decodeString(
                    (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                    40 - Color.alpha(0),
                    (112 - ExpandableListView.getPackedPositionGroup(0L)),
                    errorStrArr
            );
            final String errorMsg = (String) errorStrArr[0];
            Logger.log(sessionTag, errorMsg.intern(), e);
            return null;
        }
        phase = (counter + 97) % 128;
        return infoWrapper;
    }

    /**
     * Throws t unchanged, including checked exceptions, because the unchecked cast to T is erased
     * at run time. The RuntimeException return type only lets callers write throw rethrow(t), so
     * the compiler treats that path as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(final Throwable t) throws T {
        throw (T) t;
    }
}
