package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Short-hand logging entry points used across the SDK. Every call is handed to the SDK's logger
 * {@link EventReporter}, which tags the message and applies the configured log level.
 */
public final class Logger {

    private Logger() {
    }

    /** Logs an error. */
    public static void error(String tag, String message) {
        EventReporter.logError(tag, message);
    }

    /** Logs an error with the throwable that caused it. */
    public static void error(String tag, String message, Throwable error) {
        EventReporter.v(tag, message, error);
    }

    /** Logs a warning; the SDK's log levels have no warning level, so it goes out as an error. */
    public static void warn(String tag, String message) {
        EventReporter.logError(tag, message);
    }

    /** Logs an info message. */
    public static void info(String tag, String message) {
        EventReporter.logDebugFlag(tag, message);
    }

    /** Logs a debug message. */
    public static void debug(String tag, String message) {
        EventReporter.debug(tag, message);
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

    /** Logs a debug message. */
    public static void logMessage(String tag, String message) {
        EventReporter.debug(tag, message);
    }

    /** Logs a debug message; with {@code checkLevel} false it is only printed once the SDK is initialized. */
    public static void logMessage(String tag, String message, boolean checkLevel) {
        EventReporter.report(tag, tag, message, null, checkLevel);
    }

    /** Logs a debug message followed by the given data. */
    public static void logEvent(String tag, String message, Object data) {
        EventReporter.debug(tag, message, data);
    }

    /** Logs an error with the throwable that caused it. */
    public static void logError(String tag, String message, Throwable error) {
        EventReporter.v(tag, message, error);
    }

    /** Logs an error; with {@code checkLevel} false it is only printed once the SDK is initialized. */
    public static void logError(String tag, String message, Throwable error, boolean checkLevel) {
        EventReporter.logError(tag, message, error, checkLevel);
    }

    /** Packed form of a log call: the arguments and selector are handed to {@link EventReporter#dispatch}. */
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        return EventReporter.dispatch(args, first, second, salt);
    }

    /** Same as {@link #dispatch}. */
    public static Object log(Object[] args, int first, int second, int salt) {
        return EventReporter.dispatch(args, first, second, salt);
    }

    /** Same as {@link #dispatch}. */
    public static Object logPacked(Object[] args, int first, int second, int salt) {
        return EventReporter.dispatch(args, first, second, salt);
    }
}
