/*
 * Assigns the service's five injected fields from providers held since construction. injectMembers
 * calls get() once on four of the providers, but it stores notificationIdProvider itself, so the
 * service can ask it for an id whenever it needs one. Each static inject method sets exactly one
 * field and can also be called on its own.
 */
package com.amazon.cosmos.videoclips.clouddrive;

import androidx.core.app.NotificationManagerCompat;

import com.amazon.cosmos.metrics.MetricsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import org.greenrobot.eventbus.EventBus;

public final class VideoClipDownloadService_MembersInjector implements MembersInjector<VideoClipDownloadService> {
  @Override
  public void injectMembers(VideoClipDownloadService instance) {
    // Each provider is resolved at injection time, so the service receives whatever the provider
    // yields at that moment.
    injectHttpClient(instance, httpClientProvider.get());
    injectNotificationManager(instance, notificationManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    // Unlike the other four fields, this one receives the provider itself rather than a value.
    injectNotificationIdProvider(instance, notificationIdProvider);
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  private final javax.inject.Provider<OkHttpClient> httpClientProvider;

  private final javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider;

  private final javax.inject.Provider<EventBus> eventBusProvider;

  private final javax.inject.Provider<Integer> notificationIdProvider;

  private final javax.inject.Provider<MetricsHelper> metricsHelperProvider;

  /**
   * The providers are only stored here; no value is fetched until injectMembers runs.
   */
  public VideoClipDownloadService_MembersInjector(
      javax.inject.Provider<OkHttpClient> httpClientProvider,
      javax.inject.Provider<NotificationManagerCompat> notificationManagerProvider,
      javax.inject.Provider<EventBus> eventBusProvider,
      javax.inject.Provider<Integer> notificationIdProvider,
      javax.inject.Provider<MetricsHelper> metricsHelperProvider) {
    this.httpClientProvider = httpClientProvider;
    this.notificationManagerProvider = notificationManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.notificationIdProvider = notificationIdProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  public static void injectHttpClient(VideoClipDownloadService instance, OkHttpClient httpClient) {
    instance.httpClient = httpClient;
  }

  public static void injectNotificationManager(VideoClipDownloadService instance, NotificationManagerCompat notificationManager) {
    instance.notificationManager = notificationManager;
  }

  public static void injectEventBus(VideoClipDownloadService instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectNotificationIdProvider(VideoClipDownloadService instance,
      Provider<Integer> notificationIdProvider) {
    instance.notificationIdProvider = notificationIdProvider;
  }

  public static void injectMetricsHelper(VideoClipDownloadService instance,
      MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }
}
