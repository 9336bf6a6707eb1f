/*
 * Creates a LiveStreamClientFactory from a ClientConfiguration and an OkHttpClient, both fetched
 * from providers when get() is called. The configuration provider is typically the one backed by
 * the client configuration factory, so each get() can trigger that whole chain again. There is no
 * caching at this level.
 */
package com.amazon.cosmos.dagger;

import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.client.LiveStreamClientFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class PieLiveStreamModule_ProvideLiveStreamClientFactoryFactory implements Factory<LiveStreamClientFactory> {
  private final PieLiveStreamModule module;

  private final Provider<ClientConfiguration> clientConfigurationProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public PieLiveStreamModule_ProvideLiveStreamClientFactoryFactory(PieLiveStreamModule module,
      Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.clientConfigurationProvider = clientConfigurationProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public LiveStreamClientFactory get() {
    // The configuration is requested before the HTTP client, following Java's left-to-right
    // argument evaluation.
    return provideLiveStreamClientFactory(module, clientConfigurationProvider.get(), okHttpClientProvider.get());
  }

  public static PieLiveStreamModule_ProvideLiveStreamClientFactoryFactory create(
      PieLiveStreamModule module, Provider<ClientConfiguration> clientConfigurationProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new PieLiveStreamModule_ProvideLiveStreamClientFactoryFactory(module, clientConfigurationProvider, okHttpClientProvider);
  }

  public static LiveStreamClientFactory provideLiveStreamClientFactory(PieLiveStreamModule instance,
      ClientConfiguration clientConfiguration, OkHttpClient okHttpClient) {
    // Wrapping the module call in checkNotNullFromProvides turns a null result into a
    // NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.createLiveStreamClientFactory(clientConfiguration, okHttpClient));
  }
}
