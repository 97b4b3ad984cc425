package com.ironsource.adqualitysdk.sdk.bridge;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Finds the fields of a class: all declared fields through its superclasses (cached per query),
 * and the fields a {@link ClassChain} query selects.
 */
public final class FieldScanner {
    /** Fields found by collectFields, keyed by (class, superclasses included, level limit, packages). */
    private static final Map<List<Object>, Field[]> cache = new ConcurrentHashMap<>();

    /** Forgets the cached fields. */
    static void clearCache() {
        cache.clear();
    }

    /**
     * Returns the declared fields of the type and, when includeSuper is set, of its superclasses up
     * to depthLimit levels above it (negative: all levels below Object). Only classes in the given
     * packages give fields (null or empty: every class). The fields are made accessible.
     */
    public static Field[] collectFields(Class type, boolean includeSuper, int depthLimit, List<String> packages) {
        List<Object> key = Arrays.asList(type, includeSuper, depthLimit,
                packages != null ? new ArrayList<Object>(packages) : null);
        Field[] cached = cache.get(key);
        if (cached != null) {
            return cached;
        }
        List<Field> fields = new ArrayList<>();
        Class current = type;
        int level = 0;
        while (current != null && current != Object.class) {
            if (ReflectionUtils.isInAllowedPackage(current, packages)) {
                for (Field field : current.getDeclaredFields()) {
                    field.setAccessible(true);
                    fields.add(field);
                }
            }
            if (!includeSuper || level == depthLimit) {
                break;
            }
            current = current.getSuperclass();
            level++;
        }
        Field[] result = fields.toArray(new Field[0]);
        cache.put(key, result);
        return result;
    }

    /**
     * Returns the field of the type that the query selects, or null when none matches.
     */
    public Field findField(Class type, ClassChain chain) {
        List<Field> fields = listFields(type, chain);
        return fields.isEmpty() ? null : fields.get(0);
    }

    /**
     * Returns the fields of the type that the query selects, made accessible. The query gives the
     * field type (any subtype when enabled, else only that type), the classes that may declare the
     * field (any when empty), how many superclasses are searched (negative: all), the modifiers the
     * field must have (flags) and must not have (mask), and, when active, the one match to keep
     * (its index, counted from the end when negative).
     */
    public List<Field> listFields(Class type, ClassChain chain) {
        List<Field> matches = new ArrayList<>();
        Class wanted = chain.getTarget();
        List<Class> declaring = chain.getClasses();
        Class current = type;
        int level = 0;
        while (current != null && current != Object.class) {
            if (declaring.isEmpty() || declaring.contains(current)) {
                for (Field field : current.getDeclaredFields()) {
                    if (wanted != null && !(chain.isEnabled() ? wanted.isAssignableFrom(field.getType())
                            : wanted.equals(field.getType()))) {
                        continue;
                    }
                    int modifiers = field.getModifiers();
                    if ((modifiers & chain.getFlags()) != chain.getFlags() || (modifiers & chain.getMask()) != 0) {
                        continue;
                    }
                    field.setAccessible(true);
                    matches.add(field);
                }
            }
            if (level == chain.getDepth()) {
                break;
            }
            current = current.getSuperclass();
            level++;
        }
        if (chain.isActive()) {
            int index = chain.getSequence() < 0 ? matches.size() + chain.getSequence() : chain.getSequence();
            List<Field> selected = new ArrayList<>();
            if (index >= 0 && index < matches.size()) {
                selected.add(matches.get(index));
            }
            return selected;
        }
        return matches;
    }
}
