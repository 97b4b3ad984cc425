package com.ironsource.adqualitysdk.sdk;

/**
 * How much the SDK logs, from the least ({@link #ERROR}) to the most ({@link #VERBOSE}).
 */
public enum ISAdQualityLogLevel {
    /** Errors only. */
    ERROR,
    /** Errors and information. */
    INFO,
    /** Also debugging messages. */
    DEBUG,
    /** Everything. */
    VERBOSE;

    /** Returns whether a message of the given level is logged when this is the current level. */
    public boolean shouldPrintLog(ISAdQualityLogLevel level) {
        return level != null && level.ordinal() <= ordinal();
    }
}
