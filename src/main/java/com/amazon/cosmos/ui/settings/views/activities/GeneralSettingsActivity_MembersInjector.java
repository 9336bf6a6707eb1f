/*
 * Fills the dependency fields of a GeneralSettingsActivity for Dagger. The constructor keeps one
 * Provider per dependency, and injectMembers asks each Provider for a value and passes it to a
 * static setter that writes the matching field of the activity. The static setters write one field
 * each and can be called without an injector instance. Each call to injectMembers calls get() on
 * all six Providers, so whether the activity receives a shared or a fresh object depends on how
 * each Provider is bound.
 */
package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class GeneralSettingsActivity_MembersInjector implements MembersInjector<GeneralSettingsActivity> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<FingerprintService> fingerprintServiceProvider;

  private final Provider<HelpRouter> helpRouterProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<UpdateIncarDeliveryPreferenceTask> updateIncarDeliveryTaskProvider;

  /**
   * Only stores the six Providers; no value is fetched until injectMembers runs, so building the
   * injector creates none of the dependencies.
   */
  public GeneralSettingsActivity_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FingerprintService> fingerprintServiceProvider,
      Provider<HelpRouter> helpRouterProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<UpdateIncarDeliveryPreferenceTask> updateIncarDeliveryTaskProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.eventBusProvider = eventBusProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.helpRouterProvider = helpRouterProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.updateIncarDeliveryTaskProvider = updateIncarDeliveryTaskProvider;
  }

  @Override
  public void injectMembers(GeneralSettingsActivity instance) {
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFingerprintService(instance, fingerprintServiceProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
    injectOSUtils(instance, osUtilsProvider.get());
    injectUpdateIncarDeliveryPreferenceTask(instance, updateIncarDeliveryTaskProvider.get());
  }

  public static void injectAccessPointUtils(GeneralSettingsActivity instance,
      AccessPointUtils accessPointUtils) {
    // Writes the activity field directly, so that field must stay non-private and the activity
    // must stay in this package for the assignment to compile.
    instance.accessPointUtils = accessPointUtils;
  }

  /**
   * The injected EventBus is stored in the activity's own eventBus field.
   */
  public static void injectEventBus(GeneralSettingsActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFingerprintService(GeneralSettingsActivity instance,
      FingerprintService fingerprintService) {
    // No null check: a null returned by the Provider is stored as is.
    instance.fingerprintService = fingerprintService;
  }

  public static void injectHelpRouter(GeneralSettingsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectOSUtils(GeneralSettingsActivity instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectUpdateIncarDeliveryPreferenceTask(GeneralSettingsActivity instance,
      UpdateIncarDeliveryPreferenceTask updateIncarDeliveryTask) {
    // The setter for UpdateIncarDeliveryPreferenceTask writes the field named
    // updateIncarDeliveryTask, so renaming either side means changing both this line and the
    // activity.
    instance.updateIncarDeliveryTask = updateIncarDeliveryTask;
  }
}
