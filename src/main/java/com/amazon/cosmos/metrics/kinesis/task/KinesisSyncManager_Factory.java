/*
 * Dagger factory that builds a KinesisSyncManager from three providers. get asks each provider for
 * a value on every call and passes the values to the constructor through newKinesisSyncManager.
 * Each call therefore produces a new manager, which registers itself on the bus. create only wraps
 * the public constructor.
 */
package com.amazon.cosmos.metrics.kinesis.task;

import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class KinesisSyncManager_Factory implements Factory<KinesisSyncManager> {
  private final Provider<KinesisRecorder> recorderProvider;

  private final Provider<EventBus> busProvider;

  private final Provider<MetricsHelper> metricsHelperProvider;

  public KinesisSyncManager_Factory(Provider<KinesisRecorder> recorderProvider,
                                    Provider<EventBus> busProvider,
                                    Provider<MetricsHelper> metricsHelperProvider) {
    this.recorderProvider = recorderProvider;
    this.busProvider = busProvider;
    this.metricsHelperProvider = metricsHelperProvider;
  }

  @Override
  public KinesisSyncManager get() {
    // The arguments follow the constructor's parameter order: recorder, bus, then metrics helper.
    return newKinesisSyncManager(
        recorderProvider.get(), busProvider.get(), metricsHelperProvider.get());
  }

  public static KinesisSyncManager_Factory create(Provider<KinesisRecorder> recorderProvider,
                                                  Provider<EventBus> busProvider,
                                                  Provider<MetricsHelper> metricsHelperProvider) {
    // Only stores the providers; no manager is built until get is called.
    return new KinesisSyncManager_Factory(recorderProvider, busProvider, metricsHelperProvider);
  }

  /** Proxies {@link KinesisSyncManager#KinesisSyncManager(KinesisRecorder, EventBus, MetricsHelper)}. */
  public static KinesisSyncManager newKinesisSyncManager(KinesisRecorder recorder, EventBus bus,
                                                         MetricsHelper metricsHelper) {
    // Each call constructs a fresh instance that registers on the bus in its constructor.
    return new KinesisSyncManager(recorder, bus, metricsHelper);
  }
}
