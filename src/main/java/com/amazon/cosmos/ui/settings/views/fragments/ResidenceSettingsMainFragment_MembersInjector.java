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

import org.greenrobot.eventbus.EventBus;

public final class ResidenceSettingsMainFragment_MembersInjector implements MembersInjector<ResidenceSettingsMainFragment> {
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
        residenceSettingsMainFragment.osUtils = oSUtils;
    }

    public static void injectDeepLinkHandler(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
        residenceSettingsMainFragment.deepLinkHandler = outgoingDeepLinkHandler;
    }

    public static void injectPieDeviceSyncManager(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            PieDeviceSyncManager pieDeviceSyncManager) {
        residenceSettingsMainFragment.pieDeviceSyncManager = pieDeviceSyncManager;
    }

    public static void injectPieFsClient(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            PieFSClient pieFSClient) {
        residenceSettingsMainFragment.pieFsClient = pieFSClient;
    }

    public static void injectRemoveAccessPointTask(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            RemoveAccessPointTask removeAccessPointTask) {
        residenceSettingsMainFragment.removeAccessPointTask = removeAccessPointTask;
    }

    public static void injectItemFactory(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            ResidenceSettingsItemFactory residenceSettingsItemFactory) {
        residenceSettingsMainFragment.itemFactory = residenceSettingsItemFactory;
    }

    public static void injectSchedulerProvider(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            SchedulerProvider schedulerProvider) {
        residenceSettingsMainFragment.schedulerProvider = schedulerProvider;
    }

    public static void injectViewModel(ResidenceSettingsMainFragment residenceSettingsMainFragment,
            DeviceSettingsViewModel deviceSettingsViewModel) {
        residenceSettingsMainFragment.viewModel = deviceSettingsViewModel;
    }
}
