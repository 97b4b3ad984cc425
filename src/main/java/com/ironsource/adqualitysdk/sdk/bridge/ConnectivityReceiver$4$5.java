package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectivityReceiver$4$5 extends ActionTask {
    private ConnectivityReceiver$4 parent;

    ConnectivityReceiver$4$5(ConnectivityReceiver$4 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        ConnectivityReceiver.access$31100(parent.this$0, true);
        parent.this$0.notifyListeners();
    }
}
