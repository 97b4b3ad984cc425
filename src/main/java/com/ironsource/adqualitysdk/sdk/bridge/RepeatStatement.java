package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A loop that runs its body while the condition holds.
 */
final class RepeatStatement extends Statement {
    /** Checked before each round. */
    final Expression condition;

    /** The loop body. */
    final Statement body;

    RepeatStatement(Expression condition, Statement body) {
        this.condition = condition;
        this.body = body;
    }

    @Override
    Object[] parts() {
        return new Object[]{condition, body};
    }
}
