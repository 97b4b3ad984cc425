package b;

/**
 * Controls a video ad; its progress tracker takes the ad's progress states.
 */
public final class AdController {
    public final ProgressTracker progressTracker = new ProgressTracker();
}
