package com.ironsource.adqualitysdk.sdk.i;

/**
 * Cursor of the seeded stream decoder of {@link SessionInfo}: the seed the stream starts from and
 * the position in the input.
 */
final class StreamState {
    int key;
    int position;
}
