/*
 * Dagger members injector that sets the package-visible volumeMuteStateObserver field of an
 * existing AppSettings. injectMembers calls the static helper with the provider's current value,
 * and AppSettings_Factory reuses the same helper.
 */
package com.amazon.cosmos.ui.settings.models;

import com.amazon.cosmos.utils.VolumeMuteStateObserver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppSettings_MembersInjector implements MembersInjector<AppSettings> {
    private Provider<VolumeMuteStateObserver> volumeMuteStateObserverProvider;

    public AppSettings_MembersInjector(Provider<VolumeMuteStateObserver> volumeMuteStateObserverProvider) {
        this.volumeMuteStateObserverProvider = volumeMuteStateObserverProvider;
    }

    @Override
    public void injectMembers(AppSettings instance) {
        injectVolumeMuteStateObserver(instance, volumeMuteStateObserverProvider.get());
    }

    public static void injectVolumeMuteStateObserver(
            AppSettings instance, VolumeMuteStateObserver volumeMuteStateObserver) {
        // This is a plain field assignment, so a later call replaces the earlier observer.
        instance.volumeMuteStateObserver = volumeMuteStateObserver;
    }
}
