/*
 * Holds one session's bridge state: the connector config, event dispatcher, registry and script
 * bridge passed in, plus a list of WebBridgeController listeners. Calling init goes through
 * dispatch to refresh, which copies the SessionInfo from ConnectorConfig into this object and
 * registers the script bridge in the call context under a decoded name. refresh then builds a
 * ConfigTree chain and a controller for each non-skipped ConfigNode, and puts the controllers into
 * the call context registry if the bridge is enabled. The getters forward to storage or config.
 * notifyListeners sends a message to a copy of the listener list, and clearListeners shuts each
 * controller down and empties the list on the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.Context;
import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.i.SessionInfo;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Instances share the static counters and keyTable, so work done on one instance changes the
 * counter values that every other instance reads.
 */
public final class SessionManager {
    // Counters that only drive the opaque branches below.
    private static int cursor = 1;
    /**
     * Written and read, like cursor, by nearly every method in this class; each update adds a
     * constant and reduces modulo 128, so the value stays between 0 and 127.
     */
    private static int cursorNext = 0;
    /**
     * hashSeedA and hashSeedB are written only inside decrypt, once per key entry in each of its
     * two key passes, and nothing else in this class reads them.
     */
    private static int hashSeedA = 1;
    private static int hashSeedB = 0;
    /**
     * Eighteen entries: decrypt uses indexes 0 to 15 for the sixteen rounds and indexes 16 and 17
     * for the final step of each block. Removing entries would make roundKeys[17] fail.
     */
    private static int[] keyTable = { -216293215, -1723773688, 269191062, 292094339, 1818833868, -702164690, -1148574829, 2078177023, 46065470, 414226980, -676504641, 618809900, 1118739800, -698476554, -1041457589, -738601941, 610467384, 646634971 };
    /**
     * Set from getApplicationContext in the constructor, so the manager keeps the application-wide
     * context rather than the one passed in.
     */
    private Context appContext;
    private ConnectorConfig storage;
    /**
     * Filled by appendListener. Readers that loop over it use copyListeners, so they work on a
     * snapshot.
     */
    private List<WebBridgeController> listeners;
    private AdEventDispatcher settings;
    private SessionInfo sessionInfo;
    private ConnectorRegistry pipeline;
    private ScriptBridge config;

    /**
     * Only stores references and creates an empty listener list; no session data is loaded until
     * init runs refresh.
     */
    public SessionManager(Context context, ConnectorConfig connectorConfig, AdEventDispatcher adEventDispatcher, ConnectorRegistry connectorRegistry, ScriptBridge scriptBridge) {
        this.storage = connectorConfig;
        this.settings = adEventDispatcher;
        this.pipeline = connectorRegistry;
        this.config = scriptBridge;
        this.appContext = context.getApplicationContext();
        this.listeners = new ArrayList<>();
    }

    // Decodes a string packed into ints, using a 16-round block cipher keyed by keyTable.
    private static void decrypt(int[] data, int length, Object[] result) {
        // Writes the decoded text into result[0], trimmed to length chars. The chars buffer holds
        // two chars per input int, so length must not exceed data.length * 2, or the String
        // constructor throws.
        try {
            // Holds the left half, the right half and the block position. The reflected f and g
            // methods receive this object itself, so their changes are visible here.
            CipherState state = new CipherState();
            char[] block = new char[4];
            char[] chars = new char[data.length * 2];
            int[] keys = keyTable;
            Throwable error;
            // A failure in any reflective call sets error and leaves this block, which skips
            // straight to the rethrow code below.
            decode: {
                // First key pass: each entry is mapped through the reflected static method i(int).
                // keyCount comes from the length of this converted array.
                if (keys != null) {
                    int count = keys.length;
                    int[] converted = new int[count];
                    for (int index = 0; index < count; index++) {
                        hashSeedA = (hashSeedB + 109) % 128;
                        int key = keys[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            // The Method is looked up once and kept in the shared ReflectionCache
                            // map under this int key, so later calls skip the class load.
                            Object method = cache.get(2056632791);
                            if (method == null) {
                                long uptimeMillis = SystemClock.uptimeMillis();
                                // With a positive uptime and timeouts below 65536, the three
                                // arguments evaluate to 0, 41 and 0.
                                method = ((Class) ReflectionCache.loadClass((char) (1 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)),
                                        (ViewConfiguration.getTapTimeout() >> 16) + 41,
                                        ViewConfiguration.getJumpTapTimeout() >> 16)).getMethod("i", int.class);
                                cache.put(2056632791, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    keys = converted;
                }
                int keyCount = keys.length;
                int[] roundKeys = new int[keyCount];
                int[] source = keyTable;
                if (source != null) {
                    int count = source.length;
                    int[] converted = new int[count];
                    for (int index = 0; index < count; index++) {
                        hashSeedB = (hashSeedA + 29) % 128;
                        int key = source[index];
                        int value;
                        try {
                            Object[] args = {key};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(2056632791);
                            if (method == null) {
                                // These arguments evaluate to 0, 41 and 0: group 0 packs to group
                                // 0, and the green channel of 0 is 0.
                                method = ((Class) ReflectionCache.loadClass((char) ExpandableListView.getPackedPositionGroup(0L),
                                        41 - Color.green(0), Color.green(0))).getMethod("i", int.class);
                                cache.put(2056632791, method);
                            }
                            value = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            error = thrown;
                            break decode;
                        }
                        converted[index] = value;
                    }
                    source = converted;
                }
                // Copies the first keyCount converted entries, which are 18, into roundKeys, the
                // array every block uses.
                System.arraycopy(source, 0, roundKeys, 0, keyCount);
                state.position = 0;
                // Each pass decodes one block made of two ints. The loop ends when state.position
                // reaches data.length. The local position++ is never written back, so only the
                // reflected g call can move state.position forward.
                blocks: while (true) {
                    int position = state.position;
                    if (position < data.length) {
                        int packed = data[position];
                        // Each int is split into a high char and a low char. left is then rebuilt
                        // as (c0 << 16) + c1, which equals data[position] bit for bit; right
                        // likewise equals data[position + 1], since the array is read again after
                        // the increment.
                        char c0 = block[0] = (char) (packed >> 16);
                        char c1 = block[1] = (char) packed;
                        char c2 = block[2] = (char) (data[position + 1] >> 16);
                        position++;
                        char c3 = block[3] = (char) data[position];
                        state.left = (c0 << 16) + c1;
                        state.right = (c2 << 16) + c3;
                        // roundKeys goes to expandKey before the rounds and again after the output
                        // step, so any change expandKey makes carries into the next block.
                        BlockCipher.expandKey(roundKeys);
                        // In each round, left is XORed with that round's key and transformed, then
                        // f mixes the result with the state. Then the halves rotate: left takes
                        // the old right, and right takes f's result.
                        for (int round = 0; round < 16; round++) {
                            int mixed = BlockCipher.transform(state.left ^= roundKeys[round]);
                            int value;
                            try {
                                Object[] args = new Object[4];
                                args[3] = state;
                                args[2] = state;
                                args[1] = mixed;
                                args[0] = state;
                                Map cache = ReflectionCache.methods;
                                Object method = cache.get(792589482);
                                if (method == null) {
                                    long threadTimeMillis = SystemClock.currentThreadTimeMillis();
                                    method = ((Class) ReflectionCache.loadClass((char) (1 - (threadTimeMillis < -1L ? -1
                                            : threadTimeMillis == -1L ? 0 : 1)), 41 - TextUtils.indexOf("", ""),
                                            -1 - TextUtils.lastIndexOf("", '0')))
                                            .getMethod("f", Object.class, int.class, Object.class, Object.class);
                                    cache.put(792589482, method);
                                }
                                value = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                error = thrown;
                                break blocks;
                            }
                            state.left = state.right;
                            state.right = value;
                        }
                        int left = state.left;
                        int right = state.right;
                        // After sixteen rounds the halves swap. The new right is left ^
                        // roundKeys[16] and the new left is right ^ roundKeys[17].
                        int newRight = left ^ roundKeys[16];
                        state.right = newRight;
                        int newLeft = right ^ roundKeys[17];
                        state.left = newLeft;
                        // Splits each half back into two chars, high half first, in the same order
                        // in which they were read.
                        block[0] = (char) (newLeft >>> 16);
                        block[1] = (char) newLeft;
                        block[2] = (char) (newRight >>> 16);
                        block[3] = (char) newRight;
                        BlockCipher.expandKey(roundKeys);
                        int offset = state.position;
                        // Blocks start at even int indexes, so writing at offset * 2 fills
                        // chars[2p] to chars[2p + 3]. Over the whole input this covers exactly
                        // data.length * 2 chars.
                        chars[offset * 2] = block[0];
                        chars[offset * 2 + 1] = block[1];
                        chars[offset * 2 + 2] = block[2];
                        chars[offset * 2 + 3] = block[3];
                        try {
                            Object[] args = {state, state};
                            Map cache = ReflectionCache.methods;
                            Object method = cache.get(1088299884);
                            if (method == null) {
                                long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                method = ((Class) ReflectionCache.loadClass((char) (packedPosition < 0L ? -1
                                        : packedPosition == 0L ? 0 : 1),
                                        (ViewConfiguration.getLongPressTimeout() >> 16) + 41,
                                        View.MeasureSpec.makeMeasureSpec(0, 0)))
                                        .getMethod("g", Object.class, Object.class);
                                cache.put(1088299884, method);
                            }
                            ((Method) method).invoke(null, args);
                            continue;
                        } catch (Throwable thrown) {
                            error = thrown;
                            break;
                        }
                    }
                    // Unused decoded chars at the end are dropped. For example, six ints give
                    // twelve chars, and a length of 12 keeps all of them.
                    result[0] = new String(chars, 0, length);
                    return;
                }
            }
            // Method.invoke wraps exceptions from the target in an InvocationTargetException, so
            // the cause is thrown when there is one; otherwise the caught error itself is thrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // Sends every throwable, checked ones included, out through rethrow, so decrypt needs
            // no throws clause.
            throw rethrow(thrown);
        }
    }

    /**
     * The selector is 1995955581 + (-1995955580) = 1, so dispatch runs refresh with this manager.
     */
    public final void init() {
        dispatch(new Object[] { this }, 1995955581, -1995955580, System.identityHashCode(this));
    }

    /**
     * Builds a chain outward from configNode. Each step looks up the entry stored under the
     * current node's key and recurses on it, and a null lookup ends the chain. There is no visited
     * check, so keys must not lead back to an earlier node.
     */
    private ConfigTree buildNode(ConfigNode configNode) {
        int n = cursorNext;
        int n2 = n + 87;
        cursor = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 69 / 0;
            // A null node ends the recursion and becomes the empty child of the previous
            // ConfigTree.
            if (configNode == null) {
                n += 89;
                cursor = n % 128;
                return null;
            }
        } else if (configNode == null) {
            n += 89;
            cursor = n % 128;
            return null;
        }
        Object[] objectArray = new Object[1];
        objectArray[0] = storage;
        ConfigNode configNode2 = (ConfigNode) ((Map) ConnectorConfig.dispatch(objectArray, 1779390126, -1779390125, System.identityHashCode(storage))).get(configNode.getKey());
        // The child is built before the parent, so the deepest node is created first.
        return new ConfigTree(configNode, buildNode(configNode2));
    }

    private void updateSession(SessionInfo sessionInfo) {
        int n = cursorNext + 21;
        cursor = n % 128;
        if (n % 2 == 0) {
            // Both branches store the session through the synchronized setter, never by writing
            // the field directly.
            setSessionInfo(sessionInfo);
            throw null;
        }
        setSessionInfo(sessionInfo);
        int n2 = cursorNext + 13;
        cursor = n2 % 128;
        if (n2 % 2 == 0) {
            int n3 = 53 / 0;
        }
    }

    public final AdEventDispatcher getSettings() {
        int n = cursor + 95;
        cursorNext = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return settings;
    }

    /**
     * Synchronized together with setSessionInfo, so readers see the most recent session that was
     * stored.
     */
    protected final synchronized SessionInfo getSessionInfo() {
        int n = cursorNext + 123;
        cursor = n % 128;
        if (n % 2 != 0) {
            return sessionInfo;
        }
        throw null;
    }

    private synchronized void setSessionInfo(SessionInfo sessionInfo) {
        int n = cursorNext + 105;
        int n2 = n % 128;
        cursor = n2;
        if (n % 2 != 0) {
            // A null session is ignored, so the previously stored SessionInfo is kept.
            if (sessionInfo != null) {
                this.sessionInfo = sessionInfo;
            }
            n2 += 91;
            cursorNext = n2 % 128;
            return;
        }
        throw null;
    }

    private void addListener(WebBridgeController controller) {
        // The selector is 1024922074 + (-1024922074) = 0, which matches no case, so dispatch falls
        // through to appendListener.
        dispatch(new Object[] { this, controller }, 1024922074, -1024922074, System.identityHashCode(this));
    }

    private synchronized void registerListeners(ConnectorConfig config, ScriptBridge scriptBridge) {
        // Does nothing unless the script bridge is enabled; otherwise the controllers stay only in
        // the local list.
        if (scriptBridge.isEnabled()) {
            cursorNext = (cursor + 123) % 128;
            // Loops over a snapshot, so adding to listeners while the registry is being filled
            // cannot break this iteration.
            Iterator<WebBridgeController> iterator = copyListeners().iterator();
            cursor = (cursorNext + 53) % 128;
            while (iterator.hasNext()) {
                WebBridgeController controller = iterator.next();
                // Each controller is stored in the call context registry under the key of its
                // config holder.
                config.getCallContext().getRegistry().put(controller.getConfigHolder().getKey(), controller);
            }
        }
        cursorNext = (cursor + 51) % 128;
    }

    private synchronized List<WebBridgeController> copyListeners() {
        cursor = (cursorNext + 13) % 128;
        // If listeners is null, a new empty list is returned, so callers can always iterate the
        // result.
        if (listeners != null) {
            List<WebBridgeController> copy = new ArrayList<>(listeners);
            cursor = (cursorNext + 123) % 128;
            return copy;
        } else {
            return new ArrayList<>();
        }
    }

    public final synchronized boolean isEnabled() {
        cursorNext = (cursor + 121) % 128;
        boolean enabled = this.config.isEnabled();
        cursor = (cursorNext + 5) % 128;
        return enabled;
    }

    public final Context getAppContext() {
        int n = cursorNext + 55;
        cursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return appContext;
    }

    // Picks the target from the selector arguments (mixed boolean-arithmetic form).
    public static Object dispatch(Object[] objectArray, int n, int n2, int n3) {
        int n4 = ~n;
        int n5 = ~n2;
        int n6 = ~n3;
        int n7 = n | n2;
        int n8 = ~(n2 | n6);
        // This expression reduces to n + n2 in wrapping int arithmetic, and the n3 terms cancel.
        // For example, n = 1, n2 = 0, n3 = 0 gives 85 + 168 - 84 - 168 = 1, and n = 1, n2 = 1, n3
        // = 1 gives 2.
        int selector = n * 85 + n2 * 85 + (~(n4 | n6) | ~(n4 | n5) | ~(n5 | n6) | ~(n7 | n3)) * -84
                + (n | ~(n3 | n5) | n8) * -84 + (~n7 | n8) * 84;
        // A sum of 1 runs refresh and 2 runs fetchName. Any other sum runs appendListener, which
        // casts objectArray[1], so those callers must put a WebBridgeController there.
        switch (selector) {
            case 1: {
                return refresh(objectArray);
            }
            case 2: {
                return fetchName(objectArray);
            }
        }
        return appendListener(objectArray);
    }

    public final String getDescription() {
        // The selector is -997772740 + 997772742 = 2, so this returns fetchName's result: the
        // string that ConnectorConfig returns from its own dispatch.
        return (String) dispatch(new Object[] { this }, -997772740, 997772742, System.identityHashCode(this));
    }

    private static Object appendListener(Object[] objectArray) {
        SessionManager sessionManager = (SessionManager) objectArray[0];
        WebBridgeController controller = (WebBridgeController) objectArray[1];
        cursorNext = (cursor + 89) % 128;
        // This add runs outside any synchronized method of this class.
        sessionManager.listeners.add(controller);
        int n = cursorNext + 125;
        cursor = n % 128;
        if (n % 2 == 0) {
            throw null;
        }
        return null;
    }

    private static Object fetchName(Object[] objectArray) {
        SessionManager sessionManager = (SessionManager) objectArray[0];
        int n = cursorNext + 43;
        cursor = n % 128;
        int n2 = n % 2;
        ConnectorConfig connectorConfig = sessionManager.storage;
        if (n2 == 0) {
            String string = (String) ConnectorConfig.dispatch(new Object[] { connectorConfig }, 1939435340, -1939435340, System.identityHashCode(connectorConfig));
            throw null;
        }
        // Passes the ConnectorConfig as the only array element, with its identity hash as the last
        // argument.
        return (String) ConnectorConfig.dispatch(new Object[] { connectorConfig }, 1939435340, -1939435340, System.identityHashCode(connectorConfig));
    }

    public final String getSessionId() {
        int n = cursorNext + 23;
        cursor = n % 128;
        if (n % 2 == 0) {
            this.storage.getSessionId();
            throw null;
        }
        String string = this.storage.getSessionId();
        cursor = (cursorNext + 107) % 128;
        return string;
    }

    public final String getToken() {
        cursor = (cursorNext + 17) % 128;
        String string = this.storage.getToken();
        cursorNext = (cursor + 113) % 128;
        return string;
    }

    public final String getMinVersion() {
        return this.storage.getMinVersion();
    }

    public final String getMaxVersion() {
        return this.storage.getMaxVersion();
    }

    public final String getSdkVersion() {
        int n = cursorNext + 39;
        cursor = n % 128;
        if (n % 2 == 0) {
            this.storage.getSdkVersion();
            throw null;
        }
        String string = this.storage.getSdkVersion();
        int n2 = cursor + 13;
        cursorNext = n2 % 128;
        if (n2 % 2 != 0) {
            throw null;
        }
        return string;
    }

    /**
     * Returns the ScriptBridge's cached name, which resolveValue tests before looking it up.
     */
    public final String getConfigValue() {
        int n = cursorNext + 91;
        cursor = n % 128;
        if (n % 2 == 0) {
            this.config.getCachedName();
            throw null;
        }
        String string = this.config.getCachedName();
        cursor = (cursorNext + 31) % 128;
        return string;
    }

    public final String getConfigUrl() {
        cursor = (cursorNext + 89) % 128;
        // Returns ScriptBridge.getClassName().
        String string = this.config.getClassName();
        int n = cursor + 49;
        cursorNext = n % 128;
        if (n % 2 != 0) {
            throw null;
        }
        return string;
    }

    public final String getPackageName() {
        cursor = (cursorNext + 103) % 128;
        String string = this.storage.getPackageName();
        cursor = (cursorNext + 21) % 128;
        return string;
    }

    /**
     * Order matters: the session is stored first, then the bridge is registered, then the
     * controllers are created, and only after all of them exist are they put into the registry.
     */
    private static Object refresh(Object[] objectArray) {
        SessionManager sessionManager = (SessionManager) objectArray[0];
        int n = cursor + 107;
        cursorNext = n % 128;
        if (n % 2 != 0) {
            sessionManager.storage.getSessionInfo();
            throw null;
        }
        SessionInfo sessionInfo = sessionManager.storage.getSessionInfo();
        // A null session from storage leaves the current one in place and skips persisting.
        if (sessionInfo != null) {
            int n2 = cursor + 11;
            cursorNext = n2 % 128;
            if (n2 % 2 != 0) {
                sessionManager.updateSession(sessionInfo);
                sessionManager.config.isEnabled();
                throw null;
            }
            sessionManager.updateSession(sessionInfo);
            // SessionUtils.persist runs only after the session is stored, and only when the script
            // bridge is enabled.
            if (sessionManager.config.isEnabled()) {
                SessionUtils.persist(sessionInfo);
            }
        }
        CallContext callContext = sessionManager.storage.getCallContext();
        int[] nArray = new int[]{ -655432972, -2136403531, 969049574, 1408747918, -1130118430, -1594715652 };
        // With a long-press timeout below 65536 this gives 12, so all twelve chars that decrypt
        // produces from the six ints are kept.
        int n3 = (ViewConfiguration.getLongPressTimeout() >> 16) + 12;
        Object[] objectArray2 = new Object[1];
        decrypt(nArray, n3, objectArray2);
        // The decoded name is interned before it is used as the registration key in the call
        // context.
        callContext.register(((String) objectArray2[0]).intern(), sessionManager.config);
        Object[] objectArray3 = new Object[1];
        objectArray3[0] = sessionManager.storage;
        // Fetches the node map from ConnectorConfig for the key set, and again for each key inside
        // the loop.
        for (String string : (Set<String>) ((Map) ConnectorConfig.dispatch(objectArray3, 1779390126, -1779390125, System.identityHashCode(sessionManager.storage))).keySet()) {
            Object[] objectArray4 = new Object[1];
            objectArray4[0] = sessionManager.storage;
            ConfigNode configNode = (ConfigNode) ((Map) ConnectorConfig.dispatch(objectArray4, 1779390126, -1779390125, System.identityHashCode(sessionManager.storage))).get(string);
            // A skipped node gets no ConfigTree and no controller.
            if (!configNode.isSkipped()) {
                ConfigTree configTree = sessionManager.buildNode(configNode);
                // Each controller shares this manager, pipeline, script bridge and call context;
                // only its ConfigTree differs.
                WebBridgeController webBridgeController = new WebBridgeController(sessionManager, sessionManager.pipeline, sessionManager.config, configTree, sessionManager.storage.getCallContext());
                // The selector is 0, so each new controller is added through appendListener.
                dispatch(new Object[] { sessionManager, webBridgeController }, 1024922074, -1024922074, System.identityHashCode(sessionManager));
            }
        }
        sessionManager.registerListeners(sessionManager.storage, sessionManager.config);
        return null;
    }

    /**
     * Returns null when the config value is empty or equals either of two decoded strings;
     * otherwise it returns storage.lookup of the value.
     */
    public final String resolveValue() {
        String string = this.getConfigValue();
        if (TextUtils.isEmpty(string)) {
            return null;
        }
        int n = cursorNext + 9;
        cursor = n % 128;
        if (n % 2 == 0) {
            int[] nArray = new int[]{ -1763634663, 304403380, 1363846576, -1176823475 };
            int n2 = 10 << ExpandableListView.getPackedPositionType(1L);
            Object[] objectArray = new Object[1];
            decrypt(nArray, n2, objectArray);
            if (((String) objectArray[0]).intern().equals(string)) {
                return null;
            }
        } else {
            int[] nArray = new int[]{ -1763634663, 304403380, 1363846576, -1176823475 };
            // getPackedPositionType(0L) is 0, so this keeps 7 of the 8 chars decoded from the four
            // ints.
            int n2 = 7 - ExpandableListView.getPackedPositionType(0L);
            Object[] objectArray = new Object[1];
            decrypt(nArray, n2, objectArray);
            if (((String) objectArray[0]).intern().equals(string)) {
                return null;
            }
        }
        int n3 = cursorNext + 37;
        cursor = n3 % 128;
        if (n3 % 2 == 0) {
            int[] nArray = new int[]{ 2117257328, -282496294, -2022209555, -1126974647 };
            float minVolume = AudioTrack.getMinVolume();
            int n4 = 60 - (minVolume > 1.0F ? 1 : minVolume == 1.0F ? 0 : -1);
            Object[] objectArray = new Object[1];
            decrypt(nArray, n4, objectArray);
            if (((String) objectArray[0]).intern().equals(string)) {
                return null;
            }
        } else {
            int[] nArray = new int[]{ 2117257328, -282496294, -2022209555, -1126974647 };
            float minVolume = AudioTrack.getMinVolume();
            // AudioTrack.getMinVolume() returns 0.0f, so the comparison gives 0 and the length is
            // 8, all eight decoded chars.
            int n4 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 8;
            Object[] objectArray = new Object[1];
            decrypt(nArray, n4, objectArray);
            if (((String) objectArray[0]).intern().equals(string)) {
                return null;
            }
        }
        // Calls getConfigValue a second time, so the key passed to lookup is read again rather
        // than reused.
        return this.storage.lookup(this.getConfigValue());
    }

    public final void clearListeners() {
        cursorNext = (cursor + 33) % 128;
        // Shuts down every controller in the live list before the list is emptied.
        Iterator<WebBridgeController> iterator = this.listeners.iterator();
        while (iterator.hasNext()) {
            int n = cursorNext + 53;
            cursor = n % 128;
            if (n % 2 == 0) {
                iterator.next().shutdown();
                throw null;
            }
            iterator.next().shutdown();
        }
        // The clear is posted to the UI thread, so until it runs, listeners still holds the
        // controllers that were shut down and notifyListeners can still reach them.
        HandlerUtils.runOnUiThread(new ActionTask(){

            @Override
            public final void run() {
                listeners.clear();
            }
        });
    }

    public final void notifyListeners(String string, List<Object> list) {
        int n = cursor + 85;
        cursorNext = n % 128;
        if (n % 2 != 0) {
            this.copyListeners().iterator();
            throw null;
        }
        // Sends the message and its arguments to each controller in a snapshot, in the order they
        // were added.
        Iterator<WebBridgeController> iterator = this.copyListeners().iterator();
        cursorNext = (cursor + 17) % 128;
        while (iterator.hasNext()) {
            WebBridgeController webBridgeController = iterator.next();
            webBridgeController.logMessage(string, list);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked throwable passes through unchanged. The
        // RuntimeException return type lets callers write throw rethrow(e).
        throw (T) thrown;
    }
}
