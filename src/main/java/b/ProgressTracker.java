package b;

import com.draratix.android.sdk.analytics.AdProgressState;
import com.draratix.android.sdk.utility.DraraTixLog;

/**
 * Keeps the progress state last reported for an ad.
 */
public final class ProgressTracker {
    public volatile AdProgressState state;

    public void reportProgress(AdProgressState state) {
        this.state = state;
        DraraTixLog.d("Ad progress: " + state);
    }
}
