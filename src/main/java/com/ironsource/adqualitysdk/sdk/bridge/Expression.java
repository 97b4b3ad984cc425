package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.Objects;

/**
 * A parsed expression of the SDK's script language. Nodes are immutable values: two nodes of the
 * same class with equal parts and the same source entry are equal, so the parser can share them.
 */
public abstract class Expression {
    /** Where the expression stands in its script; null when it was parsed before init. */
    final TokenEntry entry;

    Expression(TokenEntry entry) {
        this.entry = entry;
    }

    /** Offset of the expression in its script, or -1 when it is not known. */
    public final int getPosition() {
        return entry != null ? entry.getOffset() : -1;
    }

    /** The child values of this node in source order; they define equality and the text form. */
    abstract Object[] parts();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        Expression that = (Expression) other;
        return entry == that.entry && Arrays.equals(parts(), that.parts());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(getClass(), System.identityHashCode(entry), Arrays.hashCode(parts()));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(parts());
    }
}
