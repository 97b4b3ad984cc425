package com.draratix.android.sdk.placement;

/**
 * Kind of placement a video ad is shown in. Code outside the video-ad package only names the
 * type (the ad quality SDK uses it to tell whether the video-ad code is in the app), so no
 * kinds are listed yet.
 */
public enum PlacementType {
}
