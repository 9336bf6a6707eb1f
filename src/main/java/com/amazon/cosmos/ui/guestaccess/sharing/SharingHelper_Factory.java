/*
 * Dagger factory that builds SharingHelper from providers of its three constructor arguments. get
 * resolves every provider on each call and hands the values to newInstance, so each call yields a
 * new SharingHelper. create wraps three providers in a factory, and newInstance calls the
 * constructor directly with values that are already resolved.
 */
package com.amazon.cosmos.ui.guestaccess.sharing;

import android.content.Context;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharingHelper_Factory implements Factory<SharingHelper> {
    private final Provider<Context> contextProvider;
    private final Provider<ServiceConfigurations> configurationsProvider;
    private final Provider<KinesisHelper> kinesisHelperProvider;

    public SharingHelper_Factory(Provider<Context> context, Provider<ServiceConfigurations> serviceConfigurationsProvider, Provider<KinesisHelper> kinesisHelperProvider) {
        this.contextProvider = context;
        this.configurationsProvider = serviceConfigurationsProvider;
        this.kinesisHelperProvider = kinesisHelperProvider;
    }

    /**
     * Providers are queried in constructor order: context, configurations, then the metrics
     * helper; none are cached here.
     */
    @Override // javax.inject.Provider
    public SharingHelper get() {
        return newInstance(this.contextProvider.get(), this.configurationsProvider.get(), this.kinesisHelperProvider.get());
    }

    public static SharingHelper_Factory create(Provider<Context> context, Provider<ServiceConfigurations> serviceConfigurationsProvider, Provider<KinesisHelper> kinesisHelperProvider) {
        return new SharingHelper_Factory(context, serviceConfigurationsProvider, kinesisHelperProvider);
    }

    /**
     * Skips the providers entirely, so it can build a helper from plain values.
     */
    public static SharingHelper newInstance(Context context, ServiceConfigurations serviceConfigurations, KinesisHelper kinesisHelper) {
        return new SharingHelper(context, serviceConfigurations, kinesisHelper);
    }
}
