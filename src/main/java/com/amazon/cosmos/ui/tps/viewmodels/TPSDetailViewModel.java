/*
 * Drives the detail screen for one service event. It turns the event and its child clip events
 * from TPSDataGetter into row items bound through one adapter. It reports user actions as Message
 * objects on its own relay. The flow is loadEvent, then a STATUS_OK message from the getter, then
 * bindEvent, which builds every row once and hides the loading overlay. Clip rows start collapsed
 * to the first and last clip plus a toggle row. insertVideoClips and collapseVideoClips then edit
 * the shared items list in place and tell the adapter which positions changed.
 */
package com.amazon.cosmos.ui.tps.viewmodels;

import android.text.TextUtils;
import android.webkit.URLUtil;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import com.amazon.cosmos.R;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.ui.common.views.adapters.BaseListItemAdapter;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.ImageOnlyItem;
import com.amazon.cosmos.ui.common.views.listitems.MediumSecondaryListItem;
import com.amazon.cosmos.ui.common.views.listitems.TPSVideoClipListItem;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsSectionTitleItem;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.settings.viewModels.SettingsItemNormalViewModel;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.jakewharton.rxrelay2.PublishRelay;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;

import java.util.ArrayList;
import java.util.List;

/**
 * View model for TPS Details screen
 */

public class TPSDetailViewModel extends BaseObservable {

    /**
     * Number of clips shown while collapsed, the first and the last. With more sorted clips than
     * this, a toggle row is added, and its count is the clip total minus this value.
     */
    private static final int FIRST_FEW_CLIP_COUNT = 2;
    public final ObservableField<String> title = new ObservableField<>("");
    public final ObservableField<BaseListItemAdapter<BaseListItem>> adapter;
    /**
     * Backing list of the adapter. Rows are edited here in place, so every change must be followed
     * by a matching adapter notification or refresh.
     */
    public final ArrayList<BaseListItem> items = new ArrayList<>();
    /**
     * Starts as LOADING and is set to HIDE only at the end of bindEvent.
     */
    public final ObservableField<OverlayEvent> overlayState = new ObservableField<>(OverlayEvent.LOADING);

    private final TPSDataGetter dataGetter;
    private final ServiceEventUtil serviceEventUtil;
    private final DneUtils dneUtils;
    private final UIUtils uiUtils;

    private CompositeDisposable disposables = new CompositeDisposable();
    /**
     * Output stream for UI actions; the consumer tells messages apart by Message.getType.
     */
    private final PublishRelay<Message> messageRelay = PublishRelay.create();

    private ActivityEvent currentEvent;

    private List<ActivityEvent> currentEvents;

    private AccessPointUtils accessPointUtils;

    public TPSDetailViewModel(final TPSDataGetter dataGetter,
                              final ServiceEventUtil serviceEventUtil,
                              final DneUtils dneUtils,
                              final UIUtils uiUtils,
                              final AccessPointUtils accessPointUtils) {
        this.dataGetter = dataGetter;
        this.serviceEventUtil = serviceEventUtil;
        this.dneUtils = dneUtils;
        this.uiUtils = uiUtils;
        this.adapter = new ObservableField<>(new BaseListItemAdapter<>(items));
        this.accessPointUtils = accessPointUtils;
        // Subscribes before any load starts, so the getter's publish relay reaches this model.
        // clearSubscriptions ends this subscription.
        disposables.add(dataGetter.getMessages().subscribe(this::onDataMessage));
    }

    /**
     * Appends rows in display order: logo, description, professional, then the optional subtitle,
     * scheduled-status and header rows. Clip rows come next, then live view while the service is
     * in progress, then the help, call and optional order-link rows. Rows are only appended, so
     * positions recorded while adding clips remain valid.
     */
    private void bindEvent(final ActivityEvent event, final List<ActivityEvent> childEvents) {
        title.set(serviceEventUtil.getStatusTitle(event));

        items.add(new ImageOnlyItem(serviceEventUtil.getDetailsLogoUrl(event)));
        items.add(new DeliveryDetailsSectionTitleItem(serviceEventUtil.getServiceDescription(event)));
        items.add(new MediumSecondaryListItem(serviceEventUtil.getProfessionalTitle(event), uiUtils));

        // Expired events get no subtitle row. Recurring events append a localized text to the
        // subtitle and show the recurring icon.
        if (!serviceEventUtil.isServiceExpired(event)) {
            final String eventSubtitle = serviceEventUtil.getEventSubtitle(event);

            if (serviceEventUtil.isRecurring(event)) {
                final CharSequence recurringMessage = TextUtils.concat(eventSubtitle,
                        " ",
                        ResourceHelper.getString(R.string.tps_detail_text));
                items.add(new MediumSecondaryListItem(recurringMessage, uiUtils, R.drawable.ic_recurring));
            } else {
                items.add(new MediumSecondaryListItem(eventSubtitle, uiUtils));
            }
        }

        if (serviceEventUtil.isServiceScheduled(event)) {
            items.add(new MediumSecondaryListItem(serviceEventUtil.getFallbackStatus(event), uiUtils));
        }

        if (serviceEventUtil.hasDetails(event)) {
            items.add(new MediumSecondaryListItem(serviceEventUtil.getHeaderText(event), uiUtils));
        }

        // Runs before the live view and action rows are added, because the expand and collapse
        // logic needs the clip rows and their toggle row to sit next to each other.
        addClipItems(childEvents);

        if (serviceEventUtil.isServiceInProgress(event)) {
            addLiveViewItem(event, childEvents);
        }

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitle(ResourceHelper.getString(R.string.tps_detail_title))
                .setSummaryRes(R.string.tps_detail_summary)
                .setShowsArrow(true)
                .setClickListener(this::onHelpClicked)
                .setHighlighted(true)
                .build());

        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitle(ResourceHelper.getFormattedString(R.string.tps_detail_title_2,
                        serviceEventUtil.getProviderName(event)))
                .setSummaryRes(R.string.tps_detail_summary_2)
                .setShowsArrow(true)
                .setClickListener((li) -> onCallClicked(event, li))
                .setHighlighted(true)
                .build());

        final String orderUrl = serviceEventUtil.getOrderUrl(event);

        // The order-link row is added only when the URL passes URLUtil's validity check. A null or
        // malformed URL skips the row.
        if (URLUtil.isValidUrl(orderUrl)) {
            items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitle(ResourceHelper.getFormattedString(R.string.tps_detail_title_3,
                            serviceEventUtil.getProviderName(event)))
                    .setShowsArrow(true)
                    .setClickListener((li) -> onWebLinkClicked(orderUrl, li))
                    .setHighlighted(true)
                    .build());
        }

        // One refresh covers all rows appended above.
        adapter.get().refresh();
        overlayState.set(OverlayEvent.HIDE);
    }

    /**
     * Expands the clip group. index is where the last-clip row sits while collapsed. Sorted events
     * 1..n-2, the middle clips, are inserted there in order. This pushes the last clip to
     * index+n-2 and the toggle to index+n-1, and the toggle is then replaced by a collapse row.
     * Example: n=5 and index=4 put events 1, 2, 3 at 4, 5, 6, the last clip at 7 and the new
     * toggle at 8.
     */
    private void insertVideoClips(final int index, final List<ActivityEvent> events) {

        // With two or fewer clips no toggle row exists, so there is nothing to expand.
        if (events.size() > FIRST_FEW_CLIP_COUNT) {

            for (int offset = 1; offset < events.size() - 1; offset++) {
                final ActivityEvent clipEvent = events.get(offset);
                items.add(index + offset - 1,
                        new TPSVideoClipListItem.Builder(accessPointUtils)
                                .setClickable(true)
                                .setTitle(serviceEventUtil.getStatusTitle(clipEvent))
                                .setTimestamp(serviceEventUtil.getVideoDuration(clipEvent))
                                .setActivityEvent(clipEvent)
                                .setClickListener((li) -> onExpandedClipClicked(clipEvent, li))
                                .setPlayable(false)
                                .build());
            }

            // This is the old toggle row's position after the n-2 insertions.
            items.remove(events.size() + index - 1);

            items.add(events.size() + index - 1,
                    new SettingsItemNormalViewModel.Builder()
                            .setTitle(ResourceHelper.getFormattedString(R.string.tps_detail_title_4, events.size() - FIRST_FEW_CLIP_COUNT))
                            .setMaxLines(3)
                            .setShowsArrow(true)
                            .setClickListener((li) -> onCollapseClicked(events, li))
                            .setHighlighted(true)
                            .build());

            // Reports the n-2 inserted rows first, then the replaced toggle row as changed.
            adapter.get().notifyItemRangeInserted(index, events.size() - FIRST_FEW_CLIP_COUNT);
            adapter.get().notifyItemChanged(index + events.size() - 1);
        }
    }

    /**
     * Collapses the clip group by scanning items for rows of the clip view type. The first such
     * row is kept as startIdx. Each later one that is followed by another clip row is removed. The
     * one followed by a non-clip row becomes endIdx, the last clip. The row after it, the collapse
     * toggle, is replaced by an expand row that reinserts clips at startIdx+1.
     */
    private void collapseVideoClips(final List<ActivityEvent> events) {

        if (events.size() > FIRST_FEW_CLIP_COUNT) {
            int startIdx = -1;
            int endIdx = -1;
            int removed = 0;
            for (int offset = 0; offset < items.size(); offset++) {
                // 66 is the view type of the video clip rows
                if (items.get(offset).getViewType() == 66) {
                    if (startIdx == -1) {
                        // Found the first index.
                        startIdx = offset;
                    } else {
                        if (items.get(offset + 1).getViewType() == 66) {
                            items.remove(offset);
                            removed++;
                            // Steps back so that the row shifted into this position is checked
                            // again after the loop increment.
                            offset--;
                        } else {
                            // endIdx is measured after the removals. With the first clip at 3 and
                            // three middle clips removed, endIdx is 4 and the toggle is at 5.
                            endIdx = offset;
                            break;
                        }
                    }
                }
            }

            // Nothing changes unless both a first and a last clip row were found.
            if (startIdx != -1 && endIdx != -1) {
                final int idx = startIdx + 1;
                items.remove(endIdx + 1);
                items.add(endIdx + 1,
                        new SettingsItemNormalViewModel.Builder()
                                .setTitle(ResourceHelper.getFormattedString(R.string.tps_detail_title_5, events.size() - FIRST_FEW_CLIP_COUNT))
                                .setMaxLines(3)
                                .setShowsArrow(true)
                                .setClickListener((li) -> onExpandClicked(idx, events, li))
                                .setHighlighted(true)
                                .build());

                // The removed rows started right after the first clip, at idx.
                adapter.get().notifyItemRangeRemoved(idx, removed);
                adapter.get().notifyItemChanged(endIdx + 1);
            }
        }
    }

    private void addLiveViewItem(final ActivityEvent event, final List<ActivityEvent> events) {
        items.add(new SettingsItemNormalViewModel.Builder()
                .setTitle(ResourceHelper.getString(R.string.tps_detail_title_6))
                .setShowsArrow(true)
                .setClickListener((li) -> onLiveViewClicked(event, li))
                .setHighlighted(true)
                .build());
    }

    /**
     * The parameter shadows the items field, so the row list is reached as this.items. Clips are
     * sorted by ServiceEventUtil. The first clip is always shown, and the last is shown when there
     * are two or more. A toggle row follows when there are more than FIRST_FEW_CLIP_COUNT.
     */
    private void addClipItems(final List<ActivityEvent> items) {
        if (items.isEmpty()) {
            return;
        }

        // The sorted list is checked for empty as well before its first element is read.
        final List<ActivityEvent> events = serviceEventUtil.getSortedEvents(items);

        if (events.isEmpty()) {
            return;
        }

        final ActivityEvent firstEvent = events.get(0);

        this.items.add(new TPSVideoClipListItem.Builder(accessPointUtils)
                .setClickable(true)
                .setTitle(serviceEventUtil.getStatusTitle(firstEvent))
                .setTimestamp(serviceEventUtil.getVideoDuration(firstEvent))
                .setActivityEvent(firstEvent)
                .setClickListener((li) -> onFirstClipClicked(firstEvent, li))
                .setPlayable(false)
                .build());

        // Taken after the first clip is added, so it is the position of the last-clip row and
        // where expansion inserts the middle clips.
        final int clipStartIdx = this.items.size();

        if (events.size() > 1) {
            //  Add a second item (start from the end)
            final ActivityEvent lastEvent = events.get(events.size() - 1);
            this.items.add(new TPSVideoClipListItem.Builder(accessPointUtils)
                    .setClickable(true)
                    .setTitle(serviceEventUtil.getStatusTitle(lastEvent))
                    .setTimestamp(serviceEventUtil.getVideoDuration(lastEvent))
                    .setActivityEvent(lastEvent)
                    .setClickListener((li) -> onLastClipClicked(lastEvent, li))
                    .setPlayable(false)
                    .build());
        }

        if (events.size() > FIRST_FEW_CLIP_COUNT) {
            this.items.add(new SettingsItemNormalViewModel.Builder()
                    .setTitle(ResourceHelper.getFormattedString(R.string.tps_detail_title_5, events.size() - FIRST_FEW_CLIP_COUNT))
                    .setShowsArrow(true)
                    .setClickListener((li) -> onShowMoreClicked(clipStartIdx, events, li))
                    .setHighlighted(true)
                    .build());
        }

    }

    /**
     * On STATUS_OK the event and children are stored, the rows are built and the sorted clips are
     * published. STATUS_ERR changes nothing, so the overlay keeps its current state. Any other
     * status throws.
     */
    private void onDataMessage(final TPSDataGetter.TPSDataGetterMessage message) {
        switch (message.getStatus()) {
            case TPSDataGetter.TPSDataGetterMessage.STATUS_OK:
                currentEvent = message.getEvent();
                currentEvents = message.getEvents();
                bindEvent(currentEvent, currentEvents);
                messageRelay.accept(new NotifyVideoClipsLoaded(currentEvents));
                break;
            case TPSDataGetter.TPSDataGetterMessage.STATUS_ERR:
                //TODO - Handle error
                break;
            default:
                throw new IllegalStateException("Undefined TPSDataGetter status");
        }
    }

    private void onFirstClipClicked(final ActivityEvent activityEvent, final BaseListItem item) {
        messageRelay.accept(new VideoClipDetailsMessage(VideoClip.fromActivityEvent(activityEvent)));
    }

    private void onLastClipClicked(final ActivityEvent activityEvent, final BaseListItem item) {
        messageRelay.accept(new VideoClipDetailsMessage(VideoClip.fromActivityEvent(activityEvent)));
    }

    private void onExpandedClipClicked(final ActivityEvent activityEvent, final BaseListItem item) {
        messageRelay.accept(new VideoClipDetailsMessage(VideoClip.fromActivityEvent(activityEvent)));
    }

    private void onLiveViewClicked(final ActivityEvent activityEvent, final BaseListItem item) {
        messageRelay.accept(new GoToLiveViewMessage(activityEvent.getAccessPointId()));
    }

    /**
     * index is the clipStartIdx captured when this toggle row was built.
     */
    private void onShowMoreClicked(final int index, final List<ActivityEvent> events, final BaseListItem item) {
        insertVideoClips(index, events);
    }

    private void onHelpClicked(final BaseListItem item) {
        messageRelay.accept(new GotoHelpMessage(HelpKey.CANTILEVER_CUSTOMER_SERVICE));
    }

    private void onCallClicked(final ActivityEvent activityEvent, final BaseListItem item) {
        messageRelay.accept(new GotoPhoneCallMessage(serviceEventUtil.getProviderContactInfo(activityEvent)));
    }

    private void onWebLinkClicked(final String link, final BaseListItem item) {
        messageRelay.accept(new GoToWebLinkMessage(link));
    }

    private void onCollapseClicked(final List<ActivityEvent> events, final BaseListItem item) {
        collapseVideoClips(events);
    }

    private void onExpandClicked(final int index, final List<ActivityEvent> events, final BaseListItem item) {
        insertVideoClips(index, events);
    }

    public Observable<Message> getMessages() {
        return messageRelay.hide();
    }

    /**
     * Each subclass passes a fixed type code: clip details 0, live view 1, help 2, phone call 3,
     * web link 4, clips loaded 5.
     */
    public abstract static class Message {
        private final int type;

        public Message(final int type) {
            this.type = type;
        }

        public final int getType() {
            return this.type;
        }
    }

    /**
     * An inner rather than static class, because it sorts the children with the enclosing model's
     * serviceEventUtil, giving the same order as the clip rows.
     */
    public class NotifyVideoClipsLoaded extends Message {
        public final List<VideoClip> clips = new ArrayList<>();

        private NotifyVideoClipsLoaded(final List<ActivityEvent> children) {
            super(5);

            for (final ActivityEvent activeEvent : serviceEventUtil.getSortedEvents(children)) {
                this.clips.add(VideoClip.fromActivityEvent(activeEvent));
            }
        }
    }

    public static class VideoClipDetailsMessage extends Message {
        public final String clipId;

        private VideoClipDetailsMessage(final VideoClip clip) {
            super(0);
            clipId = clip.getUniqueKey();
        }
    }

    public class GotoPhoneCallMessage extends Message {
        public final String phoneNumber;

        private GotoPhoneCallMessage(final String phoneNumber) {
            super(3);
            this.phoneNumber = phoneNumber;
        }
    }

    public static class GotoHelpMessage extends Message {
        public final HelpKey helpKey;

        private GotoHelpMessage(final HelpKey helpKey) {
            super(2);
            this.helpKey = helpKey;
        }
    }

    public static class GoToLiveViewMessage extends Message {
        public final String eventId;

        /**
         * The access point id is stored in the field named eventId.
         */
        private GoToLiveViewMessage(final String accessPointId) {
            super(1);
            this.eventId = accessPointId;
        }
    }

    public static class GoToWebLinkMessage extends Message {
        public final String url;

        private GoToWebLinkMessage(final String url) {
            super(4);
            this.url = url;
        }
    }

    /**
     * Delegates to the getter, which throws on an empty id. Results arrive later through
     * onDataMessage.
     */
    public void loadEvent(final String eventId) {
        dataGetter.fetchDetails(eventId);
    }

    /**
     * clear() disposes the getter subscription but leaves the container able to accept new ones.
     */
    public void clearSubscriptions() {
        disposables.clear();
    }
}
