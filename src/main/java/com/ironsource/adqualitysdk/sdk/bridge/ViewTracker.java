/*
 * Keeps one shared tracker that records which views it has seen and tells registered
 * ViewAttachListener objects when views appear or disappear. Adding a listener stores it, posts an
 * add-check of the shared runnable through CallbackRegistry and HandlerUtils.dispatchPosted, and
 * replays every already tracked view to that listener on the UI thread. Each run of the runnable
 * compares a fresh list from Primes.collectViews against trackedViews, using pendingViews as
 * scratch space for views no longer found. Removing the last listener posts a remove-check for the
 * same runnable.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.os.SystemClock;
import android.view.View;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The class takes care of recognizing when a view is added or removed, and then notifying the registered
 * listeners of that by calling the proper callback method with the added or removed view.
 */
public final class ViewTracker {

    private static ViewTracker sInstance;
    /**
     * Views currently treated as present; changed by the runnable and read when replaying to a new
     * listener.
     */
    List<View> trackedViews = new ArrayList<View>();

    static int sCycleIndex = 1;
    static int flipIndex = 0;

    static {
        initBaseTime();
        SystemClock.currentThreadTimeMillis();
        int step = flipIndex + 113;
        sCycleIndex = step % 128;
        if (step % 2 == 0) throw null;
    }

    public static Object dispatch(Object[] args, int first, int second, int seed) {
        // first, second and seed are ignored; every call adds the listener in args[1].
        return addListenerInternal(args);
    }

    private static Object addListenerInternal(Object[] objects) {
        final ViewTracker viewTracker = (ViewTracker) objects[0];
        final ViewAttachListener listener = (ViewAttachListener) objects[1];
        // Uses the same instance lock as the synchronized notify methods and removeListener, so
        // the listener list is not changed while a notification loop runs.
        synchronized (viewTracker) {
            viewTracker.listeners.add(listener);
        }

        // A new add-check is posted on every addition, even if listeners were already registered.
        viewTracker.scheduleAddCheck();
        HandlerUtils.runOnUiThread(new ActionTask() {
            @Override
            public final void execute() {
                // Replays views seen before this listener was registered, so it does not miss
                // them; the list is read on the UI thread without taking the lock.
                for (View trackedView : trackedViewsOf(viewTracker)) {
                    listener.onViewAdded(trackedView);
                }
            }
        });
        return null;
    }

    static List<View> pendingViewsOf(ViewTracker viewTracker) {
        int step = sCycleIndex + 41;
        int next = step % 128;
        flipIndex = next;
        int parity = step % 2;
        List<View> views = viewTracker.pendingViews;
        if (parity != 0) {
            int crash = 8 / 0;
        }
        next += 119;
        sCycleIndex = next % 128;
        return views;
    }

    static void notifyRemovedFor(ViewTracker viewTracker, View view) {
        int step = sCycleIndex + 21;
        flipIndex = step % 128;
        int parity = step % 2;
        viewTracker.notifyViewRemoved(view);
        if (parity != 0) {
            throw null;
        }
    }

    static List<View> trackedViewsOf(ViewTracker viewTracker) {
        int step = sCycleIndex + 25;
        flipIndex = step % 128;
        int parity = step % 2;
        List<View> views = viewTracker.trackedViews;
        if (parity != 0) {
            int crash = 19 / 0;
        }
        return views;
    }

    static void notifyAddedFor(ViewTracker viewTracker, View view) {
        int step = sCycleIndex + 1;
        flipIndex = step % 128;
        int parity = step % 2;
        viewTracker.notifyViewAdded(view);
        if (parity != 0) {
            int crash = 78 / 0;
        }
    }

    private static long baseTime;

    static void initBaseTime() {
        baseTime = 4867170989762449642L;
    }


    private JsCallback runnable = new JsCallback() {
        @Override
        public final void run() {
            // Fresh list of the views present now; only its contents are used, and it is compared
            // by equality against trackedViews.
            List<View> views = (List<View>) Primes.collectViews(new Object[0], -1927445841, 1927445841, (int) System.currentTimeMillis());

            // pendingViews starts as a copy of trackedViews; every view still found is struck from
            // it, so whatever remains afterward has disappeared.
            pendingViewsOf(ViewTracker.this).clear();
            pendingViewsOf(ViewTracker.this).addAll(trackedViewsOf(ViewTracker.this));

            for (int i = 0; i < views.size(); i++) {
                View currentView = views.get(i);
                pendingViewsOf(ViewTracker.this).remove(currentView);
                // Example: tracked {A, B} and found {B, C}. C is added and announced, pending ends
                // as {A}, and A is then dropped from tracked and announced as removed.
                if (!trackedViewsOf(ViewTracker.this).contains(currentView)) {
                    trackedViewsOf(ViewTracker.this).add(currentView);
                    notifyAddedFor(ViewTracker.this, currentView);
                }
            }

            for (int i = 0; i < pendingViewsOf(ViewTracker.this).size(); i++) {
                View currentView = pendingViewsOf(ViewTracker.this).get(i);
                trackedViewsOf(ViewTracker.this).remove(currentView);
                notifyRemovedFor(ViewTracker.this, currentView);
            }

            // Cleared so that the next run starts from an empty scratch list.
            pendingViewsOf(ViewTracker.this).clear();
        }
    };

    private ViewTracker() {
    }

    /**
     * The method returns the shared instance of {@code ViewTracker}
     *
     * @return the shared instance
     */
    public static synchronized ViewTracker getInstance() {
        // The instance is created on first use under the class lock, so concurrent callers share
        // one tracker.
        int step = sCycleIndex + 43;
        flipIndex = step % 128;
        if (step % 2 == 0) {
            if (sInstance == null) {
                sInstance = new ViewTracker();
                flipIndex = (sCycleIndex + 33) % 128;
            }
            ViewTracker instance = sInstance;
            sCycleIndex = (flipIndex + 1) % 128;
            return instance;
        }
        try {
            throw null;
        } catch (Throwable t) {
            throw t;
        }
    }

    /**
     * Changed only under the instance lock, in addListenerInternal and removeListener, and
     * iterated under the same lock.
     */
    private List<ViewAttachListener> listeners = new ArrayList<ViewAttachListener>();
    /**
     * Scratch list owned by the runnable; it holds data only during a run.
     */
    private List<View> pendingViews = new ArrayList<View>();

    private void scheduleAddCheck() {
        Object[] args = new Object[1];
        CallbackRegistry registry = CallbackRegistry.getInstance();
        JsCallback callback = runnable;
        // Wraps the shared runnable for CallbackRegistry; the wrapper is handed to
        // HandlerUtils.dispatchPosted.
        args[0] = new CallbackRegistry.AddCheckCallback(registry, callback);
        HandlerUtils.dispatchPosted(args, -580815478, 580815478, (int) System.currentTimeMillis());
        flipIndex = (sCycleIndex + 9) % 128;
    }

    private synchronized void notifyViewAdded(View view) {
        sCycleIndex = (flipIndex + 111) % 128;
        // Listeners are called while the instance lock is held, so a listener that calls
        // addListener or removeListener from another thread waits until this loop ends.
        for (ViewAttachListener listener : listeners) {
            flipIndex = (sCycleIndex + 115) % 128;
            listener.onViewAdded(view);
            sCycleIndex = (flipIndex + 71) % 128;
        }
    }

    private void scheduleRemoveCheck() {
        Object[] args = new Object[1];
        CallbackRegistry registry = CallbackRegistry.getInstance();
        JsCallback callback = runnable;
        // Posts the remove counterpart for the same runnable object used by scheduleAddCheck.
        args[0] = new CallbackRegistry.RemoveCheckCallback(registry, callback);
        HandlerUtils.dispatchPosted(args, -580815478, 580815478, (int) System.currentTimeMillis());
        int step = sCycleIndex + 3;
        flipIndex = step % 128;
        if (step % 2 != 0) {
            int crash = 47 / 0;
        }
    }

    private synchronized void notifyViewRemoved(View view) {
        sCycleIndex = (flipIndex + 49) % 128;
        for (Iterator<ViewAttachListener> it = listeners.iterator(); !!it.hasNext(); ) {
            flipIndex = (sCycleIndex + 87) % 128;
            it.next().onViewRemoved(view);
        }
    }

    /**
     * Removes the listener from listening for added or removed views
     *
     * @param listener The listener to remove
     */
    public final void removeListener(ViewAttachListener listener) {

        synchronized (this) {
            listeners.remove(listener);

            // The size test runs under the same lock as the removal, so the remove-check is posted
            // only when this call empties the list.
            if (listeners.size() == 0) {
                scheduleRemoveCheck();
            }
        }
    }

    /**
     * Adds an instance of {@code ViewAttachListener}, which will be called
     * when a view is added or removed
     *
     * @param listener Listener to notify when a view has been added or removed
     */
    public final void addListener(final ViewAttachListener listener) {
        // Forwards to dispatch, which adds the listener, schedules checks and replays the tracked
        // views.
        dispatch(new Object[]{this, listener}, -1746474382, 1746474382, System.identityHashCode(this));
    }
}
