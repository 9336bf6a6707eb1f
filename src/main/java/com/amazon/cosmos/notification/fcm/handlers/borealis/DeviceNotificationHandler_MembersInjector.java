package com.amazon.cosmos.notification.fcm.handlers.borealis;

import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;

import dagger.MembersInjector;

/**
 * Assigns the package-private field the constructor reads. The field is null until this runs.
 */
public final class DeviceNotificationHandler_MembersInjector implements MembersInjector<DeviceNotificationHandler> {
    public static void injectSettingsStorage(DeviceNotificationHandler instance, DoorNotificationSettingsStorage settingsStorage) {
        instance.settingsStorage = settingsStorage;
    }
}
