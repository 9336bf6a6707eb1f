/*
 * Delivery list item for an upcoming delivery whose description is the upper-cased planned
 * delivery window range. It is highlighted, with the issue subtitle and styled text, in two cases.
 * One is when DeliveryListItemsUtil reports an issue for the access point. The other is when the
 * planned window start no longer fits the util's delivery window. Otherwise it shows the default
 * subtitle and the util's empty text. The action posts an overflow-menu event for the access
 * point.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.events.ShowOverFlowMenuEvent;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;

import java.util.Date;

import org.greenrobot.eventbus.EventBus;

/**
 * Item for showing an upcoming delivery event.
 */
public final class BorealisUpcomingDeliveryItem extends ActivityEventItem implements ResidenceUpcomingItemInterface {
    private final DeliveryListItemsUtil deliveryUtil;
    protected final AddressInfo address;
    private final EventBus eventBus;

    public BorealisUpcomingDeliveryItem(ActivityEvent event, AddressInfo address,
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
        // Both subtitles are built before the choice, so both util calls run every time even
        // though one result is discarded.
        String defaultText = deliveryUtil.getDefaultSubtitle(accessPointId);
        CharSequence issueText = deliveryUtil.getIssueSubtitle(getActivityEvent());

        if (deliveryUtil.hasIssue(accessPointId) || hasChangedDate()) {
            return issueText;
        } else {
            return defaultText;
        }
    }

    @Override
    public boolean isHighlighted() {
        String accessPointId = event.getAccessPointId();

        return deliveryUtil.hasIssue(accessPointId) || hasChangedDate();
    }

    @Override
    public SpannableString getStyledText() {
        String accessPointId = event.getAccessPointId();

        // Priority order: issue text, then the changed-date text, then the util's empty text.
        if (deliveryUtil.hasIssue(accessPointId)) {
            return deliveryUtil.getIssueText(accessPointId);
        } else if (hasChangedDate()) {
            return deliveryUtil.getDeliveryDateText(accessPointId, eventKey);
        }

        return deliveryUtil.getEmptyText();
    }

    @Override
    public String getDescription() {
        return DateTimeUtils.formatDateRange(ActivityEventUtil.getPdwStartTime(event), ActivityEventUtil.getPdwEndTime(event)).toUpperCase();
    }

    @Override
    public boolean isEnabled() {
        return DateTimeUtils.isSameDate(ActivityEventUtil.getEstimatedDeliveryDate(event), new Date());
    }

    @Override
    public void onAction() {
        eventBus.post(new ShowOverFlowMenuEvent(event.getAccessPointId()));
    }

    private boolean hasChangedDate() {
        // With date checking off, a changed date is never reported.
        if (!deliveryUtil.shouldCheckDeliveryDate(event.getAccessPointId())) {
            return false;
        }

        Date pdwStartTime = ActivityEventUtil.getPdwStartTime(event);
        // A missing window start counts as changed. Otherwise the date counts as changed when the
        // start lies outside the util's delivery window for this access point.
        return pdwStartTime == null || !deliveryUtil.isWithinDeliveryWindow(event.getAccessPointId(), pdwStartTime);
    }
}
