package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A node of a connector's script, as its connector hands it to the node's controller. The caller
 * also passes the tree of the node it extends (null at the end of the chain); nothing reads it, so
 * it is not kept.
 */
public final class ConfigTree {
    private final ConfigNode node;

    public ConfigTree(ConfigNode node, ConfigTree parent) {
        this.node = node;
    }

    /** Returns the node. */
    public ConfigNode getNode() {
        return node;
    }
}
