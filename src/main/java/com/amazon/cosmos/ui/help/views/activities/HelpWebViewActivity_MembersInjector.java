package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.ui.help.model.HelpConfiguration;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * These assignments need helpConfiguration and eventBus to be accessible from this package.
 */
public final class HelpWebViewActivity_MembersInjector implements MembersInjector<HelpWebViewActivity> {
  public static void injectHelpConfiguration(HelpWebViewActivity instance,
      HelpConfiguration helpConfiguration) {
    instance.helpConfiguration = helpConfiguration;
  }

  /**
   * Subclass injectors may set eventBus again. The last assignment wins.
   */
  public static void injectEventBus(HelpWebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
