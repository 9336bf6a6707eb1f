/*
 * Timeline row offering thumbs-up and thumbs-down chips that turns a chip check into a delivery
 * rating for its activity event. onRatingChipChecked maps thumbs up to 5 and thumbs down to 1,
 * posts an UpdateDeliveryRatingEvent on the bus, and then clears the chips.
 */
package com.amazon.cosmos.ui.oobe.models;

import com.amazon.cosmos.R;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.settings.events.UpdateDeliveryRatingEvent;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;
import com.google.android.material.chip.ChipGroup;

import org.greenrobot.eventbus.EventBus;

public class DeliveryRatingsTypeItem extends EventActionItem {
    private final EventBus eventBus;
    private final ActivityEvent activityEvent;
    /**
     * Last rating posted, either 5 or 1; it stays 0 until a chip is checked.
     */
    private int rating = 0;

    public DeliveryRatingsTypeItem(ActivityEvent activityEvent, EventBus eventBus) {
        super("", null, null);
        this.activityEvent = activityEvent;
        this.eventBus = eventBus;
    }

    @Override
    public int getViewType() {
        return 28;
    }

    /**
     * Row clicks do nothing; input arrives only through onRatingChipChecked.
     */
    @Override
    public void onClick() {
    }

    @Override
    public boolean isClickable() {
        return true;
    }

    @Override
    public CharSequence getText() {
        return ResourceHelper.getString(R.string.timeline_thumbs_up_down_cta);
    }

    public void onRatingChipChecked(ChipGroup chipGroup, int checkedId) {
        // Both the reported id and the group's current check must agree, so any other callback
        // falls through to the debug log.
        if (checkedId == R.id.thumb_up && chipGroup.getCheckedChipId() == R.id.thumb_up) {
            rating = 5;
            eventBus.post(new UpdateDeliveryRatingEvent(activityEvent, 5));
            // Unchecks right after posting, so neither thumb stays selected and the same one can
            // be tapped again.
            chipGroup.clearCheck();
        } else if (checkedId == R.id.thumb_down && chipGroup.getCheckedChipId() == R.id.thumb_down) {
            rating = 1;
            eventBus.post(new UpdateDeliveryRatingEvent(activityEvent, 1));
            chipGroup.clearCheck();
        } else {
            LogUtils.debug(DeliveryRatingsTypeItem.class.getSimpleName(), "Unknown or all were unchecked");
        }
    }
}
