/*
 * Adds screen-tracking metrics on top of AbstractActivity: each start reports the subclass's
 * ScreenInfo, and a back press is recorded as a pending click before navigation.
 */
package com.amazon.cosmos.ui.common.views.activities;

import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.event.ScreenInfo;

public abstract class AbstractMetricsActivity extends AbstractActivity {

    protected MetricsService metricsService;

    @Override
    public void onBackPressed() {
        // Set before super so the click is already pending when the back navigation changes the
        // screen.
        metricsService.setPendingClick("BACK_BUTTON");
        super.onBackPressed();
    }

    @Override
    protected void onStart() {
        super.onStart();
        metricsService.onScreenChanged(getScreenInfo());
    }

    protected abstract ScreenInfo getScreenInfo();
}
