/*
 * Delivery list item for a postponed delivery, always highlighted. When the access point has an
 * issue, its subtitle and styled text come from DeliveryListItemsUtil. Without an issue,
 * getStyledText maps the event's conclusive reason to a message. Some reasons return a finished
 * sentence; the rest build a reason phrase that is wrapped in one shared postponed-delivery
 * sentence. Phrases are filled with the access point name, the device type name or a fixed camera
 * string, as each reason needs. The action is disabled and does nothing.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.ResourceHelper;

import org.greenrobot.eventbus.EventBus;

/**
 * Item for showing a postponed delivery event.
 */
public final class BorealisPostponedDeliveryItem extends ActivityEventItem
        implements ResidenceUpcomingItemInterface {
    private final DeliveryListItemsUtil deliveryUtil;
    private final EventBus eventBus;

    public BorealisPostponedDeliveryItem(ActivityEvent event,
            DeliveryListItemsUtil deliveryUtil, EventBus eventBus) {
        super(event);
        this.deliveryUtil = deliveryUtil;
        this.eventBus = eventBus;
    }

    @Override
    public int getViewType() {
        return 69;
    }

    @Override
    public CharSequence getSubtitle() {
        if (deliveryUtil.hasIssue(event.getAccessPointId())) {
            return deliveryUtil.getIssueSubtitle(getActivityEvent());
        } else {
            return deliveryUtil.getDefaultSubtitle(event.getAccessPointId());
        }
    }

    @Override
    public boolean isHighlighted() {
        // Highlighted whether or not there is an issue, unlike the delayed and shipped items.
        return true;
    }

    @Override
    public String getTitle() {
        return "DELIVERY";
    }

    @Override
    public SpannableString getStyledText() {

        // An issue takes priority over the postponement reason.
        if (deliveryUtil.hasIssue(event.getAccessPointId())) {
            return deliveryUtil.getIssueText(event.getAccessPointId());
        }

        String reasonText;
        // This is a switch on a String, so getConclusiveReason must not return null or this line
        // throws NullPointerException. Cases that return leave reasonText unused; the rest break
        // out to the formatting after the switch.
        switch (ActivityEventUtil.getConclusiveReason(event)) {
            // Cases that return directly produce a complete message and skip the wrapper sentence
            // at the end.
            case "INVALID_DELIVERY_TIME":
                return new SpannableString(ResourceHelper.getString(R.string.borealis_postponed_delivery_text_9));
            case "BOX_STATE_TIMEOUT":
                return new SpannableString(ResourceHelper.getString(R.string.borealis_postponed_delivery_text_7));
            case "ADDITIONAL_LOCK":
                return new SpannableString(ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_text, deliveryUtil.getAccessPointName(event.getAccessPointId())));
            case "CANNOT_ACCESS_DOOR":
                return new SpannableString(ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_text_3, deliveryUtil.getAccessPointName(event.getAccessPointId())));
            case "BOX_OFFLINE":
                return new SpannableString(ResourceHelper.getString(R.string.borealis_postponed_delivery_text_6));
            case "PETS_MAY_ESCAPE":
                return new SpannableString(ResourceHelper.getString(R.string.borealis_postponed_delivery_text_8));
            case "UNSAFE_TO_DELIVER":
                // Example of the two-step path: UNSAFE_TO_DELIVER builds a phrase with the access
                // point name. The final return then wraps it in
                // borealis_postponed_delivery_text_2.
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text_8, deliveryUtil.getAccessPointName(event.getAccessPointId()));
                break;
            case "BOX_JAMMED":
                return new SpannableString(ResourceHelper.getString(R.string.borealis_postponed_delivery_text_5));
            case "BOX_BATTERY_LOW":
                return new SpannableString(ResourceHelper.getString(R.string.borealis_postponed_delivery_text_4));
            // Both battery reasons share one phrase, filled with the access point name and its
            // device type name.
            case "GARAGE_DOOR_BATTERY_LOW":
            case "LOCK_BATTERY_LOW":
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text_5, deliveryUtil.getAccessPointName(event.getAccessPointId()), deliveryUtil.getDeviceTypeName(event.getAccessPointId()));
                break;
            case "CAMERA_BATTERY_LOW":
                // Uses the same phrase as the lock and garage battery cases, but puts a fixed
                // camera string in the device-type slot.
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text_5, deliveryUtil.getAccessPointName(event.getAccessPointId()), ResourceHelper.getString(R.string.borealis_postponed_delivery_reason_text_2));
                break;
            // Disabled streaming and an offline camera share one phrase.
            case "CAMERA_STREAMING_DISABLED":
            case "CAMERA_OFFLINE":
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text_3, deliveryUtil.getAccessPointName(event.getAccessPointId()));
                break;
            case "GARAGE_DOOR_OFFLINE":
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text_6, deliveryUtil.getAccessPointName(event.getAccessPointId()));
                break;
            case "LOCK_OFFLINE":
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text_7, deliveryUtil.getAccessPointName(event.getAccessPointId()));
                break;
            case "CAMERA_SUBSCRIPTION_INACTIVE":
                reasonText = ResourceHelper.getString(R.string.borealis_postponed_delivery_reason_text_4);
                break;
            case "DNE_ON":
                reasonText = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason);
                break;
            default:
                // Any reason not listed above gets a generic phrase built from the device display
                // name.
                reasonText = ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_reason_text, deliveryUtil.getDeviceDisplayName(event.getAccessPointId(), false));
                break;
        }

        // Reached only by cases that set reasonText and break.
        return new SpannableString(ResourceHelper.getFormattedString(R.string.borealis_postponed_delivery_text_2, reasonText));
    }

    @Override
    public String getDescription() {
        return ResourceHelper.getString(R.string.polaris_postponed_delivery_text_3);
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void onAction() {
    }
}
