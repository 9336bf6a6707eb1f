package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.ui.guestaccess.viewModels.KeypadCodeViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that assign KeypadCodeFragment's eventBus and viewModel fields directly, with no
 * null checks.
 */
public final class KeypadCodeFragment_MembersInjector implements MembersInjector<KeypadCodeFragment> {
  public static void injectEventBus(KeypadCodeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(KeypadCodeFragment instance, KeypadCodeViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
