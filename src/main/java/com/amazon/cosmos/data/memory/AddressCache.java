package com.amazon.cosmos.data.memory;

import com.amazon.accessdevicemanagementservice.AddressInfo;
import com.amazon.cosmos.data.model.AddressInfoWithMetadata;
import com.amazon.cosmos.utils.StorageCleaner;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Keeps a thread-safe in-memory copy of all known addresses.
 */
public class AddressCache extends ObjectCache<AddressInfoWithMetadata> {

    /**
     * Event fired when cached values list changes.
     */
    public static class AddressCacheChangedEvent {
    }

    /**
     * Retrieve the addresses keyed by their id.
     * @return map of the addresses.
     */
    public Map<String, AddressInfo> getAddressInfoMap() {
        // AddressCache supplies no comparator, so this iterates a HashMap copy and the result has
        // no defined order.
        Map<String, AddressInfo> addressMap = new HashMap<>();
        Map<String, AddressInfoWithMetadata> metadataMap = getSortedMap();
        for (Map.Entry<String, AddressInfoWithMetadata> entry : metadataMap.entrySet()) {
            // The returned map is new, so editing it does not change the cache.
            addressMap.put(entry.getKey(),  entry.getValue().getAddress());
        }
        return addressMap;
    }

    public AddressCache(EventBus eventBus, StorageCleaner storageCleaner) {
        // true selects insertion-ordered storage.
        super(eventBus, true, storageCleaner);
    }

    @Override
    protected String getId(AddressInfoWithMetadata addressInfo) {
        // The address id is the cache key, so two entries with the same id replace each other.
        return addressInfo.getAddress().getAddressId();
    }

    @Override
    protected AddressCacheChangedEvent createChangedEvent() {
        return new AddressCacheChangedEvent();
    }
}
