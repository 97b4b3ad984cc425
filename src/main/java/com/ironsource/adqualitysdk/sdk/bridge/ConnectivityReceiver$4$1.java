package com.ironsource.adqualitysdk.sdk.bridge;

final class ConnectivityReceiver$4$1 extends ActionTask {
    private ConnectivityReceiver$4 parent;

    ConnectivityReceiver$4$1(ConnectivityReceiver$4 parent) {
        super();
        this.parent = parent;
    }

    @Override
    public final void execute() {
        Object[] args = new Object[1];
        ConnectivityReceiver.dispatchConnectivityEvent(args, -346279097, 346279097, System.identityHashCode(args[0] = parent.this$0));
        ConnectivityReceiver.access$31100(parent.this$0, false);
    }
}
