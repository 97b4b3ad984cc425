/*
 * Serves a web bridge with static accessors that read values from a WebBridgeController and its
 * session, from the ConfigManager, ActivityTracker, ViewTouchTracker and ListenerRegistry
 * singletons, and from the SDK itself. It also has instance methods that act on argument lists
 * sent across the bridge. Several accessors do not call their target directly: they pass an
 * argument array and two integers to dispatch, which picks a handler from the sum of those
 * integers. decodeChars builds strings from a static key table that initKeys fills during class
 * initialization. Most methods also advance the shared counters sStateA and sStateB modulo 128,
 * and a few read those counters to choose an argument index.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdType;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * getArg and getList are called here without a qualifier and are not declared in this class, so
 * they come from JsBridgeArgs and pull typed entries out of bridge argument lists.
 */
public final class CharDecoder extends JsBridgeArgs {
    /**
     * sCounterA and sCounterB are read and written only inside decodeChars, and each update is
     * taken modulo 128, so the values stay within 0..127.
     */
    private static int sCounterA;

    /**
     * Source table for decodeChars, assigned by initKeys. decodeChars maps each entry through a
     * reflective one-int method and then copies out a slice of keys[1] chars starting at keys[0].
     */
    private static char[] sKeyChars;
    private static char sCharB;
    private static char sCharC;
    private static char sCharE;
    private static char sCharD;

    private static int sCounterB = 1;

    /**
     * sStateA starts at 1 in the static initializer and sStateB starts at 0. Accessors advance
     * them by fixed steps modulo 128, so both stay within 0..127.
     */
    private static int sStateA;

    private static int sStateB;

    /**
     * The keys sum to -1642786199 + 1642786201 = 2, so dispatch runs getSessionString and returns
     * the controller's session id. The millisecond time passed last has no effect on which case is
     * chosen.
     */
    public static String getStringF(WebBridgeController controller) {
        return (String) dispatch(new Object[]{controller}, -1642786199, 1642786201, (int) System.currentTimeMillis());
    }

    /**
     * Returns the name held by the controller's config holder.
     */
    public static String getNameFrom(WebBridgeController controller) {
        sStateB = (sStateA + 75) % 128;
        String name = controller.getConfigHolder().getName();
        int __x = sStateB + 61;
        sStateA = __x % 128;
        if (__x % 2 == 0) {
            throw null;
        }
        return name;
    }

    /**
     * Returns whatever Activity the ActivityTracker singleton currently holds.
     */
    public static Activity getCurrentActivity() {
        sStateB = (sStateA + 91) % 128;
        Activity activity = ActivityTracker.getInstance().getCurrentActivity();
        int __x = sStateA + 69;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            int trap = 45 / 0;
        }
        return activity;
    }

    /**
     * Returns the sample rate held by the ConfigManager singleton.
     */
    public static double getCachedDouble() {
        int __x = sStateA + 61;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            ConfigManager.getInstance().getSampleRate();
            throw null;
        }
        return ConfigManager.getInstance().getSampleRate();
    }

    /**
     * The keys sum to -815924521 + 815924524 = 3, so dispatch reaches case 3 and returns the
     * controller's SessionManager typed as Object.
     */
    public static Object getObjectA(WebBridgeController controller) {
        return dispatch(new Object[]{controller}, -815924521, 815924524, (int) System.currentTimeMillis());
    }

    /**
     * Returns the SDK version string reported by IronSourceAdQuality.
     */
    public static String getSdkVersion() {
        int __x = sStateA + 109;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            IronSourceAdQuality.getSDKVersion();
            throw null;
        }
        return IronSourceAdQuality.getSDKVersion();
    }

    /**
     * Creates a new ViewHandler on each call; no instance is shared.
     */
    public static ViewHandler newViewHandler() {
        ViewHandler viewHandler = new ViewHandler();
        int __x = sStateB + 89;
        sStateA = __x % 128;
        if (__x % 2 == 0) {
            int trap = 3 / 0;
        }
        return viewHandler;
    }

    static {
        // sStateA is set before initKeys so the counter pair starts from a known value. initKeys
        // runs here so that sKeyChars is filled before any decodeChars call; decodeChars copies
        // from that table with arraycopy.
        sStateA = 1;
        initKeys();
        SystemClock.elapsedRealtime();
        MotionEvent.axisFromString("");
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", '0', 0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getFadingEdgeLength();
        View.resolveSizeAndState(0, 0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getLongPressTimeout();
        int i = sStateB + 29;
        sStateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Returns the enabled flag held by the ConfigManager singleton.
     */
    public static boolean isEnabled() {
        sStateB = (sStateA + 93) % 128;
        boolean enabled = ConfigManager.getInstance().isEnabled();
        int __x = sStateA + 59;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            throw null;
        }
        return enabled;
    }

    /**
     * Creates a new EventHandler on each call and only advances sStateB.
     */
    public static EventHandler newEventHandler() {
        EventHandler eventHandler = new EventHandler();
        sStateB = (sStateA + 107) % 128;
        return eventHandler;
    }

    /**
     * Delegates to WebBridgeController.dispatch, passing the controller as the sole array element
     * and its identity hash last. The result is cast to JSONObject, so any other result type
     * raises ClassCastException here.
     */
    public static JSONObject getJsonFrom(WebBridgeController controller) {
        int __x = sStateA + 77;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            WebBridgeController.dispatch(new Object[]{controller}, -784155605, 784155606, System.identityHashCode(controller));
            throw null;
        }
        JSONObject json = (JSONObject) WebBridgeController.dispatch(new Object[]{controller}, -784155605, 784155606, System.identityHashCode(controller));
        int __y = sStateA + 73;
        sStateB = __y % 128;
        if (__y % 2 != 0) {
            int trap = 49 / 0;
        }
        return json;
    }

    /**
     * Creates a new WebBridgeHandler on each call.
     */
    public static WebBridgeHandler newWebBridgeHandler() {
        WebBridgeHandler webBridgeHandler = new WebBridgeHandler();
        sStateB = (sStateA + 75) % 128;
        return webBridgeHandler;
    }

    /**
     * Creates a new DataHandler on each call.
     */
    public static DataHandler newDataHandler() {
        DataHandler dataHandler = new DataHandler();
        int __x = sStateA + 53;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            throw null;
        }
        return dataHandler;
    }

    /**
     * Returns the value of StringDecryptor.elapsedRealtime().
     */
    public static long getLongValue() {
        int __x = sStateA + 27;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            StringDecryptor.elapsedRealtime();
            throw null;
        }
        return StringDecryptor.elapsedRealtime();
    }

    /**
     * Returns the ready flag held by the ConfigManager singleton.
     */
    public static boolean isReady() {
        sStateB = (sStateA + 101) % 128;
        boolean ready = ConfigManager.getInstance().isReady();
        int __x = sStateB + 19;
        sStateA = __x % 128;
        if (__x % 2 == 0) {
            int trap = 82 / 0;
        }
        return ready;
    }

    /**
     * Returns the SDK version string stored on the controller's session; the session is read
     * before the parity check.
     */
    public static String getStringE(WebBridgeController controller) {
        int __x = sStateA + 79;
        sStateB = __x % 128;
        int i = __x % 2;
        String label = controller.getSession().getSdkVersion();
        if (i != 0) {
            int trap = 58 / 0;
        }
        return label;
    }

    /**
     * Returns the token stored on the controller's session.
     */
    public static String getStringD(WebBridgeController controller) {
        int __x = sStateB + 61;
        sStateA = __x % 128;
        int i = __x % 2;
        String key = controller.getSession().getToken();
        if (i == 0) {
            int trap = 13 / 0;
        }
        return key;
    }

    /**
     * Passes the session to SessionManager.dispatch along with its identity hash and casts the
     * result to String; both branches make the same call.
     */
    public static String getStringC(WebBridgeController controller) {
        int __x = sStateA + 71;
        sStateB = __x % 128;
        int i = __x % 2;
        SessionManager session = controller.getSession();
        String value;
        if (i != 0) {
            value = (String) SessionManager.dispatch(new Object[]{session}, -997772740, 997772742, System.identityHashCode(session));
            int trap = 65 / 0;
        } else {
            value = (String) SessionManager.dispatch(new Object[]{session}, -997772740, 997772742, System.identityHashCode(session));
        }
        return value;
    }

    /**
     * Reads the timestamp of the record returned by getConfig. If that record is null, this line
     * raises NullPointerException.
     */
    public static long getTimestamp() {
        sStateB = (sStateA + 3) % 128;
        long timestamp = getConfig().getTimestamp();
        int __x = sStateA + 69;
        sStateB = __x % 128;
        if (__x % 2 != 0) {
            throw null;
        }
        return timestamp;
    }

    /**
     * Returns the last touch record held by the ViewTouchTracker singleton. getTimestamp and
     * buildPayload both read their values from this record.
     */
    private static RequestParams getConfig() {
        sStateB = (sStateA + 25) % 128;
        RequestParams params = ViewTouchTracker.getInstance().getLastTouch();
        int __x = sStateB + 113;
        sStateA = __x % 128;
        if (__x % 2 == 0) {
            throw null;
        }
        return params;
    }

    /**
     * The keys sum to 2136266464 - 2136266463 = 1, so dispatch runs getManagerValue and returns
     * the ConfigManager snapshot cast to JSONObject.
     */
    public static JSONObject getJsonSnapshot() {
        return (JSONObject) dispatch(new Object[0], 2136266464, -2136266463, (int) System.currentTimeMillis());
    }

    /**
     * The keys sum to 0, which matches no case in dispatch, so its default branch runs. The array
     * is laid out as this, controller, list and context at indices 0 to 3, and that branch reads
     * indices 1 to 3.
     */
    public final Object execute(WebBridgeController controller, List<Object> list, CallContext callContext) {
        return dispatch(new Object[]{this, controller, list, callContext}, -135673756, 135673756, System.identityHashCode(this));
    }

    /**
     * Reads the event name from index 0 and the parameter list from index 1, then hands both to
     * the registered listener if there is one. Null is returned whether or not a listener exists.
     */
    public final Object notifyListener(List<Object> list) {
        String name = getArg(list, 0, String.class);
        List<Object> params = getList(list, 1);
        BridgeListener listener = ListenerRegistry.getInstance().getListener();
        if (listener != null) {
            int i = sStateB + 75;
            sStateA = i % 128;
            if (i % 2 == 0) {
                listener.onEvent(name, params);
                int trap = 12 / 0;
            } else {
                listener.onEvent(name, params);
            }
        }
        int i = sStateB + 55;
        sStateA = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Converts an integer argument through ISAdQualityAdType.fromInt and returns the enum
     * constant's name in lower case. The argument index follows the parity of sStateB + 111: with
     * sStateB 0 the sum is 111, which is odd, so index 0 is read; with sStateB 1 the sum is 112,
     * so index 1 is read. A null argument fails at intValue.
     */
    public static String getAdTypeName(List<Object> list) {
        int i = sStateB + 111;
        sStateA = i % 128;
        String name = ISAdQualityAdType.fromInt((i % 2 == 0 ? getArg(list, 1, Integer.class)
                : getArg(list, 0, Integer.class)).intValue()).name().toLowerCase();
        int i1 = sStateB + 3;
        sStateA = i1 % 128;
        if (i1 % 2 == 0) {
            int trap = 92 / 0;
        }
        return name;
    }

    /**
     * Writes a string value into SettingsStore under a key built by decodeChars. The value is read
     * from index 0 when sStateB + 9 is odd and from index 1 when it is even. Null is returned.
     */
    public static Object storeValue(List<Object> list) {
        int i = sStateB + 9;
        sStateA = i % 128;
        String key;
        Object value;
        if (i % 2 == 0) {
            int[] keys = {};
            Object[] out = new Object[1];
            decodeChars("", false, keys, out);
            // intern makes repeated builds of the same key share one String instance.
            key = ((String) out[0]).intern();
            value = getArg(list, 1, String.class);
        } else {
            int[] keys = {};
            Object[] out = new Object[1];
            decodeChars("", true, keys, out);
            key = ((String) out[0]).intern();
            value = getArg(list, 0, String.class);
        }
        SettingsStore.put(key, (String) value);
        int i1 = sStateB + 83;
        sStateA = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return null;
    }

    /**
     * Passes an event name and a JSONObject to controller.dispatchEvent. The name comes from index
     * 0 when sStateB + 83 is odd and from index 1 when it is even; the JSONObject always comes
     * from index 1.
     */
    public static Object forwardJson(WebBridgeController controller, List<Object> list) {
        int i = sStateB + 83;
        sStateA = i % 128;
        controller.dispatchEvent((i % 2 == 0 ? getArg(list, 1, String.class) : getArg(list, 0, String.class)), getArg(list, 1, JSONObject.class));
        return null;
    }

    /**
     * This is case 4 of dispatch. It copies the id, name, timestamp and data of the last touch
     * record into JsonUtils.createPayload and returns the resulting JSON.
     */
    private static Object buildPayload(Object[] objArr) {
        int i = sStateA + 93;
        sStateB = i % 128;
        if (i % 2 != 0) {
            RequestParams config = getConfig();
            JsonUtils.createPayload(config.getId(), config.getName(), config.getTimestamp(), config.getData());
            throw null;
        }
        RequestParams config = getConfig();
        JSONObject payload = JsonUtils.createPayload(config.getId(), config.getName(), config.getTimestamp(), config.getData());
        sStateA = (sStateB + 41) % 128;
        return payload;
    }

    /**
     * This is case 2 of dispatch. It takes the controller from objArr[0] and returns the id of its
     * session.
     */
    private static Object getSessionString(Object[] objArr) {
        WebBridgeController controller = (WebBridgeController) objArr[0];
        int i = sStateA + 91;
        sStateB = i % 128;
        int i1 = i % 2;
        SessionManager session = controller.getSession();
        if (i1 != 0) {
            session.getSessionId();
            throw null;
        }
        String id = session.getSessionId();
        int i2 = sStateB + 109;
        sStateA = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return id;
    }

    /**
     * Returns the scope object held by the controller.
     */
    public static Object getObjectFromCtrl(WebBridgeController controller) {
        int i = sStateB + 119;
        sStateA = i % 128;
        if (i % 2 == 0) {
            controller.getScope();
            throw null;
        }
        return controller.getScope();
    }

    /**
     * This is case 1 of dispatch and returns the snapshot held by the ConfigManager singleton.
     */
    private static Object getManagerValue(Object[] objArr) {
        int i = sStateB + 107;
        sStateA = i % 128;
        if (i % 2 == 0) {
            ConfigManager.getInstance().getSnapshot();
            throw null;
        }
        return ConfigManager.getInstance().getSnapshot();
    }

    /**
     * The keys sum to 1542028754 - 1542028750 = 4, so dispatch runs buildPayload and returns JSON
     * built from the last touch record.
     */
    public static JSONObject getCurrentJson() {
        return (JSONObject) dispatch(new Object[0], 1542028754, -1542028750, (int) System.currentTimeMillis());
    }

    /**
     * The cast to the type parameter T is unchecked, so any Throwable, checked or not, is thrown
     * unchanged without wrapping. The RuntimeException return type lets callers write throw
     * rethrow(e) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    // Builds a string from sKeyChars using the offset, length, shift and rotation held in keys.
    private static void decodeChars(String str, boolean isEncrypted, int[] keys, Object[] out) {
        // Every Throwable, including checked reflection exceptions, reaches rethrow at the end, so
        // this method needs no throws clause.
        try {
            Object content = str;
            // When str is null there are no flag bytes, and the per-char step below is skipped
            // entirely.
            if (str != null) {
                int i = sCounterA + 27;
                sCounterB = i % 128;
                if (i % 2 == 0) {
                    content = str.getBytes("ISO-8859-1");
                    int i2 = 29 / 0;
                } else {
                    // ISO-8859-1 encodes each char below 256 as one byte, so byte i lines up with
                    // output char i; str therefore needs at least keys[1] chars.
                    content = str.getBytes("ISO-8859-1");
                }
            }
            byte[] encryptedBytes = (byte[]) content;
            IndexHolder reusableInt = new IndexHolder();

            // keys must hold at least four ints: the start in the table, the output length, a
            // shift to subtract and a rotation count.
            int keyOffset = keys[0];
            int length = keys[1];
            int keyShift = keys[2];
            int rotation = keys[3];

            char[] selectedKeys = sKeyChars;

            // When the table is set, each entry is first mapped through a reflective one-int
            // method into a new array, so sKeyChars itself is left unchanged.
            if (selectedKeys != null) {
                int keyLength = selectedKeys.length;
                char[] intCharKeys = new char[keyLength];
                for (int i3 = 0; i3 < keyLength; i3++) {
                    char intCharKey = selectedKeys[i3];

                    Object decoded;
                    try {
                        Object[] args = {(int) intCharKey};
                        Map cache = ReflectionCache.methodCache;
                        // Each Method is looked up once and cached in ReflectionCache.methodCache
                        // under a fixed int key, so later calls skip loadClass and getMethod.
                        Object method = cache.get(2056900910);
                        if (method == null) {
                            float scrollFriction = ViewConfiguration.getScrollFriction();
                            method = ((Class) ReflectionCache.loadClass((char) ((scrollFriction > 0.0f ? 1 : (scrollFriction == 0.0f ? 0 : -1)) - 1), TextUtils.indexOf("", "", 0, 0) + 41, ViewConfiguration.getKeyRepeatTimeout() >> 16)).getMethod("", int.class);
                            cache.put(2056900910, method);
                        }
                        decoded = ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }

                    intCharKeys[i3] = (Character) decoded;
                }
                selectedKeys = intCharKeys;
            }

            char[] decodedChars = new char[length];
            // Copies keys[1] chars starting at index keys[0]. If keyOffset + length runs past the
            // end of the table, arraycopy throws IndexOutOfBoundsException.
            System.arraycopy(selectedKeys, keyOffset, decodedChars, 0, length);
            if (encryptedBytes != null) {
                char[] processedChars = new char[length];
                // lastChar holds the previous output char, starting at 0, so each output char
                // depends on every char before it and the positions must be processed in order.
                char lastChar = 0;

                for (reusableInt.index = 0; reusableInt.index < length; ) {
                    sCounterB = (sCounterA + 97) % 128;

                    Object result;
                    // A flag byte equal to 1 selects one two-int method and any other byte selects
                    // the other. Both methods take the current table char and lastChar.
                    if (encryptedBytes[reusableInt.index] == 1) {
                        char decodedChar = decodedChars[reusableInt.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) decodedChar;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(-1684788807);
                            if (method == null) {
                                Class targetClass = (Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMinimumFlingVelocity() >> 16), 41 - View.MeasureSpec.getMode(0), -1 - TextUtils.indexOf("", '0'));
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = targetClass.getMethod("", paramTypes);
                                cache.put(-1684788807, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                    } else {
                        char decodedChar2 = decodedChars[reusableInt.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) lastChar;
                            args[0] = (int) decodedChar2;
                            Map cache = ReflectionCache.methodCache;
                            Object method = cache.get(1722674808);
                            if (method == null) {
                                float complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f);
                                float maxVolume = AudioTrack.getMaxVolume();
                                Class targetClass = (Class) ReflectionCache.loadClass((char) (complexToFraction > 0.0f ? 1 : (complexToFraction == 0.0f ? 0 : -1)), (maxVolume > 0.0f ? 1 : (maxVolume == 0.0f ? 0 : -1)) + 40, Color.alpha(0));
                                Class[] paramTypes = new Class[2];
                                paramTypes[1] = paramTypes[0] = int.class;
                                method = targetClass.getMethod("", paramTypes);
                                cache.put(1722674808, method);
                            }
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause == null) {
                                throw e;
                            }
                            throw cause;
                        }
                    }
                    processedChars[reusableInt.index] = (Character) result;
                    lastChar = processedChars[reusableInt.index];

                    // Advances reusableInt.index
                    try {
                        // The for header has no update step, so the loop moves forward only when
                        // this call changes the shared IndexHolder; both arguments are that same
                        // object.
                        Object[] args = {reusableInt, reusableInt};
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(2118166651);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24), (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 41, TextUtils.getCapsMode("", 0, 0))).getMethod("", Object.class, Object.class);
                            cache.put(2118166651, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause == null) {
                            throw e;
                        }
                        throw cause;
                    }
                }
                decodedChars = processedChars;
            }
            // Rotates the chars left by rotation. With length 5 and rotation 2, chars 2..4 move to
            // 0..2 and chars 0..1 move to 3..4, so "abcde" becomes "cdeab". A rotation larger than
            // length makes firstPartLength negative, and arraycopy then throws.
            if (rotation > 0) {
                char[] lastToken = new char[length];
                System.arraycopy(decodedChars, 0, lastToken, 0, length);
                int firstPartLength = length - rotation;
                System.arraycopy(lastToken, 0, decodedChars, firstPartLength, rotation);
                System.arraycopy(lastToken, rotation, decodedChars, 0, firstPartLength);
            }
            // Reverses the chars: output i takes input length - 1 - i, so with length 3 "abc"
            // becomes "cba".
            if (isEncrypted) {
                char[] encryptedChars = new char[length];

                for (reusableInt.index = 0; reusableInt.index < length; ) {
                    encryptedChars[reusableInt.index] = decodedChars[(length - reusableInt.index) - 1];
                    reusableInt.index++;
                }
                decodedChars = encryptedChars;
            }
            // Subtracts keys[2], which equals keyShift, from every char with char wraparound. With
            // a shift of 3, 'd' (100) becomes 'a' (97).
            if (keyShift > 0) {
                sCounterA = (sCounterB + 103) % 128;
                for (reusableInt.index = 0; reusableInt.index < length; ) {
                    sCounterB = (sCounterA + 61) % 128;

                    decodedChars[reusableInt.index] = (char) (decodedChars[reusableInt.index] - keys[2]);
                    reusableInt.index++;
                }
            }
            // The result is returned through out[0], which every caller reads right after the
            // call.
            out[0] = new String(decodedChars);
        } catch (Throwable e) {
            throw rethrow(e);
        }
    }

    /**
     * Assigns the key table and four char constants; of these, decodeChars reads only sKeyChars.
     */
    static void initKeys() {
        sKeyChars = new char[]{};
        sCharB = (char) 35282;
        sCharD = (char) 64539;
        sCharC = (char) 52775;
        sCharE = (char) 56488;
    }

    // The mixed bit expression reduces to the sum of ord_key and ord_args_count, which selects the handler.
    public static Object dispatch(Object[] args, int ord_key, int ord_args_count, int ord_args_offset) {
        int i7 = ~ord_key;
        // Checking all eight combinations of one bit from each argument confirms the sum, with int
        // wraparound, and shows that ord_args_offset cancels out. For example, getObjectA passes
        // -815924521 and 815924524, which gives 3.
        int key = ord_key * 236 + ord_args_count * 471 + (~(~ord_args_offset | i7) | ord_args_count) * -235
                + (~(i7 | ord_args_offset) | ord_args_count) * -470
                + (~(ord_key | ~ord_args_count) | ~(ord_args_count | i7 | ord_args_offset)) * 235;
        Object obj;
        // Key 1 returns the ConfigManager snapshot, key 2 the session id, key 3 the SessionManager
        // and key 4 the touch payload. Any other key runs the AdUnit branch, which expects the
        // four-element layout that execute builds.
        switch (key) {
            case 1:
                obj = getManagerValue(args);
                break;
            case 2:
                obj = getSessionString(args);
                break;
            case 3: {
                WebBridgeController controller = (WebBridgeController) args[0];
                sStateA = (sStateB + 65) % 128;
                obj = controller.getSession();
                sStateA = (sStateB + 5) % 128;
                break;
            }
            case 4:
                obj = buildPayload(args);
                break;
            default: {
                final WebBridgeController controller = (WebBridgeController) args[1];
                List<Object> args2 = (List<Object>) args[2];
                final CallContext callContext = (CallContext) args[3];
                sStateB = (sStateA + 95) % 128;

                // When no AdUnit is present, nothing is posted and null is returned.
                final AdUnit adUnit = getArg(args2, 0, AdUnit.class);

                if (adUnit != null) {
                    // invoke runs inside the Runnable handed to controller.post rather than within
                    // this call. The captured variables must be final so the anonymous class can
                    // read them.
                    controller.post(new Runnable() {
                        @Override
                        public void run() {
                            adUnit.invoke(controller, callContext);
                        }
                    });
                    sStateA = (sStateB + 35) % 128;
                }
                obj = null;
                break;
            }
        }
        return obj;
    }

}
