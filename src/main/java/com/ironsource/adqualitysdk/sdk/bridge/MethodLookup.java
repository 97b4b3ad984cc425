/*
 * Finds methods for bridge callers. The target at index 0 is used directly when it is a Class, or
 * through its runtime class otherwise. A ClassFilter at index 1 chooses the matches through
 * MethodFinder, and newBuilder starts a new filter. The static initializer sets the fields once
 * when the class loads.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.List;

public final class MethodLookup extends JsBridgeArgs {
    private static int seed;
    private static boolean enabled;
    private static boolean isInitialized;
    private static char[] cache;

	public static List<Method> getMethods(List<Object> args) {
		ClassFilter filter = getArg(args, 1, ClassFilter.class);
		// Checking for Class first means a Class argument is searched as that class itself, not as
		// java.lang.Class.
		if (args.get(0) instanceof Class) {
			return MethodFinder.findMethods(getArg(args, 0, Class.class), filter);
		}
		Object obj = getArg(args, 0, Object.class);
		return MethodFinder.findMethods(obj.getClass(), filter);
	}

	/**
	 * Uses the same target dispatch as getMethods but returns the single result of findMethod.
	 */
	public static Method getMethod2(List<Object> args) {
		ClassFilter filter = getArg(args, 1, ClassFilter.class);
		if (args.get(0) instanceof Class) {
			return MethodFinder.findMethod(getArg(args, 0, Class.class), filter);
		}
		Object obj = getArg(args, 0, Object.class);
		return MethodFinder.findMethod(obj.getClass(), filter);
	}
	
	public static ClassFilter.Builder newBuilder() {
		return new ClassFilter.Builder();
	}
	
    static {
        initConstants();
        ViewConfiguration.getScrollDefaultDelay();
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getJumpTapTimeout();
    }

    static void initConstants() {
        seed = 2005155908;
        enabled = true;
        isInitialized = true;
        cache = new char[]{};
    }
}
