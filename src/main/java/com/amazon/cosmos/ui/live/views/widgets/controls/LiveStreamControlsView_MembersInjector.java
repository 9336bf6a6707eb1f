/*
 * Dagger members injector that fills the six package-private dependency fields of an existing
 * LiveStreamControlsView: vibrator, metrics, session store, media utils, OS utils and event bus.
 * injectMembers takes one value from each provider in declaration order. The static helpers each
 * write one field and can be called on their own. The view itself starts injection from
 * setupViews, before it inflates its layout.
 */
package com.amazon.cosmos.ui.live.views.widgets.controls;

import android.os.Vibrator;

import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;
import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class LiveStreamControlsView_MembersInjector implements MembersInjector<LiveStreamControlsView> {
  private final Provider<Vibrator> vibratorProvider;
  private final Provider<LiveStreamMetrics> liveStreamMetricsProvider;
  private final Provider<SessionStore> sessionStoreProvider;
  private final Provider<MediaUtils> mediaUtilsProvider;
  private final Provider<OSUtils> oSUtilsProvider;
  private final Provider<EventBus> eventBusProvider;

  /**
   * Stores the six providers; each is queried once every time an instance is injected.
   */
  public LiveStreamControlsView_MembersInjector(Provider<Vibrator> vibratorProvider, Provider<LiveStreamMetrics> liveStreamMetricsProvider, Provider<SessionStore> sessionStoreProvider, Provider<MediaUtils> mediaUtilsProvider, Provider<OSUtils> oSUtilsProvider, Provider<EventBus> eventBusProvider) {
    this.vibratorProvider = vibratorProvider;
    this.liveStreamMetricsProvider = liveStreamMetricsProvider;
    this.sessionStoreProvider = sessionStoreProvider;
    this.mediaUtilsProvider = mediaUtilsProvider;
    this.oSUtilsProvider = oSUtilsProvider;
    this.eventBusProvider = eventBusProvider;
  }

  @Override
  public void injectMembers(LiveStreamControlsView instance) {
    injectVibrator(instance, vibratorProvider.get());
    injectLiveStreamMetrics(instance, liveStreamMetricsProvider.get());
    injectSessionStore(instance, sessionStoreProvider.get());
    injectMediaUtils(instance, mediaUtilsProvider.get());
    injectOsUtils(instance, oSUtilsProvider.get());
    injectEventBus(instance, eventBusProvider.get());
  }

  public static void injectVibrator(LiveStreamControlsView instance, Vibrator vibrator) {
      instance.vibrator = vibrator;
  }

  /**
   * Writes to the field named metrics, not liveStreamMetrics; this is the instance the microphone
   * listener uses for its toggle metrics.
   */
  public static void injectLiveStreamMetrics(LiveStreamControlsView instance,
      LiveStreamMetrics liveStreamMetrics) {
      instance.metrics = liveStreamMetrics;
  }

  /**
   * The session store holds the per-device flag that limits the play-audio warning to once per
   * session.
   */
  public static void injectSessionStore(LiveStreamControlsView instance, SessionStore sessionStore) {
      instance.sessionStore = sessionStore;
  }

  public static void injectMediaUtils(LiveStreamControlsView instance, MediaUtils mediaUtils) {
      instance.mediaUtils = mediaUtils;
  }

  public static void injectOsUtils(LiveStreamControlsView instance, OSUtils oSUtils) {
      instance.osUtils = oSUtils;
  }

  /**
   * The event bus is used both to post microphone press and release events and to register the
   * view for focus, network and side-menu events.
   */
  public static void injectEventBus(LiveStreamControlsView instance, EventBus eventBus) {
      instance.eventBus = eventBus;
  }
}
