/*
 * Backs a vehicle welcome screen whose clicks become posts on the default EventBus. Continue posts
 * an OOBENextStepEvent, and sign-out posts a VehicleOOBESignOut marker after an optional metric.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import org.greenrobot.eventbus.EventBus;

public class OOBEVehicleWelcomeViewModel extends BaseObservable {

    public class VehicleOOBESignOut {}

    public ObservableInt stepIndex;
    public ObservableField<String> subtitle;
    public ObservableBoolean continueEnabled;
    public ObservableInt imageResId;
    private OOBEMetrics metrics;
    private EventBus eventBus = EventBus.getDefault();

    public void onContinueClick(View view) {
        eventBus.post(new OOBENextStepEvent<>());
    }

    /**
     * Returns false for any view.
     */
    public boolean isContinueEnabled(View view) {
        return false;
    }

    public void onSignOutClick(View view) {
        // Logging is skipped while metrics is null, but the sign-out event is posted either way.
        if (metrics != null) {
            metrics.logCounterMetric("OobeTermsAndConditionsSignOutButton");
        }
        eventBus.post(new VehicleOOBESignOut());
    }
}
