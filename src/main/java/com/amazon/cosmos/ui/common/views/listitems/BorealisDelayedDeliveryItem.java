/*
 * Delivery list item for a delayed delivery. Its display depends on whether DeliveryListItemsUtil
 * reports an issue for the event's access point. With an issue, it is highlighted and shows the
 * issue subtitle and text. Otherwise it shows the default subtitle and empty styled text. The
 * title is fixed, the description comes from a string resource, and the action is disabled and
 * does nothing.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Item for showing a delayed delivery event.
 */
public class BorealisDelayedDeliveryItem extends ActivityEventItem
        implements ResidenceUpcomingItemInterface {
    private final DeliveryListItemsUtil deliveryUtil;
    private final EventBus eventBus;

    public BorealisDelayedDeliveryItem(ActivityEvent event, DeliveryListItemsUtil deliveryUtil,
            EventBus eventBus) {
        super(event);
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
        // hasIssue is asked again in each getter rather than cached, so subtitle, highlight and
        // styled text each follow the util's current answer.
        if (deliveryUtil.hasIssue(event.getAccessPointId())) {
            return deliveryUtil.getIssueSubtitle(getActivityEvent());
        } else {
            return deliveryUtil.getDefaultSubtitle(event.getAccessPointId());
        }
    }

    @Override
    public boolean isHighlighted() {
        return deliveryUtil.hasIssue(event.getAccessPointId());
    }

    @Override
    public SpannableString getStyledText() {

        if (deliveryUtil.hasIssue(event.getAccessPointId())) {
            return deliveryUtil.getIssueText(event.getAccessPointId());
        }

        // Returns an empty span rather than null when there is no issue.
        return new SpannableString("");
    }

    @Override
    public String getDescription() {
        return ResourceHelper.getString(R.string.borealis_shipped_delivery_text);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onAction() {
    }
}
