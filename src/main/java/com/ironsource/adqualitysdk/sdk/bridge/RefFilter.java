package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Decides which of the values a reflective search of an object graph finds are kept.
 */
public interface RefFilter {

    /** Returns true to keep the found value. */
    boolean accept(ValueRef ref);
}
