package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member injector for the lock trial fragment. onCreate calls the app component's inject
 * before it reads any of these four fields.
 */
public final class OOBELockTrialFragment_MembersInjector implements MembersInjector<OOBELockTrialFragment> {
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
    instance.lockOperationController = lockOperationController;
  }
}
