package com.amazon.cosmos.ui.settings.views.activities;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger member injector for GeneralSettingsActivity. Each method writes one dependency straight
 * into a package-visible field, with no null check, so those fields must stay non-private.
 */
public final class GeneralSettingsActivity_MembersInjector implements MembersInjector<GeneralSettingsActivity> {
  public static void injectAccessPointUtils(GeneralSettingsActivity instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  /**
   * The injected EventBus is stored in settingsEventBus, not in a field named eventBus.
   */
  public static void injectEventBus(GeneralSettingsActivity instance, EventBus eventBus) {
    instance.settingsEventBus = eventBus;
  }

  public static void injectFingerprintService(GeneralSettingsActivity instance,
      FingerprintService fingerprintService) {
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
    instance.updateIncarDeliveryTask = updateIncarDeliveryTask;
  }
}
