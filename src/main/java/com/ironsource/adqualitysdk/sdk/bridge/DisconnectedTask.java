/*
 * Task that, when run, clears the connected flag of its parent's receiver, then passes that
 * receiver to the connectivity event dispatch as its one argument.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class DisconnectedTask extends ActionTask {
    private ConnectivityChangeTask parent;

    DisconnectedTask(ConnectivityChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.markConnected(parent.receiver, false);
        Object[] args = new Object[1];
        // The assignment to args[0] runs while the call's arguments are evaluated, so the array
        // already holds the receiver when the dispatch method starts.
        ConnectivityReceiver.dispatchConnectivityEvent(args, -346279097, 346279097, System.identityHashCode(args[0] = parent.receiver));
    }
}
