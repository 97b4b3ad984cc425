package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Told by a {@link ConnectivityReceiver} it is registered with that the device's connectivity
 * changed; the receiver's {@code isConnected()} gives the new state.
 */
public interface ConnectivityListener {

    void onConnectivityChanged();
}
