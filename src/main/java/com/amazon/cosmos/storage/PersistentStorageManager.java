package com.amazon.cosmos.storage;

import androidx.annotation.NonNull;

import java.util.HashMap;
import java.util.Map;

/**
 * Keeps one instance per preferences name for the whole process and forwards every call to a
 * SharedPreferences-backed strategy.
 */
public class PersistentStorageManager implements StorageStrategy {
    private final StorageStrategy storage;
    private static Map<String, PersistentStorageManager> instances = new HashMap<>();

    /**
     * Clears only the groups opened through getInstance in this process. Preference files never
     * opened during this run are left untouched.
     */
    public static void clearAll() {
        for (Map.Entry<String, PersistentStorageManager> entry : instances.entrySet()) {
            // Don't clear the global debug shared prefs.  They should be Accessed via PreferenceManager.
            if (!entry.getKey().equals("debug")) {
                entry.getValue().clear();
            }
        }
    }

    /**
     * Every caller that passes the same name gets the same instance, and that instance is never
     * removed from the map.
     */
    public static PersistentStorageManager getInstance(@NonNull String name) {
        PersistentStorageManager instance = instances.get(name);
        if (instance == null) {
            instance = new PersistentStorageManager(name);
            instances.put(name, instance);
        }

        return instance;
    }

    private PersistentStorageManager(@NonNull String name) {
        storage = createStrategy(name);
    }

    private StorageStrategy createStrategy(@NonNull String name) {
        return new SharedPreferencesStorageStrategy(name);
    }

    @Override
    public Map<String, ?> getAll2() {
        return storage.getAll2();
    }

    @Override
    public void putString2(String key, String value) {
        storage.putString2(key, value);
    }

    @Override
    public long getLong2(String key, long value) {
        return storage.getLong2(key, value);
    }

    @Override
    public void clear() {
        storage.clear();
    }

    @Override
    public boolean getBoolean2(String key, boolean defaultValue) {
        return storage.getBoolean2(key, defaultValue);
    }

    @Override
    public void putLong2(String key, long value) {
        storage.putLong2(key, value);
    }

    @Override
    public boolean contains2(String key) {
        return storage.contains2(key);
    }

    @Override
    public int getInt2(String key, int defaultValue) {
        return storage.getInt2(key, defaultValue);
    }

    @Override
    public void putBoolean2(String key, boolean value) {
        storage.putBoolean2(key, value);
    }

    @Override
    public void putInt2(String key, int value) {
        storage.putInt2(key, value);
    }

    @Override
    public void putAll(Map<String, ?> storeMap) {
        storage.putAll(storeMap);
    }

    @Override
    public void remove3(String key) {
        storage.remove3(key);
    }

    @Override
    public String getString2(String key, String defaultValue) {
        return storage.getString2(key, defaultValue);
    }
}
