package com.welletec.fatapptrunk;

import com.unity3d.player.UnityPlayer;

/**
 * Hands messages from the Java modules on to the Unity player.
 */
public final class UnityHelper {
    private UnityHelper() {
    }

    /**
     * Calls a method of a Unity game object with one string argument.
     */
    public static void sendMessage(String gameObject, String method, String message) {
        UnityPlayer.UnitySendMessage(gameObject, method, message);
    }
}
