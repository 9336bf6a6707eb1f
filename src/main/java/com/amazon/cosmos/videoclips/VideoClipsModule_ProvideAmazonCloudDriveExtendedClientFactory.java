/*
 * Dagger factory that supplies the cloud drive client by passing a context, an account manager and
 * debug preferences into VideoClipsModule.createCloudDriveClient. All three providers are resolved
 * anew on every get(), and this class keeps no client of its own, so each get() builds a new
 * client unless the component caches the binding. A null result from the module method is turned
 * into an exception by checkNotNullFromProvides instead of being returned.
 */
package com.amazon.cosmos.videoclips;

import android.content.Context;

import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory
        implements Factory<AmazonCloudDriveExtendedClient> {
    private final VideoClipsModule module;

    private final Provider<Context>
            contextProvider;

    private final Provider<AccountManager>
            accountManagerProvider;

    private final Provider<DebugPreferences>
            debugPreferencesProvider;

    public VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory(
            final VideoClipsModule module,
            final Provider<Context> contextProvider,
            final Provider<AccountManager> accountManagerProvider,
            final Provider<DebugPreferences> debugPreferencesProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.accountManagerProvider = accountManagerProvider;
        this.debugPreferencesProvider = debugPreferencesProvider;
    }

    /**
     * Resolves the three providers in declaration order and then hands the values to the static
     * method below.
     */
    @Override
    public AmazonCloudDriveExtendedClient get() {
        return provideCloudDriveExtendedClient(
                module,
                contextProvider.get(),
                accountManagerProvider.get(),
                debugPreferencesProvider.get());
    }

    public static VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory
    create(
            final VideoClipsModule module,
            final Provider<Context> contextProvider,
            final Provider<AccountManager> accountManagerProvider,
            final Provider<DebugPreferences> debugPreferencesProvider) {
        return new VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory(
                module,
                contextProvider,
                accountManagerProvider,
                debugPreferencesProvider);
    }

    /**
     * Static, so the module can be called with already-resolved values without building this
     * factory. It throws if createCloudDriveClient returns null.
     */
    public static AmazonCloudDriveExtendedClient provideCloudDriveExtendedClient(
            final VideoClipsModule instance,
            final Context context,
            final AccountManager accountManager,
            final DebugPreferences debugPreferences) {
        return Preconditions.checkNotNullFromProvides(instance.createCloudDriveClient(
                context,
                accountManager,
                debugPreferences));
    }

}
