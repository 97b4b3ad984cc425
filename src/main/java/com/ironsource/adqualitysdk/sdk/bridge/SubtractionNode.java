package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Subtracts the right operand from the left one; the parser also builds prefix negation as
 * a subtraction from zero.
 */
final class SubtractionNode extends BinaryNode {

    SubtractionNode(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
