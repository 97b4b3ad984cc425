package com.draratix.android.sdk.videoplayer

import a0.VideoPlayerArgs
import a0.VideoPlayerFragment

import android.os.Bundle

import androidx.fragment.app.FragmentActivity

import b.ControllerHolder
import b.ControllerRefImpl

import com.draratix.android.R
import com.draratix.android.sdk.analytics.AdProgressState
import com.draratix.android.sdk.utility.DraraTixLog

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch

import kotlin.coroutines.CoroutineContext

/**
 * Activity used for displaying a video ad
 */
internal class DraraTixVideoPlayerActivity : FragmentActivity(), CoroutineScope {
    override val coroutineContext: CoroutineContext = MainScope().coroutineContext

    private var firstResume = true

    /**
     * Initialize the video player fragment for the URL passed in the intent.
     *
     * @param savedInstanceState The saved fragment state bundle
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val videoURL = intent.getStringExtra("com.draratix.android.VIDEO_URL")
        if (videoURL == null) {
            DraraTixLog.d("URL argument was not passed to DraraTixVideoPlayerActivity")
            // super.onCreate must run even when finishing, or the framework throws for a skipped
            // super call.
            super.onCreate(savedInstanceState)
            finish()
        } else {
            // The factory has to be set before super.onCreate so restored fragments get the URL
            supportFragmentManager.fragmentFactory = VideoPlayerArgs(videoURL)
            super.onCreate(savedInstanceState)
            // A recreated Activity finishes rather than resuming the video, so playback only ever
            // runs in the instance started with the URL.
            if (savedInstanceState != null) finish()
            setContentView(R.layout.draratix_video_layout)
            if (supportFragmentManager.findFragmentByTag(VideoPlayerFragment::class.java.simpleName) as VideoPlayerFragment? == null) {
                // Built through the factory so a new fragment receives the URL the same way a
                // restored one does.
                val fragment = supportFragmentManager.fragmentFactory.instantiate(
                    VideoPlayerFragment::class.java.classLoader!!,
                    VideoPlayerFragment::class.java.name
                )
                // commitNow attaches the fragment before onCreate returns.
                supportFragmentManager
                    .beginTransaction()
                    .add(
                        R.id.draratix_video_player_parent,
                        fragment,
                        VideoPlayerFragment::class.java.simpleName
                    )
                    .commitNow()
                fragment as VideoPlayerFragment
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    /**
     * Reports the 'Backgrounded' state when this Activity is paused, unless it is finishing.
     */
    override fun onPause() {
        super.onPause()
        // A pause caused by finishing is not a backgrounding.
        if (isFinishing) return
        launch {
            (ControllerHolder.controllerRef as ControllerRefImpl?)?.controller?.progressTracker
                ?.reportProgress(AdProgressState.BACKGROUNDED)
        }
    }

    /**
     * Reports the 'In Progress' state when this Activity is resumed.
     * The first resume is skipped.
     */
    override fun onResume() {
        super.onResume()
        // The first resume follows onCreate rather than a return from background, so IN_PROGRESS
        // is reported only after a pause.
        if (firstResume) {
            firstResume = false
            return
        }
        launch {
            (ControllerHolder.controllerRef as ControllerRefImpl?)?.controller?.progressTracker
                ?.reportProgress(AdProgressState.INPROGRESS)
        }
    }
}
