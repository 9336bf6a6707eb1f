/*
 * Dagger members injector that takes a MetricsHelper from its provider and writes it into an
 * OOBEWiFiSetupViewModel's metricsHelper field.
 */
package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OOBEWiFiSetupViewModel_MembersInjector implements MembersInjector<OOBEWiFiSetupViewModel> {
    private final Provider<MetricsHelper> metricsHelperProvider;

    public OOBEWiFiSetupViewModel_MembersInjector(Provider<MetricsHelper> metricsHelperProvider) {
        this.metricsHelperProvider = metricsHelperProvider;
    }

    @Override
    public void injectMembers(OOBEWiFiSetupViewModel instance) {
        // Calls get() on each injection, so the scope of the MetricsHelper binding decides whether
        // view models share one helper.
        injectMetricsHelper(instance, metricsHelperProvider.get());
    }

    /**
     * Writes the package-private field that passwordToggleListener uses for save-password metrics.
     */
    public static void injectMetricsHelper(OOBEWiFiSetupViewModel instance, MetricsHelper metricsHelper) {
        instance.metricsHelper = metricsHelper;
    }
}
