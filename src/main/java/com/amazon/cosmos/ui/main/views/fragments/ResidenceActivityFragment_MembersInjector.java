/*
 * Fills each injected field of ResidenceActivityFragment from its own javax.inject Provider,
 * implementing Dagger's MembersInjector. The constructor only stores one provider per field.
 * injectMembers then calls get on every provider once per injection and passes each value to a
 * static setter that writes the fragment's package-private field directly. Because the setters
 * assign fields without reflection, they must live in the fragment's package and the fields must
 * stay non-private. Whether get returns a shared or a new object depends on how each provider is
 * bound, not on this class.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.CameraLiveViewStatusUpdater;
import com.amazon.cosmos.features.nudges.views.PromoNudgeSectionProvider;
import com.amazon.cosmos.feeds.model.DeliveryOnlyToggleProvider;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.ResidenceDeviceSectionProvider;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationController;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.live.views.widgets.livestream.LiveStreamProvider;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds no state besides the providers, so one injector can inject any number of fragments.
 */
public final class ResidenceActivityFragment_MembersInjector implements MembersInjector<ResidenceActivityFragment> {
  /**
   * One provider per injected field; each is read only inside injectMembers, never in the
   * constructor.
   */
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<PersistentStorageManager> persistentStorageManagerProvider;
  private final Provider<CameraLiveViewStatusUpdater> cameraLiveViewStatusUpdaterProvider;
  private final Provider<DeliveryOnlyToggleProvider> deliveryOnlyToggleProviderProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<FingerprintService> fingerprintServiceProvider;
  private final Provider<GarageDoorOperationController> garageDoorOperationControllerProvider;
  private final Provider<LiveStreamProvider> liveStreamProviderProvider;
  private final Provider<LockOperationController> lockOperationControllerProvider;
  private final Provider<OOBEMetrics> oobeMetricsProvider;
  private final Provider<OSUtils> osUtilsProvider;
  private final Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider;
  private final Provider<PastEventSectionProvider> pastEventSectionProviderProvider;
  private final Provider<PromoNudgeSectionProvider> promoNudgeSectionProviderProvider;
  private final Provider<ResidenceDeviceSectionProvider> residenceDeviceSectionProviderProvider;
  private final Provider<UserNudgeSectionProvider> userNudgeSectionProviderProvider;
  private final Provider<ServiceConfigurations> serviceConfigurationsProvider;
  private final Provider<UpcomingEventSectionProvider> upcomingEventSectionProviderProvider;
  private final Provider<ResidenceActivityViewModel> viewModelProvider;

  /**
   * Every provider has a distinct type, so passing them in the wrong order fails to compile.
   */
  public ResidenceActivityFragment_MembersInjector(
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<PersistentStorageManager> persistentStorageManagerProvider,
      Provider<CameraLiveViewStatusUpdater> cameraLiveViewStatusUpdaterProvider,
      Provider<DeliveryOnlyToggleProvider> deliveryOnlyToggleProviderProvider,
      Provider<EventBus> eventBusProvider,
      Provider<FingerprintService> fingerprintServiceProvider,
      Provider<GarageDoorOperationController> garageDoorOperationControllerProvider,
      Provider<LiveStreamProvider> liveStreamProviderProvider,
      Provider<LockOperationController> lockOperationControllerProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<OSUtils> osUtilsProvider,
      Provider<OutgoingDeepLinkHandler> outgoingDeepLinkHandlerProvider,
      Provider<PastEventSectionProvider> pastEventSectionProviderProvider,
      Provider<PromoNudgeSectionProvider> promoNudgeSectionProviderProvider,
      Provider<ResidenceDeviceSectionProvider> residenceDeviceSectionProviderProvider,
      Provider<UserNudgeSectionProvider> userNudgeSectionProviderProvider,
      Provider<ServiceConfigurations> serviceConfigurationsProvider,
      Provider<UpcomingEventSectionProvider> upcomingEventSectionProviderProvider,
      Provider<ResidenceActivityViewModel> viewModelProvider) {
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.persistentStorageManagerProvider = persistentStorageManagerProvider;
    this.cameraLiveViewStatusUpdaterProvider = cameraLiveViewStatusUpdaterProvider;
    this.deliveryOnlyToggleProviderProvider = deliveryOnlyToggleProviderProvider;
    this.eventBusProvider = eventBusProvider;
    this.fingerprintServiceProvider = fingerprintServiceProvider;
    this.garageDoorOperationControllerProvider = garageDoorOperationControllerProvider;
    this.liveStreamProviderProvider = liveStreamProviderProvider;
    this.lockOperationControllerProvider = lockOperationControllerProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.osUtilsProvider = osUtilsProvider;
    this.outgoingDeepLinkHandlerProvider = outgoingDeepLinkHandlerProvider;
    this.pastEventSectionProviderProvider = pastEventSectionProviderProvider;
    this.promoNudgeSectionProviderProvider = promoNudgeSectionProviderProvider;
    this.residenceDeviceSectionProviderProvider = residenceDeviceSectionProviderProvider;
    this.userNudgeSectionProviderProvider = userNudgeSectionProviderProvider;
    this.serviceConfigurationsProvider = serviceConfigurationsProvider;
    this.upcomingEventSectionProviderProvider = upcomingEventSectionProviderProvider;
    this.viewModelProvider = viewModelProvider;
  }

  /**
   * Each setter writes one independent field, so the call order does not matter; afterwards all 19
   * of the fragment's dependency fields are set. A provider that returns null leaves its field
   * null, since no check is made here.
   */
  @Override
  public void injectMembers(ResidenceActivityFragment instance) {
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectPersistentStorageManager(instance, persistentStorageManagerProvider.get());
    injectCameraLiveViewStatusUpdater(instance, cameraLiveViewStatusUpdaterProvider.get());
    injectDeliveryOnlyToggleProvider(instance, deliveryOnlyToggleProviderProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectFingerprintService(instance, fingerprintServiceProvider.get());
    injectGarageDoorOperationController(instance, garageDoorOperationControllerProvider.get());
    injectLiveStreamProvider(instance, liveStreamProviderProvider.get());
    injectLockOperationController(instance, lockOperationControllerProvider.get());
    injectOobeMetrics(instance, oobeMetricsProvider.get());
    injectOsUtils(instance, osUtilsProvider.get());
    injectOutgoingDeepLinkHandler(instance, outgoingDeepLinkHandlerProvider.get());
    injectPastEventSectionProvider(instance, pastEventSectionProviderProvider.get());
    injectPromoNudgeSectionProvider(instance, promoNudgeSectionProviderProvider.get());
    injectResidenceDeviceSectionProvider(instance, residenceDeviceSectionProviderProvider.get());
    injectUserNudgeSectionProvider(instance, userNudgeSectionProviderProvider.get());
    injectServiceConfigurations(instance, serviceConfigurationsProvider.get());
    injectUpcomingEventSectionProvider(instance, upcomingEventSectionProviderProvider.get());
    injectResidenceActivityViewModel(instance, viewModelProvider.get());
  }

  /**
   * Public and static, so one field can be set without building the injector; the value is
   * assigned without a null check.
   */
  public static void injectAlertDialogBuilderFactory(ResidenceActivityFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  /**
   * Supplies the storage the fragment uses to clear the motion clip banner flag.
   */
  public static void injectPersistentStorageManager(ResidenceActivityFragment instance,
      PersistentStorageManager persistentStorageManager) {
    instance.persistentStorageManager = persistentStorageManager;
  }

  /**
   * Supplies the updater the fragment calls on resume and on swipe refresh when the access point
   * has a camera.
   */
  public static void injectCameraLiveViewStatusUpdater(ResidenceActivityFragment instance,
      CameraLiveViewStatusUpdater cameraLiveViewStatusUpdater) {
    instance.cameraLiveViewStatusUpdater = cameraLiveViewStatusUpdater;
  }

  public static void injectDeliveryOnlyToggleProvider(ResidenceActivityFragment instance,
      DeliveryOnlyToggleProvider deliveryOnlyToggleProvider) {
    instance.deliveryOnlyToggleProvider = deliveryOnlyToggleProvider;
  }

  /**
   * This bus is also the one passed to every LockOperationItem the fragment creates.
   */
  public static void injectEventBus(ResidenceActivityFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectFingerprintService(ResidenceActivityFragment instance,
      FingerprintService fingerprintService) {
    instance.fingerprintService = fingerprintService;
  }

  /**
   * Supplies the controller the fragment attaches and starts for garage doors and releases in
   * onDestroyView.
   */
  public static void injectGarageDoorOperationController(ResidenceActivityFragment instance,
      GarageDoorOperationController garageDoorOperationController) {
    instance.garageDoorOperationController = garageDoorOperationController;
  }

  /**
   * Source of the camera views that the fragment feeds with lifecycle events.
   */
  public static void injectLiveStreamProvider(ResidenceActivityFragment instance,
      LiveStreamProvider liveStreamProvider) {
    instance.liveStreamProvider = liveStreamProvider;
  }

  /**
   * Supplies the controller the fragment binds and starts for locks and releases in onDestroyView.
   */
  public static void injectLockOperationController(ResidenceActivityFragment instance,
      LockOperationController lockOperationController) {
    instance.lockOperationController = lockOperationController;
  }

  /**
   * Records the fragment's setup events for the activity feed screen.
   */
  public static void injectOobeMetrics(ResidenceActivityFragment instance, OOBEMetrics oobeMetrics) {
    instance.oobeMetrics = oobeMetrics;
  }

  public static void injectOsUtils(ResidenceActivityFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectOutgoingDeepLinkHandler(ResidenceActivityFragment instance,
      OutgoingDeepLinkHandler outgoingDeepLinkHandler) {
    instance.outgoingDeepLinkHandler = outgoingDeepLinkHandler;
  }

  public static void injectPastEventSectionProvider(ResidenceActivityFragment instance,
      PastEventSectionProvider pastEventSectionProvider) {
    instance.pastEventSectionProvider = pastEventSectionProvider;
  }

  public static void injectPromoNudgeSectionProvider(ResidenceActivityFragment instance,
      PromoNudgeSectionProvider promoNudgeSectionProvider) {
    instance.promoNudgeSectionProvider = promoNudgeSectionProvider;
  }

  /**
   * The fragment reuses this single provider for every rebuilt device section and clears its
   * device in onDestroyView.
   */
  public static void injectResidenceDeviceSectionProvider(ResidenceActivityFragment instance,
      ResidenceDeviceSectionProvider residenceDeviceSectionProvider) {
    instance.residenceDeviceSectionProvider = residenceDeviceSectionProvider;
  }

  /**
   * The fragment configures this provider with its nudge filter each time the feed sections are
   * composed.
   */
  public static void injectUserNudgeSectionProvider(ResidenceActivityFragment instance,
      UserNudgeSectionProvider userNudgeSectionProvider) {
    instance.userNudgeSectionProvider = userNudgeSectionProvider;
  }

  public static void injectServiceConfigurations(ResidenceActivityFragment instance,
      ServiceConfigurations serviceConfigurations) {
    instance.serviceConfigurations = serviceConfigurations;
  }

  public static void injectUpcomingEventSectionProvider(ResidenceActivityFragment instance,
      UpcomingEventSectionProvider upcomingEventSectionProvider) {
    instance.upcomingEventSectionProvider = upcomingEventSectionProvider;
  }

  /**
   * The view model is also the binding handed to inflateView for the fragment's layout, and it
   * receives refresh, pause and rating calls.
   */
  public static void injectResidenceActivityViewModel(ResidenceActivityFragment instance,
      ResidenceActivityViewModel viewModel) {
    instance.viewModel = viewModel;
  }
}
