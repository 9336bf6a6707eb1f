/*
 * Setup screen offering lock connection options. onCreate reads the reconnecting flag, defaulting
 * to false when there are no arguments. onCreateView inflates the layout and asks the injected
 * view model to show options for the "LO_WIFI_HUB_SELECT" screen with that flag. The same screen
 * name is reported for metrics.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockConnectionViewModel;
import com.amazon.cosmos.utils.LogUtils;

import org.greenrobot.eventbus.EventBus;

public class OOBESelectLockConnectionFragment extends AbstractMetricsFragment {

    public static final String logTag = LogUtils.getTag(OOBESelectLockModelFragment.class);

    OOBESelectLockConnectionViewModel viewModel;
    EventBus eventBus;

    private boolean isReconnecting = false;

    /**
     * Uses the same key the vendor screen uses for its reconnecting flag; onCreate reads it back
     * with a false default.
     */
    public static Bundle newArguments(boolean isReconnecting) {
        Bundle fragmentArgs = new Bundle(1);
        fragmentArgs.putBoolean("is_reconnecting_camera", isReconnecting);
        return fragmentArgs;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs after super.onCreate and before onCreateView needs the view model.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        if (getArguments() != null) {
            isReconnecting = getArguments().getBoolean("is_reconnecting_camera", false);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflateView(inflater, container, R.layout.fragment_oobe_select_lock_connection, viewModel);
        viewModel.showConnectionOptions("LO_WIFI_HUB_SELECT", isReconnecting);
        return rootView;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("LO_WIFI_HUB_SELECT");
    }
}
