package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An assignment of a value to a variable; also the initialised form of a declaration.
 */
final class NamedValue extends Expression {
    /** The variable assigned to. */
    final VariableReference variable;

    /** The assigned expression. */
    final Expression value;

    NamedValue(VariableReference variable, Expression value, TokenEntry entry) {
        super(entry);
        this.variable = variable;
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{variable, value};
    }
}
