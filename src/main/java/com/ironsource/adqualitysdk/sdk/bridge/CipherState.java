package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable state shared by several string decoders: cursors, the current characters, the grid
 * cells of a character pair, and the two halves of a block. The block steps are those of
 * {@link BlockCipher}.
 */
public final class CipherState {
    /** Index of the character being decoded. */
    public int index;
    /** Position of the block being decoded. */
    public int position;
    /** The character a decoding step hands back. */
    public char value;
    /** The character being read. */
    public char currentChar;
    /** Rotation applied to the result. */
    public int shift;
    /** First character of the current pair. */
    public char firstChar;
    /** Second character of the current pair. */
    public char secondChar;
    /** Grid row of the first character. */
    public int firstRow;
    /** Grid column of the first character. */
    public int firstColumn;
    /** Grid row of the second character. */
    public int secondRow;
    /** Grid column of the second character. */
    public int secondColumn;
    /** Left half of the block. */
    public int left;
    /** Right half of the block. */
    public int right;
}
