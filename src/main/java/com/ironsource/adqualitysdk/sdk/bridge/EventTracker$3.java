package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Random;

import org.json.JSONObject;

/**
 * Receives an event the {@link EventTracker} has built and, if the event is kept by the sampling
 * rate, has the tracker store it; once stored, the tracker checks whether enough events wait to
 * send them.
 */
final class EventTracker$3 implements RequestQueue.RequestCallback {
    private static final int ALL = 100;
    private static final Random random = new Random();

    private final EventTracker tracker;

    EventTracker$3(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRequest(JSONObject event) {
        int rate = EventTracker.access$31400(tracker);
        if (rate < ALL && random.nextInt(ALL) >= rate) {
            return;
        }
        EventTracker.access$32500(tracker, event, new ActionTask() {
            @Override
            public void execute() {
                EventTracker.access$32400(tracker);
            }
        });
    }
}
