package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A counted loop: runs the initializer, then the body and the update while the condition holds.
 */
final class LoopStatement extends Statement {
    /** Run once before the loop; null when empty. */
    final Expression initializer;

    /** Checked before each round. */
    final Expression condition;

    /** Run after each round; null when empty. */
    final Expression update;

    /** The loop body. */
    final Statement body;

    LoopStatement(Expression initializer, Expression condition, Expression update, Statement body) {
        this.initializer = initializer;
        this.condition = condition;
        this.update = update;
        this.body = body;
    }

    @Override
    Object[] parts() {
        return new Object[]{initializer, condition, update, body};
    }
}
