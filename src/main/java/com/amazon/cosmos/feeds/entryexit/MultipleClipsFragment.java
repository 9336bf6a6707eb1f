/*
 * Lists every clip of one entry/exit event. newInstance stores the event and the clip ArrayList in
 * the fragment arguments. onCreate injects dependencies and hands both to the nested
 * MultipleClipsViewModel, which builds a headline, a date line, one clickable item per clip in the
 * order given, and a footer. A tap posts ClipClickedEvent on the event bus, and
 * AccessEventDetailsActivity answers it by opening the clip pager.
 */
package com.amazon.cosmos.feeds.entryexit;

import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;
import com.amazon.cosmos.ui.common.views.fragments.VerticalListViewFragment;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.common.views.listitems.VideoClipListItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsSectionTitleItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsTextItem;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The view which displays all the clips for a given entry/exit activity.
 */
public class MultipleClipsFragment extends VerticalListViewFragment {
    EventBus eventBus;
    MultipleClipsViewModel viewModel;

    private ActivityEvent activityEvent;

    public static MultipleClipsFragment newInstance(final ActivityEvent activityEvent, final ArrayList<VideoClip> clips) {
        final Bundle args = new Bundle();
        args.putParcelable("activity_event", activityEvent);
        args.putParcelableArrayList("clip_events", clips);
        final MultipleClipsFragment fragment = new MultipleClipsFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CosmosApplication.getInstance().getAppComponent().inject(this);
        // Unlike ExpiredClipsFragment, a missing event is not checked here; populate calls methods
        // on it.
        activityEvent = getArguments().getParcelable("activity_event");

        // Items keep this list's order; the activity sorts it oldest first before calling
        // newInstance.
        final List<VideoClip> clips = getArguments().getParcelableArrayList("clip_events");

        viewModel.populate(activityEvent, clips);
    }

    @Override
    public ScreenInfo getScreenInfo() {
        return null;
    }

    @Override
    protected VerticalListViewFragment.ViewModel getViewModel() {
        return viewModel;
    }

    /**
     * Carries the tapped VideoClip to bus subscribers; the activity uses its unique key to
     * position the pager.
     */
    public static class ClipClickedEvent {
        public final VideoClip clip;

        public ClipClickedEvent(final VideoClip clip) {
            this.clip = clip;
        }
    }

    /**
     * A view model for lock clips.
     */
    public static class MultipleClipsViewModel extends ViewModel {

        /**
         * Dependencies are passed to the constructor by
         * MultipleClipsFragment_MultipleClipsViewModel_Factory.
         */
        private final EventBus eventBus;
        private final InjectableDateTimeUtils dateTimeUtils;
        private final UIUtils uiUtils;
        /**
         * Holds the access point id of the event last passed to populate; hasEventClips looks
         * devices up by it, so populate must set it first.
         */
        private String eventId;
        private AccessPointUtils accessPointUtils;

        public MultipleClipsViewModel(
                final EventBus eventBus,
                final InjectableDateTimeUtils dateTimeUtils,
                final UIUtils uiUtils,
                final AccessPointUtils accessPointUtils) {
            this.eventBus = eventBus;
            this.dateTimeUtils = dateTimeUtils;
            this.uiUtils = uiUtils;
            this.accessPointUtils = accessPointUtils;
        }

        /**
         * Clears existing items, then adds one item per clip, titled by the clip's detection label
         * and showing a thumbnail. Every item is marked watched when the event is an unlock. A
         * medium spacer, an optional history message and an extra-large spacer follow the clips.
         */
        public void populate(final ActivityEvent event, final List<VideoClip> clips) {
            eventId = event.getAccessPointId();
            items.clear();
            items.add(new DeliveryDetailsSectionTitleItem(ActivityEventUtil.getHeadline(event)));
            items.add(new DeliveryDetailsTextItem(ActivityEventUtil.buildDateSpan(event, uiUtils), false));

            for (final VideoClip clip : clips) {
                items.add(new VideoClipListItem.Builder()
                        .setClip(clip)
                        .setTitle(VideoClip.getDetectionLabel(clip.getDetectionType()))
                        .setClickListener((clickedItem) -> onClipClicked(clip, clickedItem))
                        .setShowThumbnail(true)
                        .setWatched(ActivityEventUtil.isUnlock(event))
                        .build());
            }
            items.add(new VariableSpacerItem(R.dimen.item_spacer_medium));
            // The plural form is chosen from the clip count, so 1 clip and 3 clips select
            // different quantity strings.
            final String clipViewed = ResourceHelper.getQuantityString(R.plurals.entry_exit_clips_clip_count_label, clips.size());
            // The history message is shown only when the access point has at least one device
            // returned by getPieDevices.
            if (hasEventClips()) {
                items.add(new DeliveryDetailsTextItem(
                        ResourceHelper.getFormattedString(R.string.today_feed_clip_history_message, clipViewed),
                        false));
            }
            items.add(new VariableSpacerItem(R.dimen.item_spacer_extra_large));
        }

        /**
         * Posts only the clip, not the list item, so subscribers receive the VideoClip itself.
         */
        private void onClipClicked(final VideoClip item, final BaseListItem listItem) {
            eventBus.post(new ClipClickedEvent(item));
        }

        private boolean hasEventClips() {
            return !accessPointUtils.getPieDevices(eventId).isEmpty();
        }
    }
}
