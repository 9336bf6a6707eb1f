/*
 * Dagger factory for the video cache. Each get() takes the current context from its provider and
 * calls VideoClipsModule.createVideoCache, and the call throws if the module returns null. The
 * module builds a new cache on each call, so sharing one cache depends on how the component scopes
 * this binding.
 */
package com.amazon.cosmos.videoclips;

import android.content.Context;

import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoClipsModule_ProvideVideoCacheFactory implements Factory<Cache> {
    private final VideoClipsModule module;

    private final Provider<Context>
            contextProvider;

    public VideoClipsModule_ProvideVideoCacheFactory(
            final VideoClipsModule module,
            final Provider<Context> contextProvider) {
        this.module = module;
        this.contextProvider = contextProvider;
    }

    @Override
    public Cache get() {
        return provideVideoCache(module, contextProvider.get());
    }

    public static VideoClipsModule_ProvideVideoCacheFactory
    create(
            final VideoClipsModule module,
            final Provider<Context> contextProvider) {
        return new VideoClipsModule_ProvideVideoCacheFactory(
                module,
                contextProvider);
    }

    /**
     * Usable without an instance of this factory, given a module and a resolved context.
     */
    public static Cache provideVideoCache(
            final VideoClipsModule instance,
            final Context context) {
        return Preconditions.checkNotNullFromProvides(instance.createVideoCache(
                context));
    }

}
