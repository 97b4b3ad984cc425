package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Compares two operands with the fourth comparison operator the parser checks.
 */
final class Compare3 extends BinaryNode {

    Compare3(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
