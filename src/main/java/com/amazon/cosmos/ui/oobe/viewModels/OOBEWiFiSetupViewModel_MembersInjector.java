package com.amazon.cosmos.ui.oobe.viewModels;

import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

public final class OOBEWiFiSetupViewModel_MembersInjector implements MembersInjector<OOBEWiFiSetupViewModel> {

    /**
     * Writes the package-private field that toggleListener uses for save-password metrics.
     */
    public static void injectMetricsHelper(OOBEWiFiSetupViewModel instance, MetricsHelper metricsHelper) {
        instance.metricsHelper = metricsHelper;
    }
}
