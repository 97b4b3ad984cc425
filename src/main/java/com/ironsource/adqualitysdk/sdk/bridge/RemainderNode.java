package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The remainder of dividing the left operand by the right one.
 */
final class RemainderNode extends BinaryNode {

    RemainderNode(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
