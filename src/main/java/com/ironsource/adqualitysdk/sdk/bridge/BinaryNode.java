package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An expression of two operands joined by an infix operator; each subclass is one operator.
 */
abstract class BinaryNode extends Outcome {
    /** The left operand. */
    final Outcome left;

    /** The right operand. */
    final Outcome right;

    BinaryNode(Outcome left, Outcome right, TokenEntry entry) {
        super(entry);
        this.left = left;
        this.right = right;
    }

    @Override
    final Object[] parts() {
        return new Object[]{left, right};
    }
}
