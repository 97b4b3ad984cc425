/*
 * Adds nothing to BinaryNode; the two operands and their parts come from there.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Multiplies two operands.
 */
final class Combine extends BinaryNode {

    Combine(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
