package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A whole number literal that fits in an int.
 */
final class IntegerLiteral extends Expression {
    /** The literal's value. */
    final Integer value;

    IntegerLiteral(Integer value, TokenEntry entry) {
        super(entry);
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
