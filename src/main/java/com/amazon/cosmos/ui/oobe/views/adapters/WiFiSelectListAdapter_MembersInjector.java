/*
 * Sets the Wi-Fi list adapter's three injected fields, the event bus, provisioning manager and
 * metrics helper, each taken from its provider on every injectMembers call. The static methods
 * write one field each and need no injector instance, so a caller that already holds a value can
 * set it directly.
 */
package com.amazon.cosmos.ui.oobe.views.adapters;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class WiFiSelectListAdapter_MembersInjector implements MembersInjector<WiFiSelectListAdapter> {
  @Override
  public void injectMembers(WiFiSelectListAdapter instance) {
    injectEventBus(instance, eventBusProvider.get());
    injectProvisioningManager(instance, provisioningManagerProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  private final Provider<EventBus> eventBusProvider;

  private final Provider<PieProvisioningManager> provisioningManagerProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  /**
   * Stores the providers without calling them; values are fetched only when injectMembers runs.
   */
  public WiFiSelectListAdapter_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<PieProvisioningManager> provisioningManagerProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    // Only keeps the providers; no value is requested until injectMembers runs.
    this.eventBusProvider = eventBusProvider;
    this.provisioningManagerProvider = provisioningManagerProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  /**
   * Writes straight into the adapter's package-visible field, which must stay non-private for this
   * class to compile.
   */
  public static void injectEventBus(WiFiSelectListAdapter instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectMetricsHelper(WiFiSelectListAdapter instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectProvisioningManager(WiFiSelectListAdapter instance,
      PieProvisioningManager provisioningManager) {
    instance.provisioningManager = provisioningManager;
  }
}
