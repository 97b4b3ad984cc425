package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * One named node of a connector's script (see {@link ConnectorConfig}): its body, the name of the
 * node it extends, and whether it is only a base for other nodes (skipped: it gets no controller of
 * its own).
 */
public final class ConfigNode {
    private final String name;
    private final String key;
    private final boolean skipped;
    private final JSONObject body;

    /**
     * @param name    name of the node
     * @param key     name of the node this one extends, or null
     * @param skipped whether the node is only a base for others
     * @param body    the node's content; null stands for an empty one
     */
    public ConfigNode(String name, String key, boolean skipped, JSONObject body) {
        this.name = name;
        this.key = key;
        this.skipped = skipped;
        this.body = body != null ? body : new JSONObject();
    }

    /** Returns the name of the node. */
    public String getName() {
        return name;
    }

    /** Returns the name of the node this one extends, or null when it extends none. */
    public String getKey() {
        return key;
    }

    /** Returns whether the node is only a base for other nodes. */
    public boolean isSkipped() {
        return skipped;
    }

    /** Returns the node's content. */
    public JSONObject getBody() {
        return body;
    }
}
