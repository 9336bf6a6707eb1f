/*
 * Implements Dagger's MembersInjector for OOBECameraExistingSetupFragment by holding one Provider
 * per dependency and copying a value from each into the matching fragment field. The constructor
 * stores the eight providers, and injectMembers later reads each provider once and hands the value
 * to a static setter. The static setters can also be called on their own to fill a single field.
 * They write straight to the fragment's fields, so those fields must not be private and this class
 * must stay in the fragment's package.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.PieDeviceRegistrationHandler;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Has no state besides the providers, so one injector can fill any number of fragment instances,
 * each call getting fresh values from the providers.
 */
public final class OOBECameraExistingSetupFragment_MembersInjector implements MembersInjector<OOBECameraExistingSetupFragment> {
    /**
     * Each provider is kept unresolved until injectMembers runs; the provider decides whether
     * get() returns a new or a shared instance.
     */
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<PieDeviceRegistrationHandler> pieRegistrationHandlerProvider;
    private final Provider<PieFSClient> pieFsClientProvider;
    private final Provider<PieProvisioningManager> provisioningManagerProvider;
    private final Provider<OOBECameraExistingDeviceViewModel> viewModelProvider;

    /**
     * Stores the providers only and calls none of them, so building the injector does no
     * dependency work; a null provider only fails later, when injectMembers calls get() on it.
     */
    public OOBECameraExistingSetupFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
                                                           Provider<AdmsClient> admsClientProvider,
                                                           Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
                                                           Provider<EventBus> eventBusProvider,
                                                           Provider<PieDeviceRegistrationHandler> pieRegistrationHandlerProvider,
                                                           Provider<PieFSClient> pieFsClientProvider,
                                                           Provider<PieProvisioningManager> provisioningManagerProvider,
                                                           Provider<OOBECameraExistingDeviceViewModel> viewModelProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.admsClientProvider = admsClientProvider;
        this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
        this.eventBusProvider = eventBusProvider;
        this.pieRegistrationHandlerProvider = pieRegistrationHandlerProvider;
        this.pieFsClientProvider = pieFsClientProvider;
        this.provisioningManagerProvider = provisioningManagerProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Fills all eight fields of the given fragment in a fixed order; the assignments don't depend
     * on each other, and a provider throwing from get() stops the pass, leaving later fields
     * unset.
     */
    @Override
    public void injectMembers(OOBECameraExistingSetupFragment fragment) {
        injectAccessPointUtils(fragment, accessPointUtilsProvider.get());
        injectAdmsClient(fragment, admsClientProvider.get());
        injectCameraDeviceStorage(fragment, cameraDeviceStorageProvider.get());
        injectEventBus(fragment, eventBusProvider.get());
        injectPieRegistrationHandler(fragment, pieRegistrationHandlerProvider.get());
        injectPieFsClient(fragment, pieFsClientProvider.get());
        injectProvisioningManager(fragment, provisioningManagerProvider.get());
        injectViewModel(fragment, viewModelProvider.get());
    }

    /**
     * Static setters make up the rest of the class; each assigns one value to one fragment field
     * without checks, so passing null leaves that field null.
     */
    public static void injectAccessPointUtils(OOBECameraExistingSetupFragment fragment, AccessPointUtils accessPointUtils) {
        fragment.accessPointUtils = accessPointUtils;
    }

    public static void injectAdmsClient(OOBECameraExistingSetupFragment fragment, AdmsClient admsClient) {
        fragment.admsClient = admsClient;
    }

    public static void injectCameraDeviceStorage(OOBECameraExistingSetupFragment fragment, CameraDeviceStorage cameraDeviceStorage) {
        fragment.cameraDeviceStorage = cameraDeviceStorage;
    }

    public static void injectEventBus(OOBECameraExistingSetupFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectPieRegistrationHandler(OOBECameraExistingSetupFragment fragment, PieDeviceRegistrationHandler pieDeviceRegistrationHandler) {
        fragment.pieRegistrationHandler = pieDeviceRegistrationHandler;
    }

    public static void injectPieFsClient(OOBECameraExistingSetupFragment fragment, PieFSClient pieFsClient) {
        fragment.pieFsClient = pieFsClient;
    }

    public static void injectProvisioningManager(OOBECameraExistingSetupFragment fragment, PieProvisioningManager pieProvisioningManager) {
        fragment.provisioningManager = pieProvisioningManager;
    }

    /**
     * Sets the view model the fragment uses for its existing-device screen; like the other setters
     * it replaces any value already there.
     */
    public static void injectViewModel(OOBECameraExistingSetupFragment fragment, OOBECameraExistingDeviceViewModel viewModel) {
        fragment.viewModel = viewModel;
    }
}
