/*
 * Displays one AddressInfo as a delivery-address row, exposing its name, first line, formatted
 * phone and city/state/zip to the layout. An InCarDeliveryPreferredItem for the same address is
 * created once in the constructor and returned as is. The in-car option is offered only when the
 * caller allowed it and the address is the default shipping address. Tapping the address posts an
 * EligibleAddressClicked event carrying it on the bus.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.telephony.PhoneNumberUtils;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

public class PolarisEligibleAddressItem extends BaseObservable implements BaseListItem {
    private final AddressInfo address;
    private final boolean allowInCarDelivery;
    private final EventBus eventBus;
    private final InCarDeliveryPreferredItem inCarDeliveryItem;

    public PolarisEligibleAddressItem(AddressInfo address, boolean allowInCarDelivery, EventBus eventBus) {
        this.address = address;
        this.allowInCarDelivery = allowInCarDelivery;
        this.eventBus = eventBus;
        inCarDeliveryItem = new InCarDeliveryPreferredItem(address, true);
    }

    @Override
    public int getViewType() {
        return 44;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {

    }

    public String getRecipientName() {
        return address.getFullName();
    }

    public String getAddressLine1() {
        return address.getAddress1();
    }


    public String getFormattedPhone() {
        String phoneNumber = address.getPrimaryVoicePhone();
        // Formatting uses the default locale's country code; an empty number is returned as it
        // was.
        if (!TextUtilsComppai.isEmpty(phoneNumber)) {
            phoneNumber = PhoneNumberUtils.formatNumber(phoneNumber,
                    Locale.getDefault().getCountry());
        }
        return phoneNumber;
    }

    public String getCityStateZip() {
        // The city_postal_code format string places city, state and postal code, so their order
        // and separators come from that resource.
        return ResourceHelper.getFormattedString(
                R.string.city_postal_code,
                address.getCity(),
                address.getState(),
                address.getZipCode());
    }

    public InCarDeliveryPreferredItem getInCarDeliveryItem() {
        return inCarDeliveryItem;
    }

    public boolean isInCarDeliveryAllowed() {
        return allowInCarDelivery && AddressInfoUtils.isDefaultShipping(address);
    }

    public void onAddressClicked(View view) {
        eventBus.post(new EligibleAddressClicked(address));
    }

    /**
     * This is an inner, non-static class, so each event holds a reference to the item that created
     * it as well as the address.
     */
    public class EligibleAddressClicked {
        public final AddressInfo address;

        public EligibleAddressClicked(AddressInfo address) {
            this.address = address;
        }
    }
}
