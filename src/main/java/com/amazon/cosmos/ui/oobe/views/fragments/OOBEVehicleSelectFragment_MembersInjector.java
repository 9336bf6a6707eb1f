/*
 * Fills the vehicle select fragment's three injected fields. injectMembers draws one instance from
 * each provider and assigns it through the matching static setter straight into the
 * package-visible field. All three must be set before the fragment's onCreate registers on the bus
 * and before onCreateView starts loading vehicles through the ADMS client.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehicleSelectFragment_MembersInjector implements MembersInjector<OOBEVehicleSelectFragment> {
  /**
   * Each provider is asked once per injectMembers call.
   */
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UIUtils> uiUtilsProvider;

  public OOBEVehicleSelectFragment_MembersInjector(Provider<AdmsClient> admsClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<UIUtils> uiUtilsProvider) {
    this.admsClientProvider = admsClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public void injectMembers(OOBEVehicleSelectFragment instance) {
    injectAdmsClient(instance, admsClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  public static void injectAdmsClient(OOBEVehicleSelectFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectEventBus(OOBEVehicleSelectFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUiUtils(OOBEVehicleSelectFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
