package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Adds the right operand to the left one.
 */
final class AdditionNode extends BinaryNode {

    AdditionNode(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
