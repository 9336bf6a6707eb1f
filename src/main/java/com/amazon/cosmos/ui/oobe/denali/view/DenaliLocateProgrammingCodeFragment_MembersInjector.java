/*
 * Dagger members injector that sets the fragment's single package-private eventBus field, calling
 * the provider's get() each time injectMembers runs.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DenaliLocateProgrammingCodeFragment_MembersInjector implements MembersInjector<DenaliLocateProgrammingCodeFragment> {
  private final Provider<EventBus> eventBusProvider;

  public DenaliLocateProgrammingCodeFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(DenaliLocateProgrammingCodeFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DenaliLocateProgrammingCodeFragment instance, EventBus eventBus) {
    // The field is written directly, so it has to stay visible to this package.
    instance.eventBus = eventBus;
  }
}
