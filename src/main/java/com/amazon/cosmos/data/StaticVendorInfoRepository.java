/*
 * Caches vendor and model catalog data in local DAOs and serves it as Rx streams, refreshing it
 * from AfsClient at most every 12 hours. Each public getter chains ensureFresh, which on
 * subscription compares the stored last-update time with now, fetches and stores a new response
 * when that time is stale, and only then lets a fromCallable read the DAO. The last-update time
 * lives in AppStorageAccessor under one key; storeStaticVendorInfo writes it and refreshIfStale
 * reads it. destroy, reached through the StorageCleaner registration made in the constructor,
 * empties both DAOs on the schedulers from SchedulerProvider.
 */
package com.amazon.cosmos.data;

import com.amazon.accessfrontendservice.GetStaticVendorInfoResponse;
import com.amazon.cosmos.R;
import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.data.model.ModelInfo;
import com.amazon.cosmos.data.model.VendorInfo;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.utils.CollectionUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.ResourceHelper;
import com.amazon.cosmos.utils.StorageCleaner;
import com.google.gson.Gson;

import io.reactivex.Completable;
import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class StaticVendorInfoRepository implements StorageCleaner.UserDataDestroyer {
    private final AppStorageAccessor appStorageAccessor;
    private final AfsClient afsClient;
    private final ModelInfoDao modelInfoDao;
    private final VendorInfoDao vendorInfoDao;
    private final SchedulerProvider schedulerProvider;

    public StaticVendorInfoRepository(AppStorageAccessor appStorageAccessor, AfsClient afsClient,
                                      ModelInfoDao modelInfoDao, VendorInfoDao vendorInfoDao,
                                      SchedulerProvider schedulerProvider, StorageCleaner storageCleaner) {
        this.appStorageAccessor = appStorageAccessor;
        this.afsClient = afsClient;
        this.modelInfoDao = modelInfoDao;
        this.vendorInfoDao = vendorInfoDao;
        this.schedulerProvider = schedulerProvider;
        // Each constructed instance registers itself, so the StorageCleaner can call destroy on
        // it.
        storageCleaner.register(this);
    }

    private void insertModelInfo(ModelInfo modelInfo) {
        modelInfoDao.insert(modelInfo);
    }

    private void insertVendorInfo(VendorInfo vendorInfo) {
        vendorInfoDao.insert(vendorInfo);
    }

    /**
     * Deferred: refreshIfStale runs once per subscription, not when the Completable is built. A
     * fetch or store failure is logged and still passed downstream, so the andThen read in each
     * getter never runs and the subscriber receives the error.
     */
    private Completable ensureFresh() {
        return Completable.fromCallable(this::refreshIfStale)
                .doOnError(StaticVendorInfoRepository::logFetchError);
    }

    @Override
    public void destroy() {
        // Clearing runs through completableSchedulers rather than inline, and its outcome is only
        // logged, so callers of destroy get no signal when it finishes.
        Completable.fromCallable(this::clearCaches)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(StaticVendorInfoRepository::logClearSuccess,
                        StaticVendorInfoRepository::logClearError);
    }

    public Observable<List<ModelInfo>> getModelInfos(String vendorName) {
        return ensureFresh().andThen(Observable.fromCallable(() -> loadModelInfos(vendorName)));
    }

    public Observable<List<ModelInfo>> getModelInfosFiltered(String vendorName,
                                                             String filter) {
        return ensureFresh().andThen(
                Observable.fromCallable(() -> loadModelInfosFiltered(vendorName, filter)));
    }

    public VendorInfo getDefaultVendorInfo() {
        // Builds an entry that is not stored in the DAO: device type CAMERA, vendor name NO_CAMERA
        // and a localized label from add_camera_no_camera_label.
        VendorInfo defaultVendorInfo = new VendorInfo();
        defaultVendorInfo.setDeviceType("CAMERA");
        defaultVendorInfo.setVendorName("NO_CAMERA");
        defaultVendorInfo.setVendorFriendlyName(ResourceHelper.getString(R.string.add_camera_no_camera_label));
        return defaultVendorInfo;
    }

    public Observable<List<VendorInfo>> getVendorInfos(String filter) {
        // Two reads after the refresh: model infos are loaded with the filter first, then their
        // vendor names and the same filter go to filterVendorInfos.
        return ensureFresh().andThen(Observable.fromCallable(() -> loadModelInfosByName(filter)))
                .map(modelInfos -> filterVendorInfos(filter, modelInfos));
    }

    public Observable<VendorInfo> getVendorInfo(String vendorId,
                                                String modelId) {
        // A null modelId selects the single-key lookup by vendorId; otherwise vendorId and modelId
        // together go to findByKeys.
        if (modelId == null) {
            return ensureFresh().andThen(Observable.fromCallable(() -> loadVendorInfo(vendorId)));
        }
        return ensureFresh().andThen(Observable.fromCallable(() -> loadVendorInfoByName(vendorId, modelId)));
    }

    private static void logFetchError(Throwable throwable) throws Exception {
        LogUtils.logError("Unable to fetch Static Vendor Info. ", throwable);
    }

    private static void logClearError(Throwable throwable) throws Exception {
        LogUtils.logError("Unable to clear StaticVendorRepo", throwable);
    }

    private static void logClearSuccess() throws Exception {
        LogUtils.logMessage("Cleared StaticVendorRepo.");
    }

    private void storeStaticVendorInfo(GetStaticVendorInfoResponse response) {
        // Each raw string map becomes an entity by turning it into a JSON tree and reading that
        // back, so Gson fills only fields whose names match map keys and ignores other keys. A
        // missing VENDOR or MODEL key falls back to an empty list, and that loop does nothing.
        Gson gson = new Gson();
        for (Map<String, String> vendorInfoMap : CollectionUtils.getValueOrDefault(
                response.getStaticVendorInfo(), "VENDOR", Collections.emptyList())) {
            VendorInfo vendorInfo = gson.fromJson(gson.toJsonTree(vendorInfoMap), VendorInfo.class);
            insertVendorInfo(vendorInfo);
        }
        for (Map<String, String> modelInfoMap : CollectionUtils.getValueOrDefault(
                response.getStaticVendorInfo(), "MODEL", Collections.emptyList())) {
            ModelInfo modelInfo = gson.fromJson(gson.toJsonTree(modelInfoMap), ModelInfo.class);
            insertModelInfo(modelInfo);
        }
        // Stamped only after every insert has returned; if an insert throws, the old stamp stays
        // and the next subscription fetches again.
        appStorageAccessor.putLong("static_vendor_info_last_update",
                System.currentTimeMillis());
    }

    private Object refreshIfStale() throws Exception {
        // The default of 0 makes a first run, or a run with no stored stamp, stale. Example: with
        // a stamp at time t, a call at t plus 11 h 59 m gives 43,140,000 ms, below the 43,200,000
        // ms threshold, so no fetch; at t plus exactly 12 h the >= comparison fetches.
        long lastFetchTime = appStorageAccessor.getLong("static_vendor_info_last_update", 0L);
        if ((System.currentTimeMillis() - lastFetchTime) >= TimeUnit.HOURS.toMillis(12)) {
            GetStaticVendorInfoResponse response = afsClient.getStaticVendorInfo();
            storeStaticVendorInfo(response);
        }
        // Completable.fromCallable discards the returned value; only a normal return versus a
        // thrown exception matters.
        return Completable.complete();
    }

    private Object clearCaches() throws Exception {
        modelInfoDao.clear();
        vendorInfoDao.clear();
        // As in refreshIfStale, the returned value is discarded by Completable.fromCallable.
        return 1;
    }

    private List loadModelInfos(String vendorName) throws Exception {
        return modelInfoDao.getModelInfos(vendorName);
    }

    private List loadModelInfosFiltered(String vendorName,
                                        String modelNameFilter) throws Exception {
        return modelInfoDao.getModelInfosFiltered(vendorName, modelNameFilter);
    }

    private List<ModelInfo> loadModelInfosByName(String filter) throws Exception {
        return modelInfoDao.getModelInfos(filter);
    }

    private List filterVendorInfos(String filter,
                                   List<ModelInfo> modelInfos) throws Exception {
        // One name per model, so a vendor with several matching models appears several times, and
        // the list is empty when no model matched.
        final List<String> vendorNames = new ArrayList<>();
        for (ModelInfo modelInfo : modelInfos) {
            vendorNames.add(modelInfo.getVendorName());
        }
        return vendorInfoDao.findAllByIdsAndKey(vendorNames, filter);
    }

    private VendorInfo loadVendorInfo(String filter) throws Exception {
        return vendorInfoDao.findByKey(filter);
    }

    private VendorInfo loadVendorInfoByName(String vendorId,
                                            String modelId) throws Exception {
        return vendorInfoDao.findByKeys(vendorId, modelId);
    }
}
