/*
 * Wraps an AddressInfoWithMetadata as a selectable, enableable address row whose getters hand the
 * address fields to data binding. Selection, enabled, bordered, expanded and primary state live in
 * ObservableBoolean fields that the layout can observe, and enabled also decides clickability. The
 * phone getter formats the number for the device locale's country and can prefix a label. The
 * validity check depends on a flag that the caller sets.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.BR;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Locale;

/**
 * Selectable list item showing a full address.
 */
public class FullAddressSelectListItem extends BaseObservable implements SelectableListItem,
        EnableableListItem, BaseListItem {

    /**
     * Public observable flags read by the layout. setSelected also fires a BR.selected change
     * because the item is itself observable.
     */
    public final ObservableBoolean selected = new ObservableBoolean(false);
    public final ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableBoolean bordered = new ObservableBoolean(false);
    public ObservableBoolean expanded = new ObservableBoolean(false);
    public ObservableBoolean primary = new ObservableBoolean(false);
    protected AddressInfoWithMetadata addressInfoWithMetadata;
    private boolean validateAddress = false;
    private boolean showPhoneLabel = false;

    public FullAddressSelectListItem(AddressInfoWithMetadata addressInfoWithMetadata) {
        this.addressInfoWithMetadata = addressInfoWithMetadata;
    }

    @Override
    public void setSelected(boolean selected) {
        // Both the ObservableBoolean and the BaseObservable property are updated, so bindings to
        // either form refresh.
        this.selected.set(selected);
        notifyPropertyChanged(BR.selected);
    }

    /**
     * Returns the phone number formatted for the default locale's country
     *
     * @return formatted phone number
     */
    public String getFormattedPhone() {
        String phone = getAddressInfo().getPrimaryVoicePhone();
        if (!TextUtilsComppai.isEmpty(phone)) {
            // Formats with the default locale's country code. An empty or null phone skips
            // formatting.
            phone = PhoneNumberUtils.formatNumber(phone, Locale.getDefault().getCountry());
        }
        // PhoneNumberUtils.formatNumber returns null for numbers it cannot format, so the raw
        // number is restored and an unformattable string is shown as entered.
        if (phone == null) {
            phone = getAddressInfo().getPrimaryVoicePhone();
        }

        // With showPhoneLabel set, the number is wrapped in the phone_label string; otherwise it
        // is returned bare.
        return showPhoneLabel ? ResourceHelper.getFormattedString(R.string.phone_label, phone) : phone;
    }

    /**
     * Static binding helper. Resource 0 removes the background when the row is not bordered; when
     * bordered, the existing background is left untouched.
     */
    public static void updateBackground(View view, boolean bordered) {
        if (!bordered) {
            view.setBackgroundResource(0);
        }
    }

    @Override
    public int getViewType() {
        return 18;
    }

    @Override
    public void onClick() {

    }

    @Override
    public boolean isClickable() {
        return enabled.get();
    }

    /**
     * True when validation is on and the address is the default shipping address.
     */
    public boolean isAddressValid() {
        // Returns false whenever setValidateAddress(true) has not been called, regardless of the
        // address.
        return validateAddress && AddressInfoUtils.isDefaultShipping(getAddressInfo());
    }

    public AddressInfo getAddressInfo() {
        return addressInfoWithMetadata.getAddress();
    }

    public String getAddressLine2() {
        String address2 = getAddressInfo().getAddress2();
        // Returns an empty string instead of null, so bindings show nothing for a missing second
        // line.
        return address2 == null ? "" : address2;
    }

    public String getAddressLine1() {
        return getAddressInfo().getAddress1();
    }

    public String getCity2() {
        return getAddressInfo().getCity();
    }

    public String getFullName2() {
        return getAddressInfo().getFullName();
    }

    public String getPhoneNumber() {
        return getAddressInfo().getPrimaryVoicePhone();
    }

    @Override
    public boolean getEnabled() {
        return enabled.get();
    }

    public AddressInfoWithMetadata getAddressInfoWithMetadata() {
        return addressInfoWithMetadata;
    }

    public String getState2() {
        return getAddressInfo().getState();
    }

    public String getZipCode2() {
        return getAddressInfo().getZipCode();
    }

    @Override
    public boolean isSelected() {
        return selected.get();
    }

    public void setValidateAddress(boolean validate) {
        this.validateAddress = validate;
    }

    public void setPrimary(boolean primary) {
        this.primary.set(primary);
    }

    public void setEnabled(boolean enabled) {
        this.enabled.set(enabled);
    }

    public void setExpanded(boolean expanded) {
        this.expanded.set(expanded);
    }

    public void setShowPhoneLabel(boolean showPhoneLabel) {
        this.showPhoneLabel = showPhoneLabel;
    }
}
