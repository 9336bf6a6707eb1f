/*
 * Dagger members injector for WebViewFragment. On each injectMembers call it takes one EventBus
 * from the provider and passes it to the static injectEventBus, which writes the package-visible
 * eventBus field directly.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {

  private final Provider<EventBus> eventBusProvider;

  public WebViewFragment_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(WebViewFragment instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(WebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
