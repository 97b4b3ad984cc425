/*
 * Exposes JSON commands to the script bridge: each static method pulls positional arguments
 * through the inherited getArg and passes them to JsonUtils or to a WebBridgeController. copyJson
 * returns JsonUtils.copyJsonObject of the object at index 0, mergeJson hands two objects to
 * JsonUtils.putAll, and getJson and setJson read and replace the controller's object. An optional
 * Boolean flag defaults to true when the list has no element for it. The class declares its own
 * counter and state, which hide the same-named fields of JsBridgeArgs.
 */
package com.ironsource.adqualitysdk.sdk.bridge;

import android.media.AudioTrack;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.List;

import org.json.JSONObject;

public final class JsBridgeCommands extends JsBridgeArgs {
    private static int counter;
    private static int seed;
    private static int state;

    static {
        state = 1;
        initSeed();
        KeyEvent.getModifierMetaStateMask();
        ExpandableListView.getPackedPositionForGroup(0);
        KeyEvent.normalizeMetaState(0);
        Gravity.getAbsoluteGravity(0, 0);
        AudioTrack.getMinVolume();
        TextUtils.lastIndexOf("", '0', 0);
        ViewConfiguration.getMaximumFlingVelocity();
        ViewConfiguration.getScrollBarSize();
        KeyEvent.normalizeMetaState(0);
        android.os.Process.getThreadPriority(0);
        android.os.Process.myTid();
        ViewConfiguration.getMinimumFlingVelocity();
        state = (counter + 75) % 128;
    }

    /**
     * The flag starts as true and is replaced only when the list holds more than one element; the
     * object and the flag then go to JsonUtils.copyJsonObject.
     */
    public static JSONObject copyJson(List<Object> list) {
        int i = counter + 109;
        state = i % 128;
        int i1 = i % 2;
        boolean z = true;
        JSONObject jSONObject;
        int i2;
        if (i1 == 0) {
            jSONObject = getArg(list, 0, JSONObject.class);
            if (list.size() > 1) {
                i2 = counter + 125;
                state = i2 % 128;
                z = i2 % 2 == 0 ? getArg(list, 0, Boolean.class) : getArg(list, 1, Boolean.class);
            }
        } else {
            jSONObject = getArg(list, 0, JSONObject.class);
            if (list.size() > 1) {
                i2 = counter + 125;
                state = i2 % 128;
                z = i2 % 2 == 0 ? getArg(list, 0, Boolean.class) : getArg(list, 1, Boolean.class);
            }
        }
        JSONObject result = JsonUtils.copyJsonObject(jSONObject, z);
        state = (counter + 67) % 128;
        return result;
    }

    /**
     * Passes the controller's object back as returned by getJson, with no copy made in this
     * method.
     */
    public static JSONObject getJson(WebBridgeController webBridgeController) {
        int i = state + 105;
        counter = i % 128;
        int i1 = i % 2;
        JSONObject jSONObject = webBridgeController.getJson();
        if (i1 != 0) {
            int i2 = 98 / 0;
        }
        return jSONObject;
    }

    /**
     * Hands the objects at index 0 and index 1 and the flag to JsonUtils.putAll; both objects are
     * required, since a one-element list makes getArg throw. The flag at index 2 defaults to true,
     * and the method returns null.
     */
    public static Object mergeJson(List<Object> list) {
        counter = (state + 41) % 128;
        JSONObject jSONObject = getArg(list, 0, JSONObject.class);
        boolean z = true;
        JSONObject jSONObject2 = getArg(list, 1, JSONObject.class);
        if (list.size() > 2) {
            state = (counter + 81) % 128;
            z = getArg(list, 2, Boolean.class).booleanValue();
            counter = (state + 63) % 128;
        }
        JsonUtils.putAll(jSONObject, jSONObject2, z);
        return null;
    }

    /**
     * A null element passes getArg's type check, so null is passed on to the controller.
     */
    public static Object setJson(WebBridgeController webBridgeController, List<Object> list) {
        counter = (state + 95) % 128;
        webBridgeController.setJson(getArg(list, 0, JSONObject.class));
        int i = counter + 37;
        state = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        return null;
    }

    static void initSeed() {
        seed = -1781883599;
    }
}
