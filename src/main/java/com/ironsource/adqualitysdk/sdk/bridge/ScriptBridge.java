package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

/**
 * Base of the bridges that expose a third-party ad SDK to the SDK's scripts: names the SDK's main
 * class, tells whether that SDK is in the app, gives its version, resolves its classes by name,
 * offers the functions scripts call on it and forwards its events to script callbacks.
 */
public abstract class ScriptBridge {
    private final String className;
    private boolean versionCached;
    private String cachedVersion;

    /** Makes a bridge for the SDK whose main class has the given name. */
    public ScriptBridge(String className) {
        this.className = className;
    }

    /** Returns the name of the bridged SDK's main class. */
    public final String getClassName() {
        return className;
    }

    /** Returns whether the bridged SDK is in the app, i.e. its main class can be loaded. */
    public final boolean isEnabled() {
        if (className == null) {
            return false;
        }
        try {
            Class.forName(className);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }

    /** Returns the bridged SDK's version, read once; null when the SDK is not in the app. */
    public final synchronized String getCachedName() {
        if (!versionCached) {
            cachedVersion = isEnabled() ? getSdkVersion() : null;
            versionCached = true;
        }
        return cachedVersion;
    }

    /** Calls the script callback for the named event raised by source; does nothing without a callback. */
    public final Object invokeScript(Object source, ScriptCallback callback, String event, Object... args) {
        if (callback == null) {
            return null;
        }
        return callback.call(source, event, Arrays.asList(args));
    }

    /** Returns the bridged SDK's version. */
    public abstract String getSdkVersion();

    /**
     * Returns the short form of the bridged SDK's version, or null when it has none. Bridges whose
     * SDK has no shorter form of its version give the full version.
     */
    public String getShortSdkVersion() {
        return getSdkVersion();
    }

    /** Returns the bridged SDK's class script code knows by the given name, or null. */
    abstract Class findClass(String name);

    /** Returns the functions scripts can call on the bridged SDK, by name. */
    abstract Map<String, Invoker> createFunctions();

    /** A function scripts can call on a bridge. */
    public interface Invoker {

        /** Runs the function with the script's arguments and callback and returns its result. */
        Object call(List<Object> args, ScriptCallback callback);
    }
}
