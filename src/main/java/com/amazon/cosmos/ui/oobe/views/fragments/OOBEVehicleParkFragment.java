/*
 * Shows a parking-instructions step of the vehicle setup flow, with its layout bound to an inner
 * view model. That model's two handlers only post events on the injected bus: one opens help for
 * parking instructions and the other advances the flow. getScreenInfo names the screen for
 * metrics.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.databinding.BaseObservable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBENextStepEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEVehicleParkFragment extends AbstractMetricsFragment {

    @Inject
    EventBus eventBus;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Injection has to finish before the view can be used, because the inner model's click
        // handlers read the fragment's eventBus field.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        return inflateView(inflater, container, R.layout.fragment_oobe_vehicle_park, new ParkViewModel());
    }

    /**
     * Non-static so its handlers can reach the enclosing fragment's bus.
     */
    public class ParkViewModel extends BaseObservable {
        public void onHelpClick(View view) {
            eventBus.post(new GotoHelpEvent(HelpKey.IN_VEHICLE_PARK_INSTRUCTIONS));
        }
        public void onNextClick(View view) {
            eventBus.post(new OOBENextStepEvent());
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_VEHICLE_PARK");
    }
}
