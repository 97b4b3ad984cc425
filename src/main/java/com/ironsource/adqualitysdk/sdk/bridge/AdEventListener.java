package com.ironsource.adqualitysdk.sdk.bridge;

import org.json.JSONObject;

/**
 * Listener of the events of an ad: each call gets the event's data, the ad object and the tag
 * (the ad's source) the event came with; the calls with an argument get the event's extra value
 * too.
 *
 * @param <K> type of the ad object
 * @param <T> type of the tag
 */
public interface AdEventListener<K, T> {

    void onShow(JSONObject data, K ad, T tag);

    void onLoad(JSONObject data, K ad, T tag);

    void onClick(JSONObject data, K ad, T tag);

    void onError(JSONObject data, K ad, T tag);

    void onClose(JSONObject data, K ad, T tag);

    void onShowWithArg(JSONObject data, K ad, Object arg, T tag);

    void onClickWithArg(JSONObject data, K ad, Object arg, T tag);

    void onErrorWithArg(JSONObject data, K ad, Object arg, T tag);
}
