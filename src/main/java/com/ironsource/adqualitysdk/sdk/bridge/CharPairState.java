package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of a pair-substitution decoder: the position of the current pair, its two characters
 * and their rows and columns in the substitution table.
 */
public final class CharPairState {
    /** Index of the first character of the current pair. */
    public int position;
    /** First character of the current pair. */
    public char first;
    /** Second character of the current pair. */
    public char second;
    /** Table row of the first character. */
    public int firstRow;
    /** Table column of the first character. */
    public int firstColumn;
    /** Table row of the second character. */
    public int secondRow;
    /** Table column of the second character. */
    public int secondColumn;
}
