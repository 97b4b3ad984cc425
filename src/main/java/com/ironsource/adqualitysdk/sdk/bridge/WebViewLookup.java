/*
 * View helpers over list arguments that delegate to ViewFinder: locating a WebView in an activity,
 * finding the first view of a class under a view, getting an activity's content view and checking
 * on-screen visibility. createWebView packs the activity, WebView.class, an index, a class-name
 * list and a token into an Object array for ViewFinder.dispatch. The parity of sums of the shared
 * counters decides which argument positions findView and isViewReady read.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.webkit.WebView;

import java.util.ArrayList;
import java.util.List;

/**
 * Helper that exposes view utilities taking their arguments as a list.
 */
public final class WebViewLookup extends JsBridgeArgs {
    private static int[] table;
    private static int pathState;
    private static int pathCounter;

    static {
        pathCounter = 1;
        initStatics();
        View.MeasureSpec.getSize(0);
        SystemClock.elapsedRealtime();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getKeyRepeatTimeout();
        // pathState is still 0 here, so pathCounter becomes 85.
        pathCounter = (pathState + 85) % 128;
    }

    /**
     * The index, token and class names are read from positions 1, 2 and 3, and each is read only
     * when all earlier ones exist.
     */
    public static WebView createWebView(List<Object> args) {
        Activity activity = getArg(args, 0, Activity.class);
        List classNames = new ArrayList<>();
        int size = args.size();
        String token = null;
        int index;
        if (size > 1) {
            index = getArg(args, 1, Integer.class).intValue();
            if (args.size() > 2) {
                pathState = (pathCounter + 121) % 128;
                token = getArg(args, 2, String.class);
                if (args.size() > 3) {
                    pathState = (pathCounter + 81) % 128;
                    classNames = getArg(args, 3, List.class);
                    pathCounter = (pathState + 5) % 128;
                }
            }
        } else {
            // With only the activity given, the index is -1, the token stays null and the
            // class-name list stays empty.
            index = -1;
        }
        // The index is passed both inside the packed array and as the last argument of dispatch.
        return (WebView) (View) ViewFinder.dispatch(
                new Object[]{activity, WebView.class, index, classNames, token}, 682869684, -682869682, index);
    }

    /**
     * The view is read at index 0 and the class at index 1 when pathCounter + 7 is even, and the
     * two are swapped when it is odd; with pathCounter 85 the sum is 92, so view comes first.
     */
    public static <E extends View> E findView(List<Object> cmd) {
        int i = pathCounter + 7;
        pathState = i % 128;
        View view;
        Class viewClass;
        if (i % 2 != 0) {
            view = getArg(cmd, 1, View.class);
            viewClass = getArg(cmd, 0, Class.class);
        } else {
            view = getArg(cmd, 0, View.class);
            viewClass = getArg(cmd, 1, Class.class);
        }
        // The Boolean at index 2 is passed as the last argument of findFirstView.
        return (E) ViewFinder.findFirstView(view, viewClass, getArg(cmd, 2, Boolean.class).booleanValue());
    }

    public static View getRootView(List<Object> args) {
        pathCounter = (pathState + 21) % 128;
        View contentView = ViewFinder.getContentView(getArg(args, 0, Activity.class));
        int i = pathState + 41;
        pathCounter = i % 128;
        if (i % 2 == 0) {
            int unused = 77 / 0;
        }
        return contentView;
    }

    public static boolean isViewReady(List<Object> args) {
        int i = pathCounter + 59;
        pathState = i % 128;
        // Checks the view at index 1 when pathCounter + 59 is odd, otherwise the view at index 0.
        return ViewFinder.isVisibleOnScreen(getArg(args, i % 2 != 0 ? 1 : 0, View.class));
    }

    /**
     * Called from the static initializer; it sets table to an empty array.
     */
    static void initStatics() {
        table = new int[]{};
    }
}
