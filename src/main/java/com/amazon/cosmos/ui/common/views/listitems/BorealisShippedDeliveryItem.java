/*
 * Delivery list item for a shipped delivery. It is highlighted and shows the issue subtitle and
 * issue-style text in two cases. One is when DeliveryListItemsUtil reports an issue for the access
 * point. The other is when delivery-date checking is on and the estimated delivery date is today.
 * Otherwise it shows the default subtitle and empty styled text. The description turns the
 * estimated date into a short date or a shipped label, based on the day offset and, for today, the
 * current hour. The action posts an overflow-menu event for the access point.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.events.ShowOverFlowMenuEvent;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.ResourceHelper;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Item for showing a shipped delivery event.
 */
public class BorealisShippedDeliveryItem extends ActivityEventItem
        implements ResidenceUpcomingItemInterface {
    /**
     * Hour from which a delivery estimated for today is described with the shipped label instead
     * of its date. The check uses >=, so 21:00 itself counts.
     */
    private final int eveningHour = 21;
    private final AddressInfo address;
    private final DeliveryListItemsUtil deliveryUtil;
    private EventBus eventBus;

    public BorealisShippedDeliveryItem(ActivityEvent event, AddressInfo address,
            DeliveryListItemsUtil deliveryUtil, EventBus eventBus) {
        super(event);
        this.address = address;
        this.deliveryUtil = deliveryUtil;
        this.eventBus = eventBus;
    }

    @Override
    public int getViewType() {
        return 69;
    }

    @Override
    public String getTitle() {
        return "DELIVERY";
    }

    @Override
    public CharSequence getSubtitle() {
        String accessPointId = event.getAccessPointId();
        // Both conditions are computed up front; either one selects the issue subtitle.
        boolean isIssue = deliveryUtil.hasIssue(accessPointId);
        boolean isDeliveredToday = isDeliveredToday();

        if (isIssue || isDeliveredToday) {
            return deliveryUtil.getIssueSubtitle(getActivityEvent());
        } else {
            return deliveryUtil.getDefaultSubtitle(accessPointId);
        }
    }

    @Override
    public boolean isHighlighted() {
        String accessPointId = event.getAccessPointId();

        return deliveryUtil.hasIssue(accessPointId) || isDeliveredToday();
    }

    @Override
    public SpannableString getStyledText() {

        // An issue outranks the delivered-today case. Delivered today shows the delivery date
        // text, keyed by the access point type held in eventKey.
        if (deliveryUtil.hasIssue(event.getAccessPointId())) {
            return deliveryUtil.getIssueText(event.getAccessPointId());
        } else if (isDeliveredToday()) {
            return deliveryUtil.getDeliveryDateText(event.getAccessPointId(), eventKey);
        }

        return new SpannableString("");
    }

    @Override
    public String getDescription() {
        Date date = ActivityEventUtil.getEstimatedDeliveryDate(event);
        // With no estimated date, the description falls back to a fixed string.
        if (date == null) {
            return ResourceHelper.getString(R.string.polaris_postponed_delivery_text_3);
        }

        int daysAgo = DateTimeUtils.daysAgo(date);
        // Negative daysAgo values are shown as the upper-cased short date.
        if (daysAgo < 0) {
            return DateTimeUtils.formatShortDate(date).toUpperCase();
        }

        // Worked example: daysAgo 0 at hour 22 gives the shipped label, and at hour 9 the short
        // date. daysAgo 3 gives the shipped label, and daysAgo 8 gives the second shipped string.
        if (daysAgo == 0) {
            if (DateTimeUtils.getCurrentHour() >= eveningHour){
                return ResourceHelper.getString(R.string.borealis_shipped_delivery_text);
            } else {
                return DateTimeUtils.formatShortDate(date).toUpperCase();
            }
        } else if (daysAgo <= 7) {
            return ResourceHelper.getString(R.string.borealis_shipped_delivery_text);
        } else {
            return ResourceHelper.getString(R.string.borealis_shipped_delivery_text_2);
        }
    }

    @Override
    public boolean isEnabled() {
        return DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(event), new Date());
    }

    @Override
    public void onAction() {
        eventBus.post(new ShowOverFlowMenuEvent(event.getAccessPointId()));
    }

    private boolean isDeliveredToday() {
        // Short-circuits: the date is fetched only when checking is enabled, and isSameDate runs
        // only on a non-null date.
        return deliveryUtil.shouldCheckDeliveryDate(event.getAccessPointId()) &&
                ActivityEventUtil.getEstimatedDeliveryDate(event) != null &&
                DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(event), new Date());
    }
}
