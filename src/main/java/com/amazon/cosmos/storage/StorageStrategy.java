/*
 * Declares typed get and put operations over a key-value store, along with bulk, presence, removal
 * and clearing calls. Each getter takes a default to return for absent keys.
 * SharedPreferencesStorageStrategy implements it on top of preferences, and
 * PersistentStorageManager forwards to such an implementation.
 */
package com.amazon.cosmos.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Defines a common interface that can be used to persist data to the
 * underlying application storage.
 */
public interface StorageStrategy {
    void putString(@NonNull String key, @Nullable String value);
    String getString(@NonNull String key, @Nullable String defaultValue);

    void putLong(@NonNull String key, long value);
    long getLong(@NonNull String key, long defaultValue);

    void putInt(@NonNull String key, int value);
    int getInt(@NonNull String key, int defaultValue);

    void putBoolean(@NonNull String key, boolean value);
    boolean getBoolean(@NonNull String key, boolean defaultValue);

    void putAll(Map<String, ?> storeMap);

    Map<String, ?> getAll();

    boolean contains(@NonNull String key);

    void remove(@NonNull String key);

    void clear();
}
