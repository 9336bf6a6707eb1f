/*
 * Supplies FingerprintService instances to Dagger. The factory keeps one provider per constructor
 * argument, and create is the static entry point that wraps all five. get asks each provider for
 * its value in constructor order and passes the values to newInstance, which calls the injected
 * constructor directly. newInstance also lets callers build a service from values they already
 * hold.
 */
package com.amazon.cosmos.fingerprint;

import android.app.KeyguardManager;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.OSUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintService_Factory implements Factory<FingerprintService> {
    private final Provider<FingerprintManagerCompat> fingerprintManagerProvider;

    private final Provider<PersistentStorageManager> storageManagerProvider;

    private final Provider<DebugPreferences> debugPreferencesProvider;

    private final Provider<KeyguardManager> keyguardManagerProvider;

    private final Provider<OSUtils> osUtilsProvider;

    /**
     * Only stores the providers; nothing is resolved until get().
     */
    public FingerprintService_Factory(Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<PersistentStorageManager> storageManagerProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<OSUtils> osUtilsProvider) {
        this.fingerprintManagerProvider = fingerprintManagerProvider;
        this.storageManagerProvider = storageManagerProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
        this.osUtilsProvider = osUtilsProvider;
    }

    public static FingerprintService_Factory create(Provider<FingerprintManagerCompat> fingerprintManagerProvider, Provider<PersistentStorageManager> storageManagerProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<KeyguardManager> keyguardManagerProvider, Provider<OSUtils> osUtilsProvider) {
        return new FingerprintService_Factory(fingerprintManagerProvider, storageManagerProvider, debugPreferencesProvider, keyguardManagerProvider, osUtilsProvider);
    }

    /**
     * Bypasses the providers and uses the arguments as given.
     */
    public static FingerprintService newInstance(FingerprintManagerCompat fingerprintManager, PersistentStorageManager storageManager, DebugPreferences debugPreferences, KeyguardManager keyguardManager, OSUtils osUtils) {
        return new FingerprintService(fingerprintManager, storageManager, debugPreferences, keyguardManager, osUtils);
    }

    @Override
    public FingerprintService get() {
        // Every call constructs a new service with its own lock flag, timestamp and key fields, so
        // code that needs shared lock state must reuse one returned instance rather than call
        // get() again.
        return newInstance(fingerprintManagerProvider.get(), storageManagerProvider.get(), debugPreferencesProvider.get(), keyguardManagerProvider.get(), osUtilsProvider.get());
    }
}
