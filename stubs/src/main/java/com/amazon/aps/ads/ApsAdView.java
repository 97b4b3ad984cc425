// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads;

import android.content.Context;
import android.widget.FrameLayout;

/**
 * View that holds an ad.
 */
public class ApsAdView extends FrameLayout {

    public ApsAdView(Context context) {
        super(context);
    }
}
