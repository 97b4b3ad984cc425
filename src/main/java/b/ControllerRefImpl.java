package b;

/**
 * A reference to the controller of the ad being shown.
 */
public final class ControllerRefImpl {
    public final AdController controller;

    public ControllerRefImpl(AdController controller) {
        this.controller = controller;
    }
}
