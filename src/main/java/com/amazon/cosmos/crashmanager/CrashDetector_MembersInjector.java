/*
 * Dagger members injector that fills the five package-private dependency fields of a
 * CrashDetector. The constructor or create stores one provider per field. injectMembers pulls a
 * value from each provider and writes it through the static inject methods, which can also be
 * called alone to set a single field.
 */
package com.amazon.cosmos.crashmanager;

import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.utils.DeviceUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class CrashDetector_MembersInjector implements MembersInjector<CrashDetector> {
  @Override
  public void injectMembers(CrashDetector instance) {
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
    injectAppUsageMetrics(instance, appUsageMetricsProvider.get());
  }
  /**
   * Declared after injectMembers but assigned in the constructor, so the order of declaration has
   * no effect.
   */
  private final Provider<DeviceUtils> deviceUtilsProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  private final Provider<AppUsageMetrics> appUsageMetricsProvider;

  public CrashDetector_MembersInjector(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<MetricsHelper> metricsHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<AppUsageMetrics> appUsageMetricsProvider) {
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.eventBusProvider = eventBusProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.appUsageMetricsProvider = appUsageMetricsProvider;
  }

  /**
   * The return type is the MembersInjector interface; the static inject methods stay reachable
   * through the class itself.
   */
  public static MembersInjector<CrashDetector> create(Provider<DeviceUtils> deviceUtilsProvider,
      Provider<MetricsHelper> metricsHelperProvider, Provider<EventBus> eventBusProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<AppUsageMetrics> appUsageMetricsProvider) {
    return new CrashDetector_MembersInjector(deviceUtilsProvider, metricsHelperProvider, eventBusProvider, cameraDeviceStorageProvider, appUsageMetricsProvider);
  }

  /**
   * Each static injector writes one field directly, which works because CrashDetector's fields are
   * visible within this package.
   */
  public static void injectDeviceUtils(CrashDetector instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  public static void injectMetricsHelper(CrashDetector instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectEventBus(CrashDetector instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectCameraDeviceStorage(CrashDetector instance,
      CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }

  public static void injectAppUsageMetrics(CrashDetector instance, AppUsageMetrics appUsageMetrics) {
    instance.appUsageMetrics = appUsageMetrics;
  }
}
