/*
 * Supplies LockQueryManager instances to a Dagger graph by holding one Provider per constructor
 * dependency; get resolves every provider on each call and passes the values to newInstance, which
 * calls the constructor in the same argument order. create wraps the five providers in a factory,
 * and newInstance can be called directly when the dependencies are already in hand.
 */
package com.amazon.cosmos.lockstates;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LockQueryManager_Factory implements Factory<LockQueryManager> {
  /**
   * Each field holds a provider rather than a value, so nothing is resolved until get runs.
   */
  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<DeviceActionMetrics> deviceActionMetricsProvider;

  private final Provider<QueryLockForStatusChangeTask> statusChangeTaskProvider;

  private final Provider<EventBus> eventBusProvider;

  public LockQueryManager_Factory(Provider<SchedulerProvider> schedulerProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider,
      Provider<QueryLockForStatusChangeTask> statusChangeTaskProvider,
      Provider<EventBus> eventBusProvider) {
    this.schedulerProvider = schedulerProvider;
    this.admsClientProvider = admsClientProvider;
    this.deviceActionMetricsProvider = deviceActionMetricsProvider;
    this.statusChangeTaskProvider = statusChangeTaskProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public LockQueryManager get() {
    // Builds a new manager on every call; whether its dependencies are shared depends on what the
    // providers return.
    return newInstance(schedulerProvider.get(), admsClientProvider.get(), deviceActionMetricsProvider.get(), statusChangeTaskProvider.get(), eventBusProvider.get());
  }

  public static LockQueryManager_Factory create(
    Provider<SchedulerProvider> schedulerProvider,
    Provider<AdmsClient> admsClientProvider,
    Provider<DeviceActionMetrics> deviceActionMetricsProvider,
    Provider<QueryLockForStatusChangeTask> statusChangeTaskProvider,
    Provider<EventBus> eventBusProvider) {
    return new LockQueryManager_Factory(schedulerProvider, admsClientProvider, deviceActionMetricsProvider, statusChangeTaskProvider, eventBusProvider);
  }

  public static LockQueryManager newInstance(SchedulerProvider schedulerProvider,
      AdmsClient admsClient, DeviceActionMetrics deviceActionMetrics,
      QueryLockForStatusChangeTask admsLockStateUtils, EventBus eventBus) {
    return new LockQueryManager(schedulerProvider, admsClient, deviceActionMetrics, admsLockStateUtils, eventBus);
  }
}
