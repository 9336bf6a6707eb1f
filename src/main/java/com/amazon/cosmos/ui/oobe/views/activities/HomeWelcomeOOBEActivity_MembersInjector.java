/*
 * Dagger members injector for HomeWelcomeOOBEActivity that takes one value from each provider per
 * injectMembers call, state manager first and then help router. The activity injects in every
 * onCreate before it writes the address id from its intent into the state manager. The static
 * methods assign package-private fields directly.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.HomeWelcomeOOBEStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeWelcomeOOBEActivity_MembersInjector implements MembersInjector<HomeWelcomeOOBEActivity> {
  private final Provider<HomeWelcomeOOBEStateManager> stateManagerProvider;
  private final Provider<HelpRouter> helpRouterProvider;

  public HomeWelcomeOOBEActivity_MembersInjector(Provider<HomeWelcomeOOBEStateManager> stateManagerProvider,
      Provider<HelpRouter> helpRouterProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.helpRouterProvider = helpRouterProvider;
  }

  @Override
  public void injectMembers(HomeWelcomeOOBEActivity instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  public static void injectStateManager(HomeWelcomeOOBEActivity instance,
      HomeWelcomeOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectHelpRouter(HomeWelcomeOOBEActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
