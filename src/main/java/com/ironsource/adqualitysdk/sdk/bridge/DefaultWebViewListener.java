/*
 * Each of the eight AdEventListener callbacks calls exactly one handler, but the handler names do
 * not match the callback names, so onLoad reaches handleViewAttached and onError reaches
 * handleViewDetached. Subclasses override only the handlers they need. The class holds no state,
 * so calls need no particular order.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.webkit.WebView;

import org.json.JSONObject;

/**
 * Casts the untyped listener callbacks to {@link WebView} and {@link View} and forwards them
 * to typed handlers that do nothing unless overridden.
 */
public class DefaultWebViewListener implements AdEventListener {
    @Override
    public void onShow(JSONObject json, Object webView, Object view) {
        // A null argument casts to null and reaches the handler as null. A non-null object that is
        // not a WebView or View throws ClassCastException here, before any handler runs.
        handleWebViewShown(json, (WebView) webView, (View) view);
    }

    @Override
    public void onLoad(JSONObject json, Object webView, Object view) {
        handleViewAttached(json, (WebView) webView, (View) view);
    }

    @Override
    public void onError(JSONObject json, Object webView, Object view) {
        // Error handling means overriding handleViewDetached.
        handleViewDetached(json, (WebView) webView, (View) view);
    }

    @Override
    public void onClose(JSONObject json, Object webView, Object view) {
        handleWebViewHidden(json, (WebView) webView, (View) view);
    }

    @Override
    public void onClick(JSONObject json, Object webView, Object view) {
        handleViewClicked(json, (WebView) webView, (View) view);
    }

    @Override
    public void onShowWithArg(JSONObject json, Object webView, Object actionType, Object target) {
        // The third argument is passed on uncast as Object, so the handler must check its type
        // itself.
        handleWebViewAction(json, (WebView) webView, actionType, (View) target);
    }

    @Override
    public void onClickWithArg(JSONObject json, Object webView, Object updateType, Object view) {
        // This goes to handleViewUpdated, not handleViewClicked. handleViewClicked receives only
        // the plain onClick.
        handleViewUpdated(json, (WebView) webView, updateType, (View) view);
    }

    @Override
    public void onErrorWithArg(JSONObject json, Object webView, Object viewEventType, Object view) {
        handleViewEvent(json, (WebView) webView, viewEventType, (View) view);
    }

    /**
     * Callers get no behaviour unless this handler is overridden.
     */
    public void handleViewEvent(JSONObject json, WebView webView, Object viewEventType, View view) {

    }

    public void handleViewAttached(JSONObject json, WebView webView, View view) {

    }

    public void handleViewDetached(JSONObject json, WebView webView, View view) {

    }

    public void handleViewUpdated(JSONObject json, WebView webView, Object updateType, View view) {

    }

    public void handleViewClicked(JSONObject json, WebView webView, View view) {

    }

    public void handleWebViewShown(JSONObject json, WebView webView, View view) {

    }

    public void handleWebViewHidden(JSONObject json, WebView webView, View view) {

    }

    public void handleWebViewAction(JSONObject json, WebView webView, Object actionType, View target) {

    }
}
