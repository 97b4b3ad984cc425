package com.welletec.fatapptrunk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.ironsource.adqualitysdk.sdk.IronSourceAdQuality;
import com.welletec.fatapp.R;
import com.welletec.android.modules.FatAppSocialGaming;

/**
 * The app's start: publishes itself and the main thread's handler to the modules and sets the
 * Play Games module going with a client whose sign-in this activity drives, then initialises the
 * ad-quality SDK with the app's key. An SDK that cannot start is logged and leaves the app running.
 */
public class MainActivity extends Activity implements FatAppSocialGaming.ApiClientDelegate {
    private final GoogleApiClient apiClient = new GoogleApiClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lifecycle.gActivity = this;
        Lifecycle.gHandler = new Handler(Looper.getMainLooper());
        FatAppSocialGaming.getInstance().initialise(apiClient, this);
        try {
            IronSourceAdQuality.getInstance().initialize(this, getString(R.string.ad_quality_app_key));
        } catch (LinkageError e) {
            Log.e("MainActivity", "ad-quality SDK could not start", e);
        }
    }

    @Override
    protected void onDestroy() {
        FatAppSocialGaming.getInstance().shutdown();
        super.onDestroy();
    }

    @Override
    public void beginUserInitiatedSignIn() {
        apiClient.connect();
        FatAppSocialGaming.getInstance().onSignInSucceeded();
    }

    @Override
    public void beginUserInitiatedSignOut() {
        apiClient.disconnect();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (FatAppSocialGaming.getInstance().isSignOutActivityResult(requestCode, resultCode)) {
            apiClient.disconnect();
        }
    }
}
