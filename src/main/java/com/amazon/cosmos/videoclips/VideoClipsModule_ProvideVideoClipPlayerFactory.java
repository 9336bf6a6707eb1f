/*
 * Dagger factory for VideoPlayer. Each get() takes a player factory and the audio manager from
 * their providers and returns a new player from VideoClipsModule.createVideoPlayer, which also
 * creates a new ExoPlayer. A null result from the module is rejected by checkNotNullFromProvides.
 */
package com.amazon.cosmos.videoclips;

import android.media.AudioManager;

import com.amazon.cosmos.videoclips.VideoPlayer.VideoPlayerFactory;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoClipsModule_ProvideVideoClipPlayerFactory implements Factory<VideoPlayer> {
    private final VideoClipsModule module;

    private final Provider<VideoPlayerFactory>
            factoryProvider;

    private final Provider<AudioManager>
            audioManagerProvider;

    public VideoClipsModule_ProvideVideoClipPlayerFactory(
            final VideoClipsModule module,
            final Provider<VideoPlayerFactory> factoryProvider,
            final Provider<AudioManager> audioManagerProvider) {
        this.module = module;
        this.factoryProvider = factoryProvider;
        this.audioManagerProvider = audioManagerProvider;
    }

    @Override
    public VideoPlayer get() {
        return provideVideoClipPlayer(
                module,
                factoryProvider.get(),
                audioManagerProvider.get());
    }

    /**
     * Static, so the player can be built from already-resolved values without an instance of this
     * factory.
     */
    public static VideoPlayer provideVideoClipPlayer(
            final VideoClipsModule instance,
            final VideoPlayerFactory factory,
            final AudioManager audioManager) {
        return Preconditions.checkNotNullFromProvides(instance.createVideoPlayer(
                factory,
                audioManager));
    }

}
