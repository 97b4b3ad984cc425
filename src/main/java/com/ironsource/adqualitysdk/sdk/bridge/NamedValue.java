package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * An assignment of a value to a variable; also the initialised form of a declaration.
 */
final class NamedValue extends Outcome {
    /** The variable assigned to. */
    final Failure variable;

    /** The assigned expression. */
    final Outcome value;

    NamedValue(Failure variable, Outcome value, TokenEntry entry) {
        super(entry);
        this.variable = variable;
        this.value = value;
    }

    @Override
    Object[] parts() {
        return new Object[]{variable, value};
    }
}
