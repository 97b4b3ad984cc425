package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Reads a named member (field or property) of a value.
 */
final class Ident extends Outcome {
    /** The value whose member is read. */
    final Outcome target;

    /** Name of the member. */
    final String member;

    Ident(Outcome target, String member, TokenEntry entry) {
        super(entry);
        this.target = target;
        this.member = member;
    }

    @Override
    Object[] parts() {
        return new Object[]{target, member};
    }
}
