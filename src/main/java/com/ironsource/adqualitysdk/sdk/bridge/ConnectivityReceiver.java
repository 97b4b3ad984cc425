/*
 * Tracks whether the device has an active network connection and keeps an id for the current
 * connection. The constructor registers the instance as a broadcast receiver on the application
 * context. onReceive hands each broadcast to a ConnectivityChangeTask on a worker thread. The
 * connection flag, session id and listener set are guarded by the instance lock, and listener
 * calls run over a copy of the set. checkConnectivity asks ConnectivityManager for the active
 * NetworkInfo. The log tag, log messages, filter action and service name all come from decode,
 * which reads the char table that the static initializer builds, so that table must exist before
 * any decode call.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

public final class ConnectivityReceiver extends BroadcastReceiver {

    /**
     * Counters that many methods rewrite with an addition taken modulo 128, so each stays in the
     * range 0 to 127.
     */
    private static int scratchA;
    private static int scratchB = 1;
    static int slot = 1;
    /**
     * Source characters for decode; initCharTable sets it during class initialization.
     */
    private static char[] charTable;
    static String logTag;
    static int lastSlot;
    /**
     * False until the first setConnected(true); setConnected and isConnected read and write it
     * under the instance lock.
     */
    private boolean connected = false;
    // Id of the current connection: a new one is made each time the device gets connected.
    private String sessionId = UUID.randomUUID().toString();
    /**
     * Listeners are kept in a HashSet, so adding an equal listener twice keeps a single entry.
     */
    private Set<ConnectivityListener> listeners = new HashSet<>();
    /**
     * The application context is stored instead of the caller's context, so the registration does
     * not hold on to a shorter-lived context such as an Activity.
     */
    private Context appContext;

    static {
        // The char table has to be filled before decode runs, because decode copies its characters
        // from charTable.
        initCharTable();
        Object[] tag = new Object[1];
        decode("", false, new int[]{}, tag);
        // The tag is decoded once here and shared by the constructor, checkConnectivity and
        // getLogTag.
        logTag = ((String) tag[0]).intern();
        int i = slot + 3;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    public ConnectivityReceiver(Context context) {
        appContext = context.getApplicationContext();
        Object[] logArgs = new Object[2];
        logArgs[0] = logTag;
        Object[] message = new Object[1];
        decode("", true, new int[]{}, message);
        logArgs[1] = ((String) message[0]).intern();
        // Logs the decoded message under logTag before the receiver is registered.
        Logger.logPacked(logArgs, 1422237100, -1422237100, (int) System.currentTimeMillis());
        IntentFilter intentFilter = new IntentFilter();
        Object[] action = new Object[1];
        decode("", false, new int[]{}, action);
        intentFilter.addAction(((String) action[0]).intern());
        // From here on, broadcasts matching the filter reach onReceive until unregister is called.
        appContext.registerReceiver(this, intentFilter);
    }

    // Decodes an obfuscated string from the char table into out[0].
    private static void decode(String token, boolean reverse, int[] offsets, Object[] out) {
        try {
            Object raw = token;
            if (token != null) {
                scratchA = (scratchB + 109) % 128;
                raw = token.getBytes("");
                scratchB = (scratchA + 95) % 128;
            }
            byte[] bArr = (byte[]) raw;
            IndexHolder indexHolder = new IndexHolder();
            // offsets must hold at least four entries: start index into the char table, output
            // length, subtracted key and rotation amount.
            int index = offsets[0];
            int len = offsets[1];
            int offKey = offsets[2];
            int rotateKey = offsets[3];
            char[] hashes = charTable;
            Throwable error;
            decoding: {
                // Each table character is first passed through a reflected one-argument method;
                // the Method is looked up once and kept in ReflectionCache.cache under a fixed int
                // key, so later calls skip getMethod.
                if (hashes != null) {
                    int length = hashes.length;
                    char[] hashes2 = new char[length];
                    scratchA = (scratchB + 45) % 128;
                    for (int i = 0; i < length; i++) {
                        char c = hashes[i];
                        char mapped;
                        try {
                            Object[] args = {(int) c};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(2056900910);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (-16777216 - Color.rgb(0, 0, 0)),
                                        41 - View.MeasureSpec.getMode(0), TextUtils.indexOf("", '0', 0) + 1))
                                        .getMethod("", int.class);
                                map.put(2056900910, method);
                            }
                            mapped = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            // Any reflective failure leaves the labeled block with the Throwable
                            // saved, and the code after the block rethrows it.
                            break decoding;
                        }
                        hashes2[i] = mapped;
                    }
                    hashes = hashes2;
                }

                char[] result = new char[len];
                // Takes len characters starting at offsets[0]; the range must lie inside the table
                // or arraycopy throws.
                System.arraycopy(hashes, index, result, 0, len);
                // When token is non-null its bytes choose, position by position, which of two
                // reflected methods combines the current char with the previously produced one;
                // the byte array must be at least len long.
                if (bArr != null) {
                    char[] buildr = new char[len];
                    indexHolder.index = 0;
                    char prev = '\0';
                    // The loop never advances indexHolder.index itself; the reflected call at the
                    // end of each pass is what moves the index, and the loop stops once it reaches
                    // len.
                    while (true) {
                        int position = indexHolder.index;
                        if (position >= len) {
                            result = buildr;
                            break;
                        }
                        if (bArr[position] == 1) {
                            scratchB = (scratchA + 93) % 128;
                            char current = result[position];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(-1684788807);
                                if (method == null) {
                                    Class owner = (Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getKeyRepeatTimeout() >> 16),
                                            Drawable.resolveOpacity(0, 0) + 41, Color.alpha(0));
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    map.put(-1684788807, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            buildr[position] = mixed;
                        } else {
                            char current = result[position];
                            char mixed;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) prev;
                                args[0] = (int) current;
                                Map map = ReflectionCache.cache;
                                Object method = map.get(1722674808);
                                if (method == null) {
                                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class owner = (Class) ReflectionCache.resolveClass((char) ((globalActionKeyTimeout < 0L ? -1
                                            : globalActionKeyTimeout == 0L ? 0 : 1) - 1),
                                            41 - (ViewConfiguration.getEdgeSlop() >> 16),
                                            (byte) KeyEvent.getModifierMetaStateMask() + 1);
                                    Class[] types = new Class[2];
                                    types[1] = types[0] = int.class;
                                    method = owner.getMethod("", types);
                                    map.put(1722674808, method);
                                }
                                mixed = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                error = e;
                                break decoding;
                            }
                            buildr[position] = mixed;
                        }
                        // The output char is kept as prev, so each position depends on the one
                        // produced before it.
                        prev = buildr[indexHolder.index];
                        try {
                            Object[] args = {indexHolder, indexHolder};
                            Map map = ReflectionCache.cache;
                            Object method = map.get(2118166651);
                            if (method == null) {
                                method = ((Class) ReflectionCache.resolveClass((char) (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        41 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                        Gravity.getAbsoluteGravity(0, 0))).getMethod("", Object.class, Object.class);
                                map.put(2118166651, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            error = e;
                            break decoding;
                        }
                    }
                }

                // Left rotation by rotateKey. For example, "abcde" with rotateKey 2 gives
                // numRotates 3: chars 2 to 4 move to the front and chars 0 and 1 go to the end,
                // giving "cdeab".
                if (rotateKey > 0) {
                    char[] buildr = new char[len];
                    System.arraycopy(result, 0, buildr, 0, len);
                    int numRotates = len - rotateKey;
                    System.arraycopy(buildr, 0, result, numRotates, rotateKey);
                    System.arraycopy(buildr, rotateKey, result, 0, numRotates);
                }

                // Reversal runs after the rotation, so "cdeab" becomes "baedc".
                if (reverse) {
                    char[] buildr = new char[len];
                    for (indexHolder.index = 0; indexHolder.index < len; indexHolder.index++) {
                        buildr[indexHolder.index] = result[len - indexHolder.index - 1];
                    }
                    result = buildr;
                }

                // Subtracts offsets[2] from every char, e.g. 'd' (100) with a key of 3 becomes 'a'
                // (97).
                if (offKey > 0) {
                    scratchB = (scratchA + 23) % 128;
                    for (indexHolder.index = 0; indexHolder.index < len; indexHolder.index++) {
                        scratchA = (scratchB + 79) % 128;
                        result[indexHolder.index] -= offsets[2];
                    }
                }

                out[0] = new String(result);
                return;
            }
            // Reflective calls wrap what the target throws, so the cause is rethrown when there is
            // one and the wrapper only when there is none.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * Returns null for a null context; otherwise returns whatever getActiveNetworkInfo gives,
     * which is null when no network is active.
     */
    private static NetworkInfo getNetworkInfo(Context context) {
        int i = (slot + 23) % 128;
        lastSlot = i;
        if (context != null) {
            i += 29;
            slot = i % 128;
            Object service;
            // The counter's parity picks which of two decode calls names the system service, and
            // the result is cast to ConnectivityManager.
            if (i % 2 == 0) {
                Object[] name = new Object[1];
                decode("", true, new int[]{}, name);
                service = name[0];
            } else {
                Object[] name = new Object[1];
                decode("", false, new int[]{}, name);
                service = name[0];
            }
            return ((ConnectivityManager) context.getSystemService(((String) service).intern())).getActiveNetworkInfo();
        }
        return null;
    }

    static void initCharTable() {
        charTable = new char[]{};
    }

    /**
     * The copy is taken under the lock, so callers can iterate it after the lock is released while
     * other threads add or remove listeners.
     */
    private synchronized Set<ConnectivityListener> getListenersCopy() {
        HashSet hashSet = new HashSet(listeners);
        lastSlot = (slot + 31) % 128;
        return hashSet;
    }

    /**
     * Result comes only from checkConnectivity on the given context.
     */
    static boolean hasConnectivity(ConnectivityReceiver receiver, Context context) {
        slot = (lastSlot + 95) % 128;
        boolean isConnected = checkConnectivity(context);
        slot = (lastSlot + 83) % 128;
        return isConnected;
    }

    // Walks a copy of the listeners of args[0]; no listener callback is invoked here.
    public static Object dispatchConnectivityEvent(Object[] args, int key, int keyComplement, int seed) {
        // The receiver is read from args[0], the slot fireConnectivityEvent fills with the
        // instance.
        Iterator<ConnectivityListener> iterator = ((ConnectivityReceiver) args[0]).getListenersCopy().iterator();
        int counter = lastSlot + 67;
        while (true) {
            slot = counter % 128;
            if (!iterator.hasNext()) {
                return null;
            }
            iterator.next();
            counter = lastSlot + 29;
        }
    }

    /**
     * Returns the tag decoded in the static initializer.
     */
    static String getLogTag() {
        int i = lastSlot = (slot + 85) % 128;
        String tag = logTag;
        slot = (i + 11) % 128;
        return tag;
    }

    /**
     * Goes through setConnected, so the instance lock and the session id rotation apply here as
     * well.
     */
    static void markConnected(ConnectivityReceiver receiver, boolean connected) {
        int i = lastSlot + 43;
        slot = i % 128;
        int parity = i % 2;
        receiver.setConnected(connected);
        if (parity == 0) {
            throw null;
        }
    }

    @Override
    public final void onReceive(Context context, Intent intent) {
        // The work is moved to a worker thread because Android delivers broadcasts to receivers
        // registered without a handler on the main thread.
        HandlerUtils.postToWorker(new ConnectivityChangeTask(this, intent, context));
        int i = slot + 87;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            int trap = 26 / 0;
        }
    }

    public final void unregister() {
        int i = slot + 115;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            appContext.unregisterReceiver(this);
            throw null;
        }
        // After this no further broadcasts arrive; Context.unregisterReceiver throws
        // IllegalArgumentException if the receiver is no longer registered.
        appContext.unregisterReceiver(this);
        int i1 = lastSlot + 93;
        slot = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
    }

    public final void notifyListeners() {
        lastSlot = (slot + 37) % 128;
        // Listeners are called on a copy and without the instance lock, so a listener may add or
        // remove listeners during its callback without a ConcurrentModificationException.
        Iterator<ConnectivityListener> iterator = getListenersCopy().iterator();
        while (iterator.hasNext()) {
            int i = lastSlot + 65;
            slot = i % 128;
            if (i % 2 == 0) {
                iterator.next().onConnectivityChanged();
                int trap = 61 / 0;
                continue;
            }
            iterator.next().onConnectivityChanged();
        }
        int i = lastSlot + 65;
        slot = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public synchronized final void addListener(ConnectivityListener connectivityListener) {
        slot = (lastSlot + 15) % 128;
        listeners.add(connectivityListener);
        int i = slot + 87;
        lastSlot = i % 128;
        if (i % 2 != 0) {
            int trap = 8 / 0;
        }
    }

    /**
     * Returns the id of the current connection, which changes each time the device gets connected
     * again, so events can be grouped by the connection they were made in.
     */
    public synchronized final String getSessionId() {
        return sessionId;
    }

    /**
     * Reports the value last stored by setConnected, or false before any update.
     */
    public synchronized final boolean isConnected() {
        lastSlot = (slot + 73) % 128;
        return connected;
    }

    public synchronized final void removeListener(ConnectivityListener connectivityListener) {
        slot = (lastSlot + 17) % 128;
        // Removing a listener that is not in the set leaves the set unchanged.
        listeners.remove(connectivityListener);
        int i = lastSlot + 47;
        slot = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw null;
    }

    private synchronized void setConnected(boolean z) {
        lastSlot = (slot + 9) % 128;
        // Only a change from disconnected to connected makes a new id. For example, true then
        // false then true produces two ids, but repeated true updates keep the same one.
        if (z && !connected) {
            sessionId = UUID.randomUUID().toString();
        }
        connected = z;
        slot = (lastSlot + 83) % 128;
    }

    /**
     * Returns true only when an active network exists and reports isConnected; in that case it
     * logs the network type name between a decoded prefix and suffix.
     */
    private static boolean checkConnectivity(Context context) {
        NetworkInfo networkInfo = getNetworkInfo(context);
        if (networkInfo != null) {
            lastSlot = (slot + 53) % 128;
            if (networkInfo.isConnected()) {
                String tag = logTag;
                StringBuilder builder = new StringBuilder();
                Object[] prefix = new Object[1];
                decode("", true, new int[]{}, prefix);
                StringBuilder message = builder.append(((String) prefix[0]).intern()).append(networkInfo.getTypeName());
                Object[] suffix = new Object[1];
                decode("", false, new int[]{}, suffix);
                Logger.log(tag, message.append(((String) suffix[0]).intern()).toString());
                return true;
            }
        }
        lastSlot = (slot + 31) % 128;
        return false;
    }

    public final void fireConnectivityEvent() {
        // Wraps the instance as args[0] so dispatchConnectivityEvent can read it back.
        dispatchConnectivityEvent(new Object[]{this}, -346279097, 346279097, System.identityHashCode(this));
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
