// Stand-in for Unity's player (the host engine, not rebuilt here): it records and prints the
// messages that the Java side sends to the game's objects, so the app's code can run without Unity.
package com.unity3d.player;

import java.util.ArrayList;
import java.util.List;

public class UnityPlayer {
    /** Each message sent, as "object.method(message)", oldest first. */
    public static final List<String> sentMessages = new ArrayList<String>();

    public static void UnitySendMessage(String gameObject, String method, String message) {
        String line = gameObject + "." + method + "(" + message + ")";
        sentMessages.add(line);
        System.out.println("UnitySendMessage " + line);
    }
}
