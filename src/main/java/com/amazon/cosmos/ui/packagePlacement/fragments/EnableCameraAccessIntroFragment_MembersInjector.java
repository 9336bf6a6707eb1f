package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.ui.packagePlacement.viewmodels.EnableCameraAccessIntroViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets eventBus and viewModel by direct assignment, so both fields must stay visible within this
 * package.
 */
public final class EnableCameraAccessIntroFragment_MembersInjector implements MembersInjector<EnableCameraAccessIntroFragment> {

  public static void injectEventBus(EnableCameraAccessIntroFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(EnableCameraAccessIntroFragment instance,
      EnableCameraAccessIntroViewModel viewModel) {
    instance.viewModel = viewModel;
  }

}
