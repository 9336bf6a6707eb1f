/*
 * Dagger factory that builds BorealisPushNotificationManager from four providers: the PFE client,
 * storage, the app version string and metrics. get() reads every provider at call time, and the
 * static newInstance does the construction, so both paths build the manager the same way.
 */
package com.amazon.cosmos.networking.notification;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.storage.PersistentStorageManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BorealisPushNotificationManager_Factory implements Factory<BorealisPushNotificationManager> {
  private final Provider<PfeClient> pfeClientProvider;

  private final Provider<PersistentStorageManager> storageManagerProvider;

  private final Provider<String> appVersionProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  public BorealisPushNotificationManager_Factory(Provider<PfeClient> pfeClientProvider,
      Provider<PersistentStorageManager> storageManagerProvider,
      Provider<String> appVersionProvider, Provider<MetricsHelper> metricsHelperProvider) {
    this.pfeClientProvider = pfeClientProvider;
    this.storageManagerProvider = storageManagerProvider;
    this.appVersionProvider = appVersionProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public BorealisPushNotificationManager get() {
    // Each call pulls a value from every provider and constructs a new manager. This factory keeps
    // no instance between calls.
    return newInstance(pfeClientProvider.get(), storageManagerProvider.get(), appVersionProvider.get(), metricsHelperProvider.get());
  }

  /**
   * Only wraps the providers. Nothing is read from them until get() is called.
   */
  public static BorealisPushNotificationManager_Factory create(
      Provider<PfeClient> pfeClientProvider, Provider<PersistentStorageManager> storageManagerProvider,
      Provider<String> appVersionProvider, Provider<MetricsHelper> metricsHelperProvider) {
    return new BorealisPushNotificationManager_Factory(pfeClientProvider, storageManagerProvider, appVersionProvider, metricsHelperProvider);
  }

  public static BorealisPushNotificationManager newInstance(PfeClient pfeClient,
      PersistentStorageManager storageManager, String appVersion, MetricsHelper metricsHelper) {
    return new BorealisPushNotificationManager(pfeClient, storageManager, appVersion, metricsHelper);
  }
}
