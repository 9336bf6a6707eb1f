/*
 * Fills the fifteen @Inject fields of ResidenceSettingsMainFragment. The constructor stores one
 * javax.inject Provider per dependency, and injectMembers asks each provider for a value once per
 * call and hands it to a matching static inject method that assigns the field directly. Because
 * the fields are written from this class, they must stay non-private and in the same package. The
 * static methods can also be called one at a time to set a single dependency on a fragment.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.MessageKeyConfigurations;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.CameraLiveViewStatusUpdater;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.ui.settings.tasks.RemoveAccessPointTask;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.adapters.ResidenceSettingsItemFactory;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ResidenceSettingsMainFragment_MembersInjector implements MembersInjector<ResidenceSettingsMainFragment> {
    /**
     * Providers are kept rather than values, so each injectMembers call obtains its values anew;
     * whether those are shared instances depends on how each provider is scoped.
     */
    private final Provider<AccessPointStorage> accessPointStorageProvider;

    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    private final Provider<CameraLiveViewStatusUpdater> cameraLiveViewStatusUpdaterProvider;

    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<MessageKeyConfigurations> messageKeyConfigurationsProvider;

    private final Provider<OSUtils> oSUtilsProvider;

    private final Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider;

    private final Provider<PieDeviceSyncManager> pieDeviceSyncManagerProvider;

    private final Provider<PieFSClient> pieFSClientProvider;

    private final Provider<RemoveAccessPointTask> removeAccessPointTaskProvider;

    private final Provider<ResidenceSettingsItemFactory> residenceSettingsItemFactoryProvider;

    private final Provider<SchedulerProvider> schedulerProviderProvider;

    private final Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider;

    /**
     * Callers must pass providers in exactly this order. It follows neither the fragment's field
     * order nor the field names; for example, alertDialogBuilderFactoryProvider feeds
     * dialogBuilderFactory.
     */
    public ResidenceSettingsMainFragment_MembersInjector(Provider<AccessPointStorage> accessPointStorageProvider,
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<CameraLiveViewStatusUpdater> cameraLiveViewStatusUpdaterProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
            Provider<EventBus> eventBusProvider,
            Provider<MessageKeyConfigurations> messageKeyConfigurationsProvider,
            Provider<OSUtils> oSUtilsProvider,
            Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider,
            Provider<PieDeviceSyncManager> pieDeviceSyncManagerProvider,
            Provider<PieFSClient> pieFSClientProvider,
            Provider<RemoveAccessPointTask> removeAccessPointTaskProvider,
            Provider<ResidenceSettingsItemFactory> residenceSettingsItemFactoryProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<DeviceSettingsViewModel> deviceSettingsViewModelProvider) {
        this.accessPointStorageProvider = accessPointStorageProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.cameraLiveViewStatusUpdaterProvider = cameraLiveViewStatusUpdaterProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.messageKeyConfigurationsProvider = messageKeyConfigurationsProvider;
        this.oSUtilsProvider = oSUtilsProvider;
        this.outgoingDeepLinkHandlerProvider = outgoingDeepLinkHandlerProvider;
        this.pieDeviceSyncManagerProvider = pieDeviceSyncManagerProvider;
        this.pieFSClientProvider = pieFSClientProvider;
        this.removeAccessPointTaskProvider = removeAccessPointTaskProvider;
        this.residenceSettingsItemFactoryProvider = residenceSettingsItemFactoryProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.deviceSettingsViewModelProvider = deviceSettingsViewModelProvider;
    }

    /**
     * Each assignment is independent of the others, so the order of these calls has no effect; if
     * a provider throws, the fields assigned before it are already set and the rest are not.
     */
    @Override
    public void injectMembers(ResidenceSettingsMainFragment instance) {
        injectAccessPointStorage(instance, accessPointStorageProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectCameraLiveViewStatusUpdater(instance, cameraLiveViewStatusUpdaterProvider.get());
        // From here on, several providers named after their type feed fields with other names:
        // dialogBuilderFactory, osUtils, deepLinkHandler, pieFsClient, itemFactory and viewModel.
        injectDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMessageKeyConfigurations(instance, messageKeyConfigurationsProvider.get());
        injectOsUtils(instance, oSUtilsProvider.get());
        injectDeepLinkHandler(instance, outgoingDeepLinkHandlerProvider.get());
        injectPieDeviceSyncManager(instance, pieDeviceSyncManagerProvider.get());
        injectPieFsClient(instance, pieFSClientProvider.get());
        injectRemoveAccessPointTask(instance, removeAccessPointTaskProvider.get());
        injectItemFactory(instance, residenceSettingsItemFactoryProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectViewModel(instance, deviceSettingsViewModelProvider.get());
    }

    /**
     * A plain field write with no null check, so a null from a provider is stored as is; the other
     * static methods behave the same way.
     */
    public static void injectAccessPointStorage(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            AccessPointStorage accessPointStorage) {
        residenceSettingsMainFragment.accessPointStorage = accessPointStorage;
    }

    public static void injectAccessPointUtils(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            AccessPointUtils accessPointUtils) {
        residenceSettingsMainFragment.accessPointUtils = accessPointUtils;
    }

    public static void injectCameraLiveViewStatusUpdater(
            ResidenceSettingsMainFragment residenceSettingsMainFragment,
            CameraLiveViewStatusUpdater cameraLiveViewStatusUpdater) {
        residenceSettingsMainFragment.cameraLiveViewStatusUpdater = cameraLiveViewStatusUpdater;
    }

    public static void injectDialogBuilderFactory(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            AlertDialogBuilderFactory alertDialogBuilderFactory) {
        // The field name differs from the type, so renaming the fragment field means changing this
        // assignment too.
        residenceSettingsMainFragment.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEligibilityStateRepository(
            ResidenceSettingsMainFragment residenceSettingsMainFragment,
            EligibilityStateRepository eligibilityStateRepository) {
        residenceSettingsMainFragment.eligibilityStateRepository = eligibilityStateRepository;
    }

    public static void injectEventBus(ResidenceSettingsMainFragment residenceSettingsMainFragment, EventBus eventBus) {
        residenceSettingsMainFragment.eventBus = eventBus;
    }

    public static void injectMessageKeyConfigurations(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            MessageKeyConfigurations messageKeyConfigurations) {
        residenceSettingsMainFragment.messageKeyConfigurations = messageKeyConfigurations;
    }

    public static void injectOsUtils(ResidenceSettingsMainFragment residenceSettingsMainFragment, OSUtils oSUtils) {
        // The parameter is named oSUtils, but the field it sets is osUtils.
        residenceSettingsMainFragment.osUtils = oSUtils;
    }

    public static void injectDeepLinkHandler(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
        // Sets deepLinkHandler, which both vendor-app event handlers in the fragment use.
        residenceSettingsMainFragment.deepLinkHandler = outgoingDeepLinkHandler;
    }

    public static void injectPieDeviceSyncManager(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            PieDeviceSyncManager pieDeviceSyncManager) {
        residenceSettingsMainFragment.pieDeviceSyncManager = pieDeviceSyncManager;
    }

    public static void injectPieFsClient(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            PieFSClient pieFSClient) {
        // The provider and parameter spell it pieFSClient, while the field is pieFsClient.
        residenceSettingsMainFragment.pieFsClient = pieFSClient;
    }

    public static void injectRemoveAccessPointTask(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            RemoveAccessPointTask removeAccessPointTask) {
        residenceSettingsMainFragment.removeAccessPointTask = removeAccessPointTask;
    }

    public static void injectItemFactory(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            ResidenceSettingsItemFactory residenceSettingsItemFactory) {
        // Sets itemFactory, whose loadSettingsItems is what refresh subscribes to.
        residenceSettingsMainFragment.itemFactory = residenceSettingsItemFactory;
    }

    public static void injectSchedulerProvider(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            SchedulerProvider schedulerProvider) {
        residenceSettingsMainFragment.schedulerProvider = schedulerProvider;
    }

    public static void injectViewModel(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            DeviceSettingsViewModel deviceSettingsViewModel) {
        // Sets the view model that onCreateView binds and that onItemsLoaded fills with an
        // adapter.
        residenceSettingsMainFragment.viewModel = deviceSettingsViewModel;
    }
}
