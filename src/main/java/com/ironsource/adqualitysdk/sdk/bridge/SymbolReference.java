package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A symbol token used as a value; it is resolved by its text when evaluated.
 */
final class SymbolReference extends Expression {
    /** Text of the symbol token. */
    final String symbol;

    SymbolReference(String symbol, TokenEntry entry) {
        super(entry);
        this.symbol = symbol;
    }

    @Override
    Object[] parts() {
        return new Object[]{symbol};
    }
}
