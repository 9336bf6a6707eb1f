package com.amazon.cosmos.feeds.entryexit;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class MultipleClipsFragment_MembersInjector implements MembersInjector<MultipleClipsFragment> {
  public static void injectEventBus(MultipleClipsFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Takes Object and casts, so any other type throws ClassCastException.
   */
  public static void injectViewModel(MultipleClipsFragment instance, Object viewModel) {
    instance.viewModel = (MultipleClipsFragment.MultipleClipsViewModel) viewModel;
  }
}
