package com.welletec.fatapptrunk;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.unity3d.player.UnityPlayer;
import com.welletec.android.modules.UnityExample;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the app under Robolectric, its host here, and plays Unity's part against it:
 * {@code mvn -q test -Dtest=AppStart}. Not part of the test suite.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    @Test
    public void start() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        System.out.println("Started " + activity.getClass().getName()
                + "; Lifecycle.gActivity is it: " + (Lifecycle.gActivity == activity));
        UnityExample.run(activity);
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Unity messages: " + UnityPlayer.sentMessages);
    }
}
