package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * Mutable state of one object graph walk: the objects already visited (by identity), the
 * strings and nodes collected, and the stack of field paths leading to the current node.
 *
 * @param <T> type of the values looked for
 */
public final class ScanState<T> {
    private final ScanConfig config;
    private Set<Object> visited;
    private Set<Object> strings;
    private List<HookResult> results;
    private FieldScopeStack scopes;

    public ScanState(ScanConfig config) {
        this.config = config;
        reset();
    }

    /** Clears what the walk visited and collected. */
    public void reset() {
        visited = Collections.newSetFromMap(new IdentityHashMap<Object, Boolean>());
        strings = new LinkedHashSet<>();
        results = new ArrayList<>();
        scopes = new FieldScopeStack();
    }

    public ScanConfig getConfig() {
        return config;
    }

    /** Returns the objects already visited, compared by identity. */
    public Set<Object> getVisited() {
        return visited;
    }

    /** Returns the strings collected, each once. */
    public Set<Object> getStrings() {
        return strings;
    }

    /** Returns the nodes collected, in the order found. */
    public List<HookResult> getResults() {
        return results;
    }

    /** Returns the field paths leading to the current node. */
    public FieldScopeStack getScopes() {
        return scopes;
    }

    /** Returns whether the walk collects every match rather than stopping at the first. */
    public boolean isCollecting() {
        return config.collectsAll();
    }

    /** Adds a matched node to the results. */
    public void addResult(HookResult node) {
        results.add(node);
    }

    /**
     * Remembers a matched value so it is not matched again: with string collection it joins the
     * strings, otherwise the visited objects.
     */
    public void markVisited(Object value) {
        if (config.collectsStrings()) {
            strings.add(value);
        } else if (value != null) {
            visited.add(value);
        }
    }
}
