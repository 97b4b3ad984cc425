package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.Objects;

/**
 * A parsed statement of the SDK's script language. Statements are immutable values: two of the
 * same class with equal parts are equal, so the parser can share them.
 */
public abstract class Statement {

    /** The child values of this statement in source order; they define equality and the text form. */
    abstract Object[] parts();

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (other == null || other.getClass() != getClass()) {
            return false;
        }
        return Arrays.equals(parts(), ((Statement) other).parts());
    }

    @Override
    public final int hashCode() {
        return Objects.hash(getClass(), Arrays.hashCode(parts()));
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + Arrays.toString(parts());
    }
}
