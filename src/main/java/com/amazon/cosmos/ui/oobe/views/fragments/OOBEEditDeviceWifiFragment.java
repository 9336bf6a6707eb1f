/*
 * Backs the manual Wi-Fi settings screen: it runs application-component injection in onCreate,
 * then builds its own OOBEEditDeviceWifiViewModel in onCreateView and binds it to the layout
 * through the base class's inflateView.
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
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;

public class OOBEEditDeviceWifiFragment extends AbstractMetricsFragment {
    private OOBEEditDeviceWifiViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection runs in onCreate, so it completes before onCreateView builds the view.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {
        // A new view model is made each time the view is created, so state held in it doesn't
        // outlive a destroyed view.
        viewModel = new OOBEEditDeviceWifiViewModel();
        return inflateView(inflater, container, R.layout.fragment_oobe_edit_wifi, viewModel);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("PIE_WIFI_MANUAL_CONFIG");
    }
}
