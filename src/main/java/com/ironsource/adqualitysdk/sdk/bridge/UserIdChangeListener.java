package com.ironsource.adqualitysdk.sdk.bridge;

import java.util.Arrays;

/**
 * Runs once the controller is started after the user id was set. On the first start, during
 * initialization, it marks the SDK initialized. When the app changed the user id, it tells the
 * connectors the previous and the new id and, if the app is in the foreground, starts the new
 * user's session (the previous one was closed before the change). The name of the event sent to
 * the connectors is a hidden value (see {@link HiddenValues}).
 */
final class UserIdChangeListener implements Runnable {
    private final AdQualitySdkImpl sdk;
    private final boolean userInitiated;
    private final String previousUserId;
    private final boolean inForeground;

    UserIdChangeListener(AdQualitySdkImpl sdk, boolean userInitiated, String previousUserId, boolean inForeground) {
        this.sdk = sdk;
        this.userInitiated = userInitiated;
        this.previousUserId = previousUserId;
        this.inForeground = inForeground;
    }

    @Override
    public void run() {
        if (!userInitiated) {
            sdk.setInitDone();
            AdQualitySdkImpl.markInitialized(sdk);
            return;
        }
        String userId = AdQualitySdkImpl.readState(sdk).getSessionId();
        AdQualityController controller = AdQualitySdkImpl.getSegmentHolder(sdk);
        if (controller != null) {
            controller.sendEvent(HiddenValues.get("UserIdChangeListener.userIdEvent"),
                    Arrays.<Object>asList(previousUserId, userId));
        }
        EventTracker tracker = AdQualitySdkImpl.getSessionHolder(sdk);
        if (inForeground && tracker != null) {
            tracker.sendStartEvent();
        }
    }
}
