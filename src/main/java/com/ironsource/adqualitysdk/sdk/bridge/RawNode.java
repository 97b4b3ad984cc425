package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A conditional statement: runs the body when the condition holds, else the alternative.
 */
final class RawNode extends Statement {
    /** The condition. */
    final Expression condition;

    /** Run when the condition holds. */
    final Statement body;

    /** Run otherwise; null when there is none. */
    final Statement alternative;

    RawNode(Expression condition, Statement body, Statement alternative) {
        this.condition = condition;
        this.body = body;
        this.alternative = alternative;
    }

    @Override
    Object[] parts() {
        return new Object[]{condition, body, alternative};
    }
}
