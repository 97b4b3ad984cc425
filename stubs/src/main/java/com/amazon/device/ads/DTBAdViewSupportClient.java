// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

import android.webkit.WebViewClient;

/**
 * Web view client of an ad view.
 */
public class DTBAdViewSupportClient extends WebViewClient {
}
