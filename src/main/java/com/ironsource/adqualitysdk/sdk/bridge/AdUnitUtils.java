package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * Registry of the ad units the SDK knows, grouped by provider: a unit's key names the provider
 * (the ad SDK) it belongs to. Only units whose ad SDK is in the app are offered.
 */
public final class AdUnitUtils {
    private static final List<AdUnitEntry> ENTRIES = Collections.unmodifiableList(Arrays.<AdUnitEntry>asList(
            new StringDecoderA(), new StringDecoderB()));

    private AdUnitUtils() {
    }

    /** Returns the names of all known providers, each once, in registry order. */
    public static List<String> getProviders() {
        List<String> providers = new ArrayList<>();
        for (AdUnitEntry entry : ENTRIES) {
            String key = entry.getKey();
            if (!providers.contains(key)) {
                providers.add(key);
            }
        }
        return providers;
    }

    /** Returns whether the provider has a unit whose ad SDK is in the app. */
    public static boolean hasAdUnits(String provider) {
        return !getAdUnitList(provider).isEmpty();
    }

    /** Returns the units of the provider whose ad SDK is in the app. */
    public static List<AdUnitEntry> getAdUnitList(String provider) {
        List<AdUnitEntry> units = new ArrayList<>();
        for (AdUnitEntry entry : ENTRIES) {
            if (entry.getKey().equals(provider)) {
                ScriptBridge carrier = entry.getCarrier();
                if (carrier != null && carrier.isEnabled()) {
                    units.add(entry);
                }
            }
        }
        return units;
    }
}
