package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adds the right operand to the left one.
 */
final class Add0 extends BinaryNode {

    Add0(Outcome left, Outcome right, TokenEntry entry) {
        super(left, right, entry);
    }
}
