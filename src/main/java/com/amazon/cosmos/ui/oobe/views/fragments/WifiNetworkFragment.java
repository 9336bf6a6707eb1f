/*
 * Wi-Fi network settings list for one Wi-Fi capable device. newInstance copies the device's ssid,
 * device type and signal strength into a serializable Model stored in the arguments. onCreate
 * injects dependencies and has the view model turn that Model into list rows. The rows are an
 * optional current-network entry, a row that posts GoToUpdateWifiEvent for the device type, and a
 * help row. Each resume also sets the toolbar title.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.model.WifiCapableDevice;
import com.amazon.cosmos.events.ChangeToolbarTextEvent;
import com.amazon.cosmos.events.GoToUpdateWifiEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.PostEventOnTapListItem;
import com.amazon.cosmos.ui.common.views.listitems.WifiNetworkListItem;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.io.Serializable;

import org.greenrobot.eventbus.EventBus;

public class WifiNetworkFragment extends VerticalListViewFragment {
    public static final String TAG = LogUtils.getTag(WifiNetworkFragment.class);
    EventBus eventBus;
    WifiNetworkFragment.ViewModel viewModel;

    public static class ViewModel extends VerticalListViewFragment.ViewModel {
        public void buildItems(Model model) {
            // Clearing first makes the list reflect only this model, even if buildItems runs more
            // than once, and notifyChange at the end tells observers to redraw. A CAMERA model
            // gives three rows, while a LOCK whose networkId is -1 gives two.
            this.items.clear();
            if (model.isSupported()) {
                this.items.add(new WifiNetworkListItem.Builder().setNetwork(model.getDeviceTypeLabel(), model.ssid, model.networkId).markConnected().build());
            }
            this.items.add(new PostEventOnTapListItem.Builder().setTitle(R.string.wifi_network_title).setGoToEvent(new GoToUpdateWifiEvent(model.deviceType)).showChevron().build());
            this.items.add(new PostEventOnTapListItem.Builder().setTitle(R.string.wifi_network_title_2).setGoToEvent(new GotoHelpEvent(HelpKey.IN_HOME_WIFI_CONNECTION)).showChevron().build());
            notifyChange();
        }
    }

    /**
     * Serializable so it can travel in the fragment's arguments bundle. Its fields are copied once
     * from the device and never change.
     */
    protected static class Model implements Serializable {
        public final String deviceType;
        public final int networkId;
        public final String ssid;

        Model(WifiCapableDevice wifiCapableDevice) {
            this.ssid = wifiCapableDevice.getSsid();
            // networkId is filled from the device's signal strength value, and isSupported
            // compares that value with -1.
            this.networkId = wifiCapableDevice.getSignalStrength();
            this.deviceType = wifiCapableDevice.getDeviceType();
        }

        String getDeviceTypeLabel() {
            int resId;
            // Switching on a null deviceType throws a NullPointerException. Any type other than
            // the three listed gets the generic label.
            switch (this.deviceType) {
                case "LOCK":
                    resId = R.string.wifi_network_text_4;
                    break;
                case "GARAGE_DOOR":
                    resId = R.string.wifi_network_text_2;
                    break;
                case "CAMERA":
                    resId = R.string.wifi_network_text;
                    break;
                default:
                    resId = R.string.wifi_network_text_3;
                    break;
            }
            return ResourceHelper.getString(resId);
        }

        // A lock with no known network (-1) gets no network row.
        boolean isSupported() {
            return !"LOCK".equals(this.deviceType) || -1 != this.networkId;
        }
    }

    public static WifiNetworkFragment newInstance(WifiCapableDevice wifiCapableDevice) {
        WifiNetworkFragment wifiNetworkFragment = new WifiNetworkFragment();
        Bundle bundle = new Bundle();
        bundle.putSerializable("model", new Model(wifiCapableDevice));
        wifiNetworkFragment.setArguments(bundle);
        return wifiNetworkFragment;
    }

    @Override
    protected WifiNetworkFragment.ViewModel getViewModel() {
        return this.viewModel;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Injection must come first because viewModel is null until then. A missing "model"
        // argument casts to null and then fails with a NullPointerException inside buildItems.
        this.viewModel.buildItems((Model) getArguments().getSerializable("model"));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Posted on every resume, not just the first, so the title is set again each time this
        // screen returns to the front.
        this.eventBus.post(new ChangeToolbarTextEvent(R.string.wifi_network_title_3));
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return new ScreenInfo("WIFI_NETWORK_SETTINGS");
    }
}
