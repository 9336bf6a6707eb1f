/*
 * Dagger members injector for the vendor fragment. It fetches an event bus and a view model from
 * its two providers and writes them into the fragment's package-private fields, event bus first.
 * The fragment triggers it in onCreate, before onCreateView uses the view model.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectCameraVendorViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBESelectCameraVendorFragment_MembersInjector implements MembersInjector<OOBESelectCameraVendorFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBESelectCameraVendorViewModel> viewModelProvider;

  public OOBESelectCameraVendorFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OOBESelectCameraVendorViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(OOBESelectCameraVendorFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(OOBESelectCameraVendorFragment fragment,
      EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectViewModel(OOBESelectCameraVendorFragment fragment,
      OOBESelectCameraVendorViewModel viewModel) {
    fragment.viewModel = viewModel;
  }
}
