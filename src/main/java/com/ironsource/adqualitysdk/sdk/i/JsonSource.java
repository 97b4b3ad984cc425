package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.HiddenValues;

import org.json.JSONObject;

/**
 * Base of the readers of a configuration section: keeps the {@link ConfigHolder} the section comes
 * in and gives its JSON and its defaults to the subclass's getters.
 */
public abstract class JsonSource {
    /** Rate used when the section sets none: every event is kept. */
    private static final int DEFAULT_SAMPLING_RATE = 100;

    private ConfigHolder holder = new ConfigHolder(null);

    /** Takes the holder whose section this reader reads; null leaves an empty section. */
    protected final void buildList(ConfigHolder configHolder) {
        if (configHolder != null) {
            this.holder = configHolder;
        }
    }

    /** Returns the section's JSON. */
    public final JSONObject getJson() {
        return holder.getJson();
    }

    /** Returns the holder of the section, which gives its default lists. */
    public final ConfigHolder getDefaults() {
        return holder;
    }

    /**
     * Returns the percentage (0 to 100) of events that are kept, as the section sets it. The name
     * of the setting is a hidden value.
     */
    public int getSamplingRate() {
        int rate = getJson().optInt(HiddenValues.get("JsonSource.samplingRate"), DEFAULT_SAMPLING_RATE);
        return Math.max(0, Math.min(DEFAULT_SAMPLING_RATE, rate));
    }
}
