package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares two operands with the first comparison operator the parser checks.
 */
final class Compare0 extends BinaryNode {

    Compare0(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
