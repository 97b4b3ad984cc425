/*
 * Sends a report from a background thread and hands the outcome to a ReportCallback.
 * doInBackground reads the callback and a SessionManager.ResultSupplier from its arguments and
 * runs execute, which, when the session manager is connected, fetches the response, logs it and
 * posts a ReportResponseTask (or a ReportResultTask for a null response) to the main thread. When
 * there is no connectivity it instead registers a one-shot ConnectivityListener that dispatches
 * the same request again through SessionManager.invokeDispatch. The static decode helper builds
 * the log and error prefixes with a pairwise grid substitution whose row width comes from a member
 * resolved at run time.
 */
package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.ironsource.adqualitysdk.sdk.bridge.ConnectivityListener;
import com.ironsource.adqualitysdk.sdk.bridge.DecodeBuffer;
import com.ironsource.adqualitysdk.sdk.bridge.HandlerUtils;
import com.ironsource.adqualitysdk.sdk.bridge.Logger;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Background task that sends a report when connected, or waits for connectivity and dispatches again.
 */
final class ReportSendTask extends AsyncTask<Object, Object, Object> {
    /**
     * decodeState and decodeStep are static counters kept modulo 128; in decode's last loop the
     * parity of decodeState + 29 picks which XOR mask is applied.
     */
    private static int decodeState;
    private static int decodeStep = 1;
    /**
     * decode passes seedChar through the cached single-int member to get xorKey, which then serves
     * as the grid's row width in every index computation.
     */
    private static char seedChar = '\u8541';
    /**
     * flowState and flowStep are static counters kept modulo 128, shared by every instance and
     * advanced in execute, subscribe and doInBackground; their parity chooses between branches in
     * execute and doInBackground.
     */
    private static int flowState = 1;
    private static int flowStep;
    /**
     * decode maps each character of this table into a fresh local array every call, so the static
     * array itself is never written.
     */
    private static char[] decodeChars = {};
    /**
     * Gives access to connectivity state and listeners, and is passed back to invokeDispatch when
     * a request is retried.
     */
    private final SessionManager manager;

    ReportSendTask(SessionManager sessionManager) {
        this.manager = sessionManager;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code out[0]}.
     */
    private static void decode(int size, byte shift, String text, Object[] out) {
        // Any Throwable raised while decoding, checked or not, is rethrown unchanged through
        // rethrow, so decode declares no exceptions.
        try {
            char[] buffer = text != null ? text.toCharArray() : null;
            DecodeBuffer buf = new DecodeBuffer();
            char[] table = decodeChars;

            if (table != null) {
                int length = table.length;
                char[] buffer0 = new char[length];
                int i = 0;

                while (i < length) {
                    try {
                        Object[] args = {(int) table[i]};
                        Map map = ReflectionHelper.methodCache;
                        // Resolved members are cached in ReflectionHelper.methodCache under an
                        // integer id, so resolveClass and getMethod run only on a cache miss. The
                        // xorKey lookup below uses the same id, so whichever lookup runs first
                        // fills the cache for both.
                        Object method = map.get(2055500733);
                        if (method == null) {
                            char c1 = (char) (android.os.Process.myPid() >> 22);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            method = ((Class) ReflectionHelper.resolveClass(c1,
                                    41 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1),
                                    Color.green(0))).getMethod("", int.class);
                            map.put(2055500733, method);
                        }
                        buffer0[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        // Method.invoke wraps the member's own exception in an
                        // InvocationTargetException; rethrowing the cause surfaces the original
                        // exception instead.
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    i++;
                }

                table = buffer0;
            }

            char xorKey;
            try {
                Object[] args = {(int) seedChar};
                Map map = ReflectionHelper.methodCache;
                Object method = map.get(2055500733);
                if (method == null) {
                    char c1 = (char) (android.os.Process.getThreadPriority(0) + 20 >> 6);
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    method = ((Class) ReflectionHelper.resolveClass(c1,
                            42 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1),
                            ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                    map.put(2055500733, method);
                }
                xorKey = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // size is the output length, and text must hold at least size characters. With an odd
            // size the last character is decoded alone by subtracting shift; for size 5,
            // buffer2[4] = decoded[4] - shift and the pair loop covers indices 0-1 and 2-3 only.
            char[] buffer2 = new char[size];
            char[] decoded = buffer;
            int evenLen = size;
            if (size % 2 != 0) {
                int last = size - 1;
                buffer2[last] = (char) (decoded[last] - shift);
                evenLen = last;
            }

            if (evenLen > 1) {
                buf.pos = 0;
                while (buf.pos < evenLen) {
                    buf.pairA = decoded[buf.pos];
                    buf.pairB = decoded[buf.pos + 1];
                    // A pair of two equal characters skips the grid: each is only shifted down by
                    // shift.
                    if (buf.pairA == buf.pairB) {
                        buffer2[buf.pos] = (char) (buf.pairA - shift);
                        buffer2[buf.pos + 1] = (char) (buf.pairB - shift);
                    } else {
                        Map map;
                        int damInt;
                        try {
                            // buf is handed to the member as shared state; after the call its
                            // rowA, rowB, colA and colB fields are read, and the returned value is
                            // compared with colB.
                            Object[] args = {
                                buf,
                                buf,
                                (int) xorKey,
                                buf,
                                buf,
                                (int) xorKey,
                                buf,
                                buf,
                                (int) xorKey,
                                buf,
                                buf,
                                (int) xorKey,
                                buf
                            };
                            map = ReflectionHelper.methodCache;
                            Object method = map.get(1711075481);
                            if (method == null) {
                                char c3 = (char) Color.blue(0);
                                long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                Class cls = (Class) ReflectionHelper.resolveClass(c3,
                                        40 - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1),
                                        ViewConfiguration.getTouchSlop() >> 8);
                                Class<Integer> intType = int.class;
                                Class[] types = {
                                    Object.class, Object.class, intType, Object.class, Object.class, intType,
                                    Object.class, Object.class, intType, Object.class, Object.class, intType,
                                    Object.class
                                };
                                method = cls.getMethod("", types);
                                map.put(1711075481, method);
                            }
                            damInt = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        int colB = buf.colB;
                        // When the returned value equals colB, the first output character comes
                        // from the index returned by a second member and the second from rowB *
                        // xorKey + colB.
                        if (damInt == colB) {
                            decodeStep = (decodeState + 33) % 128;
                            int pairAIdx;
                            try {
                                Object[] args = {
                                    buf,
                                    buf,
                                    (int) xorKey,
                                    (int) xorKey,
                                    buf,
                                    buf,
                                    (int) xorKey,
                                    (int) xorKey,
                                    buf,
                                    (int) xorKey,
                                    buf
                                };
                                Object method = map.get(916988838);
                                if (method == null) {
                                    Class cls = (Class) ReflectionHelper.resolveClass(
                                            (char) (ViewConfiguration.getLongPressTimeout() >> 16),
                                            (ViewConfiguration.getTouchSlop() >> 8) + 41,
                                            android.os.Process.myTid() >> 22);
                                    Class<Integer> intType = int.class;
                                    Class[] types = {
                                        Object.class, Object.class, intType, intType, Object.class, Object.class,
                                        intType, intType, Object.class, intType, Object.class
                                    };
                                    method = cls.getMethod("", types);
                                    map.put(916988838, method);
                                }
                                pairAIdx = (Integer) ((Method) method).invoke(null, args);
                            } catch (Throwable e) {
                                Throwable cause = e.getCause();
                                if (cause != null) {
                                    throw cause;
                                }
                                throw e;
                            }
                            // Grid indices are row * xorKey + column; with xorKey 5, rowB 2 and
                            // colB 3 the index is 13.
                            int damRow = (buf.rowB * xorKey) + buf.colB;
                            buffer2[buf.pos] = table[pairAIdx];
                            buffer2[buf.pos + 1] = table[damRow];
                        } else {
                            // Both characters in one row: each column moves one step left with
                            // wraparound, so with xorKey 5 column 0 becomes (0 + 5 - 1) % 5 = 4.
                            if (buf.rowA == buf.rowB) {
                                buf.colA = (buf.colA + xorKey - 1) % xorKey;
                                buf.colB = (colB + xorKey - 1) % xorKey;

                                buffer2[buf.pos] = table[(buf.rowA * xorKey) + buf.colA];
                                buffer2[buf.pos + 1] = table[(buf.rowB * xorKey) + buf.colB];
                            } else {
                                // Otherwise the two characters swap columns: the first takes
                                // (rowA, colB), using the colB saved before the member call, and
                                // the second takes (rowB, colA).
                                int pairBIdx = (buf.rowB * xorKey) + buf.colA;
                                buffer2[buf.pos] = table[(buf.rowA * xorKey) + colB];
                                buffer2[buf.pos + 1] = table[pairBIdx];
                            }
                        }
                    }

                    buf.pos += 2;
                }
            }

            int i2 = 0;

            // Every output character, including an odd trailing one, is XORed with one of two
            // masks chosen by counter parity.
            while (i2 < size) {
                int i3 = decodeState + 29;
                decodeStep = i3 % 128;
                if (i3 % 2 == 0) {
                    buffer2[i2] = (char) (buffer2[i2] ^ 0x5073);
                    continue;
                }
                buffer2[i2] = (char) (buffer2[i2] ^ 0x359a);
                i2++;
            }

            out[0] = new String(buffer2);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    /**
     * The listener removes itself before dispatching, so each subscription yields at most one
     * retry and a later connectivity change does not dispatch it again.
     */
    private void subscribe(final ReportCallback callback, final SessionManager.ResultSupplier supplier) {
        SessionManager.accessSessionManager(manager).addListener(new ConnectivityListener() {
            @Override
            public final void onConnectivityChanged() {
                SessionManager.accessSessionManager(manager).removeListener(this);
                SessionManager.invokeDispatch(new Object[]{manager, callback, supplier}, 9588303, -9588303,
                        (int) System.currentTimeMillis());
            }
        });
        ReportSendTask.flowState = (flowStep + 113) % 128;
    }

    private void execute(ReportCallback callback, SessionManager.ResultSupplier supplier) {
        flowStep = (flowState + 109) % 128;
        // Without connectivity nothing is sent now; this task ends and the retry comes only from
        // the listener registered in subscribe.
        if (!SessionManager.accessSessionManager(manager).isConnected()) {
            // wait for connectivity, then dispatch again
            flowStep = (flowState + 93) % 128;
            subscribe(callback, supplier);
            int i = flowStep + 27;
            flowState = i % 128;
            if (i % 2 == 0) {
                throw null;
            }
            return;
        }
        try {
            // getResult runs on this worker thread; any Exception it throws goes to the catch
            // below instead of reaching the main thread.
            AdResponse result = supplier.getResult();
            if (result != null) {
                // The log message is the report tag plus a decoded prefix followed by
                // ReportBuilder.format's status and body; a status of 200 with body ok appends
                // "200 ok".
                Object[] os = new Object[2];
                String formatted = ReportBuilder.format(result);
                os[0] = SessionManager.accessReportTag();
                StringBuilder builder = new StringBuilder();
                int size = (android.os.Process.myPid() >> 22) + 46;
                byte shift = (byte) (21 - TextUtils.lastIndexOf("", '0', 0, 0));
                Object[] os1 = new Object[1];
                decode(size, shift, "", os1);
                os[1] = builder.append(((String) os1[0]).intern()).append(formatted).toString();
                Logger.dispatch(os, 1422237100, -1422237100, (int) System.currentTimeMillis());
                // ReportResponseTask gives the callback a null error for a 2xx status and routes
                // any other status through ReportResultTask, which appends the code.
                HandlerUtils.runOnUiThread(new ReportResponseTask(this, callback, result));
                return;
            }
            // Only a null result reaches this line, so ReportResultTask gets no response and
            // reports the code -1.
            HandlerUtils.runOnUiThread(new ReportResultTask(this, result, callback));
        } catch (Exception e) {
            // On failure the callback receives a null response and a decoded prefix followed by
            // the exception's localized message; unlike the branches above, this call is made
            // directly on the worker thread without HandlerUtils.
            StringBuilder builder = new StringBuilder();
            int size = 30 - (ViewConfiguration.getWindowTouchSlop() >> 8);
            byte shift = (byte) (120 - ExpandableListView.getPackedPositionChild(0L));
            Object[] os = new Object[1];
            decode(size, shift, "", os);
            callback.onResult(null, builder.append(((String) os[0]).intern()).append(e.getLocalizedMessage()).toString());
        }
    }

    @Override
    protected final Object doInBackground(Object... os) {
        // os[0] carries the ReportCallback and os[1] the ResultSupplier; the work runs
        // synchronously in execute, and the task's own result is always null.
        int i = flowState + 17;
        flowStep = i % 128;
        Object supplier;
        ReportCallback callback;
        if (i % 2 != 0) {
            supplier = os[1];
            callback = (ReportCallback) supplier;
        } else {
            callback = (ReportCallback) os[0];
            supplier = os[1];
        }
        execute(callback, (SessionManager.ResultSupplier) supplier);
        flowState = (flowStep + 31) % 128;
        return null;
    }

    /**
     * The unchecked cast to T is erased, so any Throwable leaves without being declared; the
     * method never returns normally, and its RuntimeException return type only lets callers write
     * throw.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
