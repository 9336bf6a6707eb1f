/*
 * Dagger members injector that fills the metricsService field of an AbstractMetricsDialogFragment.
 * injectMembers asks the provider for a MetricsService on every call and passes it to the static
 * injectMetricsService, which can also be called directly to set the field.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractMetricsDialogFragment_MembersInjector implements MembersInjector<AbstractMetricsDialogFragment> {
    private final Provider<MetricsService> metricsServiceProvider;

    public AbstractMetricsDialogFragment_MembersInjector(Provider<MetricsService> metricsServiceProvider) {
        this.metricsServiceProvider = metricsServiceProvider;
    }

    @Override
    public void injectMembers(AbstractMetricsDialogFragment abstractMetricsDialogFragment) {
        injectMetricsService(abstractMetricsDialogFragment, metricsServiceProvider.get());
    }

    public static void injectMetricsService(AbstractMetricsDialogFragment abstractMetricsDialogFragment, MetricsService metricsService) {
        abstractMetricsDialogFragment.metricsService = metricsService;
    }
}
