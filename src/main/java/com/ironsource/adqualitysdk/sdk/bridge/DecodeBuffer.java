package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable state of a pair-substitution decoder: the position of the current pair, its two
 * characters, and their rows and columns in the substitution grid.
 */
public final class DecodeBuffer {
    /** Index of the first character of the current pair. */
    public int pos;
    /** Index of the character being decoded, for the decoders that name it so. */
    public int index;
    /** Length of the result. */
    public int length;
    /** First character of the current pair. */
    public char first;
    /** Second character of the current pair. */
    public char second;
    /** First character of the current pair, for the decoders that name it so. */
    public char pairA;
    /** Second character of the current pair, for the decoders that name it so. */
    public char pairB;
    /** Grid row of the first character. */
    public int row;
    /** Grid column of the first character. */
    public int col;
    /** Grid column of the first character, for the decoders that name it so. */
    public int x;
    /** Grid column of the second character, for the decoders that name it so. */
    public int y;
    /** Grid row of the first character, for the decoders that name it so. */
    public int rowA;
    /** Grid row of the second character, for the decoders that name it so. */
    public int rowB;
    /** Grid column of the first character, for the decoders that name it so. */
    public int colA;
    /** Grid column of the second character, for the decoders that name it so. */
    public int colB;
    /** Shifted column of the first character. */
    public int offsetA;
    /** Shifted column of the second character. */
    public int offsetB;
}
