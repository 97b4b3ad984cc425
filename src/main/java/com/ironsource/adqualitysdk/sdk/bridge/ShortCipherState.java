package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable state of a string decoder: the read cursor, the position in the encoded table, and the
 * current and previous characters.
 */
public final class ShortCipherState {
    /** Index of the character being decoded. */
    public int index;
    /** Position of the character being produced. */
    public int position;
    /** The character just produced. */
    public char current;
    /** The character produced before the current one. */
    public char previous;
}
