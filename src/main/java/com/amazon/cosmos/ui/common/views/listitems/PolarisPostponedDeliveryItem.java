/*
 * Builds the list item for a postponed in-car delivery. The title, status line and highlighted
 * address are all derived from the activity event and its address. The status text checks, in
 * order, for a next-day delivery, then a reattempt, then the conclusive reason recorded on the
 * event. The conclusive reason picks a reason string and, where a help topic exists, a tappable
 * help link. The item is always checked, never enabled, and expands only when an address is known.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;
import android.view.View;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;

/**
 * An item view that shows vehicle delivery info for a delivery
 *
 */
public final class PolarisPostponedDeliveryItem extends ActivityEventItem
        implements VehicleUpcomingItemInterface {

    private final AddressInfo addressInfo;
    private final DeliveryListItemsUtil deliveryListItemsUtil;
    private final UIUtils uiUtils;

    private static final String TAG = LogUtils.getTag(PolarisPostponedDeliveryItem.class);

    public PolarisPostponedDeliveryItem(ActivityEvent event,
                                        AddressInfo addressInfo,
                                        DeliveryListItemsUtil deliveryListItemsUtil, UIUtils uiUtils) {
        super(event);
        this.addressInfo = addressInfo;
        this.deliveryListItemsUtil = deliveryListItemsUtil;
        this.uiUtils = uiUtils;
    }

    @Override
    public int getViewType() {
        return 19;
    }

    @Override
    public String getTimeText() {
        return ResourceHelper.getString(R.string.polaris_postponed_delivery_text_3);
    }

    @Override
    public boolean isChecked() {
        return true;
    }

    @Override
    public boolean isExpanded() {
        // Expanded only when an address is present, since the highlighted address comes from
        // addressInfo.
        return addressInfo != null;
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public void dismiss() {
    }

    @Override
    public String getSubtitle() {
        return "DELIVERY";
    }

    /**
     * Next-day deliveries without a conclusive next-day reason get the second title string; every
     * other case uses the main title. A missing address is replaced by a generic address string in
     * both cases.
     */
    @Override
    public CharSequence getTitleText() {
        String addressText;

        String apId = event.getAccessPointId();

        if (addressInfo == null) {
            addressText = ResourceHelper.getString(R.string.polaris_postponed_delivery_address_text);
        } else {
            addressText = addressInfo.getAddress1();
        }

        boolean isNextDayEvent = deliveryListItemsUtil.isNextDayDelivery(apId);

        if (isNextDayEvent) {
            //Check for conclusive Reason
            boolean isNextDayConclusiveReason = AddressInfoUtils.isNextDay(addressInfo, eventKey);
            if (isNextDayConclusiveReason) {
                return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text, addressText);
            } else {
                return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text_2, addressText);
            }
        } else {
            return ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_text, addressText);
        }
    }

    /**
     * The status of each delivery item is retrieved from activity feed
     *
     * @return status of the each delivery item which is rendered on UI
     */
    @Override
    public SpannableString getStatusText() {
        // The order matters: next-day status wins over a reattempt, and both win over any
        // conclusive reason.
        if (deliveryListItemsUtil.isNextDayDelivery(event.getAccessPointId())) {
            return deliveryListItemsUtil.getNextDayStatusText();
        }

        if (ActivityEventUtil.isReattemptDelivery(event)) {
            return new SpannableString(ResourceHelper.getString(R.string.polaris_postponed_delivery_text_4));
        }

        final String conclusiveReason = ActivityEventUtil.getConclusiveReason(event);
        String reason = "";
        // The conclusive reason must not be null here, because a switch on a null String throws
        // NullPointerException. Codes not listed below leave reason empty.
        switch (conclusiveReason) {
            case "INVALID_SUBSCRIPTION":
                VendorInfo vendorInfo = deliveryListItemsUtil.getVendorInfo(event.getAccessPointId());
                String vendorName = "";
                String subscriptionName = "";

                if (vendorInfo != null) {
                    // Prefers the vendor's friendly name over its plain name. With no vendor info,
                    // both the vendor name and the subscription name stay empty strings in the
                    // formatted reason.
                    vendorName = vendorInfo.getVendorFriendlyName() != null ? vendorInfo.getVendorFriendlyName() : vendorInfo.getVendorName();
                }

                if (vendorInfo != null) {
                    subscriptionName = vendorInfo.getSubscriptionName() != null ? vendorInfo.getSubscriptionName() : "";
                }
                reason = ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_reason_8, vendorName, subscriptionName);
                break;
            case "VEHICLE_CONNECTIVITY_ISSUE":
            case "VEHICLE_IN_SLEEP_MODE":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_5);
                break;
            case "USER_CANT_FIND_VEHICLE":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_2);
                break;
            case "TRUNK_SPACE_INSUFFICIENT":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_7);
                break;
            case "VEHICLE_OUT_OF_RANGE":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_6);
                break;
            case "VEHICLE_IN_GARAGE":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_4);
                break;
            case "DNE_ON":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason);
                break;
            case "GET_VEHICLE_LOCATION_FAILED":
                reason = ResourceHelper.getString(R.string.polaris_postponed_delivery_reason_3);
                break;
        }

        final boolean isNextDay = ActivityEventUtil.isNextDayFallback(event);
        // No matching reason: shows a fixed message, using the next-day fallback variant when the
        // event says so.
        if (TextUtilsComppai.isEmpty(reason)) {
            int rId = R.string.polaris_postponed_delivery_r_3;
            if (isNextDay) {
                rId = R.string.polaris_postponed_delivery_r_4;
            }

            return new SpannableString(ResourceHelper.getString(rId));
        }

        int rId = R.string.polaris_postponed_delivery_r;
        if (isNextDay) {
            rId =  R.string.polaris_postponed_delivery_r_2;
        }

        final HelpKey helpKey = HelpKey.fromVehicleSwitchReason(ActivityEventUtil.getConclusiveReason(event));
        // For example, VEHICLE_IN_GARAGE selects reason_4, which is capitalized and placed into
        // the template chosen by isNextDay.
        String text = ResourceHelper.getFormattedString(rId, TextUtilsComppai.capitalize(reason));

        // Reasons without a matching help key show as plain text with no link.
        if (helpKey == null) {
            return new SpannableString(text);
        }

        String linkText = ResourceHelper.getString(R.string.polaris_postponed_delivery_link_text);
        // Appends the link text to the status through the link template. linkify then makes only
        // that link text tappable, opening help for the reason's key.
        return uiUtils.linkify(ResourceHelper.getFormattedString(R.string.polaris_postponed_delivery_link, text, linkText),
                linkText, new NoUnderlineClickableSpan() {
                    @Override
                    public void onClick(View v) {
                        deliveryListItemsUtil.showHelp(helpKey);
                    }
                });
    }

    @Override
    public SpannableString getHighlightText() {
        return deliveryListItemsUtil.getFormattedAddress(addressInfo);
    }

    @Override
    public void onActionClick(View view) {
        // Passes the fixed postponed time text from getTimeText as the window string.
        deliveryListItemsUtil.showDeliveryDetails(addressInfo, this.getTimeText(), event.getAccessPointId(), false);
    }
}
