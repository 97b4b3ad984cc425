package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.SessionInfo;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Holds the SDK's remote configuration, a JSON object received from the server, and reads its
 * settings. Settings the configuration does not contain take their defaults. The names of the
 * settings are hidden values (see {@link HiddenValues}).
 */
public final class ConfigManager {
    /** Time the SDK waits for its connectors to load before it reports a timeout, in milliseconds. */
    static final long DEFAULT_INIT_TIMEOUT_MS = 10000L;
    /** Percentage of events sent when the configuration sets none. */
    static final double DEFAULT_SAMPLE_RATE = 100.0;

    private static final ConfigManager INSTANCE = new ConfigManager();

    private JSONObject config = new JSONObject();
    private long lastUpdate;
    private SessionInfo tracker;
    private HookConfig hookConfig;
    private final List<UpdateTask> callbacks = new CopyOnWriteArrayList<>();

    private ConfigManager() {
    }

    public static ConfigManager getInstance() {
        return INSTANCE;
    }

    /**
     * Replaces the configuration with the one received from the server, then calls the update
     * callbacks.
     */
    public void update(JSONObject config) {
        synchronized (this) {
            this.config = config != null ? config : new JSONObject();
            this.lastUpdate = System.currentTimeMillis();
            this.tracker = null;
            this.hookConfig = null;
        }
        for (UpdateTask callback : callbacks) {
            callback.onUpdate();
        }
    }

    /** Adds a callback called after each update of the configuration. */
    public void addCallback(UpdateTask callback) {
        if (callback != null) {
            callbacks.add(callback);
        }
    }

    /**
     * Returns the reader of the event tracker's section of the configuration (an empty section
     * when the configuration has none); made again after each update.
     */
    public synchronized SessionInfo getTracker() {
        if (tracker == null) {
            JSONObject section = config.optJSONObject(HiddenValues.get("ConfigManager.tracker"));
            tracker = new SessionInfo(new com.ironsource.adqualitysdk.sdk.i.ConfigHolder(section));
        }
        return tracker;
    }

    /** Replaces the event tracker's settings until the next update of the configuration. */
    public synchronized void setTracker(SessionInfo tracker) {
        this.tracker = tracker;
    }

    /**
     * Returns whether the event may be sent from the app with the given key. The configuration
     * lists the events that are not sent as an object mapping each event name to the app keys
     * this is limited to (an empty or missing list means every app).
     */
    public synchronized boolean isAllowed(String eventName, String appKey) {
        JSONObject disabled = config.optJSONObject(HiddenValues.get("ConfigManager.disabledEvents"));
        if (disabled == null || eventName == null || !disabled.has(eventName)) {
            return true;
        }
        JSONArray keys = disabled.optJSONArray(eventName);
        if (keys == null || keys.length() == 0) {
            return false;
        }
        for (int i = 0; i < keys.length(); i++) {
            if (keys.optString(i, "").equals(appKey)) {
                return false;
            }
        }
        return true;
    }

    /** Returns the time of the last update, or 0 before the first one. */
    public synchronized long getLastUpdate() {
        return lastUpdate;
    }

    /** Returns whether a configuration was received from the server. */
    public synchronized boolean isReady() {
        return lastUpdate != 0;
    }

    /** Returns a copy of the configuration as it is now (empty before the first update). */
    public synchronized JSONObject getSnapshot() {
        return JsonUtils.copyJsonObject(config, false);
    }

    /** Returns whether the SDK is enabled; true unless the configuration turns it off. */
    public synchronized boolean isEnabled() {
        return config.optBoolean(HiddenValues.get("ConfigManager.enabled"), true);
    }

    /** Returns how long initialization waits for the connectors, in milliseconds. */
    public synchronized long getRetryCount() {
        return config.optLong(HiddenValues.get("ConfigManager.initTimeout"), DEFAULT_INIT_TIMEOUT_MS);
    }

    /** Returns whether every event is sent, including repeats of one already sent. */
    public synchronized boolean isTracking() {
        return config.optBoolean(HiddenValues.get("ConfigManager.tracking"), false);
    }

    /** Returns whether the SDK runs in test mode, where every event is sent. */
    public synchronized boolean isTestMode() {
        return config.optBoolean(HiddenValues.get("ConfigManager.testMode"), false);
    }

    /** Returns the percentage of events that are sent. */
    public synchronized double getSampleRate() {
        return config.optDouble(HiddenValues.get("ConfigManager.sampleRate"), DEFAULT_SAMPLE_RATE);
    }

    /**
     * Returns the rules that keep connectors from running, by connector name. The configuration
     * lists them as an object mapping each connector name to the app keys the rule is limited to
     * (an empty or missing list means every app).
     */
    public synchronized Map<String, ConnectorInfo> getConnectorRules() {
        Map<String, ConnectorInfo> rules = new HashMap<>();
        JSONObject disabled = config.optJSONObject(HiddenValues.get("ConfigManager.disabledConnectors"));
        if (disabled == null) {
            return rules;
        }
        Iterator<String> names = disabled.keys();
        while (names.hasNext()) {
            String name = names.next();
            Set<String> appKeys = new HashSet<>();
            JSONArray keys = disabled.optJSONArray(name);
            if (keys != null) {
                for (int i = 0; i < keys.length(); i++) {
                    String key = keys.optString(i, null);
                    if (key != null) {
                        appKeys.add(key);
                    }
                }
            }
            rules.put(name, new ConnectorInfo(appKeys));
        }
        return rules;
    }

    /**
     * Returns the reader of the web view hook section of the configuration (an empty section
     * when the configuration has none); made again after each update.
     */
    public synchronized HookConfig getRepository() {
        if (hookConfig == null) {
            hookConfig = new HookConfig(config.optJSONObject(HiddenValues.get("ConfigManager.webViewHooks")));
        }
        return hookConfig;
    }
}
