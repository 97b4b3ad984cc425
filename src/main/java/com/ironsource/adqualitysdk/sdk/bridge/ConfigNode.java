package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * One named node of a connector's script (see {@link ConnectorConfig}): the name of the node it
 * extends, and whether it is only a base for other nodes (skipped: it gets no controller of its
 * own).
 */
public final class ConfigNode {
    private final String name;
    private final String key;
    private final boolean skipped;

    /**
     * @param name    name of the node
     * @param key     name of the node this one extends, or null
     * @param skipped whether the node is only a base for others
     */
    public ConfigNode(String name, String key, boolean skipped) {
        this.name = name;
        this.key = key;
        this.skipped = skipped;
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
}
