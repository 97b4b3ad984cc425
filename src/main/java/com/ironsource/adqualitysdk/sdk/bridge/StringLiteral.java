package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A string literal, also used for a number literal too large for a long.
 */
final class StringLiteral extends Expression {
    /** The literal's text. */
    final String value;

    StringLiteral(String value, TokenEntry entry) {
        super(entry);
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
