package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Random;

import org.json.JSONObject;

/**
 * Receives an event the {@link EventTracker} has built and, if the event is kept by the sampling
 * rate, has the tracker store it; once stored, the tracker checks whether enough events wait to
 * send them.
 */
final class EventSamplingCallback implements RequestQueue.RequestCallback {
    private static final int ALL = 100;
    private static final Random random = new Random();

    private final EventTracker tracker;

    EventSamplingCallback(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRequest(JSONObject event) {
        int rate = EventTracker.samplingRateOf(tracker);
        if (rate < ALL && random.nextInt(ALL) >= rate) {
            return;
        }
        EventTracker.callSendWithCallback(tracker, event, new ActionTask() {
            @Override
            public void execute() {
                EventTracker.postDisabled(tracker);
            }
        });
    }
}
