package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebView;

/**
 * Listener of the events a {@link WebViewListenerHub} sees on its web view: a page finished
 * loading, a URL with the hub's prefix was requested (the prefix and the rest of the URL), a URL
 * is being loaded (and whether it came from a new navigation) and a JavaScript prompt was shown.
 */
public interface WebViewEventListener {

    void notifyPageFinished(WebView webView);

    void notifyPrefixedUrl(WebView webView, String prefix, String queryString);

    void notifyUrlLoading(WebView webView, String url, boolean userActivated);

    void notifyJsPrompt(WebView webView, String message);
}
