package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression in parentheses; it evaluates to its inner expression.
 */
final class Group extends Expression {
    /** The enclosed expression. */
    final Expression inner;

    Group(Expression inner, TokenEntry entry) {
        super(entry);
        this.inner = inner;
    }

    @Override
    Object[] parts() {
        return new Object[]{inner};
    }
}
