package com.ironsource.adqualitysdk.sdk.bridge;

import android.util.Log;

/**
 * A unit of work that is posted to a handler or run in place. {@link #run()} calls
 * {@link #execute()} and logs whatever it throws, so a failing task never takes down the thread
 * it runs on. Tasks either put their work in {@code execute()} or override {@code run()} itself.
 */
public abstract class ActionTask implements Runnable {

    @Override
    public void run() {
        try {
            execute();
        } catch (Throwable error) {
            Log.e(getClass().getName(), "task failed", error);
        }
    }

    /**
     * The work of the task. Tasks that override {@link #run()} directly leave this as it is, and
     * then running the task does nothing beyond their own {@code run()}.
     */
    public void execute() throws Exception {
    }
}
