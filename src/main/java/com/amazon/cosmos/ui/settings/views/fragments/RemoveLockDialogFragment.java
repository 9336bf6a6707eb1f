/*
 * Confirmation dialog for removing a lock, keyed by access point id. newInstance stores the id
 * under "accesspoint_id". After injection in onCreate, createViewModel hands that id to the
 * factory's lock view model. performRemoval has an empty body.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.utils.LogUtils;

public class RemoveLockDialogFragment extends AbstractRemoveSettingDialogFragment {

    public static final String TAG = LogUtils.getTag(RemoveLockDialogFragment.class);

    public static RemoveLockDialogFragment newInstance(String accessPointId) {
        // Sized for the single "accesspoint_id" entry.
        Bundle args = new Bundle(1);
        args.putString("accesspoint_id", accessPointId);

        RemoveLockDialogFragment fragment = new RemoveLockDialogFragment();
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
        return new ScreenInfo("REMOVE_LOCK_WARNING");
    }

    @Override
    protected RemoveSettingViewModelFactory.RemoveSettingViewModel createViewModel() {
        // The key must match the one newInstance writes. A missing argument sends null to the
        // factory.
        return viewModelFactory.createRemoveLockViewModel(getArguments().getString("accesspoint_id"));
    }

    @Override
    protected void performRemoval() {
    }
}
