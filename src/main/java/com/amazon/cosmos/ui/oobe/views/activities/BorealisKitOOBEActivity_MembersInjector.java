package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

public final class BorealisKitOOBEActivity_MembersInjector implements MembersInjector<BorealisKitOOBEActivity> {
    /**
     * Each method assigns one dependency and nothing else. The injection order between fields does
     * not matter, because none of them is read until onCreate calls inject.
     */
    public static void injectAccessPointUtils(BorealisKitOOBEActivity borealisKitOOBEActivity, AccessPointUtils accessPointUtils) {
        borealisKitOOBEActivity.accessPointUtils = accessPointUtils;
    }

    public static void injectAddressRepository(BorealisKitOOBEActivity borealisKitOOBEActivity, AddressRepository addressRepository) {
        borealisKitOOBEActivity.addressRepository = addressRepository;
    }

    public static void injectAdmsClient(BorealisKitOOBEActivity borealisKitOOBEActivity, AdmsClient admsClient) {
        borealisKitOOBEActivity.admsClient = admsClient;
    }

    public static void injectAlertDialogBuilderFactory(BorealisKitOOBEActivity borealisKitOOBEActivity, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        borealisKitOOBEActivity.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEligibilityStateRepository(BorealisKitOOBEActivity borealisKitOOBEActivity, EligibilityStateRepository eligibilityStateRepository) {
        borealisKitOOBEActivity.eligibilityStateRepository = eligibilityStateRepository;
    }

    public static void injectHelpRouter(BorealisKitOOBEActivity borealisKitOOBEActivity, HelpRouter helpRouter) {
        borealisKitOOBEActivity.helpRouter = helpRouter;
    }

    public static void injectPersistentStorageManager(BorealisKitOOBEActivity borealisKitOOBEActivity, PersistentStorageManager persistentStorageManager) {
        borealisKitOOBEActivity.persistentStorageManager = persistentStorageManager;
    }

    public static void injectResidenceSetupInfoProvider(BorealisKitOOBEActivity borealisKitOOBEActivity, ResidenceSetupInfoProvider residenceSetupInfoProvider) {
        borealisKitOOBEActivity.residenceSetupInfoProvider = residenceSetupInfoProvider;
    }

    public static void injectSchedulerProvider(BorealisKitOOBEActivity borealisKitOOBEActivity, SchedulerProvider schedulerProvider) {
        borealisKitOOBEActivity.schedulerProvider = schedulerProvider;
    }

    public static void injectServiceConfigurations(BorealisKitOOBEActivity borealisKitOOBEActivity, ServiceConfigurations serviceConfigurations) {
        borealisKitOOBEActivity.serviceConfigurations = serviceConfigurations;
    }
}
