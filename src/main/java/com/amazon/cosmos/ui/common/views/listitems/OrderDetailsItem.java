/*
 * Builds a non-clickable order details row for a past activity. getPrimaryText combines the total
 * item count, an optional subtitle and the joined item names into one headline.
 * onTrackOrderClicked posts a TrackOrderEvent with the tracking number on the shared EventBus.
 * Equality compares the package items, tracking number, subtitle and order number, so two rows
 * built from the same order data are equal.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.SpannableString;
import android.view.View;

import com.amazon.cosmos.R;
import com.amazon.cosmos.events.TrackOrderEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.PackageItemDetail;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;

import java.util.List;
import java.util.Objects;

import org.greenrobot.eventbus.EventBus;

public class OrderDetailsItem extends OrderDetailsBaseItem {
    private final int itemType;
    private final List<PackageItemDetail> packageItems;
    private final String trackingNumber;
    private final EventBus eventBus;
    private final String subtitle;
    private final String orderNumber;

    public OrderDetailsItem(List<PackageItemDetail> itemCounts,
                            String trackingNumber, String subtitle, EventBus eventBus,
                            String orderNumber) {
        // The view type is fixed at 52 for every instance rather than passed in.
        this.itemType = 52;
        this.packageItems = itemCounts;
        this.trackingNumber = trackingNumber;
        this.eventBus = eventBus;
        this.subtitle = subtitle;
        this.orderNumber = orderNumber;
    }

    public SpannableString getPrimaryText() {
        boolean subtitleIsDefined = !TextUtilsComppai.isBlank(subtitle);
        int totalItems = ActivityEventUtil.sumItemCounts(packageItems);

        // No linked items to count
        if(totalItems == 0) {
            if(subtitleIsDefined) {
                return new SpannableString(ResourceHelper.getFormattedString(R.string.fc_past_activity_title_with_name, subtitle));
            } else {
                return new SpannableString(ResourceHelper.getString(R.string.fc_past_activity_title_without_name));
            }
        }

        // The total is passed both as the plural selector and as the format argument; for example,
        // 3 items selects the plural form and fills it with 3.
        String quantity = ResourceHelper.getQuantityFormatted(R.plurals.fcv_text_item_count, totalItems, totalItems);
        String primaryMessage = TextUtilsComppai.isBlank(subtitle) ?
                ResourceHelper.getFormattedString(R.string.fc_past_activity_title_without_name_with_count,
                        quantity) :
                ResourceHelper.getFormattedString(R.string.fc_past_activity_title_with_name_with_count,
                        quantity,
                        subtitle);
        String itemList = ActivityEventUtil.joinItemNames(
                packageItems,
                ResourceHelper.getString(R.string.item_separator));
        // The joined item names follow the headline directly with no separator between them; only
        // the names themselves are separated by item_separator.
        return new SpannableString(primaryMessage + itemList);
    }

    @Override
    public int getViewType() {
        return itemType;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {
        // Do nothing.
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        OrderDetailsItem that = (OrderDetailsItem) obj;
        // trackingNumber and orderNumber are compared with equals directly, so they must be
        // non-null; subtitle may be null because it goes through Objects.equals.
        return packageItems.equals(that.packageItems) &&
                trackingNumber.equals(that.trackingNumber) &&
                Objects.equals(subtitle, that.subtitle) &&
                orderNumber.equals(that.orderNumber);
    }

    @Override
    public int hashCode() {
        // itemType is always 52, so it does not change which items hash alike; equal items share
        // every other hashed field, which keeps this consistent with equals.
        return Objects.hash(itemType, packageItems, trackingNumber, subtitle, orderNumber);
    }

    public String getActionLabel() {
        return ResourceHelper.getString(R.string.fc_past_activity_order_details_action);
    }

    /**
     * Hands the tracking number to whichever subscriber handles TrackOrderEvent on the shared bus.
     */
    public void onTrackOrderClicked(View view) {
        eventBus.post(new TrackOrderEvent(trackingNumber));
    }
}
