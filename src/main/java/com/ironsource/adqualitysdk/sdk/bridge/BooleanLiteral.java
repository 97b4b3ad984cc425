/*
 * Statement node that carries no operands, so parts() returns an empty array.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Leaves the enclosing loop.
 */
final class BooleanLiteral extends Statement {
    BooleanLiteral() {
    }

    @Override
    Object[] parts() {
        return new Object[]{};
    }
}
