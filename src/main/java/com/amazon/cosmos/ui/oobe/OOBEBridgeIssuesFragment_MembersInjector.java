/*
 * Fills the nine injected fields of OOBEBridgeIssuesFragment for Dagger by assigning a value from
 * each Provider directly to the matching package-visible field. The constructor only stores the
 * providers. injectMembers pulls one value from each provider in declaration order and hands it to
 * the matching static inject method. Those static methods can also set a single field on their
 * own, and the fields stay null until injection runs.
 */
package com.amazon.cosmos.ui.oobe;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBridgeIssuesFragment_MembersInjector implements
        MembersInjector<OOBEBridgeIssuesFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<RemoveDeviceTask> removeDeviceTaskProvider;
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;
  private final Provider<AccessPointStorage> accessPointStorageProvider;
  private final Provider<UIUtils> uiUtilsProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  /**
   * Providers are kept rather than resolved here, so each injectMembers call asks them again, and
   * whether instances are shared depends on each provider.
   */
  public OOBEBridgeIssuesFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<RemoveDeviceTask> removeDeviceTaskProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<UIUtils> uiUtilsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider) {
    this.eventBusProvider = eventBusProvider;
    this.removeDeviceTaskProvider = removeDeviceTaskProvider;
    this.admsClientProvider = admsClientProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.uiUtilsProvider = uiUtilsProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public void injectMembers(OOBEBridgeIssuesFragment instance) {
    // Each provider's get is called once per injected fragment; a field changes only when
    // injectMembers or its static setter runs.
    injectEventBus(instance, eventBusProvider.get());
    injectRemoveDeviceTask(instance, removeDeviceTaskProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  /**
   * Writes the field directly, which needs the fragment's field to be non-private and this class
   * to sit in the same package.
   */
  public static void injectEventBus(OOBEBridgeIssuesFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectRemoveDeviceTask(OOBEBridgeIssuesFragment instance,
      RemoveDeviceTask removeDeviceTask) {
    instance.removeDeviceTask = removeDeviceTask;
  }

  public static void injectAdmsClient(OOBEBridgeIssuesFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectAccessPointUtils(OOBEBridgeIssuesFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectCameraDeviceStorage(OOBEBridgeIssuesFragment instance,
      CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }

  public static void injectAccessPointStorage(OOBEBridgeIssuesFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }

  public static void injectUiUtils(OOBEBridgeIssuesFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectOsUtils(OOBEBridgeIssuesFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectSchedulerProvider(OOBEBridgeIssuesFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
