/*
 * Fills the four injected fields of LockPairingService from providers. injectMembers takes one
 * value from each provider in a fixed order: event bus, worker, scheduler provider, repository. It
 * assigns each value straight to the service's field, which works only because those fields are
 * not private and the class shares their package. The static per-field methods let a caller set
 * one field without building the injector.
 */
package com.amazon.cosmos.ui.oobe.views.services;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.SupportedDeviceRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LockPairingService_MembersInjector implements MembersInjector<LockPairingService> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<LockPairingServiceWorker> workerProvider;

  private final Provider<SchedulerProvider> schedulerProvider;

  private final Provider<SupportedDeviceRepository> deviceRepositoryProvider;

  public LockPairingService_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LockPairingServiceWorker> workerProvider,
      Provider<SchedulerProvider> schedulerProvider, Provider<SupportedDeviceRepository> deviceRepositoryProvider) {
    this.eventBusProvider = eventBusProvider;
    this.workerProvider = workerProvider;
    this.schedulerProvider = schedulerProvider;
    this.deviceRepositoryProvider = deviceRepositoryProvider;
  }

  @Override
  public void injectMembers(LockPairingService instance) {
    // Each get() returns whatever its provider's binding supplies. A shared bus or worker is
    // therefore seen by every service instance injected from the same provider.
    injectEventBus(instance, eventBusProvider.get());
    injectWorker(instance, workerProvider.get());
    injectSchedulerProvider(instance, schedulerProvider.get());
    injectDeviceRepository(instance, deviceRepositoryProvider.get());
  }

  public static void injectEventBus(LockPairingService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectWorker(LockPairingService instance, LockPairingServiceWorker worker) {
    instance.worker = worker;
  }

  public static void injectSchedulerProvider(LockPairingService instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectDeviceRepository(LockPairingService instance,
      SupportedDeviceRepository deviceRepository) {
    instance.deviceRepository = deviceRepository;
  }
}
