package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression run for its effect; an empty statement when the expression is null.
 */
final class ExprStatement extends Statement {
    /** The expression, or null for an empty statement. */
    final Expression expression;

    ExprStatement(Expression expression) {
        this.expression = expression;
    }

    @Override
    Object[] parts() {
        return new Object[]{expression};
    }
}
