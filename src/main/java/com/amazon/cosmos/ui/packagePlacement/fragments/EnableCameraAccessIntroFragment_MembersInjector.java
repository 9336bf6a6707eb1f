/*
 * Dagger members injector that gives an EnableCameraAccessIntroFragment its EventBus and view
 * model. injectMembers fetches both from their providers, the bus first, and the two static
 * setters assign the matching fields.
 */
package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.EnableCameraAccessIntroViewModel;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class EnableCameraAccessIntroFragment_MembersInjector implements MembersInjector<EnableCameraAccessIntroFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<EnableCameraAccessIntroViewModel> viewModelProvider;

  public EnableCameraAccessIntroFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<EnableCameraAccessIntroViewModel> viewModelProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
  }

  @Override
  public void injectMembers(EnableCameraAccessIntroFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
  }

  public static void injectEventBus(EnableCameraAccessIntroFragment instance, EventBus eventBus) {
    // Writes the field directly, so the fragment's eventBus field must stay visible to this
    // package.
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(EnableCameraAccessIntroFragment instance,
      EnableCameraAccessIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
