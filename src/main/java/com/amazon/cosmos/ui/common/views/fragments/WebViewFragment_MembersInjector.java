package com.amazon.cosmos.ui.common.views.fragments;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class WebViewFragment_MembersInjector implements MembersInjector<WebViewFragment> {
  /**
   * Assigns the field directly, so eventBus must not be private.
   */
  public static void injectEventBus(WebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
