package com.amazon.cosmos.ui.common.views.fragments;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;

import javax.inject.Inject;

/**
 * Super class for any fragment which needs to record screen views for metrics. Use only if required.
 */
public abstract class AbstractMetricsFragment extends AbstractFragment {
    /**
     * Must be injected before onStart, which uses it.
     */
    @Inject protected MetricsService metricsService;

    public abstract ScreenInfo getScreenInfo();

    @Override
    public void onStart() {
        super.onStart();
        // A screen view is recorded on every start, including a return from the back stack.
        recordScreenView();
    }

    /**
     * Public so that a dialog closing over this fragment can report its screen again.
     */
    public void recordScreenView() {
        metricsService.onScreenChanged(getScreenInfo());
    }
}
