/*
 * Implements dagger's Factory for PendingProfileSubjectWrapper by holding providers for its four
 * constructor dependencies. Each get() resolves every provider and builds a new wrapper. That
 * wrapper starts with its own BehaviorSubject and its own initial model, so two get() calls never
 * share pending edits. create only captures providers, and newInstance is the direct constructor
 * call.
 */
package com.amazon.cosmos.data.userprofile;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.utils.ObjectCloner;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PendingProfileSubjectWrapper_Factory implements Factory<PendingProfileSubjectWrapper> {
  /**
   * The providers are stored rather than their values, so each get() resolves the client, access
   * point utils, metrics helper and cloner again.
   */
  private final Provider<AcisClient> acisClientProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider;

  private final Provider<ObjectCloner> objectClonerProvider;

  public PendingProfileSubjectWrapper_Factory(Provider<AcisClient> acisClientProvider,
                                              Provider<AccessPointUtils> accessPointUtilsProvider,
                                              Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider,
                                              Provider<ObjectCloner> objectClonerProvider) {
    this.acisClientProvider = acisClientProvider;

    this.accessPointUtilsProvider = accessPointUtilsProvider;

    this.metricsHelperProvider = metricsHelperProvider;

    this.objectClonerProvider = objectClonerProvider;
  }

  @Override
  public PendingProfileSubjectWrapper get() {
    // Arguments follow the constructor order: client, access point utils, metrics helper, cloner.
    return newInstance(acisClientProvider.get(), accessPointUtilsProvider.get(), metricsHelperProvider.get(), objectClonerProvider.get());
  }

  public static PendingProfileSubjectWrapper_Factory create(Provider<AcisClient> acisClientProvider,
                                                            Provider<AccessPointUtils> accessPointUtilsProvider,
                                                            Provider<UserProfileRepositoryMetricsHelper> metricsHelperProvider,
                                                            Provider<ObjectCloner> objectClonerProvider) {
    // Builds the factory from the providers, and no wrapper exists until get() runs.
    return new PendingProfileSubjectWrapper_Factory(acisClientProvider, accessPointUtilsProvider, metricsHelperProvider, objectClonerProvider);
  }

  public static PendingProfileSubjectWrapper newInstance(AcisClient acisClient,
                                                         AccessPointUtils accessPointUtils,
                                                         UserProfileRepositoryMetricsHelper metricsHelper,
                                                         ObjectCloner objectCloner) {
    // Used by get(), and callable directly when the four dependencies are already at hand.
    return new PendingProfileSubjectWrapper(acisClient, accessPointUtils, metricsHelper, objectCloner);
  }
}
