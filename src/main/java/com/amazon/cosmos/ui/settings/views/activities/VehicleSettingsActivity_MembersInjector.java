package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Sets the two fields VehicleSettingsActivity reads. The bus goes into settingsEventBus, which
 * onCreate registers on.
 */
public final class VehicleSettingsActivity_MembersInjector implements MembersInjector<VehicleSettingsActivity> {
  public static void injectEventBus(VehicleSettingsActivity instance, EventBus eventBus) {
    instance.settingsEventBus = eventBus;
  }

  public static void injectHelpRouter(VehicleSettingsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
