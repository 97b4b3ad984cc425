package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads a range of a list or string, from a start index to an end index.
 */
final class SliceAccess extends Expression {
    /** The sliced value. */
    final Expression target;

    /** Start index of the range. */
    final Expression start;

    /** End index of the range. */
    final Expression end;

    SliceAccess(Expression target, Expression start, Expression end, TokenEntry entry) {
        super(entry);
        this.target = target;
        this.start = start;
        this.end = end;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, start, end};
    }
}
