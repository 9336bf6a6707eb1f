package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * The generated injector writes the fields directly, so helpRouter and eventBus must stay
 * non-private.
 */
public final class HelpActivity_MembersInjector implements MembersInjector<HelpActivity> {
  public static void injectHelpRouter(HelpActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectEventBus(HelpActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
