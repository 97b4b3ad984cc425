package com.draratix.android.sdk.analytics;

/**
 * Progress states of a video ad.
 */
public enum AdProgressState {
    INPROGRESS,
    BACKGROUNDED
}
