/*
 * Shows a sign-up screen whose layout is bound to an injected VehicleSignUpViewModel, and reports
 * a fixed screen name for metrics.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEVehicleSignUpFragment extends AbstractMetricsFragment {
    @Inject
    EventBus eventBus;

    @Inject
    VehicleSignUpViewModel viewModel;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection happens in onCreate, which the fragment lifecycle runs before onCreateView, so
        // viewModel is set by the time the layout is bound.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("VO_UNSUPPORTED_INTEREST_SIGN_UP");
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        return inflateView(inflater, container, R.layout.fragment_oobe_vehicle_signup, viewModel);
    }
}
