package com.amazon.cosmos.networking.whisperjoin.helpers;

import android.net.wifi.WifiManager;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.ui.oobe.models.WifiItem;
import com.amazon.whisperjoin.wifi.WifiConfiguration;
import com.amazon.whisperjoin.wifi.WifiKeyManagement;
import com.amazon.whisperjoin.wifi.WifiNetwork;
import com.amazon.whisperjoin.wifi.WifiScanResult;

import java.io.Serializable;

/**
 * Wraps a scan result, a saved configuration, or both for one network. At least one is always
 * non-null. When both are set they share SSID and key management, which is the only identity used
 * here.
 */
public class WifiNetworkWrapper extends BaseObservable implements Serializable, WifiItem {
    private WifiScanResult scanResult;
    private WifiConfiguration wifiConfig;
    private boolean pinned = false;
    private boolean selected = false;

    private WifiNetworkWrapper(final WifiScanResult scanResult, final WifiConfiguration wifiConfig) {
        this.scanResult = scanResult;
        this.wifiConfig = wifiConfig;
    }

    /**
     * Creates a WifiNetworkWrapper object representing a network, given a possibly-empty pair
     * of the network's scan result and WifiConfiguration. This object will throw a RuntimeException
     * if neither of the two are specified, or if both are specified but do not represent the same
     * network.
     *
     * @param scanResult The scan result of a network.
     * @param wifiConfig The WifiConfiguration of a network.
     * @return A WifiNetworkWrapper representing the given input you specified.
     */
    public static WifiNetworkWrapper create(final WifiScanResult scanResult, final WifiConfiguration wifiConfig) {
        // Enforce invariants.
        if (scanResult == null && wifiConfig == null) {
            throw new RuntimeException("WifiNetworkWrapper must have non-null scanResult or non-null wifiConfig.");
        }
        if (scanResult != null && wifiConfig != null && !isSameNetwork(scanResult, wifiConfig)) {
            throw new RuntimeException("WifiNetworkWrapper with non-null scanResult and wifiConfig must represent the same network.");
        }
        return new WifiNetworkWrapper(scanResult, wifiConfig);
    }

    /**
     * Sets the "isConnecting" property for this object and notifies observers.
     *
     * @param isConnecting Whether the WifiItem represented by this object is currently trying to
     *                     connect.
     */
    @Override
    public void setConnecting(boolean isConnecting) {
        // The connecting state is kept in selected and read back through isSelected.
        selected = isConnecting;
        notifyPropertyChanged(BR.isConnecting);
    }

    /**
     * @param wifiConfig The device's WifiConfiguration for the network represented by this object.
     */
    @Override
    public void setConfiguration(final WifiConfiguration wifiConfig) {
        // Null is accepted only while a scan result remains. A non-null value must match the
        // current config if present, otherwise the scan result.
        if (wifiConfig == null && scanResult == null) {
            throw new RuntimeException("WifiNetworkAdapter must have non-null scanResult or non-null wifiConfig.");
        }
        if (wifiConfig != null && !matchesConfiguration(wifiConfig)) {
            throw new RuntimeException("WifiNetworkWrapper must represent only one network.");
        }

        this.wifiConfig = wifiConfig;
        notifyPropertyChanged(BR.signalStrengthResource);
    }

    /**
     * @return The WifiKeyManagement object for the network represented by this object.
     */
    public WifiKeyManagement getKeyManagement() {
        // Prefers the scan result when both exist. The invariant guarantees at least one is
        // non-null.
        WifiNetwork netDetail = scanResult != null ? scanResult : wifiConfig;
        return netDetail.getKeyMgmt();
    }

    /**
     * @return The passphrase for this network, if the saved wifiConfig is present. If the scanResult
     * is available but there is no saved wifiConfig for a network, this method will return null.
     *
     * If this network's key management value is WPA_PSK, this method returns the PSK. If this
     * network's key management value is anything else, this method returns the WEP key.
     */
    public String getPassphrase() {
        if (this.wifiConfig == null) {
            return null;
        }

        // WPA PSKs are stored quoted; the first and last characters are dropped, e.g. "secret"
        // gives secret. Other key types return the WEP key, which may be null.
        if (this.wifiConfig.getKeyMgmt().equals(WifiKeyManagement.WPA_PSK)) {
            // Remove quotation marks.
            return this.wifiConfig.getPsk().substring(1,this.wifiConfig.getPsk().length() - 1);
        } else {
            return this.wifiConfig.getWepKey();
        }
    }

    /**
     * @return The image resource ID of the appropriate wifi icon for this netowrk.
     */
    public int getSignalStrengthIcon() {
        if (scanResult != null) {
            // With 5 levels the result is 0 to 4, and each level maps to a secured/open icon pair.
            int level = WifiManager.calculateSignalLevel(scanResult.getRssi(), 5);

            if (level == 0) {
                return isSecured() ? R.drawable.ic_wifi_lock_0 : R.drawable.ic_wifi_0;
            } else if (level == 1) {
                return isSecured() ? R.drawable.ic_wifi_lock_1 : R.drawable.ic_wifi_1;
            } else if (level == 2) {
                return isSecured() ? R.drawable.ic_wifi_lock_2 : R.drawable.ic_wifi_2;
            } else if (level == 3) {
                return isSecured() ? R.drawable.ic_wifi_lock_3 : R.drawable.ic_wifi_3;
            } else if (level == 4) {
                return isSecured() ? R.drawable.ic_wifi_lock_4 : R.drawable.ic_wifi_4;
            }
        }
        // Without a scan result, the same pair as level 2 is used.
        return isSecured() ? R.drawable.ic_wifi_lock_2 : R.drawable.ic_wifi_2;
    }

    /*
    Quotation marks should be surrounding the ssid. By default, we surround everything in
    quotation marks, but will have to remove them when displaying them in the UI.
     */
    public String getSsidName(Boolean unquoted) {
        // When unquoted is true the SSID is returned as stored. When false, one leading and one
        // trailing quote are removed, e.g. "Home" gives Home. The boxed argument must not be null.
        String ssidName = "";

        if (scanResult != null) {
            ssidName = unquoted ? scanResult.getSsid() : scanResult.getSsid().replaceAll("^\"|\"$", "");
        } else {
            // No scan result means wifiConfig is non-null by the invariant.
            ssidName = unquoted ? wifiConfig.getSsid() : wifiConfig.getSsid().replaceAll("^\"|\"$", "");
        }

        return ssidName;
    }

    /**
     * @param wifiConfig A WifiConfiguration object. This WifiNetworkWrapper must have a
     *                   non-null wifiConfig OR a non-null scanResult in order for the invocation
     *                   of this method to make sense. Else, the method will return false.
     * @return Whether the provided wifiConfig represents the same network as this WifiNetworkWrapper.
     */
    @Override
    public boolean matchesConfiguration(final WifiConfiguration wifiConfig) {
        if (wifiConfig == null) {
            return false;
        }

        // Compares against the stored config first and falls back to the scan result. Identity is
        // SSID plus key management.
        if (this.wifiConfig != null) {
            return this.wifiConfig.getSsid().equals(wifiConfig.getSsid()) &&
                    this.wifiConfig.getKeyMgmt().equals(wifiConfig.getKeyMgmt());
        } else if (this.scanResult != null) {
            return this.scanResult.getSsid().equals(wifiConfig.getSsid()) &&
                    this.scanResult.getKeyMgmt().equals(wifiConfig.getKeyMgmt());
        }

        return false;
    }

    /**
     * @param scanResult A WifiScanResult object.
     */
    @Override
    public void setScanResult(WifiScanResult scanResult) {
        // Null is accepted only while a config remains; a non-null value must match the current
        // network.
        if (scanResult == null && wifiConfig == null) {
            throw new RuntimeException("WifiNetworkAdapter must have non-null scanResult or non-null wifiConfig.");
        }
        if (scanResult != null && !matchesScanResult(scanResult)) {
            throw new RuntimeException("WifiNetworkWrapper must represent only one network.");
        }

        this.scanResult = scanResult;
        notifyPropertyChanged(BR.signalStrengthResource);
    }

    /**
     * @param scanResult A WifiScanResult object. This WifiNetworkWrapper must have a
     *                   non-null wifiConfig OR a non-null scanResult in order for the invocation
     *                   of this method to make sense. Else, the method will return false.
     * @return Whether the provided scanResult represents the same network as this WifiNetworkWrapper.
     */
    @Override
    public boolean matchesScanResult(final WifiScanResult scanResult) {
        if (scanResult == null) {
            return false;
        }

        // Compares against the stored scan result first, then against the config.
        if (this.scanResult != null) {
            return this.scanResult.getSsid().equals(scanResult.getSsid()) &&
                    this.scanResult.getKeyMgmt().equals(scanResult.getKeyMgmt());
        } else if (this.wifiConfig != null) {
            return this.wifiConfig.getSsid().equals(scanResult.getSsid()) &&
                    this.wifiConfig.getKeyMgmt().equals(scanResult.getKeyMgmt());
        }

        return false;
    }

    /**
     * @param wifiConfig A WifiConfiguration.
     * @return A WifiNetworkWrapper representing the provided WifiConfiguration, with no
     * associated scanResult.
     */
    public static WifiNetworkWrapper fromConfiguration(final WifiConfiguration wifiConfig) {
        return WifiNetworkWrapper.create(null, wifiConfig);
    }

    /**
     * @param scanResult A WifiScanResult.
     * @return A WifiNetworkWrapper representing the provided WifiScanResult, with no
     * associated wifiConfig.
     */
    public static WifiNetworkWrapper fromScanResult(WifiScanResult scanResult) {
        return WifiNetworkWrapper.create(scanResult, null);
    }

    /**
     * False if either side is null. Both SSID and key management must be equal.
     */
    public static boolean isSameNetwork(final WifiScanResult scanResult, final WifiConfiguration wifiConfig) {
        return scanResult != null && wifiConfig != null &&
                scanResult.getSsid().equals(wifiConfig.getSsid()) &&
                scanResult.getKeyMgmt().equals(wifiConfig.getKeyMgmt());
    }

    @Override
    public String getTitle() {
        return getSsidName(false);
    }

    @Override
    public boolean isConnected() {
        // Always reports connected, regardless of state.
        return true;
    }

    @Override
    public void setSelected(final boolean selected) {
        // Stores into pinned, read back by isPinned, not selected.
        this.pinned = selected;
    }

    public boolean hasWifiConfig() { return this.wifiConfig != null; }

    /**
     * True for a network seen in a scan, as opposed to one known only from a saved configuration.
     */
    public boolean isDiscovered() { return this.scanResult != null; }

    public String getSsid() {
        return getSsidName(false);
    }

    public WifiConfiguration getWifiConfig() {
        return this.wifiConfig;
    }

    public boolean isSelected() {
        return this.selected;
    }

    public boolean isPinned() {
        return this.pinned;
    }

    public boolean isSecured() {
        // && binds tighter than ||. Secured means a key management other than NONE, or any saved
        // passphrase.
        return (getKeyManagement() != null && !getKeyManagement().equals(WifiKeyManagement.NONE) || getPassphrase() != null);
    }
}
