package com.amazon.cosmos;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.amazon.cosmos.events.ApplicationVisibilityChangedEvent;
import com.amazon.cosmos.fingerprint.FingerprintService;

import org.greenrobot.eventbus.EventBus;

/**
 * Follows the app's started activities. When the first one starts the app becomes visible: the
 * fingerprint lock state is brought up to date (so that the activity's unlock check sees it) and
 * ApplicationVisibilityChangedEvent.VISIBLE is posted. When the last one stops the app is hidden:
 * the last auth time is kept and HIDDEN is posted.
 */
public class CosmosLifecycleHandler implements Application.ActivityLifecycleCallbacks {

    private final EventBus eventBus;
    private final FingerprintService fingerprintService;

    private int startedActivities;

    public CosmosLifecycleHandler(EventBus eventBus, FingerprintService fingerprintService) {
        this.eventBus = eventBus;
        this.fingerprintService = fingerprintService;
    }

    @Override
    public void onActivityStarted(Activity activity) {
        startedActivities++;
        if (startedActivities == 1) {
            fingerprintService.updateLockState();
            eventBus.post(ApplicationVisibilityChangedEvent.VISIBLE);
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
        if (startedActivities == 0) {
            return;
        }
        startedActivities--;
        if (startedActivities == 0) {
            fingerprintService.updateLastAuthTime();
            eventBus.post(ApplicationVisibilityChangedEvent.HIDDEN);
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
