package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Map;

/**
 * A map literal: keys mapped to value expressions.
 */
final class MapNode extends Expression {
    /** Value expressions by key. */
    final Map<String, Expression> entries;

    MapNode(Map<String, Expression> entries, TokenEntry entry) {
        super(entry);
        this.entries = entries;
    }

    @Override
    Object[] parts() {
        return new Object[]{entries};
    }
}
