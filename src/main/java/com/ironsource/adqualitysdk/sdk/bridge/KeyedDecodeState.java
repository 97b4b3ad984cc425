package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Mutable state of a keyed string decoder: the read cursor, the key, and a pair of cursors some
 * decoders keep.
 */
public final class KeyedDecodeState {
    /** Index of the character being decoded. */
    public int index;
    /** Key of the string being decoded. */
    public int key;
    /** Current cursor. */
    public int cursor;
    /** Next cursor. */
    public int cursorNext;
}
