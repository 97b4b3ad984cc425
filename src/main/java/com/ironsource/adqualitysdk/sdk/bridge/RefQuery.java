package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * What a reflective search of an object graph looks for: the filter a found value must pass and
 * how many fields deep the search goes from the object it starts at.
 */
public final class RefQuery {
    /** Depth of a search whose depth is not given. */
    public static final int DEFAULT_DEPTH = 4;

    private final RefFilter filter;
    private final int maxDepth;

    public RefQuery(RefFilter filter, int maxDepth) {
        this.filter = filter;
        this.maxDepth = maxDepth;
    }

    /** Returns how many fields deep the search goes: 1 looks only at the start object's fields. */
    public int getMaxDepth() {
        return maxDepth;
    }

    /** Returns whether the found value passes the filter (every value passes a null filter). */
    public boolean accept(ValueRef ref) {
        return filter == null || filter.accept(ref);
    }
}
