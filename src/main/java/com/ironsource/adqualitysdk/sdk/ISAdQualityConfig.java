package com.ironsource.adqualitysdk.sdk;

/**
 * Settings handed to {@link IronSourceAdQuality#initialize(android.content.Context, String, ISAdQualityConfig)};
 * made with {@link Builder}.
 */
public class ISAdQualityConfig {
    private final ISAdQualityInitListener adQualityInitListener;
    private final String userId;
    private final boolean userIdSet;

    private ISAdQualityConfig(Builder builder) {
        adQualityInitListener = builder.adQualityInitListener;
        userId = builder.userId;
        userIdSet = builder.userIdSet;
    }

    /** Returns the listener told how initialization ended, or null. */
    public ISAdQualityInitListener getAdQualityInitListener() {
        return adQualityInitListener;
    }

    /** Returns the user id given to the builder, or null. */
    public String getUserId() {
        return userId;
    }

    /** Returns whether a user id was given to the builder (even an empty one). */
    public boolean isUserIdSet() {
        return userIdSet;
    }

    /** Builds an {@link ISAdQualityConfig}. */
    public static class Builder {
        private ISAdQualityInitListener adQualityInitListener;
        private String userId;
        private boolean userIdSet;

        /** Sets the listener told how initialization ended. */
        public Builder setAdQualityInitListener(ISAdQualityInitListener listener) {
            adQualityInitListener = listener;
            return this;
        }

        /** Sets the user id; the SDK refuses to initialize with an empty one. */
        public Builder setUserId(String userId) {
            this.userId = userId;
            userIdSet = true;
            return this;
        }

        /** Returns a config with the values set so far. */
        public ISAdQualityConfig build() {
            return new ISAdQualityConfig(this);
        }
    }
}
