// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.mediation.config;

import com.fyber.fairbid.mediation.adapter.AdapterConfiguration;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Configuration of the mediation: the configurations of its network adapters.
 */
public class MediationConfig {
    private final List<AdapterConfiguration> adapterConfigurations;

    /** Makes a configuration with the given adapter configurations. */
    public MediationConfig(List<AdapterConfiguration> adapterConfigurations) {
        this.adapterConfigurations = new ArrayList<>(adapterConfigurations);
    }

    /** Returns the adapter configurations, unmodifiable. */
    public List<AdapterConfiguration> getAdapterConfigurations() {
        return Collections.unmodifiableList(adapterConfigurations);
    }
}
