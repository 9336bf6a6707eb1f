/*
 * Copies values from seven providers into a FeedbackActivity. Base-class members are set through
 * AbstractActivity_MembersInjector, then this class's own fields through static setters that
 * assign the package-private fields directly. injectMembers takes Object and casts it, so passing
 * anything but a FeedbackActivity throws ClassCastException. Each provider's get() runs once per
 * injection, except eventBusProvider, whose get() runs twice.
 */
package com.amazon.cosmos.ui.feedback.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.OSUtils;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FeedbackActivity_MembersInjector {
  private Provider<CameraDeviceStorage> deviceStorageProvider;

  private Provider<EventBus> eventBusProvider;

  private Provider<AccountManager> accountManagerProvider;

  private Provider<OSUtils> osUtilsProvider;

  private Provider<MetricsHelper> metricsHelperProvider;

  /**
   * This and debugPreferencesProvider feed only base-class members.
   */
  private Provider<FingerprintService> fingerprintServiceProvider;

  private Provider<DebugPreferences> debugPreferencesProvider;

  public FeedbackActivity_MembersInjector(Provider<CameraDeviceStorage> deviceStorageProvider,
      Provider<EventBus> eventBusProvider, Provider<AccountManager> accountManagerProvider,
      Provider<OSUtils> osUtilsProvider, Provider<MetricsHelper> metricsHelperProvider,
      Provider<FingerprintService> fingerprintServiceProvider,
      Provider<DebugPreferences> debugPreferencesProvider) {
    this.deviceStorageProvider = deviceStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
  }

  public void injectMembers(Object instance) {
    injectActivity((FeedbackActivity) instance);
  }

  public void injectActivity(FeedbackActivity instance) {
    // Base-class members are filled first, each from its own get() call, before this class's
    // fields.
    AbstractActivity_MembersInjector.injectEventBus(instance, eventBusProvider.get());
    AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferencesProvider.get());
    AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintServiceProvider.get());
    setDeviceStorage(instance, deviceStorageProvider.get());
    // A separate get() fills the subclass's own eventBus field. Whether it holds the same instance
    // as the base-class field depends on the provider.
    setEventBus(instance, eventBusProvider.get());
    setAccountManager(instance, accountManagerProvider.get());
    setOsUtils(instance, osUtilsProvider.get());
    setMetricsHelper(instance, metricsHelperProvider.get());
  }

  /**
   * These static setters can be called without constructing the injector. They rely on the target
   * fields being package-private in the same package.
   */
  public static void setDeviceStorage(FeedbackActivity instance,
      CameraDeviceStorage deviceStorage) {
    instance.deviceStorage = deviceStorage;
  }

  public static void setEventBus(FeedbackActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void setAccountManager(FeedbackActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void setOsUtils(FeedbackActivity instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void setMetricsHelper(FeedbackActivity instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
