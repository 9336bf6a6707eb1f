/*
 * Fills the two dependency fields of a VehicleSettingsActivity for Dagger: injectMembers takes an
 * EventBus and a HelpRouter from their Providers and writes them through two static setters.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VehicleSettingsActivity_MembersInjector implements MembersInjector<VehicleSettingsActivity> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<HelpRouter> helpRouterProvider;

  public VehicleSettingsActivity_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<HelpRouter> helpRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.helpRouterProvider = helpRouterProvider;
  }

  @Override
  public void injectMembers(VehicleSettingsActivity instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  public static void injectEventBus(VehicleSettingsActivity instance, EventBus eventBus) {
    // Stores the bus in the activity's settingsEventBus field, not in a field named eventBus as
    // the other settings injectors do.
    instance.settingsEventBus = eventBus;
  }

  public static void injectHelpRouter(VehicleSettingsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
