package com.amazon.cosmos.ui.nudge.view.activity;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;

import dagger.MembersInjector;

/**
 * Assigns the fields directly, so they must stay visible to this package. The values are stored as
 * given, with no null check.
 */
public final class KeySafeguardsActivity_MembersInjector implements MembersInjector<KeySafeguardsActivity> {
  public static void injectEligibilityStateRepository(
      KeySafeguardsActivity instance,
      EligibilityStateRepository eligibilityStateRepository) {
    instance.eligibilityStateRepository = eligibilityStateRepository;
  }

  public static void injectSchedulerProvider(
      KeySafeguardsActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }
}
