package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.List;

/**
 * A list literal.
 */
final class ArrayNode extends Outcome {
    /** Element expressions in order. */
    final List<Outcome> elements;

    ArrayNode(List<Outcome> elements, TokenEntry entry) {
        super(entry);
        this.elements = elements;
    }

    @Override
    Object[] parts() {
        return new Object[]{elements};
    }
}
