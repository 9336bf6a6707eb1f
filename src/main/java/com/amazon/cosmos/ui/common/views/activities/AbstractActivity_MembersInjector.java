package com.amazon.cosmos.ui.common.views.activities;

import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Dagger assigns the fields directly, so they must stay visible to this class. They are null until
 * injection runs, yet onStart already relies on fingerprintService.
 */
public final class AbstractActivity_MembersInjector implements MembersInjector<AbstractActivity> {

  public static void injectEventBus(AbstractActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFingerprintService(AbstractActivity instance,
      FingerprintService fingerprintService) {
    instance.fingerprintService = fingerprintService;
  }

  public static void injectDebugPreferences(AbstractActivity instance,
      DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  public static void injectScreenshotStopper(AbstractActivity instance,
      ScreenshotStopper screenshotStopper) {
    instance.screenshotStopper = screenshotStopper;
  }
}
