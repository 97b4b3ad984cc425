package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression in parentheses; it evaluates to its inner expression.
 */
final class Group extends Outcome {
    /** The enclosed expression. */
    final Outcome inner;

    Group(Outcome inner, TokenEntry entry) {
        super(entry);
        this.inner = inner;
    }

    @Override
    Object[] parts() {
        return new Object[]{inner};
    }
}
