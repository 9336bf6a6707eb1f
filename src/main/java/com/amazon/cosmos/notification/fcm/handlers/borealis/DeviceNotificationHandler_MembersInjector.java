/*
 * Sets DeviceNotificationHandler's package-private settingsStorage field, taking one storage
 * instance from the provider on each injectMembers call.
 */
package com.amazon.cosmos.notification.fcm.handlers.borealis;

import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeviceNotificationHandler_MembersInjector implements MembersInjector<DeviceNotificationHandler> {
    private final Provider<DoorNotificationSettingsStorage> settingsStorageProvider;

    public DeviceNotificationHandler_MembersInjector(Provider<DoorNotificationSettingsStorage> settingsStorageProvider) {
        this.settingsStorageProvider = settingsStorageProvider;
    }

    @Override
    public void injectMembers(DeviceNotificationHandler instance) {
        injectSettingsStorage(instance, settingsStorageProvider.get());
    }

    /**
     * Static form that assigns a storage instance the caller already has, without going through a
     * provider.
     */
    public static void injectSettingsStorage(DeviceNotificationHandler instance, DoorNotificationSettingsStorage settingsStorage) {
        instance.settingsStorage = settingsStorage;
    }
}
