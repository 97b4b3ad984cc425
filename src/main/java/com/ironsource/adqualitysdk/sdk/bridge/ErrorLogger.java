package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Logs the errors the SDK catches, through {@link EventReporter}. The packed forms take
 * {@code {tag, message, throwable, checkLevel}}; without {@code checkLevel} an error is only
 * printed once the SDK is initialized, with it also when the log level allows errors.
 */
public final class ErrorLogger {

    private ErrorLogger() {
    }

    /** Logs an error whose message comes in two parts, the message and its detail. */
    public static void logError(String tag, String message, String detail, Throwable error) {
        EventReporter.e(tag, detail != null ? message + detail : message, error);
    }

    /**
     * Logs an error reported by web content: the code is the tag, and the message is followed by
     * the error's other detail and its stack, each on a line of its own.
     */
    public static void logMessage(String code, String message, String detail, String stack) {
        StringBuilder text = new StringBuilder(String.valueOf(message));
        if (detail != null && !detail.isEmpty()) {
            text.append('\n').append(detail);
        }
        if (stack != null && !stack.isEmpty()) {
            text.append('\n').append(stack);
        }
        EventReporter.e(code, text.toString(), (Throwable) null);
    }

    /**
     * Logs an error as the flags say.
     *
     * @param withoutError true to leave the throwable out of the log
     * @param asDebug      true to log it as a debug message instead of an error
     * @param checkLevel   true to print it, before the SDK is initialized, when the log level
     *                     allows it
     */
    public static void logWithFlags(String tag, String message, Throwable error, boolean withoutError,
                                    boolean asDebug, boolean checkLevel) {
        Throwable logged = withoutError ? null : error;
        if (asDebug) {
            EventReporter.report(tag, tag, message, logged, checkLevel);
        } else {
            EventReporter.logError(tag, message, logged, checkLevel);
        }
    }

    /**
     * Packed form of an error log: {@code args} holds the tag, the message, the throwable and
     * whether the log level is checked. The selector arguments only vary the call.
     */
    public static Object dispatchReflective(Object[] args, int selector, int selectorPart, int noise) {
        EventReporter.logError((String) args[0], (String) args[1], (Throwable) args[2], (Boolean) args[3]);
        return null;
    }

    /** Same as {@link #dispatchReflective}. */
    public static Object logPacked(Object[] args, int selector, int selectorPart, int noise) {
        return dispatchReflective(args, selector, selectorPart, noise);
    }

    /** Same as {@link #dispatchReflective}. */
    public static Object report(Object[] args, int selector, int selectorPart, int noise) {
        return dispatchReflective(args, selector, selectorPart, noise);
    }
}
