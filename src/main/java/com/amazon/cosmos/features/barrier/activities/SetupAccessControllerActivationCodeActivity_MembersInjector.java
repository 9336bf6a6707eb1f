/*
 * Fills the viewModelFactory and helpRouter fields of a
 * SetupAccessControllerActivationCodeActivity using two Dagger providers. The constructor stores
 * the providers. injectMembers takes one value from each provider and passes it to the matching
 * static setter, and those setters can also be called on their own.
 */
package com.amazon.cosmos.features.barrier.activities;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetupAccessControllerActivationCodeActivity_MembersInjector
        implements MembersInjector<SetupAccessControllerActivationCodeActivity> {

  /**
   * Assigns whatever is passed, including null, with no check, so the activity's field must be
   * reachable from this package.
   */
  public static void injectViewModelFactory(SetupAccessControllerActivationCodeActivity instance,
                                            ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectHelpRouter(SetupAccessControllerActivationCodeActivity instance,
                                      HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  /**
   * Gets the factory before the router and calls each provider again on every injection, so
   * repeated calls can assign different objects unless the provider returns a shared instance.
   */
  @Override
  public void injectMembers(SetupAccessControllerActivationCodeActivity instance) {
    injectViewModelFactory(instance, this.viewModelFactoryProvider.get());
    injectHelpRouter(instance, this.helpRouterProvider.get());
  }


  private final Provider<HelpRouter> helpRouterProvider;

  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * The router provider comes first here although it is injected second, so callers must follow
   * this constructor order.
   */
  public SetupAccessControllerActivationCodeActivity_MembersInjector(Provider<HelpRouter> helpRouterProvider, Provider<ViewModelFactory> viewModelFactoryProvider) { 
    this.helpRouterProvider = helpRouterProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

}
