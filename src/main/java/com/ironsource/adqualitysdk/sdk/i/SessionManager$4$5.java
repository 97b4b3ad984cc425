package com.ironsource.adqualitysdk.sdk.i;

import com.ironsource.adqualitysdk.sdk.bridge.ActionTask;

/**
 * Delivers a received report response to the callback: an accepted report reaches it without an
 * error; a rejected one goes through {@link SessionManager$4$2}, which adds the status code.
 */
final class SessionManager$4$5 extends ActionTask {
    private final SessionManager$4 outer;
    private final ResultCallback2 callback;
    private final AdResponse response;

    SessionManager$4$5(SessionManager$4 outer, ResultCallback2 callback, AdResponse response) {
        this.outer = outer;
        this.callback = callback;
        this.response = response;
    }

    @Override
    public final void execute() throws Exception {
        if (response.isSuccessful()) {
            callback.onResult(response, null);
            return;
        }
        new SessionManager$4$2(outer, response, callback).execute();
    }
}
