/*
 * Dagger factory for PieLiveStreamViewModel that holds one Provider per constructor dependency. On
 * each get it pulls a value from every provider and builds a new view model through newInstance.
 * create only wraps the providers, so provider order must match the constructor's parameter order.
 * No view model is cached here, and each get calls every provider again.
 */
package com.amazon.cosmos.ui.live.views.widgets.livestream;

import android.app.Application;

import androidx.annotation.NonNull;

import com.amazon.cosmos.devices.model.PieDeviceLiveData;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.utils.VolumeManager;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.utils.AudioFocusManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Implementing Dagger's Factory, whose get comes from Provider, lets this be passed wherever a
 * provider of the view model is expected.
 */
public final class PieLiveStreamViewModel_Factory implements Factory<PieLiveStreamViewModel> {
    /**
     * Nine providers, one per constructor parameter, left unresolved until get so dependencies are
     * obtained only when a view model is built.
     */
    private final Provider<VolumeManager> volumeManagerProvider;
    private final Provider<AudioFocusManager> audioFocusManagerProvider;
    private final Provider<LiveStreamClientFactory> clientFactoryProvider;
    private final Provider<PieFSClient> pieFsClientProvider;
    private final Provider<Application> applicationProvider;
    private final Provider<AppMetrics> appMetricsProvider;
    private final Provider<PieDeviceLiveData> deviceLiveDataProvider;
    private final Provider<NetworkChangeReceiver> networkReceiverProvider;
    private final Provider<EventBus> eventBusProvider;

    /**
     * Stores the providers without calling them; nothing is resolved at construction.
     */
    public PieLiveStreamViewModel_Factory(Provider<VolumeManager> volumeManagerProvider,
                                          Provider<AudioFocusManager> audioFocusManagerProvider,
                                          Provider<LiveStreamClientFactory> clientFactoryProvider,
                                          Provider<PieFSClient> pieFsClientProvider,
                                          Provider<Application> applicationProvider,
                                          Provider<AppMetrics> appMetricsProvider,
                                          Provider<PieDeviceLiveData> deviceLiveDataProvider,
                                          Provider<NetworkChangeReceiver> networkReceiverProvider,
                                          Provider<EventBus> eventBusProvider) {
        this.volumeManagerProvider = volumeManagerProvider;
        this.audioFocusManagerProvider = audioFocusManagerProvider;
        this.clientFactoryProvider = clientFactoryProvider;
        this.pieFsClientProvider = pieFsClientProvider;
        this.applicationProvider = applicationProvider;
        this.appMetricsProvider = appMetricsProvider;
        this.deviceLiveDataProvider = deviceLiveDataProvider;
        this.networkReceiverProvider = networkReceiverProvider;
        this.eventBusProvider = eventBusProvider;
    }

    /**
     * Static entry point equivalent to the constructor, with the same parameter order.
     */
    public static PieLiveStreamViewModel_Factory create(Provider<VolumeManager> volumeManagerProvider,
                                                        Provider<AudioFocusManager> audioFocusManagerProvider,
                                                        Provider<LiveStreamClientFactory> clientFactoryProvider,
                                                        Provider<PieFSClient> pieFsClientProvider,
                                                        Provider<Application> applicationProvider,
                                                        Provider<AppMetrics> appMetricsProvider,
                                                        Provider<PieDeviceLiveData> deviceLiveDataProvider,
                                                        Provider<NetworkChangeReceiver> networkReceiverProvider,
                                                        Provider<EventBus> eventBusProvider) {
        return new PieLiveStreamViewModel_Factory(volumeManagerProvider,
                audioFocusManagerProvider, clientFactoryProvider, pieFsClientProvider,
                applicationProvider, appMetricsProvider, deviceLiveDataProvider,
                networkReceiverProvider, eventBusProvider);
    }

    /**
     * Builds a view model from already resolved dependencies; argument order follows the
     * PieLiveStreamViewModel constructor, with pieFSClient fourth. get uses it, and callers that
     * already hold the dependencies can too.
     */
    public static PieLiveStreamViewModel newInstance(@NonNull VolumeManager volumeManager,
                                                     @NonNull AudioFocusManager audioFocusManager,
                                                     @NonNull LiveStreamClientFactory clientFactory,
                                                     @NonNull PieFSClient pieFSClient,
                                                     @NonNull Application application,
                                                     @NonNull AppMetrics appMetrics,
                                                     @NonNull PieDeviceLiveData deviceLiveData,
                                                     @NonNull NetworkChangeReceiver networkChangeReceiver,
                                                     @NonNull EventBus eventBus) {
        return new PieLiveStreamViewModel(volumeManager,
                audioFocusManager, clientFactory, pieFSClient, application, appMetrics,
                deviceLiveData, networkChangeReceiver, eventBus);
    }

    @Override
    public PieLiveStreamViewModel get() {
        // Calls every provider on each invocation, in constructor order, so each get yields a new
        // view model; whether the dependencies are shared depends on how the providers are scoped.
        return newInstance(volumeManagerProvider.get(), audioFocusManagerProvider.get(),
                clientFactoryProvider.get(), pieFsClientProvider.get(), applicationProvider.get(),
                appMetricsProvider.get(), deviceLiveDataProvider.get(),
                networkReceiverProvider.get(), eventBusProvider.get());
    }
}
