package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONArray;

import java.lang.reflect.Array;
import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.AbstractMap;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Reads fields that plain reflection cannot reach: looks them up in the class and its superclasses,
 * makes them accessible and keeps them for the next read. It also carries out the reflective calls
 * of the SDK's scripts: reading and calling members they describe, reading values by name or along
 * a path of names, and searching an object graph for values a filter accepts.
 */
public final class ReflectionHelper {
    private final Map<Map.Entry<Class, String>, Field> fields = new ConcurrentHashMap<>();

    /**
     * Returns the value of the named static field of the type or one of its superclasses.
     *
     * @throws NoSuchFieldException when neither declares it
     * @throws IllegalAccessException when it cannot be made accessible
     */
    public Object getStaticField(Class type, String name) throws NoSuchFieldException, IllegalAccessException {
        Map.Entry<Class, String> key = new AbstractMap.SimpleImmutableEntry<>(type, name);
        Field field = fields.get(key);
        if (field == null) {
            field = findField(type, name);
            field.setAccessible(true);
            fields.put(key, field);
        }
        return field.get(null);
    }

    private static Field findField(Class type, String name) throws NoSuchFieldException {
        for (Class current = type; current != null; current = current.getSuperclass()) {
            try {
                return current.getDeclaredField(name);
            } catch (NoSuchFieldException e) {
                // Not declared here; try the superclass.
            }
        }
        throw new NoSuchFieldException(name);
    }

    /**
     * Reads or calls the described member of cls or one of its superclasses on target (null for a
     * static member). A method gets extra as its arguments: null for each parameter when extra
     * is null, the elements of a list, or extra itself as the only argument. A field is read when extra is null and set to
     * extra otherwise, which returns null.
     */
    public static Object invoke(Class cls, Object target, MemberDescriptor descriptor, Object extra) {
        try {
            if (descriptor.isMethod()) {
                Method method = findMethod(cls, descriptor);
                return method.invoke(target, toArguments(method, extra));
            }
            Field field = findField(cls, descriptor.getName());
            field.setAccessible(true);
            if (extra == null) {
                return field.get(target);
            }
            field.set(target, extra);
            return null;
        } catch (InvocationTargetException e) {
            throw new IllegalStateException(descriptor.toString(), e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(descriptor.toString(), e);
        }
    }

    /**
     * Reads the described field or calls the described method without arguments, and returns the
     * result as a list: the elements of an array or an Iterable, an empty list for null, or a list
     * of the result alone.
     */
    public static List<Object> invokeAll(Class cls, Object target, MemberDescriptor descriptor) {
        Object result = invoke(cls, target, descriptor, null);
        List<Object> values = new ArrayList<>();
        if (result == null) {
            return values;
        }
        if (result.getClass().isArray()) {
            int length = Array.getLength(result);
            for (int i = 0; i < length; i++) {
                values.add(Array.get(result, i));
            }
        } else if (result instanceof Iterable) {
            for (Object value : (Iterable) result) {
                values.add(value);
            }
        } else {
            values.add(result);
        }
        return values;
    }

    /**
     * Runs a call packed as {helper, start, what}: a {@link RefQuery} finds the first value in the
     * object graph of start that the query keeps (a {@link ValueRef}, or null), a JSONArray of names
     * reads the value along that path (as text). The numbers are not used.
     */
    public static Object dispatch(Object[] args, int first, int second, int hash) {
        ReflectionHelper helper = (ReflectionHelper) args[0];
        if (args[2] instanceof RefQuery) {
            List<ValueRef> found = helper.search(args[1], (RefQuery) args[2], true);
            return found.isEmpty() ? null : found.get(0);
        }
        return helper.formatPath(args[1], (JSONArray) args[2]);
    }

    /** Returns the named static field of cls as text (null for a null value). */
    public String formatStatic(Class cls, String name) {
        try {
            return toText(getStaticField(cls, name));
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    /** Returns the named field of target as text (null for a null value). */
    public String format(Object target, String name) {
        return toText(readField(target, name));
    }

    /**
     * Returns every value in the object graph of root that the query keeps: the values of the
     * fields of root, of the objects in those fields and so on, as deep as the query says. Each
     * object is entered once; strings, numbers, booleans, characters, classes, enums and arrays
     * are not entered.
     */
    public List<ValueRef> findRefs(Object root, RefQuery query) {
        return search(root, query, false);
    }

    private String formatPath(Object start, JSONArray names) {
        Object current = start;
        for (int i = 0; i < names.length() && current != null; i++) {
            current = readField(current, names.optString(i));
        }
        return toText(current);
    }

    private Object readField(Object target, String name) {
        try {
            if (target instanceof Class) {
                return getStaticField((Class) target, name);
            }
            Field field = findField(target.getClass(), name);
            field.setAccessible(true);
            return field.get(target);
        } catch (ReflectiveOperationException e) {
            throw new IllegalArgumentException(name, e);
        }
    }

    private List<ValueRef> search(Object root, RefQuery query, boolean firstOnly) {
        List<ValueRef> found = new ArrayList<>();
        if (root == null) {
            return found;
        }
        Set<Object> visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        Deque<Object[]> pending = new ArrayDeque<>();
        visited.add(root);
        pending.add(new Object[]{root, 1});
        while (!pending.isEmpty()) {
            Object[] entry = pending.poll();
            Object owner = entry[0];
            int depth = (Integer) entry[1];
            for (Class current = owner.getClass(); current != null; current = current.getSuperclass()) {
                for (Field field : current.getDeclaredFields()) {
                    if (Modifier.isStatic(field.getModifiers())) {
                        continue;
                    }
                    Object value;
                    try {
                        field.setAccessible(true);
                        value = field.get(owner);
                    } catch (RuntimeException | IllegalAccessException e) {
                        // Not readable (e.g. a platform class that refuses access); skip it.
                        continue;
                    }
                    if (value == null) {
                        continue;
                    }
                    ValueRef ref = new ValueRef<>(owner, value);
                    if (query.accept(ref)) {
                        found.add(ref);
                        if (firstOnly) {
                            return found;
                        }
                    }
                    if (depth < query.getMaxDepth() && isEnterable(value) && visited.add(value)) {
                        pending.add(new Object[]{value, depth + 1});
                    }
                }
            }
        }
        return found;
    }

    private static boolean isEnterable(Object value) {
        return !(value instanceof CharSequence || value instanceof Number || value instanceof Boolean
                || value instanceof Character || value instanceof Class || value instanceof Enum
                || value.getClass().isArray());
    }

    private static Method findMethod(Class cls, MemberDescriptor descriptor) throws NoSuchMethodException {
        for (Class current = cls; current != null; current = current.getSuperclass()) {
            for (Method method : current.getDeclaredMethods()) {
                if (descriptor.matches(method)) {
                    method.setAccessible(true);
                    return method;
                }
            }
        }
        throw new NoSuchMethodException(descriptor.toString());
    }

    private static Object[] toArguments(Method method, Object extra) {
        int count = method.getParameterTypes().length;
        if (extra == null) {
            return new Object[count];
        }
        if (extra instanceof List && (count != 1 || !method.getParameterTypes()[0].isInstance(extra))) {
            return ((List) extra).toArray();
        }
        return new Object[]{extra};
    }

    private static String toText(Object value) {
        return value == null ? null : String.valueOf(value);
    }
}
