package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.HashMap;
import java.util.Map;

/**
 * Bridge to an ad SDK that scripts only need to find: it is known by its main class name, gives the
 * version its package declares, resolves classes by their full names and offers no functions.
 */
public class TextValue extends ScriptBridge {

    /** Makes a bridge for the SDK whose main class has the given name. */
    public TextValue(String className) {
        super(className);
    }

    /** Returns the implementation version declared by the package of the SDK's main class, or null. */
    @Override
    public String getSdkVersion() {
        try {
            Package sdkPackage = Class.forName(getClassName()).getPackage();
            return sdkPackage != null ? sdkPackage.getImplementationVersion() : null;
        } catch (ClassNotFoundException | LinkageError | NullPointerException e) {
            return null;
        }
    }

    /** Returns the class with the given full name, or null when it cannot be loaded. */
    @Override
    Class findClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException | LinkageError e) {
            return null;
        }
    }

    /** Returns a new, empty map: this bridge offers no functions. */
    @Override
    Map<String, Invoker> createFunctions() {
        return new HashMap<>();
    }
}
