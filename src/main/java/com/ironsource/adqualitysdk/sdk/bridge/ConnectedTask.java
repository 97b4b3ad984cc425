/*
 * Runs after a connectivity change finds the device connected: marks the parent task's receiver
 * connected, then notifies its listeners.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectedTask extends ActionTask {
    private ConnectivityChangeTask parent;

    ConnectedTask(ConnectivityChangeTask parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.markConnected(parent.receiver, true);
        parent.receiver.notifyListeners();
    }
}
