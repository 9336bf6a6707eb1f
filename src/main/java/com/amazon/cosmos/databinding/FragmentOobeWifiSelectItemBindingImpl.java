/*
 * Binds one WifiNetworkWrapper to a list row: the SSID text, the signal icon, and the visibility
 * of two text views driven by isPinned and isSelected. setWifiNetwork registers the wrapper in
 * slot 0, so its property notifications reach onChangeWifiNetwork, which turns each known property
 * id into a dirty bit. executeBindings then refreshes only the views whose masks match. The SSID
 * is re-read only when the whole wrapper changes or is replaced.
 */
package com.amazon.cosmos.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.amazon.cosmos.BR;

public class FragmentOobeWifiSelectItemBindingImpl extends FragmentOobeWifiSelectItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No views are looked up by id; all five slots are found by the tags mapBindings reads,
        // and the constructor clears each tag.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView3;
    // dirty flags
    private long mDirtyFlags = -1L;

    public FragmentOobeWifiSelectItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private FragmentOobeWifiSelectItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: slot 0, the WifiNetworkWrapper itself.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.securityText.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.signalIcon.setTag(null);
        this.ssidText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the full-refresh bit, included in every mask in executeBindings.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // The layout variable is named item, so BR.item routes to setWifiNetwork; any other id
        // returns false.
        if (BR.item == variableId) {
            setWifiNetwork((com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setWifiNetwork(@Nullable com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper WifiNetwork) {
        // Registering slot 0 moves the property listener from the previous wrapper to this one, or
        // removes it when the argument is null.
        updateRegistration(0, WifiNetwork);
        this.mWifiNetwork = WifiNetwork;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWifiNetwork((com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeWifiNetwork(com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper WifiNetwork, int fieldId) {
        // Bits: 0x1 whole wrapper, 0x2 signalStrengthResource, 0x4 inWiFiLocker, 0x8 connecting.
        // Any other property id returns false and causes no rebind.
        if (fieldId == com.amazon.cosmos.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // signal strength icon
        else if (fieldId == BR.signalStrengthResource) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        // pinned
        else if (fieldId == BR.inWiFiLocker) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        // selected
        else if (fieldId == BR.connecting) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int wifiNetworkSignalStrengthIcon = 0;
        boolean wifiNetworkPinned = false;
        java.lang.String wifiNetworkSsid = null;
        boolean wifiNetworkSelected = false;
        com.amazon.cosmos.networking.whisperjoin.helpers.WifiNetworkWrapper wifiNetwork = mWifiNetwork;

        // Each mask is its own bit plus 0x1 (wrapper replaced or _all) and 0x10 (invalidateAll);
        // 0x1f covers them all.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: the wrapper fires BR.inWiFiLocker and sets 0x4. Only 0x15 shares that bit,
            // so isPinned is read and only mboundView3's visibility is updated.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read wifiNetwork.pinned
                    wifiNetworkPinned = (wifiNetwork != null) ? wifiNetwork.isPinned() : false;
            }
            if ((dirtyFlags & 0x13L) != 0) {
                    // read wifiNetwork.signalStrengthIcon
                    wifiNetworkSignalStrengthIcon = (wifiNetwork != null) ? wifiNetwork.getSignalStrengthIcon() : 0;
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    // read wifiNetwork.selected
                    wifiNetworkSelected = (wifiNetwork != null) ? wifiNetwork.isSelected() : false;
            }
            // The ssid mask 0x11 has no property bit, so a changed SSID appears only after a
            // whole-object notification, a new wrapper or invalidateAll.
            if ((dirtyFlags & 0x11L) != 0) {
                    // read wifiNetwork.ssid
                    wifiNetworkSsid = (wifiNetwork != null) ? wifiNetwork.getSsid() : null;
            }
        }
        // batch finished
        if ((dirtyFlags & 0x19L) != 0) {

            // securityText's visibility follows isSelected, which the connecting notification
            // refreshes; a null wrapper passes false.
            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.securityText, wifiNetworkSelected);
        }
        if ((dirtyFlags & 0x15L) != 0) {

            com.amazon.cosmos.databinding.ViewBindingAdapter.setViewVisibility(this.mboundView3, wifiNetworkPinned);
        }
        if ((dirtyFlags & 0x13L) != 0) {

            com.amazon.cosmos.databinding.ImageSrcBindingAdapter.setImageSrc(this.signalIcon, wifiNetworkSignalStrengthIcon);
        }
        if ((dirtyFlags & 0x11L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.ssidText, wifiNetworkSsid);
        }
    }
}
