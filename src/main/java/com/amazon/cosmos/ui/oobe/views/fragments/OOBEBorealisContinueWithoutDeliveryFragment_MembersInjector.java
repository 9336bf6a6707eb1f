/*
 * Assigns the without-delivery fragment's eventBus and osUtils fields from Dagger providers.
 * injectMembers pulls one value from each provider per call and passes it to a static setter that
 * writes the field.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector implements MembersInjector<OOBEBorealisContinueWithoutDeliveryFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OSUtils> osUtilsProvider;

  public OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OSUtils> osUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.osUtilsProvider = osUtilsProvider;
  }

  @Override
  public void injectMembers(OOBEBorealisContinueWithoutDeliveryFragment instance) {
    // Each get() may return a new or a shared instance, depending on the binding behind the
    // provider.
    injectEventBus(instance, eventBusProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
  }

  /**
   * Static setter so callers can set one field alone; relies on the field being visible within the
   * package.
   */
  public static void injectEventBus(OOBEBorealisContinueWithoutDeliveryFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOsUtils(OOBEBorealisContinueWithoutDeliveryFragment instance,
      OSUtils osUtils) {
    instance.osUtils = osUtils;
  }
}
