/*
 * Implements Dagger's MembersInjector for LockDetailsFragment. It holds a provider for each of the
 * four package-private fields: view model, access-point utilities, access-point storage and event
 * bus. injectMembers fetches from every provider and assigns the fields through the static inject
 * methods. The fragment's onCreate reads accessPointStorage and accessPointUtils right after its
 * inject call, so all four must be set before that point.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LockDetailsFragment_MembersInjector implements MembersInjector<LockDetailsFragment> {
  @Override
  public void injectMembers(LockDetailsFragment instance) {
    // Fetches and assigns in the order view model, utilities, storage, event bus; each get() is a
    // new request to its provider.
    injectViewModel(instance, viewModelProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAccessPointStorage(instance, accessPointStorageProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  private final Provider<DeviceSettingsViewModel> viewModelProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AccessPointStorage> accessPointStorageProvider;

  private final Provider<EventBus> eventBusProvider;

  /**
   * Only stores the providers; no dependency is created here.
   */
  public LockDetailsFragment_MembersInjector(
      Provider<DeviceSettingsViewModel> viewModelProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AccessPointStorage> accessPointStorageProvider,
      Provider<EventBus> eventBusProvider) {
    this.viewModelProvider = viewModelProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.accessPointStorageProvider = accessPointStorageProvider;
    this.eventBusProvider = eventBusProvider;
  }

  /**
   * Direct field assignment, possible because the fragment field is package-private and this class
   * shares its package.
   */
  public static void injectViewModel(LockDetailsFragment instance,
      DeviceSettingsViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectAccessPointUtils(LockDetailsFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectAccessPointStorage(LockDetailsFragment instance,
      AccessPointStorage accessPointStorage) {
    instance.accessPointStorage = accessPointStorage;
  }

  public static void injectEventBus(LockDetailsFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
