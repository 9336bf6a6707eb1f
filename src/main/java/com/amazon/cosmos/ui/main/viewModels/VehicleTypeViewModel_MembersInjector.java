/*
 * Fills the eventBus field of a VehicleTypeViewModel from a Provider; the view model's listeners
 * post through that field, so it must be set before any of them run.
 */
package com.amazon.cosmos.ui.main.viewModels;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleTypeViewModel_MembersInjector implements MembersInjector<VehicleTypeViewModel> {
  private final Provider<EventBus> eventBusProvider;

  public VehicleTypeViewModel_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(VehicleTypeViewModel instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(VehicleTypeViewModel instance, EventBus eventBus) {
    // A direct field write, so eventBus must stay non-private and in this package.
    instance.eventBus = eventBus;
  }
}
