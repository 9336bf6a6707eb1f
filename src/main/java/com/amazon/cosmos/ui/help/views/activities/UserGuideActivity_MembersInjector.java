/*
 * Dagger members injector for UserGuideActivity: it sets only the help router field, which the
 * activity uses to route customer service events.
 */
package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class UserGuideActivity_MembersInjector implements MembersInjector<UserGuideActivity> {
  private final Provider<HelpRouter> helpRouterProvider;

  public UserGuideActivity_MembersInjector(Provider<HelpRouter> helpRouterProvider) {
    this.helpRouterProvider = helpRouterProvider;
  }

  @Override
  public void injectMembers(UserGuideActivity instance) {
    // A fresh provider lookup happens on every injectMembers call.
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  public static void injectHelpRouter(UserGuideActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
