/*
 * Dagger MembersInjector that fills the four protected dependency fields of AbstractActivity.
 * injectMembers pulls one instance from each provider, in the order event bus, fingerprint
 * service, debug preferences, then screenshot stopper, and passes each to a static setter that
 * assigns the field directly. The setters are public and static, so each field can also be set on
 * its own without a provider.
 */
package com.amazon.cosmos.ui.common.views.activities;

import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AbstractActivity_MembersInjector implements MembersInjector<AbstractActivity> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FingerprintService> fingerprintServiceProvider;
  private final Provider<DebugPreferences> debugPreferencesProvider;
  private final Provider<ScreenshotStopper> screenshotStopperProvider;

  public AbstractActivity_MembersInjector(Provider<EventBus> eventBusProvider, Provider<FingerprintService> fingerprintServiceProvider, Provider<DebugPreferences> debugPreferencesProvider, Provider<ScreenshotStopper> screenshotStopperProvider) {
    this.eventBusProvider = eventBusProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.screenshotStopperProvider = screenshotStopperProvider;
  }

  @Override
  public void injectMembers(AbstractActivity instance) {
    // Each provider's get() is called once per injection, so whether instances are shared is
    // decided by the provider and not here.
    injectEventBus(instance, eventBusProvider.get());
    injectFingerprintService(instance, fingerprintServiceProvider.get());
    injectDebugPreferences(instance, debugPreferencesProvider.get());
    injectScreenshotStopper(instance, screenshotStopperProvider.get());
  }

  /**
   * Direct assignment works because this class is in AbstractActivity's package and the fields are
   * protected.
   */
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
