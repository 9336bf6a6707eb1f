/*
 * Dagger MembersInjector that takes one EventBus from its provider and stores it in
 * WebViewActivity's eventBus4 field, not in the inherited eventBus field that
 * AbstractActivity_MembersInjector sets.
 */
package com.amazon.cosmos.ui.common.views.activities;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {

  private final Provider<EventBus> eventBusProvider;

  public WebViewActivity_MembersInjector(Provider<EventBus> eventBusProvider) {
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(WebViewActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus4 = eventBus;
  }
}
