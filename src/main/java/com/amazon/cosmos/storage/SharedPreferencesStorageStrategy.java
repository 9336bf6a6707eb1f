/*
 * Opens a SharedPreferences file chosen by group name and maps each StorageStrategy call onto it.
 * The group "debug" goes to the app's default preferences; any other group goes to a private
 * preferences file of that name. Every write uses its own editor and applies it, so reads see the
 * change at once while the disk write happens in the background.
 */
package com.amazon.cosmos.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.CosmosApplication;
import com.google.gson.Gson;

import java.util.Map;

/**
 * Provides a StorageStrategy implementation that stores values using
 * SharedPreferences.
 */
public class SharedPreferencesStorageStrategy implements StorageStrategy {
    private final SharedPreferences preferences;
    private final Gson gson;
    /**
     * Needs the application instance and its component to exist, since both the preferences and
     * the Gson used by putAll come from them.
     */
    public SharedPreferencesStorageStrategy(@NonNull String group) {
        preferences = openPreferences(group);
        gson = CosmosApplication.getInstance().getComponent().gson();
    }

    @NonNull
    private static SharedPreferences openPreferences(@NonNull String group) {
        if (group.equals("debug")) {
            return PreferenceManager.getDefaultSharedPreferences(CosmosApplication.getInstance());
        }

        return CosmosApplication.getInstance().getSharedPreferences(group, Context.MODE_PRIVATE);
    }

    private SharedPreferences.Editor getEditor() {
        return getPreferences().edit();
    }

    private SharedPreferences getPreferences() {
        return preferences;
    }

    @Override
    public void putString(@NonNull String key, @Nullable String value) {
        // Passing a null value removes the key, as SharedPreferences does for null strings.
        getEditor().putString(key, value).apply();
    }

    @Override
    public String getString(@NonNull String key, @Nullable String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    @Override
    public void putLong(@NonNull String key, long value) {
        getEditor().putLong(key, value).apply();
    }

    @Override
    public long getLong(@NonNull String key, long defaultValue) {
        return getPreferences().getLong(key, defaultValue);
    }

    @Override
    public void putInt(@NonNull String key, int value) {
        getEditor().putInt(key, value).apply();
    }

    @Override
    public int getInt(@NonNull String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    @Override
    public void putBoolean(@NonNull String key, boolean value) {
        getEditor().putBoolean(key, value).apply();
    }

    @Override
    public boolean getBoolean(@NonNull String key, boolean defaultValue) {
        return getPreferences().getBoolean(key, defaultValue);
    }

    @Override
    public boolean contains(@NonNull String key) {
        return getPreferences().contains(key);
    }

    @Override
    public void putAll(Map<String, ?> storeMap) {
        SharedPreferences.Editor editor = getEditor();
        // Values are stored as JSON strings whatever their type. putAll with {"n": 5} stores the
        // string "5", and {"s": "hi"} stores "\"hi\"" with the quotes, so getInt("n", 0) would
        // throw ClassCastException and getString("s", null) returns the quoted text.
        for (Map.Entry<String, ?> entry : storeMap.entrySet()) {
            String json = gson.toJson(entry.getValue());
            editor.putString(entry.getKey(), json);
        }
        // One apply covers the whole map, so all entries are committed together.
        editor.apply();
    }

    @Override
    public Map<String, ?> getAll() {
        // Returns the SharedPreferences map, which SharedPreferences expects callers not to
        // modify.
        return getPreferences().getAll();
    }

    @Override
    public void remove(@NonNull String key) {
        getEditor().remove(key).apply();
    }

    @Override
    public void clear() {
        getEditor().clear().apply();
    }
}
