/*
 * Assigns the five @Inject fields of ResidenceSettingsNotificationsFragment from Providers held
 * since construction. injectMembers takes one value from each provider per call and passes it to a
 * static inject method that writes the package-visible field directly. Each static method can also
 * be used on its own to set a single dependency.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ResidenceSettingsNotificationsFragment_MembersInjector implements MembersInjector<ResidenceSettingsNotificationsFragment> {
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorageProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<ResidenceLockNotificationsViewModel> residenceLockNotificationsViewModelProvider;

    /**
     * Parameters are ordered alphabetically by dependency type, not by the fragment's field order,
     * and callers must pass providers in this order.
     */
    public ResidenceSettingsNotificationsFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorageProvider,
            Provider<EventBus> eventBusProvider,
            Provider<ResidenceLockNotificationsViewModel> residenceLockNotificationsViewModelProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.doorNotificationSettingsStorageProvider = doorNotificationSettingsStorageProvider;
        this.eventBusProvider = eventBusProvider;
        this.residenceLockNotificationsViewModelProvider = residenceLockNotificationsViewModelProvider;
    }

    @Override
    public void injectMembers(ResidenceSettingsNotificationsFragment instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectDoorNotificationSettingsStorage(instance, doorNotificationSettingsStorageProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectViewModel(instance, residenceLockNotificationsViewModelProvider.get());
    }

    public static void injectAccessPointUtils(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            AccessPointUtils accessPointUtils) {
        residenceSettingsNotificationsFragment.accessPointUtils = accessPointUtils;
    }

    public static void injectDialogBuilderFactory(
            ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        // The provider named after the type feeds the dialogBuilderFactory field, which
        // showPermissionDialog uses to build its dialog.
        residenceSettingsNotificationsFragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectDoorNotificationSettingsStorage(
            ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            DoorNotificationSettingsStorage doorNotificationSettingsStorage) {
        // This storage is assigned even though the fragment's own methods do not read it.
        residenceSettingsNotificationsFragment.doorNotificationSettingsStorage = doorNotificationSettingsStorage;
    }

    public static void injectEventBus(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            EventBus eventBus) {
        residenceSettingsNotificationsFragment.eventBus = eventBus;
    }

    public static void injectViewModel(ResidenceSettingsNotificationsFragment residenceSettingsNotificationsFragment,
            ResidenceLockNotificationsViewModel residenceLockNotificationsViewModel) {
        // The view model comes from the provider, so whether separate injections share one
        // instance depends on how it is scoped.
        residenceSettingsNotificationsFragment.viewModel = residenceLockNotificationsViewModel;
    }
}
