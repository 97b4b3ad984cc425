package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Settings object the SDK creates once and hands to its event tracker, which keeps it for the
 * life of the SDK.
 */
public final class Settings {
}
