package com.amazon.cosmos.feeds.model;

import com.amazon.clouddrive.utils.Optional;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.ActivityEventRepository.ActivityEventsPage;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.DeliveryOnlyFilteringStorage;

import io.reactivex.Observable;

import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is used to load activity events.
 */
public class ActivityListLoader {

    /**
     * Fields are protected so subclasses can build their own load streams; only
     * zombieAddressFetcher stays private.
     */
    protected final AdmsClient admsClient;
    protected final ActivityEventRepository activityEventRepository;
    protected final AddressRepository addressRepository;
    protected final AccessPointUtils accessPointUtils;
    protected final String addressId;
    private final ZombieAddressFetcher zombieAddressFetcher;
    protected final DeliveryOnlyFilteringStorage deliveryOnlyFilteringStorage;
    /**
     * Constructs an ActivityListLoader object
     * @param admsClient The ADMS client
     * @param activityEventRepository The activity event repository
     * @param addressId The ID of the address to load events for
     * @param zombieAddressFetcher Utility to fetch zombie addresses
     */
    public ActivityListLoader(final AdmsClient admsClient,
                              final ActivityEventRepository activityEventRepository,
                              final AddressRepository addressRepository,
                              final AccessPointUtils accessPointUtils,
                              final String addressId,
                              final ZombieAddressFetcher zombieAddressFetcher,
        final DeliveryOnlyFilteringStorage deliveryOnlyFilteringStorage) {
        this.admsClient = admsClient;
        this.activityEventRepository = activityEventRepository;
        this.addressRepository = addressRepository;
        this.accessPointUtils = accessPointUtils;
        this.addressId = addressId;
        this.zombieAddressFetcher = zombieAddressFetcher;
        this.deliveryOnlyFilteringStorage = deliveryOnlyFilteringStorage;
    }

    /**
     * Wrapper class for AccessPoint and ActivityEventsPage together.
     */
    public static class AccessPointActivityEvents {
        private final AccessPoint accessPoint;
        private final ActivityEventsPage activityEventsPage;

        /**
         * Package-private, so outside code only receives instances, built here by the zip
         * combiners.
         */
        AccessPointActivityEvents(final AccessPoint accessPoint, final ActivityEventsPage activityEventsPage) {
            this.accessPoint = accessPoint;
            this.activityEventsPage = activityEventsPage;
        }

        /**
         * Get accessPoint from AccessPointActivityEvents
         * @return {@link AccessPoint} object
         */
        public AccessPoint getAccessPoint() {
            return accessPoint;
        }


        /**
         * Get activityEventsPage
         * @return {@link ActivityEventsPage} object
         */
        public ActivityEventsPage getActivityEventsPage() {
            return activityEventsPage;
        }
    }

    /**
     * Zip combiner. It runs only after the access point, page and address-info streams have each
     * emitted. The address map is not read and only holds the zip back until address info arrives.
     */
    private static AccessPointActivityEvents combineEvents(
            final Optional<AccessPoint> accessPoint,
            final ActivityEventsPage events,
            final Map<String, AddressInfoWithMetadata> addressInfo) throws Exception {

        return new AccessPointActivityEvents(accessPoint.get(), events);
    }

    /**
     * Called from doOnNext, so the zombie address fetch finishes before downstream sees the item.
     * An exception thrown here ends the stream with onError.
     */
    private void processEvents(final AccessPointActivityEvents events) throws Exception {
        final List<ActivityEvent> eventsList = events.getActivityEventsPage().getEvents();
        zombieAddressFetcher.fetchAddresses(eventsList);
    }

    /**
     * Same fetch as processEvents, for bare pages from loadEventPage.
     */
    private void processPage(final ActivityEventsPage page) throws Exception {
        final List<ActivityEvent> eventsList = page.getEvents();
        zombieAddressFetcher.fetchAddresses(eventsList);
    }

    private static AccessPointActivityEvents combineEventsForSection(final Optional<AccessPoint> accessPoint,
            final ActivityEventsPage events, final Map<String, AddressInfoWithMetadata> addressInfo)
            throws Exception {

        return new AccessPointActivityEvents(accessPoint.get(), events);
    }

    /**
     * Same fetch for section updates. It runs after markVehicleEventsSeen, so vehicle addresses
     * are already loaded.
     */
    private void processSectionEvents(final AccessPointActivityEvents events) throws Exception {
        final List<ActivityEvent> eventsList = events.getActivityEventsPage().getEvents();
        zombieAddressFetcher.fetchAddresses(eventsList);
    }

    /**
     * Only vehicle access points trigger an address load. A null access point or any other type
     * passes through unchanged. For a vehicle the item is re-emitted only after loadAddresses
     * completes, so an error there fails the stream instead of emitting the item.
     */
    private Observable<AccessPointActivityEvents> markVehicleEventsSeen(final AccessPointActivityEvents events) {
        final AccessPoint accessPoint = events.getAccessPoint();
        if (accessPoint == null || !("VEHICLE".equals(accessPoint.getAccessPointType()))) {
            return Observable.just(events);
        }

        // Collects the distinct non-null address IDs of the page's events. The set is empty when
        // no event has one. blockingGet waits on the calling thread.
        final Set<String> eventIds = Observable.fromIterable(events.getActivityEventsPage().getEvents())
                .filter(event -> hasEventId(event))
                .map(ActivityEvent::getAddressId)
                .collect(HashSet::new, HashSet<String>::add).blockingGet();

        return addressRepository.prefetchVehicleRange(addressId, eventIds).andThen(Observable.just(events));
    }

    /**
     * Load an ActivityEventPage for a particular access point, together with the access point.
     *
     * @param accessPointId The access point ID for which to load events
     * @param filterAppEvents Whether to filter app events
     * @param excludeDelivery Whether to exclude delivery-related events
     * @return An Observable that returns AccessPointActivityEvents objects
     */
    public Observable<AccessPointActivityEvents> loadAccessPointEvents(final String accessPointId,
                                                                              final boolean filterAppEvents, final boolean excludeDelivery) {
        // filterAppEvents only chooses the repository query. excludeDelivery is passed to either
        // one unchanged.
        final Observable<ActivityEventsPage> pageFetcher;
        if (filterAppEvents) {
            pageFetcher = activityEventRepository.fetchFromServer(accessPointId, excludeDelivery);
        } else {
            pageFetcher = activityEventRepository.fetchEvents(accessPointId, excludeDelivery);
        }

        // zip pairs the nth emission of each source. A new page is emitted only once the access
        // point and address-info streams have each emitted again. The stream ends as soon as any
        // one source completes.
        return Observable.zip(accessPointUtils.getAccessPointOptional(accessPointId),
                pageFetcher, loadAddressInfo(),
                ActivityListLoader::combineEvents)
                .doOnNext(events -> processEvents(events));
    }

    /**
     * Make a request for an ActivityEventPage for a particular access point.
     *
     * @param accessPointId The access point ID for which to load events
     * @param oldestFirst Whether to make request for the older events or newer events
     * @return An Observable that returns an ActivityEventsPage object
     */
    public Observable<ActivityEventsPage> loadEventPage(final String accessPointId,
                                                        final boolean oldestFirst) {
        // flatMap(Observable::just) re-emits each page unchanged.
        return activityEventRepository.fetchNewerPage(accessPointId, oldestFirst)
                .doOnNext(page -> processPage(page))
                .flatMap(Observable::just);
    }

    /**
     * Loads updates for an ActivityEventPage for a particular access point.
     *
     * @param accessPointId The access point ID for which to load events
     * @param oldestFirst Whether to make request for the older events or newer events
     * @return An Observable that returns an ActivityEventsPage object
     */
    public Observable<ActivityEventsPage> loadEventPageUpdates(final String accessPointId,
                                                                       final boolean oldestFirst) {
        // Emits update pages rather than a single page load. Each one goes through the zombie
        // address fetch before downstream.
        return activityEventRepository.fetchOlderPage(accessPointId, oldestFirst)
                .doOnNext(page -> processPageEvents(page));
    }

    /**
     * Load event updates for a 'section' of activity.
     * @param accessPointId The access point ID to map this update to a section
     * @return An Observable that returns ActivityEvents and also tracks changes over time
     */
    public Observable<AccessPointActivityEvents> loadSectionEvents(final String accessPointId) {

        // concatMap keeps section updates in order. A vehicle update waits for its address load
        // before the next zipped item is handled.
        return Observable.zip(accessPointUtils.getAccessPointOptional(accessPointId),
                    activityEventRepository.fetchLatestPage(accessPointId),
                    loadAddressInfo(),
                    ActivityListLoader::combineEventsForSection)
                    .concatMap(this::markVehicleEventsSeen)
                    .doOnNext(events -> processSectionEvents(events));
    }

    private void processPageEvents(final ActivityEventsPage events) throws Exception {
        zombieAddressFetcher.fetchAddresses(events.getEvents());
    }

    /**
     * Tests the address ID, the value collected in markVehicleEventsSeen. Events without one are
     * left out of the address load.
     */
    private static boolean hasEventId(final ActivityEvent event) throws Exception {
        return event.getAddressId() != null;
    }

    /**
     * Address info is for this loader's addressId, not the access point. The zips use it only as a
     * gate.
     */
    private Observable<Map<String, AddressInfoWithMetadata>> loadAddressInfo() {
        return addressRepository.getAddresses(addressId, false);
    }
}
