/*
 * Loads the data for a delivery details screen from an activity event id and reports progress as
 * messages on one stream. Loading fetches the root event, converts it, and emits a loading message
 * carrying the event, its package child and, when it qualifies, its parent. It then zips the
 * address map with the feedback rating into a DeliveryDetailsData and emits that as a
 * details-loaded message. Any failure on the chain, including a root event without a package
 * child, ends in one error message with no event. Callers must subscribe through getMessages
 * before loading, since the subject does not replay earlier messages.
 */
package com.amazon.cosmos.ui.deliveryDetails;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.networking.CommonConstants;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.subjects.PublishSubject;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DeliveryDetailsDataGetter {
    private static final String TAG = LogUtils.getTag(DeliveryDetailsDataGetter.class);

    private final ActivityEventRepository activityEventRepository;
    private final SchedulerProvider schedulerProvider;
    private final AddressRepository addressRepository;

    /**
     * A PublishSubject does not replay: a subscriber sees only messages emitted after it
     * subscribes. The loading, loaded and error paths all emit on this one subject.
     */
    private final PublishSubject<DeliveryDataGetterMessage> messageSubject = PublishSubject.create();
    private final ActivityCoralClient activityCoralClient;

    public DeliveryDetailsDataGetter(
            final ActivityEventRepository activityEventRepository,
            final SchedulerProvider schedulerProvider,
            final AddressRepository addressRepository,
            final ActivityCoralClient activityCoralClient
    ) {
        this.activityEventRepository = activityEventRepository;
        this.schedulerProvider = schedulerProvider;
        this.addressRepository = addressRepository;
        this.activityCoralClient = activityCoralClient;
    }

    private Observable<DeliveryDetailsData> fetchRootEventDetails(String eventId) {
        return activityEventRepository.fetchRootEvent(eventId)
                .flatMap(this::handleRootEventResponse);
    }

    /**
     * The loading message is built before it is emitted. If its constructor throws because no
     * package child exists, flatMap turns the exception into an error on the stream, so
     * onDetailsError runs and no loading message is sent.
     */
    private ObservableSource handleRootEventResponse(GetRootActivityEventByEventIdResponse getRootActivityEventByEventIdResponse) throws Exception {
        final ActivityEvent event = ActivityEvent.fromFrontendEvent(getRootActivityEventByEventIdResponse.getRootEvent());
        messageSubject.onNext(new DeliveryDataGetterMessage(TYPE_LOADING, event));
        return buildDeliveryDetails(event);
    }

    /**
     * zip pairs the address map with the rating. getFeedbackRating emits a single value, so at
     * most one DeliveryDetailsData results.
     */
    private Observable<DeliveryDetailsData> buildDeliveryDetails(ActivityEvent event) {
        return Observable.zip(
                fetchAddressInfo(),
                getFeedbackRating(event),
                DeliveryDetailsData::new);
    }

    /**
     * A failed address fetch does not fail the load: it is logged and replaced with an empty map,
     * so the details still arrive with no addresses.
     */
    private Observable<Map<String, AddressInfo>> fetchAddressInfo() {
        return addressRepository
                .getAddresses(CommonConstants.getLocalizedText(), false)
                .onErrorResumeNext(DeliveryDetailsDataGetter::onAddressFetchError)
                .map(DeliveryDetailsDataGetter::convertAddressInfo);
    }

    /**
     * Returns the rating of the first feedback child. Example: children [package, feedback rated
     * 4, feedback rated 2] give 4. With no feedback child the result is 0 and an info line is
     * logged.
     */
    private Observable<Integer> getFeedbackRating(final ActivityEvent activityEvent) {
        for (ActivityEvent childEvent : activityEvent.getChildEvents()) {
            if (ActivityEventUtil.isFeedback(childEvent)) {
                return Observable.just(ActivityEventUtil.getFeedbackRating(childEvent));
            }
        }

        LogUtils.logInfo(TAG, "No feedback event found for DeliveryDetails. EventId: " + activityEvent.getEventId());
        return Observable.just(0);
    }

    public Observable<DeliveryDataGetterMessage> getMessages() {
        return messageSubject.hide();
    }

    public void loadDeliveryDetails(String eventId) {
        requestDeliveryDetails(eventId);
    }

    private void requestDeliveryDetails(String eventId) {
        // An empty eventId throws straight to the caller instead of producing an error message.
        if (TextUtilsComppai.isEmpty(eventId)) {
            throw new IllegalStateException("eventId cannot be empty");
        }

        fetchRootEventDetails(eventId)
                .compose(schedulerProvider.observableSchedulers())
                .subscribe(this::onDetailsLoaded, this::onDetailsError);
    }

    private static Map<String, AddressInfo> convertAddressInfo(final Map<String, AddressInfoWithMetadata> map) throws Exception {
        return AddressInfoUtils.toAddressInfoMap(map);
    }

    private void onDetailsLoaded(final DeliveryDetailsData data) throws Exception {
        messageSubject.onNext(new DeliveryDataGetterMessage(data));
    }

    private static ObservableSource<Map<String, AddressInfoWithMetadata>> onAddressFetchError(Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Error encountered while fetching AddressInfo: " , throwable);
        return Observable.just(new HashMap<>());
    }

    /**
     * Every error on the chain lands here and becomes a TYPE_ERROR message with a null event, so
     * getEvents must not be called on that message.
     */
    private void onDetailsError(final Throwable throwable) throws Exception {
        LogUtils.logError(TAG, "Error encountered while getting delivery details: " , throwable);
        messageSubject.onNext(new DeliveryDataGetterMessage(TYPE_ERROR, null));
    }

    /*package*/ final static int TYPE_LOADING = 1;
    /*package*/ final static int TYPE_ERROR = 2;
    /*package*/ final static int TYPE_DETAILS_LOADED = 3;

    /**
     * Result of the zip: the address map from AddressInfoUtils and the feedback rating, which is 0
     * when no feedback child was found.
     */
    public static class DeliveryDetailsData {
        private final Map<String, AddressInfo> addressInfoMap;
        private final Integer rating;

        public DeliveryDetailsData(final Map<String, AddressInfo> addressInfoMap, Integer rating) {
            this.addressInfoMap = addressInfoMap;
            this.rating = rating;
        }

        public Map<String, AddressInfo> getAddressInfoMap() {
            return addressInfoMap;
        }
    }

    /**
     * A single message class covers all three stages, and the type decides which fields are set.
     * Loading messages carry the event, its package child and possibly a parent. Details-loaded
     * messages carry only data. Error messages carry nothing.
     */
    public static class DeliveryDataGetterMessage {

        private final int type;
        private ActivityEvent event;
        private DeliveryDetailsData data;
        private ActivityEvent packageEvent;
        private ActivityEvent parentEvent;

        /**
         * For TYPE_LOADING the event must be non-null. The parent is resolved before the package
         * is searched, so the parent warning can be logged even when the package search then
         * throws.
         */
        public DeliveryDataGetterMessage(final int type, final ActivityEvent event) {
            this.type = type;

            this.event = event;
            if (type == TYPE_LOADING) {
                resolveParentEvent();
                findPackageEvent();
            }
        }

        private void findPackageEvent() {
            packageEvent = ActivityEventUtil.findFirstOfType(event.getChildEvents(), ActivityEvent.EventType.EVENT_TYPE_PACKAGE);
            if (packageEvent == null) {
                throw new IllegalStateException("No package event found in delivery event");
            }
        }

        /**
         * The event is its own parent only when it has the access or package group type. Otherwise
         * parentEvent stays null and getParentEvent returns null.
         */
        private void resolveParentEvent() {
            if (ActivityEventUtil.hasEventType(event, ActivityEvent.EventType.EVENT_TYPE_ACCESS)
                    || ActivityEventUtil.hasEventType(event, ActivityEvent.EventType.EVENT_TYPE_PACKAGE_GROUP)) {
                parentEvent = event;
            } else {
                LogUtils.logWarning("Delivery details page without parent access or package group.");
            }
        }

        /**
         * Leaves event, packageEvent and parentEvent null, so only getData and getType are
         * meaningful on this message.
         */
        public DeliveryDataGetterMessage(final DeliveryDetailsData data) {
            this.type = TYPE_DETAILS_LOADED;
            this.data = data;
        }

        public ActivityEvent getParentEvent() {
            return parentEvent;
        }

        public List<ActivityEvent> getEvents() {
            return event.getChildEvents();
        }

        public DeliveryDetailsData getData() {
            return data;
        }

        public ActivityEvent getPackageEvent() {
            return packageEvent;
        }

        public int getType() {
            return type;
        }
    }
}
