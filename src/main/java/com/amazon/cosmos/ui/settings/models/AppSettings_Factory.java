/*
 * Dagger factory that builds AppSettings in two steps. The constructor receives the storage
 * manager and the event bus, and then the volume mute state observer is set on the instance's
 * field through AppSettings_MembersInjector. Each get call calls each of the three providers once
 * and returns a new instance, while create only stores the providers.
 */
package com.amazon.cosmos.ui.settings.models;

import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AppSettings_Factory implements Factory<AppSettings> {
    private final Provider<PersistentStorageManager> storageManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<VolumeMuteStateObserver> volumeMuteStateObserverProvider;

    public AppSettings_Factory(
            Provider<PersistentStorageManager> storageManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<VolumeMuteStateObserver> volumeMuteStateObserverProvider) {
        this.storageManagerProvider = storageManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.volumeMuteStateObserverProvider = volumeMuteStateObserverProvider;
    }

    @Override
    public AppSettings get() {
        // The instance is not complete until the observer is injected in the next step, because
        // AppSettings.isAudioMuted reads that field whenever no mute state is stored for the
        // device.
        AppSettings instance = newInstance(storageManagerProvider.get(), eventBusProvider.get());
        AppSettings_MembersInjector.injectVolumeMuteStateObserver(instance, volumeMuteStateObserverProvider.get());
        return instance;
    }

    public static AppSettings_Factory create(
            Provider<PersistentStorageManager> storageManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<VolumeMuteStateObserver> volumeMuteStateObserverProvider) {
        return new AppSettings_Factory(
                storageManagerProvider, eventBusProvider, volumeMuteStateObserverProvider);
    }

    /**
     * newInstance only runs the constructor, so an AppSettings built through it alone has no mute
     * state observer set.
     */
    public static AppSettings newInstance(PersistentStorageManager storageManager, EventBus eventBus) {
        return new AppSettings(storageManager, eventBus);
    }
}
