package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.json.JSONObject;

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
    private final ScriptBridge bridge;
    private final ConfigTree tree;
    private final ScriptScope scope = new ScriptScope();
    private final Map<List<Object>, ScriptCallback> handlers = new ConcurrentHashMap<>();
    private volatile boolean shutDown;
    private volatile JSONObject json = new JSONObject();

    /** The registry and the call context its creator passes are not needed and not kept. */
    public WebBridgeController(SessionManager session, ConnectorRegistry registry, ScriptBridge bridge, ConfigTree tree,
                               CallContext callContext) {
        this.session = session;
        this.bridge = bridge;
        this.tree = tree;
    }

    /** Returns the node this controller runs. */
    public ConfigNode getConfigHolder() {
        return tree.getNode();
    }

    /** Returns the scope the script functions of this controller's node run in. */
    public ScriptScope getScope() {
        return scope;
    }

    /** Returns the tag this controller's log entries carry: the description of its connector. */
    public String getTag() {
        return session.getDescription();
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

    /** Returns the JSON object the controller's script keeps its data in. */
    public JSONObject getJson() {
        return json;
    }

    /** Replaces the JSON object the controller's script keeps its data in; null empties it. */
    public void setJson(JSONObject json) {
        this.json = json != null ? json : new JSONObject();
    }

    /**
     * Runs the task later on the main thread, unless the controller was shut down by then.
     */
    public void post(final Runnable task) {
        HandlerUtils.getMainHandler().post(new Runnable() {
            @Override
            public void run() {
                if (!shutDown) {
                    task.run();
                }
            }
        });
    }

    /** Sends an event of the script with its parameters to the ad event dispatcher of the connector. */
    public void dispatchEvent(String event, JSONObject params) {
        session.getSettings().dispatchEvent(event, params);
    }

    /**
     * Packed accessor: {@code args} holds the controller; the selector arguments add up to 1 for
     * its JSON object ({@link #getJson}).
     */
    public static Object dispatch(Object[] args, int selector, int selectorPart, int noise) {
        WebBridgeController controller = (WebBridgeController) args[0];
        if (selector + selectorPart == 1) {
            return controller.getJson();
        }
        throw new IllegalArgumentException("unknown selector " + (selector + selectorPart));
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
