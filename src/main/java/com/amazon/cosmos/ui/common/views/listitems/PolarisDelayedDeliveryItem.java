/*
 * Presents an ActivityEvent as a vehicle upcoming-delivery row. Its wording depends on whether
 * deliveryItemsUtil reports an active delivery for the event's access point, and on the address.
 * Title, status text and checked state each repeat that isDeliveryActive lookup on every call
 * rather than storing it. The action button opens delivery details for the address through the
 * same utility, and the row always reports itself disabled.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;
import android.view.View;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.ResourceHelper;

public class PolarisDelayedDeliveryItem extends ActivityEventItem implements VehicleUpcomingItemInterface {
    private final AddressInfo address;
    private final DeliveryListItemsUtil deliveryItemsUtil;

    public PolarisDelayedDeliveryItem(ActivityEvent event, AddressInfo address, DeliveryListItemsUtil deliveryItemsUtil) {
        super(event);
        this.address = address;
        this.deliveryItemsUtil = deliveryItemsUtil;
    }

    @Override
    public CharSequence getTitleText() {
        // Without an address, the title uses a generic vehicle label instead of the first address
        // line.
        String addressText = address == null
            ? ResourceHelper.getString(R.string.your_vehicle_non_adms)
            : address.getAddress1();
        if (deliveryItemsUtil.isDeliveryActive(event.getAccessPointId())) {
            // When the delivery is active, isNextDay picks between the tomorrow wording and the
            // active next-day wording; an inactive delivery always gets the tomorrow wording.
            if (AddressInfoUtils.isNextDay(address, eventKey)) {
                return ResourceHelper.getFormattedString(R.string.action_card_title_delivery_tomorrow_polaris, addressText);
            } else {
                return ResourceHelper.getFormattedString(R.string.action_card_title_delivery_active_nextday_polaris, addressText);
            }
        } else {
            return ResourceHelper.getFormattedString(R.string.action_card_title_delivery_tomorrow_polaris,
                    addressText);
        }
    }

    @Override
    public SpannableString getHighlightText() {
        return deliveryItemsUtil.getAddressHighlight(address);
    }

    @Override
    public SpannableString getStatusText() {
        if (deliveryItemsUtil.isDeliveryActive(event.getAccessPointId())) {
            return deliveryItemsUtil.getActiveStatusText();
        } else {
            // An inactive delivery shows an empty status.
            return new SpannableString("");
        }
    }

    @Override
    public boolean isExpanded() {
        // The row is expanded only when an address is known.
        return address != null;
    }

    @Override
    public String getSubtitle() {
        return "DELIVERY";
    }

    @Override
    public String getTimeText() {
        return ResourceHelper.getString(R.string.delivery_feed_details);
    }

    @Override
    public void onActionClick(View view) {
        // Reuses getTimeText as the label handed to the details view.
        deliveryItemsUtil.showDeliveryDetails(address, getTimeText(), event.getAccessPointId(), false);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public int getViewType() {
        return 19;
    }

    @Override
    public boolean isChecked() {
        // Checked mirrors the active state, read again from deliveryItemsUtil on each call.
        return deliveryItemsUtil.isDeliveryActive(event.getAccessPointId());
    }

    @Override
    public void dismiss() {

    }
}
