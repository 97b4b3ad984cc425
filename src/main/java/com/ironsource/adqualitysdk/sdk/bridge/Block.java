package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A braced list of statements, run in order.
 */
public final class Block extends Statement {
    /** The statements in order. */
    final List<Statement> statements;

    Block(List<Statement> statements) {
        this.statements = statements;
    }

    @Override
    Object[] parts() {
        return new Object[]{statements};
    }
}
