package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The remainder of dividing the left operand by the right one.
 */
final class Mul0 extends BinaryNode {

    Mul0(Outcome left, Outcome right, TokenEntry entry) {
        super(left, right, entry);
    }
}
