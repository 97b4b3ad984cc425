/*
 * Robolectric tests of the FatAppSocialGaming singleton as MainActivity wires it. The activity
 * gives the module its client and uses itself as the sign-in delegate. The module is one shared
 * instance, so steps within a test depend on the state that earlier steps leave behind. Screens
 * the module opens are read back from the activity's shadow as intents started for a result. Work
 * the module posts runs when the main looper is idled.
 */
package com.welletec.android.modules;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.games.Games;
import com.google.android.gms.games.PlayerEntity;
import com.unity3d.player.UnityPlayer;
import com.welletec.fatapptrunk.MainActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class FatAppSocialGamingTest {
    private MainActivity activity;
    private ShadowActivity shadowActivity;
    private final FatAppSocialGaming module = FatAppSocialGaming.getInstance();

    @Before
    public void startApp() {
        // The list of sent messages is static, so clearing it before each test keeps the counts
        // below to the current test.
        UnityPlayer.sentMessages.clear();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowActivity = shadowOf(activity);
    }

    private void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void signInConnectsOnlyWhenSignedOutAndSignOutAlwaysRefreshesUnity() {
        // Signing out sends Unity a refresh with state 0, and that is the only message expected at
        // this point.
        module.userInitiatedSignOut();
        idle();
        assertEquals(Arrays.asList("GoogleServicesManager.refreshSignInState(0)"), UnityPlayer.sentMessages);

        // Sign-in goes through MainActivity's delegate, which connects the client and reports
        // success, so the module is connected before achievements are shown.
        module.userInitiatedSignIn();
        idle();
        module.showAchievements();
        idle();
        // Connected now: the screen opens at once, with no second sign-in.
        assertEquals(Games.ACTION_SHOW_ACHIEVEMENTS, shadowActivity.getNextStartedActivityForResult().intent.getAction());

        module.userInitiatedSignOut();
        idle();
        // The second sign-out adds a second refresh message, which brings the count to 2.
        assertEquals(2, UnityPlayer.sentMessages.size());
        module.showAchievements();
        // Signed out: the request queues, signs in through the app, and opens on success.
        idle();
        // This screen opens only after the queued request has signed in through the delegate; it
        // carries the achievements request code.
        ShadowActivity.IntentForResult started = shadowActivity.getNextStartedActivityForResult();
        assertEquals(FatAppSocialGaming.achievementRequestCode, started.requestCode);
    }

    @Test
    public void queuedLeaderboardOpensAfterSignInWithItsCategory() {
        // Takes the same queued sign-in path; the category passed here must come back as the
        // leaderboard id extra on the started intent.
        module.showLeaderboard("top-scores");
        idle();
        ShadowActivity.IntentForResult started = shadowActivity.getNextStartedActivityForResult();
        assertEquals(FatAppSocialGaming.leaderboardRequestCode, started.requestCode);
        assertEquals(Games.ACTION_SHOW_LEADERBOARD, started.intent.getAction());
        assertEquals("top-scores", started.intent.getStringExtra(Games.EXTRA_LEADERBOARD_ID));
    }

    @Test
    public void cancelledOrFailedSignInDropsQueuedScreens() {
        // This delegate reports cancellation instead of connecting, so queued screens meet a
        // failed sign-in.
        FatAppSocialGaming.ApiClientDelegate failing = new FatAppSocialGaming.ApiClientDelegate() {
            @Override
            public void beginUserInitiatedSignIn() {
                module.onSignInCanceled();
            }

            @Override
            public void beginUserInitiatedSignOut() {
            }
        };
        com.google.android.gms.common.api.GoogleApiClient client = new com.google.android.gms.common.api.GoogleApiClient();
        // Swaps in this client and delegate on the shared module for the rest of the test.
        module.initialise(client, failing);
        module.showAchievements();
        module.showLeaderboard("top-scores");
        idle();
        // Connecting and reporting success after the cancellation shows that the queue was
        // emptied: nothing opens, even though sign-in now succeeds.
        client.connect();
        module.onSignInSucceeded();
        assertNull(shadowActivity.getNextStartedActivityForResult());
    }

    @Test
    public void signOutResultIsOnlyTheScreensSignOutCode() {
        // Result 10001 counts for both screen request codes; result 0, or request code 1, gives
        // false.
        assertTrue(module.isSignOutActivityResult(FatAppSocialGaming.achievementRequestCode, 10001));
        assertTrue(module.isSignOutActivityResult(FatAppSocialGaming.leaderboardRequestCode, 10001));
        assertFalse(module.isSignOutActivityResult(FatAppSocialGaming.leaderboardRequestCode, 0));
        assertFalse(module.isSignOutActivityResult(1, 10001));
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void iconRequestsOnOneUriShareOneLoadAndGetThePng() throws Exception {
        // Native graphics mode, set above, gives this file and the decoded icon real pixels to
        // compare.
        File png = new File(activity.getCacheDir(), "icon.png");
        // A solid red 4x3 image gives a known size and colour to check after the load and the
        // base64 round trip.
        Bitmap bitmap = Bitmap.createBitmap(4, 3, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        Uri uri = Uri.fromFile(png);
        final List<String> results = new ArrayList<String>();
        FatAppSocialGamingBase.IconConsumer consumer = new FatAppSocialGamingBase.IconConsumer() {
            @Override
            public void onImageConverted(String base64Png) {
                results.add(base64Png);
            }
        };
        // Three requests share one URI and the third is cancelled before any load runs; a fourth
        // player has no URI at all.
        module.new PlayerIconRequest(consumer, new PlayerEntity(uri)).start();
        module.new PlayerIconRequest(consumer, new PlayerEntity(uri)).start();
        FatAppSocialGaming.PlayerIconRequest cancelled = module.new PlayerIconRequest(consumer, new PlayerEntity(uri));
        cancelled.start();
        cancelled.cancel();
        module.new PlayerIconRequest(consumer, new PlayerEntity(null)).start();
        // Before idling, only the request without a URI has answered, and its answer is null.
        assertEquals(Arrays.asList((String) null), results);

        idle();
        // The two requests that were not cancelled each receive the same text, and the cancelled
        // one receives nothing, so there are three results in all.
        assertEquals(3, results.size());
        assertEquals(results.get(1), results.get(2));
        // Decoding the PNG back shows that it kept the 4x3 size and the red pixel.
        byte[] decoded = Base64.decode(results.get(1), Base64.DEFAULT);
        Bitmap icon = android.graphics.BitmapFactory.decodeByteArray(decoded, 0, decoded.length);
        assertEquals(4, icon.getWidth());
        assertEquals(3, icon.getHeight());
        assertEquals(Color.RED, icon.getPixel(1, 1));
    }
}
