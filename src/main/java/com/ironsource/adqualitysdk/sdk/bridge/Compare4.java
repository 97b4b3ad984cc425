package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares two operands with the fifth comparison operator the parser checks.
 */
final class Compare4 extends BinaryNode {

    Compare4(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
