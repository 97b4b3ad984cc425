// Stand-in for the Amazon ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.amazon.device.ads;

import android.app.Activity;

/**
 * Activity that shows a full-screen ad.
 */
public class DTBAdActivity extends Activity {
}
