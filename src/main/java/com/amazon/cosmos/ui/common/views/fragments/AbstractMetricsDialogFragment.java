/*
 * Reports its own screen to the metrics service each time the dialog starts. When it is dismissed
 * inside an AbstractMetricsFragment parent, it makes that parent report its screen again, so
 * metrics return to the screen underneath. metricsService must be injected before onStart runs.
 */
package com.amazon.cosmos.ui.common.views.fragments;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;

import javax.inject.Inject;

/**
 * Base class for all dialogs that need to record screen metrics. Use only if
 * required.
 */
public abstract class AbstractMetricsDialogFragment extends DialogFragment {
    @Inject protected MetricsService metricsService;

    public abstract ScreenInfo getScreenInfo();

    @Override
    public void onStart() {
        super.onStart();
        metricsService.onScreenChanged(getScreenInfo());
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        Fragment parentFragment = getParentFragment();
        if (parentFragment != null && parentFragment instanceof AbstractMetricsFragment) {
            ((AbstractMetricsFragment) parentFragment).recordScreenView();
        }
    }
}
