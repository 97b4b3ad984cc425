package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A prefix operator applied to one operand (the parser's single prefix operator apart from the
 * negation, which it builds as a subtraction from zero).
 */
final class UnaryNode extends Expression {
    /** The operand. */
    final Expression operand;

    UnaryNode(Expression operand, TokenEntry entry) {
        super(entry);
        this.operand = operand;
    }

    @Override
    Object[] parts() {
        return new Object[]{operand};
    }
}
