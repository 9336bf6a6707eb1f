/*
 * Static setters that each store one dependency in the matching package-private field of a
 * CosmosApplication, without checks, so a null is stored as given. CosmosApplication.onCreate
 * reads several of these fields right after inject, so those setters must have run by then;
 * calling a setter again replaces the earlier reference.
 */
package com.amazon.cosmos;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager;
import com.amazon.cosmos.networking.AppConfigNotifier;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.livestream.utils.AudioFocusManager;

import org.greenrobot.eventbus.EventBus;

public final class CosmosApplication_MembersInjector {
  /**
   * onCreate asks this account manager whether a user is signed in before it schedules the
   * log-pull job.
   */
  public static void injectAccountManager(CosmosApplication instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectActivityEventPollingManager(CosmosApplication instance,
      ActivityEventPollingManager activityEventPollingManager) {
    instance.activityEventPollingManager = activityEventPollingManager;
  }

  /**
   * Used when a service configuration update event arrives.
   */
  public static void injectAppConfigNotifier(CosmosApplication instance, AppConfigNotifier appConfigNotifier) {
    instance.appConfigNotifier = appConfigNotifier;
  }

  /**
   * Drives the warm-start mark, usage tracking and device-id reporting in the event handlers.
   */
  public static void injectAppMetrics(CosmosApplication instance, AppMetrics appMetrics) {
    instance.appMetrics = appMetrics;
  }

  public static void injectAppStorageManager(CosmosApplication instance,
      PersistentStorageManager appStorageManager) {
    instance.appStorageManager = appStorageManager;
  }

  public static void injectAudioFocusManager(CosmosApplication instance, AudioFocusManager audioFocusManager) {
    instance.audioFocusManager = audioFocusManager;
  }

  public static void injectDeviceSyncManager(CosmosApplication instance, DeviceSyncManager deviceSyncManager) {
    instance.deviceSyncManager = deviceSyncManager;
  }

  public static void injectDeviceUtils(CosmosApplication instance, DeviceUtils deviceUtils) {
    instance.deviceUtils = deviceUtils;
  }

  /**
   * onCreate registers the application on this bus, so a null here makes onCreate fail with
   * NullPointerException at that call.
   */
  public static void injectEventBus(CosmosApplication instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectKinesisSyncManager(CosmosApplication instance, KinesisSyncManager kinesisSyncManager) {
    instance.kinesisSyncManager = kinesisSyncManager;
  }

  /**
   * Passed to registerActivityLifecycleCallbacks in onCreate.
   */
  public static void injectLifecycleHandler(CosmosApplication instance, CosmosLifecycleHandler lifecycleHandler) {
    instance.lifecycleHandler = lifecycleHandler;
  }

  public static void injectNetworkChangeReceiver(CosmosApplication instance,
      NetworkChangeReceiver networkChangeReceiver) {
    // onCreate calls register() on this receiver right after crash detection starts.
    instance.networkChangeReceiver = networkChangeReceiver;
  }

  public static void injectServiceConfigurations(CosmosApplication instance,
      ServiceConfigurations serviceConfigurations) {
    instance.serviceConfigurations = serviceConfigurations;
  }

  public static void injectVolumeMuteStateObserver(CosmosApplication instance,
      VolumeMuteStateObserver volumeMuteStateObserver) {
    instance.volumeMuteStateObserver = volumeMuteStateObserver;
  }
}
