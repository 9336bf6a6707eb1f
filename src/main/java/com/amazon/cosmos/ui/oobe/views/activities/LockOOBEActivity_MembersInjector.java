/*
 * Fills the eight non-private dependency fields of a LockOOBEActivity from providers stored at
 * construction. injectMembers takes one value from each provider and passes it to the matching
 * static setter, so a single field can also be set directly with a chosen value.
 * LockOOBEActivity.onCreate requests injection through the application component right after
 * super.onCreate. It then reads stateManager at once and starts the metrics timer, so every field
 * must already be set when the component returns.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class LockOOBEActivity_MembersInjector implements MembersInjector<LockOOBEActivity> {
  /**
   * Fields are assigned one after another in this order, so if a provider's get throws, the fields
   * before it stay set and the ones after it stay null.
   */
  @Override
  public void injectMembers(final LockOOBEActivity instance) {
    injectPieDeviceSyncManager(instance, pieDeviceSyncManagerProvider.get());
    injectLockDeviceStorage(instance, lockDeviceStorageProvider.get());
    // A recreated activity gets whatever instance this provider returns. LockOOBEActivity restores
    // only the access point id from its Bundle, and only when getDeviceLock on this injected
    // manager is non-null; otherwise it fetches the supported lock again.
    injectStateManager(instance, stateManagerProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
    injectMetrics(instance, metricsProvider.get());
    injectSupportedDeviceRepository(instance, supportedDeviceRepositoryProvider.get());
    // The provider field shares the activity field's name but wraps it in a Provider, and get
    // unwraps one level. The activity applies the result's observableSchedulers to the
    // supported-lock fetch.
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
  }

  private final Provider<IPieDeviceSyncManager> pieDeviceSyncManagerProvider;

  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;

  private final Provider<LockOOBEStateManager> stateManagerProvider;

  private final Provider<HelpRouter> helpRouterProvider;

  private final Provider<OOBEMetrics> metricsProvider;

  private final Provider<SupportedDeviceRepository> supportedDeviceRepositoryProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  /**
   * The asserts run only when assertions are enabled. With them off, a null provider is stored
   * here and fails as a NullPointerException at its get call inside injectMembers.
   */
  public LockOOBEActivity_MembersInjector(final Provider<IPieDeviceSyncManager> pieDeviceSyncManagerProvider, final Provider<LockDeviceStorage> lockDeviceStorageProvider, final Provider<LockOOBEStateManager> stateManagerProvider, final Provider<HelpRouter> helpRouterProvider, final Provider<OOBEMetrics> metricsProvider, final Provider<SupportedDeviceRepository> supportedDeviceRepositoryProvider, final Provider<SchedulerProvider> schedulerProvider, final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider) {
    assert pieDeviceSyncManagerProvider != null;
    this.pieDeviceSyncManagerProvider = pieDeviceSyncManagerProvider;
    assert lockDeviceStorageProvider != null;
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
    assert stateManagerProvider != null;
    this.stateManagerProvider = stateManagerProvider;
    assert helpRouterProvider != null;
    this.helpRouterProvider = helpRouterProvider;
    assert metricsProvider != null;
    this.metricsProvider = metricsProvider;
    assert supportedDeviceRepositoryProvider != null;
    this.supportedDeviceRepositoryProvider = supportedDeviceRepositoryProvider;
    assert schedulerProvider != null;
    this.schedulerProvider = schedulerProvider;
    assert alertDialogBuilderFactoryProvider != null;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
  }

  public static void injectPieDeviceSyncManager(final LockOOBEActivity instance,
      final IPieDeviceSyncManager pieDeviceSyncManager) {
    // These setters write the fields directly, so each target field must stay non-private and the
    // activity must stay in this package.
    instance.pieDeviceSyncManager = pieDeviceSyncManager;
  }

  public static void injectLockDeviceStorage(final LockOOBEActivity instance,
      final LockDeviceStorage lockDeviceStorage) {
    instance.lockDeviceStorage = lockDeviceStorage;
  }

  public static void injectStateManager(final LockOOBEActivity instance,
      final LockOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectHelpRouter(final LockOOBEActivity instance,
      final HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectMetrics(final LockOOBEActivity instance, final OOBEMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectSupportedDeviceRepository(final LockOOBEActivity instance,
      final SupportedDeviceRepository supportedDeviceRepository) {
    instance.supportedDeviceRepository = supportedDeviceRepository;
  }

  public static void injectSchedulerProvider(final LockOOBEActivity instance,
      final SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectAlertDialogBuilderFactory(final LockOOBEActivity instance,
      final AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }
}
