package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable state of a block string decoder: the position of the block being decoded.
 */
public final class CharDecodeState {
    /** Position of the block being decoded. */
    public int position;
    /** Index of the character being decoded, for the decoders that name it so. */
    public int index;
    /** Seed of the string being decoded. */
    public int seed;
}
