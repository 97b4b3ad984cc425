package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Mutable state of a block string decoder (the two halves of the block being decoded and its
 * position), and the lookups of its hidden steps: the round output for a given half and the
 * key schedule that follows a given key table.
 */
public final class BlockCipher {
    /** Hidden round outputs keyed by the half they are computed from. */
    private static final Map<Integer, Integer> roundOutputs = new ConcurrentHashMap<>();
    /** Hidden key schedules keyed by the key table they follow. */
    private static final Map<List<Integer>, int[]> schedules = new ConcurrentHashMap<>();

    /** Left half of the block. */
    public int left;
    /** Right half of the block. */
    public int right;
    /** Index of the block being decoded. */
    public int index;

    /**
     * Returns the round output stored for the given half.
     *
     * @throws IllegalStateException when none is stored
     */
    public static int transform(int half) {
        Integer output = roundOutputs.get(half);
        if (output == null) {
            throw new IllegalStateException("hidden value not available");
        }
        return output;
    }

    /**
     * Replaces the key table with the schedule stored for it.
     *
     * @throws IllegalStateException when none is stored
     */
    public static void expandKey(int[] keys) {
        int[] schedule = schedules.get(asList(keys));
        if (schedule == null) {
            throw new IllegalStateException("hidden value not available");
        }
        System.arraycopy(schedule, 0, keys, 0, Math.min(schedule.length, keys.length));
    }

    private static List<Integer> asList(int[] keys) {
        Integer[] boxed = new Integer[keys.length];
        for (int i = 0; i < keys.length; i++) {
            boxed[i] = keys[i];
        }
        return Arrays.asList(boxed);
    }
}
