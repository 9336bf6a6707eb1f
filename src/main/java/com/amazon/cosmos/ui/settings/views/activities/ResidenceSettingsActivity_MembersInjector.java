package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateDeliveryPreferenceTask;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member injector for ResidenceSettingsActivity. Each static method assigns one dependency
 * straight into a package-visible field of the instance. Nothing is validated, so a null from the
 * component is stored as is. Renaming a field or making it private breaks these assignments.
 */
public final class ResidenceSettingsActivity_MembersInjector implements MembersInjector<ResidenceSettingsActivity> {
  /**
   * The methods are independent. Each touches only its own field, so the order the component calls
   * them in does not matter.
   */
  public static void injectAccessPointUtils(ResidenceSettingsActivity instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAlertDialogBuilderFactory(ResidenceSettingsActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectCameraDeviceStorage(ResidenceSettingsActivity instance,
      CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }

  public static void injectDeliverySettingStorage(ResidenceSettingsActivity instance,
      DeliverySettingStorage deliverySettingStorage) {
    instance.deliverySettingStorage = deliverySettingStorage;
  }

  public static void injectEligibilityStateRepository(ResidenceSettingsActivity instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  /**
   * The EventBus goes into settingsEventBus, so the activity must read that field to reach this
   * injected bus.
   */
  public static void injectEventBus(ResidenceSettingsActivity instance, EventBus eventBus) {
    instance.settingsEventBus = eventBus;
  }

  public static void injectHelpRouter(ResidenceSettingsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectKinesisHelper(ResidenceSettingsActivity instance,
      KinesisHelper kinesisHelper) {
    instance.kinesisHelper = kinesisHelper;
  }

  public static void injectMetricsHelper(ResidenceSettingsActivity instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectSchedulerProvider(ResidenceSettingsActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectServiceConfigurations(ResidenceSettingsActivity instance,
      ServiceConfigurations serviceConfigurations) {
    instance.serviceConfigurations = serviceConfigurations;
  }

  public static void injectUpdateAccessActivationTask(ResidenceSettingsActivity instance,
      UpdateAccessActivationTask updateAccessActivationTask) {
    instance.updateAccessActivationTask = updateAccessActivationTask;
  }

  public static void injectUpdateDeliveryPreferenceTask(ResidenceSettingsActivity instance,
      UpdateDeliveryPreferenceTask updateDeliveryPreferenceTask) {
    instance.updateDeliveryPreferenceTask = updateDeliveryPreferenceTask;
  }
}
