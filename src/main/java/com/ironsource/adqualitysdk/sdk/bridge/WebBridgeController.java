package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Runs one node of a connector's script (see {@link SessionManager}): it knows the connector, the
 * bridge of the connector's SDK, the node with the chain of nodes it extends, and the script
 * context. Events sent to it (lifecycle events of activities, messages of the connector) go to
 * the script handler set for the event's name and delivery: direct (on the sender's thread, while
 * the event happens) or deferred (after it). Once shut down it drops the events it gets, except
 * those sent with {@code force}.
 */
public final class WebBridgeController {
    private final SessionManager session;
    private final ConnectorRegistry registry;
    private final ScriptBridge bridge;
    private final ConfigTree tree;
    private final CallContext callContext;
    private final Map<List<Object>, ScriptCallback> handlers = new ConcurrentHashMap<>();
    private volatile boolean shutDown;

    public WebBridgeController(SessionManager session, ConnectorRegistry registry, ScriptBridge bridge, ConfigTree tree,
                               CallContext callContext) {
        this.session = session;
        this.registry = registry;
        this.bridge = bridge;
        this.tree = tree;
        this.callContext = callContext;
    }

    /** Returns the node this controller runs. */
    public ConfigNode getConfigHolder() {
        return tree.getNode();
    }

    /** Returns the connector this controller belongs to. */
    public SessionManager getSession() {
        return session;
    }

    /**
     * Sets the script handler of the named event for direct or deferred delivery; null removes
     * it.
     */
    public void setEventHandler(String event, boolean direct, ScriptCallback handler) {
        List<Object> key = Arrays.<Object>asList(event, direct);
        if (handler == null) {
            handlers.remove(key);
        } else {
            handlers.put(key, handler);
        }
    }

    /** Sends a message of the connector to the script, for direct delivery. */
    public void logMessage(String event, List<Object> args) {
        resolveAndSend(this, event, true, false, args);
    }

    /** Shuts the controller down: its handlers are dropped and later events are not delivered. */
    public void shutdown() {
        shutDown = true;
        handlers.clear();
    }

    /**
     * Returns whether the activity is one of the listed ones: a listed class name or class, or
     * any activity when the list is null or empty.
     */
    static boolean matchesActivity(Activity activity, List activities) {
        if (activity == null) {
            return false;
        }
        if (activities == null || activities.isEmpty()) {
            return true;
        }
        for (Object entry : activities) {
            if (entry instanceof Class && ((Class) entry).isInstance(activity)) {
                return true;
            }
            if (entry instanceof String && entry.equals(activity.getClass().getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Delivers the event to the controller's handler for its name and delivery, if it has one.
     *
     * @param direct true for the direct delivery, false for the deferred one
     * @param force  true to deliver it even after the controller was shut down
     */
    static void resolveAndSend(WebBridgeController controller, String event, boolean direct, boolean force, List args) {
        if (controller.shutDown && !force) {
            return;
        }
        ScriptCallback handler = controller.handlers.get(Arrays.<Object>asList(event, direct));
        if (handler != null) {
            controller.bridge.invokeScript(controller, handler, event, args != null ? args.toArray() : new Object[0]);
        }
    }
}
