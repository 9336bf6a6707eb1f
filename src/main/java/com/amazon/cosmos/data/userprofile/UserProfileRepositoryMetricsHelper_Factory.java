/*
 * Builds a UserProfileRepositoryMetricsHelper through Dagger's Factory interface from two
 * Providers, one for a MetricsHelper and one for a KinesisHelper. The constructor only stores the
 * providers. Nothing is resolved until get(), which asks both providers again on every call and
 * constructs a fresh helper. create() and newInstance() are static shortcuts for building the
 * factory or the helper directly.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UserProfileRepositoryMetricsHelper_Factory implements Factory<UserProfileRepositoryMetricsHelper> {
  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  public UserProfileRepositoryMetricsHelper_Factory(
      Provider<MetricsHelper> metricsHelperProvider, Provider<KinesisHelper> kinesisHelperProvider) {
    this.metricsHelperProvider = metricsHelperProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
  }

  @Override
  public UserProfileRepositoryMetricsHelper get() {
    // Each call builds a new helper, and the metrics provider is resolved before the kinesis
    // provider, in constructor-parameter order.
    return newInstance(metricsHelperProvider.get(), kinesisHelperProvider.get());
  }

  public static UserProfileRepositoryMetricsHelper_Factory create(
      Provider<MetricsHelper> metricsHelperProvider, Provider<KinesisHelper> kinesisHelperProvider) {
    return new UserProfileRepositoryMetricsHelper_Factory(metricsHelperProvider, kinesisHelperProvider);
  }

  public static UserProfileRepositoryMetricsHelper newInstance(MetricsHelper metricsHelper,
      KinesisHelper kinesisHelper) {
    return new UserProfileRepositoryMetricsHelper(metricsHelper, kinesisHelper);
  }
}
