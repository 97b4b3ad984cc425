package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import java.util.HashMap;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * String key/value store kept in a private SharedPreferences file. Maps are stored as JSON
 * objects; values that cannot be read back are logged under the store's tag and treated as
 * absent.
 */
public final class PrefsStore {
    private final SharedPreferences preferences;
    private final String tag;

    /**
     * @param context any context; the preferences are opened through it
     * @param name    name of the SharedPreferences file
     * @param tag     tag of the store's log messages
     */
    public PrefsStore(Context context, String name, String tag) {
        this.preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        this.tag = tag;
    }

    /** Returns the value stored for the key, or null. */
    public String get(String key) {
        return preferences.getString(key, null);
    }

    /** Returns the stored value parsed as an int, or 0 when it is absent or not a number. */
    public int getInt(String key) {
        String value = get(key);
        if (value == null) {
            return 0;
        }
        try {
            return Integer.parseInt(value.trim());
        } catch (NumberFormatException e) {
            Log.w(tag, "stored value is not a number: " + key, e);
            return 0;
        }
    }

    /** Stores the value for the key; a null value removes the key. */
    public void put(String key, String value) {
        if (value == null) {
            remove(key);
            return;
        }
        preferences.edit().putString(key, value).apply();
    }

    /** Removes the value stored for the key. */
    public void remove(String key) {
        preferences.edit().remove(key).apply();
    }

    /**
     * Returns the map stored as a JSON object under the key, with at most {@code limit} entries
     * (all of them when limit is not positive); an empty map when nothing readable is stored.
     */
    public HashMap<String, String> getMap(String key, int limit) {
        HashMap<String, String> map = new HashMap<>();
        String value = get(key);
        if (value == null) {
            return map;
        }
        try {
            JSONObject object = new JSONObject(value);
            Iterator<String> keys = object.keys();
            while (keys.hasNext() && (limit <= 0 || map.size() < limit)) {
                String name = keys.next();
                map.put(name, object.optString(name));
            }
        } catch (JSONException e) {
            Log.w(tag, "stored value is not a map: " + key, e);
        }
        return map;
    }
}
