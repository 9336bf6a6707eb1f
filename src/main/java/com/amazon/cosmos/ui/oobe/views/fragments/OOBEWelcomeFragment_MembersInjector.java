/*
 * Dagger members injector for OOBEWelcomeFragment that takes a UIUtils and an EventBus from their
 * providers and writes them into the fragment's protected fields, UIUtils first. The fragment
 * requests injection from its app component at the start of onCreateView.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEWelcomeFragment_MembersInjector implements MembersInjector<OOBEWelcomeFragment> {
  private final Provider<UIUtils> uiUtilsProvider;
  private final Provider<EventBus> eventBusProvider;

  public OOBEWelcomeFragment_MembersInjector(Provider<UIUtils> uiUtilsProvider,
      Provider<EventBus> eventBusProvider) {
    this.uiUtilsProvider = uiUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(OOBEWelcomeFragment instance) {
    injectUiUtils(instance, uiUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectUiUtils(OOBEWelcomeFragment instance, UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }

  public static void injectEventBus(OOBEWelcomeFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
