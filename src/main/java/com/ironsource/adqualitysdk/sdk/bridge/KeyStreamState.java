package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of the key-stream string decoder in {@link ReflectionUtils}: the read position and the
 * key character the hidden step methods it calls hand back.
 */
public final class KeyStreamState {
    /** Position of the character being decoded. */
    public int position;
    /** Key character set by the hidden step method. */
    public char value;
}
