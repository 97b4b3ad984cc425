package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Calls a named method on a value. A call may carry a second, separately bracketed list of
 * primary expressions written between the method name and its argument list.
 */
final class Call extends Expression {
    /** The value the method is called on. */
    final Expression target;

    /** Name of the method. */
    final String method;

    /** The separately bracketed list, or null when none was written. */
    final List typeArguments;

    /** Argument expressions in order. */
    final List<Expression> arguments;

    Call(Expression target, String method, List typeArguments, List<Expression> arguments, TokenEntry entry) {
        super(entry);
        this.target = target;
        this.method = method;
        this.typeArguments = typeArguments;
        this.arguments = arguments;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, method, typeArguments, arguments};
    }
}
