/*
 * Fills thirteen dependency fields of a ResidenceSettingsActivity for Dagger, covering storage,
 * eligibility, metrics, scheduling, service configuration, dialogs, help routing and two update
 * tasks. The constructor stores one Provider per dependency without calling any of them.
 * injectMembers then calls get() on each Provider once and hands the value to a static setter that
 * assigns the matching field of the activity. The setters are public and static, so one field can
 * be set alone without building the injector. Each injectMembers call asks every Provider again,
 * so a shared or a fresh object per activity depends only on the Provider's binding.
 */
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

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state besides the thirteen final Provider references, so one injector can fill any
 * number of activity instances.
 */
public final class ResidenceSettingsActivity_MembersInjector implements MembersInjector<ResidenceSettingsActivity> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  private final Provider<DeliverySettingStorage> deliverySettingStorageProvider;

  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<HelpRouter> helpRouterProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  /**
   * The Provider yields the SchedulerProvider object itself, hence the doubled name
   * schedulerProviderProvider.
   */
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;

  private final Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider;

  private final Provider<UpdateDeliveryPreferenceTask> updateDeliveryPreferenceTaskProvider;

  /**
   * The thirteen parameters are positional and all share the Provider type with different type
   * arguments, so the caller must pass them in exactly this order or the assignments below compile
   * against the wrong type.
   */
  public ResidenceSettingsActivity_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<DeliverySettingStorage> deliverySettingStorageProvider,
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<EventBus> eventBusProvider,
      Provider<HelpRouter> helpRouterProvider,
      Provider<KinesisHelper> kinesisHelperProvider,
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider,
      Provider<UpdateAccessActivationTask> updateAccessActivationTaskProvider,
      Provider<UpdateDeliveryPreferenceTask> updateDeliveryPreferenceTaskProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.deliverySettingStorageProvider = deliverySettingStorageProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.helpRouterProvider = helpRouterProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
    this.updateAccessActivationTaskProvider = updateAccessActivationTaskProvider;
    this.updateDeliveryPreferenceTaskProvider = updateDeliveryPreferenceTaskProvider;
  }

  @Override
  public void injectMembers(ResidenceSettingsActivity instance) {
    // Each get() is called here, at injection time, not when the activity first uses the field.
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
    injectDeliverySettingStorage(instance, deliverySettingStorageProvider.get());
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
    injectKinesisHelper(instance, kinesisHelperProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
    injectUpdateAccessActivationTask(instance, updateAccessActivationTaskProvider.get());
    injectUpdateDeliveryPreferenceTask(instance, updateDeliveryPreferenceTaskProvider.get());
  }

  public static void injectAccessPointUtils(ResidenceSettingsActivity instance,
      AccessPointUtils accessPointUtils) {
    // No null check: a null from the Provider is stored in the field as is.
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAlertDialogBuilderFactory(ResidenceSettingsActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    // Assigns the field directly, so the activity must keep it non-private and in this package.
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectCameraDeviceStorage(ResidenceSettingsActivity instance,
      CameraDeviceStorage cameraDeviceStorage) {
    instance.cameraDeviceStorage = cameraDeviceStorage;
  }

  public static void injectDeliverySettingStorage(ResidenceSettingsActivity instance,
      DeliverySettingStorage deliverySettingStorage) {
    // Like every setter here, this one overwrites any value the field already held, so calling
    // injectMembers twice replaces all thirteen dependencies.
    instance.deliverySettingStorage = deliverySettingStorage;
  }

  public static void injectEligibilityStateRepository(ResidenceSettingsActivity instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  /**
   * The EventBus goes into the activity's own eventBus field.
   */
  public static void injectEventBus(ResidenceSettingsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectHelpRouter(ResidenceSettingsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectKinesisHelper(ResidenceSettingsActivity instance,
      KinesisHelper kinesisHelper) {
    // Both KinesisHelper and MetricsHelper are set, each from its own Provider and into its own
    // field.
    instance.kinesisHelper = kinesisHelper;
  }

  public static void injectMetricsHelper(ResidenceSettingsActivity instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectSchedulerProvider(ResidenceSettingsActivity instance,
      SchedulerProvider schedulerProvider) {
    // Stores the SchedulerProvider object, not a scheduler taken from it.
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectServiceConfigurations(ResidenceSettingsActivity instance,
      ServiceConfigurations serviceConfigurations) {
    instance.serviceConfigurations = serviceConfigurations;
  }

  public static void injectUpdateAccessActivationTask(ResidenceSettingsActivity instance,
      UpdateAccessActivationTask updateAccessActivationTask) {
    // Two separate update tasks are set, one for access activation and one for delivery
    // preference, each from its own Provider.
    instance.updateAccessActivationTask = updateAccessActivationTask;
  }

  public static void injectUpdateDeliveryPreferenceTask(ResidenceSettingsActivity instance,
      UpdateDeliveryPreferenceTask updateDeliveryPreferenceTask) {
    instance.updateDeliveryPreferenceTask = updateDeliveryPreferenceTask;
  }
}
