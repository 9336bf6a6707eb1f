/*
 * Confirmation dialog for removing a camera, keyed by access point id. newInstance stores the id
 * under "accesspoint_id". createViewModel reads it back for the factory's camera view model.
 * performRemoval records a "CameraRemovedFromApp" click through the inherited metricsService.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.utils.LogUtils;

public class RemoveCameraDialogFragment extends AbstractRemoveSettingDialogFragment {
    public static final String TAG = LogUtils.getTag(RemoveCameraDialogFragment.class);

    public static RemoveCameraDialogFragment newInstance(String accessPointId) {
        // Capacity 1 matches the one argument stored.
        Bundle args = new Bundle(1);
        args.putString("accesspoint_id", accessPointId);

        RemoveCameraDialogFragment fragment = new RemoveCameraDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("REMOVE_CAMERA_WARNING");
    }

    @Override
    protected RemoveSettingViewModelFactory.RemoveSettingViewModel createViewModel() {
        // The key must match the one written in newInstance. If the argument is missing, the
        // factory receives null.
        return viewModelFactory.createRemoveCameraViewModel(getArguments().getString("accesspoint_id"));
    }

    @Override
    protected void performRemoval() {
        // Records only a metric here; it makes no storage or network call.
        metricsService.recordClick("CameraRemovedFromApp");
    }
}
