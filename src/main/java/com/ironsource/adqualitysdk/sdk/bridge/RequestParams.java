package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The last touch on the screen, as {@link ViewTouchTracker} records it: its raw x and y and the
 * times it happened (time since boot and wall-clock time, in milliseconds). All four are -1 while
 * there was none.
 */
public final class RequestParams {
    private final int x;
    private final int y;
    private final long uptime;
    private final long time;

    public RequestParams(int x, int y, long uptime, long time) {
        this.x = x;
        this.y = y;
        this.uptime = uptime;
        this.time = time;
    }

    /** Returns the x of the touch. */
    public final int getId() {
        return x;
    }

    /** Returns the y of the touch. */
    public final int getName() {
        return y;
    }

    /** Returns the time since boot of the touch, in milliseconds. */
    public final long getTimestamp() {
        return uptime;
    }

    /** Returns the wall-clock time of the touch, in milliseconds. */
    public final long getData() {
        return time;
    }
}
