/*
 * Layout that reports each touch event reaching its interception hook to its owning
 * ViewTouchTracker. It then leaves the intercept decision to the default RelativeLayout behaviour,
 * so children still receive the event.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

final class TouchOverlayLayout extends RelativeLayout {

    private ViewTouchTracker owner;

    TouchOverlayLayout(ViewTouchTracker owner, Context context) {
        super(context);
        this.owner = owner;
    }

    @Override
    public final boolean onInterceptTouchEvent(MotionEvent event) {
        ViewTouchTracker.callHandleTouch(owner, event);
        return super.onInterceptTouchEvent(event);
    }
}
