/*
 * Sets the four fields that OOBELockTrialFragment reads in onCreate (event bus, lock storage,
 * trial view model and lock operation controller) from Dagger providers. injectMembers takes one
 * value from each provider and passes it to the static setter for that field. This has to happen
 * before the fragment looks up its lock, which is why the fragment calls its app component's
 * inject at the top of onCreate.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockTrialFragment_MembersInjector implements MembersInjector<OOBELockTrialFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;
  private final Provider<OOBELockTrialViewModel> viewModelProvider;
  private final Provider<LockOperationController> lockOperationControllerProvider;

  /**
   * Only the providers are stored, so each dependency is resolved at injection time rather than
   * when this injector is built.
   */
  public OOBELockTrialFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<OOBELockTrialViewModel> viewModelProvider,
      Provider<LockOperationController> lockOperationControllerProvider) {
    this.eventBusProvider = eventBusProvider;
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
    this.viewModelProvider = viewModelProvider;
    this.lockOperationControllerProvider = lockOperationControllerProvider;
  }

  @Override
  public void injectMembers(OOBELockTrialFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectLockDeviceStorage(instance, lockDeviceStorageProvider.get());
    // The fragment gets its own view model only if this provider yields a new one per get(). A
    // scoped provider would give every fragment the same instance and the same lock.
    injectViewModel(instance, viewModelProvider.get());
    injectLockOperationController(instance, lockOperationControllerProvider.get());
  }

  public static void injectEventBus(OOBELockTrialFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectLockDeviceStorage(OOBELockTrialFragment instance,
      LockDeviceStorage lockDeviceStorage) {
    instance.lockDeviceStorage = lockDeviceStorage;
  }

  public static void injectViewModel(OOBELockTrialFragment instance,
      OOBELockTrialViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectLockOperationController(OOBELockTrialFragment instance,
      LockOperationController lockOperationController) {
    // The fragment later calls bind, start, stop and unbind on this controller, so a null here
    // fails at the first of those calls.
    instance.lockOperationController = lockOperationController;
  }
}
