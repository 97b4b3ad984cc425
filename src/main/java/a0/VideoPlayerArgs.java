package a0;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

/**
 * Fragment factory that hands the video URL to each VideoPlayerFragment it builds, new or
 * restored.
 */
public final class VideoPlayerArgs extends FragmentFactory {
    private final String videoUrl;

    public VideoPlayerArgs(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    @NonNull
    @Override
    public Fragment instantiate(@NonNull ClassLoader classLoader, @NonNull String className) {
        if (VideoPlayerFragment.class.getName().equals(className)) {
            return new VideoPlayerFragment(videoUrl);
        }
        return super.instantiate(classLoader, className);
    }
}
