/*
 * Dagger members injector for OOBEZipCodeEligibilityFragment. injectMembers takes one instance
 * from each of its three providers and assigns them to the fragment's eventBus, osUtils and
 * viewModel fields through static setters. The fragment uses viewModel right after its own inject
 * call in onCreate, so these fields have to be filled by that point.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.main.viewModels.ZipCodeEligibilityViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEZipCodeEligibilityFragment_MembersInjector implements MembersInjector<OOBEZipCodeEligibilityFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<ZipCodeEligibilityViewModel> viewModelProvider;

  public OOBEZipCodeEligibilityFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<ZipCodeEligibilityViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBEZipCodeEligibilityFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectOSUtils(instance, osUtilsProvider.get());
    // viewModel is fetched last. Each call makes a fresh get(), so each injected fragment receives
    // whatever instance the provider's scope yields.
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(OOBEZipCodeEligibilityFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectOSUtils(OOBEZipCodeEligibilityFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectViewModel(OOBEZipCodeEligibilityFragment instance, ZipCodeEligibilityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
