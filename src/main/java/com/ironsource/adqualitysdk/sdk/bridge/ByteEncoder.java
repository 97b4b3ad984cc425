package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Base64;

/**
 * Encodes bytes as Base64 text without line breaks, for passing data inside a URL.
 */
public final class ByteEncoder {

    private ByteEncoder() {
    }

    /** Returns the bytes as Base64 text on one line. */
    public static String encode(byte[] bytes) {
        return Base64.encodeToString(bytes, Base64.NO_WRAP);
    }
}
