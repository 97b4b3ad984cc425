package com.ironsource.adqualitysdk.sdk.bridge;

import android.app.Activity;
import android.app.Application;
import android.content.Context;

import com.ironsource.adqualitysdk.sdk.ISAdQualityConfig;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitError;
import com.ironsource.adqualitysdk.sdk.ISAdQualityInitListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Initializes the SDK on the worker thread: opens its storage, registers its receivers, creates
 * the server client, the event tracker, the connector controller and the holders of the app's
 * segment and revenue, then downloads the remote configuration. Once the configuration is in (or
 * could not be downloaded), the user id of the init configuration is set, which starts the
 * controller. The initialization result reaches the app's init listener through the SDK. Any
 * failure is reported to that listener as an exception on init. The storage names are hidden
 * values (see {@link HiddenValues}).
 */
final class InitTask extends ActionTask {
    private final AdQualitySdkImpl sdk;
    private final ISAdQualityConfig config;
    private final String appKey;
    private final Application application;
    private final Activity activity;

    InitTask(AdQualitySdkImpl sdk, ISAdQualityConfig config, String appKey, Application application, Activity activity) {
        this.sdk = sdk;
        this.config = config;
        this.appKey = appKey;
        this.application = application;
        this.activity = activity;
    }

    @Override
    public final void execute() {
        try {
            initialize();
        } catch (Throwable error) {
            AdQualitySdkImpl.resetReady(sdk);
            AdQualitySdkImpl.postInitFailed(sdk, ISAdQualityInitError.EXCEPTION_ON_INIT, error.toString());
        }
    }

    private void initialize() {
        final Context context = application.getApplicationContext();
        AdQualitySdkImpl.setContext(sdk, context);
        if (activity != null) {
            DeviceInfoCollector.updateFromActivity(activity);
        }

        RequestContext storage = new RequestContext(context, HiddenValues.get("InitTask.storageName"),
                HiddenValues.get("InitTask.storageTag"));
        AdQualitySdkImpl.setStorage(sdk, storage);
        AdQualitySdkImpl.dispatchStorageMigration(sdk, context);
        AdQualitySdkImpl.registerReceiverFor(sdk, context);
        DeviceMonitor.getInstance(context).start();

        SdkClient client = new SdkClient(appKey, storage);
        AdQualitySdkImpl.writeSdkClient(sdk, client);

        EventTracker tracker = new EventTracker(context, AdQualitySdkImpl.readState(sdk), AdQualitySdkImpl.getHandlerHolder(sdk),
                true, appKey, new EventCallback() {
                    @Override
                    public void onEvent(String eventName) {
                        // Session events are passed on to the connectors.
                        AdQualityController controller = AdQualitySdkImpl.getSegmentHolder(sdk);
                        if (controller != null) {
                            controller.sendEmptyEvent(eventName);
                        }
                    }
                });
        AdQualitySdkImpl.setSessionHolder(sdk, tracker);
        AdQualitySdkImpl.setReportHolder(sdk, new SessionReporter(tracker));

        AdQualityController controller = new AdQualityController(client, tracker, appKey, new ReportLogger(),
                new ISAdQualityInitListener() {
                    @Override
                    public void adQualitySdkInitSuccess() {
                        AdQualitySdkImpl.postInitSuccess(sdk);
                    }

                    @Override
                    public void adQualitySdkInitFailed(ISAdQualityInitError error, String message) {
                        AdQualitySdkImpl.postInitFailed(sdk, error, message);
                    }
                });
        controller.setAdListener(AdQualitySdkImpl.getAdListener(sdk));
        AdQualitySdkImpl.setSegmentHolder(sdk, controller);
        AdQualitySdkImpl.writeConfigHolder(sdk, new ConfigHolder(controller));
        AdQualitySdkImpl.setRevenueHolder(sdk, new RevenueHolder(controller));

        client.fetchConfig(new ResultCallback() {
            @Override
            public void onResult(final String result) {
                HandlerUtils.postToWorker(new ActionTask() {
                    @Override
                    public final void execute() {
                        if (result != null) {
                            try {
                                ConfigManager.getInstance().update(new JSONObject(result));
                            } catch (JSONException e) {
                                // Not a configuration: the defaults stay in force.
                            }
                        }
                        try {
                            AdQualitySdkImpl.dispatchUserIdUpdate(sdk, context, config.getUserId());
                        } catch (Throwable error) {
                            AdQualitySdkImpl.resetReady(sdk);
                            AdQualitySdkImpl.postInitFailed(sdk, ISAdQualityInitError.EXCEPTION_ON_INIT, error.toString());
                        }
                    }
                });
            }
        });
    }
}
