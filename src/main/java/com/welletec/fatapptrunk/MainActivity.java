package com.welletec.fatapptrunk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.GoogleApiClient;
import com.welletec.android.modules.FatAppSocialGaming;

/**
 * The app's start: publishes itself and the main thread's handler to the modules and sets the
 * Play Games module going with a client whose sign-in this activity drives.
 */
public class MainActivity extends Activity implements FatAppSocialGaming.ApiClientDelegate {
    private final GoogleApiClient apiClient = new GoogleApiClient();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Lifecycle.gActivity = this;
        Lifecycle.gHandler = new Handler(Looper.getMainLooper());
        FatAppSocialGaming.getInstance().initialise(apiClient, this);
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
