/*
 * Dagger factory that builds a PieDeviceSyncManager from eight providers. The providers are stored
 * at creation and queried only in get(). Each get() constructs a new manager, which initializes
 * the supplied PollingManager's handler thread and subscribes to its messages.
 */
package com.amazon.cosmos.devices;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Its only state is the providers; it keeps no manager instance.
 */
public final class PieDeviceSyncManager_Factory implements Factory<PieDeviceSyncManager> {
  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<PieFSClient> pieFsClientProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<DebugPreferences> debugPreferencesProvider;

  private final Provider<PollingManager> pollingManagerProvider;

  private final Provider<PersistentStorageManager> persistentStorageManagerProvider;

  /**
   * Stores the providers without calling them, so nothing is resolved until get().
   */
  public PieDeviceSyncManager_Factory(
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PieFSClient> pieFsClientProvider,
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<PollingManager> pollingManagerProvider,
      Provider<PersistentStorageManager> persistentStorageManagerProvider) {
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.pieFsClientProvider = pieFsClientProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.debugPreferencesProvider = debugPreferencesProvider;
    this.pollingManagerProvider = pollingManagerProvider;
    this.persistentStorageManagerProvider = persistentStorageManagerProvider;
  }

  /**
   * Every provider is asked for a value on each call. Whether dependencies are shared therefore
   * depends on each provider, while the manager itself is always new.
   */
  @Override
  public PieDeviceSyncManager get() {
    return newInstance(
        cameraDeviceStorageProvider.get(),
        eventBusProvider.get(),
        accountManagerProvider.get(),
        pieFsClientProvider.get(),
        metricsHelperProvider.get(),
        debugPreferencesProvider.get(),
        pollingManagerProvider.get(),
        persistentStorageManagerProvider.get());
  }

  /**
   * Static shortcut equivalent to calling the constructor with the same providers.
   */
  public static PieDeviceSyncManager_Factory create(
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<PieFSClient> pieFsClientProvider,
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<DebugPreferences> debugPreferencesProvider,
      Provider<PollingManager> pollingManagerProvider,
      Provider<PersistentStorageManager> persistentStorageManagerProvider) {
    return new PieDeviceSyncManager_Factory(
        cameraDeviceStorageProvider,
        eventBusProvider,
        accountManagerProvider,
        pieFsClientProvider,
        metricsHelperProvider,
        debugPreferencesProvider,
        pollingManagerProvider,
        persistentStorageManagerProvider);
  }

  /**
   * Argument order must match the PieDeviceSyncManager constructor: storage, event bus, account
   * manager, client, metrics, debug preferences, polling manager, persistent storage.
   */
  public static PieDeviceSyncManager newInstance(
      CameraDeviceStorage cameraDeviceStorage,
      EventBus eventBus,
      AccountManager accountManager,
      PieFSClient pieFsClient,
      MetricsHelper metricsHelper,
      DebugPreferences debugPreferences,
      PollingManager pollingManager,
      PersistentStorageManager persistentStorageManager) {
    return new PieDeviceSyncManager(cameraDeviceStorage, eventBus, accountManager, pieFsClient, metricsHelper, debugPreferences, pollingManager, persistentStorageManager);
  }
}
