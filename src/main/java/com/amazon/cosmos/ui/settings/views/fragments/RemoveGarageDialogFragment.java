/*
 * Confirmation dialog for removing a garage door, keyed by access point id. newInstance stores the
 * id under "accesspoint_id". After injection in onCreate, createViewModel passes that id to the
 * factory's garage door view model. performRemoval has an empty body.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.utils.LogUtils;

public class RemoveGarageDialogFragment extends AbstractRemoveSettingDialogFragment {

    public static final String TAG = LogUtils.getTag(RemoveGarageDialogFragment.class);

    public static RemoveGarageDialogFragment newInstance(String accessPointId) {
        // Sized for the single "accesspoint_id" entry.
        Bundle args = new Bundle(1);
        args.putString("accesspoint_id", accessPointId);

        RemoveGarageDialogFragment fragment = new RemoveGarageDialogFragment();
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
        return new ScreenInfo("REMOVE_GARAGE_WARNING");
    }

    @Override
    protected RemoveSettingViewModelFactory.RemoveSettingViewModel createViewModel() {
        // Reads the same "accesspoint_id" key that newInstance writes. A fragment built without
        // newInstance has no arguments and fails here.
        return viewModelFactory.createRemoveGarageDoorViewModel(getArguments().getString("accesspoint_id"));
    }

    @Override
    protected void performRemoval() {
    }
}
