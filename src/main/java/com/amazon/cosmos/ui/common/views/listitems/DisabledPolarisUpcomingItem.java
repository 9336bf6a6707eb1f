/*
 * Backs an upcoming delivery card that is used when the access point has do-not-enter on or is
 * disabled. Most of its text comes from DeliveryListItemsUtil and AddressInfoUtils. The next-day
 * check (AddressInfoUtils.isNextDay with the address and eventKey) selects the title wording and
 * color, the time text and the active flag. The status line asks the util which blocking state
 * applies, checking do-not-enter first. Dismissing posts an overflow-menu event, and the action
 * button opens the delivery details for the access point.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;
import android.view.View;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.events.ShowOverFlowMenuEvent;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Upcoming delivery item shown while do-not-enter is on or the access point is disabled.
 */

public class DisabledPolarisUpcomingItem extends ActivityEventItem implements
        VehicleUpcomingItemInterface {

    private final EventBus eventBus;
    private final AddressInfo addressInfo;
    private final DeliveryListItemsUtil deliveryListItemsUtil;

    public DisabledPolarisUpcomingItem(ActivityEvent upcoming, AddressInfo addressInfo,
                                       DeliveryListItemsUtil deliveryListItemsUtil, EventBus eventBus) {
        super(upcoming);
        this.addressInfo = addressInfo;
        this.deliveryListItemsUtil = deliveryListItemsUtil;
        this.eventBus = eventBus;
    }

    @Override
    public boolean isEnabled() {
        // Enabled only when do-not-enter is off and the estimated delivery date is today. For
        // example, a delivery estimated for tomorrow stays disabled even with do-not-enter off.
        return !deliveryListItemsUtil.isDoNotEnterOn(event.getAccessPointId())
                && DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(event), new Date());
    }

    @Override
    public String getSubtitle() {
        return "DELIVERY";
    }

    @Override
    public CharSequence getTitleText() {
        String deliveryString;
        // Without an address, a default delivery text becomes the base string that the formatted
        // title wraps.
        if (addressInfo == null) {
            deliveryString = ResourceHelper.getString(R.string.veiga_fp_card_default_delivery_text);
        } else {
            deliveryString = addressInfo.getAddress1();
        }

        // Next-day deliveries get the delivery wording in the subtitle color. Otherwise the title
        // uses the today wording in the black card text color.
        if (AddressInfoUtils.isNextDay(addressInfo, eventKey)) {
            deliveryString =
                    ResourceHelper.getFormattedString(R.string.veiga_fp_card_delivery_text, deliveryString);
            return deliveryListItemsUtil.getColoredText(deliveryString, R.color.fpCardSubtitleColor);
        } else {
            deliveryString =
                    ResourceHelper.getFormattedString(R.string.veiga_fp_manage_facility_today, deliveryString);
            return deliveryListItemsUtil.getColoredText(deliveryString, R.color.blackCardTextColor);
        }
    }

    @Override
    public SpannableString getStatusText() {
        boolean dneOn = deliveryListItemsUtil.isDoNotEnterOn(event.getAccessPointId());
        boolean apDisabled = deliveryListItemsUtil.isAccessPointDisabled(event.getAccessPointId());

        // Do-not-enter wins when both states hold, so the access-point-disabled text shows only
        // when do-not-enter is off.
        if (dneOn) {
            return deliveryListItemsUtil.getDoNotEnterStatusText();
        } else if (apDisabled) {
            return deliveryListItemsUtil.getAccessPointDisabledStatusText(
                    event.getAccessPointId(),
                    eventKey
            );
        }

        // When neither state holds, the error is logged with the event id and an empty status is
        // returned, so the card still renders.
        LogUtils.error("DisabledPolarisUpcomingItem created without DNE on/AP disabled. EventId: " +
                getActivityEvent().getEventId());
        return new SpannableString("");
    }

    @Override
    public String getTimeText() {
        // Next-day items show a fixed future-delivery string. Other items show the delivery
        // window, formatted from the event's start and end times and upper-cased.
        if (AddressInfoUtils.isNextDay(addressInfo, eventKey)) {
            return ResourceHelper.getString(R.string.veiga_fp_card_future_delivery);
        } else {
            return DateTimeUtils.formatDateRange(
                    ActivityEventUtil.getPdwStartTime(event),
                    ActivityEventUtil.getPdwEndTime(event))
                    .toUpperCase();
        }
    }

    @Override
    public boolean isExpanded() {
        // The card is expanded exactly when an address is available.
        return addressInfo != null;
    }

    @Override
    public boolean isActive() {
        return AddressInfoUtils.isNextDay(addressInfo, eventKey);
    }

    @Override
    public int getViewType() {
        return 19;
    }

    @Override
    public SpannableString getHighlightText() {
        return deliveryListItemsUtil.getAddressHighlightText(addressInfo);
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public void dismiss() {
        eventBus.post(new ShowOverFlowMenuEvent(event.getAccessPointId()));
    }

    @Override
    public void onActionClick(final View view) {
        // Reuses getTimeText so the details show the same time string as the card. The last
        // argument is true only when the access point is not disabled.
        deliveryListItemsUtil.showDeliveryDetails(addressInfo, getTimeText(), event.getAccessPointId(),
                !deliveryListItemsUtil.isAccessPointDisabled(event.getAccessPointId()));
    }
}
