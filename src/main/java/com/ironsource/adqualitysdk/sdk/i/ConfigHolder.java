package com.ironsource.adqualitysdk.sdk.i;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * One section of the remote configuration, as a JSON object, with the default lists that the
 * {@link SessionInfo} reading it extends with the lists the section gives: the default names and
 * the default items. No caller gives defaults, so both default lists are empty.
 */
public final class ConfigHolder {
    private final JSONObject json;

    /** @param json the section; null stands for an empty one */
    public ConfigHolder(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /** Returns the section. */
    public JSONObject getJson() {
        return json;
    }

    /** Returns a new, modifiable, empty list of default names. */
    public List<String> getDefaultNames() {
        return new ArrayList<>();
    }

    /** Returns a new, modifiable, empty list of default items. */
    public List<String> getDefaultItems() {
        return new ArrayList<>();
    }
}
