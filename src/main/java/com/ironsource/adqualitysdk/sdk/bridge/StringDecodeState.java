package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State the string decoder of {@link ProxyFactory} carries from one step to the next: the read
 * position, the count of characters produced, and the current and previous characters.
 */
public final class StringDecodeState {
    /** Position in the encoded data, read backwards. */
    public int position;
    /** Number of characters produced so far. */
    public int count;
    /** The character just produced. */
    public char current;
    /** The character produced before the current one. */
    public char previous;
}
