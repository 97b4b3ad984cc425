package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Steps a variable by one with the first of the two postfix step operators.
 */
final class FirstPostfixStep extends Expression {
    /** The variable stepped. */
    final VariableReference variable;

    FirstPostfixStep(VariableReference variable, TokenEntry entry) {
        super(entry);
        this.variable = variable;
    }

    @Override
    Object[] parts() {
        return new Object[]{variable};
    }
}
