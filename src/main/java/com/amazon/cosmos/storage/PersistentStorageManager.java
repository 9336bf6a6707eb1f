/*
 * Keeps one store per name and forwards every StorageStrategy call to it. getInstance creates a
 * store on the first request for a name and caches it in a static map, so later requests for the
 * same name get the same object. clearAll walks that map to wipe stored data. The backing strategy
 * is always a SharedPreferencesStorageStrategy opened under the same name.
 */
package com.amazon.cosmos.storage;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

public class PersistentStorageManager implements StorageStrategy {
    private final StorageStrategy storage;
    /**
     * Holds only stores created through getInstance during this process, so clearAll can't reach a
     * preference group that was never requested.
     */
    private static Map<String, PersistentStorageManager> instances = new HashMap<>();

    public static void clearAll() {
        for (Map.Entry<String, PersistentStorageManager> entry : instances.entrySet()) {
            // Don't clear the global debug shared prefs.  They should be Accessed via PreferenceManager.
            if (!entry.getKey().equals("debug")) {
                // For example, with "debug" and "user" cached, only the "user" store is cleared;
                // the debug store keeps its values.
                entry.getValue().clear();
            }
        }
    }

    public static PersistentStorageManager getInstance(@NonNull String name) {
        PersistentStorageManager instance = instances.get(name);
        if (instance == null) {
            instance = new PersistentStorageManager(name);
            instances.put(name, instance);
        }

        return instance;
    }

    private PersistentStorageManager(@NonNull String name) {
        // Private so that stores are only made through getInstance, keeping the cache the single
        // source of each named store.
        storage = createStrategy(name);
    }

    private StorageStrategy createStrategy(@NonNull String name) {
        return new SharedPreferencesStorageStrategy(name);
    }

    @Override
    public Map<String, ?> getAll() {
        return storage.getAll();
    }

    @Override
    public void putString(String key, String value) {
        storage.putString(key, value);
    }

    @Override
    public long getLong(String key, long value) {
        return storage.getLong(key, value);
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Override
    public boolean getBoolean(String key, boolean defaultValue) {
        return storage.getBoolean(key, defaultValue);
    }

    @Override
    public void putLong(String key, long value) {
        storage.putLong(key, value);
    }

    @Override
    public boolean contains(String key) {
        return storage.contains(key);
    }

    @Override
    public int getInt(String key, int defaultValue) {
        return storage.getInt(key, defaultValue);
    }

    @Override
    public void putBoolean(String key, boolean value) {
        storage.putBoolean(key, value);
    }

    @Override
    public void putInt(String key, int value) {
        storage.putInt(key, value);
    }

    @Override
    public void putAll(Map<String, ?> storeMap) {
        storage.putAll(storeMap);
    }

    @Override
    public void remove(String key) {
        storage.remove(key);
    }

    @Override
    public String getString(String key, String defaultValue) {
        return storage.getString(key, defaultValue);
    }
}
