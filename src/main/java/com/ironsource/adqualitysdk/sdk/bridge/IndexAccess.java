package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads one element of a list, string or map by index or key.
 */
final class IndexAccess extends Expression {
    /** The indexed value. */
    final Expression target;

    /** The index or key. */
    final Expression index;

    IndexAccess(Expression target, Expression index, TokenEntry entry) {
        super(entry);
        this.target = target;
        this.index = index;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, index};
    }
}
