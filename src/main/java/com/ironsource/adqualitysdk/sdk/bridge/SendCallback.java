package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A task that delivers data when it runs. Running it calls {@link #onSendData} with null; tasks
 * that need no data override {@link #execute()} instead.
 */
public abstract class SendCallback extends ActionTask {

    @Override
    public void execute() throws Exception {
        onSendData(null);
    }

    /** Receives the data when the task runs; does nothing unless overridden. */
    public void onSendData(Object data) {
    }
}
