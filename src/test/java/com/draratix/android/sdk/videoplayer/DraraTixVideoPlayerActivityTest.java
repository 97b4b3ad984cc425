/*
 * Robolectric tests of the video player activity. Each test builds the activity either with or
 * without a video URL extra. It then checks what the activity shows, whether it finishes, and what
 * it reports to a progress tracker reached through the static reference in ControllerHolder. One
 * test sets that reference, so clearController nulls it after every test.
 */
package com.draratix.android.sdk.videoplayer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.VideoView;

import androidx.fragment.app.Fragment;

import a0.VideoPlayerFragment;
import b.AdController;
import b.ControllerHolder;
import b.ControllerRefImpl;

import com.draratix.android.R;
import com.draratix.android.sdk.analytics.AdProgressState;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class DraraTixVideoPlayerActivityTest {
    private static final String URL = "https://ads.example/video.mp4";

    /**
     * Builds the launch intent under the extra key the activity reads for its URL; with any other
     * key, the activity takes the no-URL path that withoutUrlLogsAndFinishes checks.
     */
    private static Intent withUrl() {
        return new Intent().putExtra("com.draratix.android.VIDEO_URL", URL);
    }

    @After
    public void clearController() {
        // Without this reset, the AdController from the pause test would stay reachable by tests
        // that run after it.
        ControllerHolder.controllerRef = null;
    }

    @Test
    public void playsTheUrlFromTheIntentInItsContainer() {
        DraraTixVideoPlayerActivity activity = Robolectric
                .buildActivity(DraraTixVideoPlayerActivity.class, withUrl()).setup().get();

        // The fragment is looked up by the container id, so this also proves the activity put the
        // player in that container.
        Fragment fragment = activity.getSupportFragmentManager()
                .findFragmentById(R.id.draratix_video_player_parent);
        assertTrue(fragment instanceof VideoPlayerFragment);
        VideoView video = (VideoView) fragment.getView();
        // The shadow records the URI handed to the VideoView, so the URL can be compared without
        // anything playing.
        assertEquals(URL, shadowOf(video).getVideoURIString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void withoutUrlLogsAndFinishes() {
        DraraTixVideoPlayerActivity activity = Robolectric
                .buildActivity(DraraTixVideoPlayerActivity.class, new Intent()).setup().get();
        assertTrue(activity.isFinishing());
        // Only the first log entry under the tag is checked, so any earlier entry under the same
        // tag would fail this.
        assertTrue(ShadowLog.getLogsForTag("DraraTix").get(0).msg.contains("URL argument"));
    }

    @Test
    public void recreatedInstanceFinishes() {
        ActivityController<DraraTixVideoPlayerActivity> controller = Robolectric
                .buildActivity(DraraTixVideoPlayerActivity.class, withUrl()).setup();
        // recreate() tears down the activity and builds a new one from saved state, as a
        // configuration change does; the new instance is expected to finish instead of playing
        // again.
        controller.recreate();
        assertTrue(controller.get().isFinishing());
    }

    @Test
    public void pauseReportsBackgroundedAndLaterResumeInProgress() {
        AdController adController = new AdController();
        ControllerHolder.controllerRef = new ControllerRefImpl(adController);
        ActivityController<DraraTixVideoPlayerActivity> controller = Robolectric
                .buildActivity(DraraTixVideoPlayerActivity.class, withUrl()).setup();
        // Idling runs posted work first, so a null state here shows that setup alone reports
        // nothing to the tracker.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(adController.progressTracker.state);

        controller.pause();
        shadowOf(Looper.getMainLooper()).idle();
        // Pausing and idling leave the tracker at BACKGROUNDED; resuming then moves it to
        // INPROGRESS, so the order of the two calls matters.
        assertEquals(AdProgressState.BACKGROUNDED, adController.progressTracker.state);

        controller.resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(AdProgressState.INPROGRESS, adController.progressTracker.state);
    }
}
