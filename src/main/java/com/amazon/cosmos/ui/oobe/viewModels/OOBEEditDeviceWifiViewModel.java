/*
 * Exposes a click listener that posts an OOBENextStepEvent to advance setup.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.events.OOBENextStepEvent;

import org.greenrobot.eventbus.EventBus;

public class OOBEEditDeviceWifiViewModel extends BaseObservable {

    EventBus eventBus;

    public OOBEEditDeviceWifiViewModel() {
        // Fills eventBus through the app component. This must happen before any click, because the
        // listener reads that field.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    public View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            eventBus.post(new OOBENextStepEvent<>());
        }
    };
}
