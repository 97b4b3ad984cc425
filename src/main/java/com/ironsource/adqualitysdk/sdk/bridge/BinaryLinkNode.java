package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds when both operands hold; the right one is only evaluated when the left one holds.
 */
final class BinaryLinkNode extends BinaryNode {

    BinaryLinkNode(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
