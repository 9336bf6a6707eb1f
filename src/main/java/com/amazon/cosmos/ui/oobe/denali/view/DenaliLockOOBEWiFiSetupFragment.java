/*
 * Screen that lets the user pick a Wi-Fi network for a lock, either during first setup or to
 * update the lock's Wi-Fi, and delegates the work to an injected view model and Bluetooth manager.
 * The two static factories build the arguments that onCreate passes to setLockInfo. The update
 * variant sets only the lock and the UPDATE_WIFI flag, so the access point, address and model ids
 * reach the view model as null. Between onStart and onStop the fragment receives back presses, bus
 * events and Bluetooth callbacks. The view model is started only when the Bluetooth manager
 * reports ready, and list-update events from it refill the network adapter.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.databinding.FragmentDenaliLockWifiSetupBinding;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.fragments.AbstractFragment;
import com.amazon.cosmos.ui.common.views.interfaces.HideBackArrow;
import com.amazon.cosmos.ui.common.views.interfaces.OnBackPressedListener;
import com.amazon.cosmos.ui.oobe.common.WiFiScanResultViewModel;
import com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager;
import com.amazon.cosmos.ui.oobe.denali.events.LockPairingFailedEvent;
import com.amazon.cosmos.utils.OSUtils;
import com.ralrora.denali.model.RalroraLock;

import java.util.ArrayList;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class DenaliLockOOBEWiFiSetupFragment extends AbstractFragment
        implements OnBackPressedListener,
        DenaliSetupBluetoothManager.Listener {

    @Inject
    OSUtils osUtils;

    @Inject
    EventBus eventBus;

    @Inject
    DenaliSetupBluetoothManager bluetoothManager;

    @Inject
    DenaliLockOOBEWiFiSetupViewModel viewModel;

    private BaseListItemAdapter<WiFiScanResultViewModel> wifiAdapter;

    /**
     * Returns only the bundle, so the caller must create the fragment and attach it; UPDATE_WIFI
     * is absent and reads as false in onCreate.
     */
    public static Bundle newSetupArguments(RalroraLock ralroraLock, String addressId, String modelId, String accessPointId) {
        Bundle args = new Bundle();
        args.putSerializable("LOCK", ralroraLock);
        args.putString("ADDRESS_ID", addressId);
        args.putString("MODEL_ID", modelId);
        args.putString("ACCESSPOINT_ID", accessPointId);
        return args;
    }

    /**
     * Unlike newSetupArguments, this builds the fragment itself and leaves the three id strings
     * unset, so getString returns null for each of them.
     */
    public static Fragment newWifiUpdateFragment(RalroraLock ralroraLock) {
        Bundle args = new Bundle();
        args.putSerializable("LOCK", ralroraLock);
        args.putBoolean("UPDATE_WIFI", true);
        Fragment fragment = new DenaliLockOOBEWiFiSetupFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because viewModel is an injected field used on the next
        // line.
        CosmosApplication.getInstance().getAppComponent().inject(this);

        // getArguments() must be non-null, and the value under LOCK is cast back to the lock
        // class, so it must be that type or null.
        viewModel.setLockInfo(
                (RalroraLock) getArguments().getSerializable("LOCK"),
                getArguments().getString("ACCESSPOINT_ID"),
                getArguments().getString("ADDRESS_ID"),
                getArguments().getString("MODEL_ID"),
                getArguments().getBoolean("UPDATE_WIFI", false));
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull final LayoutInflater inflater,
                             @Nullable final ViewGroup container,
                             @Nullable final Bundle savedInstanceState) {
        View root = inflateView(inflater, container, R.layout.fragment_denali_lock_wifi_setup, viewModel);

        // getBinding returns a binding only if the root was inflated through data binding, which
        // the two listener lines below rely on.
        final FragmentDenaliLockWifiSetupBinding binding = DataBindingUtil.getBinding(root);
        // Starts empty; onWifiListUpdateEvent replaces its items whenever the view model publishes
        // a list.
        wifiAdapter = new BaseListItemAdapter<>(new ArrayList<>());

        binding.connectButton.setOnClickListener(v -> onConnectClicked(v));
        binding.networkList.setAdapter(wifiAdapter);

        return root;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Forwards results so the Bluetooth manager receives answers to requests made through
        // requestPermissions.
        bluetoothManager.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }


    @Override
    public void onStart() {
        super.onStart();
        // This back-press registration is undone in onStop, so back presses reach this screen only
        // while it is started.
        if (getActivity() instanceof OnBackPressedListener.OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).addListener(this);
        }
        // The back arrow is shown while this screen is started and hidden again in onStop.
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(false);
        }
        // EventBus rejects registering the same subscriber twice, so each onStart must be matched
        // by the unregister calls in onStop.
        eventBus.register(this);
        bluetoothManager.register(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        if (getActivity() instanceof OnBackPressedBroadcaster) {
            ((OnBackPressedBroadcaster) getActivity()).removeListener(this);
        }
        if (getActivity() instanceof HideBackArrow) {
            ((HideBackArrow) getActivity()).setHideBackArrow(true);
        }
        eventBus.unregister(this);
        // This is the only place the view model is stopped, and onBluetoothReady is the only place
        // it is started again.
        viewModel.stop();
        bluetoothManager.unregister();
    }

    /**
     * Delivered on the main thread because it changes the adapter that backs the visible network
     * list.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onWifiListUpdateEvent(DenaliLockOOBEWiFiSetupViewModel.DenaliWifiListUpdateEvent event) {
        wifiAdapter.setItems(event.wifiList);
    }

    @Override
    public boolean onBackPressed(Activity act) {
        // Returns true whatever onBack does, so the view model alone decides how to respond.
        viewModel.onBack();
        return true;
    }

    private void onConnectClicked(View v) {
        // Hides the keyboard first, then asks the view model to connect whichever network it
        // currently holds as selected.
        osUtils.hideSoftInput(getActivity());
        viewModel.connectSelectedWifi();
    }

    @Override
    public void hideDialogs() {
        // The Bluetooth manager's hideDialogs callback is not handled here; it is turned into a
        // pairing-failed event for other subscribers.
        eventBus.post(new LockPairingFailedEvent());
    }

    @Override
    public void onBluetoothReady() {
        // The screen-name string is the only argument, and this callback is the sole trigger that
        // starts the view model.
        viewModel.start("DENALI_CHOOSE_NETWORK");
    }
}
