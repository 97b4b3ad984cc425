/*
 * Implements the public ad-quality SDK entry points as a lazily created singleton that checks each
 * call against its ready, initialized and shut-down flags before using any collaborator.
 * Initialization first resolves an Application, and optionally an Activity, from the given
 * context. It then rejects repeat calls, a shut-down instance, an explicitly set empty user id and
 * an empty app key. Only then does it mark the instance ready, start the activity, callback and
 * touch trackers, and post an InitTask to the worker handler. Package-level static accessors and
 * the dispatch router let other classes fill the holders, register the broadcast receiver, change
 * the user id, migrate storage and shut down. Every log tag and message is produced at call time
 * by decodeString from a character table that the static initializer loads, while init listener
 * callbacks are posted to the UI thread.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import androidx.annotation.Nullable;

import com.ironsource.adqualitysdk.sdk.ISAdQualityAdListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityCustomMediationRevenue;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;
import com.ironsource.adqualitysdk.sdk.ISAdQualityLogLevel;
import com.ironsource.adqualitysdk.sdk.ISAdQualitySegment;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;

import java.lang.reflect.Method;
import java.nio.ByteBuffer;
import java.util.Map;

/**
 * Holders such as configHolder, revenueHolder, segmentHolder and reportHolder start out null and
 * are filled through the static set accessors and dispatch. Each public method that uses a holder
 * (revenue, user id, segment, shutdown) first requires isInitialized() to be true.
 */
public class AdQualitySdkImpl extends IronSourceAdQuality {
    private static int decodeCounter;
    private static int decodeSelector = 1;
    static int flowCounter;
    /**
     * Character table filled once by loadEncodedChars. decodeString reads the slice from offset to
     * offset + length - 1, so every offset and length used at a call site must stay inside its
     * 1415 entries.
     */
    private static char[] encodedChars;
    /**
     * Set by loadEncodedChars and passed to the per-character mixing call in decodeString,
     * together with the character's position and the caller's key.
     */
    private static long decodeKey;
    /**
     * Created on the first getInstance call under the class lock; the private constructor leaves
     * no other way to make one.
     */
    private static AdQualitySdkImpl instance;
    static int flowSelector;
    /**
     * Filled through dispatch case 6 (writeConfigHolder). The setSegment worker task forwards
     * segments only when this is non-null.
     */
    private ConfigHolder configHolder;
    /**
     * Receives custom mediation revenue. sendCustomMediationRevenue forwards to it only when the
     * instance is initialized and not shut down.
     */
    RevenueHolder revenueHolder;
    /**
     * Current storage that migrateStorage reads from; setStorage and getStorage give other classes
     * access to it.
     */
    RequestContext storage;
    /**
     * Reached only through dispatch: case 2 writes it and case 3 reads it.
     */
    private SdkClient sdkClient;
    /**
     * Listener from an accepted initialize call. notifyInitSuccess and notifyInitFailed deliver to
     * it on the UI thread and then clear it, so a stored listener hears at most one outcome.
     */
    private ISAdQualityInitListener initListener;
    /**
     * Restarted with a UserIdChangeListener when a user id change asks for a reload (dispatch case
     * 4), and released by shutdownInternal.
     */
    AdQualityController segmentHolder;
    ISAdQualityAdListener adListener;
    /**
     * Flushed by changeUserId before a changed id is stored while the app is in the foreground,
     * and stopped by shutdownInternal.
     */
    SessionReporter reportHolder;
    /**
     * Paused by shutdownInternal as part of teardown.
     */
    EventTracker sessionHolder;
    /**
     * Set by setContext. changeUserId passes it to dispatch case 4, and shutdownInternal hands it
     * to DeviceMonitor.getInstance.
     */
    Context context;
    /**
     * Holds the current user id (stored as the session id) and the enabled flag. One store lives
     * as long as the instance, and getState hands out this same object.
     */
    private final DeviceIdStore state = new DeviceIdStore();
    /**
     * Raised through markInitialized. It guards the revenue, user id, segment and shutdown paths.
     */
    private boolean initialized = false;
    /**
     * Raised by initInternal just before the init task is posted and cleared by resetReady. While
     * it is set, a second initialize call is refused.
     */
    private boolean ready = false;
    /**
     * Only shutdownInternal writes this field, and only to true. Once it is set, the instance
     * refuses initialization, ad listener, segment, revenue and user id calls for good.
     */
    private boolean shutdown = false;
    /**
     * Backs isPaused and setPaused, which other classes reach through readPaused and writePaused.
     * setUserConsent does not write it.
     */
    private boolean userConsent = false;
    /**
     * Raised by setInitDone, and only while the instance is neither shut down nor already
     * initialized.
     */
    private boolean initDone = false;
    private boolean firstRun = true;
    /**
     * Default level until dispatch case 7 (writeLogLevel) replaces it.
     */
    private ISAdQualityLogLevel logLevel = ISAdQualityLogLevel.INFO;
    /**
     * Settings object created with the instance and shared through getHandlerHolder.
     */
    final Settings handlerHolder = new Settings();

    static {
        flowSelector = 1;
        // The character table has to be in place before anything can call decodeString, and every
        // log tag and message depends on that call.
        loadEncodedChars();
        Color.green(0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionForGroup(0);
        TextUtils.getOffsetBefore("", 0);
        TextUtils.indexOf("", "");
        Color.argb(0, 0, 0, 0);
        ViewConfiguration.getScrollDefaultDelay();
        ExpandableListView.getPackedPositionForGroup(0);
        instance = null;
        int step = flowCounter + 23;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Private, so getInstance is the only way to obtain the SDK object.
     */
    private AdQualitySdkImpl() {}

    // Decodes a string from the encoded character table through reflectively resolved helpers.
    private static void decodeString(char key, int length, int offset, Object[] out) {
        try {
            // DecodeState carries the running index. Only the reflective step call moves it
            // forward, so each loop ends only when that call advances state.index to length.
            DecodeState state = new DecodeState();
            // The first pass writes one mixed long per character here. The second pass narrows
            // each one to a char, so only its low 16 bits survive.
            long[] values = new long[length];
            state.index = 0;
            decodeSelector = (decodeCounter + 65) % 128;
            Throwable error;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    // Second pass: once every long has been produced, the index restarts at zero
                    // and each value is cast to a char before the step call advances again.
                    char[] chars = new char[length];
                    state.index = 0;
                    while (true) {
                        int charIndex = state.index;
                        if (charIndex >= length) {
                            // The result goes into out[0] because the method returns void; callers
                            // intern the string before they use it.
                            String result = new String(chars);
                            decodeCounter = (decodeSelector + 89) % 128;
                            out[0] = result;
                            return;
                        }
                        chars[charIndex] = (char) (int) values[charIndex];
                        try {
                            Object[] stepArgs = {state, state};
                            // Reflective methods are cached in ReflectionCache.methods under
                            // integer keys. Each one is looked up with getMethod only on first use
                            // and is reused afterwards.
                            Map map = ReflectionCache.methods;
                            Object method = map.get(-182640282);
                            if (method == null) {
                                char classKey = (char) (ViewConfiguration.getTouchSlop() >> 8);
                                int classLength = 41 - Gravity.getAbsoluteGravity(0, 0);
                                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                                method = ((Class) ReflectionCache.resolve(classKey, classLength,
                                        -1 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1)))
                                        .getMethod("", Object.class, Object.class);
                                map.put(-182640282, method);
                            }
                            ((Method) method).invoke(null, stepArgs);
                        } catch (Throwable e) {
                            error = e;
                            break;
                        }
                    }
                    break;
                }
                decodeCounter = (decodeSelector + 59) % 128;
                // Example: offset 74 and length 12 read encodedChars[74] through encodedChars[85],
                // one entry per loop turn.
                char encoded = encodedChars[offset + index];
                Map map;
                Long raw;
                try {
                    // Each table character is widened to an int and turned into a Long by a cached
                    // one-argument static method.
                    Object[] charArgs = {(int) encoded};
                    map = ReflectionCache.methods;
                    Object method = map.get(2056454045);
                    if (method == null) {
                        char classKey = (char) View.MeasureSpec.getSize(0);
                        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                        method = ((Class) ReflectionCache.resolve(classKey,
                                40 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                        map.put(2056454045, method);
                    }
                    raw = (Long) ((Method) method).invoke(null, charArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                long position = state.index;
                long seed = decodeKey;
                long decoded;
                try {
                    // The mixing call receives the converted value, the current position,
                    // decodeKey and the caller's key, matching its parameter types (long, long,
                    // long, int).
                    Object[] mixArgs = new Object[4];
                    mixArgs[3] = (int) key;
                    mixArgs[2] = seed;
                    mixArgs[1] = position;
                    mixArgs[0] = raw;
                    Object method = map.get(145927912);
                    if (method == null) {
                        Class type = (Class) ReflectionCache.resolve((char) (TextUtils.indexOf("", '0', 0) + 1),
                                TextUtils.getOffsetAfter("", 0) + 41, ViewConfiguration.getJumpTapTimeout() >> 16);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = type.getMethod("", parameterTypes);
                        map.put(145927912, method);
                    }
                    decoded = (Long) ((Method) method).invoke(null, mixArgs);
                } catch (Throwable e) {
                    error = e;
                    break;
                }
                // The mixed value is stored at the same index it was read for, so output order
                // follows table order.
                values[index] = decoded;
                try {
                    Object[] stepArgs = {state, state};
                    Object method = map.get(-182640282);
                    if (method == null) {
                        char classKey = (char) View.MeasureSpec.getMode(0);
                        long uptimeMillis = SystemClock.uptimeMillis();
                        method = ((Class) ReflectionCache.resolve(classKey,
                                42 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1),
                                MotionEvent.axisFromString("") + 1)).getMethod("", Object.class, Object.class);
                        map.put(-182640282, method);
                    }
                    ((Method) method).invoke(null, stepArgs);
                    continue;
                } catch (Throwable e) {
                    error = e;
                }
                break;
            }
            // Method.invoke wraps failures, so the underlying cause is rethrown when there is one;
            // otherwise the error itself is rethrown.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions leave this method without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Initialization path for an Application context. No Activity is available, so null is passed
     * on to initInternal and from there to ActivityTracker.
     */
    private void initWithApplication(Application application, String appKey, ISAdQualityConfig config) {
        flowCounter = (flowSelector + 9) % 128;
        initInternal(application, null, appKey, config);
        int step = flowCounter + 11;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            int trap = 9 / 0;
        }
    }

    private void initWithActivity(Activity activity, String appKey, ISAdQualityConfig config) {
        int step = flowCounter + 117;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            // Uses the Activity's own Application and also hands the Activity itself to
            // initInternal, which passes it on to ActivityTracker.
            initInternal(activity.getApplication(), activity, appKey, config);
            throw null;
        }
        initInternal(activity.getApplication(), activity, appKey, config);
    }

    /**
     * Validates the request in a fixed order and reports the first failure through the listener of
     * this call's config. Only a request that passes every check stores the listener, marks the
     * instance ready and posts InitTask to the worker.
     */
    private void initInternal(Application application, Activity activity, String appKey, @Nullable ISAdQualityConfig config) {
        int step = flowSelector + 1;
        flowCounter = step % 128;
        String tag;
        // Both branches decode the log tag used by every message below. In either branch a null
        // config is replaced by a default one, so later config calls never see null.
        resolved: {
            if (step % 2 != 0) {
                char key = (char) TextUtils.getOffsetAfter("", 0);
                int length = 61 % (ViewConfiguration.getScrollDefaultDelay() + 28);
                int offset = 5 >> TextUtils.getOffsetAfter("", 0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                tag = ((String) result[0]).intern();
                if (config != null) {
                    break resolved;
                }
            } else {
                char key = (char) TextUtils.getOffsetAfter("", 0);
                int length = 12 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                int offset = 74 - TextUtils.getOffsetAfter("", 0);
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                tag = ((String) result[0]).intern();
                if (config != null) {
                    break resolved;
                }
            }
            // Reached only when config was null. The Builder's defaults then supply the listener
            // and user id values read below.
            config = new ISAdQualityConfig.Builder().build();
        }

        // Ready is raised before the asynchronous init finishes. A second call that arrives while
        // InitTask is still pending therefore stops here with AD_QUALITY_ALREADY_INITIALIZED.
        if (isReady()) {
            char key = (char) View.MeasureSpec.getMode(0);
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            int length = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 40;
            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
            int offset = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 87;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            Logger.warn(tag, message);
            // Rejections notify the listener of this call's config directly instead of the stored
            // initListener, so an init already in flight keeps its own listener.
            notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, message);
            int exitStep = flowSelector + 53;
            flowCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                throw null;
            }
            return;
        }

        // Reached when ready is false but initialization has completed, for example after
        // resetReady. It reports the same already-initialized error.
        if (isInitialized()) {
            flowSelector = (flowCounter + 29) % 128;
            float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
            char key = (char) (31538 - (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
            int length = ExpandableListView.getPackedPositionGroup(0L) + 59;
            int offset = KeyEvent.keyCodeFromString("") + 126;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            Logger.warn(tag, message);
            notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_ALREADY_INITIALIZED, message);
            return;
        }

        // A shut-down instance can never be initialized again. This case is logged as an error
        // rather than a warning.
        if (isShutdown()) {
            flowCounter = (flowSelector + 99) % 128;
            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
            char key = (char) (26921 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1));
            int length = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 48;
            int offset = 185 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            Logger.error(tag, message);
            notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
            flowCounter = (flowSelector + 9) % 128;
            return;
        }

        // An empty user id passes only when it was never set. A null or empty id with
        // isUserIdSet() true is refused with ILLEGAL_USER_ID, while the same id with isUserIdSet()
        // false falls through to the app key check.
        userIdChecked: {
            if (TextUtils.isEmpty(config.getUserId())) {
                int userIdStep = flowSelector + 29;
                flowCounter = userIdStep % 128;
                if (userIdStep % 2 != 0) {
                    boolean userIdSet = config.isUserIdSet();
                    int trap = 50 / 0;
                    if (!userIdSet) {
                        break userIdChecked;
                    }
                } else if (!config.isUserIdSet()) {
                    break userIdChecked;
                }
                flowCounter = (flowSelector + 105) % 128;
                char key = (char) (64714 - (android.os.Process.myPid() >> 22));
                int length = 60 - View.resolveSize(0, 0);
                int offset = Color.rgb(0, 0, 0) + 16777449;
                Object[] result = new Object[1];
                decodeString(key, length, offset, result);
                String message = ((String) result[0]).intern();
                Logger.error(tag, message);
                notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_USER_ID, message);
                return;
            }
        }

        // TextUtils.isEmpty treats null and zero-length keys alike, so both are refused with
        // ILLEGAL_APP_KEY.
        if (TextUtils.isEmpty(appKey)) {
            char key = (char) (TextUtils.indexOf("", "", 0, 0) + 48630);
            int length = (ViewConfiguration.getJumpTapTimeout() >> 16) + 49;
            int offset = -16776923 - Color.rgb(0, 0, 0);
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            String message = ((String) result[0]).intern();
            Logger.error(tag, message);
            notifyListenerFailed(config.getAdQualityInitListener(), ISAdQualityInitError.ILLEGAL_APP_KEY, message);
            flowCounter = (flowSelector + 39) % 128;
            return;
        }

        // From here the request is accepted. The listener is kept so that notifyInitSuccess or
        // notifyInitFailed can deliver to it later.
        this.initListener = config.getAdQualityInitListener();

        // Ready is raised before any tracker starts or the task is posted, so a concurrent
        // initialize already sees the instance as busy.
        setReady(true);
        ActivityTracker.getInstance().start(application, activity);
        CallbackRegistry.getInstance().start();
        ViewTouchTracker.getInstance().registerListener();
        // The rest of setup runs on the worker handler. This method returns before that work
        // completes, and the outcome arrives only through the listener.
        HandlerUtils.postToWorker(new InitTask(this, config, appKey, application, activity));
    }

    /**
     * Package accessor used by the posted listener tasks. They read it twice: once to test for
     * null and once to call it.
     */
    static ISAdQualityInitListener getInitListener(AdQualitySdkImpl sdk) {
        int counter = flowCounter;
        flowSelector = (counter + 93) % 128;
        ISAdQualityInitListener listener = sdk.initListener;
        int step = counter + 113;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return listener;
    }

    /**
     * Returns null until a ConfigHolder has been stored through dispatch case 6; the setSegment
     * task checks for that.
     */
    static ConfigHolder getConfigHolder(AdQualitySdkImpl sdk) {
        int counter = flowCounter;
        flowSelector = (counter + 63) % 128;
        ConfigHolder holder = sdk.configHolder;
        flowSelector = (counter + 103) % 128;
        return holder;
    }

    /**
     * Drops the stored listener after one delivery. The return value is always null.
     */
    static ISAdQualityInitListener clearInitListener(AdQualitySdkImpl sdk) {
        int counter = flowCounter = (flowSelector + 53) % 128;
        sdk.initListener = null;
        flowSelector = (counter + 103) % 128;
        return null;
    }

    /**
     * Clears ready, which lets a later initialize pass the first check again. The initialized and
     * shutdown flags are still checked separately.
     */
    static void resetReady(AdQualitySdkImpl sdk) {
        int step = flowSelector + 55;
        flowCounter = step % 128;
        sdk.setReady(false);
    }

    /**
     * Gives other classes the listener registered by setAdListener, or null when none was set.
     */
    static ISAdQualityAdListener getAdListener(AdQualitySdkImpl sdk) {
        int selector = flowSelector;
        flowCounter = (selector + 17) % 128;
        ISAdQualityAdListener listener = sdk.adListener;
        flowCounter = (selector + 63) % 128;
        return listener;
    }

    /**
     * Marks the instance initialized. After this, initInternal rejects new calls, and the revenue,
     * user id, segment and shutdown paths go ahead.
     */
    static void markInitialized(AdQualitySdkImpl sdk) {
        int step = flowCounter + 55;
        flowSelector = step % 128;
        sdk.setInitialized(true);
    }

    /**
     * Returns the storage that migrateStorage reads its entry from.
     */
    static RequestContext getStorage(AdQualitySdkImpl sdk) {
        int counter = flowCounter;
        int step = counter + 23;
        flowSelector = step % 128;
        int parity = step % 2;
        RequestContext current = sdk.storage;
        if (parity == 0) {
            throw null;
        }
        counter += 83;
        flowSelector = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return current;
    }

    /**
     * Synchronized read of the initialized flag for code outside the instance, such as the
     * setSegment worker task.
     */
    static boolean readInitialized(AdQualitySdkImpl sdk) {
        int step = flowCounter + 77;
        flowSelector = step % 128;
        int parity = step % 2;
        boolean result = sdk.isInitialized();
        if (parity == 0) {
            int trap = 82 / 0;
        }
        return result;
    }

    /**
     * Static entry that posts the success callback to the UI thread through notifyInitSuccess.
     */
    static void postInitSuccess(AdQualitySdkImpl sdk) {
        int step = flowCounter + 15;
        flowSelector = step % 128;
        int parity = step % 2;
        sdk.notifyInitSuccess();
        if (parity == 0) {
            int trap = 21 / 0;
        }
    }

    /**
     * Synchronized on the instance, so readers obtain the store under the same lock that guards
     * the state flags.
     */
    final synchronized DeviceIdStore getState() {
        int step = flowSelector + 123;
        flowCounter = step % 128;
        DeviceIdStore current;
        if (step % 2 != 0) {
            current = state;
            try {
                int trap = 94 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            current = state;
        }
        return current;
    }

    /**
     * Returns the context last stored through setContext, or null before that.
     */
    static Context getContext(AdQualitySdkImpl sdk) {
        int selector = flowSelector = (flowCounter + 107) % 128;
        Context current = sdk.context;
        flowCounter = (selector + 45) % 128;
        return current;
    }

    /**
     * Gives other classes the reporter that changeUserId flushes and shutdownInternal stops.
     */
    static SessionReporter getReportHolder(AdQualitySdkImpl sdk) {
        int counter = flowCounter;
        int step = counter + 21;
        flowSelector = step % 128;
        int parity = step % 2;
        SessionReporter reporter = sdk.reportHolder;
        if (parity == 0) {
            throw null;
        }
        counter += 99;
        flowSelector = counter % 128;
        if (counter % 2 == 0) {
            int trap = 54 / 0;
        }
        return reporter;
    }

    /**
     * Unsynchronized counterpart of getController, returning the controller that user id reloads
     * start and shutdownInternal releases.
     */
    static AdQualityController getSegmentHolder(AdQualitySdkImpl sdk) {
        int counter = flowCounter = (flowSelector + 81) % 128;
        AdQualityController controller = sdk.segmentHolder;
        flowSelector = (counter + 3) % 128;
        return controller;
    }

    /**
     * Stores the revenue holder and returns the same object.
     */
    static RevenueHolder setRevenueHolder(AdQualitySdkImpl sdk, RevenueHolder holder) {
        int selector = flowSelector;
        int step = selector + 15;
        flowCounter = step % 128;
        int parity = step % 2;
        sdk.revenueHolder = holder;
        if (parity != 0) {
            int trap = 75 / 0;
        }
        selector += 123;
        flowCounter = selector % 128;
        return holder;
    }

    // Routes internal calls; the selector is computed from the three numeric arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // The switch value reduces, bit by bit, to first + second; third has no effect. Example:
        // 228444999 + (-228444995) = 4 selects case 4, and -2075684276 + 2075684276 = 0 falls
        // through to default, which migrates storage. Any sum outside 1 to 7 also reaches default,
        // so callers' identityHashCode or clock values in third change nothing.
        int notFirst = ~first;
        int notSecond = ~second;
        int notThird = ~third;
        int firstOrSecond = first | second;
        int mixed = ~(second | notThird);
        switch (first * 85 + second * 85 + (~(notFirst | notThird) | ~(notFirst | notSecond) | ~(notSecond | notThird) | ~(firstOrSecond | third)) * -84
                + (first | ~(third | notSecond) | mixed) * -84 + (~firstOrSecond | mixed) * 84) {
            // Case 1 registers an SdkBroadcastReceiver for a decoded action with no broadcast
            // permission. Passing the worker handler makes onReceive run on the worker thread
            // instead of the main thread.
            case 1:
                {
                    AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
                    Context context = (Context) args[1];
                    SdkBroadcastReceiver receiver = new SdkBroadcastReceiver(sdk);
                    float maxVolume = AudioTrack.getMaxVolume();
                    char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 19622);
                    int length = 36 - TextUtils.indexOf("", '0', 0);
                    long elapsedRealtime = SystemClock.elapsedRealtime();
                    int offset = 1108 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1);
                    Object[] result = new Object[1];
                    decodeString(key, length, offset, result);
                    String action = ((String) result[0]).intern();
                    context.registerReceiver(receiver, new IntentFilter(action), null, HandlerUtils.getWorkerHandler());
                    flowSelector = (flowCounter + 31) % 128;
                    return null;
                }
            // Cases 2 and 3 store and read sdkClient; cases 6 and 7 store configHolder and the log
            // level.
            case 2:
                return setSdkClient(args);
            case 3:
                return getSdkClient(args);
            // Case 4 expects args in this order: instance, context, new user id, reload,
            // userInitiated and inForeground. Unboxing throws if any of the three flags is null.
            case 4:
                {
                    AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
                    Context context = (Context) args[1];
                    String userId = (String) args[2];
                    boolean reload = (Boolean) args[3];
                    boolean userInitiated = (Boolean) args[4];
                    boolean inForeground = (Boolean) args[5];
                    flowCounter = (flowSelector + 123) % 128;
                    // The previous id is captured before the overwrite, so the
                    // UserIdChangeListener can be given both the old and the new value.
                    String previousUserId = sdk.getState().getSessionId();
                    // The new id is stored before it is checked. Even a null id therefore replaces
                    // the previous one and is then only logged as an error.
                    sdk.getState().setSessionId(userId);
                    if (userId == null) {
                        flowCounter = (flowSelector + 63) % 128;
                        char tagKey = (char) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                        int tagLength = 11 - MotionEvent.axisFromString("");
                        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        int tagOffset = 75 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
                        Object[] tagResult = new Object[1];
                        decodeString(tagKey, tagLength, tagOffset, tagResult);
                        String tag = ((String) tagResult[0]).intern();
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        char messageKey = (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
                        int messageLength = TextUtils.lastIndexOf("", '0') + 94;
                        int messageOffset = 680 - Color.blue(0);
                        Object[] messageResult = new Object[1];
                        decodeString(messageKey, messageLength, messageOffset, messageResult);
                        Logger.error(tag, ((String) messageResult[0]).intern());
                        flowCounter = (flowSelector + 99) % 128;
                    } else {
                        // A non-null id equal to one decoded constant is logged as an error with
                        // the id in the message; any other id is logged at info level. Both paths
                        // continue to the sync below.
                        char compareKey = (char) (android.os.Process.myPid() >> 22);
                        int compareLength = 17 - (ViewConfiguration.getWindowTouchSlop() >> 8);
                        int compareOffset = (ViewConfiguration.getWindowTouchSlop() >> 8) + 773;
                        Object[] compareResult = new Object[1];
                        decodeString(compareKey, compareLength, compareOffset, compareResult);
                        if (userId.equals(((String) compareResult[0]).intern())) {
                            long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            char tagKey = (char) ((timeout < 0L ? -1 : timeout == 0L ? 0 : 1) - 1);
                            int tagLength = View.MeasureSpec.getMode(0) + 12;
                            int tagOffset = ExpandableListView.getPackedPositionChild(0L) + 75;
                            Object[] tagResult = new Object[1];
                            decodeString(tagKey, tagLength, tagOffset, tagResult);
                            String tag = ((String) tagResult[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            char prefixKey = (char) ((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 13554);
                            int prefixLength = 39 - ImageFormat.getBitsPerPixel(0);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            int prefixOffset = (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 789;
                            Object[] prefixResult = new Object[1];
                            decodeString(prefixKey, prefixLength, prefixOffset, prefixResult);
                            StringBuilder withUserId = builder.append(((String) prefixResult[0]).intern()).append(userId);
                            char suffixKey = (char) ExpandableListView.getPackedPositionGroup(0L);
                            int suffixLength = Color.red(0) + 77;
                            long threadTime = SystemClock.currentThreadTimeMillis();
                            int suffixOffset = 831 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                            Object[] suffixResult = new Object[1];
                            decodeString(suffixKey, suffixLength, suffixOffset, suffixResult);
                            Logger.error(tag, withUserId.append(((String) suffixResult[0]).intern()).toString());
                        } else {
                            char tagKey = (char) (ViewConfiguration.getWindowTouchSlop() >> 8);
                            int tagLength = 12 - TextUtils.indexOf("", "", 0);
                            int tagOffset = 74 - TextUtils.getTrimmedLength("");
                            Object[] tagResult = new Object[1];
                            decodeString(tagKey, tagLength, tagOffset, tagResult);
                            String tag = ((String) tagResult[0]).intern();
                            StringBuilder builder = new StringBuilder();
                            char prefixKey = (char) (Color.alpha(0) + 9754);
                            long uptimeMillis = SystemClock.uptimeMillis();
                            int prefixLength = 34 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1);
                            float pointLength = PointF.length(0.0F, 0.0F);
                            int prefixOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 907;
                            Object[] prefixResult = new Object[1];
                            decodeString(prefixKey, prefixLength, prefixOffset, prefixResult);
                            Logger.info(tag, builder.append(((String) prefixResult[0]).intern()).append(userId).toString());
                        }
                    }
                    // Pushes the updated state through StateSynchronizer whichever log branch ran.
                    StateSynchronizer.getInstance().sync(context, sdk.getState(), true);
                    // Only a reload restarts the controller. changeUserId passes reload true only
                    // when the id differs from the stored one.
                    if (reload) {
                        sdk.segmentHolder.start(context, new UserIdChangeListener(sdk, userInitiated, previousUserId, inForeground));
                    }
                    break;
                }
            // Case 5 shuts down. Whether shutdownInternal gets the detailed flag depends on the
            // parity of flowSelector at call time.
            case 5:
                {
                    AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
                    int step = flowSelector + 73;
                    flowCounter = step % 128;
                    if (step % 2 != 0) {
                        sdk.shutdownInternal(false);
                    } else {
                        sdk.shutdownInternal(true);
                    }
                    flowCounter = (flowSelector + 19) % 128;
                    break;
                }
            case 6:
                return setConfigHolder(args);
            case 7:
                return applyLogLevel(args);
            default:
                return dispatchMigrateStorage(args);
        }
        return null;
    }

    /**
     * Static counterpart of getState for callers outside the instance, taking the same lock.
     */
    static DeviceIdStore readState(AdQualitySdkImpl sdk) {
        int step = flowSelector + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        DeviceIdStore current = sdk.getState();
        if (parity != 0) {
            int trap = 70 / 0;
        }
        flowSelector = (flowCounter + 93) % 128;
        return current;
    }

    static EventTracker getSessionHolder(AdQualitySdkImpl sdk) {
        int selector = flowSelector = (flowCounter + 11) % 128;
        EventTracker tracker = sdk.sessionHolder;
        int step = selector + 93;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return tracker;
    }

    /**
     * Stores the context that changeUserId and shutdownInternal use later, and returns it.
     */
    static Context setContext(AdQualitySdkImpl sdk, Context context) {
        int counter = flowCounter = (flowSelector + 7) % 128;
        sdk.context = context;
        flowSelector = (counter + 15) % 128;
        return context;
    }

    @Override
    public void changeUserId(String userId) {
        // isValidUserId logs and rejects calls made before initialization, after shutdown or with
        // an empty id. Those calls return through the done label without dispatching.
        done: {
            Exception error;
            failure: {
                boolean userIdChanged;
                boolean inForeground;
                notChanged: {
                    try {
                        if (!isValidUserId(userId)) {
                            break done;
                        }
                        // userId is non-empty here, so equals cannot throw. The comparison decides
                        // both the flush and the reload flag.
                        userIdChanged = !userId.equals(getState().getSessionId());
                        inForeground = ActivityTracker.getInstance().isInForeground();
                        if (!userIdChanged) {
                            break notChanged;
                        }
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                    flowCounter = (flowSelector + 29) % 128;
                    try {
                        // The flush runs while the previous id is still in the state, because
                        // dispatch case 4 replaces it next.
                        if (inForeground) {
                            reportHolder.flush();
                        }
                    } catch (Exception e) {
                        error = e;
                        break failure;
                    }
                }
                try {
                    // Dispatch case 4 (228444999 + -228444995 = 4) runs with reload set only when
                    // the id changed and with userInitiated always true. An unchanged id still
                    // resyncs the state and logs, but does not restart the controller.
                    dispatch(new Object[]{this, context, userId, Boolean.valueOf(userIdChanged), Boolean.TRUE, Boolean.valueOf(inForeground)}, 228444999,
                            -228444995, System.identityHashCode(this));
                    return;
                } catch (Exception e) {
                    error = e;
                }
            }
            // Any exception from validation, flush or dispatch ends up here. It is logged through
            // LogReporter with the attempted id appended and is not rethrown to the app.
            char tagKey = (char) Color.green(0);
            int tagLength = 12 - Color.blue(0);
            int tagOffset = 73 - TextUtils.indexOf("", '0', 0);
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            StringBuilder builder = new StringBuilder();
            char prefixKey = (char) TextUtils.indexOf("", "");
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int prefixLength = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 20;
            int prefixOffset = TextUtils.indexOf("", '0', 0) + 509;
            Object[] prefixResult = new Object[1];
            decodeString(prefixKey, prefixLength, prefixOffset, prefixResult);
            LogReporter.logWithFlags(tag, builder.append(((String) prefixResult[0]).intern()).append(userId).toString(), error, true, false, true);
            return;
        }
        int step = flowSelector + 81;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    @Override
    public void initialize(Context context, String appKey) {
        // Shorthand for the three-argument form with no config; initInternal then builds a default
        // one.
        int step = flowSelector + 73;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            initialize(context, appKey, null);
            throw null;
        }
        initialize(context, appKey, null);
    }

    @Override
    public void sendCustomMediationRevenue(ISAdQualityCustomMediationRevenue revenue) {
        flowSelector = (flowCounter + 61) % 128;
        // Shutdown is checked first, then initialization. Each rejection logs its own error, and
        // the revenue is dropped rather than queued.
        if (!isShutdown()) {
            if (!isInitialized()) {
                flowSelector = (flowCounter + 119) % 128;
                char tagKey = (char) (-1 - TextUtils.indexOf("", '0'));
                int tagLength = MotionEvent.axisFromString("") + 13;
                int tagOffset = 74 - View.resolveSizeAndState(0, 0, 0);
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 40996);
                int messageLength = TextUtils.getOffsetBefore("", 0) + 73;
                int messageOffset = 1263 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                Logger.error(tag, ((String) messageResult[0]).intern());
                return;
            }
            // Forwarded only once both checks have passed.
            revenueHolder.sendRevenue(revenue);
            return;
        }
        char tagKey = (char) TextUtils.getOffsetAfter("", 0);
        int tagLength = 12 - Color.red(0);
        int tagOffset = 74 - (android.os.Process.myTid() >> 22);
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        String tag = ((String) tagResult[0]).intern();
        char messageKey = (char) Drawable.resolveOpacity(0, 0);
        int messageLength = 67 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24);
        int messageOffset = 1196 - MotionEvent.axisFromString("");
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        Logger.error(tag, ((String) messageResult[0]).intern());
    }

    @Override
    public void setAdListener(ISAdQualityAdListener adListener) {
        int step = flowCounter + 107;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            isShutdown();
            throw null;
        }
        // After shutdown, the new listener is logged and discarded, and any earlier listener stays
        // in place.
        if (isShutdown()) {
            char tagKey = (char) (ViewConfiguration.getPressedStateDuration() >> 16);
            int tagLength = 12 - ExpandableListView.getPackedPositionGroup(0L);
            int tagOffset = 74 - KeyEvent.keyCodeFromString("");
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) TextUtils.getTrimmedLength("");
            int messageLength = 53 - (ViewConfiguration.getLongPressTimeout() >> 16);
            int messageOffset = android.os.Process.getGidForName("") + 1145;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            Logger.error(tag, ((String) messageResult[0]).intern());
            int exitStep = flowSelector + 3;
            flowCounter = exitStep % 128;
            if (exitStep % 2 != 0) {
                int trap = 0 / 0;
            }
            return;
        }

        // There is no initialization check here, so a listener can be registered before initialize
        // is called.
        this.adListener = adListener;
    }

    @Override
    public void setSegment(ISAdQualitySegment segment) {
        int step = flowCounter + 41;
        flowSelector = step % 128;
        // The shutdown check runs on the caller's thread. The initialization check is deferred to
        // the worker task below.
        notShutdown: {
            if (step % 2 == 0) {
                boolean stopped = isShutdown();
                int trap = 36 / 0;
                if (!stopped) {
                    break notShutdown;
                }
            } else if (!isShutdown()) {
                break notShutdown;
            }
            flowSelector = (flowCounter + 5) % 128;
            char tagKey = (char) (-1 - TextUtils.indexOf("", '0', 0, 0));
            int tagLength = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 12;
            float pointLength = PointF.length(0.0F, 0.0F);
            int tagOffset = (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 74;
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (25558 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
            int messageLength = 49 - View.MeasureSpec.getSize(0);
            int messageOffset = TextUtils.getTrimmedLength("") + 1337;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            Logger.error(tag, ((String) messageResult[0]).intern());
            return;
        }
        final AdQualitySdkImpl sdk = this;
        // The segment is applied on the worker handler, so the initialized flag and configHolder
        // are read when the task runs, not when setSegment was called.
        HandlerUtils.postToWorker(new ActionTask() {
            private static int decodeCounter;
            private static int decodeSelector = 1;
            private static int flowSelector = 1;
            private static int flowCounter;
            // Constant inputs to the output step of this task's decodeString. Each is XORed with
            // the same 64-bit mask before it joins the output XOR.
            private static char charKey = '\ub348';
            private static int intKey = -989624218;
            private static long longKey = -1005859123847002010L;

            // Decodes a string by mixing the data with a key and a substitution table.
            private static void decodeString(char seed, String data, String keyText, int shift, String table, Object[] out) {
                try {
                    // Null strings stay null rather than becoming arrays. The copies below then
                    // require key and table to be non-null.
                    char[] tableChars = (char[]) (table != null ? table.toCharArray() : table);
                    Object keyValue;
                    if (keyText != null) {
                        int step = decodeSelector + 17;
                        decodeCounter = step % 128;
                        if (step % 2 != 0) {
                            keyText.toCharArray();
                            throw null;
                        }
                        keyValue = keyText.toCharArray();
                    } else {
                        keyValue = keyText;
                    }
                    char[] keyChars = (char[]) keyValue;
                    Object dataValue;
                    if (data != null) {
                        int step = decodeCounter + 99;
                        decodeSelector = step % 128;
                        if (step % 2 == 0) {
                            data.toCharArray();
                            throw null;
                        }
                        dataValue = data.toCharArray();
                    } else {
                        dataValue = data;
                    }
                    char[] dataChars = (char[]) dataValue;
                    CipherState cipher = new CipherState();
                    // Key and table are copied, so the per-call seeding, shifting and substitution
                    // below change only local arrays.
                    int keyLength = keyChars.length;
                    char[] keyCopy = new char[keyLength];
                    int tableLength = tableChars.length;
                    char[] tableCopy = new char[tableLength];
                    System.arraycopy(keyChars, 0, keyCopy, 0, keyLength);
                    System.arraycopy(tableChars, 0, tableCopy, 0, tableLength);
                    // The seed alters only the first key character and the shift only the third
                    // table character, so the table needs at least three entries. The shift is
                    // narrowed to a char and so is added modulo 65536.
                    keyCopy[0] ^= seed;
                    tableCopy[2] += (char) shift;
                    int dataLength = dataChars.length;
                    char[] decoded = new char[dataLength];
                    cipher.index = 0;
                    // On each turn, two cached reflective methods derive the indices first and
                    // second from the cipher state. Both must be valid indices into the table and
                    // key copies.
                    while (cipher.index < dataLength) {
                        Throwable error;
                        failure: {
                            Map map;
                            int first;
                            int second;
                            try {
                                Object[] firstArgs = {cipher};
                                map = ReflectionCache.methods;
                                Object firstMethod = map.get(-1314803452);
                                if (firstMethod == null) {
                                    firstMethod = ((Class) ReflectionCache.resolve((char) (android.os.Process.myPid() >> 22),
                                            41 - View.MeasureSpec.getSize(0), -1 - ImageFormat.getBitsPerPixel(0)))
                                            .getMethod("", Object.class);
                                    map.put(-1314803452, firstMethod);
                                }
                                first = (Integer) ((Method) firstMethod).invoke(null, firstArgs);
                                Object[] secondArgs = {cipher};
                                Object secondMethod = map.get(-1526154365);
                                if (secondMethod == null) {
                                    secondMethod = ((Class) ReflectionCache.resolve((char) (ViewConfiguration.getFadingEdgeLength() >> 16),
                                            41 - View.resolveSizeAndState(0, 0, 0), View.MeasureSpec.makeMeasureSpec(0, 0)))
                                            .getMethod("", Object.class);
                                    map.put(-1526154365, secondMethod);
                                }
                                second = (Integer) ((Method) secondMethod).invoke(null, secondArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // keyCopy is read at index % 4, so data of four or more characters
                            // needs a key of at least four entries.
                            int mixed = keyCopy[cipher.index % 4] * 32718;
                            char tableChar = tableCopy[first];
                            try {
                                // This call receives the cipher state itself, while the
                                // substitution call below receives only plain ints.
                                Object[] mixArgs = new Object[3];
                                mixArgs[2] = (int) tableChar;
                                mixArgs[1] = mixed;
                                mixArgs[0] = cipher;
                                Object method = map.get(-1507746399);
                                if (method == null) {
                                    char classKey = (char) (-1 - ExpandableListView.getPackedPositionChild(0L));
                                    long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                    Class type = (Class) ReflectionCache.resolve(classKey,
                                            42 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1),
                                            ViewConfiguration.getKeyRepeatDelay() >> 16);
                                    Class[] parameterTypes = new Class[3];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[2] = parameterTypes[1] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    map.put(-1507746399, method);
                                }
                                ((Method) method).invoke(null, mixArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            int secondMixed = keyCopy[second] * 32718;
                            char secondTableChar = tableCopy[first];
                            char substituted;
                            try {
                                Object[] substituteArgs = new Object[2];
                                substituteArgs[1] = (int) secondTableChar;
                                substituteArgs[0] = secondMixed;
                                Object method = map.get(692620018);
                                if (method == null) {
                                    Class type = (Class) ReflectionCache.resolve((char) (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                            41 - Color.red(0), -1 - TextUtils.lastIndexOf("", '0', 0, 0));
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = type.getMethod("", parameterTypes);
                                    map.put(692620018, method);
                                }
                                substituted = (Character) ((Method) method).invoke(null, substituteArgs);
                            } catch (Throwable e) {
                                error = e;
                                break failure;
                            }
                            // Substitution rewrites the table at second, and the key at second
                            // then takes cipher.value, so later turns see both changes.
                            tableCopy[second] = substituted;
                            char current = keyCopy[second] = cipher.value;
                            int position = cipher.index;
                            // Each output character XORs cipher.value with the data character and
                            // the three constant terms, then narrows the result to 16 bits.
                            decoded[position] = (char) (int) (current ^ dataChars[position] ^ (longKey ^ 0xf20a7874c5038866L)
                                    ^ (int) (intKey ^ 0xf20a7874c5038866L) ^ (char) (int) (charKey ^ 0xf20a7874c5038866L));
                            // Unlike the outer decodeString, this loop advances the index itself.
                            cipher.index = position + 1;
                            continue;
                        }
                        Throwable cause = error.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw error;
                    }
                    // The output has exactly as many characters as the data.
                    out[0] = new String(decoded);
                } catch (Throwable thrown) {
                    throw AdQualitySdkImpl.sneakyThrow(thrown);
                }
            }

            @Override
            public final void execute() {
                // Runs on the worker. If the instance is not yet initialized, the segment is
                // logged as rejected and dropped rather than kept for later.
                if (!AdQualitySdkImpl.readInitialized(sdk)) {
                    char tagSeed = (char) (-1 - ImageFormat.getBitsPerPixel(0));
                    int tagShift = TextUtils.indexOf("", '0') + 1;
                    Object[] tagResult = new Object[1];
                    decodeString(tagSeed, "",
                            "", tagShift, "", tagResult);
                    String tag = ((String) tagResult[0]).intern();
                    char messageSeed = (char) ((ViewConfiguration.getJumpTapTimeout() >> 16) + 56504);
                    int messageShift = -1240845038 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] messageResult = new Object[1];
                    decodeString(messageSeed, "",
                            "", messageShift, "", messageResult);
                    Logger.error(tag, ((String) messageResult[0]).intern());
                    return;
                }
                // When no ConfigHolder is present, the segment is skipped without any log.
                if (AdQualitySdkImpl.getConfigHolder(sdk) != null) {
                    flowSelector = (flowCounter + 37) % 128;
                    AdQualitySdkImpl.getConfigHolder(sdk).setSegment(segment);
                    flowSelector = (flowCounter + 25) % 128;
                }
            }
        });
    }

    @Override
    @Deprecated
    public void setUserConsent(boolean tracking) {
        flowCounter = (flowSelector + 13) % 128;
        // Writes the enabled flag of the shared DeviceIdStore, not the userConsent field, and runs
        // whether or not the SDK is initialized or shut down.
        getState().setEnabled(tracking);
        int step = flowSelector + 45;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 46 / 0;
        }
    }

    @Override
    public synchronized void shutdown() {
        int step = flowSelector + 99;
        flowCounter = step % 128;
        // Public shutdown never asks for the detailed message; only dispatch case 5 can.
        shutdownInternal(false);
    }

    private synchronized boolean isReady() {
        int selector = flowSelector;
        // Read under the instance lock, so it sees the latest setReady from initInternal or
        // resetReady.
        boolean result = this.ready;
        flowCounter = (selector + 89) % 128;
        return result;
    }

    //callback from the SDK when init is done
    final void notifyInitSuccess() {
        final AdQualitySdkImpl sdk = this;
        // The listener is called and cleared inside the posted task. Of the success and failure
        // tasks posted for one stored listener, only the first to run delivers anything.
        HandlerUtils.runOnUiThread(new ActionTask() {
            @Override
            public final void execute() {
                if (AdQualitySdkImpl.getInitListener(sdk) != null) {
                    AdQualitySdkImpl.getInitListener(sdk).adQualitySdkInitSuccess();
                    AdQualitySdkImpl.clearInitListener(sdk);
                }
            }
        });
        flowCounter = (flowSelector + 73) % 128;
    }

    private synchronized boolean isInitialized() {
        int selector = flowSelector;
        int step = selector + 95;
        flowCounter = step % 128;
        boolean result;
        // Both branches read the same flag under the instance lock.
        if (step % 2 != 0) {
            result = initialized;
            try {
                int trap = 88 / 0;
            } catch (Throwable e) {
                throw e;
            }
        } else {
            result = initialized;
        }
        selector += 113;
        flowCounter = selector % 128;
        return result;
    }

    static SdkClient readSdkClient(AdQualitySdkImpl sdk) {
        // Dispatch case 3, since 264176467 + -264176464 = 3. The time value only fills the unused
        // third argument.
        return (SdkClient) dispatch(new Object[]{sdk}, 264176467, -264176464, (int) System.currentTimeMillis());
    }

    static void loadEncodedChars() {
        try {
            decodeKey = -4632128799032260137L;
            // Reads 1415 chars from the byte array viewed as a CharBuffer. A shorter buffer makes
            // get throw, which is rethrown unchecked and so fails class initialization.
            char[] chars = new char[1415];
            ByteBuffer.wrap(""
                    .getBytes("")).asCharBuffer().get(chars, 0, 1415);
            encodedChars = chars;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    final synchronized boolean isPaused() {
        int counter = flowCounter;
        // Reports the userConsent field, which setPaused writes.
        boolean paused = userConsent;
        flowSelector = (counter + 33) % 128;
        return paused;
    }

    private static Object applyLogLevel(Object[] args) {
        // Case 7 handler: unpacks the instance and the level, then stores the level under the
        // instance lock.
        AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
        ISAdQualityLogLevel level = (ISAdQualityLogLevel) args[1];
        flowCounter = (flowSelector + 121) % 128;
        sdk.setLogLevel(level);
        int step = flowCounter + 45;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            int trap = 61 / 0;
        }
        return null;
    }

    static RequestContext setStorage(AdQualitySdkImpl sdk, RequestContext storage) {
        int step = flowCounter + 61;
        int selector = step % 128;
        flowSelector = selector;
        int parity = step % 2;
        // Stores the storage that migrateStorage will read from, and returns it.
        sdk.storage = storage;
        if (parity == 0) {
            throw null;
        }
        selector += 7;
        flowCounter = selector % 128;
        return storage;
    }

    private static Object setConfigHolder(Object[] args) {
        // Case 6 handler: stores the holder and returns it.
        AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
        ConfigHolder holder = (ConfigHolder) args[1];
        int step = flowSelector + 7;
        flowCounter = step % 128;
        int parity = step % 2;
        sdk.configHolder = holder;
        if (parity != 0) {
            throw null;
        }
        return holder;
    }

    static SessionReporter setReportHolder(AdQualitySdkImpl sdk, SessionReporter reporter) {
        int counter = flowCounter = (flowSelector + 55) % 128;
        // Stores the reporter used by changeUserId and shutdownInternal, and returns it.
        sdk.reportHolder = reporter;
        int step = counter + 121;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            int trap = 83 / 0;
        }
        return reporter;
    }

    public final synchronized AdQualityController getController() {
        int selector = flowSelector;
        // Synchronized read of the same controller that getSegmentHolder returns without locking.
        AdQualityController controller = segmentHolder;
        flowCounter = (selector + 61) % 128;
        return controller;
    }

    public final synchronized void setFirstRun() {
        int counter = flowCounter = (flowSelector + 105) % 128;
        firstRun = true;
        int step = counter + 89;
        flowSelector = step % 128;
        if (step % 2 != 0) {
            return;
        }
        try {
            throw null;
        } catch (Throwable e) {
            throw e;
        }
    }

    private static Object dispatchMigrateStorage(Object[] args) {
        // Default-case handler, reached when first + second is 0 or any other unmatched sum. It
        // expects the instance and a Context in args.
        AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
        Context context = (Context) args[1];
        int step = flowSelector + 113;
        flowCounter = step % 128;
        int parity = step % 2;
        sdk.migrateStorage(context);
        if (parity != 0) {
            int trap = 3 / 0;
        }
        return null;
    }

    static Settings getHandlerHolder(AdQualitySdkImpl sdk) {
        int step = flowCounter + 21;
        flowSelector = step % 128;
        int parity = step % 2;
        // Returns the Settings object created with the instance.
        Settings settings = sdk.handlerHolder;
        if (parity == 0) {
            throw null;
        }
        return settings;
    }

    public final synchronized boolean isShutdown() {
        int selector = flowSelector;
        // A true result is permanent, because nothing in the class resets the flag.
        boolean stopped = shutdown;
        flowCounter = (selector + 11) % 128;
        return stopped;
    }

    public final synchronized void setInitDone() {
        // initDone is raised only before initialization completes and before shutdown; both late
        // cases log an error instead.
        if (isShutdown()) {
            flowCounter = (flowSelector + 105) % 128;
            char tagKey = (char) TextUtils.indexOf("", "", 0);
            int tagLength = (android.os.Process.myPid() >> 22) + 12;
            float pointLength = PointF.length(0.0F, 0.0F);
            int tagOffset = 74 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) (30279 - (ViewConfiguration.getScrollBarFadeDuration() >> 16));
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            int messageLength = 61 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
            int messageOffset = 999 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            Logger.error(tag, ((String) messageResult[0]).intern());
            return;
        }
        if (isInitialized()) {
            flowCounter = (flowSelector + 37) % 128;
            char tagKey = (char) View.MeasureSpec.getMode(0);
            int tagLength = TextUtils.indexOf("", '0', 0) + 13;
            int tagOffset = 74 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] tagResult = new Object[1];
            decodeString(tagKey, tagLength, tagOffset, tagResult);
            String tag = ((String) tagResult[0]).intern();
            char messageKey = (char) ((ViewConfiguration.getMaximumFlingVelocity() >> 16) + 43989);
            int messageLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 48;
            int messageOffset = (android.os.Process.myTid() >> 22) + 1059;
            Object[] messageResult = new Object[1];
            decodeString(messageKey, messageLength, messageOffset, messageResult);
            Logger.error(tag, ((String) messageResult[0]).intern());
            return;
        }
        initDone = true;
        flowSelector = (flowCounter + 21) % 128;
    }

    private boolean isValidUserId(String userId) {
        flowCounter = (flowSelector + 109) % 128;
        // Checks run in this order: shutdown, then initialization, then emptiness. Each failure
        // logs its own error and returns false; only a non-empty id on a live, initialized
        // instance returns true.
        if (!isShutdown()) {
            if (!isInitialized()) {
                char tagKey = (char) (TextUtils.indexOf("", '0') + 1);
                int tagLength = (ViewConfiguration.getScrollDefaultDelay() >> 16) + 12;
                int tagOffset = 74 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                char messageKey = (char) ((packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1);
                int messageLength = 65 - View.resolveSizeAndState(0, 0, 0);
                int messageOffset = View.getDefaultSize(0, 0) + 581;
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                Logger.error(tag, ((String) messageResult[0]).intern());
                flowSelector = (flowCounter + 123) % 128;
                return false;
            }
            if (TextUtils.isEmpty(userId)) {
                long threadTime = SystemClock.currentThreadTimeMillis();
                char tagKey = (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 1);
                int tagLength = TextUtils.indexOf("", '0', 0) + 13;
                int tagOffset = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 74;
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) (31500 - View.combineMeasuredStates(0, 0));
                int messageLength = 34 - View.combineMeasuredStates(0, 0);
                int messageOffset = Color.argb(0, 0, 0, 0) + 646;
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                Logger.error(tag, ((String) messageResult[0]).intern());
                return false;
            }
            return true;
        }
        char tagKey = (char) (-1 - TextUtils.lastIndexOf("", '0'));
        int tagLength = 12 - (ViewConfiguration.getTapTimeout() >> 16);
        int tagOffset = android.os.Process.getGidForName("") + 75;
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        String tag = ((String) tagResult[0]).intern();
        char messageKey = (char) (TextUtils.getTrimmedLength("") + 52839);
        int messageLength = TextUtils.lastIndexOf("", '0', 0) + 53;
        long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
        int messageOffset = 530 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1);
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        Logger.error(tag, ((String) messageResult[0]).intern());
        int step = flowSelector + 99;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 54 / 0;
        }
        return false;
    }

    static void registerReceiverFor(AdQualitySdkImpl sdk, Context context) {
        flowSelector = (flowCounter + 101) % 128;
        // Dispatch case 1 (-222324819 + 222324820 = 1) for callers outside the instance.
        dispatch(new Object[]{sdk, context}, -222324819, 222324820, System.identityHashCode(sdk));
        int step = flowSelector + 43;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    static AdQualityController setSegmentHolder(AdQualitySdkImpl sdk, AdQualityController controller) {
        int step = flowSelector + 31;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        // Stores the controller that user id reloads start and shutdownInternal releases, and
        // returns it.
        sdk.segmentHolder = controller;
        if (parity != 0) {
            int trap = 22 / 0;
        }
        counter += 25;
        flowSelector = counter % 128;
        return controller;
    }

    @Override
    public void initialize(Context context, String appKey, ISAdQualityConfig config) {
        int step = flowSelector + 23;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            boolean isApplication = context instanceof Application;
            throw null;
        }
        // Contexts are resolved in this order: an Application is used directly; otherwise its
        // application context is tried; an Activity is used only when that application context is
        // not an Application.
        if (context instanceof Application) {
            initWithApplication((Application) context, appKey, config);
            return;
        }
        // The null check comes first because calling getApplicationContext on a null context would
        // throw.
        if (context != null && context.getApplicationContext() instanceof Application) {
            initWithApplication((Application) context.getApplicationContext(), appKey, config);
            return;
        }
        if (context instanceof Activity) {
            initWithActivity((Activity) context, appKey, config);
            int exitStep = flowCounter + 59;
            flowSelector = exitStep % 128;
            if (exitStep % 2 == 0) {
                throw null;
            }
            return;
        }
        // Null or unsupported contexts end up here. The error is logged and EXCEPTION_ON_INIT is
        // reported; no state flag changes, so a later call with a valid context can still
        // initialize.
        char messageKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 65054);
        int messageLength = 74 - ExpandableListView.getPackedPositionType(0L);
        int messageOffset = TextUtils.indexOf("", "");
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        String message = ((String) messageResult[0]).intern();
        float pointLength = PointF.length(0.0F, 0.0F);
        char tagKey = (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1);
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        int tagLength = 13 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1);
        int tagOffset = 74 - View.MeasureSpec.makeMeasureSpec(0, 0);
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        Logger.error(((String) tagResult[0]).intern(), message);

        // Stored here, unlike initInternal's early rejections, because notifyInitFailed reads the
        // stored listener instead of taking one as an argument.
        this.initListener = config != null ? config.getAdQualityInitListener() : null;
        notifyInitFailed(ISAdQualityInitError.EXCEPTION_ON_INIT, message);
    }

    // Moves the stored value from the current storage into a new one and removes it from the old one.
    private void migrateStorage(Context context) {
        int step = flowCounter + 121;
        flowSelector = step % 128;
        String value;
        // Both branches look up one entry in the current storage through RequestContext.dispatch.
        // An empty or missing value means there is nothing to move, and the method returns.
        if (step % 2 == 0) {
            Object[] storageArgs = new Object[2];
            RequestContext current = (RequestContext) (storageArgs[0] = storage);
            char key = (char) (-1 >>> TextUtils.lastIndexOf("", 'O'));
            int length = 103 / View.resolveSize(0, 1);
            int offset = ExpandableListView.getPackedPositionChild(0L) * 25265;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            storageArgs[1] = ((String) result[0]).intern();
            value = (String) RequestContext.dispatch(storageArgs, -681998648, 681998649, System.identityHashCode(current));
            if (TextUtils.isEmpty(value)) {
                return;
            }
        } else {
            Object[] storageArgs = new Object[2];
            RequestContext current = (RequestContext) (storageArgs[0] = storage);
            char key = (char) (-1 - TextUtils.lastIndexOf("", '0'));
            int length = View.resolveSize(0, 0) + 10;
            int offset = ExpandableListView.getPackedPositionChild(0L) + 941;
            Object[] result = new Object[1];
            decodeString(key, length, offset, result);
            storageArgs[1] = ((String) result[0]).intern();
            value = (String) RequestContext.dispatch(storageArgs, -681998648, 681998649, System.identityHashCode(current));
            if (TextUtils.isEmpty(value)) {
                return;
            }
        }
        char nameKey = (char) (ViewConfiguration.getDoubleTapTimeout() >> 16);
        int nameLength = 25 - Drawable.resolveOpacity(0, 0);
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        int nameOffset = (packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 950;
        Object[] nameResult = new Object[1];
        decodeString(nameKey, nameLength, nameOffset, nameResult);
        String storageName = ((String) nameResult[0]).intern();
        char tagKey = (char) (TextUtils.indexOf("", '0', 0) + 1);
        int tagLength = (android.os.Process.getThreadPriority(0) + 20 >> 6) + 24;
        int tagOffset = Color.blue(0) + 975;
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        String storageTag = ((String) tagResult[0]).intern();
        // The destination storage is built from the given context with a decoded name and tag.
        RequestContext migrated = new RequestContext(context, storageName, storageTag);
        long threadTime = SystemClock.currentThreadTimeMillis();
        char putKey = (char) (1 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1));
        int putLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10;
        int putOffset = TextUtils.lastIndexOf("", '0') + 941;
        Object[] putResult = new Object[1];
        decodeString(putKey, putLength, putOffset, putResult);
        // The entry is written synchronously to the new storage before it is removed from the old
        // one, so a failure while writing leaves the original entry in place.
        migrated.putEntrySync(((String) putResult[0]).intern(), value);
        RequestContext previous = storage;
        char removeKey = (char) View.getDefaultSize(0, 0);
        int removeLength = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 10;
        int removeOffset = (android.os.Process.myTid() >> 22) + 940;
        Object[] removeResult = new Object[1];
        decodeString(removeKey, removeLength, removeOffset, removeResult);
        // Removal targets the storage that was current when the method started. The storage field
        // itself is not switched to the new object here.
        previous.removeEntry(((String) removeResult[0]).intern());
        flowSelector = (flowCounter + 17) % 128;
    }

    private static Object setSdkClient(Object[] args) {
        AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
        // Case 2 handler: stores the client and returns it.
        SdkClient client = (SdkClient) args[1];
        int step = flowSelector + 101;
        int counter = step % 128;
        flowCounter = counter;
        int parity = step % 2;
        sdk.sdkClient = client;
        if (parity != 0) {
            throw null;
        }
        counter += 41;
        flowSelector = counter % 128;
        return client;
    }

    static void writePaused(AdQualitySdkImpl sdk, boolean paused) {
        flowCounter = (flowSelector + 21) % 128;
        // Static entry to setPaused, which writes the userConsent field under the lock.
        sdk.setPaused(paused);
        flowCounter = (flowSelector + 43) % 128;
    }

    public final synchronized boolean isInitDone() {
        int selector = flowSelector;
        // Read under the instance lock.
        boolean done = initDone;
        flowCounter = (selector + 97) % 128;
        return done;
    }

    private synchronized void setReady(boolean ready) {
        int selector = flowSelector;
        // Written under the instance lock, so isReady in a concurrent initialize sees the change.
        this.ready = ready;
        int step = selector + 123;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            try {
                int trap = 15 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    //callback from the SDK when init Failed
    final void notifyInitFailed(final ISAdQualityInitError error, final String message) {
        final AdQualitySdkImpl sdk = this;
        // The stored listener receives the error and message on the UI thread and is then cleared.
        // With no stored listener, nothing is delivered.
        HandlerUtils.runOnUiThread(new ActionTask() {
            @Override
            public final void execute() {
                if (AdQualitySdkImpl.getInitListener(sdk) != null) {
                    AdQualitySdkImpl.getInitListener(sdk).adQualitySdkInitFailed(error, message);
                    AdQualitySdkImpl.clearInitListener(sdk);
                }
            }
        });
        flowCounter = (flowSelector + 53) % 128;
    }

    private synchronized void setInitialized(boolean initialized) {
        int counter = flowCounter = (flowSelector + 9) % 128;
        // Only markInitialized calls this.
        this.initialized = true;
        int step = counter + 105;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            try {
                int trap = 11 / 0;
                return;
            } catch (Throwable e) {
                throw e;
            }
        }
    }

    static SdkClient writeSdkClient(AdQualitySdkImpl sdk, SdkClient client) {
        // 6821103 + -6821101 = 2, so this stores the client through case 2 and returns it.
        return (SdkClient) dispatch(new Object[]{sdk, client}, 6821103, -6821101, (int) System.currentTimeMillis());
    }

    private synchronized void setPaused(boolean paused) {
        int selector = flowSelector = (flowCounter + 69) % 128;
        // Backs isPaused; writePaused is the outside entry.
        this.userConsent = paused;
        flowCounter = (selector + 49) % 128;
    }

    static void writeLogLevel(AdQualitySdkImpl sdk, ISAdQualityLogLevel level) {
        // -1789596065 + 1789596072 = 7, so this goes through applyLogLevel.
        dispatch(new Object[]{sdk, level}, -1789596065, 1789596072, (int) System.currentTimeMillis());
    }

    public final synchronized ISAdQualityLogLevel getLogLevel() {
        int counter = flowCounter = (flowSelector + 41) % 128;
        // Read under the instance lock, so it sees the latest setLogLevel.
        ISAdQualityLogLevel level = logLevel;
        flowSelector = (counter + 31) % 128;
        return level;
    }

    private void notifyListenerFailed(final ISAdQualityInitListener adqualityInitListener,
                                      final ISAdQualityInitError initError,
                                      final String initErrorMessage) {
        // Unlike notifyInitFailed, this calls the listener it is given and never touches the
        // stored initListener. A null listener means the failure is only logged by the caller.
        HandlerUtils.runOnUiThread(new ActionTask() {
            @Override
            public final void execute() {
                ISAdQualityInitListener listener = adqualityInitListener;
                if (listener != null) {
                    listener.adQualitySdkInitFailed(initError, initErrorMessage);
                }
            }
        });
        flowSelector = (flowCounter + 71) % 128;
    }

    private void registerSdkReceiver(Context context) {
        // Dispatch case 1 from inside the instance.
        dispatch(new Object[]{this, context}, -222324819, 222324820, System.identityHashCode(this));
    }

    private void updateUserId(Context context, String userId, boolean reload, boolean userInitiated, boolean inForeground) {
        // Private form of dispatch case 4, taking each flag explicitly.
        dispatch(new Object[]{this, context, userId, Boolean.valueOf(reload), Boolean.valueOf(userInitiated), Boolean.valueOf(inForeground)}, 228444999,
                -228444995, System.identityHashCode(this));
    }

    private synchronized void setLogLevel(ISAdQualityLogLevel logLevel) {
        int counter = flowCounter;
        this.logLevel = logLevel;
        flowSelector = (counter + 45) % 128;
    }

    static void dispatchShutdown(AdQualitySdkImpl sdk) {
        // 1929102028 + -1929102023 = 5, so this reaches the shutdown case.
        dispatch(new Object[]{sdk}, 1929102028, -1929102023, (int) System.currentTimeMillis());
    }

    static EventTracker setSessionHolder(AdQualitySdkImpl sdk, EventTracker tracker) {
        int counter = flowCounter;
        flowSelector = (counter + 73) % 128;
        // Stores the tracker that shutdownInternal pauses, and returns it.
        sdk.sessionHolder = tracker;
        flowSelector = (counter + 39) % 128;
        return tracker;
    }

    private static Object getSdkClient(Object[] args) {
        // Case 3 handler: returns the stored client, or null before case 2 has run.
        AdQualitySdkImpl sdk = (AdQualitySdkImpl) args[0];
        int counter = flowCounter = (flowSelector + 37) % 128;
        SdkClient client = sdk.sdkClient;
        int step = counter + 41;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return client;
    }

    static void dispatchUserIdUpdate(AdQualitySdkImpl sdk, Context context, String userId) {
        // Both branches report inForeground as true. They differ in the other flags: one passes
        // reload false with userInitiated true, the other reload true with userInitiated false.
        int step = flowCounter + 87;
        flowSelector = step % 128;
        if (step % 2 == 0) {
            Object[] args = new Object[6];
            args[0] = sdk;
            args[1] = context;
            args[2] = userId;
            args[3] = Boolean.FALSE;
            Boolean enabled;
            Boolean alsoEnabled = enabled = Boolean.TRUE;
            args[4] = enabled;
            args[5] = alsoEnabled;
            dispatch(args, 228444999, -228444995, System.identityHashCode(sdk));
        } else {
            Object[] args = new Object[6];
            args[0] = sdk;
            args[1] = context;
            args[2] = userId;
            Boolean enabled = Boolean.TRUE;
            Boolean disabled = Boolean.FALSE;
            args[3] = enabled;
            args[4] = disabled;
            args[5] = enabled;
            dispatch(args, 228444999, -228444995, System.identityHashCode(sdk));
        }
    }

    static void postInitFailed(AdQualitySdkImpl sdk, ISAdQualityInitError error, String message) {
        int step = flowSelector + 21;
        flowCounter = step % 128;
        int parity = step % 2;
        // Static entry to notifyInitFailed for other classes.
        sdk.notifyInitFailed(error, message);
        if (parity != 0) {
            throw null;
        }
        int exitStep = flowSelector + 55;
        flowCounter = exitStep % 128;
        if (exitStep % 2 != 0) {
            throw null;
        }
    }

    static boolean readPaused(AdQualitySdkImpl sdk) {
        flowSelector = (flowCounter + 75) % 128;
        // Reads the userConsent field through the synchronized isPaused.
        boolean paused = sdk.isPaused();
        int step = flowSelector + 107;
        flowCounter = step % 128;
        if (step % 2 != 0) {
            int trap = 86 / 0;
        }
        return paused;
    }

    public static AdQualitySdkImpl getInstance() {
        // The check and the creation share the class lock, so concurrent first calls still produce
        // a single instance.
        synchronized (AdQualitySdkImpl.class) {
            if (instance == null) {
                instance = new AdQualitySdkImpl();
            }
        }
        return instance;
    }

    /**
     * Refuses when the instance is already shut down or not yet initialized. Otherwise it reports
     * AD_QUALITY_SDK_WAS_SHUTDOWN to any pending init listener, marks the instance shut down and
     * tears down its collaborators; detailed appends an extra decoded clause to the message.
     */
    private synchronized void shutdownInternal(boolean detailed) {
        flowSelector = (flowCounter + 111) % 128;
        Exception error;
        failure: {
            try {
                // A repeated shutdown only logs an error and repeats no teardown.
                if (isShutdown()) {
                    char tagKey = (char) TextUtils.getCapsMode("", 0, 0);
                    int tagLength = (android.os.Process.myTid() >> 22) + 12;
                    int tagOffset = AndroidCharacter.getMirror('0') + 26;
                    Object[] tagResult = new Object[1];
                    decodeString(tagKey, tagLength, tagOffset, tagResult);
                    String tag = ((String) tagResult[0]).intern();
                    char messageKey = (char) TextUtils.getCapsMode("", 0, 0);
                    int messageLength = TextUtils.indexOf("", "") + 36;
                    int messageOffset = 342 - View.MeasureSpec.getMode(0);
                    Object[] messageResult = new Object[1];
                    decodeString(messageKey, messageLength, messageOffset, messageResult);
                    Logger.error(tag, ((String) messageResult[0]).intern());
                    return;
                }
                if (isInitialized()) {
                    char messageKey = (char) (AndroidCharacter.getMirror('0') - 48);
                    int messageLength = 28 - View.resolveSizeAndState(0, 0, 0);
                    int messageOffset = 437 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
                    Object[] messageResult = new Object[1];
                    decodeString(messageKey, messageLength, messageOffset, messageResult);
                    String message = ((String) messageResult[0]).intern();
                    if (detailed) {
                        StringBuilder builder = new StringBuilder().append(message);
                        char detailKey = (char) (Color.blue(0) + 43998);
                        int detailLength = 23 - TextUtils.lastIndexOf("", '0', 0);
                        int detailOffset = 465 - TextUtils.getTrimmedLength("");
                        Object[] detailResult = new Object[1];
                        decodeString(detailKey, detailLength, detailOffset, detailResult);
                        message = builder.append(((String) detailResult[0]).intern()).toString();
                    }
                    char tagKey = (char) (ViewConfiguration.getLongPressTimeout() >> 16);
                    float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    int tagLength = (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1) + 12;
                    int tagOffset = 74 - View.MeasureSpec.getSize(0);
                    Object[] tagResult = new Object[1];
                    decodeString(tagKey, tagLength, tagOffset, tagResult);
                    Logger.warn(((String) tagResult[0]).intern(), message);
                    // A listener still waiting on an init hears the shutdown as a failure. Once
                    // initListener has been cleared, the posted task does nothing.
                    notifyInitFailed(ISAdQualityInitError.AD_QUALITY_SDK_WAS_SHUTDOWN, message);
                    // The flag is set before teardown, so if any stop call below throws, the
                    // instance still counts as shut down and refuses later calls.
                    shutdown = true;
                    // Teardown order: global state sync, device monitor, controller, session
                    // tracker, reporter, then shared resources.
                    StateSynchronizer.getInstance().reset();
                    DeviceMonitor.getInstance(context).stop();
                    segmentHolder.release();
                    sessionHolder.pause();
                    reportHolder.stop();
                    SdkResources.release();
                    return;
                }
            } catch (Exception e) {
                error = e;
                break failure;
            }
            // Not yet initialized: the request is logged as an error and nothing changes, so
            // shutdown can be requested again once init completes.
            flowSelector = (flowCounter + 117) % 128;
            try {
                char tagKey = (char) (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int tagLength = 11 - TextUtils.indexOf("", '0', 0);
                int tagOffset = (ViewConfiguration.getFadingEdgeLength() >> 16) + 74;
                Object[] tagResult = new Object[1];
                decodeString(tagKey, tagLength, tagOffset, tagResult);
                String tag = ((String) tagResult[0]).intern();
                char messageKey = (char) (ViewConfiguration.getTapTimeout() >> 16);
                int messageLength = 107 - AndroidCharacter.getMirror('0');
                int messageOffset = TextUtils.getOffsetBefore("", 0) + 378;
                Object[] messageResult = new Object[1];
                decodeString(messageKey, messageLength, messageOffset, messageResult);
                Logger.error(tag, ((String) messageResult[0]).intern());
                return;
            } catch (Exception e) {
                error = e;
            }
        }
        // Exceptions from either branch are logged through LogReporter and not rethrown. A failure
        // after the flag was set leaves the flag set.
        char tagKey = (char) View.MeasureSpec.makeMeasureSpec(0, 0);
        int tagLength = 12 - KeyEvent.normalizeMetaState(0);
        int tagOffset = 74 - Gravity.getAbsoluteGravity(0, 0);
        Object[] tagResult = new Object[1];
        decodeString(tagKey, tagLength, tagOffset, tagResult);
        String tag = ((String) tagResult[0]).intern();
        long packedGroup = ExpandableListView.getPackedPositionForGroup(0);
        char messageKey = (char) ((packedGroup < 0L ? -1 : packedGroup == 0L ? 0 : 1) + 44261);
        int messageLength = TextUtils.getTrimmedLength("") + 19;
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        int messageOffset = (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 488;
        Object[] messageResult = new Object[1];
        decodeString(messageKey, messageLength, messageOffset, messageResult);
        LogReporter.logWithFlags(tag, ((String) messageResult[0]).intern(), error, true, false, true);
    }

    static ConfigHolder writeConfigHolder(AdQualitySdkImpl sdk, ConfigHolder holder) {
        // -494361759 + 494361765 = 6, so this stores the holder through case 6 and returns it.
        return (ConfigHolder) dispatch(new Object[]{sdk, holder}, -494361759, 494361765, (int) System.currentTimeMillis());
    }

    static void dispatchStorageMigration(AdQualitySdkImpl sdk, Context context) {
        // -2075684276 + 2075684276 = 0, which no case matches, so the default branch runs
        // migrateStorage.
        dispatch(new Object[]{sdk, context}, -2075684276, 2075684276, (int) System.currentTimeMillis());
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The unchecked cast to T is erased at run time, so any throwable passes through. The
        // declared RuntimeException return exists only so callers can write throw
        // sneakyThrow(...); the method never returns normally.
        throw (T) thrown;
    }
}
