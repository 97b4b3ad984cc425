package com.draratix.android.sdk.tracking;

import coroutine.ResultCallback;

/**
 * Adds two hooks with no default, so every implementation must supply onRangeUpdate and onForward.
 */
public interface TrackingEventsListener extends TrackingEvents {

    Object onRangeUpdate(long currentTime, long totalTime, ResultCallback continuation);

    Object onForward(TrackingEvents trackingEvents, ResultCallback continuation);
}
