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

import org.greenrobot.eventbus.EventBus;

public final class OOBEBridgeIssuesFragment_MembersInjector implements
        MembersInjector<OOBEBridgeIssuesFragment> {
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
