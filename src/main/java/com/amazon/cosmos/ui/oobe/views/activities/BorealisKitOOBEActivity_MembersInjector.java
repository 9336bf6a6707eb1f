/*
 * Fills the ten @Inject fields of BorealisKitOOBEActivity from ten Provider instances held for the
 * injector's lifetime. injectMembers asks each provider for a value and writes it through a
 * matching static setter, in a fixed order. Each static setter can also be called alone to set one
 * field. The setters can reach the activity's package-private fields because both classes share a
 * package. Whether a field receives a new or a shared object depends on each provider, not on this
 * class.
 */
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

import javax.inject.Provider;

public final class BorealisKitOOBEActivity_MembersInjector implements MembersInjector<BorealisKitOOBEActivity> {
    /**
     * Providers are stored rather than their values, so each injectMembers call takes the values
     * current at that moment.
     */
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<PersistentStorageManager> persistentStorageManagerProvider;
    private final Provider<ResidenceSetupInfoProvider> residenceSetupInfoProviderProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

    /**
     * The constructor only stores the providers; none is queried until injectMembers runs, and the
     * argument order must line up with the fields.
     */
    public BorealisKitOOBEActivity_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
            Provider<HelpRouter> helpRouterProvider,
            Provider<PersistentStorageManager> persistentStorageManagerProvider,
            Provider<ResidenceSetupInfoProvider> residenceSetupInfoProviderProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<ServiceConfigurations> serviceConfigurationsProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.admsClientProvider = admsClientProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.persistentStorageManagerProvider = persistentStorageManagerProvider;
        this.residenceSetupInfoProviderProvider = residenceSetupInfoProviderProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.serviceConfigurationsProvider = serviceConfigurationsProvider;
    }

    @Override
    public void injectMembers(BorealisKitOOBEActivity instance) {
        // get() is called once per field on every injection, in declaration order, so calling
        // injectMembers twice overwrites every field.
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAddressRepository(instance, addressRepositoryProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
        injectHelpRouter(instance, helpRouterProvider.get());
        injectPersistentStorageManager(instance, persistentStorageManagerProvider.get());
        injectResidenceSetupInfoProvider(instance, residenceSetupInfoProviderProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
    }

    /**
     * Each static setter assigns a single field with no checks, so a null value is stored as
     * given.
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
        // Adding an @Inject field to the activity means adding a provider field, a constructor
        // argument, a setter like this and a line in injectMembers here.
        borealisKitOOBEActivity.serviceConfigurations = serviceConfigurations;
    }
}
