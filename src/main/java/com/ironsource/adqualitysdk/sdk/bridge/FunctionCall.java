package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A call of a script function by name.
 */
final class FunctionCall extends Expression {
    /** Name of the function. */
    final String name;

    /** Argument expressions in order. */
    final List<Expression> arguments;

    FunctionCall(String name, List<Expression> arguments, TokenEntry entry) {
        super(entry);
        this.name = name;
        this.arguments = arguments;
    }

    @Override
    Object[] parts() {
        return new Object[]{name, arguments};
    }
}
