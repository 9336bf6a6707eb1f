/*
 * Fills the nine package-visible dependency fields of VideoClipPlayerFragment from Dagger
 * providers. create takes one provider per dependency and keeps each in a final field. Each
 * injectMembers call asks every provider for a value once and passes it to the matching static
 * inject method, which only assigns the field. The fields must stay visible to this package,
 * because these assignments reach them directly.
 */
package com.amazon.cosmos.ui.videoclips.fragments;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.VideoPlayer;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class VideoClipPlayerFragment_MembersInjector implements MembersInjector<VideoClipPlayerFragment> {
  @Override
  public void injectMembers(VideoClipPlayerFragment instance) {
    // Assignments run in the order listed here, starting with the bus and ending with the video
    // player. A provider that throws stops the rest and leaves the later fields null.
    injectEventBus(instance, eventBusProvider.get());
    injectVideoClipMetrics(instance, videoClipMetricsProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectDeviceActionMetrics(instance, deviceActionMetricsProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectVideoClipRequestRouter(instance, videoClipRequestRouterProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectMetricsHelper(instance, metricsHelperProvider.get());
    injectVideoPlayer(instance, videoPlayerProvider.get());
  }

  /**
   * Public and static, so a caller holding a value can set this field without an injector
   * instance. The same holds for every inject method below, and none of them checks the value for
   * null.
   */
  public static void injectEventBus(VideoClipPlayerFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectVideoClipMetrics(
      VideoClipPlayerFragment instance, VideoClipMetrics videoClipMetrics) {
    instance.videoClipMetrics = videoClipMetrics;
  }

  public static void injectOsUtils(VideoClipPlayerFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectDeviceActionMetrics(
      VideoClipPlayerFragment instance, DeviceActionMetrics deviceActionMetrics) {
    instance.deviceActionMetrics = deviceActionMetrics;
  }

  public static void injectAlertDialogBuilderFactory(
      VideoClipPlayerFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectVideoClipRequestRouter(
      VideoClipPlayerFragment instance, VideoClipRequestRouter videoClipRequestRouter) {
    instance.videoClipRequestRouter = videoClipRequestRouter;
  }

  public static void injectAccessPointUtils(
      VideoClipPlayerFragment instance, AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  public static void injectMetricsHelper(
      VideoClipPlayerFragment instance, MetricsHelper metricsHelper) {
    instance.metricsHelper = metricsHelper;
  }

  public static void injectVideoPlayer(VideoClipPlayerFragment instance, VideoPlayer videoPlayer) {
    instance.videoPlayer = videoPlayer;
  }

  /**
   * The injector keeps providers, not values, so each injectMembers call asks all nine providers
   * again.
   */
  private final Provider<EventBus> eventBusProvider;

  private final Provider<VideoClipMetrics> videoClipMetricsProvider;

  private final Provider<OSUtils> osUtilsProvider;

  private final Provider<DeviceActionMetrics> deviceActionMetricsProvider;

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<VideoClipRequestRouter> videoClipRequestRouterProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  private final Provider<VideoPlayer> videoPlayerProvider;

  /**
   * Private, so instances come only from create, which passes the providers in this same order.
   */
  private VideoClipPlayerFragment_MembersInjector(
      Provider<EventBus> eventBusProvider,
      Provider<VideoClipMetrics> videoClipMetricsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<VideoClipRequestRouter> videoClipRequestRouterProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<VideoPlayer> videoPlayerProvider) {
    // These are Java assert statements and run only when assertions are enabled. Otherwise a null
    // provider shows up as a NullPointerException when injectMembers calls get on it.
    assert eventBusProvider != null;
    this.eventBusProvider = eventBusProvider;
    assert videoClipMetricsProvider != null;
    this.videoClipMetricsProvider = videoClipMetricsProvider;
    assert osUtilsProvider != null;
    this.osUtilsProvider = osUtilsProvider;
    assert deviceActionMetricsProvider != null;
    this.deviceActionMetricsProvider = deviceActionMetricsProvider;
    assert alertDialogBuilderFactoryProvider != null;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    assert videoClipRequestRouterProvider != null;
    this.videoClipRequestRouterProvider = videoClipRequestRouterProvider;
    assert accessPointUtilsProvider != null;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    assert metricsHelperProvider != null;
    this.metricsHelperProvider = metricsHelperProvider;
    assert videoPlayerProvider != null;
    this.videoPlayerProvider = videoPlayerProvider;
  }

  /**
   * The only way to build the injector; each argument becomes the provider for the field of the
   * same type.
   */
  public static MembersInjector<VideoClipPlayerFragment> create(
      Provider<EventBus> eventBusProvider,
      Provider<VideoClipMetrics> videoClipMetricsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<DeviceActionMetrics> deviceActionMetricsProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<VideoClipRequestRouter> videoClipRequestRouterProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<MetricsHelper> metricsHelperProvider,
      Provider<VideoPlayer> videoPlayerProvider) {
    return new VideoClipPlayerFragment_MembersInjector(
        eventBusProvider,
        videoClipMetricsProvider,
        osUtilsProvider,
        deviceActionMetricsProvider,
        alertDialogBuilderFactoryProvider,
        videoClipRequestRouterProvider,
        accessPointUtilsProvider,
        metricsHelperProvider,
        videoPlayerProvider);
  }
}
