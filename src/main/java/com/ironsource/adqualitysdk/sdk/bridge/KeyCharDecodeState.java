package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * State of the keyed string decoder in {@link ReflectiveCallBridge}: the read cursor and the key
 * character the hidden step methods it calls hand back.
 */
public final class KeyCharDecodeState {
    /** Index of the character being decoded. */
    public int index;
    /** Key character set by the hidden step method. */
    public char value;
}
