package com.amazon.cosmos.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

/**
 * Defines a common interface that can be used to persist data to the
 * underlying application storage.
 */
public interface StorageStrategy {
    /**
     * Each getter returns the given default when the key is absent. Values written by putAll are
     * JSON strings, whatever their original type was.
     */
    void putString2(@NonNull String key, @Nullable String value);
    String getString2(@NonNull String key, @Nullable String defaultValue);

    void putLong2(@NonNull String key, long value);
    long getLong2(@NonNull String key, long defaultValue);

    void putInt2(@NonNull String key, int value);
    int getInt2(@NonNull String key, int defaultValue);

    void putBoolean2(@NonNull String key, boolean value);
    boolean getBoolean2(@NonNull String key, boolean defaultValue);

    void putAll(Map<String, ?> storeMap);

    Map<String, ?> getAll2();

    boolean contains2(@NonNull String key);

    void remove3(@NonNull String key);

    void clear();
}
