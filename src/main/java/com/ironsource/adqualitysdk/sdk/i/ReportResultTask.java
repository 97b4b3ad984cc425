package com.ironsource.adqualitysdk.sdk.i;

import android.graphics.Color;
import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.ironsource.adqualitysdk.sdk.bridge.ActionTask;
import com.ironsource.adqualitysdk.sdk.bridge.IndexHolder;

import java.lang.reflect.Method;
import java.util.Map;

/**
 * Delivers a report result with its code to the callback.
 */
final class ReportResultTask extends ActionTask {
    private static int decodeState;
    private static int decodeStep = 1;
    private static int flowState = 1;
    private static int flowStep;
    private static char[] encodedChars = {};
    private ReportSendTask outer;
    private AdResponse response;
    private ReportCallback callback;

    ReportResultTask(ReportSendTask outer, AdResponse adResponse, ReportCallback resultCallback) {
        this.outer = outer;
        this.response = adResponse;
        this.callback = resultCallback;
    }

    /**
     * Decodes an obfuscated string and stores it in {@code objArr[0]}.
     */
    private static void decode(String str, boolean z, int[] iArr, Object[] objArr) {
        try {
            byte[] bytes = str != null ? str.getBytes("ISO-8859-1") : null;
            IndexHolder indexHolder = new IndexHolder();
            final int param = iArr[0];
            int param2 = iArr[1];
            int param3 = iArr[2];
            int param4 = iArr[3];
            char[] cArr = encodedChars;
            if (cArr != null) {
                int length = cArr.length;
                char[] cArr2 = new char[length];
                int i = 0;
                while (i < length) {
                    int i5 = decodeState + 97;
                    decodeStep = i5 % 128;
                    if (i5 % 2 == 0) {
                        try {
                            Object[] args = {(int) cArr[i]};
                            Map map = ReflectionHelper.methodCache;
                            Object method = map.get(2056900910);
                            if (method == null) {
                                method = ((Class) ReflectionHelper.resolveClass((char) (MotionEvent.axisFromString("") + 1),
                                        41 - KeyEvent.normalizeMetaState(0),
                                        ViewConfiguration.getScrollDefaultDelay() >> 16)).getMethod("", int.class);
                                map.put(2056900910, method);
                            }
                            cArr2[i] = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                        continue;
                    }
                    try {
                        Object[] args = {(int) cArr[i]};
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(2056900910);
                        if (method == null) {
                            char c1 = (char) (-1 - TextUtils.lastIndexOf("", '0'));
                            int i6 = View.resolveSize(0, 0) + 41;
                            float maxVolume = AudioTrack.getMaxVolume();
                            method = ((Class) ReflectionHelper.resolveClass(c1, i6,
                                    1 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1)))
                                    .getMethod("", int.class);
                            map.put(2056900910, method);
                        }
                        cArr2[i] = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    i++;
                }
                cArr = cArr2;
            }
            char[] cArr3 = new char[param2];
            System.arraycopy(cArr, param, cArr3, 0, param2);
            if (bytes != null) {
                int step = decodeStep;
                int i5 = step + 33;
                decodeState = i5 % 128;
                char[] cArr4;
                char c2;
                if (i5 % 2 != 0) {
                    cArr4 = new char[param2];
                    indexHolder.index = 0;
                    c2 = '\u0001';
                } else {
                    cArr4 = new char[param2];
                    indexHolder.index = 0;
                    c2 = 0;
                }
                step += 75;
                decodeState = step % 128;
                while (indexHolder.index < param2) {
                    int i7 = decodeStep + 105;
                    decodeState = i7 % 128;
                    if (i7 % 2 != 0 ? bytes[indexHolder.index] == 0 : bytes[indexHolder.index] == 1) {
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) c2;
                            args[0] = (int) cArr3[indexHolder.index];
                            Map map = ReflectionHelper.methodCache;
                            Object method = map.get(-1684788807);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char c3 = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        - 1);
                                int i8 = View.MeasureSpec.getMode(0) + 41;
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                Class cls = (Class) ReflectionHelper.resolveClass(c3, i8,
                                        1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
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
                            args[1] = (int) c2;
                            args[0] = (int) cArr3[indexHolder.index];
                            Map map = ReflectionHelper.methodCache;
                            Object method = map.get(1722674808);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                Class cls = (Class) ReflectionHelper.resolveClass(
                                        (char) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                                        (ViewConfiguration.getEdgeSlop() >> 16) + 41,
                                        -1 - MotionEvent.axisFromString(""));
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
                    c2 = cArr4[indexHolder.index];
                    try {
                        Object[] args = {indexHolder, indexHolder};
                        Map map = ReflectionHelper.methodCache;
                        Object method = map.get(2118166651);
                        if (method == null) {
                            method = ((Class) ReflectionHelper.resolveClass((char) (Color.rgb(0, 0, 0) + 16777216),
                                    (android.os.Process.getThreadPriority(0) + 20 >> 6) + 41,
                                    ViewConfiguration.getTapTimeout() >> 16))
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
            if (param4 > 0) {
                int i5 = decodeStep + 37;
                decodeState = i5 % 128;
                if (i5 % 2 != 0) {
                    char[] cArr5 = new char[param2];
                    System.arraycopy(cArr3, 0, cArr5, 0, param2);
                    System.arraycopy(cArr5, 0, cArr3, param2 / param4, param4);
                    System.arraycopy(cArr5, param4, cArr3, 0, param2 + param4);
                } else {
                    char[] cArr5 = new char[param2];
                    System.arraycopy(cArr3, 0, cArr5, 0, param2);
                    System.arraycopy(cArr5, 0, cArr3, param2 - param4, param4);
                    System.arraycopy(cArr5, param4, cArr3, 0, param2 - param4);
                }
            }
            if (z) {
                decodeStep = (decodeState + 117) % 128;
                char[] cArr6 = new char[param2];
                indexHolder.index = 0;
                while (indexHolder.index < param2) {
                    int i5 = decodeState + 49;
                    decodeStep = i5 % 128;
                    if (i5 % 2 == 0) {
                        cArr6[indexHolder.index] = cArr3[(param2 * indexHolder.index) >> 1];
                        continue;
                    }
                    cArr6[indexHolder.index] = cArr3[(param2 - indexHolder.index) - 1];
                    indexHolder.index++;
                }
                cArr3 = cArr6;
            }
            if (param3 > 0) {
                indexHolder.index = 0;
                while (indexHolder.index < param2) {
                    cArr3[indexHolder.index] = (char) (cArr3[indexHolder.index] - iArr[2]);
                    indexHolder.index++;
                }
            }
            objArr[0] = new String(cArr3);
        } catch (Throwable undeclared) {
            throw rethrow(undeclared);
        }
    }

    @Override
    public final void execute() throws Exception {
        int step = ReportResultTask.flowStep;
        int i = step + 123;
        flowState = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int code;
        if (response != null) {
            step += 39;
            flowState = step % 128;
            if (step % 2 == 0) {
                code = response.getInfo().getCode();
                int unused = 33 / 0;
            } else {
                code = response.getInfo().getCode();
            }
        } else {
            step += 97;
            flowState = step % 128;
            code = -1;
        }
        ReportCallback resultCallback = callback;
        AdResponse adResponse = response;
        StringBuilder sb = new StringBuilder();
        int[] param = {};
        Object[] objArr = new Object[1];
        decode("", true, param, objArr);
        sb.append(((String) objArr[0]).intern());
        sb.append(code);
        resultCallback.onResult(adResponse, sb.toString());
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
