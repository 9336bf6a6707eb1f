/*
 * Dagger factory for VideoPlayerFactory. Unlike the other factories here, get() forwards the
 * DataSource provider itself instead of a resolved value. The data source is therefore fetched
 * later, once for each sample source the player factory builds. The context, in contrast, is
 * resolved at get() time and captured by the returned factory.
 */
package com.amazon.cosmos.videoclips;

import android.content.Context;

import com.amazon.cosmos.videoclips.VideoPlayer.VideoPlayerFactory;
import com.google.android.exoplayer.upstream.DataSource;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoClipsModule_ProvideVideoClipPlayerFactoryFactory
        implements Factory<VideoPlayerFactory> {
    private final VideoClipsModule module;

    private final Provider<Context>
            contextProvider;

    private final Provider<DataSource>
            dataSourceProvider;

    public VideoClipsModule_ProvideVideoClipPlayerFactoryFactory(
            final VideoClipsModule module,
            final Provider<Context> contextProvider,
            final Provider<DataSource> dataSourceProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
        this.dataSourceProvider = dataSourceProvider;
    }

    @Override
    public VideoPlayerFactory get() {
        // dataSourceProvider is passed unresolved to keep data source creation lazy. Resolving it
        // here would tie every clip built by this player factory to one instance.
        return provideVideoClipPlayerFactory(
                module,
                contextProvider.get(),
                dataSourceProvider);
    }

    public static VideoClipsModule_ProvideVideoClipPlayerFactoryFactory
    create(
            final VideoClipsModule module,
            final Provider<Context> contextProvider,
            final Provider<DataSource> dataSourceProvider) {
        return new VideoClipsModule_ProvideVideoClipPlayerFactoryFactory(
                module,
                contextProvider,
                dataSourceProvider);
    }

    public static VideoPlayerFactory provideVideoClipPlayerFactory(
            final VideoClipsModule instance,
            final Context context,
            final Provider<DataSource> dataSourceProvider) {
        // Throws instead of returning a null player factory, which VideoPlayer would otherwise
        // call in its constructor.
        return Preconditions.checkNotNullFromProvides(instance.createVideoPlayerFactory(
                context,
                dataSourceProvider));
    }

}
