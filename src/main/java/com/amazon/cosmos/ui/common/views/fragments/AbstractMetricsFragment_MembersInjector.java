/*
 * Dagger members injector for AbstractMetricsFragment: injectMembers asks the provider on each
 * call and stores the result through the static injectMetricsService, which writes the protected
 * metricsService field that recordScreenView uses.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import com.amazon.cosmos.metrics.MetricsService;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AbstractMetricsFragment_MembersInjector implements MembersInjector<AbstractMetricsFragment> {
    private final Provider<MetricsService> metricsServiceProvider;

    public AbstractMetricsFragment_MembersInjector(Provider<MetricsService> metricsServiceProvider) {
        this.metricsServiceProvider = metricsServiceProvider;
    }

    @Override
    public void injectMembers(AbstractMetricsFragment abstractMetricsFragment) {
        injectMetricsService(abstractMetricsFragment, metricsServiceProvider.get());
    }

    public static void injectMetricsService(AbstractMetricsFragment abstractMetricsFragment, MetricsService metricsService) {
        abstractMetricsFragment.metricsService = metricsService;
    }
}
