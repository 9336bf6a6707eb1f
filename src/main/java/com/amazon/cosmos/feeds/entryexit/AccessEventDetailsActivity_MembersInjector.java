/*
 * Dagger MembersInjector that fills the seven dependency fields of AccessEventDetailsActivity. The
 * constructor keeps one provider per field, and injectMembers pulls a value from each provider and
 * assigns it through a matching static helper. The helpers can also be called on their own to set
 * a single field. Each provider's get runs once per injectMembers call, so whether two activities
 * share an instance depends on how those providers are scoped. Every field must be set before the
 * activity's init runs from onStart.
 */
package com.amazon.cosmos.feeds.entryexit;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccessEventDetailsActivity_MembersInjector implements MembersInjector<AccessEventDetailsActivity> {

  private final Provider<VideoClipRepository> videoClipRepositoryProvider;
  private final Provider<ActivityEventRepository> activityEventRepositoryProvider;
  private final Provider<VideoClipRequestRouter> videoClipRequestRouterProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<HelpRouter> helpRouterProvider;
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  /**
   * Providers are stored without being called; nothing is resolved until injectMembers runs.
   */
  public AccessEventDetailsActivity_MembersInjector(Provider<VideoClipRepository> videoClipRepositoryProvider, Provider<ActivityEventRepository> activityEventRepositoryProvider, Provider<VideoClipRequestRouter> videoClipRequestRouterProvider, Provider<SchedulerProvider> schedulerProviderProvider, Provider<HelpRouter> helpRouterProvider, Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider, Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.videoClipRepositoryProvider = videoClipRepositoryProvider;
    this.activityEventRepositoryProvider = activityEventRepositoryProvider;
    this.videoClipRequestRouterProvider = videoClipRequestRouterProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.helpRouterProvider = helpRouterProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  /**
   * Assigns the fields in declaration order, calling get on every provider each time; a provider
   * that throws leaves the fields after it unset.
   */
  @Override
  public void injectMembers(AccessEventDetailsActivity instance) {
    injectVideoClipRepository(instance, videoClipRepositoryProvider.get());
    injectActivityEventRepository(instance, activityEventRepositoryProvider.get());
    injectVideoClipRequestRouter(instance, videoClipRequestRouterProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
  }

  /**
   * Writes straight to the package-visible field, so this class has to live in the activity's
   * package.
   */
  public static void injectVideoClipRepository(AccessEventDetailsActivity instance,
      VideoClipRepository videoClipRepository) {
    instance.videoClipRepository = videoClipRepository;
  }

  public static void injectActivityEventRepository(AccessEventDetailsActivity instance,
      ActivityEventRepository activityEventRepository) {
    instance.activityEventRepository = activityEventRepository;
  }

  public static void injectVideoClipRequestRouter(AccessEventDetailsActivity instance,
      VideoClipRequestRouter videoClipRequestRouter) {
    instance.videoClipRequestRouter = videoClipRequestRouter;
  }

  public static void injectSchedulerProvider(AccessEventDetailsActivity instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

  public static void injectHelpRouter(AccessEventDetailsActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectAlertDialogBuilderFactory(AccessEventDetailsActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectAccessPointUtils(AccessEventDetailsActivity instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }
}
