/*
 * Adds two required hooks to the no-op tracking callbacks: a time-range update, and a forward call
 * that receives another TrackingEvents.
 */
package com.draratix.android.sdk.tracking;

import kotlin.coroutines.Continuation;

public interface TrackingEventsListener extends TrackingEvents {

    Object onRangeUpdate(long currentTime, long totalTime, Continuation continuation);

    Object onForward(TrackingEvents trackingEvents, Continuation continuation);
}
