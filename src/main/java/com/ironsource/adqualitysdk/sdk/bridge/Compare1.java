package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares two operands with the second comparison operator the parser checks.
 */
final class Compare1 extends BinaryNode {

    Compare1(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
