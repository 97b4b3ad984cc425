/*
 * Adapts untyped AdEventListener callbacks to typed hooks that do nothing by default. Each
 * callback casts its webView and activity arguments to WebView and Activity, then forwards them
 * with the message and any extra argument to one handle method that subclasses override. An
 * argument of another type makes the cast throw ClassCastException.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.webkit.WebView;

import org.json.JSONObject;

public class WebViewEventHandler implements AdEventListener {
    @Override
    public void onShow(JSONObject message, Object webView, Object activity) {
        handleShow(message,(WebView) webView,(Activity) activity);
    }

    @Override
    public void onClose(JSONObject message,Object webView,Object activity) {
        handleClose(message,(WebView) webView,(Activity) activity);
    }

    @Override
    public void onError(JSONObject message,Object webView,Object activity) {
        handleError(message,(WebView) webView,(Activity) activity);
    }

    /**
     * The pairing does not follow the names: onLoad forwards to handleHide and onClick to
     * handleDestroy, so an override must target the method a callback actually calls.
     */
    @Override
    public void onLoad(JSONObject message,Object webView,Object activity) {
        handleHide(message,(WebView) webView,(Activity) activity);
    }

    @Override
    public void onClick(JSONObject message,Object webView,Object activity) {
        handleDestroy(message,(WebView) webView,(Activity) activity);
    }

    /**
     * The three WithArg callbacks pass arguments through uncast, to handleMessage, handleCommand
     * and handleMessageReceived in that order.
     */
    @Override
    public void onShowWithArg(JSONObject message,Object webView, Object arguments ,Object activity) {
        handleMessage(message,(WebView) webView,arguments,(Activity) activity);
    }

    @Override
    public void onClickWithArg(JSONObject message,Object webView, Object arguments,Object activity) {
        handleCommand(message,(WebView) webView,arguments,(Activity) activity);
    }

    @Override
    public void onErrorWithArg(JSONObject message,Object webView,Object arguments, Object activity) {
        handleMessageReceived(message,(WebView) webView,arguments,(Activity) activity);
    }

    /**
     * Empty by default; a subclass overrides only the hooks it needs.
     */
    public void handleShow(JSONObject message, WebView webView, Activity activity) {
    }

    public void handleHide(JSONObject message,WebView webView,Activity activity) {
    }

    public void handleMessage(JSONObject message,WebView webView, Object arguments, Activity activity) {
    }

    public void handleMessageReceived(JSONObject message,WebView webView,Object arguments, Activity activity) {
    }

    public void handleClose(JSONObject message,WebView webView,Activity activity) {
    }

    public void handleError(JSONObject message,WebView webView,Activity activity) {
    }

    public void handleCommand(JSONObject message,WebView webView, Object arguments,Activity activity) {
    }

    public void handleDestroy(JSONObject message,WebView webView,Activity activity) {
    }
}
