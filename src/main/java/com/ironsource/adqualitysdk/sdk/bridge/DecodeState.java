package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable state of a string decoder: the read cursor, the step counter, and the characters
 * produced so far.
 */
public final class DecodeState {
    /** Index of the character being decoded. */
    public int index;
    /** Position in the encoded table; some decoders read it backwards. */
    public int position;
    /** Number of characters produced so far. */
    public int step;
    /** Number of characters produced so far, for the decoders that name it so. */
    public int count;
    /** The character just produced. */
    public char current;
    /** The character produced before the current one. */
    public char previous;
    /** The character a decoding step hands back. */
    public char output;
}
