/*
 * Binds VendorLinkViewModel to the fragment_account_link_status layout and drives it from the
 * visible lifecycle. onStart starts it with the vendor and residence setup type from the arguments
 * plus the screen name, and onStop stops it. Because start runs on each onStart, the view model
 * restarts every time the screen becomes visible again.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.VendorLinkViewModel;

import javax.inject.Inject;

public class VendorLinkStatusFragment extends AbstractMetricsFragment {

    @Inject
    VendorLinkViewModel viewModel;

    /**
     * The vendor and residence_setup_type keys must match the ones read in onStart, where
     * getArguments() is used without a null check.
     */
    public static Bundle createArguments(VendorInfo vendor, String residenceSetupType) {
        Bundle args = new Bundle(2);
        args.putParcelable("vendor", vendor);
        args.putString("residence_setup_type", residenceSetupType);
        return args;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection comes before onCreateView and onStart, and both of them use viewModel.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public void onStart() {
        super.onStart();
        viewModel.start(getArguments().getParcelable("vendor"),
                I_SCREEN_NAME,
                getArguments().getString("residence_setup_type")
        );
    }

    @Override
    public void onStop() {
        super.onStop();
        viewModel.stop();
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(I_SCREEN_NAME);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflateView(inflater, container, R.layout.fragment_account_link_status, viewModel);
    }

    private static final String I_SCREEN_NAME = "ACCOUNT_LINK_STATUS";
}
