package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.AdResponse;
import com.ironsource.adqualitysdk.sdk.i.ResultCallback2;

import java.util.ArrayList;
import java.util.List;

/**
 * Receives the stored events the {@link EventTracker} reads to send. Events the configuration
 * does not allow for the app are dropped from the store; the others are sent as one batch, and
 * the tracker's state listeners are told when the batch starts and ends. After a batch the server
 * accepted, the tracker checks whether enough events are still stored to send another.
 */
final class EventTracker$7 implements EventSender.RecordsCallback {
    private final EventTracker tracker;

    EventTracker$7(EventTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void onRecords(List<StoredRecord> records) {
        List<StoredRecord> allowed = new ArrayList<>();
        List<StoredRecord> dropped = new ArrayList<>();
        for (StoredRecord record : records) {
            if (EventTracker.access$32300(tracker, record)) {
                allowed.add(record);
            } else {
                dropped.add(record);
            }
        }
        if (!dropped.isEmpty()) {
            EventTracker.access$31200(tracker).remove(dropped);
        }
        if (allowed.isEmpty()) {
            EventTracker.access$31500(tracker);
            return;
        }
        notifyStateListeners(true);
        try {
            EventTracker.access$32100(tracker, allowed, new ResultCallback2() {
                @Override
                public void onResult(AdResponse response, String error) {
                    EventTracker.access$31500(tracker);
                    notifyStateListeners(false);
                    if (error == null) {
                        EventTracker.access$32400(tracker);
                    }
                }
            });
        } catch (RuntimeException e) {
            EventTracker.access$31500(tracker);
            notifyStateListeners(false);
            throw e;
        }
    }

    private void notifyStateListeners(boolean sending) {
        List<StateListener> listeners;
        synchronized (tracker) {
            listeners = new ArrayList<StateListener>(EventTracker.access$31100(tracker));
        }
        for (StateListener listener : listeners) {
            listener.onSendingChanged(sending);
        }
    }
}
