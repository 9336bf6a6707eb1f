package com.amazon.cosmos.ui.settings.views.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.utils.LogUtils;

import javax.inject.Inject;

/**
 * Shows the address details of one access point. The screen's state lives in
 * AddressInfoFragmentViewModel, which observes this fragment's lifecycle.
 */
public class AddressInfoFragment extends AbstractMetricsFragment {
    public static final String logTag = LogUtils.getTag(AddressInfoFragment.class);

    @Inject
    ViewModelProvider.Factory viewModelFactory;
    @Inject
    AccessPointStorage accessPointStorage;
    @Inject
    AddressInfoFragmentViewModel viewModel;

    public AddressInfoFragment() {
        // Required empty public constructor
    }

    /**
     * Factory method to create the fragment for an access point and an address.
     * @param accessPointId The access point id
     * @param addressId The address id
     * @return Returns {@link AddressInfoFragment}
     */
    public static AddressInfoFragment newInstance(final String accessPointId,
                                                  final String addressId) {
        final Bundle bundle = new Bundle();
        // These keys must match the ones onCreate reads back.
        bundle.putString("accesspoint_id", accessPointId);
        bundle.putString("address_id", addressId);

        final AddressInfoFragment result = new AddressInfoFragment();
        result.setArguments(bundle);

        return result;
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("ADDRESS_INFO_SCREEN");
    }

    /**
     * Static factory method to instantiate a new AddressInfoFragment for
     * an accessPointId.
     *
     * @param apId The id of the access point
     */
    public static AddressInfoFragment newInstanceForAccessPoint(final String apId) {
        // The address id is stored as null and passed to the view model's setup as null.
        return newInstance(apId, null);
    }

    /**
     * Override onCreate() to initialize data
     *
     * @param savedInstanceState Bundle arguments
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection has to come first, because the next line needs the injected viewModelFactory.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // This replaces the injected viewModel with the instance ViewModelProviders keeps for this
        // fragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory)
                .get(AddressInfoFragmentViewModel.class);

        // Arguments exist only when the fragment is built through newInstance or
        // newInstanceForAccessPoint.
        if (getArguments() == null) {
            throw new IllegalArgumentException("Missing bundle arguments");
        }

        viewModel.setup(getArguments().getString("accesspoint_id"),
                getArguments().getString("address_id"));

        getLifecycle().addObserver(viewModel);
    }

    @Override
    public View onCreateView(LayoutInflater inflater,
                             ViewGroup container,
                             Bundle savedInstanceState) {

        return inflateView(inflater, container, R.layout.fragment_settings_lock_address, viewModel);
    }
}
