package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.AdResponse;
import com.ironsource.adqualitysdk.sdk.i.ReportCallback;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Receives the request built for a batch of stored events and has the {@link EventTracker}'s
 * reporter send it to the URL the configuration gives. Once the server accepted it the batch's
 * records are taken out of the store; the outcome then goes to the batch's callback.
 */
final class EventBatchSender implements RequestQueue.RequestCallback {
    private final EventTracker tracker;
    private final JSONArray events;
    private final List<StoredRecord> records;
    private final ReportCallback callback;

    EventBatchSender(EventTracker tracker, JSONArray events, List<StoredRecord> records, ReportCallback callback) {
        this.tracker = tracker;
        this.events = events;
        this.records = records;
        this.callback = callback;
    }

    @Override
    public final void onRequest(JSONObject request) {
        if (events.length() == 0) {
            // Nothing to send: the batch is done without a response.
            callback.onResult(null, null);
            return;
        }
        EventTracker.sessionManagerOf(tracker).reportEvent(EventTracker.sessionValueOf(tracker), request, new ReportCallback() {
            @Override
            public void onResult(AdResponse response, String error) {
                if (error == null) {
                    EventTracker.eventSenderOf(tracker).remove(records);
                }
                callback.onResult(response, error);
            }
        });
    }
}
