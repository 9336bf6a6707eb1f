package com.amazon.cosmos.data.memory;

import com.amazon.cosmos.utils.StorageCleaner;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.greenrobot.eventbus.EventBus;

/**
 * Thread-safe cache for values keyed by strings.
 */
public abstract class ObjectCache<T> implements StorageCleaner.UserDataDestroyer {
    /**
     * Listeners are told of changes through this bus. A subclass returning null from
     * createChangedEvent posts nothing.
     */
    protected final EventBus eventBus;
    private final Map<String, T> entries;
    private boolean ordered;
    private long lastUpdated = 0;
    private boolean dirty = false;

    /**
     * When ordered is true, storage keeps insertion order, and toMap builds insertion-ordered
     * maps. The cache registers itself with the StorageCleaner, so destroy() empties it.
     */
    ObjectCache(EventBus eventBus, boolean ordered, StorageCleaner storageCleaner) {
        this.eventBus = eventBus;
        this.ordered = ordered;
        if (!ordered) {
            entries = new ConcurrentHashMap<>();
        } else {
            entries = Collections.synchronizedMap(new LinkedHashMap<>());
        }
        storageCleaner.register(this);
    }

    private synchronized void updateTimestamp() {
        lastUpdated = System.currentTimeMillis();
    }

    /**
     * Put a single value into the cache.
     *
     * @param value value to store
     */
    public synchronized void put(T value) {
        // Putting a value whose id already exists replaces it. In an ordered cache the entry keeps
        // its original position.
        entries.put(getId(value), value);
        updateTimestamp();
        notifyChanged();
    }

    /**
     * Puts a map into the collection.
     *
     * @param newEntries map to be putAll
     */
    public synchronized void putAll(Map<String, T> newEntries) {
        entries.putAll(newEntries);
        updateTimestamp();
        notifyChanged();
    }

    /**
     * Converts the list into a map.
     *
     * @param entries a list of entries.
     * @return the map constructed from the list.
     */
    protected Map<String, T> toMap(List<T> entries) {
        Map<String, T> newEntries;
        if (ordered) {
            newEntries = new LinkedHashMap<>(entries.size());
        } else {
            newEntries = new HashMap<>(entries.size());
        }
        for (T e : entries) {
            newEntries.put(getId(e), e);
        }
        return newEntries;
    }

    /**
     * Gets all the current entries as a list.
     *
     * @return the list of entries.
     */
    public List<T> getValues() {
        // This is a copy, so sorting it or changing it never touches the cache.
        List<T> values = new ArrayList<>(entries.values());
        Comparator<T> comparator = getComparator();
        if (comparator != null) {
            Collections.sort(values, comparator);
        }
        return values;
    }

    /**
     * Get a map of all cached values sorted by the optional comparator.
     *
     * @return map of cached values.
     */
    public synchronized Map<String, T> getSortedMap() {
        // Without a comparator the result is a plain HashMap copy, so an ordered cache's insertion
        // order is not carried over.
        Comparator<T> comparator = getComparator();
        if (comparator == null) {
            return new HashMap<>(entries);
        }

        List<T> values = new ArrayList<>(entries.values());
        Collections.sort(values, comparator);
        Map<String, T> sortedMap = new LinkedHashMap<>(values.size());
        for (T value : values) {
            sortedMap.put(getId(value), value);
        }

        return sortedMap;
    }

    /**
     * Send an event to report changes to the cache contents.
     */
    protected void notifyChanged() {
        Object event = createChangedEvent();
        if (event != null) {
            eventBus.post(event);
        }
    }

    /**
     * Remove a cache entry by key.
     *
     * @param id key of the item to remove.
     */
    public synchronized void remove(String id) {
        // Removing an unknown id still refreshes the timestamp and posts a change event.
        entries.remove(id);
        updateTimestamp();
        notifyChanged();
    }

    /**
     * Clear all entries in this cache.
     */
    public synchronized void clear() {
        entries.clear();
        // Zero marks the cache as never updated, so isFresh() returns false until the next write.
        lastUpdated = 0;
        notifyChanged();
    }

    /**
     * Replace Map with a new Map of entries.
     *
     * @param newValues new Map of values.
     */
    public synchronized void replaceAll(Map<String, T> newValues) {
        // Only putAll posts an event, so a replace produces one notification rather than two.
        entries.clear();
        putAll(newValues);
    }

    /**
     * Mark or unmark the Map as containing stale data.
     *
     * @param isDirty new dirty state
     */
    public synchronized void setDirty(boolean isDirty) {
        dirty = isDirty;
    }

    /* Implementation of UserDataDestroyer - clear the data */
    @Override
    public void destroy() {
        clear();
    }

    /**
     * Get an entry from the cache by id.
     *
     * @param id id of the item to get.
     * @return the item, or null if not found.
     */
    public T get(String id) {
        return entries.get(id);
    }

    /**
     * Return a unique id for this entry.
     *
     * @param item item being cached.
     * @return string key.
     */
    protected abstract String getId(T item);

    /**
     * Return a comparator that can be used to sort values in this cache. If
     * null is returned, the value are ordered arbitrarily.
     *
     * @return a Comparator or null
     */
    protected Comparator<T> getComparator() {
        return null;
    }

    /**
     * Report if the value in the cache is stale.
     *
     * @return true if marked as dirty.
     */
    public boolean isDirty() {
        return dirty;
    }

    /**
     * Report if the cache is fresh.
     *
     * @return true if the cache was updated within the last 24 hours.
     */
    public boolean isFresh() {
        // 86400000 ms is 24 h (24 × 60 × 60 × 1000). With lastUpdated at 0 the difference is
        // always larger.
        return System.currentTimeMillis() - lastUpdated < 86400000L;
    }

    /**
     * Creates a {@link Object} instance associated with the {@link ObjectCache}
     * object changed operation.
     */
    protected abstract Object createChangedEvent();

    /**
     * Replaces all entries with the given list.
     *
     * @param entities a list of entries.
     */
    public void replaceWithList(List<T> entities) {
        replaceAll(toMap(entities));
    }
}
