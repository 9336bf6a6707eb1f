/*
 * Dagger members injector for GarageWelcomeOOBEActivity that sets its state manager and help
 * router from the two providers. Because the activity calls inject in each onCreate, a recreated
 * activity receives whatever state manager the provider returns, not a saved one. The static
 * methods assign package-private fields, so those fields cannot be private.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.GarageWelcomeOOBEStateManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GarageWelcomeOOBEActivity_MembersInjector implements MembersInjector<GarageWelcomeOOBEActivity> {
  private final Provider<GarageWelcomeOOBEStateManager> stateManagerProvider;
  private final Provider<HelpRouter> helpRouterProvider;

  public GarageWelcomeOOBEActivity_MembersInjector(Provider<GarageWelcomeOOBEStateManager> stateManagerProvider,
      Provider<HelpRouter> helpRouterProvider) {
    this.stateManagerProvider = stateManagerProvider;
    this.helpRouterProvider = helpRouterProvider;
  }

  @Override
  public void injectMembers(GarageWelcomeOOBEActivity instance) {
    injectStateManager(instance, stateManagerProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  public static void injectStateManager(GarageWelcomeOOBEActivity instance,
      GarageWelcomeOOBEStateManager stateManager) {
    instance.stateManager = stateManager;
  }

  public static void injectHelpRouter(GarageWelcomeOOBEActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
