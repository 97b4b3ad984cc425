package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A counted loop: runs the initializer, then the body and the update while the condition holds.
 */
final class LoopStatement extends Statement {
    /** Run once before the loop; null when empty. */
    final Outcome initializer;

    /** Checked before each round. */
    final Outcome condition;

    /** Run after each round; null when empty. */
    final Outcome update;

    /** The loop body. */
    final Statement body;

    LoopStatement(Outcome initializer, Outcome condition, Outcome update, Statement body) {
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
