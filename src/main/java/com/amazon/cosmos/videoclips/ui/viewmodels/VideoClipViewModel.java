/*
 * Builds the detail rows shown under a video clip: a block describing the clip or its linked
 * activity event, followed by download, share and delete action rows. bind looks up the clip's
 * event and that event's parent in ActivityEventStorage on the provider's schedulers and stores
 * them in currentEvent and relatedEvent. On success, refreshItems rebuilds listItems, hides the
 * loading overlay and refreshes the adapter that was built over that same list. Each playback
 * status message rebuilds the rows again from whatever events are stored at that moment.
 */
package com.amazon.cosmos.videoclips.ui.viewmodels;

import android.text.format.DateUtils;

import androidx.annotation.NonNull;
import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventStorage;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.CameraDevice;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.HrListItem;
import com.amazon.cosmos.ui.common.views.listitems.VariableSpacerItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsSectionTitleItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsTextItem;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.DownloadVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.ShareVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionListAdapter;

import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class VideoClipViewModel extends BaseObservable {

    private static final String logTag = LogUtils.getTag(VideoClipViewModel.class);

    private final ActivityEventStorage activityEventStorage;
    private final ServiceEventUtil serviceEventUtil;
    private final InjectableDateTimeUtils dateTimeUtils;
    private final SchedulerProvider schedulerProvider;
    private final UIUtils uiUtils;
    /**
     * It starts as LOADING and switches to HIDE only when rows are rebuilt, so after a load error
     * it stays LOADING.
     */
    public final ObservableField<OverlayEvent> overlayEvent =
            new ObservableField<>(OverlayEvent.LOADING);
    public final ObservableField<EventActionListAdapter> eventActionAdapter =
            new ObservableField<>();
    /**
     * The action adapter holds this same list, so it is edited in place and never reassigned.
     */
    public final List<BaseListItem> listItems = new ArrayList<>();
    private AccessPointUtils accessPointUtils;

    public VideoClipViewModel(@NonNull EventBus eventBus, @NonNull MetricsHelper metricsHelper,
                              ActivityEventStorage activityEventStorage, ServiceEventUtil serviceEventUtil,
                              @NonNull InjectableDateTimeUtils dateUtils, SchedulerProvider schedulerProvider, @NonNull AccessPointUtils accessPointUtils, UIUtils uiUtils) {
        this.activityEventStorage = activityEventStorage;
        this.serviceEventUtil = serviceEventUtil;
        this.dateTimeUtils = dateUtils;
        this.schedulerProvider = schedulerProvider;
        this.accessPointUtils = accessPointUtils;
        this.uiUtils = uiUtils;
        eventActionAdapter.set(new EventActionListAdapter(eventBus, listItems, metricsHelper));
    }

    private List<BaseListItem> buildClipItems(VideoClip clip) {
        List<BaseListItem> items = new ArrayList<>();
        String clipTimeText = dateTimeUtils.formatDateTimeLong(clip.getCreatedDate());
        // With no event, or an event that is neither a service event nor a linked one, only the
        // long-form clip time is shown. Service events are checked first, so they never reach the
        // linked-event branch.
        if (currentEvent == null) {
            //show the clip time
            items.add(new DeliveryDetailsTextItem(clipTimeText));
        } else if (serviceEventUtil.isServiceEventType(currentEvent)) {
            items.addAll(buildEventItems(clip, currentEvent));
        } else if (isLinkedEvent(currentEvent)) {
            items.addAll(buildRelatedEventItems(currentEvent));
        } else {
            //show the clip time
            items.add(new DeliveryDetailsTextItem(clipTimeText));
        }
        return items;
    }

    private void refreshItems(@NonNull VideoClip clip) {
        // The list is cleared and refilled in place because the adapter reads it directly; the
        // adapter refresh comes last, after the list is complete.
        listItems.clear();
        listItems.addAll(buildClipItems(clip));
        listItems.addAll(buildActionItems(clip));
        overlayEvent.set(OverlayEvent.HIDE);
        eventActionAdapter.get().refresh();
    }

    @NonNull
    private List<BaseListItem> buildRelatedEventItems(@NonNull ActivityEvent event) {
        List<BaseListItem> items = new ArrayList<>();
        // isLinkedEvent already requires relatedEvent to be set, so this empty result is reached
        // only if that check is bypassed.
        if (relatedEvent == null) {
            return items;
        }
        // The title and date come from the related (parent) event, while the video line below is
        // built from the clip's own event.
        items.add(new DeliveryDetailsSectionTitleItem(ActivityEventUtil.getTitle(
                relatedEvent)));

        items.add(new DeliveryDetailsTextItem(ActivityEventUtil.buildDateSpan(relatedEvent,
                uiUtils), false));

        items.add(new DeliveryDetailsTextItem(ActivityEventUtil.buildVideoSpan(event,
                dateTimeUtils, uiUtils), false));

        items.add(new VariableSpacerItem(R.dimen.spacer_video_clip));

        // A quantity of 1 selects the singular plural form.
        String recordingLength = ResourceHelper.getQuantityString(
                R.plurals.video_clip_count, 1);
        // hasPieCamera reads currentEvent, which is non-null here because this builder is reached
        // only after isLinkedEvent accepted that event.
        if (hasPieCamera()) {
            items.add(new DeliveryDetailsTextItem(ResourceHelper.getFormattedString(
                    R.string.video_clip_text,
                    recordingLength),
                    false));
        }

        items.add(new HrListItem(R.dimen.hr_margin, R.dimen.hr_margin));

        return items;
    }

    @NonNull
    private List<BaseListItem> buildEventItems(VideoClip clip, @NonNull ActivityEvent event) {
        List<BaseListItem> items = new ArrayList<>();

        String vendor = serviceEventUtil.getProviderName(event);
        // Lock events pick one title string and other service events pick the other; both are
        // formatted with the provider name.
        int sectionTitleId = serviceEventUtil.isLockEvent(event)
                ? R.string.activity_event_text_6
                : R.string.activity_event_text_8;
        String sectionText = ResourceHelper.getFormattedString(sectionTitleId, vendor);
        items.add(new DeliveryDetailsSectionTitleItem(sectionText));

        items.add(new DeliveryDetailsTextItem(dateTimeUtils.formatDateTimeLong(clip.getCreatedDate())));
        // Milliseconds become whole seconds before formatting, so 95500 ms becomes 95 s and is
        // shown as 1:35.
        items.add(new DeliveryDetailsTextItem(DateUtils.formatElapsedTime(clip.getDurationMs() / 1000)));
        return items;
    }

    @NonNull
    private List<BaseListItem> buildActionItems(VideoClip clip) {
        List<BaseListItem> items = new ArrayList<>();
        // Don't show action buttons for a deleted video.
        if (!clip.isNotDeleted()) {
            return items;
        }

        DownloadVideoClipButtonEvent downloadEvent = new DownloadVideoClipButtonEvent(clip);
        ShareVideoClipButtonEvent shareEvent = new ShareVideoClipButtonEvent(clip);
        DeleteVideoClipButtonEvent deleteEvent = new DeleteVideoClipButtonEvent(clip);

        // Each row carries an event that wraps the clip; tapping it makes the adapter post that
        // event and log the metric name.
        items.add(new EventActionItem(R.string.video_clip_button_2, downloadEvent, "DownloadButton"));
        items.add(new EventActionItem(R.string.video_clip_button_3, shareEvent, "ShareButton"));
        items.add(new EventActionItem(R.string.video_clip_button, deleteEvent, "DeleteButton"));
        return items;
    }

    private boolean isLinkedEvent(@NonNull ActivityEvent event) {
        // An event counts as linked only when it names a parent, that parent was found, and the
        // parent is a lock activity or an open, close or stop activity.
        return event.getParentEventId() != null && relatedEvent != null &&
                (ActivityEventUtil.isLockActivity(relatedEvent)
                        || ActivityEventUtil.isOpenCloseOrStop(relatedEvent));
    }

    /**
     * Written by loadEvents and read by the row builders; they hold whatever the most recent load
     * found.
     */
    private ActivityEvent currentEvent;
    private ActivityEvent relatedEvent;

    private VideoClip loadEvents(VideoClip clip) throws Exception {
        currentEvent = activityEventStorage.findEvent(clip.getEventId());
        // The parent lookup runs only when the clip's own event was found; otherwise both fields
        // end up null.
        relatedEvent = currentEvent == null ? null
                : activityEventStorage.findEvent(currentEvent.getParentEventId());
        // The clip is returned only so the Single has a value; onEventsLoaded ignores it and uses
        // the clip captured in bind.
        return clip;
    }

    private boolean hasPieCamera() {
        String accessPointId = currentEvent.getAccessPointId();
        List<CameraDevice> cameras = accessPointUtils.getCameraDevicesById(accessPointId);
        for (CameraDevice camera: cameras) {
            // The vendor must match "PIE" exactly, including case; calling equals on the literal
            // also makes a null vendor simply not match.
            if ("PIE".equals(camera.getVendorName())) {
                return true;
            }
        }
        return false;
    }

    public void bind(VideoClip clip,
            Observable<VideoClipPlayerFragment.VideoPlaybackStatusMessage>
                    playbackStatusObservable) {
        // Lookup errors go to onLoadError and are only logged.
        Single.fromCallable(() -> loadEvents(clip))
                .compose(schedulerProvider.singleSchedulers())
                .subscribe(ref -> onEventsLoaded(clip, ref),
                        error -> onLoadError(error));

        // Every status message triggers a full rebuild of the rows.
        playbackStatusObservable.subscribe(status -> onPlaybackStatus(clip, status));
    }

    private void onEventsLoaded(VideoClip clip, @SuppressWarnings("unused") VideoClip ref)
            throws Exception {
        refreshItems(clip);
    }

    private static void onLoadError(Throwable error) throws Exception {
        LogUtils.error(logTag, "error building video clip model", error);
    }

    private void onPlaybackStatus(VideoClip clip,
                    @SuppressWarnings("unused")
                            VideoClipPlayerFragment.VideoPlaybackStatusMessage status)
            throws Exception {
        refreshItems(clip);
    }
}
