// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

import android.content.Context;
import android.webkit.WebView;

/**
 * Web view that shows an ad.
 */
public class DTBAdView extends WebView {

    public DTBAdView(Context context) {
        super(context);
    }
}
