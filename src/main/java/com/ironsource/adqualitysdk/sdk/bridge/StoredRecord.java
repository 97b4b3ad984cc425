package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.UUID;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * An event kept by the {@link EventSender} until it has been sent: the event's JSON under an id of
 * its own, so it can be replaced and removed. Its stored form (see {@link #getAttachElement()}) is
 * a two-item JSON array of the id and the event.
 */
final class StoredRecord {
    private final String id;
    private final JSONObject json;

    /** Makes a new record, with a new id, for the event. */
    StoredRecord(EventData data) {
        this(UUID.randomUUID().toString(), data.getJson());
    }

    private StoredRecord(String id, JSONObject json) {
        this.id = id;
        this.json = json;
    }

    /**
     * Reads a record from its stored form.
     *
     * @throws JSONException when {@code element} is not a stored record
     */
    static StoredRecord fromElement(String element) throws JSONException {
        JSONArray array = new JSONArray(element);
        return new StoredRecord(array.getString(0), array.getJSONObject(1));
    }

    String getId() {
        return id;
    }

    /** Returns the event. */
    JSONObject getJsonObject() {
        return json;
    }

    /** Returns the name of the event, or null when it has none. */
    String getText() {
        return new EventData(json).getName();
    }

    /** Returns the stored form of the record: a JSON array of its id and its event. */
    String getAttachElement() {
        return new JSONArray().put(id).put(json).toString();
    }

    /** Cuts the event's values down to {@code limit} characters, as the stored events are limited. */
    void notifyChanged(int limit) {
        JsonUtils.truncateListedKeys(json, limit, null);
    }
}
