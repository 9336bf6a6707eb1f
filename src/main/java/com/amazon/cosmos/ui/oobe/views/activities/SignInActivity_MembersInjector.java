/*
 * Sets the @Inject fields of SignInActivity through static methods, one per field, each assigning
 * the given instance straight to the activity's package-private field. It implements dagger's
 * MembersInjector for the activity. Each setter works on its own, so fields can be set in any
 * order, but all of them must be set before onCreate uses them.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import android.net.ConnectivityManager;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.networking.afs.AppConfigNotifier;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.ScreenshotStopper;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {

  @Override
  public void injectMembers(SignInActivity instance) {
    // Fields are set through the static inject methods below.
  }

  /**
   * Supplies the manager whose syncDevices call runs inside InitializationTask.
   */
  public static void injectDeviceSyncManager(SignInActivity instance, DeviceSyncManager deviceSyncManager) {
    instance.deviceSyncManager = deviceSyncManager;
  }

  /**
   * Supplies the manager that attemptSignIn asks whether an account is already signed in.
   */
  public static void injectAccountManager(SignInActivity instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectPieFSClient(SignInActivity instance, PieFSClient pieFSClient) {
    instance.pieFSClient = pieFSClient;
  }

  public static void injectConnectivityManager(SignInActivity instance, ConnectivityManager connectivityManager) {
    instance.connectivityManager = connectivityManager;
  }

  /**
   * Supplies the bus that the activity registers with in onStart and posts sign-in and spinner
   * events to.
   */
  public static void injectEventBus(SignInActivity instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * Supplies the repository whose eligibility load starts after a successful registration.
   */
  public static void injectEligibilityStateRepository(SignInActivity instance, EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  public static void injectNotificationRegistrationManager(SignInActivity instance, NotificationRegistrationManager notificationRegistrationManager) {
    instance.notificationRegistrationManager = notificationRegistrationManager;
  }

  public static void injectDebugPreferences(SignInActivity instance, DebugPreferences debugPreferences) {
    instance.debugPreferences = debugPreferences;
  }

  public static void injectAppUsageMetrics(SignInActivity instance, AppUsageMetrics appUsageMetrics) {
    instance.appUsageMetrics = appUsageMetrics;
  }

  public static void injectAppConfigNotifier(SignInActivity instance, AppConfigNotifier appConfigNotifier) {
    instance.appConfigNotifier = appConfigNotifier;
  }

  /**
   * Supplies the service that onRegisterSuccess unlocks.
   */
  public static void injectFingerprintService(SignInActivity instance,
                                              FingerprintService fingerprintService) {
    instance.fingerprintService = fingerprintService;
  }

  /**
   * Supplies the storage that receives the welcome-screen flag after the device sync.
   */
  public static void injectPersistentStorageManager(SignInActivity instance, PersistentStorageManager persistentStorageManager) {
    instance.persistentStorageManager = persistentStorageManager;
  }

  public static void injectMetricsService(SignInActivity instance, MetricsService metricsService) {
    instance.metricsService = metricsService;
  }

  /**
   * Supplies the helper that onCreate applies to the activity right after injection.
   */
  public static void injectScreenshotStopper(SignInActivity instance, ScreenshotStopper screenshotStopper) {
    instance.screenshotStopper = screenshotStopper;
  }
}
