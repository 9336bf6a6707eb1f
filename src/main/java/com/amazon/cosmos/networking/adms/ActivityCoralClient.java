/*
 * Reads activity events for an owner from the AFS client and deletes single events through the
 * ADMS client, converting frontend events into feed model events. The paging helpers all funnel
 * into fetchEventsPage and differ only in start timestamp, search key and direction. Each result
 * is a CoralEventsPage carrying the events plus the timestamp and event id to continue from.
 * Public methods wrap the blocking calls in RxJava types: the Completable and Single versions
 * defer the call until subscription, and the others go through RxUtils.fromCallable.
 */
package com.amazon.cosmos.networking.adms;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessfrontendservice.ActivityEvent;
import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.amazon.accessfrontendservice.GetRootActivityEventsResponse;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.utils.RxUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Client for fetching and removing activity events through the AFS and ADMS services.
 */
public class ActivityCoralClient {
    private AdmsClient admsClient;
    private final AfsClient afsClient;

    /**
     * Page of feed events along with the timestamp and event id to continue querying from.
     */
    public static class CoralEventsPage {
        /**
         * -1 marks that no continuation timestamp is known; it is set for a null response, a null
         * server timestamp and the upcoming-events page.
         */
        long nextQueryTimestamp;
        List<com.amazon.cosmos.feeds.model.ActivityEvent> activityEvents;
        /**
         * Null only from loadRootEventsPage; fetchEventsPage always stores a string, using "" when
         * absent, so a reader checking for the end of paging sees either form.
         */
        String eventId;

        /**
         * Lets fetchEventsPage fill the package-private fields one by one after reading the
         * response.
         */
        private  CoralEventsPage() {};

        public CoralEventsPage(long timestamp, @NonNull final List<com.amazon.cosmos.feeds.model.ActivityEvent> feeds, @Nullable final String nextEventId) {
            nextQueryTimestamp = timestamp;
            activityEvents = feeds;
            eventId = nextEventId;
        }

        @Nullable public String getEventId() { return eventId; }
        @NonNull public List<com.amazon.cosmos.feeds.model.ActivityEvent> getActivityEvents() {
            return activityEvents;
        }
        public long getNextQueryTimestamp() { return nextQueryTimestamp; }

    }

    public ActivityCoralClient(AdmsClient admsClient, AfsClient afsClient) {
        this.admsClient = admsClient;
        this.afsClient = afsClient;
    }

    /**
     * Builds the first page from upcoming events rather than the root-event query, so it has no
     * timestamp or event id to page from.
     */
    private CoralEventsPage loadRootEventsPage(@NonNull String ownerId) throws Exception {
        List<ActivityEvent> upcomingEvents = afsClient.getUpcomingActivityEvents(ownerId).getActivityEventList();
        return new CoralEventsPage(-1, toFeedEvents(upcomingEvents), null);
    }

    /**
     * Fetch events from AFS based on ownerId and time range
     */
    @NonNull
    CoralEventsPage fetchEventsPage(@NonNull String ownerId, int size, @Nullable String searchKey,
                                    long start, boolean isNewer, boolean readStateFilter) throws NativeException, CoralException {

        GetRootActivityEventsResponse response = afsClient.getRootActivityEvents(ownerId,
                start, size, searchKey, isNewer, readStateFilter);

        // A null response becomes an empty page rather than an error, so subscribers get a page
        // with no events, timestamp -1 and event id "".
        if (response == null) {
            return new CoralEventsPage(-1L, Collections.emptyList(), "");
        }

        final CoralEventsPage result = new CoralEventsPage        () ;
        final Long nextTimestamp = response.getNextQueryTimestamp();
        final String eventId = response.getEventId();

        // Server values are unboxed with defaults: a null timestamp becomes -1 and a null event id
        // becomes "", so the getters never return null for a page built here.
        result.nextQueryTimestamp = nextTimestamp != null ? nextTimestamp : -1;
        result.eventId = eventId != null ? eventId : "";
        result.activityEvents = toFeedEvents(response.getActivityEventList());

        return result;
    }

    /**
     * Converts frontend service activity events to feed model activity events
     */
    public List<com.amazon.cosmos.feeds.model.ActivityEvent> toFeedEvents(final List<com.amazon.accessfrontendservice.ActivityEvent> coralEvents) {
        // Always returns a new mutable list in the order of the input; a null input gives an empty
        // list instead of failing.
        final List<com.amazon.cosmos.feeds.model.ActivityEvent> feedEvents = new ArrayList<>();
        if (coralEvents == null) {
            return feedEvents;
        }

        for (final com.amazon.accessfrontendservice.ActivityEvent event : coralEvents) {
            feedEvents.add(com.amazon.cosmos.feeds.model.ActivityEvent.fromFrontendEvent(event));
        }
        return feedEvents;
    }

    private void removeEvent(String eventId) throws Exception {
        admsClient.deleteActivityEvent(eventId);
    }

    @NonNull
    private com.amazon.cosmos.feeds.model.ActivityEvent fetchRootEvent(@NonNull final String eventId) throws Exception  {
        // Returns only the root event of the AFS response, converted to the feed model.
        return com.amazon.cosmos.feeds.model.ActivityEvent.fromFrontendEvent(afsClient.getRootActivityEventByEventId(eventId).getRootEvent());
    }

    @NonNull private GetRootActivityEventByEventIdResponse fetchRootEventById(@NonNull final String eventId) throws Exception  {
        // Unlike fetchRootEvent, this calls getActivityEventByEventId and returns the raw response
        // without conversion.
        return afsClient.getActivityEventByEventId(eventId);
    }

    /**
     * Fetch the most recent page of events.
     */
    @NonNull private CoralEventsPage fetchLatestPage(@NonNull final String ownerId,
                                                     final int pageSize, final boolean includeRead) throws Exception {
        // Start 0, no search key and isNewer false ask for the newest events; includeRead is
        // passed as the read-state filter.
        return fetchEventsPage(ownerId, pageSize, null, 0, false, includeRead);
    }

    /**
     * Fetch a list of events newer than the specified start timestamp.
     */
    @NonNull private CoralEventsPage fetchNewerPage(@NonNull final String ownerId,
                                                    final int pageSize, @NonNull final String startKey, final long timestamp, final boolean includeRead) throws Exception {
        // Same query as fetchOlderPage except that isNewer is true; the event id is passed as the
        // search key to position the page.
        return fetchEventsPage(ownerId, pageSize, startKey, timestamp, true, includeRead);
    }

    /**
     * Fetch a list of events older than the specified start timestamp.
     */
    @NonNull private CoralEventsPage fetchOlderPage(@NonNull final String ownerId,
                                                    final int pageSize, @NonNull final String startKey, final long timestamp, final boolean includeRead) throws Exception {
        return fetchEventsPage(ownerId, pageSize, startKey, timestamp, false, includeRead);
    }

    /**
     * Removes a single feed event.
     */
    @NonNull public Completable removeEventAsync(@NonNull final String eventId) {
        // fromAction defers the ADMS delete until subscription, and an exception from it becomes
        // the Completable's error.
        return Completable.fromAction(() -> removeEvent(eventId));
    }


    /**
     * Retrieve the root event based on the current event.
     */
    @NonNull public Single<com.amazon.cosmos.feeds.model.ActivityEvent> fetchRootEventAsync(@NonNull final String eventId) {
        // Single.fromCallable runs the lookup on subscription and emits an error if the call
        // throws.
        return Single.fromCallable(() -> fetchRootEvent(eventId));
    }

    /**
     * Retrieve the root event based on the current event id.
     */
    @NonNull public Observable<GetRootActivityEventByEventIdResponse>
    fetchRootEventByIdAsync(@NonNull final String eventId) {
        return RxUtils.fromCallable(() -> fetchRootEventById(eventId));
    }

    /**
     * Retrieve the latest page of feed events.
     */
    @NonNull public Observable<CoralEventsPage> fetchLatestPageAsync(@NonNull final String ownerId,
                                                                     final int pagingThreshold, final boolean includeRead) {
        return RxUtils.fromCallable(() -> fetchLatestPage(ownerId, pagingThreshold, includeRead));
    }

    /**
     * Retrieves a page of feed events equal to or newer than the specified timestamp.
     */
    @NonNull public Observable<CoralEventsPage> fetchNewerPageAsync(@NonNull final String accessPointId,
                                                                    final int pagingThreshold, @NonNull final String eventId,
                                                                    final long startTimestamp, final boolean includeRead) {
        return RxUtils.fromCallable(() -> fetchNewerPage(accessPointId, pagingThreshold, eventId, startTimestamp, includeRead));
    }

    /**
     * Retrieves a page of feed events equal to or older than the specified timestamp.
     */
    @NonNull public Observable<CoralEventsPage> fetchOlderPageAsync(@NonNull final String accessPointId,
                                                                    final int pagingThreshold,
                                                                    @NonNull final String eventId, final long timestamp, final boolean includeRead) {
        return RxUtils.fromCallable(() -> fetchOlderPage(accessPointId, pagingThreshold, eventId, timestamp, includeRead));
    }

    /**
     * Fetch the first page of event.
     */
    public Observable<CoralEventsPage> fetchFirstPageAsync(@NonNull String ownerId) {
        // Wraps loadRootEventsPage, so this first page comes from upcoming events and has
        // timestamp -1.
        return RxUtils.fromCallable(() -> loadRootEventsPage(ownerId));
    }
}
