/*
 * Drives the plug-in through achievements, a leaderboard, a player icon from a generated file, and
 * then sign-out, on an activity that is already started. After each call it idles the main looper
 * so posted work runs. It then reads any started screen from the activity's shadow and prints its
 * action and request code.
 */
package com.welletec.android.modules;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;

import com.google.android.gms.games.PlayerEntity;

import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Does what the game's C# side does through JNI: calls the plug-in's entry points in order and
 * prints what comes back.
 */
public final class UnityExample {
    private UnityExample() {
    }

    /**
     * Screens are read from this activity's shadow, so it must be the activity that the plug-in
     * was initialised with.
     */
    public static void run(Activity activity) throws Exception {
        FatAppSocialGaming plugin = FatAppSocialGaming.getInstance();
        ShadowActivity shadow = shadowOf(activity);

        plugin.showAchievements();
        idle();
        // Returns null when nothing was started, so this print fails if sign-in did not finish and
        // open the screen.
        ShadowActivity.IntentForResult screen = shadow.getNextStartedActivityForResult();
        System.out.println("showAchievements started " + screen.intent.getAction() + " for " + screen.requestCode);

        plugin.showLeaderboard("high-scores");
        idle();
        screen = shadow.getNextStartedActivityForResult();
        System.out.println("showLeaderboard started " + screen.intent.getAction() + " for " + screen.requestCode);

        // An 8x8 blue PNG in the cache directory gives the icon request a real file to load.
        File png = new File(activity.getCacheDir(), "player.png");
        Bitmap bitmap = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.BLUE);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        plugin.new PlayerIconRequest(new FatAppSocialGamingBase.IconConsumer() {
            @Override
            public void onImageConverted(String base64Png) {
                System.out.println("player icon: base64 PNG of " + base64Png.length() + " characters");
            }
        }, new PlayerEntity(Uri.fromFile(png))).start();
        // The consumer prints only after this idle, once the load has run.
        idle();

        // Sign-out comes last, so Unity's refresh message follows the icon result.
        plugin.userInitiatedSignOut();
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
