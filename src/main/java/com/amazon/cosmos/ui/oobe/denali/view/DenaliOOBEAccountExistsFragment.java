/*
 * Fragment that inflates the account-exists layout bound to an injected view model and reports
 * DENALI_ACCOUNT_EXISTS_SCREEN as its screen name for metrics.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;

import javax.inject.Inject;

public class DenaliOOBEAccountExistsFragment extends AbstractMetricsFragment {

    @Inject
    DenaliOOBEAccountExistsViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to happen here, before onCreateView reads viewModel to bind the layout.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_denali_oobe_account_exists, viewModel);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return  new ScreenInfo("DENALI_ACCOUNT_EXISTS_SCREEN");
    }
}
