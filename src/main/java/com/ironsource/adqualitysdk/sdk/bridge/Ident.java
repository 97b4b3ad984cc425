package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads a named member (field or property) of a value.
 */
final class Ident extends Expression {
    /** The value whose member is read. */
    final Expression target;

    /** Name of the member. */
    final String member;

    Ident(Expression target, String member, TokenEntry entry) {
        super(entry);
        this.target = target;
        this.member = member;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, member};
    }
}
