package com.amazon.cosmos.ui.common.views.activities;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class WebViewActivity_MembersInjector implements MembersInjector<WebViewActivity> {
  /**
   * The bus goes into eventBus4, not the eventBus inherited from AbstractActivity.
   */
  public static void injectEventBus(WebViewActivity instance, EventBus eventBus) {
    instance.eventBus4 = eventBus;
  }
}
