/*
 * Supplies the pre-link fragment's five injected fields. injectMembers draws one instance from
 * each provider and passes it to the matching static setter, which assigns the package-visible
 * field directly. The calls do not depend on each other, but all five must have run before
 * onCreate goes on, because the fragment posts on its bus right after injection.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEVehiclePreOemLinkFragment_MembersInjector implements MembersInjector<OOBEVehiclePreOemLinkFragment> {
  /**
   * Providers are held rather than values, so each injectMembers call gets whatever the provider
   * returns at that moment, which may be a fresh object per call.
   */
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBEPreLinkViewModel> viewModelProvider;
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<UIUtils> uiUtilsProvider;

  public OOBEVehiclePreOemLinkFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OOBEPreLinkViewModel> viewModelProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<UIUtils> uiUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
    this.admsClientProvider = admsClientProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public void injectMembers(OOBEVehiclePreOemLinkFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * The static setters let a caller set a single field without going through a provider.
   */
  public static void injectEventBus(OOBEVehiclePreOemLinkFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(OOBEVehiclePreOemLinkFragment instance, OOBEPreLinkViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAdmsClient(OOBEVehiclePreOemLinkFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectOsUtils(OOBEVehiclePreOemLinkFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectUiUtils(OOBEVehiclePreOemLinkFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
