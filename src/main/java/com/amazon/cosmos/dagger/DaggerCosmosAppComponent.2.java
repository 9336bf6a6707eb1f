package com.amazon.cosmos.dagger;

import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.CosmosApplication_MembersInjector;
import com.amazon.cosmos.CosmosLifecycleHandler;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkDialogFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkDialogFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment;
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment_MembersInjector;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService_MembersInjector;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.AbstractOOBEWelcomeContainer_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.HomeOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupWebViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupWebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSyncKeypadCodesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSyncKeypadCodesFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTrialFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockTryCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerAcceptAccessConfirmationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerInvitationListFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerInvitationListFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.AbstractRemoveSettingDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkOOBEDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveBoxDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveCameraDialogFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.livestream.utils.AudioFocusManager;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds the application's object graph. Every inject method below writes dependencies into an
 * object that already exists and hands the same object back. Nothing here constructs the target,
 * so the caller owns its lifecycle.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Single implementation of CosmosAppComponent. The module fields are final and fixed at
     * construction. Every Provider field must be assigned before any inject method runs, because
     * calling get() on a null field throws NullPointerException.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {

        private final AppModule appModule;
        private final CosmosAppComponentImpl component = this;
        private final PieLiveStreamModule pieLiveStreamModule;
        private final ProdModule prodModule;
        private final CosmosApplication cosmosApplication;
        private final WhisperJoinModule whisperJoinModule;
        private final DatabaseModule databaseModule;
        private final VideoClipsModule videoClipsModule;
        private Provider<EventBus> eventBus;
        private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;
        private Provider<AccountManager> accountManager;
        private Provider<CosmosLifecycleHandler> cosmosLifecycleHandler;
        private Provider<VolumeMuteStateObserver> volumeMuteStateObserver;
        private Provider<AudioFocusManager> audioFocusManager;
        private Provider<ActivityEventPollingManager> activityEventPollingManager;
        private Provider<MetricsService> metricsService;
        private Provider<KinesisSyncManager> kinesisSyncManager;
        private Provider<LockDeviceStorage> lockDeviceStorage;
        private Provider<AccessPointUtils> accessPointUtils;
        private Provider<PieDeviceSyncManager> pieDeviceSyncManager;
        private Provider<DeviceSyncManager> deviceSyncManager;
        private Provider<MetricsHelper> metricsHelper;
        private Provider<AppMetrics> appMetrics;
        private Provider<PersistentStorageManager> persistentStorageManager;
        private Provider<FingerprintService> fingerprintService;
        private Provider<ServiceConfigurations> serviceConfigurations;
        private Provider<GcmNotificationHandlerFactory> gcmNotificationHandlerFactory;
        private Provider<AppStorageDao> appStorageDao;
        private Provider<SupportedDeviceRepository> supportedDeviceRepository;
        private Provider<UserProfileRepository> userProfileRepository;
        private Provider<DeliverySettingStorage> deliverySettingStorageProvider;
        private Provider<SchedulerProvider> schedulerProvider;
        private Provider<LockOOBEStateManager> lockOOBEStateManager;
        private Provider<HttpURLConnectionFactory> httpURLConnectionFactory;
        private Provider<PersistentStorageManager> backupPersistentStorageManager;

        /**
         * Runs the base-fragment metrics step first, then the fragment's own members. Each call
         * creates a new view-model factory, deep-link handler and AlertDialogBuilderFactory, so
         * none of them is shared with other fragments.
         */
        private CheckGarageAccountLinkFragment injectCheckGarageAccountLinkFragment2(CheckGarageAccountLinkFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            CheckGarageAccountLinkFragment_MembersInjector.d(instance, createViewModelFactory());
            CheckGarageAccountLinkFragment_MembersInjector.c(instance, createOutgoingDeepLinkHandler());
            CheckGarageAccountLinkFragment_MembersInjector.b(instance, eventBus.get());
            CheckGarageAccountLinkFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * The guest view model is built again on every injection. A recreated fragment therefore
         * gets a new one, not the view model held by its previous instance.
         */
        private GuestScheduleFragment injectGuestScheduleFragment2(GuestScheduleFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            GuestScheduleFragment_MembersInjector.a(instance, eventBus.get());
            GuestScheduleFragment_MembersInjector.c(instance, buildGuestScheduleViewModel());
            GuestScheduleFragment_MembersInjector.b(instance, schedulerProvider.get());
            return instance;
        }

        /**
         * eventBus.get() is called twice here, once for the WebViewFragment base and once for this
         * class. Both receive the same bus only if the provider hands out a shared instance. A bus
         * bound per call would split the two.
         */
        private OOBELockSetupWebViewFragment injectOOBELockSetupWebViewFragment2(OOBELockSetupWebViewFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            WebViewFragment_MembersInjector.a(instance, eventBus.get());
            OOBELockSetupWebViewFragment_MembersInjector.a(instance, provideContext());
            OOBELockSetupWebViewFragment_MembersInjector.c(instance, eventBus.get());
            OOBELockSetupWebViewFragment_MembersInjector.b(instance, new AlertDialogBuilderFactory());
            OOBELockSetupWebViewFragment_MembersInjector.d(instance, createOOBEMetrics());
            return instance;
        }

        /**
         * Only the metrics base step and the view model are needed here. The view model is created
         * once per injected fragment.
         */
        private VendorLinkStatusFragment injectVendorLinkStatusFragment2(VendorLinkStatusFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            VendorLinkStatusFragment_MembersInjector.a(instance, createVendorLinkViewModel());
            return instance;
        }

        /**
         * Uses the same createOOBEMetrics() helper as the other OOBE screens. Each injection still
         * gets the result of a separate call.
         */
        private ConfirmationOverlayFragment injectConfirmationOverlayFragment2(ConfirmationOverlayFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            ConfirmationOverlayFragment_MembersInjector.a(instance, eventBus.get());
            ConfirmationOverlayFragment_MembersInjector.b(instance, createOOBEMetrics());
            return instance;
        }

        /**
         * This fragment draws on more providers than any other fragment here. Each of those fields
         * must be initialised before this fragment is attached, or get() fails with a
         * NullPointerException.
         */
        private OOBELockSyncKeypadCodesFragment injectOOBELockSyncKeypadCodesFragment2(OOBELockSyncKeypadCodesFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.c(instance, eventBus.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.f(instance, userProfileRepository.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.e(instance, schedulerProvider.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.d(instance, createLockOfflineHandler());
            OOBELockSyncKeypadCodesFragment_MembersInjector.a(instance, accessPointUtils.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.b(instance, createAppUsageMetrics());
            return instance;
        }

        /**
         * The four remove-setting dialogs (account link, account link OOBE, box, camera) run the
         * same sequence of calls. A member added to AbstractRemoveSettingDialogFragment has to be
         * added to all four methods. If one is missed, that dialog silently lacks it.
         */
        private RemoveAccountLinkDialogFragment injectRemoveAccountLinkDialogFragment2(RemoveAccountLinkDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.a(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.c(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.b(instance, eventBus.get());
            return instance;
        }

        /**
         * Both members are built fresh per call. The OEM URL handler is not shared with
         * ConnectedDeviceOOBEActivity, which builds its own.
         */
        private VendorLinkWebViewFragment injectVendorLinkWebViewFragment2(VendorLinkWebViewFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            VendorLinkWebViewFragment_MembersInjector.a(instance, buildOemUrlHandler());
            VendorLinkWebViewFragment_MembersInjector.b(instance, createVendorLinkWebViewModel());
            return instance;
        }

        /**
         * Order follows the class hierarchy: AbstractActivity, then AbstractOOBEActivity, then
         * this activity. Keep new calls in the block of the class that declares the member.
         * eventBus.get() is requested once for each of the first two levels, and the results match
         * only if the bus provider is shared.
         */
        private ConnectedDeviceOOBEActivity injectConnectedDeviceOOBEActivity2(ConnectedDeviceOOBEActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.b(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.d(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.a(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.c(instance, metricsService.get());
            // A new state manager per activity instance, so OOBE state held in it never carries
            // over from an earlier activity.
            ConnectedDeviceOOBEActivity_MembersInjector.g(instance, new ConnectedDeviceOOBEStateManager());
            ConnectedDeviceOOBEActivity_MembersInjector.e(instance, buildOemUrlHandler());
            ConnectedDeviceOOBEActivity_MembersInjector.f(instance, createOutgoingDeepLinkHandler());
            ConnectedDeviceOOBEActivity_MembersInjector.h(instance, staticVendorInfoRepository.get());
            ConnectedDeviceOOBEActivity_MembersInjector.b(instance, schedulerProvider.get());
            ConnectedDeviceOOBEActivity_MembersInjector.c(instance, new AlertDialogBuilderFactory());
            ConnectedDeviceOOBEActivity_MembersInjector.d(instance, new HelpRouter());
            ConnectedDeviceOOBEActivity_MembersInjector.a(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * The four AbstractActivity calls at the top are the same in every activity injected here.
         * A change to that base class's members means editing each of these methods.
         */
        private HelpActivity injectHelpActivity2(HelpActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            HelpActivity_MembersInjector.a(instance, eventBus.get());
            HelpActivity_MembersInjector.b(instance, new HelpRouter());
            return instance;
        }

        /**
         * Combines the shared lockDeviceStorage provider with a lock operation controller and view
         * model created fresh for this fragment.
         */
        private OOBELockTrialFragment injectOOBELockTrialFragment2(OOBELockTrialFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBELockTrialFragment_MembersInjector.b(instance, eventBus.get());
            OOBELockTrialFragment_MembersInjector.c(instance, lockDeviceStorage.get());
            OOBELockTrialFragment_MembersInjector.a(instance, createLockOperationController());
            OOBELockTrialFragment_MembersInjector.d(instance, createOOBELockTrialViewModel());
            return instance;
        }

        private RemoveAccountLinkOOBEDialogFragment injectRemoveAccountLinkOOBEDialogFragment2(RemoveAccountLinkOOBEDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.a(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.c(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.b(instance, eventBus.get());
            return instance;
        }

        /**
         * Runs both activity base levels, AbstractActivity and then AbstractMetricsActivity,
         * before the relinking state manager. A new state manager is built for each injection.
         */
        private VendorRelinkingActivity injectVendorRelinkingActivity2(VendorRelinkingActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            VendorRelinkingActivity_MembersInjector.a(instance, createVendorRelinkStateManager());
            return instance;
        }

        /**
         * Gets its own view-model factory from createViewModelFactory(), separate from the one
         * given to CheckGarageAccountLinkFragment.
         */
        private ConnectedDeviceSelectionFragment injectConnectedDeviceSelectionFragment2(ConnectedDeviceSelectionFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            ConnectedDeviceSelectionFragment_MembersInjector.c(instance, createViewModelFactory());
            ConnectedDeviceSelectionFragment_MembersInjector.b(instance, eventBus.get());
            ConnectedDeviceSelectionFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * There is no AbstractMetricsFragment step here. The metrics service goes through this
         * fragment's own injector, so a metrics member added to the shared fragment base would not
         * reach this class. The view model is constructed directly with no dependencies.
         */
        private HelpDeliveryDriversFragment injectHelpDeliveryDriversFragment2(HelpDeliveryDriversFragment instance) {
            HelpDeliveryDriversFragment_MembersInjector.a(instance, new HelpDeliveryDriversViewModel());
            HelpDeliveryDriversFragment_MembersInjector.b(instance, metricsService.get());
            return instance;
        }

        private OOBELockTryCodeFragment injectOOBELockTryCodeFragment2(OOBELockTryCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBELockTryCodeFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        /**
         * Same sequence as the other remove-setting dialogs. This is the only one whose name has
         * no trailing 2, and callers must use the exact name.
         */
        private RemoveBoxDialogFragment injectRemoveBoxDialogFragment(RemoveBoxDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.a(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.c(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.b(instance, eventBus.get());
            return instance;
        }

        /**
         * Like HelpDeliveryDriversFragment, this skips the shared dialog base step. It passes
         * metricsService through its own injector, after the view model.
         */
        private VendorUnlinkDialogFragment injectVendorUnlinkDialogFragment2(VendorUnlinkDialogFragment instance) {
            VendorUnlinkDialogFragment_MembersInjector.b(instance, createVendorUnlinkViewModel());
            VendorUnlinkDialogFragment_MembersInjector.a(instance, metricsService.get());
            return instance;
        }

        /**
         * Wires the Application object, so it has to run before anything reads these members.
         * Every provider it touches must already be set when the application is injected.
         */
        private CosmosApplication injectCosmosApplication2(CosmosApplication instance) {
            CosmosApplication_MembersInjector.k(instance, cosmosLifecycleHandler.get());
            CosmosApplication_MembersInjector.b(instance, activityEventPollingManager.get());
            CosmosApplication_MembersInjector.j(instance, kinesisSyncManager.get());
            CosmosApplication_MembersInjector.g(instance, deviceSyncManager.get());
            CosmosApplication_MembersInjector.i(instance, eventBus.get());
            CosmosApplication_MembersInjector.l(instance, createNetworkChangeReceiver());
            CosmosApplication_MembersInjector.d(instance, appMetrics.get());
            CosmosApplication_MembersInjector.a(instance, accountManager.get());
            CosmosApplication_MembersInjector.h(instance, new DeviceUtils());
            CosmosApplication_MembersInjector.n(instance, volumeMuteStateObserver.get());
            CosmosApplication_MembersInjector.f(instance, audioFocusManager.get());
            CosmosApplication_MembersInjector.m(instance, serviceConfigurations.get());
            CosmosApplication_MembersInjector.c(instance, createAppConfigNotifier());
            // Asks appModule's factory directly instead of going through the
            // persistentStorageManager field, so each call takes its value straight from the
            // module.
            CosmosApplication_MembersInjector.e(instance, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.c(appModule));
            return instance;
        }

        /**
         * eventBus.get() is called three times, for the AbstractActivity, WebViewActivity and
         * HelpWebViewActivity levels. All three see one bus only when the provider returns a
         * shared instance.
         */
        private HelpWebViewActivity injectHelpWebViewActivity2(HelpWebViewActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            WebViewActivity_MembersInjector.a(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.a(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.b(instance, buildHelpConfiguration());
            return instance;
        }

        /**
         * The confirmation view model is created before the event bus is passed. Both calls write
         * into the same instance, which is returned unchanged.
         */
        private OOBEMultiOwnerAcceptAccessConfirmationFragment injectOOBEMultiOwnerAcceptAccessConfirmationFragment2(OOBEMultiOwnerAcceptAccessConfirmationFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector.b(instance, createOOBEMultiOwnerAcceptAccessConfirmationViewModel());
            OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private RemoveCameraDialogFragment injectRemoveCameraDialogFragment2(RemoveCameraDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.a(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.c(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.b(instance, eventBus.get());
            return instance;
        }

        /**
         * Needs only the metrics base step and a new clip view model. Anything else the fragment
         * uses has to come from elsewhere.
         */
        private VideoClipDetailFragment injectVideoClipDetailFragment2(VideoClipDetailFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            VideoClipDetailFragment_MembersInjector.a(instance, createVideoClipViewModel());
            return instance;
        }

        /**
         * A service, not a fragment or activity, so no UI base-class steps run. All three values
         * come from shared providers, not fresh objects.
         */
        private CosmosFcmListenerService injectCosmosFcmListenerService2(CosmosFcmListenerService instance) {
            CosmosFcmListenerService_MembersInjector.b(instance, gcmNotificationHandlerFactory.get());
            CosmosFcmListenerService_MembersInjector.c(instance, metricsHelper.get());
            CosmosFcmListenerService_MembersInjector.a(instance, accountManager.get());
            return instance;
        }

        /**
         * The second step targets the AbstractOOBEWelcomeContainer base rather than a
         * class-specific injector, so HomeOOBEOnBoardingContainer gets no members of its own here.
         */
        private HomeOOBEOnBoardingContainer injectHomeOOBEOnBoardingContainer2(HomeOOBEOnBoardingContainer instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            AbstractOOBEWelcomeContainer_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        /**
         * Follows the accept-access screen's pattern: the view model is built per injection, then
         * the event bus is passed.
         */
        private OOBEMultiOwnerInvitationListFragment injectOOBEMultiOwnerInvitationListFragment2(OOBEMultiOwnerInvitationListFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEMultiOwnerInvitationListFragment_MembersInjector.b(instance, createOOBEMultiOwnerInvitationListViewModel());
            OOBEMultiOwnerInvitationListFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }
    }
}
