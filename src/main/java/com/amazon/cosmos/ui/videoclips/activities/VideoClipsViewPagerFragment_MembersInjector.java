/*
 * Fills the five package-visible dependency fields of VideoClipsViewPagerFragment. create stores
 * one provider per dependency. Each injectMembers call then asks every provider for a value once
 * and assigns it through the matching static method. The fragment uses eventBus right after its
 * inject call in onCreate, so that field must be set by then.
 */
package com.amazon.cosmos.ui.videoclips.activities;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VideoClipsViewPagerFragment_MembersInjector implements MembersInjector<VideoClipsViewPagerFragment> {
  @Override
  public void injectMembers(VideoClipsViewPagerFragment instance) {
    // Fields are set in order: repository, clip metrics, bus, account manager and metrics helper.
    // A provider that throws leaves the later fields null.
    injectVideoClipRepository(instance, videoClipRepositoryProvider.get());
    injectVideoClipMetrics(instance, videoClipMetricsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
  }

  /**
   * Public and static, so this field, like each one below, can be set without an injector
   * instance.
   */
  public static void injectVideoClipRepository(
      VideoClipsViewPagerFragment instance, VideoClipRepository videoClipRepository) {
    instance.videoClipRepository = videoClipRepository;
  }

  public static void injectVideoClipMetrics(
      VideoClipsViewPagerFragment instance, VideoClipMetrics videoClipMetrics) {
    instance.videoClipMetrics = videoClipMetrics;
  }

  public static void injectEventBus(
      VideoClipsViewPagerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAccountManager(
      VideoClipsViewPagerFragment instance, AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectMetricsHelper(
      VideoClipsViewPagerFragment instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  /**
   * Providers are kept rather than values, so every injectMembers call asks them afresh.
   */
  private final Provider<VideoClipRepository> videoClipRepositoryProvider;

  private final Provider<VideoClipMetrics> videoClipMetricsProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  private VideoClipsViewPagerFragment_MembersInjector(
      Provider<VideoClipRepository> videoClipRepositoryProvider,
      Provider<VideoClipMetrics> videoClipMetricsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    // Java asserts run only when assertions are enabled; otherwise a null provider surfaces as a
    // NullPointerException in injectMembers.
    assert videoClipRepositoryProvider != null;
    this.videoClipRepositoryProvider = videoClipRepositoryProvider;
    assert videoClipMetricsProvider != null;
    this.videoClipMetricsProvider = videoClipMetricsProvider;
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert accountManagerProvider != null;
    this.accountManagerProvider = accountManagerProvider;
    assert metricsHelperProvider != null;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  /**
   * This is the only way to build the injector, because the constructor is private; arguments go
   * to the constructor in the same order.
   */
  public static MembersInjector<VideoClipsViewPagerFragment> create(
      Provider<VideoClipRepository> videoClipRepositoryProvider,
      Provider<VideoClipMetrics> videoClipMetricsProvider,
      Provider<EventBus> eventBusProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<MetricsHelper> metricsHelperProvider) {
    return new VideoClipsViewPagerFragment_MembersInjector(
        videoClipRepositoryProvider,
        videoClipMetricsProvider,
        eventBusProvider,
        accountManagerProvider,
        metricsHelperProvider);
  }
}
