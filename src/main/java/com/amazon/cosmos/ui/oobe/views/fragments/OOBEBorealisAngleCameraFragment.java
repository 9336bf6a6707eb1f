/*
 * Shows a setup screen whose layout is bound to an injected view model. Injection runs in
 * onCreate, so viewModel is set before onCreateView inflates the layout with it. The access point
 * id from the arguments is then passed to viewModel.updateDescription, and getScreenInfo names the
 * screen for metrics.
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
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel;
import com.amazon.cosmos.utils.OSUtils;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

public class OOBEBorealisAngleCameraFragment extends AbstractMetricsFragment {
    private static final String EXTRA_ACCESS_POINT_ID = "access_point_id";

    @Inject EventBus eventBus;
    @Inject OSUtils osUtils;

    @Inject OOBEBorealisAngleCameraViewModel viewModel;

    /**
     * The key must match the one onCreateView reads; if the id is absent, updateDescription
     * receives null.
     */
    public static Bundle createArguments(String accessPointId) {
        Bundle extras = new Bundle(1);
        extras.putString(EXTRA_ACCESS_POINT_ID, accessPointId);
        return extras;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflateView(inflater, container, R.layout.fragment_oobe_angle_camera, viewModel);

        viewModel.updateDescription(getArguments().getString(EXTRA_ACCESS_POINT_ID));

        return view;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("BO_ANGLE_CAMERA");
    }
}
