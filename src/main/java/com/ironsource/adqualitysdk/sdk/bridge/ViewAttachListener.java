package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;

/**
 * Listener of the {@link ViewTracker}: told about every window root view that appears on screen
 * and every one that goes away.
 */
public interface ViewAttachListener {

    void onViewAdded(View view);

    void onViewRemoved(View view);
}
