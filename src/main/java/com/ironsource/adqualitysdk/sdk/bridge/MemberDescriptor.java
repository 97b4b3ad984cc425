package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.List;

/**
 * Names a field or a method for the reflective calls scripts make: the member's name and, for a
 * method, its parameter types (none for a field).
 */
public final class MemberDescriptor {
    private final String name;
    private final Class[] parameterTypes;

    /** Describes the named field. */
    public MemberDescriptor(String name) {
        this.name = name;
        this.parameterTypes = null;
    }

    /** Describes the named method taking the given parameter types (an empty list for none). */
    public MemberDescriptor(String name, List<Class> parameterTypes) {
        this.name = name;
        this.parameterTypes = parameterTypes.toArray(new Class[0]);
    }

    public String getName() {
        return name;
    }

    /** Returns true for a method, false for a field. */
    public boolean isMethod() {
        return parameterTypes != null;
    }

    /** Returns whether the method is the one described. */
    public boolean matches(Method method) {
        return isMethod() && method.getName().equals(name) && Arrays.equals(method.getParameterTypes(), parameterTypes);
    }

    @Override
    public String toString() {
        return isMethod() ? name + Arrays.toString(parameterTypes) : name;
    }
}
