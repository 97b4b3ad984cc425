/*
 * Serves a script bridge that stores and returns a handler's page and device strings, such as
 * network, country code, carrier, user agent, platform, ad id, bundle id, app name, device id, SDK
 * version, page title and page URL. In call, the function name is first narrowed by its hashCode,
 * then confirmed against a name decoded at run time by decodeString or decodeKeyedString. The
 * match becomes an index, and a second switch turns that index into a field read, a field write or
 * a JSON snapshot. Both decoders look up their per-character helper methods by reflection and keep
 * them in the shared ReflectionCache.methods map. The static masks and seed that the decoders read
 * are set by initKeys from the static initializer before any decode can run. The static dispatch
 * method gives an Object[]-based path to a few of the same fields.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Each instance holds one set of bridge values; the instance fields are only written through call,
 * dispatch and the private setters, and this class has no synchronization of its own.
 */
public class WebBridgeHandler extends JsBridgeArgs implements ScriptFunction {
    /**
     * The four static cipher values are read only by the two decoders, which XOR each of them with
     * a fixed constant before use, so they have to be assigned by initKeys before the first
     * decode.
     */
    private static char cipherMaskChar;
    private static long cipherMaskLong;
    private static long decodeSeed;
    private static int cipherMaskInt;
    /**
     * Plain string slots for the values a script sets; each starts as null until its setter runs,
     * and a getter called before that returns null.
     */
    private String deviceId;
    private String countryCode;
    private String bundleId;
    private String network;
    private String platform;
    private String pageUrl;
    private String sdkVersion;
    private String adId;
    private String appName;
    private String userAgent;
    private String carrier;
    private String pageTitle;

    static {
        // Runs when the class is initialized, so decodeSeed and the three masks are in place
        // before call or either decoder can read them.
        initKeys();
    }

    // Decodes an encoded string through reflectively loaded cipher steps; the result is stored in result[0]
    private static void decodeString(String encoded, int offset, Object[] result) {
        // The decoded buffer carries a four-character key ahead of the payload, so the loop starts
        // at index 4 and only the characters after the key are returned. Each payload character is
        // XORed with one of the four key characters and then passed through a reflected transform.
        try {
            char[] chars = encoded != null ? encoded.toCharArray() : null;
            ByteDecoder state = new ByteDecoder();
            // The seed handed to ByteDecoder.decode is decodeSeed XORed with a constant, so
            // changing either one changes every decoded name.
            char[] decoded = ByteDecoder.decode(decodeSeed ^ 0xd884b4dd843f4021L, chars, offset);
            state.index = 4;
            // Nothing in this loop body increments state.index itself; the loop ends only because
            // the reflected advance method, which gets state, moves the index forward.
            while (state.index < decoded.length) {
                int position = state.index;
                int shifted = state.offset = position - 4;
                // The key character is chosen by position % 4, cycling through the four leading
                // characters; for example position 6 XORs decoded[6] with decoded[2], and shifted
                // becomes 2.
                long mixed = decoded[position] ^ decoded[position % 4];
                long shiftedLong = shifted;
                long seed = decodeSeed;
                try {
                    // Reflected methods are cached under fixed integer keys in the shared map, so
                    // the class lookup and getMethod run only on the first miss for each key, and
                    // later characters reuse the cached Method.
                    Map cache = ReflectionCache.methods;
                    Object transform = cache.get(597238440);
                    if (transform == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) ((scrollFriction > 0.0F ? 1
                                : scrollFriction == 0.0F ? 0 : -1) - 1), 41 - TextUtils.getCapsMode("", 0, 0),
                                TextUtils.getTrimmedLength(""));
                        transform = owner.getMethod("", long.class, long.class, long.class);
                        cache.put(597238440, transform);
                    }
                    // The transform gets the XORed character, the payload offset and the raw
                    // decodeSeed, and its returned Character overwrites the buffer slot in place.
                    decoded[position] = (Character) ((Method) transform).invoke(null, mixed, shiftedLong, seed);
                    // The advance step is cached and invoked in the same way as the transform; it
                    // receives the same state object as both arguments.
                    Object advance = cache.get(-1753153923);
                    if (advance == null) {
                        char c = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        advance = ((Class<?>) ReflectionCache.loadClass(c,
                                41 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1),
                                complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-1753153923, advance);
                    }
                    ((Method) advance).invoke(null, state, state);
                } catch (Throwable e) {
                    // Method.invoke wraps an exception thrown inside the target in an
                    // InvocationTargetException, so the cause is rethrown when present and callers
                    // see the underlying error instead of the reflection wrapper.
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // Skips the four key characters; the result is always three or more characters shorter
            // than the decoded buffer, which must therefore hold at least four characters.
            result[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable thrown) {
            // Any throwable, checked ones included, leaves the method unchanged through
            // sneakyThrow, so callers do not have to declare or catch checked exceptions from the
            // reflective calls.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes an encoded string with a key and a substitution table; the result is stored in result[0]
    private static void decodeKeyedString(char seed, String encoded, String key, int adjust, String table,
            Object[] result) {
        // A null key, table or encoded input ends in a NullPointerException at the first .length
        // access, rethrown unchanged through sneakyThrow. The key needs at least four characters
        // because keyCopy[index % 4] is read, and the table needs at least three because
        // tableCopy[2] is adjusted.
        try {
            char[] tableChars = table != null ? table.toCharArray() : null;
            char[] keyChars = key != null ? key.toCharArray() : null;
            char[] encodedChars = encoded != null ? encoded.toCharArray() : null;
            CipherState state = new CipherState();
            int keyLength = keyChars.length;
            char[] keyCopy = new char[keyLength];
            int tableLength = tableChars.length;
            char[] tableCopy = new char[tableLength];
            // The key and table are copied before any change, so the caller's strings stay
            // untouched and every call starts again from the same key and table.
            System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
            System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
            // The seed alters only the first key character, and adjust alters only the third table
            // character; these two changes are the only way that calls with the same strings
            // produce different output.
            keyCopy[0] ^= seed;
            tableCopy[2] += (char) adjust;
            int length = encodedChars.length;
            char[] output = new char[length];
            state.index = 0;
            // One output character is produced per encoded character, so the result is exactly as
            // long as the encoded input.
            while (state.index < length) {
                try {
                    Map cache = ReflectionCache.methods;
                    Object tableIndexMethod = cache.get(-1314803452);
                    if (tableIndexMethod == null) {
                        tableIndexMethod = ((Class<?>) ReflectionCache.loadClass((char) KeyEvent.getDeadChar(0, 0),
                                (android.os.Process.myTid() >> 22) + 41, TextUtils.lastIndexOf("", '0', 0) + 1))
                                .getMethod("", Object.class);
                        cache.put(-1314803452, tableIndexMethod);
                    }
                    // Both indices are derived from the shared state object by cached reflected
                    // methods. They are used directly as array indices, so they have to stay
                    // inside the table and key bounds.
                    int tableIndex = (Integer) ((Method) tableIndexMethod).invoke(null, state);
                    Object keyIndexMethod = cache.get(-1526154365);
                    if (keyIndexMethod == null) {
                        keyIndexMethod = ((Class<?>) ReflectionCache.loadClass(
                                (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                                41 - View.resolveSize(0, 0), KeyEvent.normalizeMetaState(0)))
                                .getMethod("", Object.class);
                        cache.put(-1526154365, keyIndexMethod);
                    }
                    int keyIndex = (Integer) ((Method) keyIndexMethod).invoke(null, state);
                    // Multiplies the key character at index % 4 by 32718; for example, with
                    // state.index 5 the key character at index 1 is used, and a value of 65 gives
                    // 2126670. The int product does not overflow for any char value, since 65535 *
                    // 32718 stays below Integer.MAX_VALUE.
                    int keyProduct = keyCopy[state.index % 4] * 32718;
                    char tableChar = tableCopy[tableIndex];
                    // The step method receives the state, the key product and the chosen table
                    // character, and it leaves its result in state.value, which is read a few
                    // lines below.
                    Object step = cache.get(-1507746399);
                    if (step == null) {
                        char red = (char) Color.red(0);
                        int classIndex = 41 - Color.green(0);
                        float pointLength = PointF.length(0.0F, 0.0F);
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass(red, classIndex,
                                pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
                        step = owner.getMethod("", Object.class, int.class, int.class);
                        cache.put(-1507746399, step);
                    }
                    ((Method) step).invoke(null, state, keyProduct, (int) tableChar);
                    // A second product from the key character at keyIndex is mixed with the table
                    // character by another reflected method, and the result replaces the table
                    // entry at keyIndex. The table therefore changes as decoding goes on, and each
                    // later character depends on all the earlier ones.
                    int nextProduct = keyCopy[keyIndex] * 32718;
                    char nextTableChar = tableCopy[tableIndex];
                    Object mix = cache.get(692620018);
                    if (mix == null) {
                        Class<?> owner = (Class<?>) ReflectionCache.loadClass((char) View.MeasureSpec.makeMeasureSpec(0, 0),
                                41 - KeyEvent.getDeadChar(0, 0), View.resolveSize(0, 0));
                        mix = owner.getMethod("", int.class, int.class);
                        cache.put(692620018, mix);
                    }
                    tableCopy[keyIndex] = (Character) ((Method) mix).invoke(null, nextProduct, (int) nextTableChar);
                    // Writes state.value back into the key at keyIndex and uses the same value as
                    // this position's XOR key.
                    char keyChar = keyCopy[keyIndex] = state.value;
                    int position = state.index;
                    // The output character is the key character XORed with the encoded character
                    // and with the three static masks, each first XORed with the same constant;
                    // the char cast keeps only the low 16 bits of the combined value.
                    output[position] = (char) (int) (keyChar ^ encodedChars[position]
                            ^ (cipherMaskLong ^ 0xf20a7874c5038866L)
                            ^ (int) (cipherMaskInt ^ 0xf20a7874c5038866L)
                            ^ (char) (int) (cipherMaskChar ^ 0xf20a7874c5038866L));
                    // The index is advanced only after the output slot is written, so an exception
                    // inside the loop leaves the remaining output unfilled and nothing is stored
                    // in result.
                    state.index = position + 1;
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
            // The string is placed in result[0] only when every character decoded, so on failure
            // the caller's array keeps its previous content.
            result[0] = new String(output);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Stores into pageUrl, the field that getPageUrl returns for index 23; call reaches this
     * setter through index 22.
     */
    private void setPageTitleInternal(String value) {
        this.pageUrl = value;
    }

    private String getNetwork() {
        return this.network;
    }

    private String getAdId() {
        return this.adId;
    }

    private String getSdkVersion() {
        return this.sdkVersion;
    }

    private String getDeviceId() {
        return this.deviceId;
    }

    private void setNetwork(String network) {
        this.network = network;
    }

    private void setCountryCode(String countryCode) {
        this.countryCode = countryCode;
    }

    private void setAppName(String appName) {
        this.appName = appName;
    }

    private void setAdId(String adId) {
        this.adId = adId;
    }

    private void setSdkVersion(String ironSourceSdkVersion) {
        this.sdkVersion = ironSourceSdkVersion;
    }

    private void setUserAgent(String userAgent) {
        this.userAgent = userAgent;
    }

    /**
     * Stores into pageTitle, the field that getPageTitle returns for index 21; call reaches this
     * setter through index 20.
     */
    private void setPageTitle(String cacheDir) {
        this.pageTitle = cacheDir;
    }

    private void setBundleId(String bundleId) {
        this.bundleId = bundleId;
    }

    private String getCountryCode() {
        return this.countryCode;
    }

    private String getUserAgent() {
        return this.userAgent;
    }

    private Object getPageTitle() {
        return this.pageTitle;
    }

    /**
     * Builds a snapshot of nine of the stored values; carrier, pageTitle and pageUrl are not
     * included. JSONObject.putOpt does nothing when the value is null, so an unset field is left
     * out rather than written as JSON null.
     */
    private JSONObject toJson() {
        JSONObject json = new JSONObject();
        try {
            // The keys come from JsonKeys; changing one of those constants changes the JSON that
            // every caller of index 24 receives.
            json.putOpt(JsonKeys.NETWORK, getNetwork());
            json.putOpt(JsonKeys.USER_AGENT, getUserAgent());
            json.putOpt(JsonKeys.COUNTRY_CODE, getCountryCode());
            json.putOpt(JsonKeys.PLATFORM, getPlatform());
            json.putOpt(JsonKeys.AD_ID, getAdId());
            json.putOpt(JsonKeys.BUNDLE_ID, getBundleId());
            json.putOpt(JsonKeys.APP_NAME, getAppName());
            json.putOpt(JsonKeys.DEVICE_ID, getDeviceId());
            json.putOpt(JsonKeys.SDK_VERSION, getSdkVersion());
        } catch (JSONException ignored) {
        }
        // A JSONException at any put is swallowed, so the caller may get an object with only the
        // keys added before the failure.
        return json;
    }

    private String getPlatform() {
        return this.platform;
    }

    private Object getPageUrl() {
        return this.pageUrl;
    }

    private Object getCarrier() {
        return this.carrier;
    }

    private void setCarrierInfo(String value) {
        this.carrier = value;
    }

    private void setPlatform(String value) {
        this.platform = value;
    }

    private String getBundleId() {
        return this.bundleId;
    }

    private void setDeviceId(String value) {
        this.deviceId = value;
    }

    private String getAppName() {
        return this.appName;
    }

    // The selector always evaluates to first + second
    public static Object dispatch(Object[] args, int first, int second, int salt) {
        // args[0] must be a WebBridgeHandler, and the store paths also cast args[1] to String, so
        // a wrong type throws ClassCastException. A selector of 1 stores the carrier, 2 returns
        // sdkVersion, 3 stores sdkVersion and 4 returns appName; any other value stores bundleId.
        int notSecond = ~second;
        int notSalt = ~salt;
        int notFirst = ~first;
        // Traced for first 1, second 1 and salt 0: the two -958 terms give -1916, the first OR
        // term is 1 and adds 959, ~(second | first) is -2 and adds 1918, and the last OR term is
        // -1 and adds -959. The total is 2, which selects loadSdkVersion.
        int selector = first * -958 + second * -958
                + (~(notSecond | notSalt) | ~(notFirst | salt) | ~(notSalt | first)) * 959
                + ~(second | first) * -959
                + (~(first | salt) | (~(notFirst | notSalt) | ~(notSecond | salt))) * 959;
        // The nested conditionals test the values 1 to 4 in order, and any unmatched selector
        // falls through to storeBundleId.
        return selector != 1 ? selector != 2 ? selector != 3 ? selector != 4 ? storeBundleId(args)
                : loadAppName(args) : storeSdkVersion(args) : loadSdkVersion(args) : storeCarrier(args);
    }

    private static Object storeCarrier(Object[] args) {
        // Writes the handler's carrier field directly, skipping setCarrierInfo; it returns null
        // like the other store helpers.
        WebBridgeHandler handler = (WebBridgeHandler) args[0];
        String value = (String) args[1];
        handler.carrier = value;
        return null;
    }

    private static Object loadSdkVersion(Object[] args) {
        WebBridgeHandler handler = (WebBridgeHandler) args[0];
        return handler.sdkVersion;
    }

    private static Object storeSdkVersion(Object[] args) {
        WebBridgeHandler handler = (WebBridgeHandler) args[0];
        String value = (String) args[1];
        handler.sdkVersion = value;
        return null;
    }

    private static Object loadAppName(Object[] args) {
        WebBridgeHandler handler = (WebBridgeHandler) args[0];
        return handler.appName;
    }

    private static Object storeBundleId(Object[] args) {
        WebBridgeHandler handler = (WebBridgeHandler) args[0];
        String value = (String) args[1];
        handler.bundleId = value;
        return null;
    }

    @Override
    public final Object call(java.lang.String functionName, java.util.List<Object> args, com.ironsource.adqualitysdk.sdk.bridge.ScriptScope scopeObj) {
        // The index stays -1 unless both the hash and the decoded name match, and -1 falls to the
        // default branch, which returns null.
        int index = -1;
        // Switching on hashCode keeps the number of decodes per call to at most one, and the
        // equals check after each decode rejects a different name that has the same hash.
        switch (functionName.hashCode()) {
            case -2118395364: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (ExpandableListView.getPackedPositionChild(0L) + 21963), "", "",
                        2112052211 - TextUtils.getOffsetAfter("", 0), "", decoded);
                // The decoded name is interned before the comparison, but equals compares content,
                // so the match does not depend on the string being interned.
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 7;
                }
                break;
            }
            case -2061646392: {
                float minVolume = AudioTrack.getMinVolume();
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1), "", "",
                        Color.green(0), "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 12;
                }
                break;
            }
            case -1670022962: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (TextUtils.indexOf("", '0', 0, 0) + 1), "", "",
                        (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) - 612445822, "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 20;
                }
                break;
            }
            case -1616003519: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) ((ViewConfiguration.getDoubleTapTimeout() >> 16) + 14735), "", "",
                        TextUtils.getOffsetAfter("", 0) + 1126897899, "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 3;
                }
                break;
            }
            case -1585083924: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (Color.green(0) + 23468), "", "",
                        KeyEvent.keyCodeFromString("") + 1615890048, "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 4;
                }
                break;
            }
            case -1581443134: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (TextUtils.indexOf("", '0') + 1), "", "",
                        50334058 - ImageFormat.getBitsPerPixel(0), "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 21;
                }
                break;
            }
            case -1448564938: {
                Object[] decoded = new Object[1];
                decodeString("", TextUtils.indexOf("", "", 0), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 19;
                }
                break;
            }
            case -1295434132: {
                Object[] decoded = new Object[1];
                decodeString("", -16777216 - Color.rgb(0, 0, 0), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 22;
                }
                break;
            }
            case -1207642840: {
                Object[] decoded = new Object[1];
                decodeString("", -1 - TextUtils.indexOf("", '0', 0), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 6;
                }
                break;
            }
            case -1027873480: {
                Object[] decoded = new Object[1];
                decodeString("", Color.alpha(0), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 10;
                }
                break;
            }
            case -869156349: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (36591 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)), "", "",
                        android.os.Process.myTid() >> 22, "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 24;
                }
                break;
            }
            case -841872307: {
                Object[] decoded = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0') + 1, decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 2;
                }
                break;
            }
            case -587837303: {
                Object[] decoded = new Object[1];
                decodeString("", -1 - TextUtils.lastIndexOf("", '0'), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 16;
                }
                break;
            }
            case -75693804: {
                Object[] decoded = new Object[1];
                decodeString("", android.os.Process.getThreadPriority(0) + 20 >> 6, decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 1;
                }
                break;
            }
            case 476302072: {
                float scrollFriction = ViewConfiguration.getScrollFriction();
                Object[] decoded = new Object[1];
                decodeString("", 1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 23;
                }
                break;
            }
            case 684328276: {
                long uptimeMillis = SystemClock.uptimeMillis();
                Object[] decoded = new Object[1];
                decodeString("", 1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1), decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 13;
                }
                break;
            }
            case 1014959530: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (10802 - Gravity.getAbsoluteGravity(0, 0)), "", "",
                        Drawable.resolveOpacity(0, 0), "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 18;
                }
                break;
            }
            case 1076166944: {
                char seed = (char) (44275 - (ViewConfiguration.getTapTimeout() >> 16));
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                Object[] decoded = new Object[1];
                decodeKeyedString(seed, "", "",
                        135553782 - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1), "",
                        decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 9;
                }
                break;
            }
            case 1243605525: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (16602 - Drawable.resolveOpacity(0, 0)), "", "",
                        Color.argb(0, 0, 0, 0), "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 17;
                }
                break;
            }
            case 1330288580: {
                Object[] decoded = new Object[1];
                decodeString("", TextUtils.lastIndexOf("", '0') + 1, decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 11;
                }
                break;
            }
            case 1390601082: {
                Object[] decoded = new Object[1];
                decodeString("", MotionEvent.axisFromString("") + 1, decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 14;
                }
                break;
            }
            case 1799130848: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (44343 - (ViewConfiguration.getJumpTapTimeout() >> 16)), "", "",
                        View.resolveSize(0, 0) - 1266567565, "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 5;
                }
                break;
            }
            case 1850298156: {
                Object[] decoded = new Object[1];
                decodeKeyedString((char) (4365 - TextUtils.indexOf("", "", 0, 0)), "", "",
                        1406134829 - TextUtils.lastIndexOf("", '0', 0, 0), "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 8;
                }
                break;
            }
            case 1951713542: {
                char seed = (char) KeyEvent.keyCodeFromString("");
                long elapsedRealtime = SystemClock.elapsedRealtime();
                Object[] decoded = new Object[1];
                decodeKeyedString(seed, "", "",
                        (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 1, "", decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 15;
                }
                break;
            }
            case 1984415776: {
                Object[] decoded = new Object[1];
                decodeString("", ViewConfiguration.getFadingEdgeLength() >> 16, decoded);
                if (functionName.equals(((String) decoded[0]).intern())) {
                    index = 0;
                }
                break;
            }
            default:
                break;
        }
        // Even indices below 24 are setters that take the first script argument as a String and
        // return null. Odd indices return the stored field, and 24 returns the toJson snapshot.
        // For example, index 10 stores the ad id and index 11 reads it back.
        switch (index) {
            case 0:
                // JsBridgeArgs.getArg pulls element 0 of args as a String; whatever it yields for
                // a missing or mistyped argument is stored as is.
                setNetwork(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 1:
                return getNetwork();
            case 2:
                setCountryCode(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 3:
                return getCountryCode();
            case 4:
                setCarrierInfo(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 5:
                return getCarrier();
            case 6:
                setUserAgent(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 7:
                return getUserAgent();
            case 8:
                setPlatform(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 9:
                return getPlatform();
            case 10:
                setAdId(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 11:
                return getAdId();
            case 12:
                setBundleId(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 13:
                return getBundleId();
            case 14:
                setAppName(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 15:
                return getAppName();
            case 16:
                setDeviceId(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 17:
                return getDeviceId();
            case 18:
                setSdkVersion(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 19:
                return getSdkVersion();
            case 20:
                setPageTitle(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 21:
                return getPageTitle();
            case 22:
                setPageTitleInternal(com.ironsource.adqualitysdk.sdk.bridge.JsBridgeArgs.getArg(args, 0, String.class));
                return null;
            case 23:
                return getPageUrl();
            case 24:
                return toJson();
            // A null return here looks the same to the script as a setter's null or an unset
            // field's null.
            default:
                return null;
        }
    }

    static void initKeys() {
        // Also called from the static initializer, and each call assigns the same four values, so
        // calling it again does not change decoding.
        decodeSeed = 7965336754550910277L;
        cipherMaskInt = -989624218;
        cipherMaskChar = '\u2af8';
        cipherMaskLong = -1005859123847002010L;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so the original throwable is thrown as
        // is. The RuntimeException return type only lets callers write throw sneakyThrow(...) so
        // the compiler sees that the method does not return normally.
        throw (T) thrown;
    }
}
