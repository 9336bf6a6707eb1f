package com.amazon.cosmos.ui.oobe.views.adapters;

import android.view.View;
import android.view.ViewGroup;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.events.OOBEWiFiSelectedEvent;
import com.amazon.cosmos.events.ShowErrorEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper;
import com.amazon.cosmos.ui.common.views.adapters.VerticalListAdapter;
import com.amazon.cosmos.ui.error.ErrorCodes;
import com.amazon.cosmos.ui.oobe.models.WifiItem;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiScanResult;

import java.util.List;

import javax.inject.Inject;

import org.greenrobot.eventbus.EventBus;

/**
 * <p>WifiSelectListAdapter is the adapter which brings wifi connections in the list view
 * The adapter provides convenience methods for adding a wifiConnection, Each newly
 * added configured network  is tagged as a selected item and Scan results have the unselected tag.
 */
public class WiFiSelectListAdapter extends VerticalListAdapter<WifiItem> {
    private static final String TAG = LogUtils.getTag(WiFiSelectListAdapter.class);

    @Inject
    EventBus eventBus;

    @Inject
    PieProvisioningManager provisioningManager;

    @Inject
    MetricsHelper metricsHelper;

    /**
     * Counts the configured networks kept at the head of the list. New configured networks are
     * inserted at this index, so they stay ahead of scan results and in the order they were added.
     */
    private int connectedCount = 0;

    public WiFiSelectListAdapter(List<WifiItem> items) {
        super(items);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Stable ids come from getItemId, which depends only on the title.
        setHasStableIds(true);
    }

    /**
     * @param item WiFi item, matched by its title
     * @param connecting true to set the item to connecting state, false to reset
     * @return index of the matching or inserted item
     */
    public int setItemSelected(WifiItem item, boolean connecting) {
        for (int i = 0; i < items.size(); i++) {
            WifiItem wifiItem = items.get(i);
            // Items are matched by title alone, and the first match wins.
            if (wifiItem.getTitle().equals(item.getTitle())) {
                wifiItem.setConnecting(connecting);
                notifyItemChanged(i);
                return i;
            }
        }
        // if the item is not found to match, inject it
        item.setConnecting(connecting);
        // A new item goes to the top and the whole list is redrawn, because every later position
        // shifts. The return value is then 0.
        items.add(0, item);
        notifyDataSetChanged();
        return 0;
    }

    @Override
    public void clearItems() {
        // The view is not notified here, so callers must refresh it. Resetting connectedCount
        // makes configured networks insert from the top again.
        items.clear();
        connectedCount = 0;
    }

    public void addScanResult(WifiScanResult scanResult) {
        for (WifiItem item : items) {
            // A matching item keeps its place and only takes the newer result. An unmatched scan
            // is appended after everything else, and the view is not notified.
            if (item.matchesScanResult(scanResult)) {
                item.setScanResult(scanResult);
                return;
            }
        }
        items.add(WifiNetworkWrapper.fromScanResult(scanResult));
    }

    public void addConfiguredNetwork(WifiConfiguration config, WifiScanResult scanResult) {
        for (WifiItem item : items) {
            if (item.matchesConfiguration(config)) {
                item.setConfiguration(config);
                return;
            }
        }
        // add the configured network after the previously added configured networks
        WifiItem wifiItem = WifiNetworkWrapper.fromConfiguration(config);
        wifiItem.setScanResult(scanResult);
        wifiItem.setSelected(true);
        // For example, with two configured networks already present, connectedCount is 2, so this
        // one lands at index 2, before any scan results.
        items.add(connectedCount, wifiItem);
        connectedCount++;
    }

    @Override
    public void onItemRemoving(WifiItem item, int position) {

    }

    @Override
    public long getItemId(int position) {
        // Two items with the same title get the same id, the same way setItemSelected treats them
        // as one.
        return items.get(position).getTitle().hashCode();
    }

    @Override
    public void onItemClicked(WifiItem item) {
        // Only items reporting isConnected react to a click. Such items must be WifiNetworkWrapper
        // instances for the cast below.
        if (item.isConnected()) {
            metricsHelper.logDebug("OOBE", "OobeWiFiConnectButton");
            PieProvisioningEndpoint activeEndpoint = provisioningManager.getActiveEndpoint();
            // Without an active endpoint the selection has nowhere to go, so a connection error is
            // shown instead.
            if (activeEndpoint != null) {
                activeEndpoint.setWifiNetwork((WifiNetworkWrapper) item);
                eventBus.post(new OOBEWiFiSelectedEvent());
            } else {
                LogUtils.logException(TAG, "active endpoint is missing, perhaps the device disconnected", new IllegalStateException("active endpoint is missing"));
                eventBus.post(new ShowErrorEvent(ErrorCodes.CAMERA_BLUETOOTH_CONNECTION_ERROR));
            }
        }
    }

    @Override
    public View createItemView(ViewGroup parent, int viewType) {
        return inflater.inflate(R.layout.hv_item_list_wifi_select, parent, false);
    }
}
