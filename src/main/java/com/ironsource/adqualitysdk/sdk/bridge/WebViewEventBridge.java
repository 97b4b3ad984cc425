/*
 * Routes WebView callbacks to a WebViewController. A finished page reruns the page script. URL
 * loads are filtered against the controller's tracked prefixes and sent as a JSON page event
 * through JsonEventDispatcher. Messages of the form type?json are split and handed to one
 * controller handler or to LogReporter. JS prompt text is wrapped into a message payload and
 * posted back through the controller. Event keys and type names are built at run time by two
 * static decoders that map character tables through reflectively resolved methods cached in
 * ReflectionCache.methodCache, and static counters shared by all instances advance modulo 128
 * along most paths.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

final class WebViewEventBridge implements WebViewEventListener {
    /**
     * Counters shared by the decoders. Each update has the form (other + constant) % 128, so from
     * their non-negative starting values they stay within 0..127.
     */
    private static int stateCursor;
    private static int stateNext = 1;
    /**
     * Counters advanced by the callbacks with the same (value + constant) % 128 rule. Several
     * branches pick a path from the parity of the sum taken before the modulo.
     */
    private static int flowIndex = 1;
    private static int flowState;
    /**
     * Character table for decodeString. Each entry is first mapped through a cached reflective
     * method, and only then is a slice taken.
     */
    private static char[] encodedTableA = {};
    /**
     * Passed through a cached reflective method in decodeIndexed. The result is subtracted from
     * every table character that method emits.
     */
    private static int seedKey = 2005155855;
    /**
     * Select which source decodeIndexed indexes its table with. reverseFlag is tested first and
     * its branch always returns or fails, so forwardFlag matters only when reverseFlag is false,
     * and parts only when both are false. Nothing in this class assigns either flag.
     */
    private static boolean forwardFlag = true;
    private static boolean reverseFlag = true;
    /**
     * Character table for decodeIndexed, mapped character by character before use.
     */
    private static char[] encodedTableB = {};

    /**
     * The controller that every callback forwards to. sendPageEvent and reportMessage also pass
     * it, or view info built from it, along.
     */
    private WebViewController controller;

    WebViewEventBridge(WebViewController controller) {
        this.controller = controller;
    }

    @Override
    public final void notifyPageFinished(WebView webView) {
        // With the initial counter values this sets flowState to 78. The later sum is 78 + 97 =
        // 175, which leaves flowIndex at 47, and the parity check then sees an odd value.
        flowState = (flowIndex + 77) % 128;
        // Rerunning the page script is the only effect of this callback on the controller; the
        // surrounding lines only change shared counters.
        WebViewController.runPageScript(controller, webView);
        int state = flowState + 97;
        flowIndex = state % 128;
        if (state % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final void notifyJsPrompt(WebView webView, String url) {
        // The array order must match the casts in reportMessage: this bridge, then the WebView,
        // then the prompt text, which becomes the posted message.
        invokeReport(new Object[]{this, webView, url}, -30000047, 30000047, System.identityHashCode(this));
    }

    @Override
    public final void notifyUrlLoading(WebView webView, String url, boolean isHttps) {
        int state = flowState + 115;
        flowIndex = state % 128;
        if (state % 2 == 0) {
            WebViewController.isTrackingUrlLoading(controller);
            throw null;
        }
        // Nothing is sent while the controller is not tracking URL loads. With tracking on, a null
        // or empty prefix list lets every URL through; otherwise only a URL that starts with one
        // of the prefixes is sent.
        if (WebViewController.isTrackingUrlLoading(controller)) {
            if (WebViewController.trackedUrlPrefixesOf(controller) != null) {
                flowIndex = (flowState + 83) % 128;
                if (!WebViewController.trackedUrlPrefixesOf(controller).isEmpty()) {
                    for (Iterator iterator = WebViewController.trackedUrlPrefixesOf(controller).iterator(); iterator.hasNext();) {
                        String domain = (String) iterator.next();
                        if (url.startsWith(domain)) {
                            int matchState = flowIndex + 93;
                            flowState = matchState % 128;
                            if (matchState % 2 != 0) {
                                this.sendPageEvent(webView, url, isHttps);
                                throw null;
                            }
                            this.sendPageEvent(webView, url, isHttps);
                            return;
                        }
                    }
                    return;
                }
            }
            // Reached when the prefix list is null or empty, so the URL is sent unfiltered.
            this.sendPageEvent(webView, url, isHttps);
        }
    }

    /**
     * Builds the page-event JSON from the URL, an event name, the WebView's original URL and, when
     * the boolean is true, a flag. It then dispatches that JSON together with the controller, the
     * WebView, the controller's ad and fresh view info.
     */
    private void sendPageEvent(WebView webView, String url, boolean hostNotWhitelisted) {
        JSONObject data = new JSONObject();

        try {
            data.put(JsonKeys.KEY_URL, url);
            String eventKey = JsonKeys.KEY_EVENT;
            // decodeIndexed adds this offset to every byte it reads before indexing its table, so
            // the decoded event name depends on it.
            int eventOffset = 127 - (ViewConfiguration.getJumpTapTimeout() >> 16);
            Object[] eventValue = new Object[1];
            decodeIndexed(eventOffset, null, null, "", eventValue);
            data.put(eventKey, ((String) eventValue[0]).intern());
            data.put(JsonKeys.KEY_ORIGINAL_URL, webView.getOriginalUrl());
            // The flag key is written only when the boolean is true. Its value follows the parity
            // of flowIndex + 35: false for an odd sum and true for an even one. For a flowIndex of
            // 0 the sum 35 is odd, so false is stored.
            if (hostNotWhitelisted) {
                int state = flowIndex + 35;
                flowState = state % 128;
                if (state % 2 != 0) {
                    data.put(JsonKeys.KEY_FLAG, false);
                } else {
                    data.put(JsonKeys.KEY_FLAG, true);
                }
            }
            flowIndex = (flowState + 75) % 128;
        } catch (JSONException e) {
            Object[] tag = new Object[1];
            decodeString("", false, new int[]{}, tag);
            String reportTag = ((String) tag[0]).intern();
            StringBuilder builder = new StringBuilder();
            long uptimeMillis = SystemClock.uptimeMillis();
            // The conditional is the sign of the uptime (-1, 0 or 1), which gives an offset of
            // 129, 128 or 127.
            int prefixOffset = 128 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
            Object[] prefix = new Object[1];
            decodeIndexed(prefixOffset, null, null, "", prefix);
            // The log text is the decoded prefix followed directly by the exception's localized
            // message, with no separator added here.
            EventReporter.logError(reportTag, builder.append(((String) prefix[0]).intern()).append(e.getLocalizedMessage()).toString());
        }

        // Dispatch happens on both the success path and the exception path. The arguments are
        // positional, and the view info is built now, at dispatch time.
        Object[] invokeArgs = new Object[]{controller, data, webView, WebViewController.adOf(controller), controller.buildViewInfo(webView)};
        JsonEventDispatcher.dispatch(invokeArgs, 1287335665, -1287335664, System.identityHashCode(controller));
    }

    @Override
    public final void notifyPrefixedUrl(WebView webView, String keyword, String message) {
        // The message must contain '?': otherwise indexOf returns -1 and substring(0, -1) throws
        // StringIndexOutOfBoundsException. Everything before the first '?' is the type and
        // everything after it is the JSON text, which may itself contain further '?' characters.
        String type = message.substring(0, message.indexOf('?'));
        String jsonPayload = message.substring(message.indexOf('?') + 1);

        Object[] decoded = new Object[1];
        decodeString("", true, new int[]{}, decoded);
        // Types are compared in order, and the first match handles the message and returns. A type
        // that matches none of the decoded names is ignored.
        if (type.equals(((String) decoded[0]).intern())) {
            WebViewController.runPageScript(controller, webView);
            return;
        }

        decoded = new Object[1];
        decodeString("", false, new int[]{}, decoded);
        if (type.equals(((String) decoded[0]).intern())) {
            // This branch and the ones after it parse the payload; the script-rerun branch above
            // ignores it.
            JSONObject payload = WebViewController.parseJsonObject(jsonPayload);

            controller.handleEvent(payload, webView, controller.buildViewInfo(webView));
            return;
        }

        decoded = new Object[1];
        decodeString("", true, new int[]{}, decoded);
        if (type.equals(((String) decoded[0]).intern())) {
            flowIndex = (flowState + 23) % 128;
            JSONObject payload = WebViewController.parseJsonObject(jsonPayload);

            // Unlike handleEvent, this handler also receives the controller's ad.
            controller.handleEventWithExtra(payload, webView, WebViewController.adOf(controller), controller.buildViewInfo(webView));
            return;
        }

        decoded = new Object[1];
        decodeIndexed(127 - KeyEvent.normalizeMetaState(0), null, null, "", decoded);
        if (type.equals(((String) decoded[0]).intern())) {
            int state = flowState + 91;
            flowIndex = state % 128;
            if (state % 2 != 0) {
                JSONObject payload = WebViewController.parseJsonObject(jsonPayload);
                // KEY_TRIMMED is removed on both parity branches, so handleTrimmedEvent never
                // receives that key from this path.
                payload.remove(JsonKeys.KEY_TRIMMED);

                controller.handleTrimmedEvent(payload, webView, controller.buildViewInfo(webView));
                return;
            }
            JSONObject payload = WebViewController.parseJsonObject(jsonPayload);
            payload.remove(JsonKeys.KEY_TRIMMED);

            controller.handleTrimmedEvent(payload, webView, controller.buildViewInfo(webView));
            throw null;
        }

        decoded = new Object[1];
        decodeIndexed(127 - (android.os.Process.myTid() >> 22), null, null, "", decoded);
        if (type.equals(((String) decoded[0]).intern())) {
            // The four fields are read with optString, which yields an empty string for an absent
            // key. A partial payload therefore still reaches LogReporter.logMessage, with blanks
            // in place of the missing fields.
            JSONObject info = WebViewController.parseJsonObject(jsonPayload);
            Object[] codeKey = new Object[1];
            decodeIndexed(127 - KeyEvent.keyCodeFromString(""), null, null, "", codeKey);
            String code = info.optString(((String) codeKey[0]).intern());
            Object[] messageKey = new Object[1];
            decodeString("", true, new int[]{}, messageKey);
            String message2 = info.optString(((String) messageKey[0]).intern());
            Object[] otherKey = new Object[1];
            decodeString("", false, new int[]{}, otherKey);
            String other = info.optString(((String) otherKey[0]).intern());
            Object[] stackKey = new Object[1];
            decodeIndexed(127 - Color.blue(0), null, null, "", stackKey);
            String stack = info.optString(((String) stackKey[0]).intern());
            LogReporter.logMessage(code, message2, other, stack);
        }
    }

    private static Object reportMessage(Object[] args) {
        // The arguments are positional and cast before the try block. A wrong element type
        // therefore fails with ClassCastException and is not reported through LogReporter.
        WebViewEventBridge owner = (WebViewEventBridge) args[0];
        WebView webView = (WebView) args[1];
        String message = (String) args[2];
        try {
            JSONObject data = new JSONObject();
            data.put(JsonKeys.KEY_MESSAGE, message);
            data.put(JsonKeys.KEY_TYPE, JsonKeys.TYPE_MESSAGE);

            // The posted object nests the message and its type under KEY_DATA, which gives data →
            // {message, type} in terms of the key constants.
            JSONObject payload = new JSONObject();
            payload.put(JsonKeys.KEY_DATA, data);

            WebViewController ownerController = owner.controller;
            // The bridge itself is passed along with the payload, the WebView and fresh view info.
            ownerController.postMessage(payload, webView, owner, ownerController.buildViewInfo(webView));
        } catch (Exception e) {
            Object[] reportArgs = new Object[4];
            Object[] label = new Object[1];
            decodeString("", false, new int[]{}, label);
            reportArgs[0] = ((String) label[0]).intern();
            Object[] severity = new Object[1];
            decodeString("", false, new int[]{}, severity);
            reportArgs[1] = ((String) severity[0]).intern();
            reportArgs[2] = e;
            reportArgs[3] = Boolean.FALSE;
            LogReporter.dispatchReflective(reportArgs, 1705663422, -1705663422, (int) System.currentTimeMillis());
            return null;
        }
        // The counter advances only on the success path. Both paths return null, so callers get no
        // result from this method.
        flowState = (flowIndex + 65) % 128;
        return null;
    }

    /**
     * Entry point used by notifyJsPrompt. It hands args to reportMessage, whose casts fix the
     * array's layout.
     */
    public static Object invokeReport(Object[] args, int stackSize, int type, int index) {
        return reportMessage(args);
    }

    // Decodes an obfuscated string; each character passes through reflectively resolved methods cached by id.
    private static void decodeIndexed(
        int offset,
        int[] parts,
        String keyword,
        String data,
        Object[] result
    ) {
        // Any reflective failure leaves the labeled block with failure set. The code after the
        // block unwraps a cause, such as the one wrapped by InvocationTargetException, and
        // rethrows it through sneakyThrow, so checked exceptions escape undeclared.
        try {
            byte[] keyBytes = data != null ? data.getBytes("") : null;
            char[] keywordChars = keyword != null ? keyword.toCharArray() : null;
            ArgHolder helper = new ArgHolder();
            char[] translated = encodedTableB;
            Throwable failure;
            decode: {
                // Each table character first passes through a one-int method. The method is
                // resolved on first use and cached under a fixed id, so later calls skip the
                // lookup.
                if (translated != null) {
                    int translatedLength = translated.length;
                    char[] step1 = new char[translatedLength];
                    for (int i = 0; i < translatedLength; i++) {
                        stateCursor = (stateNext + 119) % 128;
                        char current = translated[i];
                        char newChar;
                        try {
                            Object[] callArgs = {(int) current};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2055441151);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                        41 - TextUtils.indexOf("", ""),
                                        android.os.Process.getThreadPriority(0) + 20 >> 6)).getMethod("", int.class);
                                cache.put(2055441151, method);
                            }
                            newChar = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        step1[i] = newChar;
                    }
                    // From here on the mapped copy is read; encodedTableB itself is left
                    // unchanged.
                    translated = step1;
                }

                // seedKey goes through a second cached method, and its int result is subtracted
                // from every character emitted below.
                int value = seedKey;
                int secondKey;
                try {
                    Object[] callArgs = {value};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(2055470942);
                    if (method == null) {
                        char classKey = (char) (android.os.Process.getGidForName("") + 1);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) ReflectionCache.resolveClass(classKey,
                                (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 40,
                                View.MeasureSpec.getMode(0))).getMethod("", int.class);
                        cache.put(2055470942, method);
                    }
                    secondKey = (Integer) ((Method) method).invoke(null, callArgs);
                } catch (Throwable e) {
                    failure = e;
                    break decode;
                }

                // The parity of stateNext + 43 picks the start position: an odd sum begins at
                // index 1, an even one at index 0. Java bytes are signed, so a byte above 0x7F
                // indexes the table below the offset.
                if (reverseFlag) {
                    int parity = stateNext + 43;
                    stateCursor = parity % 128;
                    char[] builtResult;
                    if (parity % 2 != 0) {
                        builtResult = new char[helper.length = keyBytes.length];
                        helper.index = 1;
                    } else {
                        builtResult = new char[helper.length = keyBytes.length];
                        helper.index = 0;
                    }
                    while (true) {
                        int insertIndex = helper.index;
                        int last = helper.length;
                        if (insertIndex >= last) {
                            result[0] = new String(builtResult);
                            return;
                        }
                        last--;
                        // The output is filled from the end of the source backwards: position i
                        // reads keyBytes[length - 1 - i]. For a length of 3, positions 0, 1 and 2
                        // read bytes 2, 1 and 0. The table value found there is lowered by
                        // secondKey.
                        builtResult[insertIndex] = (char) (translated[keyBytes[last - insertIndex] + offset] - secondKey);
                        try {
                            // helper.index is not advanced anywhere in this loop. The loop ends
                            // only once this cached two-argument call has moved helper.index up to
                            // helper.length.
                            Object[] callArgs = {helper, helper};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1395080372);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        View.resolveSizeAndState(0, 0, 0) + 41, AndroidCharacter.getMirror('0') - 48))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }

                if (forwardFlag) {
                    // This is the same backwards fill over the keyword characters, except that the
                    // offset is subtracted from each one instead of added.
                    char[] builtResult = new char[helper.length = keywordChars.length];
                    helper.index = 0;
                    while (true) {
                        int idx1 = helper.index;
                        int last = helper.length;
                        if (idx1 >= last) {
                            result[0] = new String(builtResult);
                            return;
                        }
                        stateNext = (stateCursor + 35) % 128;
                        last--;
                        builtResult[idx1] = (char) (translated[keywordChars[last - idx1] - offset] - secondKey);
                        try {
                            Object[] callArgs = {helper, helper};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1395080372);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                        41 - (ViewConfiguration.getMaximumFlingVelocity() >> 16),
                                        ViewConfiguration.getTouchSlop() >> 8))
                                        .getMethod("", Object.class, Object.class);
                                cache.put(-1395080372, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }

                // Used when neither flag is set. The parts array is read backwards with the offset
                // subtracted, and here the index is advanced locally rather than by a reflective
                // call.
                char[] builtResult = new char[helper.length = parts.length];
                helper.index = 0;
                while (true) {
                    int idx2 = helper.index;
                    int last = helper.length;
                    if (idx2 >= last) {
                        break;
                    }
                    last--;
                    builtResult[idx2] = (char) (translated[parts[last - idx2] - offset] - secondKey);
                    idx2++;
                    helper.index = idx2;
                }
                result[0] = new String(builtResult);
                return;
            }
            // Reached only through break decode.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an obfuscated string from a slice of the table, then applies rotation, reversal and shift.
    private static void decodeString(String value, boolean flag, int[] parts, Object[] result) {
        try {
            // parts must hold at least four ints: the slice start, the slice length, the amount
            // subtracted from each character, and a rotation count.
            byte[] data = value != null ? value.getBytes("") : null;
            ArgHolder mapping = new ArgHolder();
            int start = parts[0];
            int length = parts[1];
            int offset = parts[2];
            int mode = parts[3];
            char[] chars = encodedTableA;
            Throwable failure;
            decode: {
                // Every table character is mapped through a cached one-int method before the slice
                // is taken, so start and length refer to positions in the mapped table.
                if (chars != null) {
                    int size = chars.length;
                    char[] mapped = new char[size];
                    int i = 0;
                    while (i < size) {
                        stateCursor = (stateNext + 31) % 128;
                        char ch = chars[i];
                        char decrypted;
                        try {
                            Object[] callArgs = {(int) ch};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2056900910);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getJumpTapTimeout() >> 16),
                                        41 - TextUtils.getOffsetBefore("", 0), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("", int.class);
                                cache.put(2056900910, method);
                            }
                            decrypted = (Character) ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                        mapped[i] = decrypted;
                        i++;
                        stateCursor = (stateNext + 101) % 128;
                    }
                    chars = mapped;
                }

                char[] slice = new char[length];
                // The slice must lie inside the table. Otherwise arraycopy throws
                // IndexOutOfBoundsException, which is rethrown like any other failure.
                System.arraycopy(chars, start, slice, 0, length);
                chars = slice;

                // When data is present, each position is rewritten by one of two cached two-int
                // methods, chosen by whether data[index] is 1. The method gets the current
                // character plus the previous output character, so each result depends on the one
                // before; the first position gets '\0'. data must be at least length long.
                if (data != null) {
                    char[] temp = new char[length];
                    mapping.index = 0;
                    stateCursor = (stateNext + 111) % 128;
                    char previous = '\0';
                    while (true) {
                        int index = mapping.index;
                        if (index >= length) {
                            chars = temp;
                            break;
                        }
                        stateNext = (stateCursor + 115) % 128;
                        if (data[index] == 1) {
                            char current = chars[index];
                            char value2;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(-1684788807);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getTouchSlop() >> 8),
                                            ExpandableListView.getPackedPositionGroup(0L) + 41,
                                            Gravity.getAbsoluteGravity(0, 0));
                                    method = resolved.getMethod("", int.class, int.class);
                                    cache.put(-1684788807, method);
                                }
                                value2 = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            temp[index] = value2;
                        } else {
                            char current = chars[index];
                            char value2;
                            try {
                                Object[] callArgs = new Object[2];
                                callArgs[1] = (int) previous;
                                callArgs[0] = (int) current;
                                Map cache = ReflectionCache.methodCache;
                                Object method = cache.get(1722674808);
                                if (method == null) {
                                    Class resolved = (Class) ReflectionCache.resolveClass((char) Drawable.resolveOpacity(0, 0),
                                            41 - (ViewConfiguration.getJumpTapTimeout() >> 16),
                                            KeyEvent.getDeadChar(0, 0));
                                    method = resolved.getMethod("", int.class, int.class);
                                    cache.put(1722674808, method);
                                }
                                value2 = (Character) ((Method) method).invoke(null, callArgs);
                            } catch (Throwable e) {
                                failure = e;
                                break decode;
                            }
                            temp[index] = value2;
                        }
                        // The chain value is taken from the output just written. The cached call
                        // that follows is what moves mapping.index forward.
                        previous = temp[mapping.index];
                        try {
                            Object[] callArgs = {mapping, mapping};
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(2118166651);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) KeyEvent.getDeadChar(0, 0),
                                        (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                                        View.combineMeasuredStates(0, 0))).getMethod("", Object.class, Object.class);
                                cache.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, callArgs);
                        } catch (Throwable e) {
                            failure = e;
                            break decode;
                        }
                    }
                }

                // Rotates left by mode. For abcde with a mode of 2, the first two characters move
                // to the end, giving cdeab. mode must not exceed length.
                if (mode > 0) {
                    char[] temp = new char[length];
                    System.arraycopy(chars, 0, temp, 0, length);

                    int split = length - mode;
                    System.arraycopy(temp, 0, chars, split, mode);
                    System.arraycopy(temp, mode, chars, 0, split);
                }

                // Reverses the rotated text, so cdeab becomes baedc.
                if (flag) {
                    char[] temp = new char[length];
                    for (mapping.index = 0; mapping.index < length; mapping.index++) {
                        temp[mapping.index] = chars[length - mapping.index - 1];
                    }
                    stateCursor = (stateNext + 29) % 128;
                    chars = temp;
                }

                // On the odd-parity path each character is lowered by parts[2] and the index steps
                // on. With a parts[2] of 3, d becomes a.
                if (offset > 0) {
                    int cursorState = stateCursor;
                    stateNext = (cursorState + 25) % 128;
                    mapping.index = 0;
                    stateNext = (cursorState + 83) % 128;
                    while (true) {
                        int index = mapping.index;
                        if (index >= length) {
                            break;
                        }
                        int parity = stateCursor + 57;
                        stateNext = parity % 128;
                        if (parity % 2 == 0) {
                            chars[index] <<= parts[2];
                            index %= 0;
                        } else {
                            chars[index] -= parts[2];
                            index++;
                        }
                        mapping.index = index;
                    }
                }

                // The finished characters are returned through result[0], the same out-parameter
                // style that decodeIndexed uses.
                result[0] = new String(chars);
                return;
            }
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the checked throwable is thrown as it is.
        // Callers write throw sneakyThrow(...) so the compiler sees the statement end there, and
        // no RuntimeException is ever actually returned.
        throw (T) thrown;
    }
}
