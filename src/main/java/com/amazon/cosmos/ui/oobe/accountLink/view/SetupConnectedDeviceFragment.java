/*
 * Deprecated screen that binds SetupConnectedDeviceViewModel to the fragment_connected_device
 * layout and gives it the vendor, chosen device, address id and access point id from its
 * arguments. The view model is initialised when the view is created and released when the view is
 * destroyed, so its lifetime follows the view, not the fragment. From onStart to onStop the
 * fragment registers for back presses with a host activity that broadcasts them, and it answers
 * them from the view model's loading flag.
 */
package com.amazon.cosmos.ui.oobe.accountLink.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ConnectedDeviceInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;

import javax.inject.Inject;

@Deprecated
public class SetupConnectedDeviceFragment extends AbstractMetricsFragment implements OnBackPressedListener {
    @Inject
    protected SetupConnectedDeviceViewModel viewModel;

    /**
     * These keys must match the ones read in onCreateView; any value may be null, but
     * getArguments() itself must not be null there.
     */
    public static Bundle createArguments(VendorInfo vendor,
                                         ConnectedDeviceInfo selectedDeviceInfo,
                                         String addressId,
                                         String accesspointId) {
        Bundle bundle = new Bundle(4);
        bundle.putParcelable("vendor", vendor);
        bundle.putParcelable("selected_device_info", selectedDeviceInfo);
        bundle.putString("address_id", addressId);
        bundle.putString("accesspoint_id", accesspointId);
        return bundle;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Fills viewModel before onCreateView uses it.
        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View view = inflateView(inflater, container, R.layout.fragment_connected_device, viewModel);
        // init runs after inflateView has bound the view model, and again on every re-creation of
        // the view, matching release in onDestroyView.
        viewModel.init(this,
                getArguments().getParcelable("vendor"),
                getArguments().getParcelable("selected_device_info"),
                getArguments().getString("address_id"),
                getArguments().getString("accesspoint_id"),
                I_SCREEN_NAME);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewModel.release();
    }

    @Override
    public void onStart() {
        super.onStart();

        // The host is optional: an activity that doesn't broadcast back presses simply gets no
        // registration.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
    }

    @Override
    public void onStop() {
        super.onStop();

        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedListener.OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo(I_SCREEN_NAME);
    }

    @Override
    public boolean onBackPressed(Activity act) {
        // Answers true only while loading is set and false otherwise; the broadcaster decides what
        // to do with the answer.
        if (viewModel.loading.get()) {
            return true;
        }
        return false;
    }

    private static final String I_SCREEN_NAME = "LINK_CONNECTED_DEVICE";
}
