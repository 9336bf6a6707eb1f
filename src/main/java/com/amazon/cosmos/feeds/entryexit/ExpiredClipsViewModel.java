/*
 * Builds the list items for an event that has no clips left: an unavailable-clip banner, the event
 * headline, a date line and a large spacer. When the access point has no box, it adds a message
 * whose link posts a GotoHelpEvent for the cloud usage help page. AccessEventDetailsActivity
 * subscribes to that event and routes it through its help router.
 */
package com.amazon.cosmos.feeds.entryexit;

import android.text.SpannableString;
import android.view.View;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.common.views.listitems.VideoClipUnavailableItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsSectionTitleItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsTextItem;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;

import org.greenrobot.eventbus.EventBus;

/**
 * A view model for access events which no longer have video clips.
 */
public class ExpiredClipsViewModel extends VerticalListViewFragment.ViewModel {

    private final EventBus eventBus;
    private final UIUtils uiUtils;
    private final AccessPointUtils accessPointUtils;

    public ExpiredClipsViewModel(
            final EventBus eventBus,
            final UIUtils uiUtils,
            final AccessPointUtils accessPointUtils) {
        this.eventBus = eventBus;
        this.uiUtils = uiUtils;
        this.accessPointUtils = accessPointUtils;
    }

    /**
     * Clears the items first, so calling this again rebuilds the list rather than appending
     * duplicates.
     */
    public void populate(final ActivityEvent event) {
        items.clear();
        items.add(new VideoClipUnavailableItem());
        items.add(new DeliveryDetailsSectionTitleItem(ActivityEventUtil.getHeadline(event)));
        items.add(new DeliveryDetailsTextItem(ActivityEventUtil.buildDateSpan(event, uiUtils), false));
        items.add(new VariableSpacerItem(R.dimen.item_spacer_large));

        // The plans message is added only when accessPointUtils reports no box for the event's
        // access point; otherwise the list ends at the spacer.
        if (!accessPointUtils.hasBoxById(event.getAccessPointId())) {
            // The same tag string is put into the formatted message and then passed to linkify to
            // locate the clickable span, so the two must match.
            final String textTag = ResourceHelper.getString(R.string.motion_clips_expired_as_of_message_view_plans_link);
            final String text =
                    ResourceHelper.getFormattedString(R.string.motion_clips_expired_as_of_message_view_plans_3_x, textTag);

            final SpannableString messageText =
                    uiUtils.linkify(text, textTag, new NoUnderlineClickableSpan() {
                        @Override
                        public void onClick(View widget) {
                            // The view model does not navigate itself; the help page opens only if
                            // a subscriber such as the activity is registered when the link is
                            // tapped.
                            eventBus.post(new GotoHelpEvent(HelpKey.IN_HOME_CAMERA_CLOUD_USAGE));
                        }
                    });
            items.add(new DeliveryDetailsTextItem(messageText, false));
        }
    }
}
