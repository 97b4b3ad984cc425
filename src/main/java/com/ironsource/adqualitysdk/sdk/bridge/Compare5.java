package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares two operands with the sixth comparison operator the parser checks.
 */
final class Compare5 extends BinaryNode {

    Compare5(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
