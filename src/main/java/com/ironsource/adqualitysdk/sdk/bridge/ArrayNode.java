/*
 * Expression node for a list literal: parts() hands back the whole element list as one part, not
 * one part per element.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A list literal.
 */
final class ArrayNode extends Expression {
    /** Element expressions in order. */
    final List<Expression> elements;

    ArrayNode(List<Expression> elements, TokenEntry entry) {
        super(entry);
        this.elements = elements;
    }

    @Override
    Object[] parts() {
        return new Object[]{elements};
    }
}
