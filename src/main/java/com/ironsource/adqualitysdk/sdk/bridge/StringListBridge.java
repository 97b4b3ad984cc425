/*
 * Exposes string helpers over list arguments: each method reads positions through getArg and
 * forwards them to StringUtils, or in resolveList to the instrumentation of the HookRegistry
 * singleton. Whether the second argument is a String or a List decides between a call taking that
 * one string and a call taking a JSONArray built from the list. pathState and pathCounter are
 * updated modulo 128 on each call, and the key fields are only assigned in initStatics.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONArray;

/**
 * Bridge that exposes string and array utilities by delegating to
 * {@link StringUtils}, taking its arguments as a list.
 */
public final class StringListBridge extends JsBridgeArgs {

    /**
     * Wraps modulo 128 together with pathState; the parity of their sums drives some branches.
     */
    private static int pathCounter = 1;
    private static byte[] keyBytes;
    private static int keySeed;
    private static int keyOffset;
    private static int keyMask;
    private static int pathState;

    static {
        // After initStatics the platform results are discarded, and pathState becomes 88 because
        // pathCounter starts at 1.
        initStatics();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getGlobalActionKeyTimeout();
        ViewConfiguration.getPressedStateDuration();
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTapTimeout();
        Color.alpha(0);
        View.resolveSizeAndState(0, 0, 0);
        TextUtils.indexOf("", "");
        ViewConfiguration.getGlobalActionKeyTimeout();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0', 0, 0);
        android.os.Process.getGidForName("");
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.indexOf("", "", 0, 0);
        TextUtils.lastIndexOf("", '0');
        ExpandableListView.getPackedPositionType(0L);
        TextUtils.getOffsetAfter("", 0);
        ExpandableListView.getPackedPositionGroup(0L);
        ViewConfiguration.getTouchSlop();
        pathState = (pathCounter + 87) % 128;
    }

    /**
     * Passes the object at index 0, the list at index 1 and the int value of the Integer at index
     * 2 to findStrings.
     */
    public static List<String> resolveList(List<Object> argsList) {
        pathState = (pathCounter + 51) % 128;
        Object hookCls = getArg(argsList, 0, Object.class);
        List hookParams = getArg(argsList, 1, List.class);
        int hooksOrigin = getArg(argsList, 2, Integer.class).intValue();
        List<String> list = HookRegistry.getInstance().getInstrumentation().findStrings(hookCls, hookParams, hooksOrigin);
        int i = pathState + 125;
        pathCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 18 / 0;
        }
        return list;
    }

    /**
     * args.get(1) is read directly, so at least two arguments must be present.
     */
    public static List<String> parseStrings(List<Object> args) {
        String input = getArg(args, 0, String.class);
        if (args.get(1) instanceof String) {
            int i = pathCounter + 5;
            pathState = i % 128;
            return StringUtils.findMatchGroups(input, getArg(args, 1, String.class));
        }
        // A List second argument is wrapped in a JSONArray before StringUtils sees it.
        List<String> urls = StringUtils.findAllInArray(input, new JSONArray(getArg(args, 1, List.class)));
        pathCounter = (pathState + 25) % 128;
        return urls;
    }

    /**
     * The optional third argument is a Boolean flag that defaults to true when only two arguments
     * are given.
     */
    public static String formatString(List<Object> args) {
        pathState = (pathCounter + 119) % 128;
        String input = getArg(args, 0, String.class);
        boolean flag;
        if (args.size() > 2) {
            pathCounter = (pathState + 87) % 128;
            flag = getArg(args, 2, Boolean.class).booleanValue();
        } else {
            flag = true;
        }
        // A String second argument goes to extractFirstMatch; any other value is read as a List
        // and wrapped in a JSONArray.
        if (args.get(1) instanceof String) {
            String formattedStr = StringUtils.extractFirstMatch(input, getArg(args, 1, String.class), flag);
            int i = pathState + 101;
            pathCounter = i % 128;
            if (i % 2 == 0) {
                int unused = 74 / 0;
            }
            return formattedStr;
        }
        return StringUtils.findFirstInArray(input, new JSONArray(getArg(args, 1, List.class)), flag);
    }

    /**
     * Returns the StringUtils.compareVersions result for the strings at indices 0 and 1.
     */
    public static int indexOfString(List<Object> args) {
        pathCounter = (pathState + 1) % 128;
        int result = StringUtils.compareVersions(
                getArg(args, 0, String.class),
                getArg(args, 1, String.class));
        int i = pathState + 125;
        pathCounter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return result;
    }

    /**
     * Called from the static initializer; keyBytes is set to an empty array.
     */
    static void initStatics() {
        keySeed = -484686706;
        keyMask = 225761483;
        keyBytes = new byte[]{};
        keyOffset = -1194586424;
    }
}
