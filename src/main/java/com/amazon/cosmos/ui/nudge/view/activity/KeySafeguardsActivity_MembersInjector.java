/*
 * Copies dependencies into the fields of a KeySafeguardsActivity. injectMembers takes one value
 * from each of its two providers and passes each to a static setter, which assigns the activity's
 * field directly. Either static setter can also be called on its own to set just that one field.
 */
package com.amazon.cosmos.ui.nudge.view.activity;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class KeySafeguardsActivity_MembersInjector implements MembersInjector<KeySafeguardsActivity> {
  private final Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public KeySafeguardsActivity_MembersInjector(Provider<EligibilityStateRepository> eligibilityStateRepositoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.eligibilityStateRepositoryProvider = eligibilityStateRepositoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public void injectMembers(KeySafeguardsActivity instance) {
    // The repository is assigned before the scheduler provider. Neither assignment reads the
    // other, so their order does not affect the result.
    injectEligibilityStateRepository(instance, eligibilityStateRepositoryProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectEligibilityStateRepository(
      KeySafeguardsActivity instance,
      EligibilityStateRepository eligibilityStateRepository) {
    // The field is written directly rather than through a method, so it must be visible from this
    // package. A null value is stored as given.
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  public static void injectSchedulerProvider(
      KeySafeguardsActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
