/*
 * Builds the list item for a shipped in-car delivery. It is checked when the delivery is next-day
 * or in progress today, and enabled only for a same-day delivery that is not next-day. The time
 * label is chosen from how far the estimated delivery date is from today, with an evening cutoff
 * on the delivery day itself. The title and status switch to next-day or in-progress wording
 * through DeliveryListItemsUtil. Dismissing opens the overflow menu by posting on the event bus.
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
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * An item view that shows vehicle delivery info for a delivery
 *
 */
public class PolarisShippedDeliveryItem extends ActivityEventItem
        implements VehicleUpcomingItemInterface {

    private final AddressInfo addressInfo;
    private final DeliveryListItemsUtil deliveryListItemsUtil;
    private final EventBus eventBus;
    /**
     * Hour of day at or after which a same-day delivery shows the shipped text instead of its
     * date.
     */
    private final int cutoffHour = 21; // 9 PM

    public PolarisShippedDeliveryItem(ActivityEvent event,
                                      AddressInfo addressInfo,
                                      DeliveryListItemsUtil deliveryListItemsUtil,
                                      EventBus eventBus) {
        super(event);
        this.addressInfo = addressInfo;
        this.deliveryListItemsUtil = deliveryListItemsUtil;
        this.eventBus = eventBus;
    }

    @Override
    public int getViewType() {
        return 19;
    }

    @Override
    public boolean isChecked() {
        return deliveryListItemsUtil.isNextDayDelivery(event.getAccessPointId()) || isDeliveryInProgress();
    }

    @Override
    public boolean isExpanded() {
        return addressInfo != null;
    }

    @Override
    public boolean isEnabled() {
        return !deliveryListItemsUtil.isNextDayDelivery(event.getAccessPointId()) &&
                DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(event), new Date());
    }

    @Override
    public String getSubtitle() {
        return "DELIVERY";
    }

    /**
     * A negative daysAgo result shows the date. A result of 0 shows the date before 21:00 and the
     * shipped text from 21:00 on. Results 1 to 7 show the shipped text, and 8 or more show text_2.
     * For example, daysAgo returning 3 gives the shipped text.
     */
    @Override
    public String getTimeText() {
        Date estimatedDeliveryDate = ActivityEventUtil.getEstimatedDeliveryDate(event);
        String timeText;

        if (estimatedDeliveryDate == null) {
            timeText = ResourceHelper.getString(R.string.polaris_postponed_delivery_text_3);
            return timeText;
        }

        int daysDiff = DateTimeUtils.daysAgo(estimatedDeliveryDate);
        if (daysDiff < 0) {
            return DateTimeUtils.formatShortDate(estimatedDeliveryDate).toUpperCase();
        }

        if (daysDiff == 0) {
            if (DateTimeUtils.getCurrentHour() >= cutoffHour) {
                return ResourceHelper.getString(R.string.borealis_shipped_delivery_text);
            }
            return DateTimeUtils.formatShortDate(estimatedDeliveryDate).toUpperCase();
        }

        if (daysDiff > 7) {
            return ResourceHelper.getString(R.string.borealis_shipped_delivery_text_2);
        }

        timeText = ResourceHelper.getString(R.string.borealis_shipped_delivery_text);
        return timeText;

    }

    @Override
    public CharSequence getTitleText() {
        String addressText;

        String apId = event.getAccessPointId();
        boolean isNextDayEvent = deliveryListItemsUtil.isNextDayDelivery(apId);

        boolean isNextDayConclusiveReason;
        boolean isDeliveryInProgress = isDeliveryInProgress();
        if (addressInfo == null) {
            addressText = ResourceHelper.getString(R.string.polaris_postponed_delivery_address_text);
        } else {
            addressText = addressInfo.getAddress1();
        }

        // A delivery in progress today is treated like a next-day one here, so both use the
        // conclusive-reason check for their title.
        if (isNextDayEvent || isDeliveryInProgress) {
            isNextDayConclusiveReason = AddressInfoUtils.isNextDay(addressInfo, eventKey);

            if (isNextDayConclusiveReason) {
                return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text, addressText);
            } else {
                return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text_2, addressText);
            }
        } else {
            return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text, addressText);
        }
    }

    @Override
    public SpannableString getStatusText() {
        if (deliveryListItemsUtil.isNextDayDelivery(event.getAccessPointId())) {
            return deliveryListItemsUtil.getNextDayStatusText();
        }

        if (isDeliveryInProgress()) {
            return deliveryListItemsUtil.getInProgressStatusText(event.getAccessPointId(), eventKey);
        }
        // Neither next-day nor in progress: the status line is empty.
        return new SpannableString("");
    }

    @Override
    public SpannableString getHighlightText() {
        return deliveryListItemsUtil.getFormattedAddress(addressInfo);
    }

    /**
     * The null check runs before isSameDate, so an event with no estimated date counts as not in
     * progress.
     */
    boolean isDeliveryInProgress() {
        return deliveryListItemsUtil.hasDeliveryInProgress(event.getAccessPointId()) &&
                (ActivityEventUtil.getEstimatedDeliveryDate(event) != null) &&
                DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(event), new Date());
    }

    @Override
    public void dismiss() {
        // Dismiss does not remove the item; it asks for the overflow menu for this access point.
        eventBus.post(new ShowOverFlowMenuEvent(event.getAccessPointId()));
    }

    @Override
    public void onActionClick(View view) {
        deliveryListItemsUtil.showDeliveryDetails(addressInfo, this.getTimeText(), event.getAccessPointId(), false);
    }
}
