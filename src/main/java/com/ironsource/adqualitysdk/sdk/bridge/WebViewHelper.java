/*
 * Resolves the WebViewClient and WebChromeClient currently set on a WebView, and reports whether
 * that view client is an ErrorReportingWebViewClient. The three public getters all go through
 * dispatchClientCall, which picks an operation from its integer keys. On API 26 and later, when
 * the settings allow it and a one-time probe shows the platform getter returns the exact client
 * that was set, the platform getter is used. Otherwise the view's object graph is scanned for a
 * field of the client type, guided by ClientFlags that initHooks fills once from a probe on a
 * throwaway WebView. String constants come from the two unscramble helpers, and caught failures
 * are sent to LogReporter.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Build;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ExpandableListView;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

/**
 * Utility methods for resolving the clients set on a {@link WebView}.
 */
public final class WebViewHelper {

    /**
     * Counters kept modulo 128; decodeCounter and decodeState are advanced by the decode helpers,
     * and the parity of decodeCounter + 47 picks a branch in unscrambleChars.
     */
    private static int decodeCounter;
    private static int decodeState = 1;
    private static int flowCounter = 1;
    private static int flowState;

    /**
     * Both start with primed and ready false, so resolveHook returns null for either client type
     * until initHooks replaces them with probe results.
     */
    private static ClientFlags clientFlags = new ClientFlags();
    private static ClientFlags chromeFlags = new ClientFlags();

    /**
     * Cleared before the probe runs, so initHooks probes at most once per process, even when the
     * probe throws.
     */
    private static boolean initPending = true;
    /**
     * Pending flags for the one-time platform getter probes; the matching Supported flags hold
     * each probe's cached answer and stay false if a probe throws.
     */
    private static boolean clientCheckPending = true;
    private static boolean chromeCheckPending = true;
    private static boolean clientOverrideSupported = false;
    private static boolean chromeOverrideSupported = false;

    static {
        // Runs first so keyA and keyB are assigned before any decode helper XORs with them.
        initKeys();
        TextUtils.lastIndexOf("", '0', 0);
        flowState = (flowCounter + 107) % 128;
    }

    /**
     * Returns without loading when webView is null, or when it has no handler and getRootView
     * returns null. Otherwise it loads a URL built as a decoded prefix, then ByteEncoder's
     * encoding of the UTF-8 bytes of url, then a decoded suffix. A null url throws at getBytes.
     */
    public static void loadEncodedUrl(WebView webView, String url) {
        int step = flowCounter + 107;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 35 / 0;
            if (webView == null) {
                return;
            }
        } else if (webView == null) {
            return;
        }
        if (webView.getHandler() == null) {
            int check = flowCounter + 15;
            flowState = check % 128;
            if (check % 2 != 0) {
                webView.getRootView();
                throw null;
            }
            if (webView.getRootView() == null) {
                return;
            }
        }
        StringBuilder accumulator = new StringBuilder();
        // ExpandableListView.getPackedPositionGroup(0L) is 0, so the seed is 34949.
        int prefixSeed = 34949 - ExpandableListView.getPackedPositionGroup(0L);
        Object[] prefix = new Object[1];
        unscrambleChars("", prefixSeed, prefix);
        StringBuilder withPayload = accumulator.append(((String) prefix[0]).intern())
                .append(ByteEncoder.encode(url.getBytes()));
        // Shifting the key repeat delay right by 16 gives 0 for any delay below 65536 ms.
        int suffixSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
        Object[] suffix = new Object[1];
        unscrambleBytes("", suffixSeed, suffix);
        webView.loadUrl(withPayload.append(((String) suffix[0]).intern()).toString());
    }

    /**
     * Returns true only when url parses as an intent: URI and an activity is started for it. It
     * returns false on a parse error or when no activity matches. Any other Throwable, including a
     * null webView, is reported to LogReporter and also yields false.
     */
    public static boolean tryOpenIntent(WebView webView, String url) {
        flowState = (flowCounter + 27) % 128;
        try {
            final Context context = webView.getContext();
            final Intent intent;
            try {
                intent = Intent.parseUri(url, Intent.URI_INTENT_SCHEME);
            } catch (Exception e) {
                return false;
            }
            flowState = (flowCounter + 31) % 128;

            // TextUtils.indexOf("", "", 0) is 0, so the seed is 7649.
            int categorySeed = TextUtils.indexOf("", "", 0) + 7649;
            Object[] category = new Object[1];
            unscrambleChars("", categorySeed, category);
            intent.addCategory(((String) category[0]).intern());
            // Clearing the component drops any explicit target named in the URI, so the system
            // resolves the activity from the action, data and categories.
            intent.setComponent(null);
            // parseUri may set a selector, and the selector then drives resolution instead of the
            // main intent, so it gets the same category and component clearing.
            final Intent selector = intent.getSelector();
            if (selector != null) {
                // The shifted delay adds 0 here, so the seed is 7649, the same as for the main
                // intent's category.
                int selectorSeed = (ViewConfiguration.getKeyRepeatDelay() >> 16) + 7649;
                Object[] selectorCategory = new Object[1];
                unscrambleChars("", selectorSeed, selectorCategory);
                selector.addCategory(((String) selectorCategory[0]).intern());
                selector.setComponent(null);
            }
            int extraSeed = 37633 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] extraKey = new Object[1];
            unscrambleChars("", extraSeed, extraKey);
            // Adds an extra carrying the host app's package name under a decoded key.
            intent.putExtra(((String) extraKey[0]).intern(), context.getPackageName());
            try {
                context.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                return false;
            }
        } catch (Throwable t) {
            int tagSeed = 13093 - View.MeasureSpec.getMode(0);
            // The report array holds a tag, a message, the throwable and Boolean.FALSE, in that
            // order, for LogReporter.
            Object[] report = new Object[4];
            Object[] tag = new Object[1];
            unscrambleChars("", tagSeed, tag);
            report[0] = ((String) tag[0]).intern();
            int messageSeed = View.MeasureSpec.getMode(0);
            Object[] message = new Object[1];
            unscrambleBytes("", messageSeed, message);
            report[1] = ((String) message[0]).intern();
            report[2] = t;
            report[3] = Boolean.FALSE;
            LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
            return false;
        }
        flowState = (flowCounter + 17) % 128;
        return true;
    }

    /**
     * Retrieves the {@link WebViewClient} associated with the given {@link WebView}.
     *
     * @param webView instance of {@link WebView}.
     * @return the {@link WebViewClient} set on the view.
     *
     * @throws RuntimeException if the {@link WebViewClient} could not be accessed.
     */
    public static WebViewClient getWebViewClient(WebView webView) {
        Object[] args = { webView };

        // The keys sum to 0 (289037007 + -289037007), which selects the view-client branch of
        // dispatchClientCall.
        return  (WebViewClient) dispatchClientCall(args, 289037007, -289037007, (int) System.currentTimeMillis());
    }

    /**
     * Retrieves the {@link WebChromeClient} associated with the given {@link WebView}.
     *
     * @param webView instance of {@link WebView}.
     * @return the {@link WebChromeClient} set on the view.
     *
     * @throws RuntimeException if the {@link WebChromeClient} could not be accessed.
     */
    public static WebChromeClient getWebChromeClient(WebView webView) {
        Object[] args = { webView };

        // The keys sum to 2 (1692316419 + -1692316417), which selects the chrome-client branch of
        // dispatchClientCall.
        return  (WebChromeClient) dispatchClientCall(args, 1692316419, -1692316417, (int) System.currentTimeMillis());
    }

    /**
     * Returns whether the view's WebViewClient is an ErrorReportingWebViewClient. The keys sum to
     * 1, which routes to checkClientInstance, and that resolves the client through the same path
     * as getWebViewClient, so its RuntimeException can surface here.
     */
    public static boolean isCustomWebViewClient(WebView webView) {
        Object[] args = { webView };

        return  (Boolean) dispatchClientCall(args, 1259653501, -1259653500, (int) System.currentTimeMillis());
    }

    /**
     * Makes sure the one-time probe has run, then searches the view with the exact-WebViewClient
     * matcher under the flags the probe recorded.
     */
    private static HookResult<WebViewClient> resolveWebViewClient(WebView webView) {
        int step = flowState + 105;
        flowCounter = step % 128;
        HookResult<WebViewClient> result;
        if (step % 2 == 0) {
            initHooks(webView.getContext());
            result = resolveHook(webView, createClientMatcher(), clientFlags);
            int unused = 19 / 0;
        } else {
            initHooks(webView.getContext());
            result = resolveHook(webView, createClientMatcher(), clientFlags);
        }
        flowState = (flowCounter + 47) % 128;
        return result;
    }

    /**
     * Chrome-client counterpart of resolveWebViewClient, using chromeFlags and the
     * exact-WebChromeClient matcher.
     */
    private static HookResult<WebChromeClient> resolveWebChromeClient(WebView webView) {
        flowState = (flowCounter + 101) % 128;
        initHooks(webView.getContext());
        HookResult<WebChromeClient> result = resolveHook(webView, createChromeMatcher(), chromeFlags);
        flowState = (flowCounter + 5) % 128;
        return result;
    }

    /**
     * Decides how a client can be found on a WebView by testing against the known client just
     * installed on it. If a matching field on the view holds that same instance, primed is set. If
     * the field holds some other object and a rescan inside that object finds the instance, ready
     * is set. If nothing matches, both flags stay false and later lookups return null.
     */
    private static <T> ClientFlags prepareClientFlags(WebView webView, T client,
                                                              ClientMatcher matcher) {
        final ClientFlags flags = new ClientFlags();
        final HookResult hook = lookupHook(webView, matcher, getSettings().getFieldHints(), getSettings().getLookupOptions());
        if (hook != null) {
            int step = flowState + 77;
            flowCounter = step % 128;
            if (step % 2 == 0) {
                hook.getValue();
                throw null;
            }
            final Object found = hook.getValue();
            // Identity comparison, so only the exact instance installed on the probe view counts
            // as a direct hit.
            if (found == client) {
                flags.markPrimed();
                flowCounter = (flowState + 53) % 128;
            } else {
                final Object[] settingsArgs = new Object[1];
                // Rescans one level deeper, starting from the object found on the view, using the
                // settings' field list and rescan options.
                final HookResult reinstalled = createHook(found, matcher,
                        (List) HookConfig.dispatch(settingsArgs, 1972969469, -1972969469,
                                System.identityHashCode(settingsArgs[0] = getSettings())),
                        getSettings().getRescanOptions());
                if (reinstalled != null) {
                    flowState = (flowCounter + 17) % 128;
                    if (reinstalled.getValue() == client) {
                        flowCounter = (flowState + 115) % 128;
                        flags.markReady();
                    }
                }
            }
        }
        return flags;
    }

    /**
     * Returns null when the probe set neither flag, or when any step throws (after reporting it).
     * If only primed is set, the first match on the view is returned as is. If ready is set and
     * the matched value's class is not exactly the field's declared type, the search is repeated
     * inside that value, mirroring the two-level case in prepareClientFlags.
     */
    private static <T> HookResult<T> resolveHook(WebView webView, ClientMatcher matcher,
                                                                 ClientFlags flags) {
        try {

            if (!flags.isPrimedOrReady()) {
                return null;
            }

            int step = flowCounter + 15;
            flowState = step % 128;
            if (step % 2 != 0) {
                lookupHook(webView, matcher, getSettings().getFieldHints(), getSettings().getLookupOptions());
                flags.isReady();
                throw null;
            }
            // Scans the live view with the configured field hints and lookup options; the result
            // is null when no field matches.
            HookResult hook = lookupHook(webView, matcher, getSettings().getFieldHints(), getSettings().getLookupOptions());
            if (flags.isReady()) {
                flowCounter = (flowState + 41) % 128;
                final Object client;
                if (hook != null && (client = hook.getValue()) != null) {
                    int check = flowCounter + 91;
                    flowState = check % 128;
                    if (check % 2 != 0) {
                        boolean sameType = client.getClass().equals(hook.getField().getType());
                        int unused = 79 / 0;
                        if (!sameType) {
                            final Object[] settingsArgs = new Object[1];
                            hook = createHook(client, matcher,
                                    (List) HookConfig.dispatch(settingsArgs, 1972969469, -1972969469,
                                            System.identityHashCode(settingsArgs[0] = getSettings())),
                                    getSettings().getRescanOptions());
                        }
                    } else if (!client.getClass().equals(hook.getField().getType())) {
                        // The stored client was replaced by another type, so scan it again
                        final Object[] settingsArgs = new Object[1];
                        hook = createHook(client, matcher,
                                (List) HookConfig.dispatch(settingsArgs, 1972969469, -1972969469,
                                        System.identityHashCode(settingsArgs[0] = getSettings())),
                                getSettings().getRescanOptions());
                    }
                }
            }
            // May still be null when no field matched; dispatchClientCall turns that into a
            // RuntimeException.
            return hook;

        } catch (Throwable t){
            int tagSeed = 13093 - Color.blue(0);
            Object[] report = new Object[4];
            Object[] tag = new Object[1];
            unscrambleChars("", tagSeed, tag);
            report[0] = ((String) tag[0]).intern();
            int messageSeed = ViewConfiguration.getKeyRepeatDelay() >> 16;
            Object[] message = new Object[1];
            unscrambleBytes("", messageSeed, message);
            report[1] = ((String) message[0]).intern();
            report[2] = t;
            report[3] = Boolean.FALSE;
            LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
        }
        return null;
    }

    /**
     * Scans starting from the WebView itself, whereas createHook scans starting from a client
     * object; both delegate to invokeHook.
     */
    private static <T> HookResult<T> lookupHook(WebView webView, ClientMatcher matcher,
                                                List<String> fieldHints, int scannerOptions) {
        int step = flowCounter + 77;
        flowState = step % 128;
        int parity = step % 2;
        HookResult<T> result = invokeHook(webView, matcher, fieldHints, scannerOptions);
        if (parity != 0) {
            int unused = 4 / 0;
        }
        return result;
    }

    /**
     * Selects the operation from the three keys: 1 checks the client's type,
     * 2 returns the chrome client, any other value the web view client.
     */
    public static Object dispatchClientCall(Object[] args, int errInt, int clsInt, int methodInt) {
        // This mixed bitwise expression works out to errInt + clsInt, and methodInt cancels out.
        // For example, 1692316419 + -1692316417 = 2 selects the chrome branch, while the
        // view-client keys sum to 0 and fall to the default branch.
        int first = ~errInt;
        int ternary = ~(~methodInt | first);
        int offset = errInt * -337 + clsInt * 339 + (~(~clsInt | errInt) | ternary | ~(errInt | methodInt)) * -338
                + ~(first | clsInt) * 338 + (~(errInt | clsInt | methodInt) | ternary) * 338;
        Object result;
        if (offset != 1) {
            if (offset != 2) {
                WebView webView = (WebView) args[0];

                // WebView.getWebViewClient only exists from API 26. It is trusted only when the
                // settings enable it and the probe showed it returns the same instance that was
                // set.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flowState = (flowCounter + 79) % 128;
                    if (getSettings().isClientGetterEnabled()) {
                        flowState = (flowCounter + 1) % 128;
                        if (supportsClientOverride(webView.getContext())) {
                            return webView.getWebViewClient();
                        }
                    }
                }

                // Falls back to the field scan; a null resolution means the client could not be
                // located, so a RuntimeException with a decoded message is thrown.
                final HookResult<WebViewClient> resolution = resolveWebViewClient(webView);
                if (resolution == null) {
                    int messageSeed = TextUtils.getOffsetAfter("", 0);
                    Object[] message = new Object[1];
                    unscrambleBytes("", messageSeed, message);
                    String text = ((String) message[0]).intern();
                    throw new RuntimeException(text);
                }
                result = resolution.getValue();
                flowState = (flowCounter + 55) % 128;
            } else {
                WebView webView = (WebView) args[0];
                flowCounter = (flowState + 55) % 128;

                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    flowState = (flowCounter + 81) % 128;
                    // Same fast-path rule as the view-client branch: API 26+, the settings flag,
                    // and an identity-confirmed platform getter.
                    if (getSettings().isChromeGetterEnabled() && supportsChromeOverride(webView.getContext())) {
                        return webView.getWebChromeClient();
                    }
                }

                final HookResult<WebChromeClient> resolution = resolveWebChromeClient(webView);
                if (resolution == null) {
                    int messageSeed = android.os.Process.myTid() >> 22;
                    Object[] message = new Object[1];
                    unscrambleBytes("", messageSeed, message);
                    String text = ((String) message[0]).intern();
                    throw new RuntimeException(text);
                }
                result = resolution.getValue();
                flowCounter = (flowState + 91) % 128;
            }
        } else {
            // Offset 1 returns a Boolean rather than a client.
            result = checkClientInstance(args);
        }
        return result;
    }

    /**
     * Reads the repository from ConfigManager on every call without caching it, so each lookup
     * sees the current settings.
     */
    private static synchronized HookConfig getSettings() {
        flowState = (flowCounter + 47) % 128;
        HookConfig config = ConfigManager.getInstance().getRepository();
        int step = flowCounter + 79;
        flowState = step % 128;
        if (step % 2 != 0) {
            int unused = 58 / 0;
            return config;
        }
        return config;
    }

    /**
     * Starts the scan from a client object instead of from the WebView; this is used for the
     * second-level search in both prepareClientFlags and resolveHook.
     */
    private static <T> HookResult<T> createHook(T client, ClientMatcher matcher,
                                                                List<String> fieldHints,
                                                                int scannerOptions) {
        int step = flowCounter + 61;
        flowState = step % 128;
        if (step % 2 != 0) {
            invokeHook(client, matcher, fieldHints, scannerOptions);
            throw null;
        }
        return invokeHook(client, matcher, fieldHints, scannerOptions);
    }

    /**
     * Resolves the view client by re-entering dispatchClientCall with keys summing to 0, then
     * boxes an instanceof test against ErrorReportingWebViewClient.
     */
    private static Object checkClientInstance(Object[] args) {
        Object[] clientArgs = { (WebView) args[0] };
        int step = flowState + 43;
        flowCounter = step % 128;
        int parity = step % 2;
        long now = System.currentTimeMillis();
        if (parity == 0) {
            boolean wrapped = (WebViewClient) dispatchClientCall(clientArgs, 289037007, -289037007, (int) now) instanceof ErrorReportingWebViewClient;
            throw null;
        }
        return (WebViewClient) dispatchClientCall(clientArgs, 289037007, -289037007, (int) now) instanceof ErrorReportingWebViewClient;
    }

    /**
     * One-time probe: sets a forwarding chrome client on a new WebView and checks whether the
     * platform getter hands back that exact object. The pending flag is cleared before the WebView
     * is built, so if construction throws, the exception reaches the caller and later calls get
     * the cached false.
     */
    private static boolean supportsChromeOverride(Context context) {
        flowState = (flowCounter + 115) % 128;
        if (chromeCheckPending) {
            boolean supported = false;
            chromeCheckPending = false;
            final WebView webView = new WebView(context);

            final ForwardingWebChromeClient delegatingClient =
                    new ForwardingWebChromeClient(null, new WebChromeClient() {});

            webView.setWebChromeClient(delegatingClient);

            // Identity is required; a getter that returned a wrapper or a different object would
            // leave the fast path disabled.
            if (delegatingClient == webView.getWebChromeClient()) {
                flowCounter = (flowState + 19) % 128;
                supported = true;
            }
            chromeOverrideSupported = supported;
        }
        return chromeOverrideSupported;
    }

    /**
     * View-client counterpart of supportsChromeOverride, with the same once-only behavior and the
     * same cached false if the probe throws.
     */
    private static boolean supportsClientOverride(Context context) {
        if (clientCheckPending) {
            boolean supported = false;
            clientCheckPending = false;
            final WebView webView = new WebView(context);

            final ErrorReportingWebViewClient delegatingClient =
                    new ErrorReportingWebViewClient(null, new WebViewClient() {});

            webView.setWebViewClient(delegatingClient);

            if (delegatingClient == webView.getWebViewClient()) {
                flowState = (flowCounter + 119) % 128;
                supported = true;
            } else {
                flowState = (flowCounter + 1) % 128;
            }
            clientOverrideSupported = supported;
            flowState = (flowCounter + 13) % 128;
        }
        return clientOverrideSupported;
    }

    /**
     * Matches only fields whose declared type is exactly WebViewClient; fields declared as a
     * subclass or as Object are not matched.
     */
    private static ClientMatcher createClientMatcher() {
        ClientMatcher matcher = new ClientMatcher() {

            @Override
            public final boolean matches(HookResult entry) {
                return WebViewClient.class.equals(entry.getField().getType());
            }
        };
        int step = flowState + 49;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return matcher;
    }

    /**
     * Called from the static initializer; unscrambleBytes reads keyA and unscrambleChars reads
     * keyB, each XORed with a fixed constant before use.
     */
    static void initKeys() {
        keyB = 1446471296959581412L;
        keyA = 3208215110154490125L;
    }

    private static long keyA;
    private static long keyB;

    /**
     * One-time probe that runs on the first resolve call. It installs an
     * ErrorReportingWebViewClient and a ForwardingWebChromeClient, each wrapping an empty
     * anonymous client, on a throwaway WebView, then records for each type how the scan finds it.
     * If anything throws, the failure is reported and any flags not yet replaced keep their
     * all-false defaults, so that resolution path keeps returning null.
     */
    private static void initHooks(Context context) {
        int step = flowState + 65;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        if (initPending) {
            initPending = false;
            try {
                final WebView owner = new WebView(context);

                final ErrorReportingWebViewClient delegatingClient =
                        new ErrorReportingWebViewClient(null, new WebViewClient() {});
                owner.setWebViewClient(delegatingClient);

                final ForwardingWebChromeClient delegatingChromeClient =
                        new ForwardingWebChromeClient(null, new WebChromeClient() {});
                owner.setWebChromeClient(delegatingChromeClient);

                // The view-client flags are assigned first, so if the chrome probe throws,
                // clientFlags still holds a valid result while chromeFlags keeps its default.
                clientFlags = prepareClientFlags(owner, delegatingClient, createClientMatcher());
                chromeFlags = prepareClientFlags(owner, delegatingChromeClient, createChromeMatcher());
                return;
            } catch (Throwable t) {
                Object[] report = new Object[4];
                int tagSeed = 13093 - Color.green(0);
                Object[] tag = new Object[1];
                unscrambleChars("", tagSeed, tag);
                report[0] = ((String) tag[0]).intern();
                int messageSeed = ExpandableListView.getPackedPositionGroup(0L) + 2389;
                Object[] message = new Object[1];
                unscrambleChars("", messageSeed, message);
                report[1] = ((String) message[0]).intern();
                report[2] = t;
                report[3] = Boolean.FALSE;
                LogReporter.dispatchReflective(report, 1705663422, -1705663422, (int) System.currentTimeMillis());
            }
        }
        flowState = (flowCounter + 79) % 128;
    }

    /**
     * Passes the instrumentation from HookRegistry, the root object, the matcher, a field
     * provider, the hints and the options to ObjectGraphScanner.dispatch, whose keys sum to 0. The
     * result is returned unchecked as a HookResult.
     */
    private static <T> HookResult<T> invokeHook(Object client, ClientMatcher matcher,
                                                                final List<String> fieldHints,
                                                                int scannerOptions) {
        final HookResult result = (HookResult) ObjectGraphScanner.dispatch(new Object[]{
                HookRegistry.getInstance().getInstrumentation(), client, matcher, new FieldProvider() {
                    @Override
                    public final Field[] getFields(Object target) {
                        // Refreshes HookRegistry before each field listing, then collects the
                        // target class's fields through FieldScanner using the same hints.
                        HookRegistry.getInstance().refresh();
                        List hints = fieldHints;
                        return FieldScanner.collectFields(target.getClass(), true, -1, hints);
                    }
                }, fieldHints, scannerOptions}, -6239651, 6239651, scannerOptions);
        int step = flowCounter + 115;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return result;
    }

    /**
     * Matches only fields whose declared type is exactly WebChromeClient.
     */
    private static ClientMatcher createChromeMatcher() {
        ClientMatcher matcher = new ClientMatcher() {

            @Override
            public final boolean matches(HookResult entry) {
                return WebChromeClient.class.equals(entry.getField().getType());
            }
        };
        int step = flowState + 125;
        flowCounter = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return matcher;
    }

    /**
     * Probe outcome for one client type. primed means a field on the view holds the client
     * directly; ready means the client sits one object deeper. The flags are only ever set to
     * true, and a fresh instance has both false.
     */
    static final class ClientFlags {
        private boolean primed = false;
        private boolean ready = false;

        private ClientFlags() {
        }

        private boolean isPrimed() {
            return primed;
        }

        final void markPrimed() {
            primed = true;
        }

        final boolean isPrimedOrReady() {
            return isPrimed() || isReady();
        }

        final void markReady() {
            ready = true;
        }

        final boolean isReady() {
            return ready;
        }
    }

    /**
     * Decodes an encoded string through the reflectively loaded cipher steps and
     * stores the result in {@code out[0]}.
     */
    private static void unscrambleChars(String encoded, int seed, Object[] out) {
        try {
            // A null input leaves chars null, so the length read below throws
            // NullPointerException, which rethrow passes on unchanged.
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            CharDecodeState state = new CharDecodeState();
            state.seed = seed;
            int length = chars.length;
            long[] decoded = new long[length];
            state.index = 0;
            try {
                // The loop body never increments index itself; it ends only because the
                // reflectively loaded step method advances state.index on each pass.
                while (state.index < chars.length) {
                    int index = state.index;
                    char current = chars[index];
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = state;
                    decodeArgs[1] = state;
                    decodeArgs[0] = (int) current;
                    Map cache = ReflectionCache.methods;
                    // Reflected methods are cached in ReflectionCache.methods under fixed integer
                    // keys, so each class is loaded and looked up once per key.
                    Object decodeMethod = cache.get(-253918661);
                    if (decodeMethod == null) {
                        char classKey = (char) (ViewConfiguration.getEdgeSlop() >> 16);
                        // Color.argb(0, 0, 0, 0) is 0, so this offset is 41.
                        int classOffset = Color.argb(0, 0, 0, 0) + 41;
                        long elapsedRealtime = SystemClock.elapsedRealtime();
                        decodeMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)))
                                .getMethod("", int.class, Object.class, Object.class);
                        cache.put(-253918661, decodeMethod);
                    }
                    long value = (Long) ((Method) decodeMethod).invoke(null, decodeArgs);
                    // Each decoded long is XORed with keyB after keyB is combined with a fixed
                    // mask; the second pass narrows the stored value to a char.
                    decoded[index] = value ^ (keyB ^ 0xdc720bd2518c0483L);
                    Object[] stepArgs = {state, state};
                    Object stepMethod = cache.get(-1694653847);
                    if (stepMethod == null) {
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0)),
                                41 - (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                ViewConfiguration.getMinimumFlingVelocity() >> 16))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1694653847, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }

                // Second pass: both parity branches store (char) decoded[index] and advance
                // through the same cached step method.
                char[] result = new char[length];
                state.index = 0;
                while (state.index < chars.length) {
                    int index = state.index;
                    int step = decodeCounter + 47;
                    decodeState = step % 128;
                    if (step % 2 == 0) {
                        result[index] = (char) decoded[index];
                        Object[] stepArgs = {state, state};
                        Map cache = ReflectionCache.methods;
                        Object stepMethod = cache.get(-1694653847);
                        if (stepMethod == null) {
                            char classKey = (char) (TextUtils.lastIndexOf("", '0') + 1);
                            int classOffset = 41 - TextUtils.indexOf("", "", 0, 0);
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            stepMethod = ((Class) ReflectionCache.loadClass(classKey, classOffset,
                                    (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) - 1))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(-1694653847, stepMethod);
                        }
                        ((Method) stepMethod).invoke(null, stepArgs);
                        int unused = 44 / 0;
                        continue;
                    }
                    result[index] = (char) decoded[index];
                    Object[] stepArgs = {state, state};
                    Map cache = ReflectionCache.methods;
                    Object stepMethod = cache.get(-1694653847);
                    if (stepMethod == null) {
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        stepMethod = ((Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0F ? 1
                                        : complexToFraction == 0.0F ? 0 : -1),
                                (ViewConfiguration.getFadingEdgeLength() >> 16) + 41,
                                TextUtils.getOffsetBefore("", 0))).getMethod("", Object.class, Object.class);
                        cache.put(-1694653847, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                }
                String text = new String(result);
                decodeState = (decodeCounter + 87) % 128;
                out[0] = text;
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Decodes an encoded string whose first four characters form the key block and
     * stores the result in {@code out[0]}.
     */
    private static void unscrambleBytes(String encoded, int seed, Object[] out) {
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            ByteDecoder state = new ByteDecoder();
            // The buffer is built by ByteDecoder from keyA combined with a mask, the input chars
            // and the seed. Its first four chars act as the key block, so decoding starts at
            // position 4.
            char[] buffer = ByteDecoder.decode(keyA ^ 0xd884b4dd843f4021L, chars, seed);
            state.position = 4;
            decodeState = (decodeCounter + 71) % 128;
            try {
                while (state.position < buffer.length) {
                    int position = state.position;
                    int offset = state.offset = position - 4;
                    // Each char is mixed with one of the four key chars, chosen by position modulo
                    // 4, before the cipher call. For example, position 6 mixes with buffer[2] and
                    // passes offset 2.
                    long mixed = buffer[position] ^ buffer[position % 4];
                    long offsetValue = offset;
                    long key = keyA;
                    Object[] decodeArgs = new Object[3];
                    decodeArgs[2] = key;
                    decodeArgs[1] = offsetValue;
                    decodeArgs[0] = mixed;
                    Map cache = ReflectionCache.methods;
                    Object decodeMethod = cache.get(597238440);
                    if (decodeMethod == null) {
                        Class cipherClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                (ViewConfiguration.getWindowTouchSlop() >> 8) + 41, TextUtils.getOffsetAfter("", 0));
                        Class[] parameterTypes = new Class[3];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        decodeMethod = cipherClass.getMethod("", parameterTypes);
                        cache.put(597238440, decodeMethod);
                    }
                    // The decoded char overwrites the buffer in place; the following step method
                    // must advance state.position, or the loop would not end.
                    char decodedChar = (Character) ((Method) decodeMethod).invoke(null, decodeArgs);
                    buffer[position] = decodedChar;
                    Object[] stepArgs = {state, state};
                    Object stepMethod = cache.get(-1753153923);
                    if (stepMethod == null) {
                        char classKey = (char) (ViewConfiguration.getKeyRepeatDelay() >> 16);
                        float length = PointF.length(0.0F, 0.0F);
                        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                        stepMethod = ((Class) ReflectionCache.loadClass(classKey, 41 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1753153923, stepMethod);
                    }
                    ((Method) stepMethod).invoke(null, stepArgs);
                    decodeCounter = (decodeState + 47) % 128;
                }
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Drops the four key chars from the output; a buffer of exactly four chars gives an
            // empty string.
            out[0] = new String(buffer, 4, buffer.length - 4);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * Casting to the inferred type parameter lets checked Throwables escape without a throws
     * clause. The RuntimeException return type lets callers write throw rethrow(t) so the compiler
     * treats that path as ending.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
