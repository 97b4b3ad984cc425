package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Called by the {@link ConfigManager} it is added to each time the remote configuration is
 * updated.
 */
public interface UpdateTask {

    void onUpdate();
}
