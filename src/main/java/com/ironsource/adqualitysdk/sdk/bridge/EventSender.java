package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The store of the events the {@link EventTracker} has yet to send. Records are kept in order of
 * arrival in an {@link AsyncStorage} entry, so they outlive the process, and are taken out once
 * the server has them. All its work, and the tasks handed to {@link #enqueue}, run one after the
 * other on a thread of its own. It holds at most {@link #CAPACITY} records; while full it is
 * blocked and takes no new ones.
 */
final class EventSender {
    /** Most records kept at once. */
    static final int CAPACITY = 1000;

    /** Receives records read from the store. */
    interface RecordsCallback {
        void onRecords(List<StoredRecord> records);
    }

    private final String storageKey;
    private final AsyncStorage storage;
    private final ExecutorService executor;
    private Map<String, StoredRecord> records;

    /**
     * @param threadName name of the sender's thread
     * @param storageKey key of the storage entry the records are kept in
     * @param storage    storage of the records
     */
    EventSender(final String threadName, String storageKey, AsyncStorage storage) {
        this.storageKey = storageKey;
        this.storage = storage;
        this.executor = Executors.newSingleThreadExecutor(new ThreadFactory() {
            @Override
            public Thread newThread(Runnable runnable) {
                return new Thread(runnable, threadName);
            }
        });
    }

    /**
     * Packed form of making an event from its JSON: {@code args} holds the JSON object. The
     * selector arguments only vary the call.
     */
    static Object dispatch(Object[] args, int selector, int selectorPart, int noise) {
        return new EventData((JSONObject) args[0]);
    }

    /** Runs the task on the sender's thread, after the work already queued. */
    void enqueue(ActionTask task) {
        executor.execute(task);
    }

    /**
     * Stores a record given in its stored form, replacing the record of the same id, then runs
     * {@code done} (when given) on the sender's thread. A new record is dropped while the store is
     * full.
     */
    void submit(final String element, final ActionTask done) {
        executor.execute(new ActionTask() {
            @Override
            public void execute() throws Exception {
                StoredRecord record = StoredRecord.fromElement(element);
                synchronized (EventSender.this) {
                    Map<String, StoredRecord> all = load();
                    if (all.containsKey(record.getId()) || all.size() < CAPACITY) {
                        all.put(record.getId(), record);
                        save();
                    }
                }
                if (done != null) {
                    done.run();
                }
            }
        });
    }

    /** Hands the oldest records, at most {@code max} of them, to the callback on the sender's thread. */
    void submit(final int max, final RecordsCallback callback) {
        executor.execute(new ActionTask() {
            @Override
            public void execute() {
                List<StoredRecord> oldest = new ArrayList<>();
                synchronized (EventSender.this) {
                    for (StoredRecord record : load().values()) {
                        if (oldest.size() >= max) {
                            break;
                        }
                        oldest.add(record);
                    }
                }
                callback.onRecords(oldest);
            }
        });
    }

    /** Takes the records out of the store, on the sender's thread. */
    void remove(final List<StoredRecord> removed) {
        executor.execute(new ActionTask() {
            @Override
            public void execute() {
                synchronized (EventSender.this) {
                    Map<String, StoredRecord> all = load();
                    for (StoredRecord record : removed) {
                        all.remove(record.getId());
                    }
                    save();
                }
            }
        });
    }

    /** Returns how many records are stored. */
    synchronized int count() {
        return load().size();
    }

    /** Returns whether the store is full, so new events are not taken. */
    synchronized boolean isBlocked() {
        return load().size() >= CAPACITY;
    }

    private Map<String, StoredRecord> load() {
        if (records == null) {
            records = new LinkedHashMap<>();
            String stored = storage.getEntry(storageKey);
            if (stored != null) {
                try {
                    JSONArray array = new JSONArray(stored);
                    for (int i = 0; i < array.length(); i++) {
                        StoredRecord record = StoredRecord.fromElement(array.getString(i));
                        records.put(record.getId(), record);
                    }
                } catch (JSONException e) {
                    // An unreadable store is dropped; the next save replaces it.
                    records.clear();
                }
            }
        }
        return records;
    }

    private void save() {
        JSONArray array = new JSONArray();
        for (StoredRecord record : records.values()) {
            array.put(record.getAttachElement());
        }
        storage.putEntry(storageKey, array.toString());
    }
}
