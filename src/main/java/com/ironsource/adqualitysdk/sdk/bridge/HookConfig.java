package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Reads the web view hook section of the remote configuration: the packages whose objects are
 * searched for a web view's clients, how deep the searches go, and whether the platform getters
 * of the clients are used. Settings the section does not contain take their defaults. The names
 * of the settings are hidden values (see {@link HiddenValues}).
 */
public final class HookConfig {
    /** Depth of the search for a client from the web view when the configuration sets none. */
    static final int DEFAULT_LOOKUP_DEPTH = 5;
    /** Depth of the search again from a client found when the configuration sets none. */
    static final int DEFAULT_RESCAN_DEPTH = 3;

    private final JSONObject section;

    public HookConfig(JSONObject section) {
        this.section = section != null ? section : new JSONObject();
    }

    /** Returns the value of the one operation: the package list of the search again from a client. */
    public static Object dispatch(Object[] args, int key, int pairedKey, int seed) {
        return ((HookConfig) args[0]).getRescanHints();
    }

    /** Returns the packages searched from the web view (empty: every package). */
    public List<String> getFieldHints() {
        return readList("HookConfig.fieldHints");
    }

    /** Returns the packages searched again from a client found (empty: every package). */
    public List<String> getRescanHints() {
        return readList("HookConfig.rescanHints");
    }

    /** Returns the depth of the search from the web view. */
    public int getLookupOptions() {
        return readInt("HookConfig.lookupDepth", DEFAULT_LOOKUP_DEPTH);
    }

    /** Returns the depth of the search again from a client found. */
    public int getRescanOptions() {
        return readInt("HookConfig.rescanDepth", DEFAULT_RESCAN_DEPTH);
    }

    /** Returns whether WebView.getWebViewClient may be used where the platform has it. */
    public boolean isClientGetterEnabled() {
        return readBoolean("HookConfig.clientGetter", true);
    }

    /** Returns whether WebView.getWebChromeClient may be used where the platform has it. */
    public boolean isChromeGetterEnabled() {
        return readBoolean("HookConfig.chromeGetter", true);
    }

    // An empty section holds no setting, so its names are not looked up.
    private List<String> readList(String constant) {
        if (section.length() == 0) {
            return Collections.emptyList();
        }
        JSONArray array = section.optJSONArray(HiddenValues.get(constant));
        List<String> list = new ArrayList<>();
        if (array != null) {
            for (int i = 0; i < array.length(); i++) {
                String value = array.optString(i, null);
                if (value != null) {
                    list.add(value);
                }
            }
        }
        return list;
    }

    private int readInt(String constant, int fallback) {
        return section.length() == 0 ? fallback : section.optInt(HiddenValues.get(constant), fallback);
    }

    private boolean readBoolean(String constant, boolean fallback) {
        return section.length() == 0 ? fallback : section.optBoolean(HiddenValues.get(constant), fallback);
    }
}
