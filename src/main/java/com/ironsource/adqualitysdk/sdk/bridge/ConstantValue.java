package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * The null literal of the script language. It carries no position, so one shared instance
 * serves every occurrence.
 */
final class ConstantValue extends Expression {
    private static final ConstantValue INSTANCE = new ConstantValue();

    private ConstantValue() {
        super(null);
    }

    /** The shared null literal. */
    static ConstantValue instance() {
        return INSTANCE;
    }

    @Override
    Object[] parts() {
        return new Object[0];
    }
}
