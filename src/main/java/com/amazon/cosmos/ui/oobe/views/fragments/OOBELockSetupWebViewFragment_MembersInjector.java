/*
 * Fills the web view fragment's injected metrics, context, event bus and dialog builder factory
 * fields. injectMembers takes one value from each provider in that order and assigns it through
 * the matching static method.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;

import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockSetupWebViewFragment_MembersInjector implements MembersInjector<OOBELockSetupWebViewFragment> {
  private final Provider<OOBEMetrics> metricsProvider;
  private final Provider<Context> contextProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider;

  public OOBELockSetupWebViewFragment_MembersInjector(Provider<OOBEMetrics> metricsProvider,
      Provider<Context> contextProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AlertDialogBuilderFactory> dialogBuilderFactoryProvider) {
    this.metricsProvider = metricsProvider;
    this.contextProvider = contextProvider;
    this.eventBusProvider = eventBusProvider;
    this.dialogBuilderFactoryProvider = dialogBuilderFactoryProvider;
  }

  /**
   * Each call gets a fresh value from every provider, so sharing depends on the providers'
   * scoping.
   */
  @Override
  public void injectMembers(OOBELockSetupWebViewFragment instance) {
    injectMetrics(instance, metricsProvider.get());
    injectContext(instance, contextProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectDialogBuilderFactory(instance, dialogBuilderFactoryProvider.get());
  }

  /**
   * The static setters assign the package-private fields directly, which is possible because this
   * class is in the fragment's package.
   */
  public static void injectMetrics(OOBELockSetupWebViewFragment instance, OOBEMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectContext(OOBELockSetupWebViewFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectEventBus(OOBELockSetupWebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDialogBuilderFactory(OOBELockSetupWebViewFragment instance,
      AlertDialogBuilderFactory dialogBuilderFactory) {
    instance.dialogBuilderFactory = dialogBuilderFactory;
  }
}
