package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.AdResponse;
import com.ironsource.adqualitysdk.sdk.i.ReportCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the stored events the {@link EventTracker} reads to send. Events the configuration
 * does not allow for the app are dropped from the store; the others are sent as one batch, and
 * the tracker's state listeners are told when the batch starts and ends. After a batch the server
 * accepted, the tracker checks whether enough events are still stored to send another.
 */
final class StoredEventsCallback implements EventSender.RecordsCallback {
    private final EventTracker tracker;

    StoredEventsCallback(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRecords(List<StoredRecord> records) {
        List<StoredRecord> allowed = new ArrayList<>();
        List<StoredRecord> dropped = new ArrayList<>();
        for (StoredRecord record : records) {
            if (EventTracker.callSendPending(tracker, record)) {
                allowed.add(record);
            } else {
                dropped.add(record);
            }
        }
        if (!dropped.isEmpty()) {
            EventTracker.eventSenderOf(tracker).remove(dropped);
        }
        if (allowed.isEmpty()) {
            EventTracker.stopSending(tracker);
            return;
        }
        notifyStateListeners(true);
        try {
            EventTracker.callSendBatch(tracker, allowed, new ReportCallback() {
                @Override
                public void onResult(AdResponse response, String error) {
                    EventTracker.stopSending(tracker);
                    notifyStateListeners(false);
                    if (error == null) {
                        EventTracker.postDisabled(tracker);
                    }
                }
            });
        } catch (RuntimeException e) {
            EventTracker.stopSending(tracker);
            notifyStateListeners(false);
            throw e;
        }
    }

    private void notifyStateListeners(boolean sending) {
        List<StateListener> listeners;
        synchronized (tracker) {
            listeners = new ArrayList<StateListener>(EventTracker.stateListenersOf(tracker));
        }
        for (StateListener listener : listeners) {
            listener.onSendingChanged(sending);
        }
    }
}
