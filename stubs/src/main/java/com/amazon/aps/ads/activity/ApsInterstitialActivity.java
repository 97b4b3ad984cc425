// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.aps.ads.activity;

import android.app.Activity;

/**
 * Activity that shows an interstitial ad.
 */
public class ApsInterstitialActivity extends Activity {
}
