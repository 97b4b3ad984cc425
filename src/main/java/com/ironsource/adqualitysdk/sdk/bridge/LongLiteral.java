package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A whole number literal too large for an int.
 */
final class LongLiteral extends Expression {
    /** The literal's value. */
    final Long value;

    LongLiteral(Long value, TokenEntry entry) {
        super(entry);
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
