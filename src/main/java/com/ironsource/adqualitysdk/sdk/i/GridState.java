package com.ironsource.adqualitysdk.sdk.i;

/**
 * Cursor of the pairwise grid decoder of {@link SessionInfo}: the position in the input, the pair
 * being decoded and the grid row and column of each of its two characters.
 */
final class GridState {
    int position;
    char first;
    char second;
    int firstRow;
    int firstColumn;
    int secondRow;
    int secondColumn;
}
