/*
 * Drives the delivery details screen. load subscribes to the data getter's messages on the main
 * thread and starts the fetch. handleDataMessage then stores the parent event, the selected
 * package event and the related events, and later the details data. refreshItems rebuilds the
 * shared listItems into title, summary, event rows, warnings, orders, rating and action buttons,
 * but only once both hasRating and detailsData are set. The video lookup and rating outcomes are
 * published through getMessages, and every subscription goes into one CompositeDisposable that
 * clearDisposables releases.
 */
package com.amazon.cosmos.ui.deliveryDetails.viewModels;

import android.view.View;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.R;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.extensions.ActivityEventExtensionsKt;
import com.amazon.cosmos.data.model.ServiceProviderFriendlyNamesKt;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.Vehicle;
import com.amazon.cosmos.events.OverlayEvent;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.DeliveryDetailsMessagingUtils;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.ui.common.views.listitems.OrderDetailsBaseItem;
import com.amazon.cosmos.ui.common.views.listitems.WarningTextListItem;
import com.amazon.cosmos.ui.common.views.widgets.NoUnderlineClickableSpan;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter;
import com.amazon.cosmos.ui.deliveryDetails.data.PlayStoreRatingRepository;
import com.amazon.cosmos.ui.help.events.GotoHelpEvent;
import com.amazon.cosmos.ui.help.model.HelpKey;
import com.amazon.cosmos.ui.oobe.models.DeliveryRatingsTypeItem;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.DateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.OrderGroupingUtil;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.TextUtilsComppai;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.videoclips.events.DeleteVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.DownloadVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.events.ShareVideoClipButtonEvent;
import com.amazon.cosmos.videoclips.model.VideoClip;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionItem;
import com.amazon.cosmos.videoclips.ui.adapters.EventActionListAdapter;

import io.reactivex.Observable;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.subjects.PublishSubject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.greenrobot.eventbus.EventBus;

/**
 * View model for the delivery details screen.
 */
public class DeliveryDetailsViewModel extends BaseObservable {

    private static final String TAG = LogUtils.createTag(DeliveryDetailsViewModel.class);
    /**
     * Message types sent here: 1 means a video event was found (payload is that event), 2 means no
     * video (payload is null), 3 means the rating succeeded and 4 means it failed. A
     * PublishSubject reaches only current subscribers, so a listener must subscribe before load.
     */
    private final PublishSubject<DeliveryDataMessage> messageSubject = PublishSubject.create();
    public final ObservableField<String> dateText = new ObservableField<String>("");
    public final ObservableField<EventActionListAdapter> adapter = new ObservableField<>();
    public final ObservableBoolean contentVisible = new ObservableBoolean(true);
    public final ObservableBoolean videoClipSelected = new ObservableBoolean(false);
    /**
     * Starts as LOADING, so the screen shows the loading overlay until showContent hides it.
     */
    public final ObservableField<OverlayEvent> overlayEvent =
            new ObservableField<OverlayEvent>(OverlayEvent.LOADING);
    /**
     * activityEvent is the parent event and selectedEvent the package event; getActiveEvent
     * prefers the selected one when present.
     */
    private ActivityEvent activityEvent = null;
    private ActivityEvent selectedEvent = null;
    /**
     * Null means it is not yet known whether a video clip applies, and while null refreshItems
     * builds nothing. It is set by publishLatestEvent when no video exists, or by showVideoClip.
     */
    private Boolean hasRating = null;
    private final CompositeDisposable disposables = new CompositeDisposable();

    private final DeliveryDetailsMessagingUtils messagingUtils;
    private final AccessPointUtils accessPointUtils;
    private final EventBus eventBus;
    private final PlayStoreRatingRepository ratingRepository;
    private final DeliveryDetailsDataGetter dataGetter;
    private final UIUtils uiUtils;
    private List<ActivityEvent> activityEvents;

    public final ArrayList<BaseListItem> listItems;
    private DeliveryDetailsDataGetter.DeliveryDetailsData detailsData;
    private VideoClip videoClip;
    private final AccountManager accountManager;
    private final OrderGroupingUtil orderGroupingUtil;
    private final AfsClient afsClient;
    /**
     * Seeded by load and compared with 5 before the store-rating prompt is posted.
     */
    private int ratingCount;
    private final SchedulerProvider schedulerProvider;
    private final ActivityEventRepository activityEventRepository;
    private boolean shouldPromptRating;

    public DeliveryDetailsViewModel(AccessPointUtils accessPointUtils, EventBus eventBus,
            DeliveryDetailsDataGetter dataGetter, SchedulerProvider schedulerProvider,
            MetricsHelper metricsHelper, DeliveryDetailsMessagingUtils messagingUtils, UIUtils uiUtils,
            PlayStoreRatingRepository ratingRepository, AccountManager accountManager,
            OrderGroupingUtil orderGroupingUtil, AfsClient afsClient,
            ActivityEventRepository activityEventRepository) {
        this.accessPointUtils = accessPointUtils;
        this.eventBus = eventBus;
        this.dataGetter = dataGetter;
        this.schedulerProvider = schedulerProvider;
        this.uiUtils = uiUtils;
        // This same list instance is handed to the adapter. refreshItems therefore changes it in
        // place and then calls refresh, and the list must never be replaced.
        this.listItems = new ArrayList<>(12);
        final EventActionListAdapter adapter =
                new EventActionListAdapter(eventBus, listItems, metricsHelper);
        this.adapter.set(adapter);
        this.messagingUtils = messagingUtils;
        this.ratingRepository = ratingRepository;
        this.accountManager = accountManager;
        this.orderGroupingUtil = orderGroupingUtil;
        this.afsClient = afsClient;
        this.activityEventRepository = activityEventRepository;
    }

    private void refreshItems() {
        // The list is cleared before the guards, so an early return leaves it empty without
        // calling adapter refresh.
        listItems.clear();

        if (hasRating == null) {
            return;
        }

        if (detailsData == null) {
            return;
        }

        // Key events are sorted in place, oldest first, by last-updated date, which requires the
        // list from getKeyEvents to be mutable.
        final List<ActivityEvent> keyEvents = ActivityEventUtil.getKeyEvents(activityEvents);
        keyEvents.sort((first, second) -> compareByTime(first, second));

        final ActivityEvent activeEvent = getActiveEvent();

        final String conclusiveReason = ActivityEventUtil.getConclusiveReason(activeEvent);

        final DeliveryDetailsSectionTitleItem sectionTitleItem =
                new DeliveryDetailsSectionTitleItem(getSectionTitleResId());
        listItems.add(sectionTitleItem);

        // The summary row draws a divider only when no event rows follow it.
        listItems.add(new DeliveryDetailsTextItem(buildDetailsText(conclusiveReason),
                keyEvents.isEmpty()));

        // The access point name is looked up once and passed as the name for every event row.
        final String accessPointId = activeEvent.getAccessPointId();
        final String accessPointName = accessPointUtils.getAccessPointName(accessPointId);
        for (int i = 0; i < keyEvents.size(); i++) {
            final ActivityEvent activityEvent = keyEvents.get(i);
            // Only the last row gets a divider. For example, with three key events the divider
            // flags are false, false, true.
            final DeliveryAccessEventTextItem eventItem =
                    new DeliveryAccessEventTextItem(accessPointName, eventBus, activityEvent,
                            uiUtils, i == keyEvents.size() - 1);
            listItems.add(eventItem);
        }

        // A garage or home delivery recorded without video adds a warning whose help link posts a
        // GotoHelpEvent about deliveries without a camera.
        if (ActivityEventUtil.isGarageDeliveryWithoutVideo(getActiveEvent()) ||
                ActivityEventUtil.isHomeDeliveryWithoutVideo(getActiveEvent())) {
            final WarningTextListItem item = new WarningTextListItem.Builder(uiUtils)
                    .setTextResources(R.string.delivery_details_no_video_dialog_title,
                            R.string.delivery_details_no_video_dialog_body_help,
                            new NoUnderlineClickableSpan() {
                                @Override
                                public void onClick(View widget) {
                                    eventBus.post(new GotoHelpEvent(HelpKey.IN_GARAGE_DELIVERY_WITHOUT_CAMERA));
                                }
                            }
                    ).build();
            listItems.add(item);
        }

        // Order groups are built from all events, not just the key events, and the last group
        // comes back expanded.
        final List<OrderDetailsBaseItem> groupedOrderDetails =
                groupOrderItems(activityEvents);

        if (!CollectionUtils.isNullOrEmptyCollection(groupedOrderDetails)) {
            listItems.addAll(groupedOrderDetails);
        }

        // Only show the rating item if the current account owns the event
        String currentAccountId = accountManager.getTrimmedCustomerId();
        boolean isCurrentCustomer = currentAccountId.equals(activeEvent.getEncryptedCustomerId());
        // The rating item also requires an unknown-type delivery that did not fail.
        if (ActivityEventExtensionsKt.isUnknownDelivery(activeEvent) && isCurrentCustomer &&
                !ActivityEventUtil.isDeliveryFailed(activeEvent)) {
            listItems.add(new DeliveryRatingsTypeItem(activeEvent, eventBus));
        }

        final GotoHelpEvent gotoHelpEvent =
                new GotoHelpEvent(HelpKey.CANTILEVER_DELIVERY_ISSUES_WORKFLOW_URL);
        // The delivery-issue help button is added in every complete rebuild.
        listItems
                .add(new EventActionItem(R.string.delivery_details_button_issue_with_delivery,
                        gotoHelpEvent, null));

        // Download, share and delete buttons appear, in that order, only while a video clip is
        // selected; each one carries the current videoClip.
        if (videoClipSelected.get()) {
            final DownloadVideoClipButtonEvent downloadVideoClipButtonEvent =
                    new DownloadVideoClipButtonEvent(videoClip);
            listItems.add(new EventActionItem(R.string.title_download, downloadVideoClipButtonEvent,
                    "DownloadButton"));

            final ShareVideoClipButtonEvent shareVideoClipButtonEvent =
                    new ShareVideoClipButtonEvent(videoClip);
            listItems.add(
                    new EventActionItem(R.string.clip_options_share_title, shareVideoClipButtonEvent,
                            "ShareButton"));

            final DeleteVideoClipButtonEvent deleteVideoClipButtonEvent =
                    new DeleteVideoClipButtonEvent(videoClip);
            listItems.add(new EventActionItem(R.string.title_delete, deleteVideoClipButtonEvent,
                    "DeleteButton"));
        }

        // The adapter is refreshed only after every add, so it sees the finished list at once.
        adapter.get().refresh();

        showContent();

        // Ask for a store rating once enough ratings were given and the prompt timer has run out.
        if (shouldPromptRating && ratingCount >= 5
                && ratingRepository.getPromptTimer() <= System.currentTimeMillis()) {
            // Example: with shouldPromptRating true, ratingCount 5 and a timer set by
            // postponeRating 91 days ago, this posts the event. After disableRating the timer is
            // Long.MAX_VALUE, so the check never passes.
            eventBus.post(new DisplayRateInAppStoreEvent());
        }
    }

    /**
     * Chooses the summary text by access point type. For RESIDENCE the order is: inside box, then
     * failed, then inside home or garage, and otherwise the failure message. For VEHICLE the order
     * is: failed, then inside car, and otherwise the vehicle message. Any other type is logged and
     * gives an empty string.
     */
    private CharSequence buildDetailsText(String conclusiveReason) {
        final ActivityEvent activeEvent = getActiveEvent();

        final String accessPointId = activeEvent.getAccessPointId();
        final String accessPointName = accessPointUtils.getAccessPointName(accessPointId);
        final String providerFirstName = ActivityEventUtil.getAgentFirstName(activeEvent);
        // addressInfo is null when the map has no entry for the event's address id; it is passed
        // on as is.
        final AddressInfo addressInfo = detailsData
                .getAddressInfoMap().get(activeEvent.getAddressId());
        final String deliveryMethod = ActivityEventUtil.getDeliveryMethod(activeEvent);
        // The package count is the number of distinct non-blank order ids among package events.
        // For example, order ids A, A and a blank one give 1, which also selects the plural form.
        final int numberOfPackages = countDistinctNames();
        final String quantityText =
                ResourceHelper.getQuantityString(R.plurals.delivery_details_quantity_generic,
                        numberOfPackages);

        if ("RESIDENCE".equals(activeEvent.getAccessPointType())) {
            if (ActivityEventUtil.isDeliveredInsideBox(activeEvent)) {
                return messagingUtils.buildTimedMessage(numberOfPackages, quantityText);
            } else if (ActivityEventUtil.isDeliveryFailed(activeEvent)) {
                return messagingUtils.buildDeliveryMessage(providerFirstName, numberOfPackages,
                        quantityText, accessPointName);
            } else if (ActivityEventUtil.isDeliveredInsideHome(activeEvent) ||
                    ActivityEventUtil.isDeliveredToGarage(activeEvent) ||
                    ActivityEventExtensionsKt.isInsideHomeDelivery(activeEvent)) {
                return messagingUtils.buildActivityMessage(activeEvent, providerFirstName,
                        numberOfPackages, quantityText);
            } else {
                return messagingUtils.buildDeliveryFailureMessage(accessPointId, providerFirstName,
                        numberOfPackages, quantityText, deliveryMethod, conclusiveReason);
            }
        } else if ("VEHICLE".equals(activeEvent.getAccessPointType())) {
            // The vehicle is looked up before branching but is used only by the final vehicle
            // message.
            final Vehicle vehicle = accessPointUtils.getFirstVehicleById(accessPointId);
            if (ActivityEventUtil.isDeliveryFailed(activeEvent)) {
                return messagingUtils.buildVehicleIssueMessage(activeEvent);
            } else if (ActivityEventUtil.isDeliveredInsideCar(activeEvent)) {
                return messagingUtils
                        .buildAddressMessage(providerFirstName, numberOfPackages, quantityText,
                                addressInfo);
            } else {
                return messagingUtils
                        .buildVehicleMessage(providerFirstName, numberOfPackages, quantityText,
                                vehicle, addressInfo, conclusiveReason);
            }
        }

        LogUtils.logMessage(TAG, "AccessPoint type unknown for Delivery Details.");
        return "";
    }

    /**
     * Uses a set so that several package events for one order id count once; events with blank ids
     * are skipped.
     */
    private int countDistinctNames() {
        final Set<String> distinctNames = new HashSet<>();
        for (ActivityEvent event : activityEvents) {
            if (ActivityEventUtil.isPackageEvent(event)) {
                final String name = ActivityEventUtil.getOrderId(event);
                if (!TextUtilsComppai.isBlank(name)) {
                    distinctNames.add(name);
                }
            }
        }

        return distinctNames.size();
    }

    /**
     * @return the correct string resource ID to use for the section title, based on the found
     * event and provider
     */
    private int getSectionTitleResId() {
        if (ActivityEventUtil.isDeliveryFailed(getActiveEvent())) {
            return R.string.delivery_details_title_missed_delivery_section;
        }

        Set<String> providersNames = ActivityEventUtil.getProviderNames(getActiveEvent());
        // Only a single-provider set picks a specific title. An empty set or several providers
        // fall through to the multiple-deliveries title.
        if (providersNames.size() == 1) {
            String providerName = providersNames.iterator().next();
            if (providerName.equals("AMAZON_FRESH") ||
                    providerName.equals("WHOLE_FOODS_MARKET")) {
                // The friendly-names map gives the title resource id for these two provider keys.
                return ServiceProviderFriendlyNamesKt.getServiceProviderFriendlyNames()
                        .get(providerName);
            } else if (providerName.equals("AMAZON_RETAIL")) {
                return R.string.delivered_by_title;
            }
        }

        return R.string.delivery_details_title_multiple_deliveries_section;
    }

    private void showContent() {
        // Hides the loading overlay after the list is built; contentVisible is set to false at the
        // same point.
        contentVisible.set(false);
        overlayEvent.set(OverlayEvent.HIDE);
    }

    /**
     * The payload sent on the message subject: messageType uses the codes listed at
     * messageSubject, and activityEvent may be null for type 2.
     */
    public static class DeliveryDataMessage {
        public final ActivityEvent activityEvent;
        public final int messageType;

        DeliveryDataMessage(final int messageType, final ActivityEvent activityEvent) {
            this.messageType = messageType;
            this.activityEvent = activityEvent;
        }
    }

    /**
     * Marker event posted on the EventBus when the store-rating prompt conditions in refreshItems
     * are met.
     */
    public static class DisplayRateInAppStoreEvent {

    }

    private void onRatingSuccess(final int ratingCount, final ActivityEvent activityEvent) {
        this.ratingCount = ratingCount;
        // Type 3 tells listeners the rating was saved, and carries the rated event.
        messageSubject.onNext(new DeliveryDataMessage(3, activityEvent));
    }

    private void onRatingError(final ActivityEvent activityEvent, final Throwable error) {
        LogUtils.logWithThrowable(TAG, "Failed to update rating", error);
        // Errors are logged and then reported as type 4; they are not rethrown.
        messageSubject.onNext(new DeliveryDataMessage(4, activityEvent));
    }

    private void publishLatestEvent() {
        final ActivityEvent activeEvent = getActiveEvent();

        if (!ActivityEventUtil.isDeliveryFailed(activeEvent)) {
            // Failed deliveries leave dateText unchanged, so it keeps its previous value (empty on
            // first load).
            dateText.set(DateTimeUtils.formatDayAndTime(activeEvent.getLastUpdatedDate()));
        }

        final ActivityEvent latestEventWithVideo = ActivityEventUtil.findVideoEvent(activeEvent);
        final boolean hasVideo = latestEventWithVideo != null;
        if (!hasVideo) {
            // With no video there is no clip to wait for, so hasRating is set here and a later
            // type-3 message can build the list.
            hasRating = true;
        }

        final int messageType = hasVideo ? 1 : 2;
        // The payload is the video event when one exists, else null alongside type 2.
        messageSubject.onNext(new DeliveryDataMessage(messageType, latestEventWithVideo));
    }

    /**
     * Handles the data messages published by the DeliveryDetailsDataGetter.
     */
    private void handleDataMessage(final DeliveryDetailsDataGetter.DeliveryDataGetterMessage message) {
        // Type 2 shows a working overlay, type 1 stores the events and publishes the video lookup,
        // and type 3 stores details data and rebuilds. Other types are ignored. Only type 3 and
        // showVideoClip call refreshItems, so if type 3 comes before type 1 the list stays empty
        // until showVideoClip runs.
        switch (message.getType()) {
            case 2:
                overlayEvent.set(new OverlayEvent(OverlayEvent.Action.SHOW_WORKING,
                        ResourceHelper.getString(R.string.loading)));
                break;
            case 1:
                activityEvent = message.getParentEvent();
                selectedEvent = message.getPackageEvent();
                activityEvents = message.getEvents();
                publishLatestEvent();
                break;
            case 3:
                detailsData = message.getData();
                refreshItems();
                break;
        }
    }

    /**
     * Submits a delivery rating to AFS, reloads the event from the repository and publishes the
     * outcome as a delivery data message.
     * @param activityEvent the rated activity event.
     * @param rating the rating to submit.
     */
    public void submitRating(final ActivityEvent activityEvent, final int rating) {
        // A null event returns here without publishing any message.
        if (activityEvent == null) {
            LogUtils.logMessage(TAG, "Activity event was null during rating");
            return;
        }

        final DeliveryDetailsViewModel model = this;
        // The rating is submitted first. After it completes, the event is fetched again with its
        // children, and its elements are ignored because only completion matters. The overlay is
        // shown on subscribe and hidden in doFinally, on both success and error.
        final Disposable rateDeliveryDisposable =
                afsClient.submitDeliveryFeedback(activityEvent.getEventId(),
                        activityEvent.getAccessPointType(), rating)
                        .andThen(activityEventRepository.getEventWithChildren(activityEvent.getEventId())
                                .ignoreElements())
                        .compose(schedulerProvider.completableSchedulers())
                        .doOnSubscribe(model::showLoadingOverlay)
                        .doFinally(model::hideLoadingOverlay)
                        .subscribe(() -> model.onRatingSuccess(rating, activityEvent),
                                throwable -> model.onRatingError(activityEvent, throwable));

        disposables.add(rateDeliveryDisposable);
    }

    public void showVideoClip(boolean hasVideoClip, VideoClip videoClip) {
        // A false flag still makes hasRating non-null, so the rebuild goes ahead, just without the
        // video buttons.
        this.hasRating = hasVideoClip;
        this.videoClipSelected.set(hasVideoClip);
        this.videoClip = videoClip;

        refreshItems();
    }

    public void clearDisposables() {
        // clear disposes every tracked subscription but leaves the composite usable, so load or
        // submitRating can add new ones afterward.
        disposables.clear();
    }

    /**
     * selectedEvent must be non-null here because its event id is read directly.
     */
    List<OrderDetailsBaseItem> groupOrderItems(List<ActivityEvent> activityEvents) {
        final List<OrderDetailsBaseItem> groupedOrderDetails =
                orderGroupingUtil.createDeliveryDetailsItems(activityEvents,
                        selectedEvent.getEventId());

        if (!groupedOrderDetails.isEmpty()) {
            // Only the last group is expanded; an empty result is returned as is.
            groupedOrderDetails.get(groupedOrderDetails.size() - 1).setExpanded(true);
        }

        return groupedOrderDetails;
    }

    public void load(final String activityId, boolean shouldPromptRating, int ratingCount) {
        this.ratingCount = ratingCount;
        this.shouldPromptRating = shouldPromptRating;

        final DeliveryDetailsViewModel model = this;
        // The subscription is made before loadDeliveryDetails is called, so the handler is in
        // place when the getter emits. Its disposable is added to the composite through the
        // onSubscribe callback.
        dataGetter.getMessages()
                .observeOn(schedulerProvider.mainThreadScheduler())
                .subscribe(message -> model.handleDataMessage(message),
                        throwable -> model.onDataError(throwable),
                        () -> model.onDataComplete(),
                        disposable -> model.addDisposable(disposable)
                );

        overlayEvent.set(OverlayEvent.LOADING);
        dataGetter.loadDeliveryDetails(activityId);
    }

    private void addDisposable(final Disposable disposable) {
        disposables.add(disposable);
    }

    private ActivityEvent getActiveEvent() {
        // Prefers the package event from the type-1 message and falls back to the parent event.
        return selectedEvent == null ? activityEvent : selectedEvent;
    }

    /**
     * The unused Disposable parameter makes this method fit doOnSubscribe's consumer signature.
     */
    private void showLoadingOverlay(final Disposable disposable) throws java.lang.Exception {
        overlayEvent.set(OverlayEvent.LOADING);
    }

    private void hideLoadingOverlay() throws java.lang.Exception {
        overlayEvent.set(OverlayEvent.HIDE);
    }

    private static int compareByTime(final ActivityEvent activityEvent1,
            final ActivityEvent activityEvent2) {
        // Orders events ascending by last-updated date.
        return activityEvent1.getLastUpdatedDate().compareTo(activityEvent2.getLastUpdatedDate());
    }

    private void onDataComplete() {

    }

    private void onDataError(final Throwable throwable) {
        LogUtils.logThrowable(TAG, throwable);
    }

    public void postponeRating() {
        // Time now + 90 days
        long timerEndTime = System.currentTimeMillis() + (1000L * 60 * 60 * 24 * 90);
        ratingRepository.setPromptTimer(timerEndTime);
    }

    public void disableRating() {
        // Push the prompt timer to the latest possible time
        long timerEndTime = Long.MAX_VALUE;
        ratingRepository.setPromptTimer(timerEndTime);
    }

    public Observable<DeliveryDataMessage> getMessages() {
        // hide() exposes only an Observable, so callers cannot cast it back and push messages into
        // the subject.
        return messageSubject.hide();
    }
}
