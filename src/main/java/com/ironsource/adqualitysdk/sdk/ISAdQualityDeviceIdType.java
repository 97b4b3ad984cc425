package com.ironsource.adqualitysdk.sdk;

/**
 * Kind of device id the SDK reports; kept by the SDK's device id store. No kinds are named by the SDK's code.
 */
public enum ISAdQualityDeviceIdType {
}
