/*
 * Serves supported-device lock models by model id, keeping each backend result in an in-memory map
 * for 45 minutes. getSupportedDevice returns a fresh cached entry directly; otherwise it asks
 * AdmsClient, maps the response into a SupportedDeviceLock and stores it when it is emitted.
 * destroy empties the map.
 */
package com.amazon.cosmos.data;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.StorageCleaner;

import io.reactivex.Observable;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Repository for supported device models
 */

public class SupportedDeviceRepository implements StorageCleaner.UserDataDestroyer {
    /**
     * 45 minutes is 2,700,000 ms.
     */
    private static final long cacheTtlMillis = TimeUnit.MINUTES.toMillis(45);

    private static class Entry {
        long timestampMillis;
        SupportedDeviceLock lock;

        public Entry(long timestampMillis, SupportedDeviceLock lock) {
            this.timestampMillis = timestampMillis;
            this.lock = lock;
        }
    }

    private final AdmsClient admsClient;
    /**
     * Keyed by the modelId the response reports, not the id the caller asked for.
     */
    private final Map<String, Entry> lockCache;

    public SupportedDeviceRepository(final AdmsClient admsClient) {
        this.admsClient = admsClient;
        lockCache = new LinkedHashMap<>();
    }

    private void cacheLock(SupportedDeviceLock lock) throws Exception {
        lockCache.put(lock.modelId, new Entry(System.currentTimeMillis(), lock));
    }

    /**
     * Get the result from the cache or the adms backend
     *
     * @param modelId ModelId string
     * @return SupportedDeviceLock which would have details for this model
     */
    public Observable<SupportedDeviceLock> getSupportedDevice(final String modelId) {
        Entry entry = lockCache.get(modelId);
        // Entry age must be strictly below the TTL: an entry 44 minutes old is returned, one
        // exactly 45 minutes old is fetched again. Expired entries stay in the map until a new
        // result overwrites them.
        if (entry != null && (System.currentTimeMillis() - entry.timestampMillis < cacheTtlMillis)) {
            return Observable.just(entry.lock);
        }

        return admsClient
                .getSupportedDeviceByModelRx(modelId)
                .map(SupportedDeviceLock::new)
                .doOnNext(this::cacheLock);
    }

    @Override
    public void destroy() {
        lockCache.clear();
    }
}
