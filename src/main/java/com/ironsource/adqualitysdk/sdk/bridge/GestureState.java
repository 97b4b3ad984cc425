/*
 * Holds four plain state values, flags, mask, active and sequence, that ClassChain and its Builder
 * write directly. Reset returns all four to zero or false, and ClassChain overrides it to clear
 * its own fields as well. GestureConstants is a static holder whose initializer fills three key
 * fields through initKeys and then derives index from seed.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

public abstract class GestureState extends JsBridgeArgs {
    /**
     * Protected, so the ClassChain Builder can write these fields in place on its chain; flags and
     * mask are built up there by OR.
     */
    protected int flags;
    protected boolean active;
    protected int sequence;
    protected int mask;

    public final int getFlags() {
        return this.flags;
    }

    public final boolean isActive() {
        return this.active;
    }

    /**
     * clears state to defaults
     */
    protected void reset() {
        this.mask = 0;
        this.flags = 0;
        this.active = false;
        this.sequence = 0;
    }

    public final int getSequence() {
        return this.sequence;
    }

    public final int getMask() {
        return this.mask;
    }

    public static abstract class GestureConstants
            extends JsBridgeArgs {
        private static int index;
        private static long keyLong;
        private static char keyChar;
        private static int keyInt;
        private static int seed = 1;

        static {
            // InitKeys runs first and the platform call results are discarded. Seed is still 1
            // here, so index becomes (1 + 71) % 128 = 72.
            initKeys();
            ViewConfiguration.getWindowTouchSlop();
            MotionEvent.axisFromString("");
            ViewConfiguration.getMaximumFlingVelocity();
            ExpandableListView.getPackedPositionForChild(0, 0);
            Drawable.resolveOpacity(0, 0);
            Drawable.resolveOpacity(0, 0);
            SystemClock.uptimeMillis();
            PointF.length(0.0F, 0.0F);
            ImageFormat.getBitsPerPixel(0);
            ViewConfiguration.getFadingEdgeLength();
            index = (seed + 71) % 128;
        }

        static void initKeys() {
            keyInt = -989624218;
            keyChar = '\u8866';
            keyLong = 2590557831092777831L;
        }
    }
}
