package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Divides the left operand by the right one.
 */
final class MultiplicativeNode extends BinaryNode {

    MultiplicativeNode(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
