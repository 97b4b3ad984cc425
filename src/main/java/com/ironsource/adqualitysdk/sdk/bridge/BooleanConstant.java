/*
 * Expression node for a boolean literal; parts() returns an array whose only element is the stored
 * value.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A boolean literal.
 */
final class BooleanConstant extends Expression {
    /** The literal's value. */
    final Boolean value;

    BooleanConstant(Boolean value, TokenEntry entry) {
        super(entry);
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
