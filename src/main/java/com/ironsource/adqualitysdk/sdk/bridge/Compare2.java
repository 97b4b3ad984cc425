package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares two operands with the third comparison operator the parser checks.
 */
final class Compare2 extends BinaryNode {

    Compare2(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
