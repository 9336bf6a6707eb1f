/*
 * Stores typed key-value pairs as rows through AppStorageDao. Each put writes an AppStorageEntry
 * holding the value as text plus its ValueType. Each get looks the key up and returns the text
 * only when the stored type matches the requested one; otherwise it returns the caller's default.
 * The constructor registers the accessor with StorageCleaner, which can later call destroy to wipe
 * the table on the schedulers that SchedulerProvider supplies.
 */
package com.amazon.cosmos.storage;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.model.AppStorageEntry;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.StorageCleaner;

import io.reactivex.Completable;

public class AppStorageAccessor implements StorageCleaner.UserDataDestroyer {
    private final AppStorageDao appStorageDao;
    private final SchedulerProvider schedulerProvider;

    public AppStorageAccessor(AppStorageDao appStorageDao,
            SchedulerProvider schedulerProvider,
            StorageCleaner storageCleaner) {
        this.appStorageDao = appStorageDao;
        this.schedulerProvider = schedulerProvider;

        storageCleaner.register(this);
    }

    public void putString(@NonNull String key, @NonNull String value) {
        AppStorageEntry entry = new AppStorageEntry(key, value, AppStorageEntry.ValueType.STRING);
        appStorageDao.insert(entry);
    }

    public String getString(@NonNull String key, @Nullable String defaultValue) {
        String result = getEntryValue(key, AppStorageEntry.ValueType.STRING);
        return result != null ? result : defaultValue;
    }

    public void putLong(@NonNull String key, long value) {
        AppStorageEntry entry = new AppStorageEntry(key, String.valueOf(value),
                AppStorageEntry.ValueType.LONG);
        appStorageDao.insert(entry);
    }

    public long getLong(@NonNull String key, long defaultValue) {
        String result = getEntryValue(key, AppStorageEntry.ValueType.LONG);
        // Parses the stored text; a LONG entry whose text is not a decimal long makes parseLong
        // throw NumberFormatException.
        return result != null ? Long.parseLong(result) : defaultValue;
    }

    private String getEntryValue(@NonNull String key, AppStorageEntry.ValueType valueType) {
        AppStorageEntry entry = appStorageDao.findByKeyId(key);
        // For example, after putLong("k", 5) the entry is ("5", LONG): getLong("k", 0) returns 5,
        // while getString("k", "x") returns "x" because the types differ. A missing key also gives
        // the default.
        return entry != null && entry.getValueType() == valueType ? entry.getValue() : null;
    }

    @Override
    public void destroy() {
        // fromCallable needs a call that returns a value, which is why clearStorage returns 1.
        // That value is discarded, and only completion or an error reaches the log callbacks.
        Completable.fromCallable(this::clearStorage)
                .compose(schedulerProvider.completableSchedulers())
                .subscribe(AppStorageAccessor::onClearSuccess, AppStorageAccessor::onClearError);

    }

    private Object clearStorage() throws Exception {
        appStorageDao.clear();
        return 1;
    }

    private static void onClearSuccess() throws Exception {
        LogUtils.logInfo("Cleared Room App Storage DB.");
    }

    private static void onClearError(Throwable throwable) throws Exception {
        LogUtils.logError("Unable to clear Room App Storage DB", throwable);
    }
}
