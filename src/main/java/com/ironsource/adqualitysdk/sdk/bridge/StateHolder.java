package com.ironsource.adqualitysdk.sdk.bridge;

import android.webkit.WebChromeClient;

/**
 * A chrome client that the SDK put in front of the app's own chrome client, and that gives that
 * client back.
 */
public interface StateHolder {

    /** Returns the app's own chrome client, or null when it had none. */
    WebChromeClient getDelegate();
}
