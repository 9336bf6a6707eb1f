package com.amazon.cosmos.data;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.eligibility.EligibilityState;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.adms.AddressInfoUtils;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.ObservableSource;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Address lookups through the address service with an in-memory cache, tagging each address with
 * the current eligibility status. Vehicle ranges are held separately, per address id.
 */
public class AddressRepository {
    private static final String LOG_TAG = LogUtils.getTag(AddressRepository.class);

    /**
     * Fields asked for in per-id lookups; vehicle ranges ask for SERVICE_RADIUS alone.
     */
    static final Set<String> requestedFields = Collections.unmodifiableSet(
            new HashSet<>(Arrays.asList(
                    "GATE_CODE",
                    "DEFAULT_SHIPPING_ADDRESS",
                    "FALLBACK_DELIVERY_MAP",
                    "TIME_ZONE",
                    "ADDRESS")));

    private final AdmsClient admsClient;
    private final AddressCache addressCache;
    private final EligibilityStateRepository eligibilityRepository;

    //Eligibility State
    private EligibilityState eligibilityState = new EligibilityState();

    /**
     * Filled only by prefetchVehicleRange; entries are never removed here.
     */
    private final Map<String, Integer> vehicleRanges = new HashMap<>();

    private Observable<Map<String, AddressInfoWithMetadata>> cachedAddresses;
    private boolean cacheLoaded = false;
    /**
     * True from subscription until the fetch terminates or is disposed; while set, getAddresses
     * hands back the same pending Observable instead of starting another.
     */
    private boolean inFlight;

    public AddressRepository(AdmsClient admsClient, AddressCache addressCache, EligibilityStateRepository repository) {
        this.admsClient = admsClient;
        this.addressCache = addressCache;
        this.eligibilityRepository = repository;
        // Initial state, used until the eligibility has been fetched
        eligibilityState.setEligible(true);
    }

    private Map storeAndGetAll(List addresses) throws Exception {
        addressCache.replaceWithList(addresses);
        return addressCache.getSortedMap();
    }

    private void markCacheLoaded() throws Exception {
        addressCache.setDirty(false);
        cacheLoaded = true;
    }

    private ObservableSource fetchAddresses(String fieldName, EligibilityState eligibilityState) throws Exception {
        // Kept so that toMetadata and getAddressesById tag addresses with the latest eligibility
        // status.
        this.eligibilityState = eligibilityState;
        // Keeps the addresses that have an id, wraps them with metadata, caches them and emits the cached map
        return admsClient.getAddressesRx(fieldName)
                .flatMap(Observable::fromIterable)
                .filter(AddressRepository::hasAddressId)
                .map(this::toMetadata)
                .toList().toObservable()
                .map(this::storeAndGetAll)
                .doOnComplete(this::markCacheLoaded)
                .doOnTerminate(this::markNotLoading)
                .cache();
    }

    private void markNotLoading() throws Exception {
        inFlight = false;
    }

    private static boolean hasAddressId(AddressInfo info) throws Exception {
        return info.getAddressId() != null;
    }


    private static boolean isActive(AddressInfoWithMetadata metadata) throws Exception {
        return metadata.getAddress().isActive();
    }

    private AddressInfoWithMetadata toMetadata(AddressInfo source) throws Exception {
        return new AddressInfoWithMetadata(source, eligibilityState.getEligibilityStatus());
    }


    private Observable<Map<String, AddressInfoWithMetadata>> startFetch(String accessPointId) {
        //Get eligibility Status
        cachedAddresses = eligibilityRepository.getEligibility().flatMap(eligibilityState ->
                //Fetch all user address
                fetchAddresses(accessPointId, eligibilityState)
        );
        // Set when the Observable is subscribed, cleared when it terminates or is disposed.
        cachedAddresses = cachedAddresses
                .doOnSubscribe(disposable -> inFlight = true)
                .doFinally(this::markNotLoading);
        return cachedAddresses;
    }

    public Observable<Map<String, AddressInfoWithMetadata>> getAddresses(final String accessPointId, boolean forceRefresh) {
        if (inFlight) {
            return cachedAddresses;
        }


        // Any of these refetches: an explicit refresh, a dirty or expired cache, no completed load
        // yet, or an invalid eligibility state.
        if (forceRefresh || addressCache.isDirty() || !addressCache.isFresh() || !cacheLoaded || !eligibilityState.isValid()) {
            return startFetch(accessPointId);
        }

        // Served from the cache, only active addresses are returned, in the order the cache yields
        // them.
        return Observable.fromIterable(addressCache.getValues())
                .filter(AddressRepository::isActive)
                .toList()
                .map(AddressRepository::toMap)
                .toObservable();
    }

    private static Map<String, AddressInfoWithMetadata> toMap(List<AddressInfoWithMetadata> addresses) throws Exception {
        final Map<String, AddressInfoWithMetadata> map = new LinkedHashMap<>();
        for (final AddressInfoWithMetadata addressInfo : addresses) {
            // A repeated address id keeps the last entry.
            map.put(addressInfo.getAddress().getAddressId(), addressInfo);
        }
        return map;
    }

    /**
     * Get the addresses by ID listed in the Set. If forceRefresh is true, refresh the contents
     * of the map with retrieved data.
     *
     * @param accessPointId ID passed to the address service
     * @param addressIds    Set of address ids
     * @param forceRefresh  true if cached address must be refreshed.
     * @return map of address ID to address with metadata.
     */
    public Observable<Map<String, AddressInfoWithMetadata>> getAddressesById(final String accessPointId,
                                                                             Set<String> addressIds,
                                                                             final boolean forceRefresh) {
        /*
         * Implementation note: For each requested ID:
         * - get the address info for that ID, from the cache unless forceRefresh is true
         * - map each address ID to its info with metadata
         * - cache the retrieved values (replacing any existing cached values
         *   if forceRefresh is true)
         */
        return Observable.fromIterable(addressIds)
                .flatMap(addressId -> getAddressInfo(accessPointId, addressId, forceRefresh))
                .toMap(AddressInfo::getAddressId, info -> new AddressInfoWithMetadata(info, eligibilityState.getEligibilityStatus()))
                .toObservable()
                .doOnNext(map -> cacheMetadata(forceRefresh, map));
    }

    private void cacheMetadata(boolean forceRefresh, Map<String, AddressInfoWithMetadata> map) throws Exception {

        final Map<String, AddressInfoWithMetadata> updatesOnly = new HashMap<>();
        for (Map.Entry<String, AddressInfoWithMetadata> entry : map.entrySet()) {
            // Without forceRefresh, only ids missing from the cache are written, so existing
            // entries are not overwritten.
            if (forceRefresh || addressCache.get(entry.getKey()) == null) {
                updatesOnly.put(entry.getKey(), entry.getValue());
            }
        }
        if (!updatesOnly.isEmpty()) {
            addressCache.putAll(updatesOnly);
        }
    }

    private Observable<AddressInfo> getAddressInfo(String accountId, String addressId, boolean forceRefresh) {
        if (!forceRefresh && addressCache.get(addressId) != null) {
            return Observable.just(addressCache.get(addressId).getAddress());
        }
        return admsClient.getAddressRx(accountId, addressId, requestedFields);
    }


    /**
     * Throws unless prefetchVehicleRange has already cached this address id.
     */
    public Integer getVehicleRange(final String addressId) {
        final Integer retval = vehicleRanges.get(addressId);
        if (retval == null) {
            throw new IllegalStateException("Requested vehicle range was not in cache for address" + addressId);
        }
        return retval;
    }

    public Completable prefetchVehicleRange(final String accountId, final Set<String> addressIds) {
        // A null or empty set completes at once, with a warning only.
        if (CollectionUtils.isNullOrEmptyCollection(addressIds)) {
            LogUtils.warn(LOG_TAG, "Address id set empty for vehicle range prefetch");
            return Completable.complete();
        }

        return Observable.fromIterable(addressIds)
                .filter(this::isMissingRange)
                .flatMap(addressId -> getServiceRadius(accountId, addressId))
                .doOnNext(this::cacheVehicleRange)
                .ignoreElements();
    }

    private ObservableSource<AddressInfo> getServiceRadius(String accountId, String addressId) throws Exception {
        return admsClient.getAddressRx(accountId, addressId, Collections.singleton("SERVICE_RADIUS"));
    }

    private boolean isMissingRange(String addressId) throws Exception {
        return !vehicleRanges.containsKey(addressId);
    }

    private void cacheVehicleRange(AddressInfo info) throws Exception {
        vehicleRanges.put(info.getAddressId(), AddressInfoUtils.getVehicleRange(info));
    }

}
