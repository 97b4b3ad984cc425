/*
 * Shows a video: onCreateView builds a VideoView, points it at the URL given to the constructor
 * and starts playback at once, returning the view as the fragment's content.
 */
package a0;

import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * Plays the video at the URL it was built with.
 */
public final class VideoPlayerFragment extends Fragment {
    private final String videoUrl;

    /**
     * Rebuilt through VideoPlayerArgs, since the default fragment factory would need a no-argument
     * constructor.
     */
    public VideoPlayerFragment(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        VideoView videoView = new VideoView(inflater.getContext());
        videoView.setVideoURI(Uri.parse(videoUrl));
        videoView.start();
        return videoView;
    }
}
