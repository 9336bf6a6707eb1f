/*
 * Dagger members injector that fills the fragment's two injected fields by calling get() on the
 * matching provider each time injectMembers runs. The static methods assign the package-private
 * fields directly, so those fields must stay non-private and in this package.
 */
package com.amazon.cosmos.ui.oobe.denali.view;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DenaliEnterProgrammingCodeFragment_MembersInjector implements MembersInjector<DenaliEnterProgrammingCodeFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OSUtils> osUtilsProvider;

  public DenaliEnterProgrammingCodeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OSUtils> osUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.osUtilsProvider = osUtilsProvider;
  }

  @Override
  public void injectMembers(DenaliEnterProgrammingCodeFragment instance) {
    // Neither field is read during injection, so the order osUtils then eventBus carries no
    // dependency.
    injectOsUtils(instance, osUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(DenaliEnterProgrammingCodeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(DenaliEnterProgrammingCodeFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }
}
