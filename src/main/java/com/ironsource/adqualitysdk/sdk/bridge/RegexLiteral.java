package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * Declares script variables; each entry is a bare variable or an assignment of its first value.
 */
final class RegexLiteral extends Statement {
    /** VariableReference or NamedValue entries in order. */
    final List declarations;

    RegexLiteral(List declarations) {
        this.declarations = declarations;
    }

    @Override
    Object[] parts() {
        return new Object[]{declarations};
    }
}
