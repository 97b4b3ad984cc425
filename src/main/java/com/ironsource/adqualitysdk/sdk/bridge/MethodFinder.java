package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Finds the methods of a class that fit a {@link ClassFilter}, for scripts that look for methods
 * by their shape rather than their name. A method fits when:
 * <ul>
 * <li>its declaring class is one of the filter classes, if the filter has them;</li>
 * <li>its return type can be assigned to the target class, if the filter has one;</li>
 * <li>its parameter types are the filter's classes in order, if the filter lists any;</li>
 * <li>it takes as many parameters as the state says, unless the state is negative;</li>
 * <li>it has all modifier bits of the flags and none of those of the mask.</li>
 * </ul>
 * The class's superclasses are searched too while the filter is enabled. Bridge and synthetic
 * methods the compiler made are skipped.
 */
final class MethodFinder {

    private MethodFinder() {
    }

    /** Returns every fitting method, the class's own first, then its superclasses'. */
    static List<Method> findMethods(Class cls, ClassFilter filter) {
        List<Method> found = new ArrayList<>();
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                if (fits(method, filter)) {
                    found.add(method);
                }
            }
            if (filter != null && !filter.isEnabled()) {
                break;
            }
        }
        return found;
    }

    /**
     * Returns the fitting method at the filter's count (0 for the first one), or null when there
     * are not that many.
     */
    static Method findMethod(Class cls, ClassFilter filter) {
        int wanted = filter != null ? filter.getCount() : 0;
        List<Method> found = findMethods(cls, filter);
        if (wanted < 0 || wanted >= found.size()) {
            return null;
        }
        Method method = found.get(wanted);
        method.setAccessible(true);
        return method;
    }

    private static boolean fits(Method method, ClassFilter filter) {
        if (method.isBridge() || method.isSynthetic()) {
            return false;
        }
        if (filter == null) {
            return true;
        }
        List<Class> declaring = filter.getFilterClasses();
        if (declaring != null && !declaring.contains(method.getDeclaringClass())) {
            return false;
        }
        Class target = filter.getTargetClass();
        if (target != null && !target.isAssignableFrom(method.getReturnType())) {
            return false;
        }
        List<Class> parameters = filter.getClasses();
        if (!parameters.isEmpty() && !Arrays.asList(method.getParameterTypes()).equals(parameters)) {
            return false;
        }
        if (filter.getState() >= 0 && method.getParameterTypes().length != filter.getState()) {
            return false;
        }
        int modifiers = method.getModifiers();
        return (modifiers & filter.getFlags()) == filter.getFlags() && (modifiers & filter.getMask()) == 0;
    }
}
