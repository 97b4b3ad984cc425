package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Subtracts the right operand from the left one; the parser also builds prefix negation as
 * a subtraction from zero.
 */
final class Add1 extends BinaryNode {

    Add1(Outcome left, Outcome right, TokenEntry entry) {
        super(left, right, entry);
    }
}
