/*
 * Sets the twelve @Inject fields of CameraOOBEActivity from Dagger providers. The constructor only
 * stores one Provider per field. injectMembers later calls get() on each and assigns the result
 * through the matching static inject method, in the order the activity declares the fields. The
 * static methods write the package-private fields directly, which is why those fields carry no
 * private modifier and this class lives in the same package. errorManager and the other plain
 * fields are not touched here.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.CameraOOBEStateManager;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraOOBEActivity_MembersInjector implements MembersInjector<CameraOOBEActivity> {
    /**
     * One provider per injected field; nothing is resolved until injectMembers calls get().
     */
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<PieFSClient> pieFsClientProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;
    private final Provider<CameraOOBEStateManager> stateManagerProvider;
    private final Provider<IPieDeviceSyncManager> pieDeviceSyncManagerProvider;
    private final Provider<WifiLockerClient> wifiLockerClientProvider;
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<OOBEMetrics> oobeMetricsProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<BluetoothHelper> bluetoothHelperProvider;

    /**
     * Only stores the providers, so building the injector resolves no dependency.
     */
    public CameraOOBEActivity_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<PieFSClient> pieFsClientProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
            Provider<CameraOOBEStateManager> stateManagerProvider,
            Provider<IPieDeviceSyncManager> pieDeviceSyncManagerProvider,
            Provider<WifiLockerClient> wifiLockerClientProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<OOBEMetrics> oobeMetricsProvider,
            Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<HelpRouter> helpRouterProvider,
            Provider<BluetoothHelper> bluetoothHelperProvider) {
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.pieFsClientProvider = pieFsClientProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
        this.stateManagerProvider = stateManagerProvider;
        this.pieDeviceSyncManagerProvider = pieDeviceSyncManagerProvider;
        this.wifiLockerClientProvider = wifiLockerClientProvider;
        this.admsClientProvider = admsClientProvider;
        this.oobeMetricsProvider = oobeMetricsProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.bluetoothHelperProvider = bluetoothHelperProvider;
    }

    @Override
    public void injectMembers(CameraOOBEActivity instance) {
        // The activity's onCreate asks the app component to inject it before reading any field.
        // Until these assignments run, every one of these fields is null.
        injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectPieFsClient(instance, pieFsClientProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
        injectStateManager(instance, stateManagerProvider.get());
        injectPieDeviceSyncManager(instance, pieDeviceSyncManagerProvider.get());
        injectWifiLockerClient(instance, wifiLockerClientProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectOobeMetrics(instance, oobeMetricsProvider.get());
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectHelpRouter(instance, helpRouterProvider.get());
        injectBluetoothHelper(instance, bluetoothHelperProvider.get());
    }

    /**
     * Each static method writes one field straight onto the instance with no check, so whatever
     * the provider returns is stored as is.
     */
    public static void injectAlertDialogBuilderFactory(CameraOOBEActivity instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectPieFsClient(CameraOOBEActivity instance, PieFSClient pieFsClient) {
        instance.pieFsClient = pieFsClient;
    }

    public static void injectSchedulerProvider(CameraOOBEActivity instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectCameraDeviceStorage(CameraOOBEActivity instance, CameraDeviceStorage cameraDeviceStorage) {
        instance.cameraDeviceStorage = cameraDeviceStorage;
    }

    /**
     * This is the manager that onCreate initializes from the intent extras and that the activity's
     * event handlers read and update.
     */
    public static void injectStateManager(CameraOOBEActivity instance, CameraOOBEStateManager stateManager) {
        instance.stateManager = stateManager;
    }

    public static void injectPieDeviceSyncManager(CameraOOBEActivity instance, IPieDeviceSyncManager pieDeviceSyncManager) {
        instance.pieDeviceSyncManager = pieDeviceSyncManager;
    }

    public static void injectWifiLockerClient(CameraOOBEActivity instance, WifiLockerClient wifiLockerClient) {
        instance.wifiLockerClient = wifiLockerClient;
    }

    public static void injectAdmsClient(CameraOOBEActivity instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectOobeMetrics(CameraOOBEActivity instance, OOBEMetrics oobeMetrics) {
        instance.oobeMetrics = oobeMetrics;
    }

    public static void injectAccessPointUtils(CameraOOBEActivity instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    public static void injectHelpRouter(CameraOOBEActivity instance, HelpRouter helpRouter) {
        instance.helpRouter = helpRouter;
    }

    /**
     * bluetoothHelper is set last; onResume and the Bluetooth prompt use it to check the adapter
     * and request permissions.
     */
    public static void injectBluetoothHelper(CameraOOBEActivity instance, BluetoothHelper bluetoothHelper) {
        instance.bluetoothHelper = bluetoothHelper;
    }
}
