package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A decimal number literal.
 */
final class DoubleLiteral extends Expression {
    /** The literal's value. */
    final Double value;

    DoubleLiteral(Double value, TokenEntry entry) {
        super(entry);
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
