/*
 * Bridges Google Play Games services to the game by posting sign-in, sign-out, achievement and
 * leaderboard requests onto the main handler. When the client is not connected, a request to show
 * a UI is recorded and the delegate is asked to sign in; onSignInSucceeded replays it, and a
 * cancel or failure drops it. Player icon loads are grouped by URI in a shared map, so only the
 * first request for a URI reaches ImageManager, and onImageLoaded fans the converted result out to
 * every request waiting on that URI. initialise must run before any request, because the posted
 * runnables call the delegate and start() calls the image manager; shutdown clears both.
 */
package com.welletec.android.modules;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;

import com.welletec.fatapptrunk.Lifecycle;
import com.welletec.fatapptrunk.UnityHelper;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.images.ImageManager;
import com.google.android.gms.games.Games;
import com.google.android.gms.games.Player;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public class FatAppSocialGaming extends FatAppSocialGamingBase implements
        ImageManager.OnImageLoadedListener {
    /**
     * This class calls these only from runnables posted to Lifecycle.gHandler, after finding the
     * client missing or disconnected (sign-in) or connected (sign-out).
     */
    public interface ApiClientDelegate {
        void beginUserInitiatedSignIn();
        void beginUserInitiatedSignOut();
    }

    private ApiClientDelegate mClientDelegate;

    @Override
    public void onImageLoaded(final Uri uri, Drawable drawable, boolean isRequestedDrawable) {
        if (isRequestedDrawable) {
            convertToBase64PNG(drawable, new IconConsumer() {
                @Override
                public void onImageConverted(String base64Png) {
                    dispatchPlayerIconResult(uri, base64Png);
                }
            });
        } else {
            dispatchPlayerIconResult(uri, null);
        }
    }

    // ----------------------------------------------------------------------------------------
    // Private ivars
    private GoogleApiClient mGoogleApiClient;

    /**
     * Created in initialise and cleared by shutdown, so icon requests only work between those two
     * calls.
     */
    private ImageManager mImageManager;

    // Queue system image requests.
    private final Map<Uri, List<PlayerIconRequest>> mIconRequestMap = new HashMap<Uri, List<PlayerIconRequest>>();

    // "Queue" achievements/leaderboard requests whilst signing in.

    private boolean mQueuedShowAchievements;
    /**
     * Category id of the leaderboard to open after sign-in, or null when none is waiting; a later
     * request overwrites an earlier one.
     */
    private String mQueuedShowLeaderboard;

    // ----------------------------------------------------------------------------------------
    // API

    public void initialise(GoogleApiClient gameHelper, ApiClientDelegate delegate) {
        mGoogleApiClient = gameHelper;
        mClientDelegate = delegate;
        mImageManager = ImageManager.create(Lifecycle.gActivity);
    }

    public void shutdown() {
        mGoogleApiClient = null;
        mClientDelegate = null;
        mImageManager = null;
    }

    /**
     * Returns the single instance created when the class loads.
     */
    public static FatAppSocialGaming getInstance() {
        return gInstance;
    }

    public void userInitiatedSignIn() {
        Lifecycle.gHandler.post(new Runnable() {
            @Override
            public void run() {
                // mClientDelegate must already be set by initialise, or this run throws a
                // NullPointerException.
                if (mGoogleApiClient == null || !mGoogleApiClient.isConnected()) {
                    mClientDelegate.beginUserInitiatedSignIn();
                }
            }
        });
    }

    public void userInitiatedSignOut() {
        Lifecycle.gHandler.post(new Runnable() {
            @Override
            public void run() {
                if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
                    mClientDelegate.beginUserInitiatedSignOut();
                }
                // Also force a refresh of the sign-in state.
                UnityHelper.sendMessage("GoogleServicesManager", "refreshSignInState", "0");
            }
        });
    }

    public void showLeaderboard(final String categoryId) {
        Lifecycle.gHandler.post(new Runnable() {
            @Override
            public void run() {
                // False only when not connected, so the id is stored for onSignInSucceeded before
                // sign-in begins.
                if (!tryShowLeaderboard(categoryId)) {
                    mQueuedShowLeaderboard = categoryId;
                    mClientDelegate.beginUserInitiatedSignIn();
                }
            }
        });
    }

    public void showAchievements() {
        Lifecycle.gHandler.post(new Runnable() {
            @Override
            public void run() {
                if (!tryShowAchievements()) {
                    mQueuedShowAchievements = true;
                    mClientDelegate.beginUserInitiatedSignIn();
                }
            }
        });
    }

    /**
     * Clears both queued requests, so a later successful sign-in does not open a UI.
     */
    public void onSignInCanceled() {
        mQueuedShowAchievements = false;
        mQueuedShowLeaderboard = null;
    }

    public void onSignInFailureNotResolved() {
        mQueuedShowAchievements = false;
        mQueuedShowLeaderboard = null;
    }

    /**
     * Each queued flag is cleared before its retry; when both are queued, achievements are started
     * before the leaderboard.
     */
    public void onSignInSucceeded() {
        if (mQueuedShowAchievements) {
            mQueuedShowAchievements = false;
            tryShowAchievements();
        }
        if (mQueuedShowLeaderboard != null) {
            String categoryId = mQueuedShowLeaderboard;
            mQueuedShowLeaderboard = null;
            tryShowLeaderboard(categoryId);
        }
    }

    // A "sign out" result code (10001) from the achievements or leaderboard UI.
    public boolean isSignOutActivityResult(int requestCode, int resultCode) {
        // Matches the sign-out code only for activities started with this class's two request
        // codes.
        return (requestCode == achievementRequestCode || requestCode == leaderboardRequestCode)
                && resultCode == 10001;
    }

    // ----------------------------------------------------------------------------------------
    // Internal methods

    private void dispatchPlayerIconResult(Uri uri, String pngBase64) {
        // The entry is removed before the callbacks run, so a request started from a callback for
        // the same URI begins a fresh load instead of joining a finished list.
        List<PlayerIconRequest> requests = mIconRequestMap.get(uri);
        if (requests != null) {
            mIconRequestMap.remove(uri);
            for (PlayerIconRequest request : requests) {
                request.iconConsumer.onImageConverted(pngBase64);
            }
        }
    }

    private boolean tryShowAchievements() {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            try {
                Intent intent = Games.Achievements.getAchievementsIntent(mGoogleApiClient);
                if (intent != null) {
                    Lifecycle.gActivity.startActivityForResult(intent, achievementRequestCode);
                }
            } catch (ActivityNotFoundException exp) {
                // No op.
            }
            // Returns true whenever connected, even if no intent came back or no activity could
            // handle it, so no sign-in is queued in those cases.
            return true;
        } else {
            return false;
        }
    }

    private boolean tryShowLeaderboard(String categoryId) {
        if (mGoogleApiClient != null && mGoogleApiClient.isConnected()) {
            try {
                Intent intent = Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient,
                        categoryId);
                if (intent != null) {
                    Lifecycle.gActivity.startActivityForResult(intent, leaderboardRequestCode);
                }
            } catch (ActivityNotFoundException exp) {
                // No op.
            }
            // As with achievements, true means connected, not that the leaderboard UI actually
            // opened.
            return true;
        } else {
            return false;
        }
    }

    // ----------------------------------------------------------------------------------------
    // State

    class PlayerIconRequest {
        final Uri iconImageUri;
        final IconConsumer iconConsumer;

        PlayerIconRequest(IconConsumer iconConsumer, Player player) {
            // A player without an icon gets a null URI, and start() then answers at once with
            // null.
            if (player.hasIconImage()) {
                iconImageUri = player.getIconImageUri();
            } else {
                iconImageUri = null;
            }
            this.iconConsumer = iconConsumer;
        }

        void start() {
            if (iconImageUri != null) {
                List<PlayerIconRequest> requests = mIconRequestMap.get(iconImageUri);
                if (requests == null) {
                    requests = new LinkedList<PlayerIconRequest>();
                    mIconRequestMap.put(iconImageUri, requests);
                }
                // For example, with two requests for one URI, the first finds an empty new list
                // and calls loadImage, while the second finds size 1 and is only appended. Both
                // are answered by a single dispatch.
                boolean firstRequestOnUri = requests.size() == 0;
                requests.add(this);

                // If this is the first, and thus only request sent to ImageManager for the uri,
                // dispatch it now.
                if (firstRequestOnUri) {
                    mImageManager.loadImage(FatAppSocialGaming.this, iconImageUri);
                }
            } else {
                iconConsumer.onImageConverted(null);
            }
        }

        void cancel() {
            // If every request for a URI is cancelled, the entry is dropped, and a later
            // onImageLoaded for that URI finds nothing to dispatch.
            List<PlayerIconRequest> requests = mIconRequestMap.get(iconImageUri);
            if (requests != null) {
                requests.remove(this);
                if (requests.size() == 0) {
                    mIconRequestMap.remove(iconImageUri);
                }
            }
        }
    }

    /**
     * Passed to startActivityForResult and matched again in isSignOutActivityResult.
     */
    public static final int achievementRequestCode = 262154;
    public static final int leaderboardRequestCode = 262155;

    private static final FatAppSocialGaming gInstance = new FatAppSocialGaming();
}
