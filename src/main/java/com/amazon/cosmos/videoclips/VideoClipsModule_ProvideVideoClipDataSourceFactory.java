/*
 * Dagger factory for the clip data source. get() resolves the context, OkHttp client and cache
 * providers and passes them to VideoClipsModule.createVideoClipDataSource, and the static method
 * rejects a null result. Each get() returns a data source newly built by the module. The client
 * and cache are whatever their providers hand back, so several data sources read through one cache
 * only when that provider returns the same instance.
 */
package com.amazon.cosmos.videoclips;

import android.content.Context;

import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;
import com.google.android.exoplayer.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class VideoClipsModule_ProvideVideoClipDataSourceFactory implements Factory<DataSource> {
    private final VideoClipsModule module;

    private final Provider<Context>
            contextProvider;

    private final Provider<OkHttpClient>
            okHttpClientProvider;

    private final Provider<Cache>
            cacheProvider;

    public VideoClipsModule_ProvideVideoClipDataSourceFactory(
            final VideoClipsModule module,
            final Provider<Context> contextProvider,
            final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<Cache> cacheProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.okHttpClientProvider = okHttpClientProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public DataSource get() {
        // All three providers are asked again on every call; nothing from an earlier call is
        // reused.
        return provideVideoClipDataSource(
                module,
                contextProvider.get(),
                okHttpClientProvider.get(),
                cacheProvider.get());
    }

    public static VideoClipsModule_ProvideVideoClipDataSourceFactory
    create(
            final VideoClipsModule module,
            final Provider<Context> contextProvider,
            final Provider<OkHttpClient> okHttpClientProvider,
            final Provider<Cache> cacheProvider) {
        return new VideoClipsModule_ProvideVideoClipDataSourceFactory(
                module,
                contextProvider,
                okHttpClientProvider,
                cacheProvider);
    }

    public static DataSource provideVideoClipDataSource(
            final VideoClipsModule instance,
            final Context context,
            final OkHttpClient okHttpClient,
            final Cache cache) {
        // checkNotNullFromProvides throws here instead of letting a null DataSource reach the
        // player factory's sample sources.
        return Preconditions.checkNotNullFromProvides(instance.createVideoClipDataSource(
                context,
                okHttpClient,
                cache));
    }

}
