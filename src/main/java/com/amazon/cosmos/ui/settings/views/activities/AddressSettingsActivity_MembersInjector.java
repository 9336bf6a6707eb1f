/*
 * Implements Dagger's MembersInjector for AddressSettingsActivity. It keeps one Provider per
 * injected field and, when injectMembers runs, takes a value from each Provider and writes it into
 * the activity. The static inject methods can set a single field on its own, and they reach the
 * activity's protected fields because both classes share a package.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AddressSettingsActivity_MembersInjector
    implements MembersInjector<AddressSettingsActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<UpdateIncarDeliveryPreferenceTask> updateIncarDeliveryTaskProvider;
  private final Provider<HelpRouter> helpRouterProvider;

  public AddressSettingsActivity_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<UpdateIncarDeliveryPreferenceTask> updateIncarDeliveryTaskProvider,
      Provider<HelpRouter> helpRouterProvider) {
    this.eventBusProvider = eventBusProvider;
    this.updateIncarDeliveryTaskProvider = updateIncarDeliveryTaskProvider;
    this.helpRouterProvider = helpRouterProvider;
  }

  @Override
  public void injectMembers(AddressSettingsActivity instance) {
    // Each Provider is asked once per injection. Whether that gives a new or a shared instance
    // depends on the binding behind it. onCreate calls inject before it uses any of these fields.
    injectEventBus(instance, eventBusProvider.get());
    injectUpdateIncarDeliveryTask(instance, updateIncarDeliveryTaskProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
  }

  public static void injectEventBus(AddressSettingsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectUpdateIncarDeliveryTask(
      AddressSettingsActivity instance, UpdateIncarDeliveryPreferenceTask updateIncarDeliveryTask) {
    instance.updateIncarDeliveryTask = updateIncarDeliveryTask;
  }

  public static void injectHelpRouter(AddressSettingsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }
}
