/*
 * Dagger members injector for HelpWebViewActivity that writes the help configuration and event bus
 * into the activity's fields, which the activity later uses to look up help URLs and titles and to
 * register for spinner events.
 */
package com.amazon.cosmos.ui.help.views.activities;

import com.amazon.cosmos.ui.help.model.HelpConfiguration;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class HelpWebViewActivity_MembersInjector implements MembersInjector<HelpWebViewActivity> {
  private final Provider<HelpConfiguration> helpConfigurationProvider;
  private final Provider<EventBus> eventBusProvider;

  public HelpWebViewActivity_MembersInjector(Provider<HelpConfiguration> helpConfigurationProvider, Provider<EventBus> eventBusProvider) {
    this.helpConfigurationProvider = helpConfigurationProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(HelpWebViewActivity instance) {
    injectHelpConfiguration(instance, helpConfigurationProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  /**
   * The static setters let a single field be assigned without going through a provider.
   */
  public static void injectHelpConfiguration(HelpWebViewActivity instance,
      HelpConfiguration helpConfiguration) {
    instance.helpConfiguration = helpConfiguration;
  }

  public static void injectEventBus(HelpWebViewActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
