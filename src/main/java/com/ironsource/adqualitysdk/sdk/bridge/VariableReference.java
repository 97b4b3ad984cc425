package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A reference to a script variable by name. It also stands for the target of an assignment,
 * of a step operator and of a declaration.
 */
final class VariableReference extends Expression {
    /** Name of the variable. */
    final String name;

    VariableReference(String name, TokenEntry entry) {
        super(entry);
        this.name = name;
    }

    @Override
    Object[] parts() {
        return new Object[]{name};
    }
}
