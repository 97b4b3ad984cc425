package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * A task that delivers data when it runs. Running it hands the data given at construction (null
 * by default) to {@link #onSendData}; tasks that need no data override {@link #execute()} instead.
 */
public abstract class SendCallback extends ActionTask {
    private final Object data;

    protected SendCallback() {
        this(null);
    }

    protected SendCallback(Object data) {
        this.data = data;
    }

    @Override
    public void execute() throws Exception {
        onSendData(data);
    }

    /** Receives the data when the task runs; does nothing unless overridden. */
    public void onSendData(Object data) {
    }
}
