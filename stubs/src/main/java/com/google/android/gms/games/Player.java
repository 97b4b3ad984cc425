// Stand-in for Google Play Games' player (not served here).
package com.google.android.gms.games;

import android.net.Uri;

public interface Player {
    boolean hasIconImage();

    Uri getIconImageUri();
}
