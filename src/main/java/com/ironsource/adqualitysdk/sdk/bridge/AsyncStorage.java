package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * String entries kept in the app's shared preferences, in a preferences file of their own and
 * under a prefix of their own. Entries are written in the background unless written with
 * {@link #putEntrySync}.
 */
public final class AsyncStorage {
    private final SharedPreferences preferences;
    private final String prefix;

    /**
     * @param context any context of the app
     * @param name    name of the preferences file
     * @param prefix  prefix of the keys of the entries
     */
    public AsyncStorage(Context context, String name, String prefix) {
        this.preferences = context.getApplicationContext().getSharedPreferences(name, Context.MODE_PRIVATE);
        this.prefix = prefix != null ? prefix : "";
    }

    /** Returns the entry stored under the key, or null. */
    public String getEntry(String key) {
        return preferences.getString(prefix + key, null);
    }

    /** Stores the entry in the background; null removes it. */
    public void putEntry(String key, String value) {
        edit(key, value).apply();
    }

    /** Stores the entry before returning; null removes it. */
    public boolean putEntrySync(String key, String value) {
        return edit(key, value).commit();
    }

    private SharedPreferences.Editor edit(String key, String value) {
        SharedPreferences.Editor editor = preferences.edit();
        if (value == null) {
            editor.remove(prefix + key);
        } else {
            editor.putString(prefix + key, value);
        }
        return editor;
    }

    /**
     * Packed form of {@link #getEntry}: {@code args} holds the storage and the key. The selector
     * arguments only vary the call.
     */
    public static Object dispatch(Object[] args, int selector, int selectorPart, int noise) {
        return ((AsyncStorage) args[0]).getEntry((String) args[1]);
    }
}
