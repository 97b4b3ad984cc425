// Stand-in for Google Play services' API client (a sign-in service, not served here): it only
// holds the connected state, which the app's sign-in delegate sets.
package com.google.android.gms.common.api;

public class GoogleApiClient {
    private boolean connected;

    public void connect() {
        connected = true;
    }

    public void disconnect() {
        connected = false;
    }

    public boolean isConnected() {
        return connected;
    }
}
