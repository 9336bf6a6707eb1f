/*
 * Sets the help router on a VideolessToggleActivity. injectMembers takes the router from its
 * provider and passes it to the static setter, which writes the activity's field directly.
 */
package com.amazon.cosmos.ui.nudge.view.activity;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class VideolessToggleActivity_MembersInjector implements MembersInjector<VideolessToggleActivity> {
  private final Provider<HelpRouter> helpRouterProvider;

  public VideolessToggleActivity_MembersInjector(Provider<HelpRouter> helpRouterProvider) {
    this.helpRouterProvider = helpRouterProvider;
  }

  @Override
  public void injectMembers(VideolessToggleActivity instance) {
    // The provider is asked for a value on every injectMembers call, so each injected activity
    // gets whatever the provider returns at that moment.
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  public static void injectHelpRouter(VideolessToggleActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
