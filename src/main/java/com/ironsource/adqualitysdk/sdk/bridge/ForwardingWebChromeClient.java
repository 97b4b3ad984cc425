/*
 * Wraps a WebChromeClient so that a second client sees each web view event before the app's own
 * client does, and its failures cannot stop the event from going on. Each forwarding method
 * follows the same fixed order. First comes a guarded call to the tracking client, whose throwable
 * is logged and swallowed. Then comes an unguarded call to the delegate, or to WebChromeClient's
 * own behavior when there is no delegate. Both references are final and set once in the
 * constructor, and no other state is kept between callbacks.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.GeolocationPermissions;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.PermissionRequest;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Forwards the WebChromeClient callbacks to a tracking client first, reporting any failure it
 * throws, and then to the wrapped delegate (or to the default implementation when there is none).
 * A callback the tracking client reports as handled is not passed on. The video poster, the video
 * loading view and the visited history are asked of the delegate (or the default) only.
 */
public class ForwardingWebChromeClient extends WebChromeClient implements StateHolder {
    /**
     * The app's own client. It may be null, and then every forwarding method falls back to the
     * superclass implementation.
     */
    private final WebChromeClient delegate;
    /**
     * The tracking client, consulted first in each callback. It is never null-checked: if it is
     * null, each call throws NullPointerException inside the try, which is caught and reported, so
     * events still reach the delegate but a failure is logged for every one of them.
     */
    private final WebChromeClient client;

    /**
     * Neither argument is checked or copied; the wrapper holds the same instances it is given.
     */
    public ForwardingWebChromeClient(WebChromeClient delegate, WebChromeClient client) {
        this.delegate = delegate;
        this.client = client;
    }

    /**
     * Returns exactly the reference passed to the constructor, so this is null when the wrapper
     * was built without a delegate.
     */
    @Override
    public final WebChromeClient getDelegate() {
        return delegate;
    }

    // Reports a failure of the tracking client, without letting it reach the web view.
    private static void report(String callback, Throwable error) {
        // The log entry is tagged with this class's simple name and the callback name each caller
        // passes, so failures from different callbacks can be told apart.
        LogReporter.logThrowable(ForwardingWebChromeClient.class.getSimpleName(), callback, error, false);
    }

    @Override
    public void onProgressChanged(WebView view, int newProgress) {
        // Catching Throwable rather than Exception means even an Error thrown by the tracking
        // client does not skip the delegate call below.
        try {
            client.onProgressChanged(view, newProgress);
        } catch (Throwable error) {
            report("onProgressChanged", error);
        }
        // The delegate call sits outside the try, so its exceptions reach the web view just as
        // they would without the wrapper.
        if (delegate != null) {
            delegate.onProgressChanged(view, newProgress);
        } else {
            super.onProgressChanged(view, newProgress);
        }
    }

    @Override
    public void onReceivedTitle(WebView view, String title) {
        try {
            client.onReceivedTitle(view, title);
        } catch (Throwable error) {
            report("onReceivedTitle", error);
        }
        if (delegate != null) {
            delegate.onReceivedTitle(view, title);
        } else {
            super.onReceivedTitle(view, title);
        }
    }

    @Override
    public void onReceivedIcon(WebView view, Bitmap icon) {
        try {
            client.onReceivedIcon(view, icon);
        } catch (Throwable error) {
            report("onReceivedIcon", error);
        }
        if (delegate != null) {
            delegate.onReceivedIcon(view, icon);
        } else {
            super.onReceivedIcon(view, icon);
        }
    }

    @Override
    public void onReceivedTouchIconUrl(WebView view, String url, boolean precomposed) {
        try {
            client.onReceivedTouchIconUrl(view, url, precomposed);
        } catch (Throwable error) {
            report("onReceivedTouchIconUrl", error);
        }
        if (delegate != null) {
            delegate.onReceivedTouchIconUrl(view, url, precomposed);
        } else {
            super.onReceivedTouchIconUrl(view, url, precomposed);
        }
    }

    /**
     * Both clients receive the same CustomViewCallback; the wrapper does not track which of them
     * invokes it.
     */
    @Override
    public void onShowCustomView(View view, CustomViewCallback callback) {
        try {
            client.onShowCustomView(view, callback);
        } catch (Throwable error) {
            report("onShowCustomView", error);
        }
        if (delegate != null) {
            delegate.onShowCustomView(view, callback);
        } else {
            super.onShowCustomView(view, callback);
        }
    }

    @Override
    public void onHideCustomView() {
        try {
            client.onHideCustomView();
        } catch (Throwable error) {
            report("onHideCustomView", error);
        }
        if (delegate != null) {
            delegate.onHideCustomView();
        } else {
            super.onHideCustomView();
        }
    }

    @Override
    public boolean onCreateWindow(WebView view, boolean isDialog, boolean isUserGesture, Message resultMsg) {
        try {
            // A true result makes the tracking client the sole handler of this request and of
            // resultMsg. A false result or a throw falls through, so the delegate decides as if
            // the tracking client were absent.
            if (client.onCreateWindow(view, isDialog, isUserGesture, resultMsg)) {
                return true;
            }
        } catch (Throwable error) {
            // After a throw, the tracking client is treated as not having handled the request.
            report("onCreateWindow", error);
        }
        if (delegate != null) {
            return delegate.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
        }
        return super.onCreateWindow(view, isDialog, isUserGesture, resultMsg);
    }

    @Override
    public void onRequestFocus(WebView view) {
        try {
            client.onRequestFocus(view);
        } catch (Throwable error) {
            report("onRequestFocus", error);
        }
        if (delegate != null) {
            delegate.onRequestFocus(view);
        } else {
            super.onRequestFocus(view);
        }
    }

    @Override
    public void onCloseWindow(WebView window) {
        try {
            client.onCloseWindow(window);
        } catch (Throwable error) {
            report("onCloseWindow", error);
        }
        if (delegate != null) {
            delegate.onCloseWindow(window);
        } else {
            super.onCloseWindow(window);
        }
    }

    @Override
    public boolean onJsAlert(WebView view, String url, String message, JsResult result) {
        try {
            // By the WebChromeClient contract, returning true means the handler will confirm or
            // cancel the JsResult itself. Returning early here leaves that to the tracking client
            // alone, so the result is never answered by both.
            if (client.onJsAlert(view, url, message, result)) {
                return true;
            }
        } catch (Throwable error) {
            report("onJsAlert", error);
        }
        if (delegate != null) {
            return delegate.onJsAlert(view, url, message, result);
        }
        return super.onJsAlert(view, url, message, result);
    }

    @Override
    public boolean onJsConfirm(WebView view, String url, String message, JsResult result) {
        try {
            // Same short-circuit as onJsAlert: a confirm dialog is answered by at most one of the
            // two clients.
            if (client.onJsConfirm(view, url, message, result)) {
                return true;
            }
        } catch (Throwable error) {
            report("onJsConfirm", error);
        }
        if (delegate != null) {
            return delegate.onJsConfirm(view, url, message, result);
        }
        return super.onJsConfirm(view, url, message, result);
    }

    @Override
    public boolean onJsPrompt(WebView view, String url, String message, String defaultValue, JsPromptResult result) {
        try {
            // With a prompt, the tracking client that returns true also supplies the text through
            // JsPromptResult; the delegate never sees the prompt.
            if (client.onJsPrompt(view, url, message, defaultValue, result)) {
                return true;
            }
        } catch (Throwable error) {
            report("onJsPrompt", error);
        }
        if (delegate != null) {
            return delegate.onJsPrompt(view, url, message, defaultValue, result);
        }
        return super.onJsPrompt(view, url, message, defaultValue, result);
    }

    @Override
    public boolean onJsBeforeUnload(WebView view, String url, String message, JsResult result) {
        try {
            if (client.onJsBeforeUnload(view, url, message, result)) {
                return true;
            }
        } catch (Throwable error) {
            report("onJsBeforeUnload", error);
        }
        if (delegate != null) {
            return delegate.onJsBeforeUnload(view, url, message, result);
        }
        return super.onJsBeforeUnload(view, url, message, result);
    }

    @Override
    public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
        try {
            // Void callbacks have no handled flag. The delegate is therefore always called with
            // the same GeolocationPermissions.Callback, even when the tracking client has already
            // answered it.
            client.onGeolocationPermissionsShowPrompt(origin, callback);
        } catch (Throwable error) {
            report("onGeolocationPermissionsShowPrompt", error);
        }
        if (delegate != null) {
            delegate.onGeolocationPermissionsShowPrompt(origin, callback);
        } else {
            super.onGeolocationPermissionsShowPrompt(origin, callback);
        }
    }

    @Override
    public void onGeolocationPermissionsHidePrompt() {
        try {
            client.onGeolocationPermissionsHidePrompt();
        } catch (Throwable error) {
            report("onGeolocationPermissionsHidePrompt", error);
        }
        if (delegate != null) {
            delegate.onGeolocationPermissionsHidePrompt();
        } else {
            super.onGeolocationPermissionsHidePrompt();
        }
    }

    @Override
    public void onPermissionRequest(PermissionRequest request) {
        try {
            // As with geolocation, both clients get the same PermissionRequest, so either may
            // grant or deny it.
            client.onPermissionRequest(request);
        } catch (Throwable error) {
            report("onPermissionRequest", error);
        }
        if (delegate != null) {
            delegate.onPermissionRequest(request);
        } else {
            super.onPermissionRequest(request);
        }
    }

    @Override
    public void onPermissionRequestCanceled(PermissionRequest request) {
        try {
            client.onPermissionRequestCanceled(request);
        } catch (Throwable error) {
            report("onPermissionRequestCanceled", error);
        }
        if (delegate != null) {
            delegate.onPermissionRequestCanceled(request);
        } else {
            super.onPermissionRequestCanceled(request);
        }
    }

    @Override
    public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
        try {
            // True here counts the message as handled, so neither the delegate nor the default
            // logging receives it.
            if (client.onConsoleMessage(consoleMessage)) {
                return true;
            }
        } catch (Throwable error) {
            report("onConsoleMessage", error);
        }
        if (delegate != null) {
            return delegate.onConsoleMessage(consoleMessage);
        }
        return super.onConsoleMessage(consoleMessage);
    }

    @Override
    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback,
            FileChooserParams fileChooserParams) {
        try {
            // When the tracking client returns true, it keeps filePathCallback; the delegate is
            // not offered the chooser, so only one party answers the callback.
            if (client.onShowFileChooser(webView, filePathCallback, fileChooserParams)) {
                return true;
            }
        } catch (Throwable error) {
            report("onShowFileChooser", error);
        }
        if (delegate != null) {
            return delegate.onShowFileChooser(webView, filePathCallback, fileChooserParams);
        }
        return super.onShowFileChooser(webView, filePathCallback, fileChooserParams);
    }

    @Override
    public Bitmap getDefaultVideoPoster() {
        // The tracking client is not consulted. The bitmap comes solely from the delegate or,
        // without one, from the default implementation.
        return delegate != null ? delegate.getDefaultVideoPoster() : super.getDefaultVideoPoster();
    }

    @Override
    public View getVideoLoadingProgressView() {
        // Only one source supplies the view here too, so the tracking client cannot replace or
        // observe the loading view.
        return delegate != null ? delegate.getVideoLoadingProgressView() : super.getVideoLoadingProgressView();
    }

    @Override
    public void getVisitedHistory(ValueCallback<String[]> callback) {
        // Only the delegate or the default receives the history callback, so exactly one party can
        // fill it.
        if (delegate != null) {
            delegate.getVisitedHistory(callback);
        } else {
            super.getVisitedHistory(callback);
        }
    }
}
