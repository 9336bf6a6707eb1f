/*
 * Fills the six dependency fields of an OOBELockSyncKeypadCodesFragment from Dagger providers. The
 * constructor keeps one javax.inject Provider per field. injectMembers then calls get() on each
 * provider and passes the result to the matching static inject method, which writes it straight
 * into the fragment's package-visible field. Each static method can also be called alone to set a
 * single field without touching the others. The fragment must already exist, since nothing here
 * creates it.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockSyncKeypadCodesFragment_MembersInjector implements MembersInjector<OOBELockSyncKeypadCodesFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UserProfileRepository> userProfileRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<LockOfflineHandler> lockOfflineHandlerProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<AppUsageMetrics> appUsageMetricsProvider;

  /**
   * The providers are kept rather than their values, so nothing is resolved until injectMembers
   * runs, and no null checks are made on them here.
   */
  public OOBELockSyncKeypadCodesFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<UserProfileRepository> userProfileRepositoryProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<LockOfflineHandler> lockOfflineHandlerProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AppUsageMetrics> appUsageMetricsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.userProfileRepositoryProvider = userProfileRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.lockOfflineHandlerProvider = lockOfflineHandlerProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.appUsageMetricsProvider = appUsageMetricsProvider;
  }

  @Override
  public void injectMembers(OOBELockSyncKeypadCodesFragment instance) {
    // Each get() is called once per injectMembers call, so whether the fragment gets a fresh or a
    // shared object depends on how each provider is scoped, not on this class.
    injectEventBus(instance, eventBusProvider.get());
    injectUserProfileRepository(instance, userProfileRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectLockOfflineHandler(instance, lockOfflineHandlerProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAppUsageMetrics(instance, appUsageMetricsProvider.get());
  }

  public static void injectEventBus(OOBELockSyncKeypadCodesFragment instance, EventBus eventBus) {
    // This is a plain field write with no check, so passing null leaves the fragment's eventBus
    // null, and any later value simply replaces an earlier one.
    instance.eventBus = eventBus;
  }

  public static void injectUserProfileRepository(OOBELockSyncKeypadCodesFragment instance,
      UserProfileRepository userProfileRepository) {
    instance.userProfileRepository = userProfileRepository;
  }

  public static void injectSchedulerProvider(OOBELockSyncKeypadCodesFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectLockOfflineHandler(OOBELockSyncKeypadCodesFragment instance,
      LockOfflineHandler lockOfflineHandler) {
    instance.lockOfflineHandler = lockOfflineHandler;
  }

  public static void injectAccessPointUtils(OOBELockSyncKeypadCodesFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAppUsageMetrics(OOBELockSyncKeypadCodesFragment instance,
      AppUsageMetrics appUsageMetrics) {
    instance.appUsageMetrics = appUsageMetrics;
  }
}
