package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads one element of a list, string or map by index or key.
 */
final class IndexAccess extends Outcome {
    /** The indexed value. */
    final Outcome target;

    /** The index or key. */
    final Outcome index;

    IndexAccess(Outcome target, Outcome index, TokenEntry entry) {
        super(entry);
        this.target = target;
        this.index = index;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, index};
    }
}
