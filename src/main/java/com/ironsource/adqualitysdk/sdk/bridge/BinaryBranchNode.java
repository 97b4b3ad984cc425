package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Holds when either operand holds; the right one is only evaluated when the left one does not.
 */
final class BinaryBranchNode extends BinaryNode {

    BinaryBranchNode(Expression left, Expression right, TokenEntry entry) {
        super(left, right, entry);
    }
}
