/*
 * Sets a ConfirmationOverlayFragment's eventBus and oobeMetrics fields from two providers held
 * since construction. injectMembers fetches one value from each provider, event bus first, and
 * hands it to a static setter that assigns the field directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ConfirmationOverlayFragment_MembersInjector implements MembersInjector<ConfirmationOverlayFragment> {
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OOBEMetrics> oOBEMetricsProvider;

  public ConfirmationOverlayFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<OOBEMetrics> oOBEMetricsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.oOBEMetricsProvider = oOBEMetricsProvider;
  }

  @Override
  public void injectMembers(ConfirmationOverlayFragment instance) {
    // Both values are fetched again on every call, so a repeated injectMembers call replaces the
    // fields.
    injectEventBus(instance, eventBusProvider.get());
    injectOobeMetrics(instance, oOBEMetricsProvider.get());
  }

  public static void injectEventBus(ConfirmationOverlayFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectOobeMetrics(ConfirmationOverlayFragment fragment, OOBEMetrics oOBEMetrics) {
    fragment.oobeMetrics = oOBEMetrics;
  }
}
