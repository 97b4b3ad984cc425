// Stand-in for the ironSource mediation SDK (not the real SDK), used only so the app's code compiles and runs.
package com.ironsource.mediationsdk;

/**
 * Entry point of the mediation SDK; the app's code only names the class.
 */
public final class IronSource {

    private IronSource() {
    }
}
