/*
 * Adapts the untyped AdEventListener callbacks to typed no-op hooks, so a subclass overrides only
 * the hooks it needs. Each callback casts its view to View and its activity to Activity, then
 * forwards to one handle method. The names do not match one-to-one: onLoad goes to
 * handleViewFocused, onError to handleViewUpdated and onClose to handleViewHidden. An argument of
 * another type makes the cast throw ClassCastException, while null passes through.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.view.View;

import org.json.JSONObject;

public class ViewEventAdapter implements AdEventListener {

    @Override
    public void onShow(JSONObject jSONObject, Object view, Object activity) {
        handleViewShown(jSONObject, (View) view, (Activity) activity);
    }

    @Override
    public void onLoad(JSONObject jSONObject, Object view, Object activity) {
        handleViewFocused(jSONObject, (View) view, (Activity) activity);
    }

    @Override
    public void onError(JSONObject jSONObject, Object view, Object activity) {
        handleViewUpdated(jSONObject, (View) view, (Activity) activity);
    }

    @Override
    public void onClose(JSONObject jSONObject, Object view, Object activity) {
        handleViewHidden(jSONObject, (View) view, (Activity) activity);
    }

    @Override
    public void onClick(JSONObject jSONObject, Object view, Object activity) {
        handleViewClicked(jSONObject, (View) view, (Activity) activity);
    }

    @Override
    public void onShowWithArg(JSONObject jSONObject, Object view, Object data, Object activity) {
        handleViewShownWithData(jSONObject, (View) view, data, (Activity) activity);
    }

    @Override
    public void onClickWithArg(JSONObject jSONObject, Object view, Object data, Object activity) {
        handleViewClickedWithData(jSONObject, (View) view, data, (Activity) activity);
    }

    @Override
    public void onErrorWithArg(JSONObject jSONObject, Object view, Object data, Object activity) {
        handleViewUpdatedWithData(jSONObject, (View) view, data, (Activity) activity);
    }

    /**
     * Every handle method here is empty, so an event that a subclass does not override is dropped.
     */
    public void handleViewShown(JSONObject jSONObject, View view, Activity activity) {
    }

    public void handleViewFocused(JSONObject jSONObject, View view, Activity activity) {
    }

    public void handleViewUpdated(JSONObject jSONObject, View view, Activity activity) {
    }

    public void handleViewHidden(JSONObject jSONObject, View view, Activity activity) {
    }

    public void handleViewClicked(JSONObject jSONObject, View view, Activity activity) {
    }

    public void handleViewShownWithData(JSONObject jSONObject, View view, Object data, Activity activity) {
    }

    public void handleViewClickedWithData(JSONObject jSONObject, View view, Object data, Activity activity) {
    }

    public void handleViewUpdatedWithData(JSONObject jSONObject, View view, Object data, Activity activity) {
    }
}
