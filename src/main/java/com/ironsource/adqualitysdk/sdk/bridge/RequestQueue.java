package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Builds what the {@link EventTracker} stores and sends: each tracked event as a JSON object, and
 * each batch of stored events as the request that carries them with the identity of the app,
 * the device and the user's session. The built object is handed to a {@link RequestCallback}.
 * The names of the keys are hidden values (see {@link HiddenValues}).
 */
final class RequestQueue {

    /** Receives a built event or request. */
    interface RequestCallback {
        void onRequest(JSONObject request);
    }

    /** The tracking session: the device it runs on. */
    final class Session {
        /** Returns the id of the device, or an empty value while it is not known. */
        String getId() {
            return deviceIdStore.getDeviceId();
        }
    }

    private final Context context;
    private final DeviceIdStore deviceIdStore;
    private final int sessionCount;
    private final String userId;
    private final long configTime;
    private final Session session = new Session();

    /**
     * @param context       any context of the app
     * @param deviceIdStore ids of the device
     * @param sessionCount  number of the current session of the app
     * @param userId        id of the app's user
     * @param configTime    time the remote configuration was last updated
     */
    RequestQueue(Context context, DeviceIdStore deviceIdStore, int sessionCount, String userId, long configTime) {
        this.context = context.getApplicationContext();
        this.deviceIdStore = deviceIdStore;
        this.sessionCount = sessionCount;
        this.userId = userId;
        this.configTime = configTime;
    }

    Session getSession() {
        return session;
    }

    /**
     * Builds an event and hands it to the callback.
     *
     * @param name         name of the event
     * @param params       parameters of the event; null for none
     * @param attribution  attribution of the event; null for none
     * @param connectionId id of the connection the event is made in
     * @throws JSONException when the event cannot be built
     */
    void enqueue(String name, JSONObject params, JSONObject attribution, String connectionId,
                 RequestCallback callback) throws JSONException {
        JSONObject event = new JSONObject();
        event.put(EventKeys.NAME, name);
        event.put(EventKeys.TIMESTAMP, System.currentTimeMillis());
        event.put(HiddenValues.get("RequestQueue.params"), params != null ? params : new JSONObject());
        if (attribution != null) {
            event.put(HiddenValues.get("RequestQueue.attribution"), attribution);
        }
        event.put(HiddenValues.get("RequestQueue.sessionCount"), sessionCount);
        event.put(HiddenValues.get("RequestQueue.connectionId"), connectionId);
        callback.onRequest(event);
    }

    /**
     * Builds the request that sends a batch of events and hands it to the callback.
     */
    void sendBatch(JSONArray events, String connectionId, RequestCallback callback) {
        JSONObject request = new JSONObject();
        try {
            request.put(HiddenValues.get("RequestQueue.events"), events);
            request.put(HiddenValues.get("RequestQueue.userId"), userId);
            request.put(HiddenValues.get("RequestQueue.deviceId"), deviceIdStore.getDeviceId());
            request.put(HiddenValues.get("RequestQueue.sessionCount"), sessionCount);
            request.put(HiddenValues.get("RequestQueue.configTime"), configTime);
            request.put(HiddenValues.get("RequestQueue.packageName"), context.getPackageName());
            request.put(HiddenValues.get("RequestQueue.connectionId"), connectionId);
        } catch (JSONException e) {
            // put only fails for a null key or a non-finite number, neither of which is given here.
            throw new IllegalStateException(e);
        }
        callback.onRequest(request);
    }
}
