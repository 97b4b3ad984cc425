package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Skips to the next round of the enclosing loop.
 */
final class NullLiteral extends Statement {
    NullLiteral() {
    }

    @Override
    Object[] parts() {
        return new Object[]{};
    }
}
