package com.amazon.cosmos.dagger;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.UIUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the component implementation that fills fragments' injectable members. The Android
 * framework creates fragments with a no-argument constructor, so their dependencies arrive through
 * member injection, not constructor arguments.
 */
public final class DaggerCosmosAppComponent {

    private static final class CosmosAppComponentImpl
            implements CosmosAppComponent {
        /**
         * Each dependency is held as a Provider and resolved with get() at injection time, so the
         * fragment keeps the resolved object, not the Provider. Whether repeated get() calls
         * return the same instance depends on the binding behind each Provider.
         */
        private Provider<AdmsClient> admsClient;
        private Provider<SchedulerProvider> schedulerProvider;
        private Provider<MetricsService> metricsService;
        private Provider<PieFSClient> pieFSClient;
        private Provider<EligibilityStateRepository> eligibilityStateRepository;
        private Provider<EventBus> eventBus;
        private Provider<AccessPointStorage> accessPointStorage;
        private Provider<AccessPointUtils> accessPointUtils;
        private Provider<PieDeviceSyncManager> pieDeviceSyncManager;

        /**
         * Fills every injectable member of an already constructed fragment and returns that same
         * instance. The member declared on AbstractMetricsFragment is set first, before the
         * subclass's own members.
         */
        private OOBEOemWebviewFragment injectOOBEOemWebviewFragment2(
                OOBEOemWebviewFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(
                    instance, metricsService.get());
            OOBEOemWebviewFragment_MembersInjector.injectAdmsClient(
                    instance, admsClient.get());
            OOBEOemWebviewFragment_MembersInjector.injectEventBus(
                    instance, eventBus.get());
            OOBEOemWebviewFragment_MembersInjector.injectMetrics(
                    instance, createOOBEMetrics());
            OOBEOemWebviewFragment_MembersInjector.injectOemUrlHandler(
                    instance, buildOemUrlHandler());
            OOBEOemWebviewFragment_MembersInjector.injectSetupVendorAccountTask(
                    instance, createSetupVendorAccountTask());
            OOBEOemWebviewFragment_MembersInjector.injectHelpConfiguration(
                    instance, buildHelpConfiguration());
            // A new UIUtils is built on every call, so fragments injected here never share one.
            OOBEOemWebviewFragment_MembersInjector.injectUiUtils(
                    instance, new UIUtils());
            return instance;
        }

        /**
         * This follows the same order as above: the base-class metrics service first, then this
         * fragment's own setters. Each call builds a fresh DeviceSettingsViewModel and
         * AlertDialogBuilderFactory, so no two injected fragments share them.
         */
        private ResidenceSettingsMainFragment injectResidenceSettingsMainFragment2(
                ResidenceSettingsMainFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(
                    instance, metricsService.get());
            ResidenceSettingsMainFragment_MembersInjector.setEventBus(
                    instance, eventBus.get());
            ResidenceSettingsMainFragment_MembersInjector.setAccessPointStorage(
                    instance, accessPointStorage.get());
            ResidenceSettingsMainFragment_MembersInjector.setAccessPointUtils(
                    instance, accessPointUtils.get());
            ResidenceSettingsMainFragment_MembersInjector.setItemFactory(
                    instance, createResidenceSettingsItemFactory());
            ResidenceSettingsMainFragment_MembersInjector.setViewModel(
                    instance, new DeviceSettingsViewModel());
            ResidenceSettingsMainFragment_MembersInjector.setMessageKeyConfigurations(
                    instance, createMessageKeyConfigurations());
            ResidenceSettingsMainFragment_MembersInjector.setEligibilityStateRepository(
                    instance, eligibilityStateRepository.get());
            ResidenceSettingsMainFragment_MembersInjector.setOsUtils(
                    instance, getOSUtils());
            ResidenceSettingsMainFragment_MembersInjector.setSchedulerProvider(
                    instance, schedulerProvider.get());
            ResidenceSettingsMainFragment_MembersInjector.setDialogBuilderFactory(
                    instance, new AlertDialogBuilderFactory());
            ResidenceSettingsMainFragment_MembersInjector.setPieFsClient(
                    instance, pieFSClient.get());
            ResidenceSettingsMainFragment_MembersInjector.setPieDeviceSyncManager(
                    instance, pieDeviceSyncManager.get());
            ResidenceSettingsMainFragment_MembersInjector.setDeepLinkHandler(
                    instance, createOutgoingDeepLinkHandler());
            ResidenceSettingsMainFragment_MembersInjector.setRemoveAccessPointTask(
                    instance, createRemoveAccessPointTask());
            ResidenceSettingsMainFragment_MembersInjector.setCameraLiveViewStatusUpdater(
                    instance, createCameraLiveViewStatusUpdater());
            return instance;
        }
    }
}
