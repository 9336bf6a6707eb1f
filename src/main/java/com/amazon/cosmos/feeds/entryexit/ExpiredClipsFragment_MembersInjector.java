package com.amazon.cosmos.feeds.entryexit;

import com.amazon.cosmos.devices.AccessPointUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member injector. Each method sets one package-private field of the fragment during its
 * onCreate injection.
 */
public final class ExpiredClipsFragment_MembersInjector implements MembersInjector<ExpiredClipsFragment> {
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
