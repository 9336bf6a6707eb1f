package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.GarageWelcomeOOBEStateManager;

import dagger.MembersInjector;

public final class GarageWelcomeOOBEActivity_MembersInjector implements MembersInjector<GarageWelcomeOOBEActivity> {
  public static void injectStateManager(GarageWelcomeOOBEActivity instance,
      GarageWelcomeOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectHelpRouter(GarageWelcomeOOBEActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
