/*
 * Dagger members injector that fills the two dependency fields of a PackagePlacementIntroActivity.
 * injectMembers asks each provider for a value and passes it to the matching static setter, which
 * can also be called on its own to set one field.
 */
package com.amazon.cosmos.ui.packagePlacement;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PackagePlacementIntroActivity_MembersInjector implements MembersInjector<PackagePlacementIntroActivity> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;

  public PackagePlacementIntroActivity_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider, Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
  }

  @Override
  public void injectMembers(PackagePlacementIntroActivity instance) {
    // Each provider is asked only when injectMembers runs, not when the injector is built, so the
    // activity's fields stay unset until then.
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
  }

  public static void injectAccessPointUtils(PackagePlacementIntroActivity instance,
      AccessPointUtils accessPointUtils) {
    // The activity field is written directly, so it must stay visible to this package; making it
    // private would stop this line compiling.
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectEligibilityStateRepository(PackagePlacementIntroActivity instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

}
