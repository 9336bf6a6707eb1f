package com.amazon.cosmos.ui.guestaccess.views.fragments;

import com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteViewModel;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Static setters that assign SendInviteFragment's eventBus and viewModel fields directly, with no
 * null checks.
 */
public final class SendInviteFragment_MembersInjector implements MembersInjector<SendInviteFragment> {
  public static void injectEventBus(SendInviteFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectViewModel(SendInviteFragment instance,
      SendInviteViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
