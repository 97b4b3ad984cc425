package com.ironsource.adqualitysdk.sdk.bridge;

/**
 * Names of the JSON keys the SDK reads and writes in its events and reports. The names are
 * hidden values (see {@link HiddenValues}).
 */
public final class JsonKeys {
    /** Id of an ad in an ad event. */
    public static final String adId = HiddenValues.get("JsonKeys.adId");
    /** Numeric ad type in an ad event. */
    public static final String adType = HiddenValues.get("JsonKeys.adType");
    /** Tag of an ad event. */
    public static final String tag = HiddenValues.get("JsonKeys.tag");
    /** Key removed from merged JSON objects. */
    public static final String key = HiddenValues.get("JsonKeys.key");
    /** Payload of a dispatched event. */
    public static final String payload = HiddenValues.get("JsonKeys.payload");
    /** Time of a dispatched event. */
    public static final String timestamp = HiddenValues.get("JsonKeys.timestamp");
    /** Version of a mediation SDK, in the connector report. */
    public static final String CONFIG_VALUE = HiddenValues.get("JsonKeys.CONFIG_VALUE");
    /** State of a connector, in the connector report. */
    public static final String CONNECTOR_STATE = HiddenValues.get("JsonKeys.CONNECTOR_STATE");
    /** Network type, in the device info sent to web content. */
    public static final String NETWORK = HiddenValues.get("JsonKeys.NETWORK");
    /** User agent, in the device info sent to web content. */
    public static final String USER_AGENT = HiddenValues.get("JsonKeys.USER_AGENT");
    /** Country code, in the device info sent to web content. */
    public static final String COUNTRY_CODE = HiddenValues.get("JsonKeys.COUNTRY_CODE");
    /** Platform, in the device info sent to web content. */
    public static final String PLATFORM = HiddenValues.get("JsonKeys.PLATFORM");
    /** Advertising id, in the device info sent to web content. */
    public static final String AD_ID = HiddenValues.get("JsonKeys.AD_ID");
    /** Bundle id, in the device info sent to web content. */
    public static final String BUNDLE_ID = HiddenValues.get("JsonKeys.BUNDLE_ID");
    /** App name, in the device info sent to web content. */
    public static final String APP_NAME = HiddenValues.get("JsonKeys.APP_NAME");
    /** Device id, in the device info sent to web content. */
    public static final String DEVICE_ID = HiddenValues.get("JsonKeys.DEVICE_ID");
    /** SDK version, in the device info sent to web content. */
    public static final String SDK_VERSION = HiddenValues.get("JsonKeys.SDK_VERSION");
    /** URL of a web view event. */
    public static final String KEY_URL = HiddenValues.get("JsonKeys.KEY_URL");
    /** Name of a web view event. */
    public static final String KEY_EVENT = HiddenValues.get("JsonKeys.KEY_EVENT");
    /** Original URL of a web view event. */
    public static final String KEY_ORIGINAL_URL = HiddenValues.get("JsonKeys.KEY_ORIGINAL_URL");
    /** Flag of a web view event. */
    public static final String KEY_FLAG = HiddenValues.get("JsonKeys.KEY_FLAG");
    /** Marker of a trimmed web view payload. */
    public static final String KEY_TRIMMED = HiddenValues.get("JsonKeys.KEY_TRIMMED");
    /** Message of a web view event. */
    public static final String KEY_MESSAGE = HiddenValues.get("JsonKeys.KEY_MESSAGE");
    /** Type of a web view event. */
    public static final String KEY_TYPE = HiddenValues.get("JsonKeys.KEY_TYPE");
    /** Type value of a web view message event. */
    public static final String TYPE_MESSAGE = HiddenValues.get("JsonKeys.TYPE_MESSAGE");
    /** Data of a web view event. */
    public static final String KEY_DATA = HiddenValues.get("JsonKeys.KEY_DATA");

    private JsonKeys() {
    }
}
