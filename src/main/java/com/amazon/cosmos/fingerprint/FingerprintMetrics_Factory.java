/*
 * Builds FingerprintMetrics for Dagger. The factory holds one provider per constructor argument,
 * and create wraps them. get resolves both providers and passes the values to newInstance, which
 * calls the constructor directly.
 */
package com.amazon.cosmos.fingerprint;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FingerprintMetrics_Factory implements Factory<FingerprintMetrics> {
    private final Provider<MetricsHelper> metricsHelperProvider;
    private final Provider<KinesisHelper> metricsServiceProvider;

    public FingerprintMetrics_Factory(Provider<MetricsHelper> provider, Provider<KinesisHelper> provider2) {
        this.metricsHelperProvider = provider;
        this.metricsServiceProvider = provider2;
    }

    public static FingerprintMetrics_Factory create(Provider<MetricsHelper> provider, Provider<KinesisHelper> provider2) {
        return new FingerprintMetrics_Factory(provider, provider2);
    }

    public static FingerprintMetrics newInstance(MetricsHelper metricsHelper, KinesisHelper kinesisHelper) {
        return new FingerprintMetrics(metricsHelper, kinesisHelper);
    }

    @Override
    public FingerprintMetrics get() {
        // Providers are asked for values on every call, so each get() returns a new
        // FingerprintMetrics.
        return newInstance(this.metricsHelperProvider.get(), this.metricsServiceProvider.get());
    }
}
