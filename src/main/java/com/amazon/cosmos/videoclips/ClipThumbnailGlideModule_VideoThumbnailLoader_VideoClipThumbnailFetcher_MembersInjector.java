/*
 * Sets the three injected fields of a thumbnail fetcher. injectMembers reads one value from each
 * provider and writes it with the matching static setter, and the setters assign fields directly,
 * which works because the fields are package-private. The fetcher's constructor triggers this
 * through the app component, so the fields are set before any load starts.
 */
package com.amazon.cosmos.videoclips;

import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector implements MembersInjector<ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher> {
  /**
   * One provider per injected field, read on each injectMembers call.
   */
  private final Provider<OkHttpClient> httpClientProvider;

  private final Provider<VideoClipRepository> repositoryProvider;

  private final Provider<VideoClipRequestRouter> requestRouterProvider;

  public ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector(
      Provider<OkHttpClient> httpClientProvider,
      Provider<VideoClipRepository> repositoryProvider,
      Provider<VideoClipRequestRouter> requestRouterProvider) {
    this.httpClientProvider = httpClientProvider;
    this.repositoryProvider = repositoryProvider;
    this.requestRouterProvider = requestRouterProvider;
  }

  @Override
  public void injectMembers(ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher instance) {
    // Order does not matter; each setter writes a separate field.
    injectHttpClient(instance, httpClientProvider.get());
    injectRepository(instance, repositoryProvider.get());
    injectRequestRouter(instance, requestRouterProvider.get());
  }

  /**
   * Static so a caller holding a value can set the field without providers.
   */
  public static void injectHttpClient(
      ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher instance,
      OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  /**
   * Writes the repository the fetcher uses to delete clips after a 404.
   */
  public static void injectRepository(
      ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher instance,
      VideoClipRepository repository) {
    instance.repository = repository;
  }

  /**
   * Writes the router that resolves thumbnail URLs for downloadable clips.
   */
  public static void injectRequestRouter(
      ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher instance,
      VideoClipRequestRouter requestRouter) {
    instance.requestRouter = requestRouter;
  }
}
