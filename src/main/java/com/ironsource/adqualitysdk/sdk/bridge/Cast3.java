package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Steps a variable by one with the second of the two postfix step operators.
 */
final class Cast3 extends Outcome {
    /** The variable stepped. */
    final Failure variable;

    Cast3(Failure variable, TokenEntry entry) {
        super(entry);
        this.variable = variable;
    }

    @Override
    Object[] parts() {
        return new Object[]{variable};
    }
}
