/*
 * Dagger members injector for HelpActivity that fills the router and event bus fields from their
 * providers.
 */
package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  private final Provider<HelpRouter> helpRouterProvider;
  private final Provider<EventBus> eventBusProvider;

  public HelpActivity_MembersInjector(Provider<HelpRouter> helpRouterProvider, Provider<EventBus> eventBusProvider) {
    this.helpRouterProvider = helpRouterProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HelpActivity instance) {
    // Each call asks both providers for an instance and assigns the router before the bus; the
    // activity needs both set before it resumes, because onResume registers with the bus.
    injectHelpRouter(instance, helpRouterProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectHelpRouter(HelpActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectEventBus(HelpActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
