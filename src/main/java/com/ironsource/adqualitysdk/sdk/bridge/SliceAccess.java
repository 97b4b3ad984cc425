package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads a range of a list or string, from a start index to an end index.
 */
final class SliceAccess extends Outcome {
    /** The sliced value. */
    final Outcome target;

    /** Start index of the range. */
    final Outcome start;

    /** End index of the range. */
    final Outcome end;

    SliceAccess(Outcome target, Outcome start, Outcome end, TokenEntry entry) {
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
