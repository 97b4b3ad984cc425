package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Runs a block and, when it fails, runs a handler block with the failure bound to a variable.
 */
final class ProgramNode extends Statement {
    /** The guarded block. */
    final Block body;

    /** Run when the guarded block fails. */
    final Block handler;

    /** The variable the failure is bound to. */
    final VariableReference variable;

    ProgramNode(Block body, Block handler, VariableReference variable) {
        this.body = body;
        this.handler = handler;
        this.variable = variable;
    }

    @Override
    Object[] parts() {
        return new Object[]{body, handler, variable};
    }
}
