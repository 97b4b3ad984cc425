/*
 * When run, hands the parent task's receiver to ConnectivityReceiver in a one-element array, then
 * calls markConnected on that receiver with false.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class NoConnectivityTask extends ActionTask {
    private ConnectivityChangeTask parent;

    NoConnectivityTask(ConnectivityChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        Object[] args = new Object[1];
        // The assignment inside the last argument fills args[0] before the call starts.
        ConnectivityReceiver.dispatchConnectivityEvent(args, -346279097, 346279097, System.identityHashCode(args[0] = parent.receiver));
        ConnectivityReceiver.markConnected(parent.receiver, false);
    }
}
