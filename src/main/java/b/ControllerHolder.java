package b;

/**
 * Holds the reference to the controller of the ad being shown, if any.
 */
public final class ControllerHolder {
    public static Object controllerRef;

    private ControllerHolder() {
    }
}
