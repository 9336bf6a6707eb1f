/*
 * Keeps items of one class as JSON strings in a PersistentStorageManager, with an in-memory
 * ConcurrentHashMap loaded lazily from that store on first access. Subclasses supply each item's
 * key and may supply a sort order and a change event. The mutating methods update the in-memory
 * map, then the persistent store, then post the change event if there is one. The constructor
 * registers the instance with a StorageCleaner, and destroy clears everything.
 */
package com.amazon.cosmos.utils;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

public abstract class ObjectStorage<T> implements StorageCleaner.UserDataDestroyer {
    private static final String logTag = LogUtils.getTag(ObjectStorage.class);

    private final PersistentStorageManager storageManager;
    protected final EventBus eventBus;
    private final Gson gson;
    private final Class<T> itemClass;

    /**
     * Stays null until getCache first runs, so reads go through getCache and never use this field
     * directly.
     */
    private Map<String, T> cache;

    public ObjectStorage(PersistentStorageManager storageManager, EventBus eventBus, Gson gson,
                         Class<T> itemClass, StorageCleaner storageCleaner) {
        this.eventBus = eventBus;
        this.gson = gson;
        this.storageManager = storageManager;
        this.itemClass = itemClass;
        storageCleaner.register(this);
    }


    /**
     * Override this to post an event when the data in this storage changes.
     *
     * @return A non-null event to post, or null if no event should be posted.
     */
    protected Object createChangeEvent() {
        return null;
    }

    private void postChangeEvent() {
        Object event = createChangeEvent();
        if (event != null) eventBus.post(event);
    }

    /**
     * @return the key the item is stored under.
     */
    public synchronized String put(T item) {
        final String key = getKey(item);
        getCache().put(key, item);
        // The item is saved as its Gson JSON under the same key as in the cache; getCache later
        // parses these strings back as itemClass.
        storageManager.putString(key, gson.toJson(item));
        postChangeEvent();
        return key;
    }

    public synchronized void putAll(Map<String, T> newItems) {
        getCache().putAll(newItems);
        storageManager.putAll(newItems);
        postChangeEvent();
    }

    /**
     * Items that share a key collapse to the last one in list order.
     */
    protected Map<String, T> toMap(List<T> items) {
        Map<String, T> newItems = new HashMap<>(items.size());
        for (T item : items) {
            newItems.put(getKey(item), item);
        }
        return newItems;
    }

    protected abstract String getKey(T item);

    public List<T> getAll() {
        // Copies the values into a new list, so sorting or caller edits leave the cache alone;
        // without a comparator the order is whatever the map yields.
        List<T> result = new ArrayList<>(getCache().values());
        Comparator<T> comparator = getComparator();
        if (comparator != null) {
            Collections.sort(result, comparator);
        }
        return result;
    }

    protected Comparator<T> getComparator() {
        return null;
    }

    protected synchronized Map<String, T> getCache() {
        if (cache == null) {
            Map<String, ?> entries = storageManager.getAll();
            // Sized to the stored entry count. An entry whose JSON fails to parse is logged,
            // deleted from storage and left out of the map, so it is dropped once and not tried
            // again.
            cache = new ConcurrentHashMap<>(entries.size());
            for (Map.Entry<String, ?> e : entries.entrySet()) {
                try {
                    cache.put(e.getKey(), gson.fromJson((String) e.getValue(), itemClass));
                } catch(JsonParseException e1) {
                    LogUtils.error(logTag, "Fail to parse Json value " + e.getValue());
                    LogUtils.debug(logTag, "Delete corrupted data from storage, the key to delete is "
                            + e.getKey());
                    storageManager.remove(e.getKey());
                }
            }
            // Runs once, after every entry is parsed and while the lock is still held, before the
            // map is first returned.
            onCacheLoaded();
        }

        return cache;
    }

    protected void onCacheLoaded() {}

    public T get(String key) {
        // get, getAll and size are not synchronized themselves, but they go through the
        // synchronized getCache for the lazy load and then read the concurrent map.
        return getCache().get(key);
    }

    public synchronized void remove(String key) {
        getCache().remove(key);
        storageManager.remove(key);
        postChangeEvent();
    }

    public synchronized void clear() {
        // Sets a fresh empty map instead of null, so the next access does not reload from the
        // storage that was just cleared.
        cache = new ConcurrentHashMap<>();
        storageManager.clear();
        postChangeEvent();
    }

    public synchronized void replaceAll(Map<String, T> items) {
        // Clearing both layers before putAll removes every key missing from items; an empty map
        // leaves the store empty and still posts one change event, from putAll.
        getCache().clear();
        storageManager.clear();
        putAll(items);
    }

    public synchronized void updateIfPresent(T item) {
        final String key = getKey(item);
        // Only keys already in the cache are rewritten; an unknown item is ignored and no event is
        // posted.
        if (getCache().containsKey(key)) {
            put(item);
        }
    }

    @Override
    public void destroy() {
        clear();
    }

    public void addAll(List<T> items) { putAll(toMap(items)); }

    public int size() {
        return getCache().size();
    }

    public void replaceAllFromList(List<T> newItems) {
        replaceAll(toMap(newItems));
    }
}
