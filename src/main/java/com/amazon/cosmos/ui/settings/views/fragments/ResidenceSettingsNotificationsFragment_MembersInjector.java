package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class ResidenceSettingsNotificationsFragment_MembersInjector implements MembersInjector<ResidenceSettingsNotificationsFragment> {
    public static void injectAccessPointUtils(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            AccessPointUtils accessPointUtils) {
        residenceSettingsNotificationsFragment.accessPointUtils = accessPointUtils;
    }

    public static void injectDialogBuilderFactory(
            ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        residenceSettingsNotificationsFragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectDoorNotificationSettingsStorage(
            ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            DoorNotificationSettingsStorage doorNotificationSettingsStorage) {
        residenceSettingsNotificationsFragment.doorNotificationSettingsStorage = doorNotificationSettingsStorage;
    }

    public static void injectEventBus(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            EventBus eventBus) {
        residenceSettingsNotificationsFragment.eventBus = eventBus;
    }

    public static void injectViewModel(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            ResidenceLockNotificationsViewModel residenceLockNotificationsViewModel) {
        residenceSettingsNotificationsFragment.viewModel = residenceLockNotificationsViewModel;
    }
}
