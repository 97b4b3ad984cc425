package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Short forms of the SDK's log calls, handed to {@link EventReporter}, which tags the message and
 * applies the configured log level.
 */
public final class Logger {

    private Logger() {
    }

    /** Logs a debug message. */
    public static void log(String tag, String message) {
        EventReporter.debug(tag, message);
    }

    /**
     * Logs a message with an extra value: a throwable makes it an error carrying that throwable,
     * anything else a debug message followed by the value (nothing follows for null).
     */
    public static void log(String tag, String message, Object extra) {
        if (extra instanceof Throwable) {
            EventReporter.e(tag, message, (Throwable) extra);
        } else {
            EventReporter.debug(tag, message, extra);
        }
    }

    /** Logs an error. */
    public static void error(String tag, String message, Throwable error) {
        EventReporter.e(tag, message, error);
    }
}
