/*
 * Keeps one hub per WebView and passes WebView events on to registered WebViewEventListeners.
 * Construction creates a WebViewHolder and installs an anonymous WebViewClient and WebChromeClient
 * through it; these report page start and finish, progress reaching 100, JS prompts and URL loads
 * back to the hub. URLs that start with the hub's prefix are consumed, and their remainder goes to
 * listeners. Other URLs are reported and then either left to the WebView or, when fallback is
 * enabled and no custom client exists, handed to WebViewHelper.tryOpenIntent. Each broadcast loops
 * over a copy of the listener set, so a listener may add or remove listeners during its callback.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.os.SystemClock;
import android.text.TextUtils;
import android.webkit.JsPromptResult;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;

public class WebViewListenerHub implements WebViewEventListener {
    // Routes a call by the value derived from the key pair: 1 = JS prompt, 2 = page event, otherwise the bridge lookup.
    public static Object dispatchEvent(Object[] args, int type, int pairedKey, int seed) {
        int notType = ~type;
        int notPaired = ~pairedKey;
        int both = ~(notType | notPaired);
        int magic = type * -445 + pairedKey * -445 + (~(~seed | notPaired) | both) * 446
                + (~(type | notPaired | seed) | ~(pairedKey | notType)) * 446 + both * 446;
        switch (magic) {
            case 1:
                WebViewListenerHub hub = (WebViewListenerHub) args[0];
                WebView webView = (WebView) args[1];
                String message = (String) args[2];
                // Iterates a copy so that a listener changing the set does not cause a
                // ConcurrentModificationException. Null entries are skipped, because addListener
                // does not reject null.
                Set<WebViewEventListener> listeners = new HashSet<>(hub.listeners);
                Iterator iterator = listeners.iterator();
                sequenceIndex = (sequenceCounter + 89) % 128;
                while (iterator.hasNext()) {
                    sequenceCounter = (sequenceIndex + 67) % 128;
                    WebViewEventListener listener = (WebViewEventListener) iterator.next();
                    if (listener != null) {
                        listener.notifyJsPrompt(webView, message);
                    }
                }
                return null;
            case 2:
                WebViewListenerHub hub2 = (WebViewListenerHub) args[0];
                WebView webView2 = (WebView) args[1];
                // Page events are broadcast as notifyPageFinished to every non-null listener,
                // again over a copy.
                Set<WebViewEventListener> set = new HashSet<>(hub2.listeners);
                sequenceCounter = (sequenceIndex + 65) % 128;
                for (WebViewEventListener listener : set) {
                    if (listener != null) {
                        listener.notifyPageFinished(webView2);
                    }
                    sequenceCounter = (sequenceIndex + 63) % 128;
                }
                return null;
            default:
                return extractBridge(args);
        }
    }

    private static char[] charBuffer;

    private static int sequenceIndex;
    private static int sequenceCounter;
    /**
     * A WeakHashMap keyed by WebView, so an entry disappears once its WebView is collected.
     */
    private static Map<WebView, WebViewListenerHub> instances;
    private static long encodedKey;

    static void initConstants() {
        encodedKey = 4316746242709604215L;
        charBuffer = new char[] {};
    }

    static {
        sequenceIndex = 1;
        initConstants();
        SystemClock.uptimeMillis();
        TextUtils.indexOf("", "", 0);
        TextUtils.lastIndexOf("", '0');
        instances = new WeakHashMap<WebView, WebViewListenerHub>();
        sequenceIndex = (sequenceCounter + 21) % 128;
    }

    private Set<WebViewEventListener> listeners;
    private WebViewHolder holder;
    private String prefix;
    private boolean fallbackEnabled;

    /**
     * holder must be assigned before the install calls, because both install methods go through
     * it; prefix and fallbackEnabled are read later, when the installed clients receive events.
     */
    private WebViewListenerHub(WebView webView, String prefix, boolean allowIntents) {
        this.listeners = new HashSet<>();
        this.prefix = prefix;
        this.holder = new WebViewHolder(webView);
        this.fallbackEnabled = allowIntents;
        installWebViewClient();
        installChromeClient();
    }

    /**
     * An existing hub is returned as it is, so prefix and allowIntents from later calls for the
     * same WebView are ignored.
     */
    public static WebViewListenerHub getInstance(WebView webView, String prefix, boolean allowIntents) {
        sequenceIndex = (sequenceCounter + 55) % 128;
        if ((sequenceCounter + 55) % 128 % 2 == 0) {
            instances.get(webView);
            throw null;
        }
        WebViewListenerHub instance = instances.get(webView);
        if (instance == null) {
            instance = new WebViewListenerHub(webView, prefix, allowIntents);
            instances.put(webView, instance);
            sequenceCounter = (sequenceIndex + 23) % 128;
        }
        return instance;
    }

    public final WebView getWebView() {
        sequenceIndex = (sequenceCounter + 39) % 128;
        if ((sequenceCounter + 39) % 128 % 2 == 0) {
            this.holder.getWebView();
            throw null;
        }
        WebView webView = this.holder.getWebView();
        sequenceIndex = (sequenceCounter + 1) % 128;
        if ((sequenceCounter + 1) % 128 % 2 == 0) {
            throw null;
        }
        return webView;
    }

    private WebViewClient createWebViewClient() {
        WebViewClient client = new WebViewClient() {
            // Per-client navigation state; a new set of flags starts each time
            // installWebViewClient creates a client.
            private boolean interceptedUrl;
            private boolean pageFinished;
            private boolean pageStarted;
            private String previousUrl;

            {
                this.interceptedUrl = false;
                this.pageStarted = false;
                this.pageFinished = false;
                this.previousUrl = null;
            }

            // True when both pageStarted and pageFinished are set. Otherwise it is true only when
            // the original URL and previousUrl are both non-null and differ: previousUrl "a" with
            // original URL "b" gives true, and a null previousUrl gives false.
            private boolean hasPendingNavigation(WebView webView) {
                if (!this.pageStarted || !this.pageFinished) {
                    return webView.getOriginalUrl() != null &&
                            this.previousUrl != null &&
                            !webView.getOriginalUrl().equals(this.previousUrl);
                }
                return true;
            }

            private boolean handlePrefixedUrl(WebView webView, String url) {
                if (url.startsWith(prefix)) {
                    previousUrl = webView.getOriginalUrl();
                    String suffix = url.substring(prefix.length());
                    notifyPrefixedUrl(webView, prefix, suffix);
                    return true;
                }
                return false;
            }

            // True when the client captured from the WebView before wrapping exists and is a
            // subclass rather than a plain WebViewClient; that client's own handling then wins
            // over the intent fallback.
            private boolean hasCustomClient() {
                ClientBridge bridge = holder.getBridge();
                return bridge.getDelegate() != null &&
                        !bridge.getDelegate().getClass().equals(WebViewClient.class);
            }

            @Override
            public final void onPageFinished(WebView webView, String url) {
                // Broadcasts first, then resets the flags; previousUrl is filled only if nothing
                // set it earlier.
                dispatchEvent(new Object[] { WebViewListenerHub.this, webView }, -491299722, 491299724, System.identityHashCode(WebViewListenerHub.this));
                this.pageStarted = false;
                this.interceptedUrl = false;
                this.pageFinished = true;
                if (this.previousUrl == null) {
                    this.previousUrl = webView.getOriginalUrl();
                }
            }

            @Override
            public final void onPageStarted(WebView webView, String url, Bitmap favicon) {
                // Uses the same page-event route as onPageFinished, so listeners receive
                // notifyPageFinished when a page starts as well.
                dispatchEvent(new Object[] { WebViewListenerHub.this, webView }, -491299722, 491299724, System.identityHashCode(WebViewListenerHub.this));
                this.pageStarted = true;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
                if (!handlePrefixedUrl(webView, url)) {
                    if (this.previousUrl == null) {
                        this.previousUrl = webView.getOriginalUrl();
                    }
                    // The result of hasPendingNavigation is passed as the userActivated argument.
                    notifyUrlLoading(webView, url, hasPendingNavigation(webView));
                    // Marks the page finished and not started, so the next hasPendingNavigation
                    // call compares URLs until onPageStarted sets pageStarted again.
                    this.pageFinished = true;
                    this.pageStarted = false;
                    // Returning false leaves the load to the WebView; the intent fallback runs
                    // only when no custom client exists and fallbackEnabled is true.
                    if (hasCustomClient() || !fallbackEnabled) {
                        return false;
                    }
                    return WebViewHelper.tryOpenIntent(webView, url);
                }
                return true;
            }

            @Override
            public final boolean shouldOverrideUrlLoading(WebView webView, WebResourceRequest request) {
                // Reduces the request to its URL string so both overloads share the same logic.
                return shouldOverrideUrlLoading(webView, request.getUrl().toString());
            }
        };
        sequenceIndex = (sequenceCounter + 103) % 128;
        return client;
    }

    private WebChromeClient createWebChromeClient() {
        WebChromeClient client = new WebChromeClient() {
            private boolean loadFinished;

            {
                // Never reset after it is set, so progress reaching 100 sends a page event only
                // once for each chrome client.
                this.loadFinished = false;
            }

            @Override
            public final boolean onJsPrompt(WebView webView, String url, String message, String value, JsPromptResult result) {
                dispatchEvent(new Object[] { WebViewListenerHub.this, webView, message }, 1806822979, -1806822978, System.identityHashCode(WebViewListenerHub.this));
                // Returning false lets the WebView handle the prompt in its default way after
                // listeners have been told.
                return false;
            }

            @Override
            public final void onProgressChanged(WebView webView, int progress) {
                if (progress == 100 && !this.loadFinished) {
                    this.loadFinished = true;
                    dispatchEvent(new Object[] { WebViewListenerHub.this, webView }, -491299722, 491299724, System.identityHashCode(WebViewListenerHub.this));
                }
            }
        };
        sequenceIndex = (sequenceCounter + 113) % 128;
        if ((sequenceCounter + 113) % 128 % 2 == 0) {
            throw null;
        }
        return client;
    }

    @Override
    public final void notifyPageFinished(WebView webView) {
        // Lets this hub act as a listener for another source and re-broadcast to its own
        // listeners.
        dispatchEvent(new Object[] { WebViewListenerHub.this, webView }, -491299722, 491299724, System.identityHashCode(this));
    }

    @Override
    public final void notifyPrefixedUrl(WebView webView, String prefix, String queryString) {
        // Copies the set for the same reason as dispatchEvent, so listeners can change it during
        // the callback.
        Set<WebViewEventListener> listeners = new HashSet<>(this.listeners);
        Iterator iterator = listeners.iterator();
        while (iterator.hasNext()) {
            sequenceCounter = (sequenceIndex + 75) % 128;
            if (sequenceCounter % 2 != 0) {
                iterator.next();
                throw null;
            }
            WebViewEventListener listener = (WebViewEventListener) iterator.next();
            if (listener != null) {
                listener.notifyPrefixedUrl(webView, prefix, queryString);
                sequenceIndex = (sequenceCounter + 59) % 128;
            }
            sequenceCounter = (sequenceIndex + 89) % 128;
        }
    }

    @Override
    public final void notifyUrlLoading(WebView webView, String url, boolean userActivated) {
        // userActivated is passed through unchanged to each non-null listener.
        Set<WebViewEventListener> listeners = new HashSet<>(this.listeners);
        Iterator iterator = listeners.iterator();
        sequenceIndex = (sequenceCounter + 85) % 128;
        while (iterator.hasNext()) {
            WebViewEventListener listener = (WebViewEventListener) iterator.next();
            if (listener != null) {
                listener.notifyUrlLoading(webView, url, userActivated);
                sequenceCounter = (sequenceIndex + 31) % 128;
            }
        }
    }

    @Override
    public final void notifyJsPrompt(WebView webView, String message) {
        dispatchEvent(new Object[] { WebViewListenerHub.this, webView, message }, 1806822979, -1806822978, System.identityHashCode(this));
    }

    public final ClientBridge getBridge() {
        // Goes through the default branch of dispatchEvent to extractBridge; the result is null
        // until a WebViewClient has been installed successfully.
        return (ClientBridge) dispatchEvent(new Object[] { WebViewListenerHub.this }, -465918960, 465918960, System.identityHashCode(this));
    }

    public final void addListener(WebViewEventListener listener) {
        sequenceCounter = (sequenceIndex + 117) % 128;
        // A HashSet, so adding the same listener twice has no effect.
        this.listeners.add(listener);
        sequenceCounter = (sequenceIndex + 69) % 128;
        if (sequenceCounter % 2 != 0) {
            throw null;
        }
    }

    public final void removeListener(WebViewEventListener listener) {
        sequenceCounter = (sequenceIndex + 91) % 128;
        if (sequenceCounter % 2 != 0) {
            this.listeners.remove(listener);
            throw null;
        }
        this.listeners.remove(listener);
    }

    /**
     * Each call builds a fresh client and has the holder wrap the WebView's current client around
     * it again.
     */
    public final void installWebViewClient() {
        sequenceCounter = (sequenceIndex + 5) % 128;
        if (sequenceCounter % 2 != 0) {
            this.holder.setWebViewClient(createWebViewClient());
            int unreachable = 12 / 0;
        } else {
            this.holder.setWebViewClient(createWebViewClient());
        }
        sequenceCounter = (sequenceIndex + 79) % 128;
    }

    /**
     * Reports whether the holder's last setWebViewClient succeeded.
     */
    public final boolean isWebViewClientSet() {
        boolean result;
        sequenceCounter = (sequenceIndex + 77) % 128;
        if (sequenceCounter % 2 != 0) {
            result = this.holder.isWebViewClientSet();
            int unreachable = 55 / 0;
        } else {
            result = this.holder.isWebViewClientSet();
        }
        return result;
    }

    public final void installChromeClient() {
        sequenceCounter = (sequenceIndex + 93) % 128;
        // Installs a fresh chrome client whose loadFinished flag starts out false.
        this.holder.setWebChromeClient(createWebChromeClient());
        sequenceCounter = (sequenceIndex + 101) % 128;
        if (sequenceCounter % 2 != 0) {
            int unreachable = 78 / 0;
        }
    }

    private static Object extractBridge(Object[] args) {
        // args[0] must be the hub; the bridge comes from its holder and may be null.
        WebViewListenerHub hub = (WebViewListenerHub) args[0];
        sequenceCounter = (sequenceIndex + 47) % 128;
        boolean odd = sequenceCounter % 2 != 0;
        ClientBridge bridge = hub.holder.getBridge();
        if (odd) {
            int unreachable = 70 / 0;
        }
        sequenceCounter = (sequenceIndex + 107) % 128;
        return bridge;
    }
}
