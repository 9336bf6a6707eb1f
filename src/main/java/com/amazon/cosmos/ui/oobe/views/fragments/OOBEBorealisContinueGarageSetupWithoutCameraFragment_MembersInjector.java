/*
 * Fills the eventBus and osUtils fields of the garage without-camera fragment from two Dagger
 * providers. injectMembers calls get() on each provider once per injection. It hands the results
 * to static setters that assign the fragment's package-visible fields directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector implements MembersInjector<OOBEBorealisContinueGarageSetupWithoutCameraFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OSUtils> osUtilsProvider;

  public OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OSUtils> osUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.osUtilsProvider = osUtilsProvider;
  }

  @Override
  public void injectMembers(OOBEBorealisContinueGarageSetupWithoutCameraFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
  }

  /**
   * Static so a single field can be set without an injector instance; the fragment field must stay
   * non-private for this assignment to compile.
   */
  public static void injectEventBus(OOBEBorealisContinueGarageSetupWithoutCameraFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(OOBEBorealisContinueGarageSetupWithoutCameraFragment instance,
      OSUtils osUtils) {
    instance.osUtils = osUtils;
  }
}
