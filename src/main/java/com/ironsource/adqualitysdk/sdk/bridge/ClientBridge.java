package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebViewClient;

/**
 * A web view client that the SDK put in front of the app's own client, and that gives that
 * client back.
 */
public interface ClientBridge {

    /** Returns the app's own web view client, or null when it had none. */
    WebViewClient getDelegate();
}
