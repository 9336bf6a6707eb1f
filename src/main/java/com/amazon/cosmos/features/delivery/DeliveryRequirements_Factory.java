/*
 * Dagger factory that builds a new DeliveryRequirements on each get, passing the eligibility
 * repository and access point utilities obtained from its two providers. create wraps a pair of
 * providers in a factory. newDeliveryRequirements builds the object directly from ready instances,
 * with no providers involved.
 */
package com.amazon.cosmos.features.delivery;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliveryRequirements_Factory implements Factory<DeliveryRequirements> {
  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public DeliveryRequirements_Factory(
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public DeliveryRequirements get() {
    // Both providers are queried on every call. Any reuse of instances therefore depends on those
    // providers, not on this factory, which keeps no cached result.
    return newDeliveryRequirements(eligibilityStateRepositoryProvider.get(), accessPointUtilsProvider.get());
  }

  public static DeliveryRequirements_Factory create(
      Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    return new DeliveryRequirements_Factory(eligibilityStateRepositoryProvider, accessPointUtilsProvider);
  }

  public static DeliveryRequirements newDeliveryRequirements(
      EligibilityStateRepository eligibilityStateRepository,
      AccessPointUtils accessPointUtils) {
    // Arguments pass straight through in the constructor's order: repository first, then the
    // access point utilities.
    return new DeliveryRequirements(eligibilityStateRepository, accessPointUtils);
  }
}
