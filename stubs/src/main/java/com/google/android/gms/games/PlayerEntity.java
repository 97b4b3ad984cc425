// Stand-in for Google Play Games' player data (not served here): a player with an optional icon.
package com.google.android.gms.games;

import android.net.Uri;

public class PlayerEntity implements Player {
    private final Uri iconImageUri;

    public PlayerEntity(Uri iconImageUri) {
        this.iconImageUri = iconImageUri;
    }

    @Override
    public boolean hasIconImage() {
        return iconImageUri != null;
    }

    @Override
    public Uri getIconImageUri() {
        return iconImageUri;
    }
}
