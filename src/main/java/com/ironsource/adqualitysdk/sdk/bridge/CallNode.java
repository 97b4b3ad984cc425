package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Leaves the running function, with a result value or none.
 */
final class CallNode extends Statement {
    /** The result expression, or null when none was given. */
    final Expression value;

    CallNode(Expression value) {
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{value};
    }
}
