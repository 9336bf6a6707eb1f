/*
 * Describes one wifi network row that is never clickable. Its Builder turns a network name, an
 * optional bssid and a numeric security type into a ready summary string. The security type maps
 * to one of four labels, and a blank or non-blank bssid picks between two summary formats.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

/**
 * A simple list item which displays a wifi network
 */
public class WifiNetworkListItem extends BaseObservable implements BaseListItem {

    private int signalLevel;
    private String summary;
    private String ssid;
    private int securityType;
    private boolean connected;

    private WifiNetworkListItem(Builder builder) {
        this.summary = builder.summary;
        this.ssid = builder.ssid;
        this.securityType = builder.securityType;
        this.signalLevel = builder.signalLevel;
        this.connected = builder.connected;
    }

    @Override
    public void onClick() {
        //no-op
    }

    @Override
    public int getViewType() {
        return 73;
    }

    public int getSecurityType() {
        return securityType;
    }

    public int getSignalLevel() {
        return signalLevel;
    }

    public String getSummary() {
        return summary;
    }

    public boolean getConnected() {
        return connected;
    }

    public int getMaxLines() {
        return Integer.MAX_VALUE;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    public int getIconColor(){
        return R.color.text_enabled;
    }

    public static class Builder {
        private String summary;
        private String ssid;
        private int securityType;
        private int signalLevel;
        private boolean connected;

        public Builder() {
            // No setter changes this, so every built item reports signal level 5. securityType
            // stays 0 and connected stays false until they are set.
            this.signalLevel = 5;
        }

        private String getSecurityLabel(int securityType){
            // Types 0 to 2 share one label, 3 has its own, and 4 and 5 share another. Anything
            // else, including negative values, gets the default label.
            switch ((securityType)){
                case 0:
                case 1:
                case 2:
                    return ResourceHelper.getString(R.string.wifi_network_text_8);
                case 3:
                    return ResourceHelper.getString(R.string.wifi_network_text_5);
                case 4:
                case 5:
                    return ResourceHelper.getString(R.string.wifi_network_text_7);
                default:
                    return ResourceHelper.getString(R.string.wifi_network_text_6);
            }
        }

        public Builder setNetwork(String ssid, String bssid, int securityType){

            this.ssid = bssid;
            this.securityType = securityType;

            // A bssid that TextUtilsComppai.isBlank treats as blank uses the summary with name and
            // label only. Otherwise the bssid is inserted as a middle argument.
            if(TextUtilsComppai.isBlank(bssid)){
                this.summary = ResourceHelper.getFormattedString(R.string.wifi_network_summary,
                    ssid, getSecurityLabel(securityType));
            } else {
                this.summary = ResourceHelper.getFormattedString(R.string.wifi_network_summary_2,
                        ssid, bssid, getSecurityLabel(securityType));
            }
            return this;
        }

        public WifiNetworkListItem build() {
            return new WifiNetworkListItem(this);
        }

        public Builder markConnected(){
            // Shorthand for setConnected(true). Without it, connected stays false.
            return setConnected(true);
        }

        public Builder setConnected(boolean connected) {
            this.connected = connected;
            return this;
        }
    }
}
