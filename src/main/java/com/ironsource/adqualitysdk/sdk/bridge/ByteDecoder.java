package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mutable cursor of a keyed string decoder, and the lookup of its first decoding step: the
 * character block for a given key, encoded text and seed.
 */
public final class ByteDecoder {
    /** Hidden character blocks keyed by (key, encoded text, seed). */
    private static final Map<List<Object>, char[]> blocks = new ConcurrentHashMap<>();

    /** Index of the character being decoded. */
    public int index;
    /** Index of the character in the result. */
    public int offset;
    /** Index of the character being decoded, for the decoders that name it so. */
    public int position;
    /** Length of the result. */
    public int length;

    /**
     * Returns a copy of the character block stored for the given key, encoded text and seed.
     *
     * @throws IllegalStateException when none is stored
     */
    public static char[] decode(long key, char[] source, int seed) {
        char[] block = blocks.get(Arrays.asList(key, source == null ? null : new String(source), seed));
        if (block == null) {
            throw new IllegalStateException("hidden value not available");
        }
        return block.clone();
    }
}
