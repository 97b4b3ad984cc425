package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression of two operands joined by an infix operator; each subclass is one operator.
 */
abstract class BinaryNode extends Expression {
    /** The left operand. */
    final Expression left;

    /** The right operand. */
    final Expression right;

    BinaryNode(Expression left, Expression right, TokenEntry entry) {
        super(entry);
        this.left = left;
        this.right = right;
    }

    @Override
    final Object[] parts() {
        return new Object[]{left, right};
    }
}
