package com.amazon.cosmos.dagger;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsNotificationsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsNotificationsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the app component implementation, which fills the injected fields of fragments that are
 * already constructed.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Keeps one Provider per shared binding. The inject methods call get() only while a fragment
     * is being injected, so each value is obtained per injection rather than when the component is
     * built.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {

        private Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorage;
        private Provider<SchedulerProvider> schedulerProvider;
        private Provider<MetricsService> metricsService;
        private Provider<EventBus> eventBus;
        private Provider<AccessPointUtils> accessPointUtils;
        private Provider<AccountManager> accountManager;

        /**
         * Sets the fields on the given instance and returns that same instance. The inherited
         * metrics field is set first, then the fields declared by the subclass.
         */
        private VideoUnavailableDeliverySettingsFragment injectVideoUnavailableDeliverySettingsFragment(VideoUnavailableDeliverySettingsFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.a(instance, eventBus.get());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.d(instance, createVideoUnavailableDeliveryViewModel());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.c(instance, buildUpdateVideoUnavailableDeliveryPrefTask());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.b(instance, schedulerProvider.get());

            return instance;
        }

        // Box setup flow's delivery instructions screen, not the settings one.
        private com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment injectDeliveryInstructionsFragment(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment instance) {
            // A new view model is built on every injection, so no two fragment instances share
            // one.
            com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment_MembersInjector.b(instance, new DeliveryInstructionsViewModel());
            com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment_MembersInjector.a(instance, metricsService.get());

            return instance;
        }

        private ResidenceSettingsNotificationsFragment injectResidenceSettingsNotificationsFragment(ResidenceSettingsNotificationsFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.d(instance, eventBus.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.c(instance, doorNotificationSettingsStorage.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.a(instance, accessPointUtils.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.e(instance, createResidenceLockNotificationsViewModel());
            // A new dialog builder factory is made for each injection and is not shared with other
            // fragments.
            ResidenceSettingsNotificationsFragment_MembersInjector.b(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        private KeySetupDeprecatedDialogFragment injectKeySetupDeprecatedDialogFragment(KeySetupDeprecatedDialogFragment instance) {
            // Dialog fragments get the metrics service through their own base injector, not the
            // one used for ordinary fragments.
            AbstractMetricsDialogFragment_MembersInjector.a(instance, metricsService.get());
            KeySetupDeprecatedDialogFragment_MembersInjector.c(instance, new AlertDialogBuilderFactory());
            KeySetupDeprecatedDialogFragment_MembersInjector.d(instance, getOSUtils());
            KeySetupDeprecatedDialogFragment_MembersInjector.b(instance, accountManager.get());
            KeySetupDeprecatedDialogFragment_MembersInjector.a(instance, accessPointUtils.get());
            return instance;
        }

    }
}
