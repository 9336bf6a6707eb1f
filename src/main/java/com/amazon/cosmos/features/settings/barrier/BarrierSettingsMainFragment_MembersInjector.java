/*
 * Fills the injectable fields of a BarrierSettingsMainFragment after the fragment exists.
 * injectMembers takes one value from each of four providers and passes it to a static setter that
 * assigns the matching field directly, so those fields must be visible from this package. The
 * static setters can also be called one at a time to set a single field.
 */
package com.amazon.cosmos.features.settings.barrier;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class BarrierSettingsMainFragment_MembersInjector implements MembersInjector<BarrierSettingsMainFragment> {
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<BarrierSettingsMainFragmentViewModel> viewModelProvider;

  private final Provider<EventBus> eventBusProvider;

  public BarrierSettingsMainFragment_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<BarrierSettingsMainFragmentViewModel> viewModelProvider,
      Provider<EventBus> eventBusProvider) {
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.viewModelProvider = viewModelProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(BarrierSettingsMainFragment instance) {
    // Fields are set in this order: dialog builder factory, OS utils, view model, event bus; a
    // throwing provider leaves the later fields unset.
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectAlertDialogBuilderFactory(BarrierSettingsMainFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectOsUtils(BarrierSettingsMainFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectViewModel(BarrierSettingsMainFragment instance,
      BarrierSettingsMainFragmentViewModel viewModel) {
    // Overwrites any earlier value, so injecting twice replaces the view model with the provider's
    // next result.
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(BarrierSettingsMainFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
