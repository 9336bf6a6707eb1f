/*
 * Dagger factory that builds UserNudgeSectionProvider from five injected providers. get resolves
 * each Provider on every call and passes the results to newInstance. Each call therefore
 * constructs a new section provider with its own id and throttled relay rather than reusing one.
 */
package com.amazon.cosmos.feeds.model;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.UserNudgeRepository;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.utils.NudgeUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class UserNudgeSectionProvider_Factory implements Factory<UserNudgeSectionProvider> {
  private final Provider<UserNudgeRepository> userNudgeRepositoryProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<NudgeUtils> nudgeUtilsProvider;
  private final Provider<MetricsHelper> metricsHelperProvider;
  private final Provider<SchedulerProvider> schedulerProvider;

  public UserNudgeSectionProvider_Factory(Provider<UserNudgeRepository> userNudgeRepositoryProvider,
      Provider<EventBus> eventBusProvider, Provider<NudgeUtils> nudgeUtilsProvider,
      Provider<MetricsHelper> metricsHelperProvider, Provider<SchedulerProvider> schedulerProvider) {
    this.userNudgeRepositoryProvider = userNudgeRepositoryProvider;
    this.eventBusProvider = eventBusProvider;
    this.nudgeUtilsProvider = nudgeUtilsProvider;
    this.metricsHelperProvider = metricsHelperProvider;
    this.schedulerProvider = schedulerProvider;
  }

  @Override
  public UserNudgeSectionProvider get() {
    // Arguments follow the constructor's order: repository, event bus, nudge utils, metrics
    // helper, scheduler provider.
    return newInstance(userNudgeRepositoryProvider.get(), eventBusProvider.get(), nudgeUtilsProvider.get(), metricsHelperProvider.get(), schedulerProvider.get());
  }

  /**
   * Usable without Providers; it can call the package-private constructor because it sits in the
   * same package.
   */
  public static UserNudgeSectionProvider newInstance(
      UserNudgeRepository repository, EventBus bus, NudgeUtils utils, MetricsHelper helper, SchedulerProvider provider) {
    return new UserNudgeSectionProvider(repository, bus, utils, helper, provider);
  }
}
