package com.ironsource.adqualitysdk.sdk.bridge;

import android.view.View;
import android.view.ViewParent;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Follows the web view of one ad and hands what happens in it to the ad event listener set with
 * {@link #setPrimaryListener}: the events the ad's page reports (through URLs with the given
 * prefix or through JavaScript prompts), and, when asked to, the URLs the web view loads. Each
 * event goes with the web view, the name of the class of the view that shows it (the tag of the
 * event) and, for the events that carry one, the ad object given here. Once a page has finished
 * loading, the given script is run in it, so the page can report its events.
 */
public class WebViewController extends JsonEventDispatcher<WebView, String> {
    private final Object ad;
    private final List<String> trackedUrlPrefixes;
    private final boolean trackUrlLoading;
    private final String pageScript;

    /**
     * Starts following the web view. Call on the main thread, as the web view's clients are
     * replaced by the SDK's.
     *
     * @param webView the ad's web view
     * @param urlPrefix prefix of the URLs by which the page reports its events
     * @param ad the ad object, sent along with the events that carry an argument
     * @param trackedUrlPrefixes prefixes of the loaded URLs that are reported; null or empty
     *        reports every URL
     * @param trackUrlLoading whether loaded URLs are reported at all
     * @param pageScript script run in every page once it has finished loading; null for none
     */
    public WebViewController(WebView webView, String urlPrefix, Object ad, List<String> trackedUrlPrefixes,
            boolean trackUrlLoading, String pageScript) {
        this.ad = ad;
        this.trackedUrlPrefixes = trackedUrlPrefixes == null ? null
                : Collections.unmodifiableList(new ArrayList<>(trackedUrlPrefixes));
        this.trackUrlLoading = trackUrlLoading;
        this.pageScript = pageScript;
        WebViewListenerHub.getInstance(webView, urlPrefix, false).addListener(new WebViewEventBridge(this));
    }

    /** The name of an event's tag is the tag itself, the class name of the view showing the ad. */
    @Override
    protected String eventNameOf(String source) {
        return source;
    }

    /**
     * Returns the name of the class of the view that shows the web view: its parent when that is
     * a view (an ad SDK's container), otherwise the web view's own class.
     */
    final String buildViewInfo(WebView webView) {
        if (webView == null) {
            return null;
        }
        ViewParent parent = webView.getParent();
        View shown = parent instanceof View ? (View) parent : webView;
        return shown.getClass().getName();
    }

    /** Delivers an event the page reported, as a show event. */
    final void handleEvent(JSONObject payload, WebView webView, String viewInfo) {
        onShow(payload, webView, viewInfo);
    }

    /** Delivers an event the page reported with the ad object, as a click event with argument. */
    final void handleEventWithExtra(JSONObject payload, WebView webView, Object extra, String viewInfo) {
        onClickWithArg(payload, webView, extra, viewInfo);
    }

    /** Delivers a trimmed event the page reported, as a load event. */
    final void handleTrimmedEvent(JSONObject payload, WebView webView, String viewInfo) {
        onLoad(payload, webView, viewInfo);
    }

    /** Delivers a message the page sent through a JavaScript prompt, as an error event with argument. */
    final void postMessage(JSONObject payload, WebView webView, Object source, String viewInfo) {
        onErrorWithArg(payload, webView, source, viewInfo);
    }

    /** Runs the page script in the web view's page, when there is one. */
    static void runPageScript(WebViewController controller, WebView webView) {
        if (controller.pageScript != null && webView != null) {
            webView.evaluateJavascript(controller.pageScript, null);
        }
    }

    /** Returns the ad object. */
    static Object adOf(WebViewController controller) {
        return controller.ad;
    }

    /** Returns the prefixes of the loaded URLs that are reported (null or empty: all). */
    static List<String> trackedUrlPrefixesOf(WebViewController controller) {
        return controller.trackedUrlPrefixes;
    }

    /** Returns whether loaded URLs are reported. */
    static boolean isTrackingUrlLoading(WebViewController controller) {
        return controller.trackUrlLoading;
    }

    /** Parses a JSON object the page sent; a text that is not one gives an empty object. */
    static JSONObject parseJsonObject(String json) {
        try {
            return new JSONObject(json);
        } catch (JSONException | NullPointerException e) {
            Logger.error(WebViewController.class.getSimpleName(), "page sent no JSON object", e);
            return new JSONObject();
        }
    }
}
