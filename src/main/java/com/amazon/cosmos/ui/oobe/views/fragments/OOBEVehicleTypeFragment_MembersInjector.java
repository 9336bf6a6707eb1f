/*
 * Dagger members injector for OOBEVehicleTypeFragment. injectMembers takes one instance each from
 * the event bus, AdmsClient and UIUtils providers and writes them into the fragment's
 * package-visible fields through the static setters. These fields must be set before the
 * fragment's loader posts to the bus or calls AdmsClient.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleTypeFragment_MembersInjector implements MembersInjector<OOBEVehicleTypeFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<UIUtils> uiUtilsProvider;

  public OOBEVehicleTypeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<UIUtils> uiUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.admsClientProvider = admsClientProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public void injectMembers(OOBEVehicleTypeFragment instance) {
    // The order of assignment has no effect here, since each setter only writes its own field.
    injectEventBus(instance, eventBusProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectEventBus(OOBEVehicleTypeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAdmsClient(OOBEVehicleTypeFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectUiUtils(OOBEVehicleTypeFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
