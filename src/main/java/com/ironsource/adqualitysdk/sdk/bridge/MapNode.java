package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/**
 * A map literal: keys mapped to value expressions.
 */
final class MapNode extends Outcome {
    /** Value expressions by key. */
    final Map<String, Outcome> entries;

    MapNode(Map<String, Outcome> entries, TokenEntry entry) {
        super(entry);
        this.entries = entries;
    }

    @Override
    Object[] parts() {
        return new Object[]{entries};
    }
}
