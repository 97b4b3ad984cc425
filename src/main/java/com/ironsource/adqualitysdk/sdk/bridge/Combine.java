package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Multiplies two operands.
 */
final class Combine extends BinaryNode {

    Combine(Outcome left, Outcome right, TokenEntry entry) {
        super(left, right, entry);
    }
}
