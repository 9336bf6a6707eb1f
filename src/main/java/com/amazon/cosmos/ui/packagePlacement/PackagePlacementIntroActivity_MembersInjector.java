package com.amazon.cosmos.ui.packagePlacement;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.MembersInjector;

/**
 * Dagger member injector. Each static method writes one field directly, so those fields on the
 * activity must not be private.
 */
public final class PackagePlacementIntroActivity_MembersInjector implements MembersInjector<PackagePlacementIntroActivity> {

  public static void injectAccessPointUtils(PackagePlacementIntroActivity instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectEligibilityStateRepository(PackagePlacementIntroActivity instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

}
