/*
 * Fills the four injected fields of the pairing fragment. injectMembers takes one value from each
 * provider, in the order event bus, access point utils, context and view model, and assigns each
 * through its static inject method.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockSetupPairingFragment_MembersInjector implements MembersInjector<OOBELockSetupPairingFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<OOBELockPairViewModel> viewModelProvider;

  public OOBELockSetupPairingFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<Context> contextProvider,
      Provider<OOBELockPairViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.contextProvider = contextProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Every call asks each provider for a value, so whether instances are shared depends on how the
   * providers are scoped.
   */
  @Override
  public void injectMembers(OOBELockSetupPairingFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectContext(instance, contextProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  /**
   * These setters write the fields directly, which works because the fields are non-private and
   * this class shares the fragment's package.
   */
  public static void injectEventBus(OOBELockSetupPairingFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccessPointUtils(OOBELockSetupPairingFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectContext(OOBELockSetupPairingFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectViewModel(OOBELockSetupPairingFragment instance,
      OOBELockPairViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
