package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Settings of one object graph walk of {@link ObjectGraphScanner}: the matcher of the node looked
 * for, where the fields come from, the packages whose objects are walked into, how deep the walk
 * goes and whether it stops at the first match or collects all of them.
 */
public final class ScanConfig {
    private final ClientMatcher matcher;
    private final FieldProvider provider;
    private final List<String> typeNames;
    private final int maxDepth;
    private final boolean cacheable;
    private final boolean collectStrings;
    private final boolean collectAll;
    private final int depthLimit;

    private ScanConfig(Builder builder, ClientMatcher matcher, FieldProvider provider, List<String> typeNames,
            int maxDepth) {
        this.matcher = matcher;
        this.provider = provider;
        this.typeNames = typeNames != null ? new ArrayList<>(typeNames) : Collections.<String>emptyList();
        this.maxDepth = maxDepth;
        this.cacheable = builder.cacheable;
        this.collectStrings = builder.collectStrings;
        this.collectAll = builder.collectAll;
        this.depthLimit = builder.depthLimit;
    }

    /** Returns the test of the node looked for. */
    public ClientMatcher getMatcher() {
        return matcher;
    }

    /** Returns the source of the fields to read, or null to read the declared fields. */
    public FieldProvider getProvider() {
        return provider;
    }

    /** Returns the package prefixes of the objects whose fields are walked into. */
    public List<String> getTypeNames() {
        return typeNames;
    }

    /** Returns the depth where the walk stops; a negative value means no limit. */
    public int maxDepth() {
        return maxDepth;
    }

    /** Returns whether a node at the given depth may still be matched or expanded. */
    public boolean allowsDepth(int depth) {
        return maxDepth < 0 || depth < maxDepth;
    }

    /** Returns whether a weak reference found at the given depth is followed one level deeper. */
    public boolean allowsWeakAt(int depth) {
        return allowsDepth(depth + 1);
    }

    /** Returns whether the elements of a collection found at the given depth are visited. */
    public boolean includeCollections(int depth) {
        return allowsDepth(depth);
    }

    /** Returns whether the keys and values of a map found at the given depth are visited. */
    public boolean includeMaps(int depth) {
        return allowsDepth(depth);
    }

    /**
     * Returns whether visited values are remembered by identity. String collection skips it, as
     * strings are already kept once each by value.
     */
    public boolean tracksVisited() {
        return !collectStrings;
    }

    /** Returns whether matched values are collected as strings. */
    public boolean collectsStrings() {
        return collectStrings;
    }

    /** Returns whether the walk collects every match rather than stopping at the first. */
    public boolean collectsAll() {
        return collectAll;
    }

    /**
     * Returns how many superclasses, beyond the object's own class, give their declared fields
     * (negative: all of them). The same limit applies at every depth.
     */
    public int getDepthLimit(int depth) {
        return depthLimit;
    }

    /**
     * Returns the key under which the field path found for a root of the given type is cached.
     * Configs that are not cacheable get a key of their own, so they never share a path.
     */
    public CacheKey cacheKey(Class type) {
        return new CacheKey(type, cacheable ? null : this, matcher != null ? matcher.getClass() : null,
                typeNames, maxDepth);
    }

    /** Key of a cached field path: the root type and the settings that decide the path. */
    public static final class CacheKey {
        private final Class type;
        private final Object owner;
        private final Class matcherType;
        private final List<String> typeNames;
        private final int maxDepth;

        CacheKey(Class type, Object owner, Class matcherType, List<String> typeNames, int maxDepth) {
            this.type = type;
            this.owner = owner;
            this.matcherType = matcherType;
            this.typeNames = typeNames;
            this.maxDepth = maxDepth;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CacheKey)) {
                return false;
            }
            CacheKey key = (CacheKey) other;
            return type == key.type && owner == key.owner && matcherType == key.matcherType
                    && maxDepth == key.maxDepth && typeNames.equals(key.typeNames);
        }

        @Override
        public int hashCode() {
            int hash = type != null ? type.hashCode() : 0;
            hash = hash * 31 + (owner != null ? System.identityHashCode(owner) : 0);
            hash = hash * 31 + (matcherType != null ? matcherType.hashCode() : 0);
            hash = hash * 31 + typeNames.hashCode();
            return hash * 31 + maxDepth;
        }
    }

    /** Builds a {@link ScanConfig}. */
    public static final class Builder {
        private boolean cacheable;
        private boolean collectStrings;
        private boolean collectAll;
        private int depthLimit = -1;

        /** Sets whether the field path found may be reused for other roots of the same type. */
        public Builder setCacheable(boolean cacheable) {
            this.cacheable = cacheable;
            return this;
        }

        /** Sets whether matched values are collected as strings. */
        public Builder setCollectStrings(boolean collectStrings) {
            this.collectStrings = collectStrings;
            return this;
        }

        /** Sets whether every match is collected rather than stopping at the first. */
        public Builder setCollectAll(boolean collectAll) {
            this.collectAll = collectAll;
            return this;
        }

        /** Sets how many superclasses give their declared fields (negative: all). */
        public Builder setDepthLimit(int depthLimit) {
            this.depthLimit = depthLimit;
            return this;
        }

        /** Builds a config that reads the declared fields of each object. */
        public ScanConfig build(ClientMatcher matcher, List<String> typeNames, int maxDepth) {
            return new ScanConfig(this, matcher, null, typeNames, maxDepth);
        }

        /** Builds a config that reads the fields the provider gives for each object. */
        public ScanConfig buildWithProvider(ClientMatcher matcher, FieldProvider provider, List<String> typeNames,
                int maxDepth) {
            return new ScanConfig(this, matcher, provider, typeNames, maxDepth);
        }
    }
}
