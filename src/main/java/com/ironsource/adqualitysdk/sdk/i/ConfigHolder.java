package com.ironsource.adqualitysdk.sdk.i;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One section of the remote configuration, as a JSON object, with the default lists that the
 * {@link SessionInfo} reading it extends with the lists the section gives: the default names and
 * the default items.
 */
public final class ConfigHolder {
    private final JSONObject json;
    private final List<String> defaultNames;
    private final List<String> defaultItems;

    /**
     * @param json         the section; null stands for an empty one
     * @param defaultNames names that apply whatever the section says
     * @param defaultItems items that apply whatever the section says
     */
    public ConfigHolder(JSONObject json, List<String> defaultNames, List<String> defaultItems) {
        this.json = json != null ? json : new JSONObject();
        this.defaultNames = defaultNames != null ? new ArrayList<>(defaultNames) : new ArrayList<String>();
        this.defaultItems = defaultItems != null ? new ArrayList<>(defaultItems) : new ArrayList<String>();
    }

    /** Returns the section. */
    public JSONObject getJson() {
        return json;
    }

    /** Returns a new, modifiable copy of the default names. */
    public List<String> getDefaultNames() {
        return new ArrayList<>(defaultNames);
    }

    /** Returns a new, modifiable copy of the default items. */
    public List<String> getDefaultItems() {
        return new ArrayList<>(defaultItems);
    }
}
