/*
 * Bridges script calls to Java reflection by unpacking positional argument lists into a class or
 * target object, a MemberDescriptor and an optional extra value. These are then handed to the
 * ReflectionHelper held by the SdkCore singleton. subscribe and collectResults turn a
 * ScriptCallback into a RefQuery whose filter asks the callback's function to match each ValueRef.
 * execute and executeAll then unwrap the matched refs into plain values. Two static counters,
 * indexState and counterA, are rewritten modulo 128 by most methods, and several branches pick
 * argument positions from their parity, so earlier calls can change which branch a later call
 * takes.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;

public final class ScriptFunctions extends JsBridgeArgs {

    private static char charKey;
    /**
     * Shared by every method and never reset after class loading, so the parity checks below
     * depend on the whole history of calls, not just the current one.
     */
    private static int indexState = 1;
    private static long longKey;
    private static int counterA;
    private static int intKey;

    static {
        // Runs before the counter seed below, so the three keys are set as soon as the class is
        // loaded.
        initConstants();
        ViewConfiguration.getJumpTapTimeout();
        Drawable.resolveOpacity(0, 0);
        TypedValue.complexToFloat(0);
        ViewConfiguration.getPressedStateDuration();
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.getOffsetBefore("", 0);
        android.os.Process.getThreadPriority(0);
        Color.red(0);
        TextUtils.getOffsetBefore("", 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        TextUtils.lastIndexOf("", '0', 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        ViewConfiguration.getScrollBarFadeDuration();
        SystemClock.currentThreadTimeMillis();
        ViewConfiguration.getScrollFriction();
        android.os.Process.getThreadPriority(0);
        // counterA is still 0 here, so indexState starts at 11.
        indexState = (counterA + 11) % 128;
    }

    /**
     * Expects a List at index 0 and an Integer at index 1; the Integer is unboxed right away, so a
     * null result from getArg there would throw a NullPointerException.
     */
    public static ScriptCallback.Params createFromList(List<Object> list) {
        List list2 = JsBridgeArgs.getArg(list, 0, List.class);
        int intValue = (JsBridgeArgs.getArg(list, 1, Integer.class)).intValue();
        ScriptCallback.Params params = new ScriptCallback.Params(list2, intValue);
        counterA = (indexState + 61) % 128;
        return params;
    }

    // Accepted shapes: [class | target, member], [class | target, member, extra], [class, target, member],
    // [class, member, extra] and [class, target, member, extra].
    public static Object invokeMethod(Object[] objArr, int i, int i2, int i3) {
        Object arg;
        Object arg2;
        // Any list whose size is not 2, 3 or 4 leaves the class, target, descriptor and extra all
        // null for the invoke call.
        Class cls = null;
        List list = (List) objArr[0];
        MemberDescriptor descriptor;
        int size = list.size();
        if (size != 2) {
            if (size != 3) {
                if (size != 4) {
                    arg = null;
                    arg2 = null;
                    descriptor = null;
                } else {
                    cls = JsBridgeArgs.getArg(list, 0, Class.class);
                    arg = JsBridgeArgs.getArg(list, 1, Object.class);
                    descriptor = JsBridgeArgs.getArg(list, 2, MemberDescriptor.class);
                    arg2 = JsBridgeArgs.getArg(list, 3, Object.class);
                }
            } else if (!(list.get(0) instanceof Class)) {
                arg = JsBridgeArgs.getArg(list, 0, Object.class);
                cls = arg != null ? arg.getClass() : null;
                descriptor = JsBridgeArgs.getArg(list, 1, MemberDescriptor.class);
                arg2 = JsBridgeArgs.getArg(list, 2, Object.class);
            } else {
                cls = JsBridgeArgs.getArg(list, 0, Class.class);
                // A Class followed by a MemberDescriptor means a static call with an extra value;
                // otherwise the middle element is the target and the extra stays null.
                if (!(list.get(1) instanceof MemberDescriptor)) {
                    arg = JsBridgeArgs.getArg(list, 1, Object.class);
                    descriptor = JsBridgeArgs.getArg(list, 2, MemberDescriptor.class);
                    arg2 = null;
                } else {
                    int i4 = counterA + 125;
                    indexState = i4 % 128;
                    // On even parity, the descriptor is read from index 0 and the extra from index
                    // 3, even though the list has only three elements.
                    if (i4 % 2 == 0) {
                        descriptor = JsBridgeArgs.getArg(list, 0, MemberDescriptor.class);
                        arg2 = JsBridgeArgs.getArg(list, 3, Object.class);
                    } else {
                        descriptor = JsBridgeArgs.getArg(list, 1, MemberDescriptor.class);
                        arg2 = JsBridgeArgs.getArg(list, 2, Object.class);
                    }
                    arg = null;
                }
            }
        } else {
            if (list.get(0) instanceof Class) {
                cls = JsBridgeArgs.getArg(list, 0, Class.class);
                arg = null;
            } else {
                arg = JsBridgeArgs.getArg(list, 0, Object.class);
                // A null target leaves cls null, so the helper gets neither a class nor an
                // instance.
                if (arg != null) {
                    indexState = (counterA + 5) % 128;
                    cls = arg.getClass();
                }
            }
            descriptor = JsBridgeArgs.getArg(list, 1, MemberDescriptor.class);
            indexState = (counterA + 87) % 128;
            arg2 = null;
        }
        SdkCore.getInstance().getReflectionHelper();
        // The ReflectionHelper instance is fetched, but invoke is called statically with the
        // parsed values.
        return ReflectionHelper.invoke(cls, arg, descriptor, arg2);
    }

    /**
     * The target comes from index 0, the callback from index 1 and the extra list from index 2;
     * that extra list is passed on each time the filter runs.
     */
    public final <T> ValueRef<T> subscribe(CallContext context, ScriptScope scope, List<Object> list) {
        counterA = (indexState + 99) % 128;
        Object arg = JsBridgeArgs.getArg(list, 0, Object.class);
        final ScriptCallback callback = JsBridgeArgs.getArg(list, 1, ScriptCallback.class);
        final List listArg = JsBridgeArgs.getList(list, 2);
        if (callback != null) {
            final CallContext finalContext = context;
            final ScriptScope finalScope = scope;
            // The anonymous filter captures the caller's context and scope, so each candidate ref
            // is judged against the state present when subscribe was called.
            RefQuery query = callback.createQuery(new RefFilter() {
                @Override
                public final boolean accept(ValueRef ref) {
                    return callback.getFunction().matches(ref, finalContext, finalScope, listArg);
                }
            });
            ReflectionHelper reflector = SdkCore.getInstance().getReflectionHelper();
            // Passes the reflector, target and query packed into one array; the reflector's
            // identity hash is passed as the last argument.
            ValueRef result = (ValueRef) ReflectionHelper.dispatch(new Object[]{reflector, arg, query}, 1536748974, -1536748973, System.identityHashCode(reflector));
            counterA = (indexState + 41) % 128;
            return result;
        }
        int i = indexState + 119;
        counterA = i % 128;
        // When no callback is given, odd parity of indexState plus 119 throws a
        // NullPointerException, and even parity returns null.
        if (i % 2 != 0) {
            throw null;
        }
        return null;
    }

    public final Object execute(CallContext context, ScriptScope scope, List<Object> list) {
        indexState = (counterA + 63) % 128;
        // A null ref from subscribe gives a null result instead of a value.
        ValueRef subscribe = subscribe(context, scope, list);
        if (subscribe == null) {
            return null;
        }
        counterA = (indexState + 27) % 128;
        return subscribe.getValue();
    }

    /**
     * Keeps the order of collectResults and skips null refs; both parity branches add the same
     * value.
     */
    public final List<Object> executeAll(CallContext context, ScriptScope scope, List<Object> list) {
        List<Object> arrayList = new ArrayList();
        for (ValueRef ref : collectResults(context, scope, list)) {
            if (ref != null) {
                int i = counterA + 37;
                indexState = i % 128;
                if (i % 2 != 0) {
                    arrayList.add(ref.getValue());
                } else {
                    arrayList.add(ref.getValue());
                }
            }
            counterA = (indexState + 75) % 128;
        }
        return arrayList;
    }

    /**
     * Needs at least two elements, since list.get(1) is read on every path except the Class one.
     * An empty list makes list.get(0) throw IndexOutOfBoundsException.
     */
    public static String resolveString(List<Object> list) {
        counterA = (indexState + 81) % 128;
        // A Class first means a static member name lookup: index 1 must be the name String, and no
        // target is used.
        if (list.get(0) instanceof Class) {
            counterA = (indexState + 19) % 128;
            Class cls = JsBridgeArgs.getArg(list, 0, Class.class);
            String name = JsBridgeArgs.getArg(list, 1, String.class);
            return SdkCore.getInstance().getReflectionHelper().formatStatic(cls, name);
        }
        Object arg = JsBridgeArgs.getArg(list, 0, Object.class);
        // A plain List at index 1 is copied into a new JSONArray, so both list and JSONArray paths
        // reach the same dispatch call.
        if (list.get(1) instanceof List) {
            JSONArray array = new JSONArray(JsBridgeArgs.getArg(list, 1, List.class));
            ReflectionHelper reflector = SdkCore.getInstance().getReflectionHelper();
            return (String) ReflectionHelper.dispatch(new Object[]{reflector, arg, array}, -1198299665, 1198299667, System.identityHashCode(reflector));
        }
        // Anything that is neither a List nor a JSONArray is read as a member name String and
        // formatted against the target.
        if (!(list.get(1) instanceof JSONArray)) {
            String name = JsBridgeArgs.getArg(list, 1, String.class);
            return SdkCore.getInstance().getReflectionHelper().format(arg, name);
        }
        int i2 = counterA + 103;
        indexState = i2 % 128;
        // On even parity, the JSONArray is read from index 0, which is the target slot, instead of
        // from index 1.
        if (i2 % 2 == 0) {
            JSONArray array = JsBridgeArgs.getArg(list, 0, JSONArray.class);
            ReflectionHelper reflector = SdkCore.getInstance().getReflectionHelper();
            return (String) ReflectionHelper.dispatch(new Object[]{reflector, arg, array}, -1198299665, 1198299667, System.identityHashCode(reflector));
        }
        JSONArray array = JsBridgeArgs.getArg(list, 1, JSONArray.class);
        ReflectionHelper reflector = SdkCore.getInstance().getReflectionHelper();
        return (String) ReflectionHelper.dispatch(new Object[]{reflector, arg, array}, -1198299665, 1198299667, System.identityHashCode(reflector));
    }

    /**
     * Wraps the list as the only array element, because invokeMethod reads its argument list from
     * objArr[0].
     */
    public static Object invokeStatic(List<Object> list) {
        return invokeMethod(new Object[]{list}, 1516953950, -1516953950, (int) System.currentTimeMillis());
    }

    /**
     * Parses the same two- and three-element shapes as invokeMethod but takes no extra value. It
     * returns invokeAll's list instead of a single result.
     */
    public static List<Object> reflectiveCall(List<Object> list) {
        MemberDescriptor descriptor;
        Object arg;
        Class cls;
        counterA = (indexState + 5) % 128;
        int size = list.size();
        if (size == 2) {
            if (list.get(0) instanceof Class) {
                cls = JsBridgeArgs.getArg(list, 0, Class.class);
                arg = null;
            } else {
                arg = JsBridgeArgs.getArg(list, 0, Object.class);
                cls = arg != null ? arg.getClass() : null;
            }
            descriptor = JsBridgeArgs.getArg(list, 1, MemberDescriptor.class);
        } else if (size != 3) {
            cls = null;
            arg = null;
            descriptor = null;
        } else if (list.get(0) instanceof Class) {
            indexState = (counterA + 13) % 128;
            cls = JsBridgeArgs.getArg(list, 0, Class.class);
            // With a Class first, a descriptor at index 1 means no target; otherwise index 1 is
            // the target and index 2 the descriptor, as in [cls, obj, desc].
            if (!(list.get(1) instanceof MemberDescriptor)) {
                arg = JsBridgeArgs.getArg(list, 1, Object.class);
                descriptor = JsBridgeArgs.getArg(list, 2, MemberDescriptor.class);
            } else {
                int i = counterA + 11;
                indexState = i % 128;
                arg = null;
                descriptor = JsBridgeArgs.getArg(list, 1, MemberDescriptor.class);
            }
        } else {
            // Three elements without a leading Class are read as target, descriptor and an ignored
            // third element, and the class comes from the target's runtime type.
            arg = JsBridgeArgs.getArg(list, 0, Object.class);
            cls = arg != null ? arg.getClass() : null;
            descriptor = JsBridgeArgs.getArg(list, 1, MemberDescriptor.class);
        }
        SdkCore.getInstance().getReflectionHelper();
        return ReflectionHelper.invokeAll(cls, arg, descriptor);
    }

    public final List<ValueRef> collectResults(CallContext context, ScriptScope scope, List<Object> list) {
        int i = counterA + 29;
        indexState = i % 128;
        ScriptCallback callback;
        Object arg;
        List listArg;
        // Parity of counterA plus 29 decides the layout: even reads the callback from index 0 and
        // the target from index 1, and odd uses the opposite order.
        if (i % 2 == 0) {
            arg = JsBridgeArgs.getArg(list, 1, Object.class);
            callback = JsBridgeArgs.getArg(list, 0, ScriptCallback.class);
            listArg = JsBridgeArgs.getList(list, 2);
            // Returns null instead of an empty list when the callback is missing.
            if (callback == null) {
                counterA = (indexState + 31) % 128;
                return null;
            }
        } else {
            arg = JsBridgeArgs.getArg(list, 0, Object.class);
            callback = JsBridgeArgs.getArg(list, 1, ScriptCallback.class);
            listArg = JsBridgeArgs.getList(list, 2);
            if (callback == null) {
                counterA = (indexState + 31) % 128;
                return null;
            }
        }
        final ScriptCallback finalCallback = callback;
        final CallContext finalContext = context;
        final ScriptScope finalScope = scope;
        final List finalArgs = listArg;
        // Same filter as subscribe, but findRefs returns every matching ref instead of one.
        RefQuery query = callback.createQuery(new RefFilter() {
            @Override
            public final boolean accept(ValueRef ref) {
                return finalCallback.getFunction().matches(ref, finalContext, finalScope, finalArgs);
            }
        });
        return SdkCore.getInstance().getReflectionHelper().findRefs(arg, query);
    }

    /**
     * Called from the static initializer before anything else, so these values are set by the time
     * any method runs.
     */
    static void initConstants() {
        intKey = -989624218;
        charKey = '\ud303';
        longKey = -1005859123847002010L;
    }
}
