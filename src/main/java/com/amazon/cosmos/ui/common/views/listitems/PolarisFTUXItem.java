/*
 * Backs an introductory vehicle delivery card. The shop button posts a VehicleActivityFragment
 * shop event. getFormattedRange fills a delivery-window sentence with two time ranges built from
 * the Am and Pm offsets in ServiceConfigurations, and bolds both ranges. All instances compare
 * equal and share one hash, because the card holds only services and no per-card data.
 */
package com.amazon.cosmos.ui.common.views.listitems;

import android.text.Spannable;
import android.text.SpannableString;
import android.view.View;

import androidx.databinding.BaseObservable;

import com.amazon.cosmos.R;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

public class PolarisFTUXItem extends BaseObservable implements BaseListItem {
    private final EventBus eventBus;
    private final UIUtils uiUtils;
    private final ServiceConfigurations serviceConfigurations;

    public PolarisFTUXItem(EventBus eventBus, UIUtils uiUtils, ServiceConfigurations serviceConfigurations) {
        this.eventBus = eventBus;
        this.uiUtils = uiUtils;
        this.serviceConfigurations = serviceConfigurations;
    }

    @Override
    public int getViewType() {
        return 45;
    }

    @Override
    public boolean isClickable() {
        return false;
    }

    @Override
    public void onClick() {

    }

    public void onShopClicked(View v) {
        eventBus.post(new VehicleActivityFragment.VehicleShopWithAmazonEvent());
    }

    public SpannableString getFormattedRange() {
        String previousRange = getPreviousRangeText();
        String currentRange = getCurrentRangeText();
        String message = ResourceHelper.getFormattedString(R.string.fc_fp_delivery_window_title, previousRange, currentRange);
        // The first range is bolded while the spannable is built and the second is bolded on top
        // of it. This relies on each range appearing verbatim in the formatted message.
        Spannable spannable = uiUtils.createBoldSpannable(message, previousRange);
        return uiUtils.boldSubstring(spannable, currentRange);
    }

    private String formatDateRange(long startOffSetMillis, long endOffSetMillis) {
        // Each offset is formatted separately by DateTimeUtils.formatHourOffset, and the two are
        // joined with a spaced hyphen.
        return DateTimeUtils.formatHourOffset(startOffSetMillis) + " - " + DateTimeUtils.formatHourOffset(endOffSetMillis);
    }

    private String getPreviousRangeText() {
        // The Am offsets form the first range in the message; the Pm offsets form the second.
        long startOffSetMillis = serviceConfigurations.getAmPdwStartOffset();
        long endOffSetMillis = serviceConfigurations.getAmPdwEndOffset();
        return formatDateRange(startOffSetMillis, endOffSetMillis);
    }

    private String getCurrentRangeText() {
        long startOffSetMillis = serviceConfigurations.getPmPdwStartOffset();
        long endOffSetMillis = serviceConfigurations.getPmPdwEndOffset();
        return formatDateRange(startOffSetMillis, endOffSetMillis);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // Any other PolarisFTUXItem is equal, since no field holds data shown on the card.
        if (!(obj instanceof PolarisFTUXItem)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // A constant taken from the class keeps hashCode consistent with the all-equal equals.
        return PolarisFTUXItem.class.hashCode();
    }
}
