/*
 * Builds OOBEMetrics instances for Dagger from three providers. get resolves each provider on
 * every call and passes the results to newInstance, so each call constructs a new OOBEMetrics.
 * create only wraps the providers, while newInstance builds directly from dependencies already in
 * hand.
 */
package com.amazon.cosmos.ui.oobe;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OOBEMetrics_Factory implements Factory<OOBEMetrics> {

    private final Provider<MetricsHelper> metricsHelperProvider;
    private final Provider<KinesisHelper> kinesisHelperProvider;
    private final Provider<AccessPointUtils> accessPointUtilsProvider;

    public OOBEMetrics_Factory(
            final Provider<MetricsHelper> metricsHelperProvider,
            final Provider<KinesisHelper> kinesisHelperProvider,
            final Provider<AccessPointUtils> accessPointUtilsProvider) {
        this.metricsHelperProvider = metricsHelperProvider;
        this.kinesisHelperProvider = kinesisHelperProvider;
        this.accessPointUtilsProvider = accessPointUtilsProvider;
    }

    @Override
    public OOBEMetrics get() {
        return newInstance(metricsHelperProvider.get(), kinesisHelperProvider.get(), accessPointUtilsProvider.get());
    }

    public static OOBEMetrics_Factory create(
            final Provider<MetricsHelper> metricsHelperProvider,
            final Provider<KinesisHelper> kinesisHelperProvider,
            final Provider<AccessPointUtils> accessPointUtilsProvider) {
        return new OOBEMetrics_Factory(metricsHelperProvider, kinesisHelperProvider, accessPointUtilsProvider);
    }

    public static OOBEMetrics newInstance(
            final MetricsHelper metricsHelper,
            final KinesisHelper kinesisHelper,
            final AccessPointUtils accessPointUtils) {
        return new OOBEMetrics(metricsHelper, kinesisHelper, accessPointUtils);
    }
}
