/*
 * Serves activity events for one access point at a time, choosing between the remote client and
 * the local store. fetchEvents goes through fetchPage, which reads the server when the store
 * reports stale and the cached rows otherwise, then drops events whose access point id differs
 * from the one requested. Server pages are saved before they are emitted. Paging state lives in
 * app storage as two bookmarks per access point, newest and oldest, each an event id plus a
 * timestamp. fetchNewerPage and fetchOlderPage continue from those bookmarks, and fetchFromServer
 * resets them. A per-access-point set of attended grocery providers is rebuilt from each non-empty
 * fetchLatestPage result.
 */
package com.amazon.cosmos.data;

import androidx.core.util.Pair;

import com.amazon.accessfrontendservice.GetRootActivityEventByEventIdResponse;
import com.amazon.cosmos.feeds.ActivityEventUtil;
import com.amazon.cosmos.feeds.model.ActivityEvent;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ActivityEventRepository {
    private final ActivityCoralClient coralClient;
    private final AppStorageAccessor appStorage;
    private final ActivityEventStorage eventStorage;

    /**
     * Maps an access point id to the provider names found in its last non-empty fetchLatestPage
     * result. An empty result removes the entry, and nothing else in this class fills it.
     */
    private final Map<String, Set<String>> attendedProviders = new HashMap<>();

    public ActivityEventRepository(final ActivityCoralClient activityClient, final AppStorageAccessor appStorage, final ActivityEventStorage eventStorage) {
        this.coralClient = activityClient;
        this.appStorage = appStorage;
        this.eventStorage = eventStorage;
    }

    public List<ActivityEvent> getEventsByType(String accessPointId, ActivityEvent.EventType eventType, int maxSize) {
        return eventStorage.getEventsByType(accessPointId, eventType, maxSize);
    }

    public Set<String> getServiceProviders(String accessPointId) {
        Set<String> serviceProviders = attendedProviders.get(accessPointId);
        // Returns a copy, so callers cannot change the cached set. An unknown access point gives
        // an empty set rather than null.
        return serviceProviders == null ? Collections.emptySet() : new HashSet<>(serviceProviders);
    }

    public Observable<ActivityEventsPage> fetchEvents(String accessPointId, boolean refresh) {
        // Filtering runs on whichever page fetchPage picked, so both cached and server pages lose
        // events for other access points. The hasMore flag is carried over unchanged even when
        // events are dropped.
        return fetchPage(accessPointId, refresh).flatMap(page -> filterPage(accessPointId, page));
    }

    Observable<ActivityEventsPage> fetchPage(String accessPointId, boolean refresh) {
        // Staleness comes from the store's single last-save time, not from this access point. A
        // save made for any access point therefore keeps every access point on the cache path for
        // the next two hours.
        if (eventStorage.isStale()) {
            return fetchFromServer(accessPointId, refresh);
        }
        return fetchFromCache(accessPointId);
    }

    public Observable<ActivityEventsPage> fetchFromServer(String accessPointId, boolean refresh) {
        // Asks for 25 events. doOnNext persists the page before it is wrapped and passed on, so a
        // subscriber only sees pages already stored, and a failure while storing becomes an error
        // on the stream.
        return coralClient.fetchLatestPageAsync(accessPointId, 25, refresh)
                .doOnNext(page -> storeNewestPage(accessPointId, page))
                .flatMap(ActivityEventRepository::wrapFetchedPage);
    }

    public Observable<ActivityEventsPage> fetchFromCache(String accessPointId) {
        return Observable.fromCallable(() -> loadCachedPage(accessPointId));
    }

    public Observable<ActivityEventsPage> fetchNewerPage(String accessPointId, boolean refresh) {
        Pair<String, Long> pair = readNewestBookmark(accessPointId);
        // readNewestBookmark yields a null id and -1 when nothing is stored. Either half missing
        // leaves no point to continue from, so a full server fetch runs instead. That fetch
        // rewrites the oldest bookmark and, for a non-empty page, the newest one.
        if (TextUtilsComppai.isEmpty(pair.first) || pair.second == -1) {
            return fetchFromServer(accessPointId, refresh);
        }

        return coralClient.fetchNewerPageAsync(accessPointId, 25, pair.first, pair.second, refresh)
                .doOnNext(page -> storeNewerPage(accessPointId, page))
                .flatMap(ActivityEventRepository::wrapNewerPage);
    }

    public Observable<ActivityEventsPage> fetchOlderPage(String accessPointId, boolean refresh) {
        // The oldest bookmark is read inside fromCallable at subscription time, so each call
        // continues from the bookmark that the previous older page stored.
        return Single.fromCallable(() -> readOldestBookmark(accessPointId))
                .flatMapObservable(pair -> coralClient.fetchOlderPageAsync(accessPointId, 25, pair.first, pair.second, refresh))
                .doOnNext(page -> storeOlderPage(accessPointId, page))
                .map(ActivityEventsPage::new);
    }

    public Completable clearEvents(String accessPointId) {
        // Local rows are removed only after the remote removal completes; if the client call
        // errors, the stored events stay.
        return coralClient.removeEventAsync(accessPointId).doOnComplete(() -> removeEvents(accessPointId));
    }

    public Single<ActivityEvent> getEvent(String eventId) {
        // Looks in the store first. A null from findCachedEvent leaves the Maybe empty, and only
        // then is the server's event saved and returned.
        return Maybe.fromCallable(() -> findCachedEvent(eventId)).switchIfEmpty(coralClient.fetchRootEventAsync(eventId).map(this::storeEvent));
    }

    public Observable<Pair<ActivityEvent, List<ActivityEvent>>> getEventWithChildren(String eventId) {
        // Only the root is handed to storeRootEvent, yet saveEvents walks each child list, so the
        // children are written too unless the root is marked deleted.
        return fetchRootEvent(eventId)
                .flatMap(ActivityEventRepository::toRootEventPair)
                .doOnNext(this::storeRootEvent);

    }

    public Observable<GetRootActivityEventByEventIdResponse> fetchRootEvent(String eventId) {
        return coralClient.fetchRootEventByIdAsync(eventId);
    }

    public Observable<ActivityEventsPage> fetchLatestPage(String accessPointId) {
        // Unlike fetchFromServer, this path saves events and rebuilds the provider set but leaves
        // both paging bookmarks untouched.
        return coralClient.fetchFirstPageAsync(accessPointId)
                .doOnNext(page -> cacheAndStoreEvents(accessPointId, page))
                .flatMap(ActivityEventRepository::wrapPage);
    }

    private void cacheAndStoreEvents(String accessPointId, ActivityCoralClient.CoralEventsPage page) throws Exception {
        // An empty page drops the provider set for this access point and skips the save, so the
        // store's update time is not refreshed.
        if (page.getActivityEvents().isEmpty()) {
            attendedProviders.remove(accessPointId);
            return;
        }
        cacheServiceProviders(accessPointId, page.getActivityEvents());
        eventStorage.saveEvents(page.getActivityEvents());
    }

    private ObservableSource<ActivityEventsPage> filterPage(String accessPointId, ActivityEventsPage page) throws Exception {
        // fromIterable, filter and toList keep the page's event order. An empty page still yields
        // one page, with an empty list.
        return Observable.fromIterable(page.getEvents())
                .filter(event -> matchesFilter(accessPointId, event))
                .toList()
                .flatMapObservable(events -> toFilteredPage(page, events));
    }

    private void removeEvents(String accessPointId) throws Exception {
        eventStorage.deleteEvent(accessPointId);
    }

    private ActivityEvent findCachedEvent(String eventId) throws Exception {
        return eventStorage.getEvent(eventId);
    }

    private ActivityEvent storeEvent(ActivityEvent activityEvent) throws Exception {
        eventStorage.saveEvents(Collections.singletonList(activityEvent));
        return activityEvent;
    }

    private void storeRootEvent(Pair<ActivityEvent, List<ActivityEvent>> pair) throws Exception {
        eventStorage.saveEvents(Collections.singletonList(pair.first));
    }

    private void storeOlderPage(String accessPointId, ActivityCoralClient.CoralEventsPage page) throws Exception {
        eventStorage.saveEvents(page.getActivityEvents());
        // The oldest bookmark is overwritten with the page's own id and timestamp every time,
        // including an empty id. For that page ActivityEventsPage reports hasMore as false.
        saveOldestBookmark(accessPointId, page.getEventId(), page.getNextQueryTimestamp());
    }

    private void storeNewerPage(String accessPointId, ActivityCoralClient.CoralEventsPage page) throws Exception {
        // An empty newer page changes nothing and keeps the current newest bookmark.
        if (page.getActivityEvents().isEmpty()) {
            return;
        }

        eventStorage.saveEvents(page.getActivityEvents());
        // This is read after the save, so the fallback values come from a store that already holds
        // this page.
        ActivityEventDao.NewestBookmark bookmark = eventStorage.getNewestBookmark(accessPointId);
        // Each half of the page's cursor replaces the stored one only when present. For example, a
        // page with an empty event id and timestamp 1500 keeps the stored event id and saves 1500.
        // A timestamp of -1 keeps the stored timestamp.
        saveNewestBookmark(accessPointId,
                TextUtilsComppai.isEmpty(page.getEventId()) ? bookmark.eventId : page.getEventId(),
                page.getNextQueryTimestamp() == -1 ? bookmark.timestamp.getTime() : page.getNextQueryTimestamp()
        );
    }

    private void storeNewestPage(String accessPointId, ActivityCoralClient.CoralEventsPage page) throws Exception {
        // Rows the DAO groups under this access point are deleted first, so the list that
        // loadEvents later returns starts from this page instead of growing on it.
        eventStorage.clearPending(accessPointId);
        List<ActivityEvent> events = page.getActivityEvents();
        eventStorage.saveEvents(events);
        saveOldestBookmark(accessPointId, page.getEventId(), page.getNextQueryTimestamp());

        // With no events there is nothing new for the DAO's newest bookmark to describe, so the
        // previous newest bookmark is left as is.
        if (!events.isEmpty()) {
            ActivityEventDao.NewestBookmark bookmark = eventStorage.getNewestBookmark(accessPointId);
            saveNewestBookmark(accessPointId, bookmark.eventId, bookmark.timestamp.getTime());
        }
    }

    private ActivityEventsPage loadCachedPage(String accessPointId) throws Exception {
        List<ActivityEvent> eventList = eventStorage.loadEvents(accessPointId);
        // The store also holds the upcoming events that fetchLatestPage saved; like the server's
        // pages, a cached page holds only the events created by now.
        eventList.removeIf(event -> event.getCreatedDate().getTime() > System.currentTimeMillis());
        // The cached page reuses the oldest bookmark, so its hasMore is true whenever an
        // older-page cursor is stored. Older paging then continues from the same point as after a
        // server fetch.
        Pair<String, Long> pair = readOldestBookmark(accessPointId);
        ActivityCoralClient.CoralEventsPage cached = new ActivityCoralClient.CoralEventsPage(pair.second, eventList, pair.first);
        return new ActivityEventsPage(cached);
    }

    private void saveNewestBookmark(String accessPointId, String eventId, Long timestamp) {
        // Keys are the access point id plus a suffix, so each access point has its own pair. The
        // read methods use the same keys, with null and -1 as the defaults for a missing entry.
        appStorage.putString(accessPointId + "_newest_eventId", eventId);
        appStorage.putLong(accessPointId + "_newest_nextQueryTimestamp", timestamp);
    }

    private void saveOldestBookmark(String accessPointId, String eventId, Long timestamp) {
        appStorage.putString(accessPointId + "_oldest_eventId", eventId);
        appStorage.putLong(accessPointId + "_oldest_nextQueryTimestamp", timestamp);
    }

    private void cacheServiceProviders(String accessPointId, List<ActivityEvent> eventList) {
        Set<String> providers = new HashSet<>();
        for (ActivityEvent event : eventList) {
            String eventType = ActivityEventUtil.getIntendedFallbackType(event);
            // Only grocery deliveries whose intended fallback type is ATTENDED count, and blank
            // provider names are skipped.
            if (ActivityEventUtil.isGroceryDelivery(event) && "ATTENDED".equals(eventType)) {
                String provider = event.getAttributesMap().get("SERVICE_PROVIDER_NAME");
                if (!TextUtilsComppai.isBlank(provider)) {
                    providers.add(provider);
                }
            }
        }
        // The new set replaces the earlier one for this access point instead of merging with it.
        attendedProviders.put(accessPointId, providers);
    }

    private Pair<String, Long> readNewestBookmark(String accessPointId) {
        String eventId = appStorage.getString(accessPointId + "_newest_eventId", null);
        long timestamp = appStorage.getLong(accessPointId + "_newest_nextQueryTimestamp", -1L);
        return new Pair<>(eventId, timestamp);
    }

    private Pair<String, Long> readOldestBookmark(String accessPointId) {
        String eventId = appStorage.getString(accessPointId + "_oldest_eventId", null);
        long timestamp = appStorage.getLong(accessPointId + "_oldest_nextQueryTimestamp", -1L);
        return new Pair<>(eventId, timestamp);
    }


    private static ObservableSource<Pair<ActivityEvent, List<ActivityEvent>>> toRootEventPair(GetRootActivityEventByEventIdResponse resp) throws Exception {
        ActivityEvent rootEvent = ActivityEvent.fromFrontendEvent(resp.getRootEvent());
        // The second element of the pair is the child list that fromFrontendEvent attached to the
        // converted root.
        return Observable.just(new Pair<>(rootEvent, rootEvent.getChildEvents()));
    }

    private static ObservableSource<ActivityEventsPage> toFilteredPage(ActivityEventsPage page, List<ActivityEvent> events) throws Exception {
        // The filtered list keeps the original page's hasMore.
        return Observable.just(new ActivityEventsPage(events, page.hasMore));
    }

    private static ObservableSource<ActivityEventsPage> wrapPage(ActivityCoralClient.CoralEventsPage page) throws Exception {
        return Observable.just(new ActivityEventsPage(page));
    }

    private boolean matchesFilter(String accessPointId, ActivityEvent event) throws Exception {
        return matchesProvider(event, accessPointId);
    }

    private static ObservableSource<ActivityEventsPage> wrapFetchedPage(ActivityCoralClient.CoralEventsPage page) throws Exception {
        return Observable.just(new ActivityEventsPage(page));
    }

    private static ObservableSource<ActivityEventsPage> wrapNewerPage(ActivityCoralClient.CoralEventsPage page) throws Exception {
        return Observable.just(new ActivityEventsPage(page));
    }

    private boolean matchesProvider(ActivityEvent activityEvent, String accessPointId) {
        // An empty requested id matches nothing. Otherwise the event's access point id must equal
        // the requested one.
        return !TextUtilsComppai.isEmpty(accessPointId) && TextUtilsComppai.contentEquals(activityEvent.getAccessPointId(), accessPointId);
    }

    public static class ActivityEventsPage {
        private List<ActivityEvent> events;
        private boolean hasMore;

        public ActivityEventsPage(ActivityCoralClient.CoralEventsPage coralEventsPage) {
            this.events = coralEventsPage.getActivityEvents();
            // A non-empty event id on the server page marks that more pages follow; an empty one
            // marks the end.
            this.hasMore = !TextUtilsComppai.isEmpty(coralEventsPage.getEventId());
        }

        public ActivityEventsPage(List<ActivityEvent> events, boolean hasMore) {
            this.events = events;
            this.hasMore = hasMore;
        }

        public List<ActivityEvent> getEvents() {
            return events;
        }

        public boolean isHasMore() {
            return hasMore;
        }
    }
}
