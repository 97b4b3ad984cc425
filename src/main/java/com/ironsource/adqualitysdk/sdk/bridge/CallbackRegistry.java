package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs the registered callbacks again and again on the main thread once started, one round
 * every {@link #INTERVAL_MS} milliseconds; the view trackers register the checks that compare the
 * views on screen with the ones they know. A callback is registered once however often it is
 * added. A failing callback is logged by {@link ActionTask} and does not stop the others.
 */
public final class CallbackRegistry {
    /** Time between two rounds of the callbacks, in milliseconds. */
    static final long INTERVAL_MS = 1000L;

    private static final CallbackRegistry INSTANCE = new CallbackRegistry();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final List<JsCallback> callbacks = new ArrayList<>();
    private boolean started;

    private final ActionTask round = new ActionTask() {
        @Override
        public final void execute() {
            for (final JsCallback callback : snapshot()) {
                new ActionTask() {
                    @Override
                    public final void execute() {
                        callback.run();
                    }
                }.run();
            }
            scheduleNextRound();
        }
    };

    private CallbackRegistry() {
    }

    public static CallbackRegistry getInstance() {
        return INSTANCE;
    }

    /** Starts the rounds; does nothing if already started. */
    public synchronized void start() {
        if (started) {
            return;
        }
        started = true;
        mainHandler.post(round);
    }

    /** Registers the callback, unless it is registered already. */
    public synchronized void add(JsCallback callback) {
        if (callback != null && !callbacks.contains(callback)) {
            callbacks.add(callback);
        }
    }

    /** Unregisters the callback. */
    public synchronized void remove(JsCallback callback) {
        callbacks.remove(callback);
    }

    private synchronized List<JsCallback> snapshot() {
        return new ArrayList<>(callbacks);
    }

    private void scheduleNextRound() {
        mainHandler.postDelayed(round, INTERVAL_MS);
    }

    /** A task that registers a callback with the registry when it runs. */
    public static final class AddCheckCallback extends ActionTask {
        private final CallbackRegistry registry;
        private final JsCallback callback;

        public AddCheckCallback(CallbackRegistry registry, JsCallback callback) {
            this.registry = registry;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            registry.add(callback);
        }
    }

    /** A task that unregisters a callback from the registry when it runs. */
    public static final class RemoveCheckCallback extends ActionTask {
        private final CallbackRegistry registry;
        private final JsCallback callback;

        public RemoveCheckCallback(CallbackRegistry registry, JsCallback callback) {
            this.registry = registry;
            this.callback = callback;
        }

        @Override
        public final void execute() {
            registry.remove(callback);
        }
    }
}
