package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.data.BoxStatusRepository_Factory;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteFragment;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteFragment_MembersInjector;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem_PromoVisibilityRecordings_Factory;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity_MembersInjector;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity_MembersInjector;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.acis.AcisModule;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsModule;
import com.amazon.cosmos.networking.adms.AdmsServiceModule;
import com.amazon.cosmos.networking.afs.AfsModule;
import com.amazon.cosmos.networking.aps.ApsServiceModule;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek_Factory;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics_MembersInjector;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView_MembersInjector;
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity;
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;

import dagger.internal.DoubleCheck;

import java.util.Calendar;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Outer holder for the CosmosAppComponent implementation. The nested implementation class is
 * private, so code outside this file works with it only through the CosmosAppComponent interface.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Holds one Provider per binding. Fields are filled while the component is set up and are only
     * read afterwards by the inject methods, which pull fresh values from them on each call.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {

        /**
         * Calling get() on a provider field that was never assigned throws NullPointerException. A
         * new field must therefore be assigned before any inject method that reads it can run.
         */
        private Provider<AdmsClient> admsClient;

        private Provider<SchedulerProvider> schedulerProvider;

        private Provider<VideoClipRepository> videoClipRepository;

        private Provider<PieProvisioningManager> pieProvisioningManager;

        private Provider<KinesisHelper> kinesisHelper;

        private Provider<MetricsHelper> metricsHelper;

        private Provider<MetricsService> metricsService;

        private Provider<SessionStore> sessionStore;

        private Provider<FingerprintService> fingerprintService;

        private Provider<MediaUtils> mediaUtils;

        /**
         * Returns the instance it was given, so a caller can inject and use it in one expression.
         * Every injectXxx2 method here follows this shape.
         */
        private DeliveryNotificationHandler injectDeliveryNotificationHandler2(
                DeliveryNotificationHandler instance) {
            DeliveryNotificationHandler_MembersInjector.a(instance, accessPointUtils.get());
            DeliveryNotificationHandler_MembersInjector.b(instance, getOSUtils());
            return instance;
        }

        /**
         * Supertype members go first: AbstractActivity, then AbstractOOBEActivity, then the
         * activity's own. This follows the class hierarchy, so keep additions for this class after
         * them. eventBus.get() is called for both supertypes, and they receive one shared bus only
         * if the eventBus provider is scoped.
         */
        private LinkGarageActivity injectLinkGarageActivity2(LinkGarageActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.b(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.d(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.a(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.c(instance, metricsService.get());
            LinkGarageActivity_MembersInjector.f(instance, createLinkGarageStateManager());
            LinkGarageActivity_MembersInjector.e(instance, createOutgoingDeepLinkHandler());
            LinkGarageActivity_MembersInjector.d(instance, buildOemUrlHandler());
            // HelpRouter and AlertDialogBuilderFactory are constructed with new on every
            // injection, so no two activities share them.
            LinkGarageActivity_MembersInjector.c(instance, new HelpRouter());
            LinkGarageActivity_MembersInjector.a(instance, accessPointUtils.get());
            LinkGarageActivity_MembersInjector.b(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * AbstractMetricsFragment is the supertype, so its member is set first. This fragment and
         * OOBEScanDevicesViewModel (see injectOOBEScanDevicesViewModel2) both draw from the same
         * pieProvisioningManager provider.
         */
        private OOBEScanDevicesFragment injectOOBEScanDevicesFragment2(
                OOBEScanDevicesFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBEScanDevicesFragment_MembersInjector.f(instance, pieProvisioningManager.get());
            OOBEScanDevicesFragment_MembersInjector.b(instance, eventBus.get());
            OOBEScanDevicesFragment_MembersInjector.c(instance, createOOBEMetrics());
            OOBEScanDevicesFragment_MembersInjector.d(instance, getOSUtils());
            OOBEScanDevicesFragment_MembersInjector.e(instance, createPieBleScanner());
            OOBEScanDevicesFragment_MembersInjector.a(instance, buildBluetoothHelper());
            return instance;
        }

        private ResidenceStepCompleteFragment injectResidenceStepCompleteFragment2(
                ResidenceStepCompleteFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            ResidenceStepCompleteFragment_MembersInjector.a(instance, createResidenceStepCompleteViewModel());
            return instance;
        }

        private VideolessToggleActivity injectVideolessToggleActivity2(
                VideolessToggleActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            VideolessToggleActivity_MembersInjector.a(instance, new HelpRouter());
            return instance;
        }

        /**
         * Builds the cached providers from the module arguments and from provider fields already
         * set on this component. Each factory call captures the field's value at that moment, so
         * every field read here must be assigned before this method runs. A field assigned later
         * is never seen by the factory, and a null one only fails on the first get().
         */
        private void initializeProviders(AppModule appModuleParam, ProdModule prodModuleParam,
                                         VideoClipsModule videoClipsModuleParam, PieFrontServiceModule pieFrontServiceModuleParam,
                                         PieLiveStreamModule pieLiveStreamModuleParam, WhisperJoinModule whisperJoinModuleParam,
                                         BorealisPushNotificationModule borealisPushNotificationModuleParam,
                                         AdmsModule admsModuleParam, AdmsServiceModule admsServiceModuleParam,
                                         ApsServiceModule apsServiceModuleParam, AcisModule acisModuleParam,
                                         AfsModule afsModuleParam, DatabaseModule databaseModuleParam,
                                         CosmosApplication applicationParam) {
            // The calendar field is assigned inside this expression, so it holds the module
            // provider as is, while only orderedWeek is wrapped in DoubleCheck. The OrderedWeek is
            // built once on the first get() of orderedWeek and then returned to every later
            // caller. Calendar itself is not cached by this line.
            orderedWeek = DoubleCheck.provider(OrderedWeek_Factory.a(calendar = AppModule_ProvideCalendarFactory.a(appModuleParam)));

            // Reads admsClient and schedulerProvider by reference here, so both must already be
            // non-null. DoubleCheck makes the repository one instance per component, created on
            // the first get() rather than at this point.
            boxStatusRepository = DoubleCheck.provider(BoxStatusRepository_Factory.a(admsClient, schedulerProvider));

            // Depends on context, accountManager and debugPreferences being assigned earlier. The
            // client is created lazily on the first get() and is then reused by every caller of
            // this component.
            amazonCloudDriveExtendedClient = DoubleCheck.provider(VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory.a(videoClipsModuleParam, context, accountManager, debugPreferences));

            // The same ordering rule applies: storageCleaner has to be set before this line. The
            // recordings object is then shared by every consumer for the lifetime of this
            // component.
            promoVisibilityRecordings = DoubleCheck.provider(PromoNudgeItem_PromoVisibilityRecordings_Factory.a(storageCleaner));
        }

        /**
         * Members are set in hierarchy order: AbstractActivity, then AbstractMetricsActivity, then
         * this class. eventBus.get() is called once for the base activity and once for this class.
         * With a scoped eventBus both receive the same bus; otherwise they may differ.
         */
        private DeliveryRatingsActivity injectDeliveryRatingsActivity2(
                DeliveryRatingsActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            DeliveryRatingsActivity_MembersInjector.b(instance, buildHelpConfiguration());
            DeliveryRatingsActivity_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private LinkedAccountsFragment injectLinkedAccountsFragment2(LinkedAccountsFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            LinkedAccountsFragment_MembersInjector.d(instance, createLinkedAccountsViewModel());
            LinkedAccountsFragment_MembersInjector.b(instance, eventBus.get());
            LinkedAccountsFragment_MembersInjector.c(instance, schedulerProvider.get());
            LinkedAccountsFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        private OOBEScanDevicesViewModel injectOOBEScanDevicesViewModel2(
                OOBEScanDevicesViewModel instance) {
            OOBEScanDevicesViewModel_MembersInjector.a(instance, eventBus.get());
            OOBEScanDevicesViewModel_MembersInjector.b(instance, pieProvisioningManager.get());
            return instance;
        }

        /**
         * Unlike the other metrics fragments here, this one gets metricsService only through its
         * own injector, after its view model.
         */
        private SaveBoxAndCompleteFragment injectSaveBoxAndCompleteFragment2(
                SaveBoxAndCompleteFragment instance) {
            SaveBoxAndCompleteFragment_MembersInjector.b(instance, createSaveBoxAndCompleteVM());
            SaveBoxAndCompleteFragment_MembersInjector.a(instance, metricsService.get());
            return instance;
        }

        private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            WebViewActivity_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private AccessCodeFragment injectAccessCodeFragment2(AccessCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            AccessCodeFragment_MembersInjector.b(instance, createAccessCodeViewModel());
            AccessCodeFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private DeliverySettingsBuildingCodeFragment injectDeliverySettingsBuildingCodeFragment2(
                DeliverySettingsBuildingCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.d(instance, eventBus.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.c(instance, admsClient.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.a(instance, accessPointUtils.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.b(instance, addressCache.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.e(instance, kinesisHelper.get());
            return instance;
        }

        private LiveStreamControlsView injectLiveStreamControlsView2(LiveStreamControlsView instance) {
            LiveStreamControlsView_MembersInjector.a(instance, eventBus.get());
            LiveStreamControlsView_MembersInjector.c(instance, createLiveStreamMetrics());
            LiveStreamControlsView_MembersInjector.f(instance, provideVibrator());
            LiveStreamControlsView_MembersInjector.e(instance, sessionStore.get());
            LiveStreamControlsView_MembersInjector.b(instance, mediaUtils.get());
            LiveStreamControlsView_MembersInjector.d(instance, getOSUtils());
            return instance;
        }

        private OOBESelectCameraVendorFragment injectOOBESelectCameraVendorFragment2(
                OOBESelectCameraVendorFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBESelectCameraVendorFragment_MembersInjector.a(instance, eventBus.get());
            OOBESelectCameraVendorFragment_MembersInjector.b(instance, buildOOBESelectCameraVendorViewModel());
            return instance;
        }

        private SaveWifiCredentialsToWifiLockerAsyncTask injectSaveWifiCredentialsToWifiLockerAsyncTask2(
                SaveWifiCredentialsToWifiLockerAsyncTask instance) {
            // The Context passed here comes from provideContext(), not from the context provider
            // field that initializeProviders reads.
            SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector.b(instance, provideContext());
            SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector.a(instance, provideCredentialLockerClient());
            return instance;
        }

        private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            WebViewFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private AccessEventDetailsActivity injectAccessEventDetailsActivity2(
                AccessEventDetailsActivity instance) {
            AbstractActivity_MembersInjector.b(instance, eventBus.get());
            AbstractActivity_MembersInjector.a(instance, getDebugPreferences());
            AbstractActivity_MembersInjector.c(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.d(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.a(instance, metricsService.get());
            // The video clip repository, the activity event repository and the scheduler come from
            // component providers. HelpRouter and AlertDialogBuilderFactory, by contrast, are new
            // for each activity.
            AccessEventDetailsActivity_MembersInjector.f(instance, videoClipRepository.get());
            AccessEventDetailsActivity_MembersInjector.b(instance, activityEventRepository.get());
            AccessEventDetailsActivity_MembersInjector.g(instance, getVideoClipRequestRouter());
            AccessEventDetailsActivity_MembersInjector.e(instance, schedulerProvider.get());
            AccessEventDetailsActivity_MembersInjector.d(instance, new HelpRouter());
            AccessEventDetailsActivity_MembersInjector.c(instance, new AlertDialogBuilderFactory());
            AccessEventDetailsActivity_MembersInjector.a(instance, accessPointUtils.get());
            return instance;
        }

        private DenaliEnterProgrammingCodeFragment injectDenaliEnterProgrammingCodeFragment2(
                DenaliEnterProgrammingCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            DenaliEnterProgrammingCodeFragment_MembersInjector.a(instance, eventBus.get());
            DenaliEnterProgrammingCodeFragment_MembersInjector.b(instance, getOSUtils());
            return instance;
        }

        private LiveStreamMetrics injectLiveStreamMetrics2(LiveStreamMetrics instance) {
            LiveStreamMetrics_MembersInjector.b(instance, metricsHelper.get());
            LiveStreamMetrics_MembersInjector.a(instance, createDeviceActionMetrics());
            return instance;
        }

        private OOBESelectLockConnectionFragment injectOOBESelectLockConnectionFragment2(
                OOBESelectLockConnectionFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBESelectLockConnectionFragment_MembersInjector.a(instance, eventBus.get());
            OOBESelectLockConnectionFragment_MembersInjector.b(instance, buildOOBESelectLockConnectionViewModel());
            return instance;
        }

        private WiFiSelectListAdapter injectWiFiSelectListAdapter2(WiFiSelectListAdapter instance) {
            WiFiSelectListAdapter_MembersInjector.a(instance, eventBus.get());
            WiFiSelectListAdapter_MembersInjector.c(instance, pieProvisioningManager.get());
            WiFiSelectListAdapter_MembersInjector.b(instance, metricsHelper.get());
            return instance;
        }

        private AddANewUserFragment injectAddANewUserFragment2(AddANewUserFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            AddANewUserFragment_MembersInjector.b(instance, createAddANewUserViewModel());
            AddANewUserFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private DenaliLocateProgrammingCodeFragment injectDenaliLocateProgrammingCodeFragment2(
                DenaliLocateProgrammingCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            DenaliLocateProgrammingCodeFragment_MembersInjector.a(instance, eventBus.get());
            return instance;
        }

        private LockAutoRelockFragment injectLockAutoRelockFragment2(LockAutoRelockFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            LockAutoRelockFragment_MembersInjector.a(instance, eventBus.get());
            LockAutoRelockFragment_MembersInjector.b(instance, createLockAutoRelockViewModel());
            return instance;
        }

        private OOBESelectLockModelFragment injectOOBESelectLockModelFragment2(
                OOBESelectLockModelFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            OOBESelectLockModelFragment_MembersInjector.a(instance, eventBus.get());
            OOBESelectLockModelFragment_MembersInjector.b(instance, buildOOBESelectLockModelViewModel());
            return instance;
        }

        private SecurityPanelDetailsFragment injectSecurityPanelDetailsFragment2(
                SecurityPanelDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            SecurityPanelDetailsFragment_MembersInjector.c(instance, createSecurityPanelSettingsViewModel());
            SecurityPanelDetailsFragment_MembersInjector.a(instance, new AlertDialogBuilderFactory());
            SecurityPanelDetailsFragment_MembersInjector.b(instance, eventBus.get());
            return instance;
        }

        private WifiNetworkFragment injectWifiNetworkFragment2(WifiNetworkFragment instance) {
            AbstractMetricsFragment_MembersInjector.a(instance, metricsService.get());
            WifiNetworkFragment_MembersInjector.a(instance, eventBus.get());
            // A new view model is constructed on each injection. Each fragment instance gets its
            // own, and this method carries nothing between instances.
            WifiNetworkFragment_MembersInjector.b(instance, new WifiNetworkFragment.ViewModel());
            return instance;
        }

        private Provider<Context> context;

        private Provider<DebugPreferences> debugPreferences;

        private Provider<StorageCleaner> storageCleaner;

        private Provider<AccessPointUtils> accessPointUtils;

        private Provider<AccountManager> accountManager;

        private Provider<AppStorageDao> appStorageDao;

        private Provider<ActivityEventRepository> activityEventRepository;

        private Provider<AddressCache> addressCache;

        /**
         * Assigned only as a side effect of the orderedWeek assignment in initializeProviders.
         */
        private Provider<Calendar> calendar;

        /**
         * Wrapped in DoubleCheck: one OrderedWeek per component, created on the first get().
         */
        private Provider<OrderedWeek> orderedWeek;

        private Provider<BoxStatusRepository> boxStatusRepository;

        private Provider<AmazonCloudDriveExtendedClient> amazonCloudDriveExtendedClient;

        private Provider<PromoNudgeItem.PromoVisibilityRecordings> promoVisibilityRecordings;

        private Provider<EventBus> eventBus;
    }
}
