package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Steps a variable by one with the second of the two postfix step operators.
 */
final class SecondPostfixStep extends Expression {
    /** The variable stepped. */
    final VariableReference variable;

    SecondPostfixStep(VariableReference variable, TokenEntry entry) {
        super(entry);
        this.variable = variable;
    }

    @Override
    Object[] parts() {
        return new Object[]{variable};
    }
}
