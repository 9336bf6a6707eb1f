/*
 * Screen backed by PrimeRequiredViewModel. onCreateView injects the view model, inflates the
 * layout bound to it, then chooses one of two view model updates from the arguments. When
 * "for_polaris" is true it calls showNotAvailable; otherwise it calls updateForDevice with the
 * stored access point id and the OOBE flag.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;
import com.amazon.cosmos.utils.LogUtils;

public class PrimeRequiredFragment extends AbstractFragment {
    public static final String TAG = LogUtils.getTag(PrimeRequiredFragment.class);

    AccessPointUtils accessPointUtils;
    PrimeRequiredViewModel viewModel;

    /**
     * accessPointId is stored with putSerializable and read back with getString, which works
     * because a String is what gets stored. createArguments never sets "for_polaris", so its
     * bundles always take the device branch.
     */
    public static Bundle createArguments(String accessPointId, boolean isOobe) {
        Bundle bundle = new Bundle(2);
        bundle.putSerializable("accessPoint_Id", accessPointId);
        bundle.putBoolean("is_oobe", isOobe);
        return bundle;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState) {
        // Injection happens in onCreateView rather than onCreate, and it must precede inflateView
        // because the layout is bound to viewModel.
        CosmosApplication.getInstance().getAppComponent().inject(this);
        View inflateView = inflateView(layoutInflater, viewGroup, R.layout.fragment_prime_required, this.viewModel);
        // getArguments() must be non-null here; a fragment created without arguments throws a
        // NullPointerException on this line.
        if (getArguments().getBoolean("for_polaris", false)) {
            this.viewModel.showNotAvailable();
        } else {
            String accessPointId = getArguments().getString("accessPoint_Id");
            // A missing "is_oobe" key reads as false. A missing id reads as null and is passed on
            // to updateForDevice unchanged.
            boolean isOobe = getArguments().getBoolean("is_oobe", false);
            this.viewModel.updateForDevice(accessPointId, isOobe);
        }
        return inflateView;
    }
}
