/*
 * Shares one ADMS vehicle delivery precheck request per location key, so callers asking about the
 * same key at the same time don't start duplicate calls. getVehicleLocation first returns a stored
 * response if there is one. Otherwise it returns the stored Observable while that key's request is
 * pending or has failed, and only as a last step starts a new request. The request's success and
 * error callbacks move the key from pending to found or not found, keep the response, and record a
 * counter plus a duration measured from the start time in requestTimes. The removal methods and
 * destroy prune the maps so that later calls request again.
 */
package com.amazon.cosmos.data;

import androidx.core.util.Pair;

import com.amazon.accessdevicemanagementservice.VehicleDeliveryPrecheckResponse;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.TextUtilsComppai;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

// This class caches the ADMS vehicle location api calls to avoid redundant calls at a time.
public class VehicleLocationRepository implements StorageCleaner.UserDataDestroyer {
    private final AdmsClient admsClient;
    private final MetricsHelper metricsHelper;
    /**
     * State labels stored as the second element of each locationStates pair; getLocationStatus
     * returns them unchanged.
     */
    private static final String  LOCATION_PENDING="location_pending";
    private static final String  LOCATION_FOUND="location_found";
    private static final String  LOCATION_NOT_FOUND="location_not_found";

    /**
     * Start time in milliseconds of the latest request for each key, which reportResult and
     * reportFailure subtract from the current time to get the request duration.
     */
    private final Map<String, Long> requestTimes = new HashMap<>();
    private Map<String, VehicleDeliveryPrecheckResponse> precheckResponses = new HashMap<>();
    /**
     * Holds, for each key, the shared request Observable and its state label; precheckResponses
     * gets an entry for a key only when that key becomes found.
     */
    private Map<String, Pair<Observable<VehicleDeliveryPrecheckResponse>, String>> locationStates = new HashMap<>();
    private final DeviceActionMetrics deviceActionMetrics;

    /**
     * The fields are assigned before registering, so the cleaner can later call destroy on a fully
     * set object.
     */
    public VehicleLocationRepository(AdmsClient admsClient, StorageCleaner storageCleaner, MetricsHelper metricsHelper, DeviceActionMetrics deviceActionMetrics) {
        this.admsClient = admsClient;
        this.metricsHelper = metricsHelper;
        this.deviceActionMetrics = deviceActionMetrics;
        //noinspection ThisEscapedInObjectConstruction
        storageCleaner.register(this);
    }

    /**
     * Runs once per emitted response through doOnNext; a missing pair means destroy cleared the
     * key while the request was in flight, so the late result is dropped instead of re-adding the
     * key.
     */
    private void onPrecheckSuccess(String vehicleLocationKey,String vin, VehicleDeliveryPrecheckResponse precheckResponse) throws Exception {
        Pair<Observable<VehicleDeliveryPrecheckResponse>, String> pair = locationStates.get(vehicleLocationKey);
        if (pair == null) {
            return;
        }
        precheckResponses.put(vehicleLocationKey, precheckResponse);
        // Keeps the same cached Observable so later subscribers still replay this result.
        locationStates.put(vehicleLocationKey, new Pair<>(pair.first, LOCATION_FOUND));
        metricsHelper.recordAnonymousCounter("vehicleLocationRepo", "VEHICLE_DELIVERY_LOC_PRECHECK_SUCCESS");
        reportResult(vin, vehicleLocationKey, precheckResponse);
    }

    /**
     * Uses the same guard as onPrecheckSuccess; after this the key is not found, and
     * getVehicleLocation hands back the cached Observable, replaying this error, until
     * removeNotFoundEntries drops the key.
     */
    private void onPrecheckFailure(String vehicleLocationKey,String vin, Throwable throwable) throws Exception {
        Pair<Observable<VehicleDeliveryPrecheckResponse>, String> pair = locationStates.get(vehicleLocationKey);
        if (pair == null) {
            return;
        }
        locationStates.put(vehicleLocationKey, new Pair<>(pair.first, LOCATION_NOT_FOUND));
        metricsHelper.recordAnonymousCounter("vehicleLocationRepo", "VEHICLE_DELIVERY_LOC_PRECHECK_FAIL");
        reportFailure(vin, vehicleLocationKey, throwable);
    }

    private void reportFailure(String vin, String vehicleKey, Throwable throwable) {
        // The key is present here because getVehicleLocation stores the start time before
        // returning the Observable whose subscription triggers this callback.
        long requestDuration = System.currentTimeMillis() - requestTimes.get(vehicleKey);
        String errReason = TextUtilsComppai.getServiceErrorReason(throwable);
        // Known reasons are reported as they are, any other reason as a generic error
        if (errReason != null) {
            // For example, ENGINE_ON passes through unchanged, while any other text becomes
            // GENERIC_ERROR. A null reason skips the switch, which would throw on null, and is
            // recorded as null.
            switch (errReason) {
                case "ENGINE_ON":
                case "SLEEP_MODE":
                case "UNSCHEDULED_VENDOR_ACCESS":
                    break;
                default:
                    errReason = "GENERIC_ERROR";
            }
        }
        deviceActionMetrics.recordVehicleLocation(vin, vehicleKey, errReason, requestDuration, false);
    }

    private void reportResult(String vin, String vehicleKey, VehicleDeliveryPrecheckResponse response) {
        long requestDuration = System.currentTimeMillis() - requestTimes.get(vehicleKey);
        boolean withinRange = response.isWithinRange();
        // An out-of-range vehicle is recorded as unsuccessful with reason OUT_OF_RANGE; a vehicle
        // in range records a null reason and success true.
        String errReason = withinRange ? null : "OUT_OF_RANGE";
        deviceActionMetrics.recordVehicleLocation(vin, vehicleKey, errReason, requestDuration, withinRange);
    }

    @Override
    public void destroy() {
        // Drops every cached response and state, pending ones included, so callbacks still in
        // flight find no pair and do nothing.
        precheckResponses.clear();
        locationStates.clear();
    }

    /**
     * Forgets found and not-found keys so their next getVehicleLocation call requests again, while
     * pending requests stay shared.
     */
    public void removeNonPendingEntries() {
        // Clear all completed responses
        precheckResponses.clear();

        // Only remove non-pending entries from locationStates
        Iterator<Map.Entry<String, Pair<Observable<VehicleDeliveryPrecheckResponse>, String>>> iterator =
            locationStates.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Pair<Observable<VehicleDeliveryPrecheckResponse>, String>> entry = iterator.next();
            if (!LOCATION_PENDING.equals(entry.getValue().second)) {
                iterator.remove();
            }
        }
    }

    /**
     * Lets failed keys be retried; found keys keep their state and cached response.
     */
    public void removeNotFoundEntries() {
        if (CollectionUtils.isNullOrEmptyMap(locationStates)) {
            return;
        }
        Iterator<Map.Entry<String, Pair<Observable<VehicleDeliveryPrecheckResponse>, String>>> iterator =
            locationStates.entrySet().iterator();

        while (iterator.hasNext()) {
            Map.Entry<String, Pair<Observable<VehicleDeliveryPrecheckResponse>, String>> entry = iterator.next();
            if (LOCATION_NOT_FOUND.equals(entry.getValue().second)) {
                iterator.remove();
            }
        }
    }

    /**
     * Returns one of the three state labels, or null when the key was never requested or has been
     * removed.
     */
    public String getLocationStatus(String vehicleKey) {
        Pair<Observable<VehicleDeliveryPrecheckResponse>, String> statePair = locationStates.get(vehicleKey);
        return statePair == null ? null : statePair.second;
    }

    public Observable<VehicleDeliveryPrecheckResponse> getVehicleLocation(
        final String vehicleLocationKey,
        final String vin
    ) {
        // A stored response answers at once, without a network call.
        VehicleDeliveryPrecheckResponse cachedResponse = precheckResponses.get(vehicleLocationKey);
        if (cachedResponse != null) {
            return Observable.just(cachedResponse);
        }

        String state = getLocationStatus(vehicleLocationKey);
        // Reuses the stored Observable: because of cache(), a pending request is shared and a
        // failed one replays its error instead of calling ADMS again.
        if (LOCATION_PENDING.equals(state) || LOCATION_NOT_FOUND.equals(state)) {
            Pair<Observable<VehicleDeliveryPrecheckResponse>, String> pendingRequest = locationStates.get(vehicleLocationKey);
            if (pendingRequest != null) {
                return pendingRequest.first;
            }
        }
        // cache() subscribes upstream once, on the first subscriber, and replays to every later
        // one, so the side-effect callbacks run once per request rather than once per subscriber.
        Observable<VehicleDeliveryPrecheckResponse> observable = admsClient.vehicleDeliveryPrecheckRx(vehicleLocationKey, vin)
                                                                           .doOnNext(response -> onPrecheckSuccess(vehicleLocationKey, vin, response))
                                                                           .doOnError(error -> onPrecheckFailure(vehicleLocationKey, vin, error))
                                                                           .cache();
        // The start time and the pending state are both stored before returning, so the callbacks
        // fired on subscription find them.
        requestTimes.put(vehicleLocationKey, System.currentTimeMillis());
        locationStates.put(vehicleLocationKey, new Pair<>(observable, LOCATION_PENDING));
        return observable;
    }
}
