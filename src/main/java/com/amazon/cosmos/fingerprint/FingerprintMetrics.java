/*
 * Records local-authentication events by passing each event key to the metrics helper's debug log
 * under the "LocalAuth" tag.
 */
package com.amazon.cosmos.fingerprint;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

public class FingerprintMetrics {
    private final MetricsHelper metricsHelper;

    public FingerprintMetrics(final MetricsHelper metricsHelper, final KinesisHelper metricsService) {
        this.metricsHelper = metricsHelper;
    }

    public void recordEvent(String key) {
        metricsHelper.logDebug("LocalAuth", key);
    }
}
