package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.HomeWelcomeOOBEStateManager;

import dagger.MembersInjector;

public final class HomeWelcomeOOBEActivity_MembersInjector implements MembersInjector<HomeWelcomeOOBEActivity> {
  public static void injectStateManager(HomeWelcomeOOBEActivity instance,
      HomeWelcomeOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectHelpRouter(HomeWelcomeOOBEActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
