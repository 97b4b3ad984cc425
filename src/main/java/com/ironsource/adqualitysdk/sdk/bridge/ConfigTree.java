package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A node of a connector's script with the chain of nodes it extends: the node, then the tree of
 * the node it extends (null at the end of the chain).
 */
public final class ConfigTree {
    private final ConfigNode node;
    private final ConfigTree parent;

    public ConfigTree(ConfigNode node, ConfigTree parent) {
        this.node = node;
        this.parent = parent;
    }

    /** Returns the node. */
    public ConfigNode getNode() {
        return node;
    }

    /** Returns the tree of the node this one extends, or null. */
    public ConfigTree getParent() {
        return parent;
    }
}
