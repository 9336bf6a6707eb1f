package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

public final class UserGuideActivity_MembersInjector implements MembersInjector<UserGuideActivity> {
  /**
   * Only helpRouter is injected here. The inherited fields are set by
   * HelpWebViewActivity_MembersInjector.
   */
  public static void injectHelpRouter(UserGuideActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
