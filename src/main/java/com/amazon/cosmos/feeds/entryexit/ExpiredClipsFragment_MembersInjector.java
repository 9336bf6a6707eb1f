/*
 * Dagger MembersInjector for ExpiredClipsFragment: it keeps one provider each for the event bus,
 * the view model and the access point helper, then assigns a value from each to the fragment's
 * package-visible fields.
 */
package com.amazon.cosmos.feeds.entryexit;

import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ExpiredClipsFragment_MembersInjector implements MembersInjector<ExpiredClipsFragment> {

  private final Provider<EventBus> eventBusProvider;
  private final Provider<ExpiredClipsViewModel> viewModelProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public ExpiredClipsFragment_MembersInjector(Provider<EventBus> eventBusProvider, Provider<ExpiredClipsViewModel> viewModelProvider, Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.viewModelProvider = viewModelProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  /**
   * Each call asks every provider for a value, so the scoping of the view model provider decides
   * whether fragments share a view model.
   */
  @Override
  public void injectMembers(ExpiredClipsFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectViewModel(instance, viewModelProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
  }

  public static void injectEventBus(ExpiredClipsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(ExpiredClipsFragment instance,
      ExpiredClipsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAccessPointUtils(ExpiredClipsFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }
}
