package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

/**
 * Puts a {@link ViewTouchTracker}'s transparent touch overlay on top of a view group (filling
 * it) and makes the group's layout changes go to the tracker's layout listener. Runs on the main
 * thread. Nothing is added once the SDK is shut down or when the group already holds the overlay.
 */
final class OverlayAttachRunnable extends ActionTask {
    private final ViewTouchTracker tracker;
    private final ViewGroup group;
    private final RelativeLayout overlay;
    private final View.OnLayoutChangeListener listener;

    OverlayAttachRunnable(ViewTouchTracker tracker, ViewGroup group, RelativeLayout overlay,
            View.OnLayoutChangeListener listener) {
        this.tracker = tracker;
        this.group = group;
        this.overlay = overlay;
        this.listener = listener;
    }

    @Override
    public final void execute() {
        if (AdQualitySdkImpl.getInstance().isShutdown()) {
            return;
        }
        // The tracker removes its overlays under its own lock, so adding under it cannot
        // interleave with a removal.
        synchronized (tracker) {
            if (overlay.getParent() == null && group.findViewById(overlay.getId()) == null) {
                group.addView(overlay, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
            }
        }
        group.removeOnLayoutChangeListener(listener);
        group.addOnLayoutChangeListener(listener);
    }
}
