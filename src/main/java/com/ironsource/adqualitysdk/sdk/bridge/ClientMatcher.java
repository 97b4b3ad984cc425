package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Test applied to each node of an object graph walk to find the one that is looked for.
 */
public interface ClientMatcher {

    /** Returns whether the node is the one looked for. */
    boolean matches(HookResult node);
}
