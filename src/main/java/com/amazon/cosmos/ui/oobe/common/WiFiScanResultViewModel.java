/*
 * Base list item for one Wi-Fi scan result. Subclasses supply the SSID, signal strength and
 * security flag. This class derives the signal icon, the clickable view type and a selection state
 * from them. Both getDisplaySsid and hasSsid look up the SSID through the shared locker client.
 * Changing the selection notifies data binding so the row redraws.
 */
package com.amazon.cosmos.ui.oobe.common;

import android.net.wifi.WifiManager;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;

public abstract class WiFiScanResultViewModel extends BaseObservable implements BaseListItem {
    protected final WifiLockerClient lockerClient;
    /**
     * Held only in memory; each setSelected call also triggers a UI refresh.
     */
    private boolean selected;

    public WiFiScanResultViewModel(final WifiLockerClient lockerClient) {
        this.lockerClient = lockerClient;
    }

    @Override
    public int getViewType() {
        // The same view type for every subclass, so a list adapter treats all scan results as one
        // row kind.
        return 76;
    }

    public abstract String getSsid();

    public String getDisplaySsid() {
        // Returns the value the locker client holds for this SSID rather than the SSID itself. It
        // is null whenever hasSsid is false.
        return lockerClient.getPskForSsid(getSsid());
    }

    public abstract int getSignalStrength();

    // Drawable resource per signal level, one set when secured and one when open
    public int getSignalIcon() {
        // With five levels, calculateSignalLevel maps the strength to 0 through 4. The default
        // branch reuses the level 2 icons.
        switch (WifiManager.calculateSignalLevel(getSignalStrength(), 5)) {
            case 0:
                return isSecured() ? R.drawable.ic_wifi_lock_0 : R.drawable.ic_wifi_0;
            case 1:
                return isSecured() ? R.drawable.ic_wifi_lock_1 : R.drawable.ic_wifi_1;
            case 2:
                return isSecured() ? R.drawable.ic_wifi_lock_2 : R.drawable.ic_wifi_2;
            case 3:
                return isSecured() ? R.drawable.ic_wifi_lock_3 : R.drawable.ic_wifi_3;
            case 4:
                return isSecured() ? R.drawable.ic_wifi_lock_4 : R.drawable.ic_wifi_4;
            default:
                return isSecured() ? R.drawable.ic_wifi_lock_2 : R.drawable.ic_wifi_2;
        }
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    public abstract boolean isSecured();

    public boolean hasSsid() {
        return lockerClient.getPskForSsid(getSsid()) != null;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(final boolean selected) {
        this.selected = selected;
        // notifyChange tells data binding that all properties may have changed, not only the
        // selection.
        notifyChange();
    }
}
