package com.amazon.cosmos.data;

import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.amazon.cosmos.devices.model.AccessPoint;
import com.amazon.cosmos.features.oobe.common.SetupAttributeKeys;
import com.amazon.cosmos.features.oobe.common.SetupAttributeValues;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.LogUtils;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.ObservableSource;
import io.reactivex.Single;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * Repository for accessing Polaris setup access points.
 */
public class PolarisSetupAPRepository {
  private static final String LOG_TAG = LogUtils.getTag(PolarisSetupAPRepository.class);

  /**
   * cacheEmpty and cachedAccessPoint change together. cacheEmpty is true until an access point is
   * cached, and again after clearCache(). The cache holds one access point at a time.
   */
  private boolean cacheEmpty = true;
  private AccessPoint cachedAccessPoint;
  private final AdmsClient admsClient;
  private final AccessPointFilter accessPointFilter;

  /**
   * Ranks vehicle setup checkpoints, with higher values for later checkpoints. The map cannot be
   * modified after static initialization.
   */
  private static Map<String, Integer> checkpointOrder;

  static {
    // set up the checkpoint order map
    Map<String, Integer> checkpointCompletionOrder;
    checkpointCompletionOrder = new HashMap<>(3);
    checkpointCompletionOrder.put(SetupAttributeValues.VEHICLE_CHECKPOINT_MMY.toString(), 10);
    checkpointCompletionOrder.put(SetupAttributeValues.VEHICLE_CHECKPOINT_OEM_LINKING_COMPLETED.toString(), 20);
    checkpointCompletionOrder.put(SetupAttributeValues.VEHICLE_CHECKPOINT_ELIGIBLE_ADDRESS.toString(), 30);

    checkpointOrder =
        Collections.unmodifiableMap(checkpointCompletionOrder);
  }

  public PolarisSetupAPRepository(final AdmsClient admsClient,
                                  final AccessPointFilter accessPointFilter) {
    this.admsClient = admsClient;
    this.accessPointFilter = accessPointFilter;
  }

  /**
   * Clears the cache.
   */
  private void clearCache() {
    this.cacheEmpty = true;
    this.cachedAccessPoint = null;
  }

  /**
   * Fetches the access point from the backend service and caches it.
   *
   * @return a single of the AccessPoint
   */
  private Single<AccessPoint> fetchAccessPoint(final String apId) {
    // Only the first emission is used. A source that completes empty fails with
    // NoSuchElementException. The result replaces whatever was cached.
    return admsClient.getAccessPointRx(apId)
        .firstOrError()
        .doOnSuccess(this::cacheAccessPoint);
  }

  /**
   * Fetches the access point created by the given response from the backend service.
   *
   * @return an observable source of the AccessPoint
   */
  private ObservableSource<AccessPoint> fetchCreatedAccessPoint(final CreateAccessPointResponse
      fullAccessPoint) throws Exception {
    return admsClient.getAccessPointRx(fullAccessPoint.getAccessPointId());
  }

  /**
   * A delete of an access point that no longer exists counts as success, so repeated deletes
   * complete normally. Any other error is passed on.
   */
  private static CompletableSource handleDeleteError(final Throwable t) throws Exception {
    if (t instanceof EntityDoesNotExistException) {
      LogUtils.info(LOG_TAG, "Polaris setup access point was already deleted");
      return Completable.complete();
    }
    return Completable.error(t);
  }

  /**
   * Clears the cache if it holds the access point we are deleting.
   *
   * @param accessPointId id of the access point we are deleting
   */
  private void clearCachedIfMatches(final String accessPointId) throws Exception {
    // clear the cache if it's the same access point
    if (cachedAccessPoint != null && accessPointId.equals(cachedAccessPoint.getAccessPointId())) {
      clearCache();
    }
  }

  /**
   * Stores the given access point in the cache.
   *
   * @param accesspoint access point to cache
   */
  private void cacheAccessPoint(final AccessPoint accesspoint) {
    cacheEmpty = false;
    cachedAccessPoint = accesspoint;
  }

  /**
   * Creates the setup access point.
   */
  public Single<AccessPoint> createSetupAccessPoint(final String year, final String make,
      final String model, final String sessionId) {
    // Vehicle details go into the setup attributes. The general attributes record origin, setup
    // version, session, and MMY as the first checkpoint.
    final Map<String, String> setupAttributes = new HashMap<>(3);
    setupAttributes.put("VEHICLE_YEAR", year);
    setupAttributes.put("VEHICLE_MAKE", make);
    setupAttributes.put("VEHICLE_MODEL", model);
    final Map<String, String> attributesMap = new HashMap<>();
    attributesMap.put(SetupAttributeKeys.ORIGIN.toString(),
        SetupAttributeValues.SETUP_ORIGIN_ANDROID.toString());
    attributesMap.put(SetupAttributeKeys.VERSION.toString(),
        SetupAttributeValues.VEHICLE_SETUP_VERSION_1_0.toString());
    attributesMap.put(SetupAttributeKeys.LAST_CHECKPOINT.toString(),
        SetupAttributeValues.VEHICLE_CHECKPOINT_MMY.toString());
    attributesMap.put(SetupAttributeKeys.SESSION_ID.toString(), sessionId);

    // After creation the access point is read back by its id, so the cache holds the backend's
    // copy rather than the create response.
    return admsClient.createAccessPointRx(
        "VEHICLE",
        generateAccessPointId(make, model, year),
        setupAttributes,
        null,
        attributesMap,
        SetupAttributeValues.SETUP_STATE_IN_PROGRESS.toString(),
        null,
        null,
        false)
        .flatMap(this::fetchCreatedAccessPoint)
        .doOnNext(this::cacheAccessPoint)
        .firstOrError();
  }

  /**
   * Deletes the setup access point, and updates the cache.
   */
  public Completable deleteAccessPoint(final String accessPointId) {
    // The cache is cleared only after a delete completes, which includes the already-deleted case.
    // On any other error the cached access point is kept.
    return admsClient.deleteAccessPointAsync(accessPointId)
        .onErrorResumeNext(PolarisSetupAPRepository::handleDeleteError)
        .doOnComplete(() -> clearCachedIfMatches(accessPointId));
  }

  /**
   * Gets the access point, from the cache or from the backend.
   */
  public Single<AccessPoint> getAccessPoint(final String accessPointId,
      final boolean forceRefresh) {
    // we always want to store an updated copy of the access point in the cache so in case the
    // cache is already empty then update the cache from the backend.
    if (isCacheEmpty() || forceRefresh) {
      // get the access point from backend and cache it
      return fetchAccessPoint(accessPointId);
    } else if (cachedAccessPoint != null &&
        cachedAccessPoint.getAccessPointId().equals(accessPointId)) {
      // get the access point from the cache
      return Single.just(cachedAccessPoint);
    } else {
      // get the access point from backend and cache it
      return fetchAccessPoint(accessPointId);
    }
  }

  /**
   * Updates the setup access point and caches it.
   */
  public Completable updateAccessPoint(final AccessPoint accessPoint) {
    // Once the backend update completes, the caller's object is cached as it is. It is not read
    // back, so any values the backend set are not reflected.
    return admsClient.updateAccessPointRxFull(
        accessPoint.getAccessPointId(),
        accessPoint.getAccessPointName(),
        accessPoint.getAddressIdSet(),
        accessPoint.getAttributesMap(),
        accessPoint.getSecureAttributesMap(),
        accessPoint.getSetupAttributes(),
        accessPoint.getSetupState(),
        false)
        .doOnComplete(() -> cacheUpdatedAccessPoint(accessPoint));
  }

  /**
   * Builds make-model-year plus a random suffix from 0 to 9999. For example,
   * "Make-Model-2020-417".
   */
  private String generateAccessPointId(final String make, final String model,
      final String year) {
    final Random random = new Random();
    final int id = random.nextInt(10000);
    return make + "-" + model + "-" + year + "-" + id;
  }

  private void cacheUpdatedAccessPoint(AccessPoint ap) throws Exception {
    cacheAccessPoint(ap);
  }

  boolean isCacheEmpty() {
    return cacheEmpty;
  }
}
