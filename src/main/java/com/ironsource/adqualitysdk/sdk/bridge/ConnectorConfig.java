package com.ironsource.adqualitysdk.sdk.bridge;

import com.ironsource.adqualitysdk.sdk.i.ConfigHolder;
import com.ironsource.adqualitysdk.sdk.i.SessionInfo;

import java.util.Collections;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Configuration of one connector: the text of its script and the script context it runs in. The
 * script is a JSON document that names the connector and its SDK, gives its settings and values,
 * and holds its named nodes (see {@link ConfigNode}); the names of its keys are hidden values (see
 * {@link HiddenValues}). A script that is not such a document reads as an empty one.
 */
public final class ConnectorConfig {
    private final String script;
    private final CallContext callContext;
    private JSONObject document;
    private Map<String, ConfigNode> nodes;

    /**
     * @param script      text of the connector's script
     * @param callContext context the script runs in
     */
    public ConnectorConfig(String script, CallContext callContext) {
        this.script = script;
        this.callContext = callContext;
    }

    /** Returns the context the script runs in. */
    public CallContext getCallContext() {
        return callContext;
    }

    /**
     * Packed accessor: {@code args} holds the config; the selector arguments add up to 1 for the
     * nodes ({@link #getNodes}) and to anything else for the name ({@link #getName}).
     */
    public static Object dispatch(Object[] args, int selector, int selectorPart, int noise) {
        ConnectorConfig config = (ConnectorConfig) args[0];
        return selector + selectorPart == 1 ? config.getNodes() : config.getName();
    }

    /** Returns the script's nodes by name, in the script's order. */
    public synchronized Map<String, ConfigNode> getNodes() {
        if (nodes == null) {
            Map<String, ConfigNode> parsed = new LinkedHashMap<>();
            JSONObject all = document().optJSONObject(HiddenValues.get("ConnectorConfig.nodes"));
            if (all != null) {
                Iterator<String> names = all.keys();
                while (names.hasNext()) {
                    String name = names.next();
                    JSONObject node = all.optJSONObject(name);
                    if (node == null) {
                        continue;
                    }
                    String parent = node.optString(HiddenValues.get("ConnectorConfig.nodeParent"), null);
                    boolean skipped = node.optBoolean(HiddenValues.get("ConnectorConfig.nodeSkipped"), false);
                    parsed.put(name, new ConfigNode(name, parent, skipped));
                }
            }
            nodes = Collections.unmodifiableMap(parsed);
        }
        return nodes;
    }

    /** Returns the name of the connector, or null. */
    public String getName() {
        return document().optString(HiddenValues.get("ConnectorConfig.name"), null);
    }

    /** Returns the id of the connector's session, or null. */
    public String getSessionId() {
        return document().optString(HiddenValues.get("ConnectorConfig.sessionId"), null);
    }

    /** Returns the connector's token, or null. */
    public String getToken() {
        return document().optString(HiddenValues.get("ConnectorConfig.token"), null);
    }

    /** Returns the version of the connector, or null. */
    public String getSdkVersion() {
        return document().optString(HiddenValues.get("ConnectorConfig.sdkVersion"), null);
    }

    /** Returns the lowest version of the bridged SDK the connector supports, or null. */
    public String getMinVersion() {
        return document().optString(HiddenValues.get("ConnectorConfig.minVersion"), null);
    }

    /** Returns the highest version of the bridged SDK the connector supports, or null. */
    public String getMaxVersion() {
        return document().optString(HiddenValues.get("ConnectorConfig.maxVersion"), null);
    }

    /** Returns the package name of the SDK the connector bridges, or null. */
    public String getPackageName() {
        return document().optString(HiddenValues.get("ConnectorConfig.packageName"), null);
    }

    /** Returns the tracking settings the connector brings, or null when it brings none. */
    public SessionInfo getSessionInfo() {
        JSONObject section = document().optJSONObject(HiddenValues.get("ConnectorConfig.session"));
        return section != null ? new SessionInfo(new ConfigHolder(section)) : null;
    }

    /** Returns the connector's value of the given name, or null. */
    public String lookup(String name) {
        JSONObject values = document().optJSONObject(HiddenValues.get("ConnectorConfig.values"));
        return values != null && name != null ? values.optString(name, null) : null;
    }

    private synchronized JSONObject document() {
        if (document == null) {
            try {
                document = script != null ? new JSONObject(script) : new JSONObject();
            } catch (JSONException e) {
                document = new JSONObject();
            }
        }
        return document;
    }
}

