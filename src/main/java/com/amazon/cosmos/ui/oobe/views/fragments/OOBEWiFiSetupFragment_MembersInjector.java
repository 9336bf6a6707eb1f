/*
 * Fills the ten dependency fields of an OOBEWiFiSetupFragment from Dagger providers. The
 * constructor only stores the providers, so nothing is obtained until injectMembers runs.
 * injectMembers calls get() on each provider once and passes the result to the matching static
 * inject method, which assigns the fragment field directly. Because those assignments reach the
 * fragment's fields by name, the fields must be visible from this package. Each injectMembers call
 * makes a fresh get() on every provider, so whether two fragments share an instance depends on
 * that provider's scope.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.networking.adms.tasks.PieDeviceRegistrationHandler;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEWiFiSetupFragment_MembersInjector implements MembersInjector<OOBEWiFiSetupFragment> {
  /**
   * Each field holds the provider for one injected fragment field. Each is final and set once in
   * the constructor, so one injector always draws from the same sources.
   */
  private final Provider<AppMetrics> appMetricsProvider;
  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;
  private final Provider<PieFSClient> pieFSClientProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBEMetrics> oobeMetricsProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<PieDeviceRegistrationHandler> pieDeviceRegistrationHandlerProvider;
  private final Provider<PieProvisioningManager> pieProvisioningManagerProvider;
  private final Provider<UIUtils> uiUtilsProvider;
  private final Provider<WifiLockerClient> wifiLockerClientProvider;

  /**
   * Stores the providers without calling get(), so building the injector creates none of the
   * dependencies. A null provider is not checked here; it only fails with a NullPointerException
   * when injectMembers reaches it.
   */
  public OOBEWiFiSetupFragment_MembersInjector(Provider<AppMetrics> appMetricsProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<PieFSClient> pieFSClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<PieDeviceRegistrationHandler> pieDeviceRegistrationHandlerProvider,
      Provider<PieProvisioningManager> pieProvisioningManagerProvider,
      Provider<UIUtils> uiUtilsProvider,
      Provider<WifiLockerClient> wifiLockerClientProvider) {
    this.appMetricsProvider = appMetricsProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.pieFSClientProvider = pieFSClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.pieDeviceRegistrationHandlerProvider = pieDeviceRegistrationHandlerProvider;
    this.pieProvisioningManagerProvider = pieProvisioningManagerProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.wifiLockerClientProvider = wifiLockerClientProvider;
  }

  @Override
  public void injectMembers(OOBEWiFiSetupFragment instance) {
    // Providers are asked in this fixed order. If any get() throws, the exception leaves this
    // method and the fields after it keep their prior values, which are null on a new fragment.
    injectAppMetrics(instance, appMetricsProvider.get());
    injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
    injectPieFSClient(instance, pieFSClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOOBEMetrics(instance, oobeMetricsProvider.get());
    injectOSUtils(instance, osUtilsProvider.get());
    injectPieDeviceRegistrationHandler(instance, pieDeviceRegistrationHandlerProvider.get());
    injectPieProvisioningManager(instance, pieProvisioningManagerProvider.get());
    injectUIUtils(instance, uiUtilsProvider.get());
    injectWifiLockerClient(instance, wifiLockerClientProvider.get());
  }

  /**
   * Each static inject method is a plain assignment that can be called without an injector
   * instance. It overwrites any earlier value and stores a null argument as given.
   */
  public static void injectAppMetrics(OOBEWiFiSetupFragment instance, AppMetrics appMetrics) {
    instance.appMetrics = appMetrics;
  }

  public static void injectCameraDeviceStorage(OOBEWiFiSetupFragment instance, CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }

  public static void injectPieFSClient(OOBEWiFiSetupFragment instance, PieFSClient pieFSClient) {
    instance.pieFSClient = pieFSClient;
  }

  public static void injectEventBus(OOBEWiFiSetupFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOOBEMetrics(OOBEWiFiSetupFragment instance, OOBEMetrics oobeMetrics) {
    instance.oobeMetrics = oobeMetrics;
  }

  public static void injectOSUtils(OOBEWiFiSetupFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectPieDeviceRegistrationHandler(OOBEWiFiSetupFragment instance,
      PieDeviceRegistrationHandler pieDeviceRegistrationHandler) {
    instance.pieDeviceRegistrationHandler = pieDeviceRegistrationHandler;
  }

  public static void injectPieProvisioningManager(OOBEWiFiSetupFragment instance,
      PieProvisioningManager pieProvisioningManager) {
    instance.pieProvisioningManager = pieProvisioningManager;
  }

  public static void injectUIUtils(OOBEWiFiSetupFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  /**
   * wifiLockerClient is the last field injectMembers sets, so it is the first one left unset if an
   * earlier provider throws.
   */
  public static void injectWifiLockerClient(OOBEWiFiSetupFragment instance, WifiLockerClient wifiLockerClient) {
    instance.wifiLockerClient = wifiLockerClient;
  }
}
