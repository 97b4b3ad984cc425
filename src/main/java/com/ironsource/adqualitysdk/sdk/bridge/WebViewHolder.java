/*
 * Keeps weak references to one WebView and to the client wrappers installed on it.
 * setWebViewClient asks WebViewHelper for the WebView's current client, wraps it together with the
 * given client in an ErrorReportingWebViewClient, records that wrapper as the bridge, installs it
 * and sets viewClientSet. setWebChromeClient does the same with a ForwardingWebChromeClient and
 * chromeClientSet. If the WebView has been collected or installation throws, the matching flag is
 * cleared, and on an exception a decoded tag and message are passed with the error to LogReporter.
 * Because only weak references are held, getWebView and getBridge can return null after garbage
 * collection.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Method;
import java.util.Map;

public final class WebViewHolder {
    /**
     * The three int arguments are not read; args goes straight to isViewClientSetFromArray, so
     * args[0] must be a WebViewHolder.
     */
    public static Object dispatchCall(Object[] args, int key, int pairedKey, int seed) {
        return isViewClientSetFromArray(args);
    }

    /**
     * Returns the holder's viewClientSet flag boxed as a Boolean, which isWebViewClientSet casts
     * back.
     */
    private static Object isViewClientSetFromArray(Object[] args) {
        WebViewHolder holder = (WebViewHolder) args[0];
        stateIndex = (counter + 125) % 128;
        boolean viewClientSet = holder.viewClientSet;
        if (((counter + 125) % 128 % 2 == 0 ? 'T' : '?') == '?') {
            return viewClientSet;
        }
        throw null;
    }

    private static int opSequenceIndex;
    /**
     * Read by decodeString, where it is mixed into the key passed to ByteDecoder.decode and into
     * each per-character call; it is set only by initConstants.
     */
    private static long keyValue;
    private static int opSequenceCounter = 1;

    private static int stateIndex;
    private static int counter;

    static void initConstants() {
        keyValue = 4483442692868559810L;
    }

    static {
        stateIndex = 1;
        // Must run before any decodeString call, because decodeString reads keyValue.
        initConstants();
        ViewConfiguration.getMaximumFlingVelocity();
        stateIndex = (counter + 103) % 128;
    }

    /**
     * Stays null until setWebViewClient succeeds, so getBridge returns null before then.
     */
    private WeakReference<ClientBridge> bridgeRef;
    private WeakReference<StateHolder> stateRef;
    private boolean chromeClientSet;
    /**
     * Held weakly so this holder does not keep the WebView alive; every use goes through
     * getWebView and must handle null.
     */
    private WeakReference<WebView> webViewRef;
    private boolean viewClientSet;

    /**
     * Only stores the reference; no client is installed until one of the setters is called.
     */
    public WebViewHolder(WebView webView) {
        this.webViewRef = new WeakReference<>(webView);
    }

    /**
     * Returns null once the WebView has been collected.
     */
    public final WebView getWebView() {
        WebView webView;
        counter = (stateIndex + 111) % 128;
        if ((stateIndex + 111) % 128 % 2 != 0) {
            webView = this.webViewRef.get();
            int unreachable = 31 / 0;
        } else {
            webView = this.webViewRef.get();
        }
        stateIndex = (counter + 3) % 128;
        return webView;
    }

    public final void setWebViewClient(WebViewClient client) {
        stateIndex = (counter + 63) % 128;
        WebView webView = getWebView();
        if (webView != null) {
            try {
                // The WebView's existing client is captured as the delegate so the wrapper can
                // pass events on to it as well as to the new client.
                WebViewClient delegate = (WebViewClient)
                        WebViewHelper.dispatchClientCall(
                                new Object[] { webView },
                                289037007,
                                -289037007,
                                (int) System.currentTimeMillis());
                ErrorReportingWebViewClient wrappedClient = new ErrorReportingWebViewClient(delegate, client);
                // The bridge is recorded before the wrapper is installed, so getBridge already
                // returns it once setWebViewClient returns.
                setBridge(wrappedClient);
                webView.setWebViewClient(wrappedClient);
                this.viewClientSet = true;
            } catch (Exception e) {
                // On failure the log tag and message are both produced by decodeString, and the
                // exception goes to LogReporter with a false flag.
                Object[] tagHolder = new Object[1];
                decodeString("", 49 - AndroidCharacter.getMirror('0'), tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                Object[] msgHolder = new Object[1];
                decodeString("", (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 1, msgHolder);
                String msg = ((String) msgHolder[0]).intern();
                LogReporter.dispatchReflective(
                        new Object[] { tag, msg, e, false },
                        1705663422,
                        -1705663422,
                        (int) System.currentTimeMillis());
                // A failed install reports false from isWebViewClientSet instead of keeping a
                // stale true.
                this.viewClientSet = false;
                return;
            }
            counter = (stateIndex + 97) % 128;
            if (counter % 2 != 0) {
                throw null;
            }
            return;
        }
        // A collected WebView clears the flag without logging anything.
        this.viewClientSet = false;
    }

    private void setBridge(ClientBridge bridge) {
        // Replaces any earlier bridge; the wrapper itself is kept alive by the WebView that holds
        // it, not by this holder.
        this.bridgeRef = new WeakReference<>(bridge);
        stateIndex = (counter + 47) % 128;
        if (((counter + 47) % 128) % 2 == 0) {
            throw null;
        }
    }

    public final boolean isWebViewClientSet() {
        // Routes through dispatchCall, which ignores the key pair and the identity-hash seed.
        return (Boolean) dispatchCall(new Object[] { WebViewHolder.this }, 338537847, -338537847, System.identityHashCode(this));
    }

    private void setStateRef(StateHolder holder) {
        // Only setWebChromeClient writes this reference.
        this.stateRef = new WeakReference<>(holder);
        stateIndex = (counter + 49) % 128;
    }

    // Decodes an obfuscated string; the result is placed in result[0].
    private static void decodeString(String encoded, int len, Object[] result) {
        // The encoded chars are first run through ByteDecoder.decode with len. Then, for each
        // position from 4 upward, the char is XORed with one of the first four chars (position %
        // 4) and passed with the offset and keyValue to a method loaded by reflection, whose
        // result replaces the char. Both reflected methods are looked up once and then served from
        // ReflectionCache.cache under fixed integer keys.
        try {
            char[] charArray;
            opSequenceIndex = (opSequenceCounter + 39) % 128;
            if ((opSequenceCounter + 39) % 128 % 2 != 0) {
                int unreachable = 83 / 0;
                charArray = (encoded == null) ? (char[]) null : encoded.toCharArray();
            } else {
                charArray = (encoded == null) ? (char[]) null : encoded.toCharArray();
            }

            ByteDecoder decoder = new ByteDecoder();
            char[] decoded = ByteDecoder.decode(keyValue ^ 0xd884b4dd843f4021L, charArray, len);
            decoder.position = 4;
            while (decoder.position < decoded.length) {
                int position = decoder.position;
                decoder.offset = position - 4;
                long xorVal = decoded[position] ^ decoded[position % 4];
                long offsetVal = decoder.offset;
                long keyCopy = keyValue;

                try {
                    Map cache = ReflectionCache.cache;
                    Object charMethod = cache.get(597238440);
                    if (charMethod == null) {
                        Class decoderClass = (Class) ReflectionCache.loadClass(
                                (char) (-1 - TextUtils.indexOf("", '0', 0, 0)),
                                41 - (ViewConfiguration.getWindowTouchSlop() >> 8),
                                ViewConfiguration.getFadingEdgeLength() >> 16);
                        charMethod = decoderClass.getMethod("", new Class[] { long.class, long.class, long.class });
                        cache.put(597238440, charMethod);
                    }

                    char c = (Character) ((Method) charMethod).invoke(null, new Object[] { xorVal, offsetVal, keyCopy });
                    decoded[position] = c;

                    // The loop body changes decoder.position only through this call, so this call
                    // is what moves the loop forward.
                    Object advanceMethod = cache.get(-1753153923);
                    if (advanceMethod == null) {
                        advanceMethod = ((Class) ReflectionCache.loadClass(
                                (char) (TextUtils.indexOf("", '0', 0, 0) + 1),
                                40 - TextUtils.indexOf("", '0', 0),
                                TextUtils.getCapsMode("", 0, 0)))
                                .getMethod("", new Class[] { Object.class, Object.class });
                        cache.put(-1753153923, advanceMethod);
                    }
                    ((Method) advanceMethod).invoke(null, new Object[] { decoder, decoder });
                } catch (Throwable t) {
                    // Method.invoke wraps failures in InvocationTargetException; rethrowing the
                    // cause lets callers see the original error.
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw t;
                }
            }

            // The first four chars serve only as XOR keys and are left out of the result.
            String decodedStr = new String(decoded, 4, decoded.length - 4);
            opSequenceCounter = (opSequenceIndex + 69) % 128;
            if (opSequenceCounter % 2 == 0) {
                int unreachable = 75 / 0;
                result[0] = decodedStr;
                return;
            }
            result[0] = decodedStr;
        } catch (Throwable t) {
            // Any Throwable, checked or not, leaves the method unchanged through sneakyThrow.
            throw sneakyThrow(t);
        }
    }

    /**
     * Follows the same steps as setWebViewClient, but for the chrome client and the
     * chromeClientSet flag.
     */
    public final void setWebChromeClient(WebChromeClient client) {
        this.counter = (this.stateIndex + 33) % 128;
        if (((this.stateIndex + 33) % 128) % 2 != 0) {
            getWebView();
            throw null;
        }
        WebView webView = getWebView();
        if (webView != null) {
            try {
                WebChromeClient delegate = (WebChromeClient)
                        WebViewHelper.dispatchClientCall(
                                new Object[] { webView },
                                1692316419,
                                -1692316417,
                                (int) System.currentTimeMillis());
                ForwardingWebChromeClient fwClient = new ForwardingWebChromeClient(delegate, client);
                // The ForwardingWebChromeClient is kept as the StateHolder reference, not as the
                // bridge.
                setStateRef(fwClient);
                webView.setWebChromeClient(fwClient);
                this.chromeClientSet = true;
                return;
            } catch (Exception e) {
                Object[] tagHolder = new Object[1];
                decodeString("", AndroidCharacter.getMirror('0') - 47, tagHolder);
                String tag = ((String) tagHolder[0]).intern();
                Object[] msgHolder = new Object[1];
                decodeString("", -TextUtils.indexOf("", '0'), msgHolder);
                String msg = ((String) msgHolder[0]).intern();
                LogReporter.dispatchReflective(
                        new Object[] { tag, msg, e, false },
                        1705663422,
                        -1705663422,
                        (int) System.currentTimeMillis());
            }
        }
        // Reached when the WebView is gone or when installation threw.
        this.chromeClientSet = false;
        this.counter = (this.stateIndex + 45) % 128;
        if (((this.stateIndex + 45) % 128) % 2 != 0) {
            int unreachable = 18 / 0;
        }
    }

    /**
     * Returns null if setWebViewClient never succeeded or if the wrapper has since been collected.
     */
    public final ClientBridge getBridge() {
        ClientBridge bridge = null;
        this.counter = (this.stateIndex + 45) % 128;
        Reference<ClientBridge> ref = this.bridgeRef;
        if (ref != null) {
            this.stateIndex = (this.counter + 43) % 128;
            if (((this.counter + 43) % 128) % 2 == 0) {
                ref.get();
                throw null;
            }
            bridge = ref.get();
        }
        return bridge;
    }

    /**
     * The cast to T is erased at runtime, so a checked Throwable is thrown without being declared;
     * the RuntimeException return type lets callers write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
