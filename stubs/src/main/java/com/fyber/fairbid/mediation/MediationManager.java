// Stand-in for the FairBid ad SDK (not the real SDK), used only so the app's code compiles and runs.
package com.fyber.fairbid.mediation;

import com.fyber.fairbid.sdk.placements.PlacementsHandler;

/**
 * Runs the mediation; one instance, reached through {@link #Companion}, holds the placements handler.
 */
public class MediationManager {
    /** Gives the single instance. */
    public static final Companion Companion = new Companion();

    private final PlacementsHandler placementsHandler = new PlacementsHandler();

    public PlacementsHandler getPlacementsHandler() {
        return placementsHandler;
    }

    /**
     * Holder of the single instance, made on first use.
     */
    public static final class Companion {
        private MediationManager instance;

        private Companion() {
        }

        public synchronized MediationManager getInstance() {
            if (instance == null) {
                instance = new MediationManager();
            }
            return instance;
        }
    }
}
