/*
 * Supplies OOBENoLockFoundFragment with its event bus, access point utilities and a Context from
 * three Dagger providers. injectMembers calls get() on each provider in that order and stores the
 * results through static setters that write the fields directly. The fragment's button handlers
 * post on the event bus, so injection has to happen before the buttons are usable, which the
 * fragment ensures by injecting in onCreate.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;

import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBENoLockFoundFragment_MembersInjector implements MembersInjector<OOBENoLockFoundFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<Context> contextProvider;

  public OOBENoLockFoundFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<Context> contextProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public void injectMembers(OOBENoLockFoundFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectContext(instance, contextProvider.get());
  }

  public static void injectEventBus(OOBENoLockFoundFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessPointUtils(OOBENoLockFoundFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectContext(OOBENoLockFoundFragment instance, Context context) {
    // Fills the fragment's own context field, which is separate from the fragment's host; which
    // Context arrives depends entirely on how the provider is bound.
    instance.context = context;
  }
}
