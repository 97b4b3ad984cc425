package com.welletec.fatapptrunk;

import android.app.Activity;
import android.os.Handler;

/**
 * The app's current activity and the handler of its main thread, which the modules read.
 */
public final class Lifecycle {
    public static Activity gActivity;
    public static Handler gHandler;

    private Lifecycle() {
    }
}
