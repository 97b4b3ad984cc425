/*
 * Sends event reports on a thread pool and stops accepting them once started. reportEvent logs and
 * returns when the event name is empty; otherwise it wraps report building in a ResultSupplier and
 * passes it to dispatch. dispatch queues a ReportSendTask that carries the callback and the
 * supplier. start unregisters the ConnectivityReceiver and sets the started flag, after which
 * dispatch only logs. The static counters flowState and flowStep are shared by every instance and
 * moved on almost every call. reportTag is decoded once in the static initializer by decode, which
 * builds strings through reflected methods cached in ReflectionHelper.methodCache.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ConnectivityReceiver;
import com.ironsource.adqualitysdk.sdk.bridge.IndexHolder;
import com.ironsource.adqualitysdk.sdk.bridge.Logger;
import com.ironsource.adqualitysdk.sdk.bridge.StringDecryptor;

import java.lang.reflect.Method;
import java.util.Map;

import org.json.JSONObject;

/**
 * Sends reports in the background, waiting for connectivity before sending when the device is offline.
 */
public final class SessionManager {
    /**
     * Counters used only inside decode; each step adds a constant and reduces the result modulo
     * 128, so they stay in 0..127.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * Shared by every instance and every thread. Each method adds a constant, reduces modulo 128
     * and tests the parity to pick a branch. For example, flowState 1 plus 21 gives 22, which is
     * even, so reportEvent passes its first check.
     */
    static int flowState = 1;
    /**
     * Set by initChars and read by decode, which maps every entry through a reflected method
     * before taking its slice.
     */
    private static char[] encodedChars;
    /**
     * Decoded once in the static block and then used as the log tag by both logging paths; other
     * classes read it through accessReportTag.
     */
    static String reportTag;
    static int flowStep;
    /**
     * Written only by start and read by dispatch; once true, it stays true for the life of the
     * instance.
     */
    private boolean started = false;
    ConnectivityReceiver sessionManager;

    static {
        // Must run before decode, because decode reads encodedChars.
        initChars();
        int[] is = {};
        Object[] os = new Object[1];
        // decode returns nothing; it writes its result into os[0], which is then cast and
        // interned.
        decode("", true, is, os);
        reportTag = ((String) os[0]).intern();
        // flowState starts at 1, so i is 56, which is even: flowStep becomes 56 and the
        // initializer completes without throwing.
        int i = flowState + 55;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Defers building the AdResponse until getResult is called, so dispatch receives a recipe for
     * the report rather than a finished result.
     */
    interface ResultSupplier {
        AdResponse getResult();
    }

    /**
     * Creates instance of SessionManager.
     *
     * @param context Context whose application context is used.
     */
    public SessionManager(Context context) {
        // Keeping only the application context means the receiver does not hold on to a
        // shorter-lived context, such as an Activity, that the caller passed in.
        this.sessionManager = new ConnectivityReceiver(context.getApplicationContext());
    }

    /**
     * Sends an event report in the background. An empty event name is only logged.
     *
     * @param eventName Event name.
     * @param callback Receives the result of the report.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    public final void reportEvent(final String eventName, final JSONObject json,
                                  ReportCallback callback) {
        // An odd sum throws a NullPointerException through throw null before any logging or
        // dispatch happens.
        int i = flowState + 21;
        flowStep = i % 128;
        if (i % 2 != 0) {
            TextUtils.isEmpty(eventName);
            throw null;
        }
        // TextUtils.isEmpty is true for both null and "". In that case the callback is never
        // called and only a tag-and-message pair is logged.
        if (TextUtils.isEmpty(eventName)) {
            Object[] os = new Object[2];
            os[0] = reportTag;
            int[] is = {};
            Object[] os1 = new Object[1];
            decode("", true, is, os1);
            os[1] = ((String) os1[0]).intern();
            // System.currentTimeMillis cast to int keeps only the low 32 bits of the time.
            Logger.dispatch(os, 1620722810, -1620722808, (int) System.currentTimeMillis());
            flowStep = (flowState + 31) % 128;
            return;
        }
        // The anonymous supplier captures the final parameters json and eventName, so no report
        // work is done on the calling thread here.
        dispatch(callback, new ResultSupplier() {
            @Override
            public final AdResponse getResult() {
                // The argument order is json first, then eventName; the returned Object is cast to
                // AdResponse.
                return (AdResponse) ReportBuilder.report(new Object[]{json, eventName}, 390240714, -390240714,
                        (int) System.currentTimeMillis());
            }
        });
    }

    /**
     * Either logs a refusal or hands the callback and supplier to the pool; the caller gets no
     * return value in either case.
     */
    private void dispatch(ReportCallback callback, ResultSupplier supplier) {
        int i = flowState;
        flowStep = (i + 85) % 128;
        if (started) {
            // reports are refused once the manager has been started
            i += 37;
            flowStep = i % 128;
            String tag;
            Object message;
            // Both branches do the same work; the parity only decides how flowStep was moved.
            if (i % 2 != 0) {
                tag = reportTag;
                int[] is = {};
                Object[] os = new Object[1];
                // Passing a null str leaves bytes null inside decode, so its mask stage is
                // skipped.
                decode(null, true, is, os);
                message = os[0];
            } else {
                tag = reportTag;
                int[] is = {};
                Object[] os = new Object[1];
                decode(null, true, is, os);
                message = os[0];
            }
            Logger.log(tag, ((String) message).intern());
            return;
        }
        // Queues a new ReportSendTask bound to this manager, with the callback and supplier nested
        // as a second array in that order, and returns immediately.
        StringDecryptor.executeOnPool(new Object[]{new ReportSendTask(this), new Object[]{callback, supplier}},
                517325703, -517325703, (int) System.currentTimeMillis());
    }

    /**
     * Unregisters the connectivity receiver and marks the manager as started; later reports are refused.
     */
    public final void start() {
        flowState = (flowStep + 7) % 128;
        // The receiver is unregistered before started is set, so a concurrent dispatch can still
        // queue work in that gap.
        this.sessionManager.unregister();
        this.started = true;
        int i = flowStep + 57;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    public final ConnectivityReceiver getSessionManager() {
        int i = flowState + 95;
        flowStep = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return sessionManager;
    }

    static ConnectivityReceiver accessSessionManager(SessionManager manager) {
        // Chained assignment: i takes the new value of flowState, which is then reused for
        // flowStep.
        int i = flowState = (flowStep + 15) % 128;
        ConnectivityReceiver receiver = manager.sessionManager;
        int i1 = i + 17;
        flowStep = i1 % 128;
        if (i1 % 2 != 0) {
            throw null;
        }
        return receiver;
    }

    static String accessReportTag() {
        int i = flowStep = (flowState + 49) % 128;
        String tag = reportTag;
        int i1 = i + 63;
        flowState = i1 % 128;
        if (i1 % 2 == 0) {
            throw null;
        }
        return tag;
    }

    /**
     * Packs the manager, callback and supplier and routes them through invokeDispatch; the three
     * int arguments are not read on that path.
     */
    static void accessDispatch(SessionManager manager, ReportCallback callback, ResultSupplier supplier) {
        invokeDispatch(new Object[]{manager, callback, supplier}, 9588303, -9588303, (int) System.currentTimeMillis());
    }

    /**
     * Calls {@link #dispatch(ReportCallback, ResultSupplier)} with the manager, callback and supplier held in
     * {@code os}.
     */
    public static Object invokeDispatch(Object[] os, int i, int i1, int i2) {
        // i, i1 and i2 are ignored; only the array is used.
        return dispatchWithArgs(os);
    }

    /**
     * The element order must match accessDispatch: manager, callback, supplier. Any other order
     * fails with a ClassCastException.
     */
    private static Object dispatchWithArgs(Object[] os) {
        SessionManager manager = (SessionManager) os[0];
        ReportCallback callback = (ReportCallback) os[1];
        ResultSupplier supplier = (ResultSupplier) os[2];
        int i = flowState + 75;
        flowStep = i % 128;
        int i1 = i % 2;
        // dispatch runs before the parity check, so when the sum is odd the work is already queued
        // or logged before the throw.
        manager.dispatch(callback, supplier);
        if (i1 != 0) {
            throw null;
        }
        return null;
    }

    static void initChars() {
        encodedChars = new char[]{};
    }

    /**
     * Decodes an obfuscated string and stores it in {@code objArr[0]}.
     */
    private static void decode(String str, boolean z, int[] iArr, Object[] objArr) {
        try {
            decodeStep = (decodeState + 119) % 128;
            // The bytes act as a per-character selector in the mask stage; when str is null the
            // stage does not run.
            byte[] bytes = str != null ? str.getBytes("") : null;
            IndexHolder indexHolder = new IndexHolder();
            final int param = iArr[0];
            int param2 = iArr[1];
            int param3 = iArr[2];
            final int param4 = iArr[3];
            char[] cArr = encodedChars;
            // Stage one: each encoded char goes through a one-int reflected method, looked up once
            // and cached under a fixed key.
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                for (int i = 0; i < length; i++) {
                    decodeState = (decodeStep + 121) % 128;
                    try {
                        Object[] args = {(int) cArr[i]};
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(2056900910);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) TextUtils.getCapsMode("", 0, 0),
                                    41 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                    Gravity.getAbsoluteGravity(0, 0))).getMethod("", int.class);
                            map.put(2056900910, method);
                        }
                        cArr2[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Unwraps the cause of the reflective-call exception so that the invoked
                        // method's own exception is what propagates.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cArr = cArr2;
            }
            char[] cArr3 = new char[param2];
            // Takes param2 chars starting at offset param.
            System.arraycopy(cArr, param, cArr3, 0, param2);
            // Stage two: each byte chooses between two reflected two-int methods. Each method gets
            // the current char and the previous output char c, which starts at 0, so every output
            // depends on the one before it.
            if (bytes != null) {
                char[] cArr4 = new char[param2];
                indexHolder.index = 0;
                char c = 0;
                while (indexHolder.index < param2) {
                    decodeStep = (decodeState + 33) % 128;
                    if (bytes[indexHolder.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) cArr3[indexHolder.index];
                            Map map = ReflectionHelper.methodCache;
                            Object method = map.get(-1684788807);
                            if (method == null) {
                                char c2 = (char) (TextUtils.lastIndexOf("", '0', 0) + 1);
                                long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                Class cls = (Class) ReflectionHelper.resolveClass(c2,
                                        42 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                        TextUtils.getTrimmedLength(""));
                                method = cls.getMethod("", int.class, int.class);
                                map.put(-1684788807, method);
                            }
                            cArr4[indexHolder.index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } else {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c;
                            args[0] = (int) cArr3[indexHolder.index];
                            Map map = ReflectionHelper.methodCache;
                            Object method = map.get(1722674808);
                            if (method == null) {
                                Class cls = (Class) ReflectionHelper.resolveClass((char) (ViewConfiguration.getEdgeSlop() >> 16),
                                        41 - (ViewConfiguration.getScrollBarSize() >> 8),
                                        -1 - android.os.Process.getGidForName(""));
                                method = cls.getMethod("", int.class, int.class);
                                map.put(1722674808, method);
                            }
                            cArr4[indexHolder.index] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    }
                    c = cArr4[indexHolder.index];
                    try {
                        // The loop body never increments indexHolder.index itself, so the loop
                        // ends only through this call advancing it.
                        Object[] args = {indexHolder, indexHolder};
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(2118166651);
                        if (method == null) {
                            char c1 = (char) Color.argb(0, 0, 0, 0);
                            int i5 = 40 - TextUtils.lastIndexOf("", '0');
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) ReflectionHelper.resolveClass(c1, i5,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)))
                                    .getMethod("", Object.class, Object.class);
                            map.put(2118166651, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                }
                cArr3 = cArr4;
            }
            // In the odd branch, the first param4 chars move to the end. For example, param2 5,
            // param4 2 and "abcde" give "cdeab".
            if (param4 > 0) {
                int i5 = decodeState + 119;
                decodeStep = i5 % 128;
                if (i5 % 2 != 0) {
                    char[] cArr5 = new char[param2];
                    System.arraycopy(cArr3, 0, cArr5, 0, param2);
                    System.arraycopy(cArr5, 0, cArr3, param2 - param4, param4);
                    System.arraycopy(cArr5, param4, cArr3, 0, param2 - param4);
                } else {
                    char[] cArr5 = new char[param2];
                    System.arraycopy(cArr3, 1, cArr5, 1, param2);
                    System.arraycopy(cArr5, 1, cArr3, param2 << param4, param4);
                    System.arraycopy(cArr5, param4, cArr3, 1, param2 * param4);
                }
            }
            // Reverses the chars, so "abc" becomes "cba".
            if (z) {
                decodeStep = (decodeState + 83) % 128;
                char[] cArr6 = new char[param2];
                indexHolder.index = 0;
                while (indexHolder.index < param2) {
                    cArr6[indexHolder.index] = cArr3[(param2 - indexHolder.index) - 1];
                    indexHolder.index++;
                }
                cArr3 = cArr6;
            }
            char[] cArr7 = cArr3;
            // Subtracts iArr[2] from every char; with a value of 3, 'd' becomes 'a'.
            if (param3 > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < param2) {
                    decodeStep = (decodeState + 13) % 128;
                    cArr7[indexHolder.index] = (char) (cArr7[indexHolder.index] - iArr[2]);
                    indexHolder.index++;
                }
            }
            objArr[0] = new String(cArr7);
        } catch (Throwable undeclared) {
            // Lets any Throwable, including checked ones, leave decode without a throws clause.
            throw rethrow(undeclared);
        }
    }

    /**
     * The cast to T is unchecked and erased, so the method always throws and never returns; the
     * RuntimeException return type only lets callers write throw rethrow(...).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
