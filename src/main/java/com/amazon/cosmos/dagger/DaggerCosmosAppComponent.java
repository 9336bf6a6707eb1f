package com.amazon.cosmos.dagger;

import android.app.Application;
import android.app.KeyguardManager;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.os.Vibrator;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.hardware.fingerprint.FingerprintManagerCompat;
import androidx.lifecycle.ViewModel;
import com.amazon.CoralAndroidClient.Connector.HttpURLConnectionFactory;
import com.amazon.accessdevicemanagementservice.api.AccessDeviceManagementServiceClientImp;
import com.amazon.accessfrontendservice.api.AccessFrontendServiceClientImp;
import com.amazon.acis.api.AccessCustomerInfoServiceClientImp;
import com.amazon.aps.api.AccessProvisioningServiceClientImp;
import com.amazon.client.metrics.thirdparty.MetricsFactory;
import com.amazon.clouddrive.extended.AmazonCloudDriveExtendedClient;
import com.amazon.comppai.storage.SessionStore;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.CosmosApplication_MembersInjector;
import com.amazon.cosmos.CosmosLifecycleHandler;
import com.amazon.cosmos.CosmosLifecycleHandler_Factory;
import com.amazon.cosmos.authentication.AccountInfoStorage;
import com.amazon.cosmos.authentication.AccountInfoStorage_Factory;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.authentication.AccountManager_Factory;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewClient_MembersInjector;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewHelper;
import com.amazon.cosmos.authentication.CantileverMAPAndroidWebViewHelper_MembersInjector;
import com.amazon.cosmos.authentication.DeregisterIntentService;
import com.amazon.cosmos.authentication.DeregisterIntentService_MembersInjector;
import com.amazon.cosmos.banners.AccessPointLanguageUtil;
import com.amazon.cosmos.banners.BannerConfigDataProvider;
import com.amazon.cosmos.banners.BannerFactory;
import com.amazon.cosmos.banners.persistence.BannerStateStorage;
import com.amazon.cosmos.banners.persistence.BannerStateStorage_Factory;
import com.amazon.cosmos.crashmanager.CrashDetector;
import com.amazon.cosmos.crashmanager.CrashDetector_MembersInjector;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.ActivityEventRepository_Factory;
import com.amazon.cosmos.data.ActivityEventStorage;
import com.amazon.cosmos.data.ActivityEventStorage_Factory;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.data.AddressRepository_Factory;
import com.amazon.cosmos.data.BarrierControllerRepository;
import com.amazon.cosmos.data.BarrierControllerRepository_Factory;
import com.amazon.cosmos.data.BoxRepository;
import com.amazon.cosmos.data.BoxRepository_Factory;
import com.amazon.cosmos.data.ContactsRepository;
import com.amazon.cosmos.data.ContactsRepository_Factory;
import com.amazon.cosmos.data.LinkedAccountFilter;
import com.amazon.cosmos.data.LinkedAccountFilter_Factory;
import com.amazon.cosmos.data.LinkedAccountsRepository;
import com.amazon.cosmos.data.LinkedAccountsRepository_Factory;
import com.amazon.cosmos.data.MessageKeyConfigurations;
import com.amazon.cosmos.data.MultiOwnerSetupRepository;
import com.amazon.cosmos.data.OtaRepository;
import com.amazon.cosmos.data.OtaRepository_Factory;
import com.amazon.cosmos.data.PolarisSetupAPRepository;
import com.amazon.cosmos.data.PolarisSetupAPRepository_Factory;
import com.amazon.cosmos.data.ResidenceSetupRepository;
import com.amazon.cosmos.data.ResidenceSetupRepository_Factory;
import com.amazon.cosmos.data.SecurityPanelRepository;
import com.amazon.cosmos.data.SecurityPanelRepository_Factory;
import com.amazon.cosmos.data.ServiceConfigurations;
import com.amazon.cosmos.data.ServiceConfigurations_Factory;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.StaticVendorInfoRepository_Factory;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository_Factory;
import com.amazon.cosmos.data.UserNudgeRepository;
import com.amazon.cosmos.data.UserNudgeRepository_Factory;
import com.amazon.cosmos.data.UserSettingRepository;
import com.amazon.cosmos.data.VehicleLocationRepository;
import com.amazon.cosmos.data.VehicleLocationRepository_Factory;
import com.amazon.cosmos.data.VendorAccounts;
import com.amazon.cosmos.data.dao.AppStorageDao;
import com.amazon.cosmos.data.dao.BarrierControllerDao;
import com.amazon.cosmos.data.dao.BoxDao;
import com.amazon.cosmos.data.dao.ModelInfoDao;
import com.amazon.cosmos.data.dao.SecurityPanelDao;
import com.amazon.cosmos.data.dao.VendorInfoDao;
import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.data.memory.AddressCache_Factory;
import com.amazon.cosmos.data.memory.UserProfileCache;
import com.amazon.cosmos.data.memory.UserProfileCache_Factory;
import com.amazon.cosmos.data.userprofile.GetProfileHandler;
import com.amazon.cosmos.data.userprofile.GetProfileHandler_Factory;
import com.amazon.cosmos.data.userprofile.PendingProfileSubjectWrapper;
import com.amazon.cosmos.data.userprofile.PendingProfileSubjectWrapper_Factory;
import com.amazon.cosmos.data.userprofile.UserProfilePinChangeHandler;
import com.amazon.cosmos.data.userprofile.UserProfilePinChangeHandler_Factory;
import com.amazon.cosmos.data.userprofile.UserProfileRepository;
import com.amazon.cosmos.data.userprofile.UserProfileRepositoryMetricsHelper;
import com.amazon.cosmos.data.userprofile.UserProfileRepositoryMetricsHelper_Factory;
import com.amazon.cosmos.data.userprofile.UserProfileRepository_Factory;
import com.amazon.cosmos.deeplink.ConnectedDeviceDeepLinkHandler;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity;
import com.amazon.cosmos.deeplink.DeeplinkReceiverActivity_MembersInjector;
import com.amazon.cosmos.deeplink.IncomingDeepLinkHandler;
import com.amazon.cosmos.deeplink.OutgoingDeepLinkHandler;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.AccessPointUtils_Factory;
import com.amazon.cosmos.devices.CameraLiveViewStatusUpdater;
import com.amazon.cosmos.devices.DeviceSyncManager;
import com.amazon.cosmos.devices.DeviceSyncManager_Factory;
import com.amazon.cosmos.devices.IPieDeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager;
import com.amazon.cosmos.devices.PieDeviceSyncManager_Factory;
import com.amazon.cosmos.devices.PollingManager;
import com.amazon.cosmos.devices.PollingManager_Factory;
import com.amazon.cosmos.devices.model.PieDeviceLiveData;
import com.amazon.cosmos.devices.model.PieDeviceLiveData_Factory;
import com.amazon.cosmos.devices.persistence.AccessPointStorage;
import com.amazon.cosmos.devices.persistence.AccessPointStorage_Factory;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage_Factory;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage;
import com.amazon.cosmos.devices.persistence.DeliverySettingStorage_Factory;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.devices.persistence.DneSettingStorage_Factory;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage;
import com.amazon.cosmos.devices.persistence.DoorNotificationSettingsStorage_Factory;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage;
import com.amazon.cosmos.devices.persistence.GarageDoorStorage_Factory;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage_Factory;
import com.amazon.cosmos.devices.persistence.UserNudgeStorage;
import com.amazon.cosmos.devices.persistence.UserNudgeStorage_Factory;
import com.amazon.cosmos.devices.persistence.VehiclesStorage;
import com.amazon.cosmos.devices.persistence.VehiclesStorage_Factory;
import com.amazon.cosmos.eligibility.EligibilityStateRepository;
import com.amazon.cosmos.eligibility.EligibilityStateRepository_Factory;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerActivationCodeActivity_MembersInjector;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity;
import com.amazon.cosmos.features.barrier.activities.SetupAccessControllerTermsOfServiceActivity_MembersInjector;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerActivationCodeViewModel_Factory;
import com.amazon.cosmos.features.barrier.viewmodels.SetupAccessControllerTermsOfServiceViewModel;
import com.amazon.cosmos.features.box.data.BoxStatusRepository;
import com.amazon.cosmos.features.box.data.BoxStatusRepository_Factory;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment;
import com.amazon.cosmos.features.box.feed.BoxActivityFragment_MembersInjector;
import com.amazon.cosmos.features.box.feed.widget.BoxSectionProvider;
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity;
import com.amazon.cosmos.features.box.oobe.BoxSetupActivity_MembersInjector;
import com.amazon.cosmos.features.box.oobe.EventBusAdapter;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteFragment;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.complete.SaveBoxAndCompleteVM;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.location.BoxLocationViewModel;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.location.CustomLocationViewModel;
import com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsViewModel;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversFragment;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.location.HelpDeliveryDriversViewModel;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredFragment;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel;
import com.amazon.cosmos.features.box.oobe.steps.primeRequired.BoxPrimeRequiredViewModel_Factory;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxFragment;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.selectbox.SelectBoxViewModel;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryFragment;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.switchDelivery.BoxSwitchDeliveryViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.BoxVendorLinkingViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorLinkWebViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkDialogFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkDialogFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.vendorlink.VendorUnlinkViewModel;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionFragment_MembersInjector;
import com.amazon.cosmos.features.box.oobe.steps.vendorselect.BoxVendorSelectionViewModel;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsFragment_MembersInjector;
import com.amazon.cosmos.features.box.settings.location.BoxCustomLocationSettingsViewModel;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsFragment_MembersInjector;
import com.amazon.cosmos.features.box.settings.location.BoxLocationSettingsViewModel;
import com.amazon.cosmos.features.delivery.DeliveryRequirements;
import com.amazon.cosmos.features.delivery.DeliveryRequirements_Factory;
import com.amazon.cosmos.features.feed.barrier.views.BarrierDeviceSectionProvider;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment;
import com.amazon.cosmos.features.feed.barrier.views.fragments.BarrierActivityFragment_MembersInjector;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsDismissedStorage;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsDismissedStorage_Factory;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository;
import com.amazon.cosmos.features.nudges.data.DeliveryTipsNudgeRepository_Factory;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem;
import com.amazon.cosmos.features.nudges.views.PromoNudgeItem_PromoVisibilityRecordings_Factory;
import com.amazon.cosmos.features.nudges.views.PromoNudgeSectionProvider;
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask;
import com.amazon.cosmos.features.oobe.common.tasks.PostConnectedDeviceSelectedTask_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog;
import com.amazon.cosmos.features.oobe.common.views.fragments.AddressSetupConflictDialog_MembersInjector;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment;
import com.amazon.cosmos.features.oobe.common.views.fragments.ConnectedDeviceSelectionFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog;
import com.amazon.cosmos.features.oobe.common.views.fragments.PrimeUpsellDialog_MembersInjector;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.AddressSetupConflictViewModel_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionHelper;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionHelper_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionModelFactory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionModelFactory_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.ConnectedDeviceSelectionViewModel_Factory;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel;
import com.amazon.cosmos.features.oobe.common.views.fragments.viewmodels.PrimeUpsellViewModel_Factory;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SelectDeviceSetupActivity_MembersInjector;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.SetupDashboardActivity_MembersInjector;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.activities.viewmodels.SelectDeviceSetupViewModel_Factory;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.SetupDashboardFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupDashboardViewModel_Factory;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper;
import com.amazon.cosmos.features.oobe.dashboard.views.fragments.viewmodels.SetupHelper_Factory;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask;
import com.amazon.cosmos.features.oobe.garage.tasks.RegisterGarageAddressTask_Factory;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.GarageOOBEActivity_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity;
import com.amazon.cosmos.features.oobe.garage.views.activities.LinkGarageActivity_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.GarageOOBEStateManager;
import com.amazon.cosmos.features.oobe.garage.views.activities.statemanagers.LinkGarageStateManager;
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment;
import com.amazon.cosmos.features.oobe.garage.views.fragments.CheckGarageAccountLinkFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment;
import com.amazon.cosmos.features.oobe.garage.views.fragments.GarageSelectAddressFragment_MembersInjector;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.CheckGarageAccountLinkViewModel_Factory;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel;
import com.amazon.cosmos.features.oobe.garage.views.fragments.viewmodels.GarageSelectAddressViewModel_Factory;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsActivity;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragment;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragmentViewModel;
import com.amazon.cosmos.features.settings.barrier.BarrierSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryActivity_MembersInjector;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel;
import com.amazon.cosmos.features.winback.WinbackGarageDeliveryViewModel_Factory;
import com.amazon.cosmos.feeds.ActivityEventPollingManager;
import com.amazon.cosmos.feeds.ActivityEventPollingManager_Factory;
import com.amazon.cosmos.feeds.DeliveryDetailsMessagingUtils;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.ZombieAddressFetcher_Factory;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity;
import com.amazon.cosmos.feeds.entryexit.AccessEventDetailsActivity_MembersInjector;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsFragment;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsFragment_MembersInjector;
import com.amazon.cosmos.feeds.entryexit.ExpiredClipsViewModel;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment_MembersInjector;
import com.amazon.cosmos.feeds.entryexit.MultipleClipsFragment_MultipleClipsViewModel_Factory;
import com.amazon.cosmos.feeds.model.ActivityListLoader;
import com.amazon.cosmos.feeds.model.ActivitySectionTree;
import com.amazon.cosmos.feeds.model.DeliveryOnlyToggleProvider;
import com.amazon.cosmos.feeds.model.EmptyFeedHandler;
import com.amazon.cosmos.feeds.model.PastEventSectionProvider;
import com.amazon.cosmos.feeds.model.ResidenceDeviceSectionProvider;
import com.amazon.cosmos.feeds.model.UpcomingEventSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider;
import com.amazon.cosmos.feeds.model.UserNudgeSectionProvider_Factory;
import com.amazon.cosmos.feeds.persistence.ActivityEventDao;
import com.amazon.cosmos.feeds.persistence.AddCameraCTADismissedStorage;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil;
import com.amazon.cosmos.feeds.utils.ServiceEventUtil_Factory;
import com.amazon.cosmos.fingerprint.FingerprintMetrics;
import com.amazon.cosmos.fingerprint.FingerprintMetrics_Factory;
import com.amazon.cosmos.fingerprint.FingerprintService;
import com.amazon.cosmos.fingerprint.FingerprintService_Factory;
import com.amazon.cosmos.fingerprint.FingerprintUnlockWidget;
import com.amazon.cosmos.fingerprint.FingerprintUnlockWidget_MembersInjector;
import com.amazon.cosmos.fingerprint.LockScreenActivity;
import com.amazon.cosmos.fingerprint.LockScreenActivity_MembersInjector;
import com.amazon.cosmos.fingerprint.PincodeUnlockActivity;
import com.amazon.cosmos.fingerprint.PincodeUnlockActivity_MembersInjector;
import com.amazon.cosmos.lockstates.DeviceActionMetrics;
import com.amazon.cosmos.lockstates.DeviceActionMetrics_Factory;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager;
import com.amazon.cosmos.lockstates.GarageDoorQueryManager_Factory;
import com.amazon.cosmos.lockstates.LockQueryManager;
import com.amazon.cosmos.lockstates.LockQueryManager_Factory;
import com.amazon.cosmos.metrics.AppMetrics;
import com.amazon.cosmos.metrics.AppMetrics_Factory;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper;
import com.amazon.cosmos.metrics.DeviceMetricsOAuthHelper_Factory;
import com.amazon.cosmos.metrics.MetricsHelper;
import com.amazon.cosmos.metrics.MetricsHelper_Factory;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.metrics.MetricsService_Factory;
import com.amazon.cosmos.metrics.NotificationMetrics;
import com.amazon.cosmos.metrics.NotificationMetrics_Factory;
import com.amazon.cosmos.metrics.SettingsMetrics;
import com.amazon.cosmos.metrics.SettingsMetrics_Factory;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper_Factory;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics;
import com.amazon.cosmos.metrics.kinesis.event.AppUsageMetrics_Factory;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager;
import com.amazon.cosmos.metrics.kinesis.task.KinesisSyncManager_Factory;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask;
import com.amazon.cosmos.metrics.kinesis.task.UpdateCustomerIdTask_MembersInjector;
import com.amazon.cosmos.networking.AppConfigNotifier;
import com.amazon.cosmos.networking.NetworkChangeReceiver;
import com.amazon.cosmos.networking.NetworkChangeReceiver_Factory;
import com.amazon.cosmos.networking.acis.AcisClient;
import com.amazon.cosmos.networking.acis.AcisClient_Factory;
import com.amazon.cosmos.networking.acis.AcisModule;
import com.amazon.cosmos.networking.acis.AcisModule_ProvideAcisServiceFactory;
import com.amazon.cosmos.networking.adms.AccessPointFilter;
import com.amazon.cosmos.networking.adms.AccessPointFilter_Factory;
import com.amazon.cosmos.networking.adms.ActivityCoralClient;
import com.amazon.cosmos.networking.adms.ActivityCoralClient_Factory;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.networking.adms.AdmsClient_Factory;
import com.amazon.cosmos.networking.adms.AdmsModule;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideAccessPointStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideAdmsUtilsFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideCameraDeviceStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideDneSettingStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideGarageDoorsStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideLockDeviceStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsModule_ProvideVehiclesStorageManagerFactory;
import com.amazon.cosmos.networking.adms.AdmsServiceModule;
import com.amazon.cosmos.networking.adms.AdmsServiceModule_ProvideAdmServiceFactory;
import com.amazon.cosmos.networking.adms.AdmsUtils;
import com.amazon.cosmos.networking.adms.CameraSettingsClient;
import com.amazon.cosmos.networking.adms.DneUtils;
import com.amazon.cosmos.networking.adms.DneUtils_Factory;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler;
import com.amazon.cosmos.networking.adms.tasks.ConnectedDeviceRegistrationHandler_Factory;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader;
import com.amazon.cosmos.networking.adms.tasks.DneSettingsLoader_Factory;
import com.amazon.cosmos.networking.adms.tasks.PieDeviceRegistrationHandler;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask;
import com.amazon.cosmos.networking.adms.tasks.QueryLockForStatusChangeTask_Factory;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice;
import com.amazon.cosmos.networking.adms.tasks.RegisterResidenceDevice_Factory;
import com.amazon.cosmos.networking.afs.AfsClient;
import com.amazon.cosmos.networking.afs.AfsClient_Factory;
import com.amazon.cosmos.networking.afs.AfsModule;
import com.amazon.cosmos.networking.afs.AfsModule_ProvideAfsServiceFactory;
import com.amazon.cosmos.networking.aps.ApsClient;
import com.amazon.cosmos.networking.aps.ApsClient_Factory;
import com.amazon.cosmos.networking.aps.ApsServiceModule;
import com.amazon.cosmos.networking.aps.ApsServiceModule_ProvideApsServiceFactory;
import com.amazon.cosmos.networking.detservice.DETService;
import com.amazon.cosmos.networking.detservice.DETServiceClient;
import com.amazon.cosmos.networking.detservice.DETServiceClient_Factory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationManager_Factory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory;
import com.amazon.cosmos.networking.notification.BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory;
import com.amazon.cosmos.networking.notification.PfeClient;
import com.amazon.cosmos.networking.notification.PfeClient_Factory;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService;
import com.amazon.cosmos.networking.otalogpull.OTALogPullJobService_OTALogPullRunnable_MembersInjector;
import com.amazon.cosmos.networking.otalogpull.OTALogPullService;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient;
import com.amazon.cosmos.networking.pandaservice.PandaServiceClient_Factory;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient;
import com.amazon.cosmos.networking.piefrontservice.PieFSClient_Factory;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule;
import com.amazon.cosmos.networking.piefrontservice.PieFrontServiceModule_ProvidePieFrontServiceFactory;
import com.amazon.cosmos.networking.whisperjoin.PieBleScanner;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningEndpoint_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager_Factory;
import com.amazon.cosmos.networking.whisperjoin.ProvisioningEndpointConnectionHelper;
import com.amazon.cosmos.networking.whisperjoin.ProvisioningEndpointConnectionHelper_Factory;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient;
import com.amazon.cosmos.networking.whisperjoin.WifiLockerClient_Factory;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper;
import com.amazon.cosmos.networking.whisperjoin.helpers.BluetoothHelper_Factory;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.DeviceDetailsFetcherAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GenerateLinkCodeAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.NetworkListFetcherAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterVehicleTask_Factory;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.RegisterWithLinkCodeAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiNetworkAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SaveWifiNetworkAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.SetupConnectionParamsAsyncTask_MembersInjector;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask;
import com.amazon.cosmos.networking.whisperjoin.tasks.StopProvisioningAsyncTask_MembersInjector;
import com.amazon.cosmos.notification.NotificationRegistrationManager;
import com.amazon.cosmos.notification.NotificationRegistrationManager_Factory;
import com.amazon.cosmos.notification.fcm.handlers.GcmNotificationHandlerFactory;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeliveryNotificationHandler_MembersInjector;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeviceNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.DeviceNotificationHandler_MembersInjector;
import com.amazon.cosmos.notification.fcm.handlers.borealis.LockNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler;
import com.amazon.cosmos.notification.fcm.handlers.borealis.SilentNotificationHandler_MembersInjector;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService;
import com.amazon.cosmos.notification.fcm.services.CosmosFcmListenerService_MembersInjector;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService;
import com.amazon.cosmos.notification.fcm.services.RegistrationIntentService_MembersInjector;
import com.amazon.cosmos.ota.OtaViewModel;
import com.amazon.cosmos.ota.PieOtaChecker;
import com.amazon.cosmos.storage.AppDatabase;
import com.amazon.cosmos.storage.AppStorageAccessor;
import com.amazon.cosmos.storage.AppStorageAccessor_Factory;
import com.amazon.cosmos.storage.DeliveryOnlyFilteringStorage;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.common.viewModels.FieldLoadingMessageViewModel;
import com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.activities.FullScreenImageActivity;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity;
import com.amazon.cosmos.ui.common.views.activities.WebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment;
import com.amazon.cosmos.ui.common.views.fragments.WebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem;
import com.amazon.cosmos.ui.common.views.listitems.InCarDeliveryPreferredItem_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView;
import com.amazon.cosmos.ui.common.views.widgets.MapImageView_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView;
import com.amazon.cosmos.ui.common.views.widgets.banner.BannerView_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.garagedooroperation.GarageDoorOperationController;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenuItemFactory;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenuItemFactory_Factory;
import com.amazon.cosmos.ui.common.views.widgets.hamburger.HamburgerMenu_MembersInjector;
import com.amazon.cosmos.ui.common.views.widgets.lockoperation.LockOperationController;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter;
import com.amazon.cosmos.ui.deliveryDetails.DeliveryDetailsDataGetter_Factory;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity;
import com.amazon.cosmos.ui.deliveryDetails.activities.DeliveryDetailsActivity_MembersInjector;
import com.amazon.cosmos.ui.deliveryDetails.data.PlayStoreRatingRepository;
import com.amazon.cosmos.ui.deliveryDetails.viewModels.DeliveryDetailsViewModel;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity;
import com.amazon.cosmos.ui.deliveryRatings.DeliveryRatingsActivity_MembersInjector;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingFragment;
import com.amazon.cosmos.ui.feedback.activities.FeedbackActivity;
import com.amazon.cosmos.ui.feedback.activities.FeedbackActivity_MembersInjector;
import com.amazon.cosmos.ui.feedback.adapters.FeedbackSelectDeviceAdapter;
import com.amazon.cosmos.ui.feedback.adapters.FeedbackSelectDeviceAdapter_MembersInjector;
import com.amazon.cosmos.ui.feedback.fragments.FeedbackUploadLogsFragment;
import com.amazon.cosmos.ui.feedback.fragments.FeedbackUploadLogsFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingFragment_MembersInjector;
import com.amazon.cosmos.ui.deliveryRatings.FeedbackRatingViewModel;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment;
import com.amazon.cosmos.ui.deliveryRatings.ThanksForRatingFragment_MembersInjector;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity;
import com.amazon.cosmos.ui.deprecation.KeyAppDeprecatedActivity_MembersInjector;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel;
import com.amazon.cosmos.ui.error.viewModels.ErrorViewModel_MembersInjector;
import com.amazon.cosmos.ui.error.views.fragments.ErrorFragment;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository;
import com.amazon.cosmos.ui.guestaccess.data.UserModelRepository_Factory;
import com.amazon.cosmos.ui.guestaccess.data.UserRowStatusDao;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek;
import com.amazon.cosmos.ui.guestaccess.data.schedules.OrderedWeek_Factory;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper;
import com.amazon.cosmos.ui.guestaccess.sharing.SharingHelper_Factory;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionController;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionNotificationHandler;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService;
import com.amazon.cosmos.ui.guestaccess.userList.GuestDeletionService_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.viewModels.AddANewUserViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.EditUserViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.GuestScheduleViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.GuestScheduleViewModel_Factory;
import com.amazon.cosmos.ui.guestaccess.viewModels.KeypadCodeViewModel_Factory;
import com.amazon.cosmos.ui.guestaccess.viewModels.SendInviteViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel;
import com.amazon.cosmos.ui.guestaccess.viewModels.UserListViewModel_Factory;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity;
import com.amazon.cosmos.ui.guestaccess.views.activities.GuestAccessActivity_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AccessCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddANewUserFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddUserSourceFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddUserSourceFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.AddUserSourceFragment_ViewModel_Factory;
import com.amazon.cosmos.ui.guestaccess.views.fragments.EditUserFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.EditUserFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.GuestScheduleFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.KeypadCodeFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.KeypadCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.SendInviteFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.SendInviteFragment_MembersInjector;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment;
import com.amazon.cosmos.ui.guestaccess.views.fragments.UserListFragment_MembersInjector;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity;
import com.amazon.cosmos.ui.help.views.activities.CantileverActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.activities.HelpWebViewActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity;
import com.amazon.cosmos.ui.help.views.activities.UserGuideActivity_MembersInjector;
import com.amazon.cosmos.ui.help.views.activities.VehicleOEMHelpWebViewActivity;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment;
import com.amazon.cosmos.ui.help.views.fragments.CantileverFragment_MembersInjector;
import com.amazon.cosmos.ui.help.views.fragments.HelpCategoryFragment;
import com.amazon.cosmos.ui.help.views.fragments.HelpCategoryFragment_MembersInjector;
import com.amazon.cosmos.ui.help.views.fragments.HelpCategoryFragment_ViewModel_Factory;
import com.amazon.cosmos.ui.help.views.fragments.HelpMainFragment;
import com.amazon.cosmos.ui.help.views.fragments.HelpMainFragment_MembersInjector;
import com.amazon.cosmos.ui.help.views.fragments.HelpMainFragment_ViewModel_Factory;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment;
import com.amazon.cosmos.ui.help.views.fragments.UserGuideFragment_MembersInjector;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics_Factory;
import com.amazon.cosmos.ui.live.views.metrics.LiveStreamMetrics_MembersInjector;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView;
import com.amazon.cosmos.ui.live.views.widgets.controls.LiveStreamControlsView_MembersInjector;
import com.amazon.cosmos.ui.live.views.widgets.livestream.LiveStreamProvider;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel;
import com.amazon.cosmos.ui.live.views.widgets.livestream.PieLiveStreamViewModel_Factory;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderViewModel;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.ThirdPartyCameraHeaderView_MembersInjector;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder;
import com.amazon.cosmos.ui.live.views.widgets.livestream.snapshot.UpdateKeyHeaderViewBuilder_MembersInjector;
import com.amazon.cosmos.ui.main.tasks.SubmitDeliveryRatingTask;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting;
import com.amazon.cosmos.ui.main.tasks.UpdateDneSetting_MembersInjector;
import com.amazon.cosmos.ui.main.viewModels.ActivityEventItemFactory;
import com.amazon.cosmos.ui.main.viewModels.MainViewModel;
import com.amazon.cosmos.ui.main.viewModels.PolarisBackupDeliveryViewModel;
import com.amazon.cosmos.ui.main.viewModels.ResidenceActivityViewModel;
import com.amazon.cosmos.ui.main.viewModels.VehicleSignUpViewModel;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel;
import com.amazon.cosmos.ui.main.viewModels.VehicleTypeViewModel_MembersInjector;
import com.amazon.cosmos.ui.main.viewModels.ZipCodeEligibilityViewModel;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout;
import com.amazon.cosmos.ui.main.views.MainActivitySwipeRefreshLayout_MembersInjector;
import com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity;
import com.amazon.cosmos.ui.main.views.activities.FragmentContainerActivity_MembersInjector;
import com.amazon.cosmos.ui.main.views.activities.MainActivity;
import com.amazon.cosmos.ui.main.views.activities.MainActivity_MembersInjector;
import com.amazon.cosmos.ui.main.views.activities.MapActionHandler;
import com.amazon.cosmos.ui.main.views.activities.MapActivity;
import com.amazon.cosmos.ui.main.views.activities.MapActivity_MembersInjector;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter;
import com.amazon.cosmos.ui.main.views.adapters.MainViewPagerAdapter_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment;
import com.amazon.cosmos.ui.main.views.fragments.ActivityListFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment;
import com.amazon.cosmos.ui.main.views.fragments.AddAddressFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.AttendedDeliveryDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DeprecationNudgeBottomSheetDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.DneDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment;
import com.amazon.cosmos.ui.main.views.fragments.DneSwitcherBottomSheetDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment;
import com.amazon.cosmos.ui.main.views.fragments.PieOTAFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment;
import com.amazon.cosmos.ui.main.views.fragments.PolarisEligibleAddressesFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.ResidenceActivityFragment;
import com.amazon.cosmos.ui.main.views.fragments.ResidenceActivityFragment_MembersInjector;
import com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment;
import com.amazon.cosmos.ui.main.views.fragments.VehicleActivityFragment_MembersInjector;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity;
import com.amazon.cosmos.ui.nudge.view.activity.KeySafeguardsActivity_MembersInjector;
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity;
import com.amazon.cosmos.ui.nudge.view.activity.VideolessToggleActivity_MembersInjector;
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment;
import com.amazon.cosmos.ui.nudge.view.fragment.KeySafeguardsFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.CameraOOBEStateManager;
import com.amazon.cosmos.ui.oobe.GarageWelcomeOOBEStateManager;
import com.amazon.cosmos.ui.oobe.HomeWelcomeOOBEStateManager;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.LockOOBEStateManager_Factory;
import com.amazon.cosmos.ui.oobe.LockSelectionOOBEStateManager;
import com.amazon.cosmos.ui.oobe.MultiOwnerOOBEStateManager;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment;
import com.amazon.cosmos.ui.oobe.OOBEBridgeIssuesFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.OOBEMetrics_Factory;
import com.amazon.cosmos.ui.oobe.VehicleOOBECheckpointHelper;
import com.amazon.cosmos.ui.oobe.VehicleOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.ConnectedDeviceOOBEStateManager;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.AuthenticatedVendorDeeplinkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.SetupConnectedDeviceFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorAuthWebViewFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment;
import com.amazon.cosmos.ui.oobe.accountLink.view.VendorLinkStatusFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.SetupConnectedDeviceViewModel;
import com.amazon.cosmos.ui.oobe.accountLink.viewModel.VendorLinkViewModel;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.FlowStateStorage_Factory;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupFlowFactory;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider;
import com.amazon.cosmos.ui.oobe.borealisSetupFlow.ResidenceSetupInfoProvider_Factory;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockOOBEStateManager;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService;
import com.amazon.cosmos.ui.oobe.denali.DenaliLockPairService_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.DenaliSetupBluetoothManager;
import com.amazon.cosmos.ui.oobe.denali.RalroraEnvironment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliEnterProgrammingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLocateProgrammingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockOOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliLockPairViewModel;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DenaliOOBEAccountExistsFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingController;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.denali.view.DoorHandingViewModel;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter;
import com.amazon.cosmos.ui.oobe.models.OOBEOverlayDataGetter_MembersInjector;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask_Factory;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler_Factory;
import com.amazon.cosmos.ui.oobe.tasks.LockOfflineHandler_OfflineDialogFactory_Factory;
import com.amazon.cosmos.ui.oobe.viewModels.AddressCreateViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBEAccountExistsViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.DenaliOOBETOSViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.DeprecationTakeoverViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisEnableDeliveryViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisSelectAddressViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBECameraExistingDeviceViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEEditDeviceWifiViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEInstallLockIntroViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEKitNameListViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockPairViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBELockTrialViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerAcceptAccessConfirmationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerInvitationListViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerLookUpInvitationViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerificationCompleteViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEMultiOwnerVerifyAccessViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisAddressViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPolarisWorkAddressViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEPreLinkViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEScanDevicesViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectCameraVendorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockConnectionViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockModelViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESelectLockVendorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBESetupSecurityPanelViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEWiFiSetupViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.PrimeRequiredViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment;
import com.amazon.cosmos.ui.oobe.viewModels.UnsupportedDeviceCombinationDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel;
import com.amazon.cosmos.ui.oobe.viewModels.VehicleColorViewModel_MembersInjector;
import com.amazon.cosmos.ui.oobe.viewModels.VideoUnavailableDeliveryViewModel;
import com.amazon.cosmos.ui.oobe.views.activities.AbstractOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.AsyncOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisKitOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BorealisOOBEManagerActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity;
import com.amazon.cosmos.ui.oobe.views.activities.BuildingCodeActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.CameraSelectionOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.EnableDeliveryOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.GarageWelcomeOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.HomeWelcomeOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.LockSelectionOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.MultiOwnerOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SecurityPanelOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity;
import com.amazon.cosmos.ui.oobe.views.activities.SignInActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.activities.UpdateOutsidePhotoActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity;
import com.amazon.cosmos.ui.oobe.views.activities.VehicleOOBEActivity_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter;
import com.amazon.cosmos.ui.oobe.views.adapters.CamerasFoundListAdapter_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter;
import com.amazon.cosmos.ui.oobe.views.adapters.WiFiSelectListAdapter_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.AbstractOOBEWelcomeContainer_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.AddressCreateFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ConfirmationOverlayFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DenaliOOBETOSFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.DeprecationTakeoverFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.GarageOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.HomeOOBEOnBoardingContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.KeySetupDeprecatedDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAddOutsidePhotoFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisAngleCameraFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisBuildingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableDeliveryFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisEnableLiveViewFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisKitNameFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPlugInYourCameraFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisPrepareGarageSpaceFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEBorealisSelectAddressFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraExistingSetupFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBECameraWelcomeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEEditDeviceWifiFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEInstallLockIntroFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockAddKeypadCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockCodeSaveFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockCodeSaveFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBELockSetupPairingFragment_MembersInjector;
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
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerLookUpInvitationFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerificationCompleteFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEMultiOwnerVerifyAccessFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBENoLockFoundFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEOemWebviewFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEScanDevicesFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectCameraVendorFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockConnectionFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockModelFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESelectLockVendorFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupKeypadCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESetupSecurityPanelFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBESplashFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleAddressConfirmFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleBackupDeliveryFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleColorFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleDeeplinkReceiverFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleLicenseFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleNameFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleParkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehiclePreOemLinkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSelectFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleSignUpFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleTypeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWelcomeContainer_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVehicleWorkAddressPromptFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWelcomeFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWelcomeFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEWiFiSetupFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.OOBEZipCodeEligibilityFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.PrimeRequiredFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.ResidenceStepCompleteFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment;
import com.amazon.cosmos.ui.oobe.views.fragments.WifiNetworkFragment_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingServiceWorker;
import com.amazon.cosmos.ui.oobe.views.services.LockPairingService_MembersInjector;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.ui.packagePlacement.EnableCameraAccessSettingActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity;
import com.amazon.cosmos.ui.packagePlacement.PackagePlacementIntroActivity_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.CameraOverlayFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.EnableCameraAccessIntroFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementIntroFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment;
import com.amazon.cosmos.ui.packagePlacement.fragments.PackagePlacementNudgeFragment_MembersInjector;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.EnableCameraAccessIntroViewModel;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementIntroViewModel;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.PackagePlacementNudgeViewModel;
import com.amazon.cosmos.ui.serviceDiscovery.viewModels.ServiceDiscoveryListViewModel;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity;
import com.amazon.cosmos.ui.serviceDiscovery.views.activities.ServiceDiscoveryActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.ui.settings.DebugPreferences_Factory;
import com.amazon.cosmos.ui.settings.models.AppSettings;
import com.amazon.cosmos.ui.settings.models.AppSettings_Factory;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask;
import com.amazon.cosmos.ui.settings.tasks.FetchActivationStateTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask;
import com.amazon.cosmos.ui.settings.tasks.RefreshDevicesAndAddressesTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveAccessPointTask;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_BoxDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_CameraDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_DeviceCleanerFactory_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_GarageDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_LockDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_SecurityPanelDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.RemoveDeviceTask_VehicleDeviceCleaner_Factory;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateAccessActivationTask_Factory;
import com.amazon.cosmos.ui.settings.tasks.UpdateDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateIncarDeliveryPreferenceTask;
import com.amazon.cosmos.ui.settings.tasks.UpdateVideoUnavailableDeliveryPrefTask;
import com.amazon.cosmos.ui.settings.viewModels.BoxInformationDetailSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.DeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.GeneralSettingsViewModel_Factory;
import com.amazon.cosmos.ui.settings.viewModels.LinkedAccountsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.LinkedAccountsViewModel_Factory;
import com.amazon.cosmos.ui.settings.viewModels.LockAutoRelockViewModel;
import com.amazon.cosmos.ui.settings.viewModels.ManageKeyDeviceSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceLockNotificationsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.ResidenceSettingsGroupNameViewModel;
import com.amazon.cosmos.ui.settings.viewModels.SecurityPanelSettingsViewModel;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsUnlinkViewModel;
import com.amazon.cosmos.ui.settings.viewModels.VehicleSettingsViewModel;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.AddressSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity;
import com.amazon.cosmos.ui.settings.views.activities.ChangeWifiDenaliLockActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.GeneralSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.ResidenceSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity;
import com.amazon.cosmos.ui.settings.views.activities.VehicleSettingsActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity;
import com.amazon.cosmos.ui.settings.views.activities.VendorRelinkingActivity_MembersInjector;
import com.amazon.cosmos.ui.settings.views.adapters.BoxSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.GarageSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.GeneralSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.KitSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.LockSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.ManageKeyDeviceSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.RemoveSettingViewModelFactory;
import com.amazon.cosmos.ui.settings.views.adapters.ResidenceSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.SecurityPanelSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.VehicleDeliveryAddressItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CameraSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.CommonCameraSettingsFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.ConnectedCameraSettingsFactory;
import com.amazon.cosmos.ui.settings.views.adapters.camera.PieSettingsItemFactory;
import com.amazon.cosmos.ui.settings.views.fragments.AbstractRemoveSettingDialogFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragmentViewModel_Factory;
import com.amazon.cosmos.ui.settings.views.fragments.AddressInfoFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.AddressSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.BoxInformationDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.CameraDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliveryInstructionsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment;
import com.amazon.cosmos.ui.settings.views.fragments.DeliverySettingsBuildingCodeFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GarageDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.GeneralSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LinkedAccountsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockAutoRelockFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.LockDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ManageKeyDeviceSettingsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment;
import com.amazon.cosmos.ui.settings.views.fragments.PolarisBackupDeliverySettingFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveAccountLinkOOBEDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveBoxDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveCameraDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveGarageDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveLockDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.RemoveSecurityPanelDialogFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsGroupNameFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsNotificationsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.ResidenceSettingsNotificationsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SecurityPanelDetailsFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment;
import com.amazon.cosmos.ui.settings.views.fragments.SettingsUpdateOutsidePhotoFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsMainFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsUnlinkVehicleFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleLicensePlateFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VehicleSettingsVehicleNameFragment_MembersInjector;
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment;
import com.amazon.cosmos.ui.settings.views.fragments.VideoUnavailableDeliverySettingsFragment_MembersInjector;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity;
import com.amazon.cosmos.ui.tps.activities.TPSDetailActivity_MembersInjector;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter;
import com.amazon.cosmos.ui.tps.data.TPSDataGetter_Factory;
import com.amazon.cosmos.ui.tps.viewmodels.TPSDetailViewModel;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipDetailsActivity_MembersInjector;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment;
import com.amazon.cosmos.ui.videoclips.activities.VideoClipsViewPagerFragment_MembersInjector;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipDetailFragment_MembersInjector;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment;
import com.amazon.cosmos.ui.videoclips.fragments.VideoClipPlayerFragment_MembersInjector;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.DeepLinkUtils_Factory;
import com.amazon.cosmos.utils.DeliveryListItemsUtil;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.DeviceUtils_Factory;
import com.amazon.cosmos.utils.InjectableDateTimeUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.cosmos.utils.LogUtils_MembersInjector;
import com.amazon.cosmos.utils.MediaUtils;
import com.amazon.cosmos.utils.MediaUtils_Factory;
import com.amazon.cosmos.utils.NotificationManagerUtils;
import com.amazon.cosmos.utils.NudgeUtils;
import com.amazon.cosmos.utils.NudgeUtils_Factory;
import com.amazon.cosmos.utils.OSUtils;
import com.amazon.cosmos.utils.OSUtils_Factory;
import com.amazon.cosmos.utils.ObjectCloner;
import com.amazon.cosmos.utils.ObjectCloner_Factory;
import com.amazon.cosmos.utils.OrderGroupingUtil;
import com.amazon.cosmos.utils.ResidencePhotoHelper;
import com.amazon.cosmos.utils.ResidencePhotoHelper_Factory;
import com.amazon.cosmos.utils.ScreenshotStopper;
import com.amazon.cosmos.utils.StorageCleaner;
import com.amazon.cosmos.utils.StorageCleaner_Factory;
import com.amazon.cosmos.utils.UIUtils;
import com.amazon.cosmos.utils.UIUtils_Factory;
import com.amazon.cosmos.utils.UserCapabilityUtils;
import com.amazon.cosmos.utils.VolumeManager;
import com.amazon.cosmos.utils.VolumeManager_Factory;
import com.amazon.cosmos.utils.VolumeMuteStateObserver;
import com.amazon.cosmos.utils.VolumeMuteStateObserver_Factory;
import com.amazon.cosmos.videoclips.ClipThumbnailGlideModule;
import com.amazon.cosmos.videoclips.ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector;
import com.amazon.cosmos.videoclips.VideoClipMetrics;
import com.amazon.cosmos.videoclips.VideoClipMetrics_Factory;
import com.amazon.cosmos.videoclips.VideoClipRemoteClientAFS;
import com.amazon.cosmos.videoclips.VideoClipRemoteClientCloudDrive;
import com.amazon.cosmos.videoclips.VideoClipRequestRouter;
import com.amazon.cosmos.videoclips.VideoClipsModule;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoCacheFactory;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoClipDataSourceFactory;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoClipPlayerFactory;
import com.amazon.cosmos.videoclips.VideoClipsModule_ProvideVideoClipPlayerFactoryFactory;
import com.amazon.cosmos.videoclips.VideoPlayer;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService;
import com.amazon.cosmos.videoclips.clouddrive.VideoClipDownloadService_MembersInjector;
import com.amazon.cosmos.videoclips.exoplayer.cache.Cache;
import com.amazon.cosmos.videoclips.persistence.VideoClipDao;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository;
import com.amazon.cosmos.videoclips.persistence.VideoClipRepository_Factory;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController;
import com.amazon.cosmos.videoclips.ui.MediaPlayerClipController_MembersInjector;
import com.amazon.cosmos.videoclips.ui.viewmodels.VideoClipViewModel;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView;
import com.amazon.cosmos.videoclips.ui.views.VideoPlaybackControlsView_MembersInjector;
import com.amazon.external.ralrora.denali.DenaliDeviceServiceWrapper;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.livestream.client.ClientConfiguration;
import com.amazon.livestream.client.LiveStreamClientFactory;
import com.amazon.livestream.logging.Logger;
import com.amazon.livestream.metrics.MetricsReporter;
import com.amazon.livestream.utils.AudioFocusManager;
import com.amazon.mobilepushfrontend.appstate.external.api.MobilePushFrontendExternalAppStateService;
import com.amazon.mobilepushfrontend.external.api.MobilePushFrontendExternalService;
import com.amazon.piefrontservice.api.PieFrontServiceClientImp;
import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;
import com.amazon.whisperjoin.provisioning.EndpointResolver;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;
import com.amazonaws.auth.CognitoCachingCredentialsProvider;
import com.amazonaws.mobileconnectors.kinesis.kinesisrecorder.KinesisRecorder;
import com.google.android.exoplayer.upstream.DataSource;
import com.google.common.collect.ImmutableMap;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.Preconditions;
import java.util.Calendar;
import java.util.Map;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import org.greenrobot.eventbus.EventBus;

/**
 * This is the holder class for the app's dependency graph. builder() is the only method it
 * declares.
 */
public final class DaggerCosmosAppComponent {

    /**
     * Each call returns a new Builder. The return type is the CosmosAppComponent.Builder
     * interface, so callers never name the concrete builder class.
     */
    public static CosmosAppComponent.Builder builder() {
        return new Builder();
    }

    /**
     * Collects the application, the one instance the graph is rooted at, and builds the component
     * around it with every module in its plain form.
     */
    private static final class Builder implements CosmosAppComponent.Builder {
        private CosmosApplication application;

        @Override
        public Builder setApplication(CosmosApplication application) {
            this.application = Preconditions.checkNotNull(application);
            return this;
        }

        @Override
        public CosmosAppComponent build() {
            Preconditions.checkBuilderRequirement(application, CosmosApplication.class);
            return new CosmosAppComponentImpl(new AppModule(), new ProdModule(), new VideoClipsModule(),
                    new PieFrontServiceModule(), new PieLiveStreamModule(), new WhisperJoinModule(),
                    new BorealisPushNotificationModule(), new AdmsModule(), new AdmsServiceModule(),
                    new ApsServiceModule(), new AcisModule(), new AfsModule(), new DatabaseModule(), application);
        }
    }


    /**
     * This class is private and static, so it keeps no reference to an outer instance. Code
     * outside DaggerCosmosAppComponent can only see it through the CosmosAppComponent interface.
     */
    private static final class CosmosAppComponentImpl implements CosmosAppComponent {

    /**
     * Every field is a javax.inject.Provider, so nothing behind it is built until get() is called.
     * Whether get() hands back a new object or the same one each time depends on how the field is
     * assigned, not on its declared type. None of the fields is final, so each stays null until
     * assigned. Calling get() on one that is still null throws NullPointerException, so a provider
     * that depends on another must be assigned after that other one.
     */
    private Provider<AccessDeviceManagementServiceClientImp> accessDeviceManagementServiceClient;
    private Provider<ModelInfoDao> modelInfoDao;
    private Provider<ResidenceSetupInfoProvider> residenceSetupInfoProvider;
    private Provider<DoorNotificationSettingsStorage> doorNotificationSettingsStorage;
    private Provider<AdmsClient> admsClient;
    private Provider<VendorInfoDao> vendorInfoDao;
    private Provider<EndpointResolver> endpointResolver;
    private Provider<DeliveryDetailsDataGetter> deliveryDetailsDataGetter;
    /**
     * SchedulerProvider has no import, so it resolves from this same package,
     * com.amazon.cosmos.dagger. Moving either type to another package needs an import here.
     */
    private Provider<SchedulerProvider> schedulerProvider;
    private Provider<StaticVendorInfoRepository> staticVendorInfoRepository;
    private Provider<ProvisioningEndpointConnectionHelper>
            provisioningEndpointConnectionHelper;
    private Provider<VideoClipDao> videoClipDao;
    private Provider<ServiceConfigurations> serviceConfigurations;
    private Provider<FetchActivationStateTask> fetchActivationStateTask;
    private Provider<BluetoothHelper> bluetoothHelper;
    private Provider<VideoClipRepository> videoClipRepository;
    private Provider<DeviceMetricsOAuthHelper> deviceMetricsOAuthHelper;
    private Provider<BarrierControllerDao> barrierControllerDao;
    private Provider<PieProvisioningManager> pieProvisioningManager;
    private Provider<MetricsFactory> metricsFactory;
    private Provider<BarrierControllerRepository> barrierControllerRepository;
    private Provider<ResidencePhotoHelper> residencePhotoHelper;
    /**
     * The raw AccessProvisioningServiceClientImp and the ApsClient below are separate providers.
     * The same split holds for the device management, frontend, customer info and PieFrontService
     * clients against AdmsClient, AfsClient, AcisClient and PieFSClient. Code can inject either
     * the raw client or the wrapper.
     */
    private Provider<AccessProvisioningServiceClientImp>
            accessProvisioningServiceClient;
    /**
     * CognitoCachingCredentialsProvider keeps Cognito identity and credentials cached on the
     * device between runs. KinesisRecorder, below, stores records locally until they are
     * submitted. Both therefore hold state that outlives a single get().
     */
    private Provider<CognitoCachingCredentialsProvider> cognitoCredentialsProvider;
    private Provider<AccessPointFilter> accessPointFilter;
    private Provider<UserProfileCache> userProfileCache;
    private Provider<ApsClient> apsClient;
    private Provider<KinesisRecorder> kinesisRecorder;
    private Provider<DeviceSyncManager> deviceSyncManager;
    private Provider<ObjectCloner> objectCloner;
    private Provider<VideoClipMetrics> videoClipMetrics;
    private Provider<KinesisHelper> kinesisHelper;
    private Provider<AppUsageMetrics> appUsageMetrics;
    private Provider<UserProfileRepositoryMetricsHelper>
            userProfileRepositoryMetricsHelper;
    /**
     * This Cache is the app's own com.amazon.cosmos.videoclips.exoplayer.cache.Cache, not a
     * library type. The DataSource below is the ExoPlayer upstream interface. The two come from
     * different packages and are separate bindings.
     */
    private Provider<Cache>
            exoPlayerCache;
    private Provider<MetricsHelper> metricsHelper;
    private Provider<AppMetrics> appMetrics;
    private Provider<GetProfileHandler> getProfileHandler;
    private Provider<DataSource> dataSource;
    private Provider<MetricsService> metricsService;
    private Provider<AudioManager> audioManager;
    private Provider<PendingProfileSubjectWrapper> pendingProfileSubjectWrapper;
    /**
     * get() yields a VideoPlayer.VideoPlayerFactory, not a player. Players come from calls on that
     * factory.
     */
    private Provider<VideoPlayer.VideoPlayerFactory> videoPlayerFactory;
    private Provider<VolumeMuteStateObserver> volumeMuteStateObserver;
    private Provider<UserProfilePinChangeHandler> userProfilePinChangeHandler;
    private Provider<SessionStore> sessionStore;
    private Provider<FingerprintService> fingerprintService;
    /**
     * This is the only Provider<String>. The field type shows no qualifier, so the field name is
     * all that marks which string it supplies.
     */
    private Provider<String> appStringProvider;
    private Provider<UserProfileRepository> userProfileRepository;
    private Provider<MediaUtils> mediaUtils;
    private Provider<CosmosLifecycleHandler> cosmosLifecycleHandler;
    private Provider<Logger> liveStreamLogger;
    private Provider<EndpointDiscoveryManager> endpointDiscoveryManager;
    private Provider<AccessFrontendServiceClientImp> accessFrontendServiceClient;
    private Provider<DeviceActionMetrics> deviceActionMetrics;
    private Provider<SettingsMetrics> settingsMetrics;
    private Provider<AfsClient> afsClient;
    private Provider<LiveStreamMetrics> liveStreamMetrics;
    private Provider<PolarisSetupAPRepository> polarisSetupAPRepository;
    private Provider<NotificationMetrics> notificationMetrics;
    private Provider<ActivityCoralClient> activityCoralClient;
    private Provider<MetricsReporter> metricsReporter;
    private Provider<RegisterVehicleTask> registerVehicleTask;
    private Provider<RefreshDevicesAndAddressesTask>
            refreshDevicesAndAddressesTask;
    private Provider<AppDatabase> appDatabase;
    private Provider<ClientConfiguration> clientConfiguration;
    private Provider<LinkedAccountFilter> linkedAccountFilter;
    private Provider<GcmNotificationHandlerFactory> gcmNotificationHandlerFactory;
    private Provider<AppStorageDao> appStorageDao;
    private Provider<AudioFocusManager> audioFocusManager;
    private Provider<LinkedAccountsRepository> linkedAccountsRepository;
    private Provider<AdmsUtils> admsUtils;
    private Provider<AppStorageAccessor> appStorageAccessor;
    private Provider<PieFrontServiceClientImp> pieFrontServiceClient;
    private Provider<VolumeManager> volumeManager;
    private Provider<ActivityEventDao> activityEventDao;
    private Provider<PieFSClient> pieFSClient;
    private Provider<LogUtils> logUtils;
    private Provider<ActivityEventStorage> activityEventStorage;
    /**
     * Sixteen fields in this class share the type Provider<PersistentStorageManager>:
     * homeSettings, cloud, notificationConfig, dneSetting, cameraDevice, lockDevice, deviceImage,
     * deliveryOnlyFiltering, generalApp, garageDoor, debug, persistentStorageManager, accessPoint,
     * flowState, setup and customer. Only the field name tells them apart. Assigning one where
     * another belongs still compiles, and the mistake shows only when data lands in the wrong
     * store.
     */
    private Provider<PersistentStorageManager> homeSettingsStorageManager;
    private Provider<LiveStreamClientFactory> liveStreamClientFactory;
    private Provider<ActivityEventRepository> activityEventRepository;
    private Provider<AppSettings> appSettings;
    private Provider<PieDeviceLiveData> pieDeviceLiveData;
    private Provider<ContactsRepository> contactsRepository;
    private Provider<AddressCache> addressCache;
    private Provider<MobilePushFrontendExternalAppStateService> mobilePushAppStateService;
    private Provider<NetworkChangeReceiver> networkChangeReceiver;
    private Provider<SharingHelper> sharingHelper;
    private Provider<AccessCustomerInfoServiceClientImp> accessCustomerInfoServiceClient;
    private Provider<MobilePushFrontendExternalService> mobilePushExternalService;
    private Provider<PieLiveStreamViewModel> pieLiveStreamViewModel;
    private Provider<AcisClient> acisClient;
    private Provider<PfeClient> pfeClient;
    private Provider<AddressInfoFragmentViewModel> addressInfoFragmentViewModel;
    private Provider<BannerStateStorage> bannerStateStorage;
    private Provider<EligibilityStateRepository> eligibilityStateRepository;
    private Provider<PersistentStorageManager> notificationConfigStorageManager;
    private Provider<UserRowStatusDao> userRowStatusDao;
    private Provider<AddressRepository> addressRepository;
    private Provider<BorealisPushNotificationManager> borealisPushNotificationManager;
    private Provider<UserModelRepository> userModelRepository;
    private Provider<OrderedWeek> orderedWeek;
    private Provider<PersistentStorageManager> dneSettingStorageManager;
    private Provider<NotificationRegistrationManager>
            notificationRegistrationManager;
    private Provider<UserListViewModel> userListViewModel;
    private Provider<BoxStatusRepository> boxStatusRepository;
    private Provider<DneSettingStorage> dneSettingStorage;
    private Provider<QueryLockForStatusChangeTask> queryLockForStatusChangeTask;
    private Provider<EligibilityGroupedAddressInfoTask>
            eligibilityGroupedAddressInfoTask;
    private Provider<AmazonCloudDriveExtendedClient>
            amazonCloudDriveExtendedClient;
    private Provider<PersistentStorageManager> cameraDeviceStorageManager;
    private Provider<LockQueryManager> lockQueryManager;
    private Provider<RegisterGarageAddressTask> registerGarageAddressTask;
    /**
     * The type here is the nested PromoNudgeItem.PromoVisibilityRecordings, not PromoNudgeItem
     * itself.
     */
    private Provider<PromoNudgeItem.PromoVisibilityRecordings>
            promoVisibilityRecordings;
    private Provider<CameraDeviceStorage> cameraDeviceStorage;
    private Provider<GarageDoorQueryManager> garageDoorQueryManager;
    private Provider<DeliveryRequirements> deliveryRequirements;
    private Provider<SecurityPanelDao> securityPanelDao;
    private Provider<GarageSelectAddressViewModel>
            garageSelectAddressViewModel;
    private Provider<SecurityPanelRepository> securityPanelRepository;
    private Provider<OtaRepository> otaRepository;
    private Provider<PrimeUpsellViewModel> primeUpsellViewModel;
    private Provider<PersistentStorageManager> lockDeviceStorageManager;
    private Provider<VehicleLocationRepository> vehicleLocationRepository;
    private Provider<AddressSetupConflictViewModel> addressSetupConflictViewModel;
    private Provider<LockDeviceStorage> lockDeviceStorage;
    private Provider<FingerprintMetrics> fingerprintMetrics;
    private Provider<SetupHelper> setupHelper;
    private Provider<PersistentStorageManager> deliveryOnlyFilteringStorageManager;
    private Provider<SetupDashboardViewModel> setupDashboardViewModel;
    /**
     * FingerprintManagerCompat and the KeyguardManager provider below supply the Android
     * fingerprint and lock-screen services. FingerprintService and FingerprintMetrics have
     * providers of their own.
     */
    private Provider<FingerprintManagerCompat> fingerprintManagerCompat;
    private Provider<VehiclesStorage> vehiclesStorage;
    private Provider<DneUtils> dneUtils;
    private Provider<SelectDeviceSetupViewModel> selectDeviceSetupViewModel;
    private Provider<PersistentStorageManager> generalAppStorageManager;
    private Provider<PersistentStorageManager> garageDoorStorageManager;
    private Provider<ServiceEventUtil> serviceEventUtil;
    private Provider<CheckGarageAccountLinkViewModel>
            checkGarageAccountLinkViewModel;
    private Provider<PersistentStorageManager> debugStorageManager;
    private Provider<GarageDoorStorage> garageDoorStorage;
    /**
     * This provides the factory type itself. The ConnectedDeviceSelectionViewModel and
     * ConnectedDeviceSelectionHelper further down have providers of their own.
     */
    private Provider<ConnectedDeviceSelectionModelFactory> connectedDeviceSelectionModelFactory;
    private Provider<DebugPreferences> debugPreferences;
    private Provider<PersistentStorageManager> accessPointStorageManager;
    private Provider<DeliveryTipsDismissedStorage> deliveryTipsDismissedStorage;
    private Provider<RegisterResidenceDevice> registerResidenceDevice;
    private Provider<AccessPointStorage> accessPointStorage;
    private Provider<ConnectedDeviceRegistrationHandler>
            connectedDeviceRegistrationHandler;
    private Provider<PersistentStorageManager> flowStateStorageManager;
    private Provider<DeliveryTipsNudgeRepository> deliveryTipsNudgeRepository;
    private Provider<UpdateAccessActivationTask> updateAccessActivationTask;
    private Provider<CustomerAttributeStore> customerAttributeStore;
    private Provider<FlowStateStorage> flowStateStorage;
    private Provider<PostConnectedDeviceSelectedTask>
            postConnectedDeviceSelectedTask;
    private Provider<ResidenceSetupRepository> residenceSetupRepository;
    private Provider<UserNudgeStorage> userNudgeStorage;
    private Provider<ConnectedDeviceSelectionHelper>
            connectedDeviceSelectionHelper;
    private Provider<PersistentStorageManager> customerStorageManager;
    private Provider<BoxDao> boxDao;
    private Provider<UserNudgeRepository> userNudgeRepository;
    private Provider<ConnectedDeviceSelectionViewModel>
            connectedDeviceSelectionViewModel;
    private Provider<Gson> gson;
    private Provider<BoxRepository> boxRepository;
    private Provider<NudgeUtils> nudgeUtils;
    private Provider<SetupAccessControllerActivationCodeViewModel>
            setupAccessControllerActivationCodeViewModel;
    private Provider<StorageCleaner> storageCleaner;
    private Provider<AccessPointUtils> accessPointUtils;
    private Provider<WifiLockerClient> wifiLockerClient;
    private Provider<BoxPrimeRequiredViewModel> boxPrimeRequiredViewModel;
    private Provider<AccountInfoStorage> accountInfoStorage;
    private Provider<DneSettingsLoader> dneSettingsLoader;
    private Provider<PollingManager> pollingManager;
    private Provider<WinbackGarageDeliveryViewModel>
            winbackGarageDeliveryViewModel;
    private Provider<PandaServiceClient> pandaServiceClient;
    private Provider<ZombieAddressFetcher> zombieAddressFetcher;

        private final AppModule appModule;
        private final PieLiveStreamModule pieLiveStreamModule;
        private final ProdModule prodModule;
        private final CosmosApplication cosmosApplication;
        private final WhisperJoinModule whisperJoinModule;
        private final DatabaseModule databaseModule;
        private final VideoClipsModule videoClipsModule;
        private Provider<EventBus> eventBus;
        private Provider<AccountManager> accountManager;
        private Provider<ActivityEventPollingManager> activityEventPollingManager;
        private Provider<KinesisSyncManager> kinesisSyncManager;
        private Provider<PieDeviceSyncManager> pieDeviceSyncManager;
        private Provider<SupportedDeviceRepository> supportedDeviceRepository;
        private Provider<DeliverySettingStorage> deliverySettingStorageProvider;
        private Provider<LockOOBEStateManager> lockOOBEStateManager;
        private Provider<HttpURLConnectionFactory> httpURLConnectionFactory;

    private Provider<OSUtils> osUtils;

    private Provider<Context> context;

    private Provider<PersistentStorageManager> vehiclesStorageManager;

    private Provider<Application> application;

    private Provider<KeyguardManager> keyguardManager;

    private Provider<MAPAccountManager> mapAccountManager;
        private Provider<TPSDataGetter> tpsDataGetter;
        private Provider<DETService> detService;
        private Provider<DETServiceClient> detServiceClient;
        /**
         * One of two Provider<Integer> bindings; the other is versionCode. They share a type and
         * differ only in which AppModule method backs them, so swapping the two assignments would
         * still compile but hand every consumer the other number.
         */
        private Provider<Integer> notificationId;
        private Provider<OkHttpClient> okHttpClient;
        private Provider<OTALogPullService> otaLogPullService;
        /**
         * There are two PersistentStorageManager providers, this one and
         * deliveryOnlyFilteringStorageManager, each backed by its own AppModule method. A factory
         * given the wrong field still compiles, but it works against the other store.
         */
        private Provider<PersistentStorageManager> bannerStorageManager;
        private Provider<Integer> versionCode;

        /**
         * Assigned only as a side effect of the orderedWeek assignment in initializeProviders.
         */
        private Provider<Calendar> calendar;

    /**
     * A self reference handed to subcomponents, so a fragment component resolves shared bindings
     * through this same set of providers rather than building its own.
     */
    private final CosmosAppComponentImpl cosmosAppComponentImpl = this;
    private Provider<CosmosApplication> cosmosApplication2;
    private Provider<PersistentStorageManager> dismissedDeliveryTipsStorageManager;
    private Provider<PersistentStorageManager> userNudgesStorageManager;
    private Provider<PersistentStorageManager> deliverySettingStorageManager;
    private Provider<PersistentStorageManager> doorSettingsStorageManager;
    private Provider<OOBEMetrics> oobeMetrics;

    @Override
    public FragmentLifecycleComponent fragmentLifecycleComponent(
        FragmentLifecycleModule fragmentModule) {
      // Rejects a null module here with a NullPointerException, before the subcomponent can hold
      // it.
      Preconditions.checkNotNull(fragmentModule);
      // Every call builds a new fragment component. Only what this parent's providers hand out can
      // be shared between them.
      return new FragmentLifecycleComponentImpl(cosmosAppComponentImpl, fragmentModule);
    }

        /**
         * Only the modules that the build and inject methods read later are kept in fields. The
         * rest are used only while the providers are set up.
         */
        private CosmosAppComponentImpl(AppModule appModule, ProdModule prodModule,
            VideoClipsModule videoClipsModule, PieFrontServiceModule pieFrontServiceModule,
            PieLiveStreamModule pieLiveStreamModule, WhisperJoinModule whisperJoinModule,
            BorealisPushNotificationModule borealisPushNotificationModule,
            AdmsModule admsModule, AdmsServiceModule admsServiceModule,
            ApsServiceModule apsServiceModule, AcisModule acisModule, AfsModule afsModule,
            DatabaseModule databaseModule, CosmosApplication cosmosApplication) {
          // The module fields are assigned before any provider setup, so setup code that reaches
          // back into this instance already sees them.
          this.appModule = appModule;
          this.cosmosApplication = cosmosApplication;
          this.databaseModule = databaseModule;
          this.videoClipsModule = videoClipsModule;
          this.pieLiveStreamModule = pieLiveStreamModule;
          this.whisperJoinModule = whisperJoinModule;
          this.prodModule = prodModule;
          // Provider setup is split over three methods
          initProviders(appModule, prodModule, videoClipsModule, pieFrontServiceModule, pieLiveStreamModule, whisperJoinModule, borealisPushNotificationModule, admsModule, admsServiceModule, apsServiceModule, acisModule, afsModule, databaseModule, cosmosApplication);
          // These calls run strictly in this order. A provider assigned in a later call is still
          // null while an earlier call runs, so moving a binding between them can break
          // construction.
          wireProviders(appModule, prodModule, videoClipsModule, pieFrontServiceModule, pieLiveStreamModule, whisperJoinModule, borealisPushNotificationModule, admsModule, admsServiceModule, apsServiceModule, acisModule, afsModule, databaseModule, cosmosApplication);
          initializeProviders(appModule, prodModule, videoClipsModule, pieFrontServiceModule, pieLiveStreamModule, whisperJoinModule, borealisPushNotificationModule, admsModule, admsServiceModule, apsServiceModule, acisModule, afsModule, databaseModule, cosmosApplication);
        }

        /**
         * Builds a new config provider on every call. The marketplace id and the persistent
         * storage manager are asked of appModule each time and are not cached here.
         */
        private BannerConfigDataProvider buildBannerConfigDataProvider() {
          return new BannerConfigDataProvider(eligibilityStateRepository.get(), addressRepository.get(), accessPointUtils.get(), AppModule_ProvidesMarketPlaceIdFactory.provideMarketPlaceId(appModule), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), createPieOtaChecker(), afsClient.get(), activityEventRepository.get(), staticVendorInfoRepository.get());
        }

        /**
         * The cleaner is returned as Object, so a caller that needs its own type has to cast it.
         */
        private Object buildGarageDeviceCleaner() {
          return RemoveDeviceTask_GarageDeviceCleaner_Factory.newInstance(accessPointUtils.get(), garageDoorStorage.get());
        }

        /**
         * Each factory gets its own freshly built BannerConfigDataProvider and UIUtils. Only the
         * provider-supplied arguments can be shared with other objects.
         */
        private BannerFactory buildBannerFactory() {
          return new BannerFactory(eventBus.get(), metricsService.get(), accessPointUtils.get(), bannerStateStorage.get(), buildBannerConfigDataProvider(), createAccessPointLanguageUtil(), new UIUtils());
        }

        /**
         * The DAO is taken from the database that appDatabaseProvider supplies, so it depends on
         * that provider having been set up.
         */
        private UserRowStatusDao buildUserRowStatusDao() {
          return DatabaseModule_ProvideUserRowStatusDaoFactory.provideUserRowStatusDao(databaseModule, appDatabase.get());
        }

        private Object buildVehicleDeviceCleaner() {
          return RemoveDeviceTask_VehicleDeviceCleaner_Factory.newInstance(accessPointUtils.get(), vehiclesStorage.get());
        }

        private UserNudgeSectionProvider buildUserNudgeSectionProvider() {
          return UserNudgeSectionProvider_Factory.newInstance(userNudgeRepository.get(), eventBus.get(), nudgeUtils.get(), metricsHelper.get(), schedulerProvider.get());
        }

        private Object buildBoxDeviceCleaner() {
          return RemoveDeviceTask_BoxDeviceCleaner_Factory.newInstance(accessPointUtils.get(), boxRepository.get());
        }

        private GeneralSettingsItemFactory buildGeneralSettingsItemFactory() {
          return new GeneralSettingsItemFactory(accessPointUtils.get(), accountManager.get(), eventBus.get(), fingerprintService.get(), AppModule_ProvidesAppVersionFactory.provideAppVersion(appModule));
        }

        private GarageSettingsItemFactory buildGarageSettingsItemFactory() {
          return new GarageSettingsItemFactory(eventBus.get(), accessPointUtils.get(), new UserCapabilityUtils());
        }

        private HamburgerMenuItemFactory buildHamburgerMenuItemFactory() {
          return HamburgerMenuItemFactory_Factory.newInstance(accountManager.get(), accessPointUtils.get(), vehiclesStorage.get());
        }

        private BoxSectionProvider buildBoxSectionProvider() {
          return new BoxSectionProvider(boxStatusRepository.get(), accessPointUtils.get(), schedulerProvider.get(), serviceConfigurations.get(), kinesisHelper.get());
        }

        /**
         * The handler is built on the application context. A new handler is made each time this is
         * called.
         */
        private GuestDeletionNotificationHandler buildGuestDeletionNotificationHandler() {
          return new GuestDeletionNotificationHandler(provideContext());
        }

        /**
         * The controller gets its own notification handler and its own DAO, built here rather than
         * taken from a provider.
         */
        private GuestDeletionController buildGuestDeletionController() {
          return new GuestDeletionController(userProfileRepository.get(), buildUserRowStatusDao(), buildGuestDeletionNotificationHandler(), schedulerProvider.get(), eventBus.get());
        }

        private BarrierDeviceSectionProvider buildBarrierDeviceSectionProvider() {
          return new BarrierDeviceSectionProvider(accessPointUtils.get(), barrierControllerRepository.get(), admsClient.get(), schedulerProvider.get(), serviceConfigurations.get());
        }

        private UpcomingEventSectionProvider buildUpcomingEventSectionProvider() {
          return new UpcomingEventSectionProvider(createActivitySectionTree(), addressCache.get(), createActivityEventItemFactory(), eventBus.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), schedulerProvider.get(), createEmptyFeedHandler(), createActivityListLoader());
        }

        /**
         * Each helper receives a freshly built UpdateAccessActivationTask, not one shared with the
         * barrier settings view model.
         */
        private VehicleOOBECheckpointHelper buildVehicleOOBECheckpointHelper() {
          return new VehicleOOBECheckpointHelper(polarisSetupAPRepository.get(), registerVehicleTask.get(), admsClient.get(), accessPointStorage.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), buildUpdateAccessActivationTask(), eventBus.get());
        }

        /**
         * Every state manager wraps its own checkpoint helper, so checkpoint state held by one
         * helper is not seen by another manager.
         */
        private VehicleOOBEStateManager buildVehicleOOBEStateManager() {
          return new VehicleOOBEStateManager(buildVehicleOOBECheckpointHelper());
        }

        /**
         * Fills the fields of a service the platform has already created and returns that same
         * instance. The service and its controller each end up with a separate
         * GuestDeletionNotificationHandler, because buildGuestDeletionNotificationHandler runs
         * twice.
         */
        private GuestDeletionService injectGuestDeletionService2(GuestDeletionService instance) {
          GuestDeletionService_MembersInjector.injectController(instance, buildGuestDeletionController());
          GuestDeletionService_MembersInjector.injectNotificationHandler(instance, buildGuestDeletionNotificationHandler());
          GuestDeletionService_MembersInjector.injectEventBus(instance, eventBus.get());
          return instance;
        }

        /**
         * Only the event bus is injected. Any other field of the getter keeps whatever value it
         * already had.
         */
        private OOBEOverlayDataGetter injectOOBEOverlayDataGetter2(OOBEOverlayDataGetter instance) {
          OOBEOverlayDataGetter_MembersInjector.injectEventBus(instance, eventBus.get());
          return instance;
        }

        private UserSettingRepository buildUserSettingRepository() {
          return new UserSettingRepository(acisClient.get());
        }

        /**
         * Sets the registration manager on a service instance that was created elsewhere, and
         * returns the same object.
         */
        private RegistrationIntentService injectRegistrationIntentService2(
            RegistrationIntentService instance) {
          RegistrationIntentService_MembersInjector.injectRegistrationManager(instance, notificationRegistrationManager.get());
          return instance;
        }

        private UpdateDeliveryPreferenceTask buildUpdateDeliveryPreferenceTask() {
          return new UpdateDeliveryPreferenceTask(admsClient.get(), accessPointStorage.get());
        }

        private BluetoothHelper buildBluetoothHelper() {
          return new BluetoothHelper(provideContext(), eventBus.get());
        }

        private UpdateIncarDeliveryPreferenceTask buildUpdateIncarDeliveryPreferenceTask() {
          return new UpdateIncarDeliveryPreferenceTask(admsClient.get(), addressCache.get());
        }

        /**
         * Each list item gets a task of its own. Two items never share one
         * UpdateIncarDeliveryPreferenceTask through this method.
         */
        private InCarDeliveryPreferredItem injectInCarDeliveryPreferredItem2(
            InCarDeliveryPreferredItem instance) {
          InCarDeliveryPreferredItem_MembersInjector.injectUpdateTask(instance, buildUpdateIncarDeliveryPreferenceTask());
          return instance;
        }

        /**
         * The location settings and custom location settings view models take the same four
         * dependencies in the same order.
         */
        private BoxLocationSettingsViewModel buildBoxLocationSettingsViewModel() {
          return new BoxLocationSettingsViewModel(accessPointUtils.get(), admsClient.get(), eventBus.get(), kinesisHelper.get());
        }

        private BoxInformationDetailSettingsViewModel buildBoxInformationDetailSettingsViewModel() {
          return new BoxInformationDetailSettingsViewModel(accessPointUtils.get(), eventBus.get());
        }

        /**
         * Builds a new access activation task and a new language util for every view model.
         */
        private BarrierSettingsMainFragmentViewModel buildBarrierSettingsMainFragmentViewModel() {
          return new BarrierSettingsMainFragmentViewModel(accessPointUtils.get(), createAccessPointLanguageUtil(), buildUpdateAccessActivationTask(), serviceConfigurations.get(), accountManager.get(), nudgeUtils.get(), eligibilityStateRepository.get(), schedulerProvider.get());
        }

        /**
         * The verify-access and look-up-invitation view models each get their own multi-owner
         * setup repository from createMultiOwnerSetupRepository.
         */
        private OOBEMultiOwnerVerifyAccessViewModel buildOOBEMultiOwnerVerifyAccessViewModel() {
          return new OOBEMultiOwnerVerifyAccessViewModel(eventBus.get(), afsClient.get(), schedulerProvider.get(), createMultiOwnerSetupRepository());
        }

        private VehicleSettingsUnlinkViewModel buildVehicleSettingsUnlinkViewModel() {
          return new VehicleSettingsUnlinkViewModel(accessPointUtils.get(), createRemoveDeviceTask(), metricsService.get(), schedulerProvider.get());
        }

        private OOBEMultiOwnerLookUpInvitationViewModel buildOOBEMultiOwnerLookUpInvitationViewModel() {
          return new OOBEMultiOwnerLookUpInvitationViewModel(eventBus.get(), afsClient.get(), schedulerProvider.get(), createMultiOwnerSetupRepository());
        }

        private BoxLocationViewModel buildBoxLocationViewModel() {
          return new BoxLocationViewModel(createOOBEMetrics());
        }

        private OOBEPreLinkViewModel buildOOBEPreLinkViewModel() {
          return new OOBEPreLinkViewModel(eventBus.get());
        }

        private OOBEPolarisAddressViewModel buildOOBEPolarisAddressViewModel() {
          return new OOBEPolarisAddressViewModel(eventBus.get(), metricsService.get(), new UIUtils());
        }

        private OOBESelectCameraVendorViewModel buildOOBESelectCameraVendorViewModel() {
          return new OOBESelectCameraVendorViewModel(schedulerProvider.get(), eventBus.get(), staticVendorInfoRepository.get(), osUtils());
        }

        private OOBESelectLockConnectionViewModel buildOOBESelectLockConnectionViewModel() {
          return new OOBESelectLockConnectionViewModel(metricsHelper.get(), eventBus.get(), osUtils());
        }

        private OOBESelectLockModelViewModel buildOOBESelectLockModelViewModel() {
          return new OOBESelectLockModelViewModel(schedulerProvider.get(), accessPointUtils.get(), eventBus.get(), staticVendorInfoRepository.get(), supportedDeviceRepository.get(), metricsHelper.get());
        }

        private OOBESelectLockVendorViewModel buildOOBESelectLockVendorViewModel() {
          return new OOBESelectLockVendorViewModel(schedulerProvider.get(), eventBus.get(), staticVendorInfoRepository.get(), osUtils(), accessPointUtils.get());
        }

        private OOBESetupSecurityPanelViewModel buildOOBESetupSecurityPanelViewModel() {
          return new OOBESetupSecurityPanelViewModel(eventBus.get(), admsClient.get(), staticVendorInfoRepository.get(), schedulerProvider.get(), debugPreferences());
        }

        private HelpConfiguration buildHelpConfiguration() {
          return new HelpConfiguration(debugPreferences(), serviceConfigurations.get());
        }

        /**
         * The item factory passed in is built new for each view model. The repositories, metrics
         * and scheduler come from providers.
         */
        private GeneralSettingsViewModel buildGeneralSettingsViewModel() {
          return GeneralSettingsViewModel_Factory.newGeneralSettingsViewModel(addressRepository.get(), linkedAccountsRepository.get(), settingsMetrics.get(), buildGeneralSettingsItemFactory(), fingerprintService.get(), schedulerProvider.get(), eventBus.get(), osUtils(), accountManager.get());
        }

        private BoxCustomLocationSettingsViewModel buildBoxCustomLocationSettingsViewModel() {
          return new BoxCustomLocationSettingsViewModel(accessPointUtils.get(), admsClient.get(), eventBus.get(), kinesisHelper.get());
        }

        /**
         * The appModule method gets the concrete PieDeviceSyncManager and returns it typed as the
         * IPieDeviceSyncManager interface.
         */
        private IPieDeviceSyncManager buildPieDeviceSyncManager() {
          return AppModule_ProvidePieDeviceSyncManagerFactory.providePieDeviceSyncManager(appModule, pieDeviceSyncManager.get());
        }

        private OOBEMultiOwnerVerificationCompleteViewModel buildOOBEMultiOwnerVerificationCompleteViewModel() {
          return new OOBEMultiOwnerVerificationCompleteViewModel(eventBus.get());
        }

        /**
         * The ordered week comes from its own provider, so all schedule view models get whatever
         * that provider returns.
         */
        private GuestScheduleViewModel buildGuestScheduleViewModel() {
          return GuestScheduleViewModel_Factory.newInstance(userProfileRepository.get(), orderedWeek.get(), schedulerProvider.get(), accessPointUtils.get());
        }

        private UpdateVideoUnavailableDeliveryPrefTask buildUpdateVideoUnavailableDeliveryPrefTask() {
          return new UpdateVideoUnavailableDeliveryPrefTask(accessPointStorage.get(), admsClient.get());
        }

        /**
         * Several build methods call this, so each of their callers holds a separate task
         * instance.
         */
        private UpdateAccessActivationTask buildUpdateAccessActivationTask() {
          return new UpdateAccessActivationTask(admsClient.get(), accessPointStorage.get(), addressRepository.get(), deviceSyncManager.get(), eventBus.get(), schedulerProvider.get());
        }

        private BoxSettingsItemFactory buildBoxSettingsItemFactory() {
          return new BoxSettingsItemFactory(new UIUtils(), eventBus.get(), accessPointUtils.get(), new UserCapabilityUtils());
        }

        private OrderGroupingUtil buildOrderGroupingUtil() {
          return new OrderGroupingUtil(accountManager.get(), eventBus.get(), new UIUtils());
        }

        /**
         * The metrics service field declared on the base fragment is set first, then the pairing
         * fragment's own fields. The view model is built new on every injection.
         */
        private OOBELockSetupPairingFragment injectOOBELockSetupPairingFragment2(
            OOBELockSetupPairingFragment instance) {
          AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
          OOBELockSetupPairingFragment_MembersInjector.injectEventBus(instance, eventBus.get());
          OOBELockSetupPairingFragment_MembersInjector.injectContext(instance, provideContext());
          OOBELockSetupPairingFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
          OOBELockSetupPairingFragment_MembersInjector.injectViewModel(instance, createOOBELockPairViewModel());
          return instance;
        }

        /**
         * As with the pairing fragment, the base-class metrics service is set before the subclass
         * fields. Each injection gets a new screenshot stopper.
         */
        private VendorAuthWebViewFragment injectVendorAuthWebViewFragment2(
            VendorAuthWebViewFragment instance) {
          AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
          VendorAuthWebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
          VendorAuthWebViewFragment_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
          return instance;
        }

        /**
         * The menu's item factory is built new on each injection, from the account manager, access
         * point utils and vehicles storage.
         */
        private HamburgerMenu injectHamburgerMenu2(HamburgerMenu instance) {
          HamburgerMenu_MembersInjector.injectItemFactory(instance, buildHamburgerMenuItemFactory());
          return instance;
        }

        /**
         * Only the metrics helper is injected. The view's other state is left as the caller set
         * it.
         */
        private VideoPlaybackControlsView injectVideoPlaybackControlsView2(
            VideoPlaybackControlsView instance) {
          VideoPlaybackControlsView_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
          return instance;
        }

        /**
         * Shares nothing with BoxLocationViewModel apart from what createOOBEMetrics returns on
         * each of its calls.
         */
        private OemUrlHandler buildOemUrlHandler() {
          return new OemUrlHandler(createOOBEMetrics());
        }

    /**
     * Injects the event bus and the front-service client into a task the caller has already
     * constructed, and returns that same task.
     */
    private RegisterWithLinkCodeAsyncTask injectRegisterWithLinkCodeAsyncTask2(
        RegisterWithLinkCodeAsyncTask instance) {
      RegisterWithLinkCodeAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
      RegisterWithLinkCodeAsyncTask_MembersInjector.injectPieFSClient(instance, pieFSClient.get());
      return instance;
    }

    // Wires the providers from the modules and the application instance; each provider is
    // created after the ones it depends on.
    private void initProviders(
        AppModule appModuleParam,
        ProdModule prodModuleParam,
        VideoClipsModule videoClipsModuleParam,
        PieFrontServiceModule pieFrontServiceModuleParam,
        PieLiveStreamModule pieLiveStreamModuleParam,
        WhisperJoinModule whisperJoinModuleParam,
        BorealisPushNotificationModule borealisPushNotificationModuleParam,
        AdmsModule admsModuleParam,
        AdmsServiceModule admsServiceModuleParam,
        ApsServiceModule apsServiceModuleParam,
        AcisModule acisModuleParam,
        AfsModule afsModuleParam,
        DatabaseModule databaseModuleParam,
        CosmosApplication applicationParam) {
      // The EventBus comes first because more bindings below take it than any other. DoubleCheck
      // makes one instance, so events posted by one storage or manager reach subscribers held by
      // the others.
      this.eventBus = DoubleCheck.provider(AppModule_ProvidesEventBusFactory.create(appModuleParam));
      // Wraps the application object passed in. get() always returns that same object, so it needs
      // no DoubleCheck, and both context and application below derive from it.
      this.cosmosApplication2 = InstanceFactory.create(applicationParam);
      // context is not cached. Each get() calls the module method again with the same
      // CosmosApplication.
      this.context = AppModule_ProvidesContextFactory.create(appModuleParam, cosmosApplication2);
      this.fingerprintManagerCompat = DoubleCheck.provider(AppModule_ProvideFingerprintManagerCompatFactory.create(appModuleParam, context));
      // generalAppStorageManager is not cached, so each of its consumers gets its own module call:
      // serviceConfigurations, kinesisHelper, fingerprintService, activityEventStorage,
      // residenceSetupRepository and staticVendorInfoRepository's chain. Many bindings share the
      // PersistentStorageManager type, so passing the wrong one still compiles.
      this.generalAppStorageManager = AppModule_ProvideGeneralAppPersistentStorageManagerFactory.create(appModuleParam);
      this.debugStorageManager = AppModule_ProvideDebugPersistentStorageManagerFactory.create(appModuleParam);
      // DebugPreferences is not cached. Every consumer builds its own instance over the
      // debugStorageManager provider set on the previous line, so that line must stay above this
      // one.
      this.debugPreferences = DebugPreferences_Factory.create(debugStorageManager);
      this.application = AppModule_ProvidesApplicationFactory.create(appModuleParam, cosmosApplication2);
      this.keyguardManager = AppModule_ProvidesKeyguardFactory.create(appModuleParam, application);
      this.customerAttributeStore = AppModule_ProvideCustomerAttributeStoreFactory.create(appModuleParam, context);
      this.mapAccountManager = ProdModule_ProvideMAPAccountManagerFactory.create(prodModuleParam, context);
      this.customerStorageManager = AppModule_ProvideCustomerPersistentStorageManagerFactory.create(appModuleParam);
      this.gson = AppModule_ProvideGsonFactory.create(appModuleParam);
      // One cached StorageCleaner is passed to every storage and repository below, so they all
      // receive the same object.
      this.storageCleaner = DoubleCheck.provider(StorageCleaner_Factory.getInstance());
      // Needs customerStorageManager, eventBus, gson and storageCleaner, all assigned above.
      this.accountInfoStorage = DoubleCheck.provider(AccountInfoStorage_Factory.create(customerStorageManager, eventBus, gson, storageCleaner));
      this.pandaServiceClient = DoubleCheck.provider(PandaServiceClient_Factory.create(context));
      // AccountManager must exist before the connection factory, metrics and polling code below,
      // which all take it.
      this.accountManager = DoubleCheck.provider(AccountManager_Factory.create(customerAttributeStore, mapAccountManager, eventBus, accountInfoStorage, pandaServiceClient));
      // This single cached connection factory is handed to every service client below: ADMS, AFS,
      // ACIS, PieFront and both mobile push services. It depends on accountManager and
      // debugPreferences, so those come first.
      this.httpURLConnectionFactory = DoubleCheck.provider(AppModule_ProvideHttpURLConnectionFactoryFactory.create(appModuleParam, accountManager, context, debugPreferences));
      this.accessDeviceManagementServiceClient = DoubleCheck.provider(AdmsServiceModule_ProvideAdmServiceFactory.create(admsServiceModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      this.admsClient = DoubleCheck.provider(AdmsClient_Factory.create(accessDeviceManagementServiceClient, gson));
      // Cached, so every repository and storage that takes schedulerProvider shares one instance.
      this.schedulerProvider = DoubleCheck.provider(SchedulerProvider_Factory.create());
      // ServiceConfigurations needs admsClient, so the whole chain from accountManager through
      // admsClient must precede it.
      this.serviceConfigurations = DoubleCheck.provider(ServiceConfigurations_Factory.create(generalAppStorageManager, admsClient, schedulerProvider, gson, eventBus));
      // Not cached. metricsFactory and clientConfiguration each build a separate
      // DeviceMetricsOAuthHelper from the same context and accountManager.
      this.deviceMetricsOAuthHelper = DeviceMetricsOAuthHelper_Factory.create(context, accountManager);
      // The DeviceUtils factory is created inline and not kept in a field. Any other binding that
      // needs DeviceUtils has to create its own.
      this.metricsFactory = DoubleCheck.provider(AppModule_ProvidesMetricsFactoryFactory.create(appModuleParam, context, deviceMetricsOAuthHelper, DeviceUtils_Factory.create()));
      this.cognitoCredentialsProvider = DoubleCheck.provider(AppModule_ProvideCognitoCachingCredentialsProviderFactory.create(appModuleParam, context));
      this.kinesisRecorder = DoubleCheck.provider(AppModule_ProvideKinesisRecorderFactory.create(appModuleParam, context, cognitoCredentialsProvider));
      this.kinesisHelper = DoubleCheck.provider(KinesisHelper_Factory.create(kinesisRecorder, accountManager, gson, debugPreferences, generalAppStorageManager));
      this.metricsHelper = DoubleCheck.provider(MetricsHelper_Factory.create(metricsFactory, kinesisHelper, accountManager, debugPreferences));
      this.metricsService = DoubleCheck.provider(MetricsService_Factory.create(metricsHelper, eventBus));
      // Not cached. fingerprintService and notificationRegistrationManager each receive their own
      // OSUtils, both built from the same cached serviceConfigurations and metricsService.
      this.osUtils = OSUtils_Factory.create(serviceConfigurations, metricsService);
      this.fingerprintService = DoubleCheck.provider(FingerprintService_Factory.create(fingerprintManagerCompat, generalAppStorageManager, debugPreferences, keyguardManager, osUtils));
      // The lifecycle handler pulls in fingerprintService, which in turn needs
      // fingerprintManagerCompat, keyguardManager and osUtils. That is why the fingerprint chain
      // is built before this line.
      this.cosmosLifecycleHandler = DoubleCheck.provider(CosmosLifecycleHandler_Factory.create(eventBus, fingerprintService));
      this.accessFrontendServiceClient = DoubleCheck.provider(AfsModule_ProvideAfsServiceFactory.create(afsModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      this.afsClient = DoubleCheck.provider(AfsClient_Factory.create(accessFrontendServiceClient, gson));
      // Needs both the ADMS and AFS clients, so it can only follow afsClient.
      this.activityCoralClient = DoubleCheck.provider(ActivityCoralClient_Factory.create(admsClient, afsClient));
      // The database is cached, so every DAO provider below opens from this one AppDatabase. The
      // DAO providers themselves are not cached, and each get() calls the module method again.
      this.appDatabase = DoubleCheck.provider(DatabaseModule_ProvideAppDatabaseFactory.create(databaseModuleParam, context));
      this.appStorageDao = DatabaseModule_ProvideAppStorageDaoFactory.create(databaseModuleParam, appDatabase);
      this.appStorageAccessor = DoubleCheck.provider(AppStorageAccessor_Factory.create(appStorageDao, schedulerProvider, storageCleaner));
      this.activityEventDao = DatabaseModule_ProvideActivityEventDaoFactory.create(databaseModuleParam, appDatabase);
      this.activityEventStorage = DoubleCheck.provider(ActivityEventStorage_Factory.create(activityEventDao, generalAppStorageManager, storageCleaner));
      // Combines the network client with both local stores, so activityCoralClient,
      // appStorageAccessor and activityEventStorage must already be set.
      this.activityEventRepository = DoubleCheck.provider(ActivityEventRepository_Factory.create(activityCoralClient, appStorageAccessor, activityEventStorage));
      this.addressCache = DoubleCheck.provider(AddressCache_Factory.create(eventBus, storageCleaner));
      this.accessCustomerInfoServiceClient = DoubleCheck.provider(AcisModule_ProvideAcisServiceFactory.create(acisModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      this.acisClient = DoubleCheck.provider(AcisClient_Factory.create(accessCustomerInfoServiceClient, gson, debugPreferences));
      this.eligibilityStateRepository = DoubleCheck.provider(EligibilityStateRepository_Factory.create(acisClient, storageCleaner, accountManager));
      // AddressRepository needs eligibilityStateRepository, so the ACIS client chain is placed
      // just above it.
      this.addressRepository = DoubleCheck.provider(AddressRepository_Factory.create(admsClient, addressCache, eligibilityStateRepository));
      // Each device storage below is paired with its own manager provider. All managers share the
      // PersistentStorageManager type, so swapping two would compile and write one kind of device
      // into another's store.
      this.dneSettingStorageManager = AdmsModule_ProvideDneSettingStorageManagerFactory.create(admsModuleParam);
      this.dneSettingStorage = DoubleCheck.provider(DneSettingStorage_Factory.create(dneSettingStorageManager, eventBus, gson, storageCleaner));
      this.cameraDeviceStorageManager = AdmsModule_ProvideCameraDeviceStorageManagerFactory.create(admsModuleParam);
      this.cameraDeviceStorage = DoubleCheck.provider(CameraDeviceStorage_Factory.create(cameraDeviceStorageManager, eventBus, gson, storageCleaner));
      this.securityPanelDao = DatabaseModule_ProvideSecurityPanelDaoFactory.create(databaseModuleParam, appDatabase);
      this.securityPanelRepository = DoubleCheck.provider(SecurityPanelRepository_Factory.create(securityPanelDao, storageCleaner, schedulerProvider));
      this.lockDeviceStorageManager = AdmsModule_ProvideLockDeviceStorageManagerFactory.create(admsModuleParam);
      this.lockDeviceStorage = DoubleCheck.provider(LockDeviceStorage_Factory.create(lockDeviceStorageManager, eventBus, gson, storageCleaner));
      this.vehiclesStorageManager = AdmsModule_ProvideVehiclesStorageManagerFactory.create(admsModuleParam);
      this.vehiclesStorage = DoubleCheck.provider(VehiclesStorage_Factory.create(vehiclesStorageManager, eventBus, gson, storageCleaner));
      this.garageDoorStorageManager = AdmsModule_ProvideGarageDoorsStorageManagerFactory.create(admsModuleParam);
      this.garageDoorStorage = DoubleCheck.provider(GarageDoorStorage_Factory.create(garageDoorStorageManager, eventBus, gson, storageCleaner));
      this.accessPointStorageManager = AdmsModule_ProvideAccessPointStorageManagerFactory.create(admsModuleParam);
      this.accessPointStorage = DoubleCheck.provider(AccessPointStorage_Factory.create(accessPointStorageManager, eventBus, gson, storageCleaner));
      this.flowStateStorageManager = AppModule_ProvideFlowStateStorageManagerFactory.create(appModuleParam);
      this.flowStateStorage = DoubleCheck.provider(FlowStateStorage_Factory.create(flowStateStorageManager, eventBus, gson, storageCleaner));
      // Needs flowStateStorage plus the access point, camera, lock and garage door storages, so
      // all of them are built first.
      this.residenceSetupRepository = DoubleCheck.provider(ResidenceSetupRepository_Factory.create(generalAppStorageManager, flowStateStorage, admsClient, accessPointStorage, cameraDeviceStorage, lockDeviceStorage, garageDoorStorage));
      this.boxDao = DatabaseModule_ProvidesBoxDaoFactory.create(databaseModuleParam, appDatabase);
      this.boxRepository = DoubleCheck.provider(BoxRepository_Factory.create(boxDao, storageCleaner, schedulerProvider));
      // AccessPointUtils takes eight stores and repositories, including boxRepository from the
      // line above. It therefore has to follow every one of them.
      this.accessPointUtils = DoubleCheck.provider(AccessPointUtils_Factory.create(cameraDeviceStorage, securityPanelRepository, lockDeviceStorage, vehiclesStorage, garageDoorStorage, accessPointStorage, residenceSetupRepository, boxRepository));
      // Not cached. Each get() builds a new DneSettingsLoader over the shared admsClient,
      // dneSettingStorage and accessPointUtils.
      this.dneSettingsLoader = DneSettingsLoader_Factory.create(admsClient, dneSettingStorage, accessPointUtils);
      this.zombieAddressFetcher = ZombieAddressFetcher_Factory.create(addressRepository);
      // The polling manager gets its own dneSettingsLoader and zombieAddressFetcher instance when
      // it is first created, because neither is cached.
      this.activityEventPollingManager = DoubleCheck.provider(ActivityEventPollingManager_Factory.create(activityEventRepository, addressRepository, dneSettingsLoader, eventBus, accountManager, zombieAddressFetcher));
      this.kinesisSyncManager = DoubleCheck.provider(KinesisSyncManager_Factory.create(kinesisRecorder, eventBus, metricsHelper));
      this.modelInfoDao = DatabaseModule_ProvideModelInfoDaoFactory.create(databaseModuleParam, appDatabase);
      this.vendorInfoDao = DatabaseModule_ProvideVendorInfoDaoFactory.create(databaseModuleParam, appDatabase);
      this.staticVendorInfoRepository = DoubleCheck.provider(StaticVendorInfoRepository_Factory.create(appStorageAccessor, afsClient, modelInfoDao, vendorInfoDao, schedulerProvider, storageCleaner));
      this.fetchActivationStateTask = FetchActivationStateTask_Factory.create(admsClient, accessPointStorage);
      this.barrierControllerDao = DatabaseModule_ProvideBarrierControllerDaoFactory.create(databaseModuleParam, appDatabase);
      this.barrierControllerRepository = DoubleCheck.provider(BarrierControllerRepository_Factory.create(barrierControllerDao, storageCleaner, schedulerProvider));
      this.accessPointFilter = AccessPointFilter_Factory.create(serviceConfigurations);
      // The DeviceSyncManager factory takes 18 providers in a fixed positional order. Only their
      // types guard that order, so a new dependency must be inserted at the matching position.
      this.deviceSyncManager = DoubleCheck.provider(DeviceSyncManager_Factory.create(cameraDeviceStorage, admsClient, afsClient, eligibilityStateRepository, lockDeviceStorage, vehiclesStorage, accessPointStorage, garageDoorStorage, eventBus, accountManager, staticVendorInfoRepository, metricsHelper, fetchActivationStateTask, serviceConfigurations, barrierControllerRepository, boxRepository, securityPanelRepository, accessPointFilter));
      // Not cached. appMetrics gets one AppUsageMetrics when it is first created, and any other
      // consumer would get a separate one.
      this.appUsageMetrics = AppUsageMetrics_Factory.create(metricsHelper, kinesisHelper);
      this.appMetrics = DoubleCheck.provider(AppMetrics_Factory.create(metricsHelper, kinesisHelper, accountManager, appUsageMetrics));
      // The AudioManager is not cached. Only volumeMuteStateObserver takes it here, and that
      // observer is cached, so in practice it is fetched once.
      this.audioManager = PieLiveStreamModule_ProvideAudioManagerFactory.create(pieLiveStreamModuleParam, context);
      this.volumeMuteStateObserver = DoubleCheck.provider(VolumeMuteStateObserver_Factory.create(audioManager, eventBus, context));
      // This is the only String binding in the component. clientConfiguration and
      // borealisPushNotificationManager take it, and since any Provider<String> type-checks, a
      // swap would go unnoticed.
      this.appStringProvider = AppModule_ProvidesAppVersionFactory.create(appModuleParam);
      this.liveStreamLogger = DoubleCheck.provider(PieLiveStreamModule_ProvideLoggerFactory.create(pieLiveStreamModuleParam));
      // Not cached. liveStreamMetrics gets its own DeviceActionMetrics on each get().
      this.deviceActionMetrics = DeviceActionMetrics_Factory.create(accessPointUtils, metricsHelper, kinesisHelper, vehiclesStorage);
      // Not cached. metricsReporter and pieFSClient each hold a separate LiveStreamMetrics, and
      // each of those has its own DeviceActionMetrics.
      this.liveStreamMetrics = LiveStreamMetrics_Factory.create(metricsHelper, deviceActionMetrics);
      this.metricsReporter = DoubleCheck.provider(PieLiveStreamModule_ProvideMetricsReporterFactory.create(pieLiveStreamModuleParam, liveStreamMetrics));
      // ClientConfiguration needs the logger and metrics reporter above, so it must come after
      // both.
      this.clientConfiguration = DoubleCheck.provider(PieLiveStreamModule_ProvideClientConfigurationFactory.create(pieLiveStreamModuleParam, context, appStringProvider, debugPreferences, deviceMetricsOAuthHelper, liveStreamLogger, metricsReporter));
      // AudioFocusManager is built from the single cached ClientConfiguration, so it must follow
      // it.
      this.audioFocusManager = DoubleCheck.provider(PieLiveStreamModule_ProvideAudioFocusManagerFactory.create(pieLiveStreamModuleParam, clientConfiguration));
      this.pieFrontServiceClient = DoubleCheck.provider(PieFrontServiceModule_ProvidePieFrontServiceFactory.create(pieFrontServiceModuleParam, httpURLConnectionFactory, gson, debugPreferences));
      // PieFSClient needs cameraDeviceStorage and liveStreamMetrics, both built earlier.
      this.pieFSClient = DoubleCheck.provider(PieFSClient_Factory.create(pieFrontServiceClient, eventBus, cameraDeviceStorage, liveStreamMetrics));
      this.homeSettingsStorageManager = AppModule_ProvideHomeSettingsPersistentStorageManagerFactory.create(appModuleParam);
      // AppSettings takes the cached volumeMuteStateObserver, so it shares the observer instance
      // with any other consumer.
      this.appSettings = DoubleCheck.provider(AppSettings_Factory.create(homeSettingsStorageManager, eventBus, volumeMuteStateObserver));
      // Both mobile push services use the same connection factory as the other service clients.
      this.mobilePushAppStateService = DoubleCheck.provider(BorealisPushNotificationModule_ProvideMobilePushFrontendExternalAppStateServiceFactory.create(borealisPushNotificationModuleParam, httpURLConnectionFactory));
      this.mobilePushExternalService = DoubleCheck.provider(BorealisPushNotificationModule_ProvideMobilePushFrontendExternalServiceFactory.create(borealisPushNotificationModuleParam, httpURLConnectionFactory));
      this.pfeClient = DoubleCheck.provider(PfeClient_Factory.create(mobilePushAppStateService, mobilePushExternalService));
      // Not cached. borealisPushNotificationManager gets its notification config manager through
      // its own module call.
      this.notificationConfigStorageManager = BorealisPushNotificationModule_ProvideNotificationConfigPersistentStorageManagerFactory.create(borealisPushNotificationModuleParam);
      this.borealisPushNotificationManager = DoubleCheck.provider(BorealisPushNotificationManager_Factory.create(pfeClient, notificationConfigStorageManager, appStringProvider, metricsHelper));
      // Takes the cached push manager but a fresh OSUtils from the uncached osUtils provider.
      this.notificationRegistrationManager = DoubleCheck.provider(NotificationRegistrationManager_Factory.create(borealisPushNotificationManager, osUtils));
      // Not cached. Each get() gives a new QueryLockForStatusChangeTask over the shared
      // admsClient.
      this.queryLockForStatusChangeTask = QueryLockForStatusChangeTask_Factory.create(admsClient);
    }

        /**
         * Assigns the provider fields in dependency order. Each Factory.create receives the
         * Provider object a field holds at that moment. A field read here must therefore already
         * be set, either earlier in this method or before the method runs (schedulerProvider,
         * admsClient, eventBus, context, gson, storageCleaner, accessPointUtils and others). A
         * field passed while still null stays null inside that factory even if it is assigned
         * later, and the failure only surfaces when a get() reaches it. Moving a line above the
         * assignment of something it reads breaks at runtime, not at compile time.
         */
        private void wireProviders(AppModule appModule, ProdModule prodModule, VideoClipsModule videoClipsModule, PieFrontServiceModule pieFrontServiceModule, PieLiveStreamModule pieLiveStreamModule, WhisperJoinModule whisperJoinModule, BorealisPushNotificationModule borealisPushNotificationModule, AdmsModule admsModule, AdmsServiceModule admsServiceModule, ApsServiceModule apsServiceModule, AcisModule acisModule, AfsModule afsModule, DatabaseModule databaseModule, CosmosApplication cosmosApplication) {
            // Scoped, so every consumer shares one LockQueryManager. The same holds for every
            // DoubleCheck-wrapped field below.
            this.lockQueryManager = DoubleCheck.provider(LockQueryManager_Factory.create(this.schedulerProvider, this.admsClient, this.deviceActionMetrics, this.queryLockForStatusChangeTask, this.eventBus));
            this.garageDoorQueryManager = DoubleCheck.provider(GarageDoorQueryManager_Factory.create(this.admsClient, this.schedulerProvider, this.deviceActionMetrics));
            // Unscoped: every get() calls the AppModule method again. It must be assigned before
            // otaRepository on the next line, which takes this provider.
            this.versionCode = AppModule_ProvidesVersionCodeFactory.create(appModule);
            this.otaRepository = DoubleCheck.provider(OtaRepository_Factory.create(this.generalAppStorageManager, this.serviceConfigurations, this.versionCode));
            this.vehicleLocationRepository = DoubleCheck.provider(VehicleLocationRepository_Factory.create(this.admsClient, this.storageCleaner, this.metricsHelper, this.deviceActionMetrics));
            this.fingerprintMetrics = DoubleCheck.provider(FingerprintMetrics_Factory.create(this.metricsHelper, this.kinesisHelper));
            // Scoped wrapper around an AppModule method. This is the second
            // PersistentStorageManager binding described at the field declarations.
            this.deliveryOnlyFilteringStorageManager = DoubleCheck.provider(AppModule_ProvideDeliveryOnlyFilteringStorageManagerFactory.create(appModule));
            // Must precede serviceEventUtil, which takes dneUtils.
            this.dneUtils = DoubleCheck.provider(DneUtils_Factory.create(this.dneSettingStorage));
            this.serviceEventUtil = DoubleCheck.provider(ServiceEventUtil_Factory.create(this.accessPointUtils, this.dneUtils));
            // Neither the manager nor deliveryTipsDismissedStorage is scoped, so each get() builds
            // a new object. Shared state comes only through the scoped deliveryTipsNudgeRepository
            // built from them.
            this.dismissedDeliveryTipsStorageManager = AppModule_ProvideDismissedDeliveryTipsStorageManagerFactory.create(appModule);
            this.deliveryTipsDismissedStorage = DeliveryTipsDismissedStorage_Factory.create(this.dismissedDeliveryTipsStorageManager, this.eventBus, this.gson, this.storageCleaner);
            // Unscoped metrics object. It is assigned this early because
            // deliveryTipsNudgeRepository, nudgeUtils and setupHelper all take it.
            this.oobeMetrics = OOBEMetrics_Factory.create(this.metricsHelper, this.kinesisHelper, this.accessPointUtils);
            this.deliveryTipsNudgeRepository = DoubleCheck.provider(DeliveryTipsNudgeRepository_Factory.create(this.accessPointUtils, this.deliveryTipsDismissedStorage, this.addressCache, this.accountManager, this.oobeMetrics, this.serviceConfigurations, this.eventBus, this.storageCleaner, this.eligibilityStateRepository));
            // Same pattern as the delivery-tips pair: an unscoped manager and storage feeding a
            // scoped repository.
            this.userNudgesStorageManager = AppModule_ProvideUserNudgesPersistentStorageManagerFactory.create(appModule);
            this.userNudgeStorage = UserNudgeStorage_Factory.create(this.userNudgesStorageManager, this.eventBus, this.gson, this.storageCleaner);
            // Takes deliveryTipsNudgeRepository, so it has to follow that assignment.
            this.userNudgeRepository = DoubleCheck.provider(UserNudgeRepository_Factory.create(this.afsClient, this.deliveryTipsNudgeRepository, this.userNudgeStorage, this.storageCleaner));
            // DeepLinkUtils_Factory.create() takes no inputs, so its provider is made inline here
            // rather than kept in a field.
            this.nudgeUtils = DoubleCheck.provider(NudgeUtils_Factory.create(DeepLinkUtils_Factory.create(), UIUtils_Factory.getInstance(), this.accessPointUtils, this.osUtils, this.metricsService, this.eventBus, this.oobeMetrics, this.serviceConfigurations));
            this.wifiLockerClient = DoubleCheck.provider(WifiLockerClient_Factory.create(this.eventBus));
            // Unscoped, and assigned before pieDeviceSyncManager, which takes it.
            this.pollingManager = PollingManager_Factory.create(this.accountManager);
            this.pieDeviceSyncManager = DoubleCheck.provider(PieDeviceSyncManager_Factory.create(this.cameraDeviceStorage, this.eventBus, this.accountManager, this.pieFSClient, this.metricsHelper, this.debugPreferences, this.pollingManager, this.generalAppStorageManager));
            this.lockOOBEStateManager = DoubleCheck.provider(LockOOBEStateManager_Factory.create(this.accessPointUtils, this.residenceSetupRepository));
            this.supportedDeviceRepository = DoubleCheck.provider(SupportedDeviceRepository_Factory.create(this.admsClient));
            // Has no inputs and is scoped, so registerResidenceDevice, further down, shares one
            // instance through this field.
            this.residenceSetupInfoProvider = DoubleCheck.provider(ResidenceSetupInfoProvider_Factory.getInstance());
            // Must precede provisioningEndpointConnectionHelper. The module method needs context,
            // which has to be set before wiring starts.
            this.endpointResolver = DoubleCheck.provider(WhisperJoinModule_ProvidesEndpointResolverFactory.create(whisperJoinModule, this.context));
            this.provisioningEndpointConnectionHelper = DoubleCheck.provider(ProvisioningEndpointConnectionHelper_Factory.create(this.eventBus, this.endpointResolver));
            // Unscoped, so every get() creates a new helper. It must be assigned before
            // pieProvisioningManager, which takes it.
            this.bluetoothHelper = BluetoothHelper_Factory.create(this.context, this.eventBus);
            this.pieProvisioningManager = DoubleCheck.provider(PieProvisioningManager_Factory.create(this.mapAccountManager, this.provisioningEndpointConnectionHelper, this.eventBus, this.accountManager, this.debugPreferences, this.bluetoothHelper));
            this.residencePhotoHelper = DoubleCheck.provider(ResidencePhotoHelper_Factory.create(this.admsClient, this.accessPointStorage, this.eventBus));
            // Scoped, so getProfileHandler and userProfileRepository below receive the same cache
            // instance rather than two separate caches.
            this.userProfileCache = DoubleCheck.provider(UserProfileCache_Factory.create(this.eventBus, this.storageCleaner));
            // Unscoped. pendingProfileSubjectWrapper and userProfileRepository both take this
            // provider, and each get() yields a new cloner.
            this.objectCloner = ObjectCloner_Factory.create(this.gson);
            // Unscoped. It is assigned before the three profile classes that take it.
            this.userProfileRepositoryMetricsHelper = UserProfileRepositoryMetricsHelper_Factory.create(this.metricsHelper, this.kinesisHelper);
            this.getProfileHandler = DoubleCheck.provider(GetProfileHandler_Factory.create(this.userProfileCache, this.acisClient, this.accountManager, this.accessPointUtils, this.userProfileRepositoryMetricsHelper));
            this.pendingProfileSubjectWrapper = DoubleCheck.provider(PendingProfileSubjectWrapper_Factory.create(this.acisClient, this.accessPointUtils, this.userProfileRepositoryMetricsHelper, this.objectCloner));
            // Has no inputs and is scoped, so one pin-change handler serves the whole component.
            this.userProfilePinChangeHandler = DoubleCheck.provider(UserProfilePinChangeHandler_Factory.create());
            // Comes last in the profile group because it takes the cache, the cloner, the metrics
            // helper and all three handlers assigned just above.
            this.userProfileRepository = DoubleCheck.provider(UserProfileRepository_Factory.create(this.acisClient, this.userProfileCache, this.objectCloner, this.userProfileRepositoryMetricsHelper, this.getProfileHandler, this.pendingProfileSubjectWrapper, this.userProfilePinChangeHandler));
            // Built from whisperJoinModule and context, like endpointResolver, but scoped under
            // its own field.
            this.endpointDiscoveryManager = DoubleCheck.provider(WhisperJoinModule_ProvidesEndpointDiscoveryManagerFactory.create(whisperJoinModule, this.context));
            this.settingsMetrics = DoubleCheck.provider(SettingsMetrics_Factory.create(this.metricsHelper, this.kinesisHelper));
            this.polarisSetupAPRepository = DoubleCheck.provider(PolarisSetupAPRepository_Factory.create(this.admsClient, this.accessPointFilter));
            this.registerVehicleTask = DoubleCheck.provider(RegisterVehicleTask_Factory.create(this.admsClient, this.eventBus, this.vehiclesStorage));
            this.linkedAccountFilter = LinkedAccountFilter_Factory.create(this.serviceConfigurations);
            // Takes the unscoped linkedAccountFilter, so that line must stay above this one.
            this.linkedAccountsRepository = DoubleCheck.provider(LinkedAccountsRepository_Factory.create(this.afsClient, this.linkedAccountFilter));
            this.volumeManager = DoubleCheck.provider(VolumeManager_Factory.create(this.audioManager, this.eventBus, this.context));
            // Scoped, so the live stream client factory, the video data source, the DET service
            // and the OTA log pull service all receive this one provider and share one client. It
            // must stay above all four of those assignments.
            this.okHttpClient = DoubleCheck.provider(AppModule_ProvideOKHttpClientFactory.create(appModule));
            this.liveStreamClientFactory = DoubleCheck.provider(PieLiveStreamModule_ProvideLiveStreamClientFactoryFactory.create(pieLiveStreamModule, this.clientConfiguration, this.okHttpClient));
            this.pieDeviceLiveData = PieDeviceLiveData_Factory.create(this.eventBus, this.cameraDeviceStorage);
            this.networkChangeReceiver = NetworkChangeReceiver_Factory.create(this.context, this.eventBus);
            // Unscoped: each request builds a new view model. volumeManager and
            // liveStreamClientFactory are scoped and shared between those view models.
            // pieDeviceLiveData and networkChangeReceiver are unscoped, so each view model gets
            // its own.
            this.pieLiveStreamViewModel = PieLiveStreamViewModel_Factory.create(this.volumeManager, this.audioFocusManager, this.liveStreamClientFactory, this.pieFSClient, this.application, this.appMetrics, this.pieDeviceLiveData, this.networkChangeReceiver, this.eventBus);
            this.addressInfoFragmentViewModel = AddressInfoFragmentViewModel_Factory.create(this.eventBus, this.accessPointStorage, this.addressCache, this.accessPointUtils);
            // Unscoped: each get() asks DatabaseModule for the DAO again, using the appDatabase
            // provider. The repository and view model that follow are unscoped too.
            this.userRowStatusDao = DatabaseModule_ProvideUserRowStatusDaoFactory.create(databaseModule, this.appDatabase);
            this.userModelRepository = UserModelRepository_Factory.create(this.userProfileRepository, this.userRowStatusDao, this.schedulerProvider);
            this.userListViewModel = UserListViewModel_Factory.create(this.userModelRepository, this.schedulerProvider, this.eventBus);
            // The three providers from here to deliveryRequirements all feed
            // garageSelectAddressViewModel, so they must precede it.
            this.eligibilityGroupedAddressInfoTask = EligibilityGroupedAddressInfoTask_Factory.create(this.addressRepository);
            this.registerGarageAddressTask = RegisterGarageAddressTask_Factory.create(this.admsClient, this.accessPointUtils, this.accessPointStorage);
            this.deliveryRequirements = DeliveryRequirements_Factory.create(this.eligibilityStateRepository, this.accessPointUtils);
            this.garageSelectAddressViewModel = GarageSelectAddressViewModel_Factory.create(this.eligibilityGroupedAddressInfoTask, this.registerGarageAddressTask, this.schedulerProvider, this.metricsService, this.deliveryRequirements);
            this.primeUpsellViewModel = PrimeUpsellViewModel_Factory.create(UIUtils_Factory.getInstance());
            this.addressSetupConflictViewModel = AddressSetupConflictViewModel_Factory.create(this.accessPointUtils);
            // Unscoped. It must precede setupDashboardViewModel and selectDeviceSetupViewModel,
            // which both take it.
            this.setupHelper = SetupHelper_Factory.create(this.residenceSetupRepository, this.eligibilityStateRepository, this.oobeMetrics);
            this.setupDashboardViewModel = SetupDashboardViewModel_Factory.create(this.accountManager, this.accessPointUtils, this.setupHelper, this.schedulerProvider, this.metricsService, this.eligibilityStateRepository, this.serviceConfigurations);
            this.selectDeviceSetupViewModel = SelectDeviceSetupViewModel_Factory.create(this.setupHelper, this.schedulerProvider, this.serviceConfigurations, this.eligibilityStateRepository);
            this.checkGarageAccountLinkViewModel = CheckGarageAccountLinkViewModel_Factory.create(this.admsClient, this.staticVendorInfoRepository, this.schedulerProvider, this.debugPreferences);
            this.connectedDeviceSelectionModelFactory = ConnectedDeviceSelectionModelFactory_Factory.create(UIUtils_Factory.getInstance());
            // Starts a chain that must keep this order: registerResidenceDevice feeds
            // connectedDeviceRegistrationHandler, which feeds postConnectedDeviceSelectedTask,
            // then connectedDeviceSelectionHelper, then connectedDeviceSelectionViewModel.
            this.registerResidenceDevice = RegisterResidenceDevice_Factory.create(this.admsClient, this.accessPointStorage, this.addressRepository, this.deviceSyncManager, this.residenceSetupInfoProvider, this.eligibilityStateRepository);
            this.connectedDeviceRegistrationHandler = ConnectedDeviceRegistrationHandler_Factory.create(this.lockDeviceStorage, this.garageDoorStorage, this.cameraDeviceStorage, this.securityPanelRepository, this.registerResidenceDevice, this.admsClient, this.afsClient, this.userProfileRepository);
            // Also taken by winbackGarageDeliveryViewModel further down, so it has to stay above
            // that line as well.
            this.updateAccessActivationTask = UpdateAccessActivationTask_Factory.create(this.admsClient, this.accessPointStorage, this.addressRepository, this.deviceSyncManager, this.eventBus, this.schedulerProvider);
            this.postConnectedDeviceSelectedTask = PostConnectedDeviceSelectedTask_Factory.create(this.connectedDeviceRegistrationHandler, this.admsClient, this.updateAccessActivationTask, this.accessPointStorage, this.accessPointUtils, this.addressCache, this.eventBus);
            this.connectedDeviceSelectionHelper = ConnectedDeviceSelectionHelper_Factory.create(this.admsClient, this.linkedAccountsRepository, this.addressRepository, this.postConnectedDeviceSelectedTask, this.accessPointUtils, this.eventBus);
            this.connectedDeviceSelectionViewModel = ConnectedDeviceSelectionViewModel_Factory.create(this.connectedDeviceSelectionModelFactory, this.connectedDeviceSelectionHelper, this.schedulerProvider, this.accessPointUtils);
            this.setupAccessControllerActivationCodeViewModel = SetupAccessControllerActivationCodeViewModel_Factory.create(UIUtils_Factory.getInstance(), this.accountManager);
            this.boxPrimeRequiredViewModel = BoxPrimeRequiredViewModel_Factory.create(UIUtils_Factory.getInstance(), this.osUtils);
            this.winbackGarageDeliveryViewModel = WinbackGarageDeliveryViewModel_Factory.create(this.deviceSyncManager, this.accessPointUtils, this.updateAccessActivationTask, this.schedulerProvider, UIUtils_Factory.getInstance());
            // Each settings storage below pairs an unscoped AppModule manager with a scoped
            // storage. The storage is shared component-wide; the manager binding is not.
            this.deliverySettingStorageManager = AppModule_ProvideDeliverySettingStorageManagerFactory.create(appModule);
            this.deliverySettingStorageProvider = DoubleCheck.provider(DeliverySettingStorage_Factory.create(this.deliverySettingStorageManager, this.eventBus, this.gson, this.storageCleaner));
            this.doorSettingsStorageManager = AppModule_ProvideDoorSettingsStorageManagerFactory.create(appModule);
            this.doorNotificationSettingsStorage = DoubleCheck.provider(DoorNotificationSettingsStorage_Factory.create(this.doorSettingsStorageManager, this.eventBus, this.gson, this.storageCleaner));
            this.deliveryDetailsDataGetter = DoubleCheck.provider(DeliveryDetailsDataGetter_Factory.create(this.activityEventRepository, this.schedulerProvider, this.addressRepository, this.activityCoralClient));
            // Unscoped DAO feeding the scoped videoClipRepository on the next line.
            this.videoClipDao = DatabaseModule_ProvideVideoClipDaoFactory.create(databaseModule, this.appDatabase);
            this.videoClipRepository = DoubleCheck.provider(VideoClipRepository_Factory.create(this.videoClipDao, this.schedulerProvider, this.storageCleaner));
            this.tpsDataGetter = DoubleCheck.provider(TPSDataGetter_Factory.create(this.activityEventRepository, this.schedulerProvider));
            // Scoped service client. It must precede apsClient, which wraps it.
            this.accessProvisioningServiceClient = DoubleCheck.provider(ApsServiceModule_ProvideApsServiceFactory.create(apsServiceModule, this.httpURLConnectionFactory, this.gson, this.debugPreferences));
            this.apsClient = DoubleCheck.provider(ApsClient_Factory.create(this.accessProvisioningServiceClient));
            this.videoClipMetrics = DoubleCheck.provider(VideoClipMetrics_Factory.create(this.metricsHelper, this.kinesisHelper));
            // Scoped, so every data source produced by the unscoped dataSource provider works
            // against one cache. The order must stay cache, then dataSource, then
            // videoPlayerFactory.
            this.exoPlayerCache = DoubleCheck.provider(VideoClipsModule_ProvideVideoCacheFactory.create(videoClipsModule, this.context));
            this.dataSource = VideoClipsModule_ProvideVideoClipDataSourceFactory.create(videoClipsModule, this.context, this.okHttpClient, this.exoPlayerCache);
            // Scoped, so a single player factory holds the dataSource provider. Whether players
            // share a data source depends on how often that provider's get() is called.
            this.videoPlayerFactory = DoubleCheck.provider(VideoClipsModule_ProvideVideoClipPlayerFactoryFactory.create(videoClipsModule, this.context, this.dataSource));
            this.sessionStore = DoubleCheck.provider(AppModule_ProvideSessionStoreFactory.create(appModule));
            this.mediaUtils = DoubleCheck.provider(MediaUtils_Factory.create(this.context, this.eventBus));
            // Must precede detServiceClient, which wraps it.
            this.detService = DoubleCheck.provider(AppModule_ProvideDETServiceFactory.create(appModule, this.okHttpClient));
            this.detServiceClient = DoubleCheck.provider(DETServiceClient_Factory.create(this.detService, this.eventBus));
            this.notificationMetrics = DoubleCheck.provider(NotificationMetrics_Factory.create(this.metricsHelper));
            // Unscoped task. gcmNotificationHandlerFactory on the next line takes it, so the two
            // lines must keep their order.
            this.refreshDevicesAndAddressesTask = RefreshDevicesAndAddressesTask_Factory.create(this.deviceSyncManager, this.addressRepository, this.schedulerProvider);
            this.gcmNotificationHandlerFactory = DoubleCheck.provider(AppModule_ProvideGcmNotificationHandlerFactoryFactory.create(appModule, this.notificationMetrics, this.refreshDevicesAndAddressesTask));
            this.admsUtils = DoubleCheck.provider(AdmsModule_ProvideAdmsUtilsFactory.create(admsModule));
            // Unscoped, so every get() calls the AppModule method again; nothing caches the
            // integer here.
            this.notificationId = AppModule_ProvideNotificationIdFactory.create(appModule);
            this.logUtils = DoubleCheck.provider(AppModule_ProvideLogUtilsFactory.create(appModule));
            this.otaLogPullService = DoubleCheck.provider(AppModule_ProvideOTALogServiceFactory.create(appModule, this.okHttpClient));
            this.contactsRepository = DoubleCheck.provider(ContactsRepository_Factory.create(this.context));
            this.sharingHelper = DoubleCheck.provider(SharingHelper_Factory.create(this.context, this.serviceConfigurations, this.kinesisHelper));
            // Unscoped manager for the scoped bannerStateStorage that follows. It is the other
            // PersistentStorageManager binding, distinct from deliveryOnlyFilteringStorageManager.
            this.bannerStorageManager = AppModule_ProvideBannerStorageManagerFactory.create(appModule);
            this.bannerStateStorage = DoubleCheck.provider(BannerStateStorage_Factory.create(this.bannerStorageManager, this.eventBus, this.gson, this.storageCleaner));
        }

        /**
         * Returns the instance it was given, so a caller can inject and use it in one expression.
         * Every injectXxx2 method here follows this shape.
         */
        private DeliveryNotificationHandler injectDeliveryNotificationHandler2(
                DeliveryNotificationHandler instance) {
            DeliveryNotificationHandler_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            DeliveryNotificationHandler_MembersInjector.injectOsUtils(instance, osUtils());
            return instance;
        }

        /**
         * Supertype members go first: AbstractActivity, then AbstractOOBEActivity, then the
         * activity's own. This follows the class hierarchy, so keep additions for this class after
         * them. eventBus.get() is called for both supertypes, and they receive one shared bus only
         * if the eventBus provider is scoped.
         */
        private LinkGarageActivity injectLinkGarageActivity2(LinkGarageActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            LinkGarageActivity_MembersInjector.injectLinkGarageStateManager(instance, createLinkGarageStateManager());
            LinkGarageActivity_MembersInjector.injectOutgoingDeepLinkHandler(instance, createOutgoingDeepLinkHandler());
            LinkGarageActivity_MembersInjector.injectOemUrlHandler(instance, buildOemUrlHandler());
            // HelpRouter and AlertDialogBuilderFactory are constructed with new on every
            // injection, so no two activities share them.
            LinkGarageActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            LinkGarageActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            LinkGarageActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * AbstractMetricsFragment is the supertype, so its member is set first. This fragment and
         * OOBEScanDevicesViewModel (see injectOOBEScanDevicesViewModel2) both draw from the same
         * pieProvisioningManager provider.
         */
        private OOBEScanDevicesFragment injectOOBEScanDevicesFragment2(
                OOBEScanDevicesFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEScanDevicesFragment_MembersInjector.injectProvisioningManager(instance, pieProvisioningManager.get());
            OOBEScanDevicesFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEScanDevicesFragment_MembersInjector.injectMetrics(instance, createOOBEMetrics());
            OOBEScanDevicesFragment_MembersInjector.injectOsUtils(instance, osUtils());
            OOBEScanDevicesFragment_MembersInjector.injectBleScanner(instance, createPieBleScanner());
            OOBEScanDevicesFragment_MembersInjector.injectBluetoothHelper(instance, buildBluetoothHelper());
            return instance;
        }

        private ResidenceStepCompleteFragment injectResidenceStepCompleteFragment2(
                ResidenceStepCompleteFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            ResidenceStepCompleteFragment_MembersInjector.injectViewModel(instance, createResidenceStepCompleteViewModel());
            return instance;
        }

        private VideolessToggleActivity injectVideolessToggleActivity2(
                VideolessToggleActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            VideolessToggleActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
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
            orderedWeek = DoubleCheck.provider(OrderedWeek_Factory.create(calendar = AppModule_ProvideCalendarFactory.create(appModuleParam)));

            // Reads admsClient and schedulerProvider by reference here, so both must already be
            // non-null. DoubleCheck makes the repository one instance per component, created on
            // the first get() rather than at this point.
            boxStatusRepository = DoubleCheck.provider(BoxStatusRepository_Factory.create(admsClient, schedulerProvider));

            // Depends on context, accountManager and debugPreferences being assigned earlier. The
            // client is created lazily on the first get() and is then reused by every caller of
            // this component.
            amazonCloudDriveExtendedClient = DoubleCheck.provider(VideoClipsModule_ProvideAmazonCloudDriveExtendedClientFactory.create(videoClipsModuleParam, context, accountManager, debugPreferences));

            // The same ordering rule applies: storageCleaner has to be set before this line. The
            // recordings object is then shared by every consumer for the lifetime of this
            // component.
            promoVisibilityRecordings = DoubleCheck.provider(PromoNudgeItem_PromoVisibilityRecordings_Factory.create(storageCleaner));
        }

        /**
         * Members are set in hierarchy order: AbstractActivity, then AbstractMetricsActivity, then
         * this class. eventBus.get() is called once for the base activity and once for this class.
         * With a scoped eventBus both receive the same bus; otherwise they may differ.
         */
        private DeliveryRatingsActivity injectDeliveryRatingsActivity2(
                DeliveryRatingsActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            DeliveryRatingsActivity_MembersInjector.injectHelpConfiguration(instance, buildHelpConfiguration());
            DeliveryRatingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private LinkedAccountsFragment injectLinkedAccountsFragment2(LinkedAccountsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            LinkedAccountsFragment_MembersInjector.injectViewModel(instance, createLinkedAccountsViewModel());
            LinkedAccountsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            LinkedAccountsFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            LinkedAccountsFragment_MembersInjector.injectDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        private OOBEScanDevicesViewModel injectOOBEScanDevicesViewModel2(
                OOBEScanDevicesViewModel instance) {
            OOBEScanDevicesViewModel_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEScanDevicesViewModel_MembersInjector.injectProvisioningManager(instance, pieProvisioningManager.get());
            return instance;
        }

        /**
         * Unlike the other metrics fragments here, this one gets metricsService only through its
         * own injector, after its view model.
         */
        private SaveBoxAndCompleteFragment injectSaveBoxAndCompleteFragment2(
                SaveBoxAndCompleteFragment instance) {
            SaveBoxAndCompleteFragment_MembersInjector.injectViewModel(instance, createSaveBoxAndCompleteVM());
            SaveBoxAndCompleteFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        private WebViewActivity injectWebViewActivity2(WebViewActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            WebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private AccessCodeFragment injectAccessCodeFragment2(AccessCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AccessCodeFragment_MembersInjector.injectViewModel(instance, createAccessCodeViewModel());
            AccessCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private DeliverySettingsBuildingCodeFragment injectDeliverySettingsBuildingCodeFragment2(
                DeliverySettingsBuildingCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.injectAddressCache(instance, addressCache.get());
            DeliverySettingsBuildingCodeFragment_MembersInjector.injectKinesisHelper(instance, kinesisHelper.get());
            return instance;
        }

        private LiveStreamControlsView injectLiveStreamControlsView2(LiveStreamControlsView instance) {
            LiveStreamControlsView_MembersInjector.injectEventBus(instance, eventBus.get());
            LiveStreamControlsView_MembersInjector.injectLiveStreamMetrics(instance, createLiveStreamMetrics());
            LiveStreamControlsView_MembersInjector.injectVibrator(instance, provideVibrator());
            LiveStreamControlsView_MembersInjector.injectSessionStore(instance, sessionStore.get());
            LiveStreamControlsView_MembersInjector.injectMediaUtils(instance, mediaUtils.get());
            LiveStreamControlsView_MembersInjector.injectOsUtils(instance, osUtils());
            return instance;
        }

        private OOBESelectCameraVendorFragment injectOOBESelectCameraVendorFragment2(
                OOBESelectCameraVendorFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESelectCameraVendorFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESelectCameraVendorFragment_MembersInjector.injectViewModel(instance, buildOOBESelectCameraVendorViewModel());
            return instance;
        }

        private SaveWifiCredentialsToWifiLockerAsyncTask injectSaveWifiCredentialsToWifiLockerAsyncTask2(
                SaveWifiCredentialsToWifiLockerAsyncTask instance) {
            // The Context passed here comes from provideContext(), not from the context provider
            // field that initializeProviders reads.
            SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector.injectContext(instance, provideContext());
            SaveWifiCredentialsToWifiLockerAsyncTask_MembersInjector.injectCredentialLockerClient(instance, provideCredentialLockerClient());
            return instance;
        }

        private WebViewFragment injectWebViewFragment2(WebViewFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            WebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private AccessEventDetailsActivity injectAccessEventDetailsActivity2(
                AccessEventDetailsActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // The video clip repository, the activity event repository and the scheduler come from
            // component providers. HelpRouter and AlertDialogBuilderFactory, by contrast, are new
            // for each activity.
            AccessEventDetailsActivity_MembersInjector.injectVideoClipRepository(instance, videoClipRepository.get());
            AccessEventDetailsActivity_MembersInjector.injectActivityEventRepository(instance, activityEventRepository.get());
            AccessEventDetailsActivity_MembersInjector.injectVideoClipRequestRouter(instance, videoClipRequestRouter());
            AccessEventDetailsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            AccessEventDetailsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            AccessEventDetailsActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            AccessEventDetailsActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            return instance;
        }

        private DenaliEnterProgrammingCodeFragment injectDenaliEnterProgrammingCodeFragment2(
                DenaliEnterProgrammingCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DenaliEnterProgrammingCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            DenaliEnterProgrammingCodeFragment_MembersInjector.injectOsUtils(instance, osUtils());
            return instance;
        }

        private LiveStreamMetrics injectLiveStreamMetrics2(LiveStreamMetrics instance) {
            LiveStreamMetrics_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
            LiveStreamMetrics_MembersInjector.injectDeviceActionMetrics(instance, createDeviceActionMetrics());
            return instance;
        }

        private OOBESelectLockConnectionFragment injectOOBESelectLockConnectionFragment2(
                OOBESelectLockConnectionFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESelectLockConnectionFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESelectLockConnectionFragment_MembersInjector.injectViewModel(instance, buildOOBESelectLockConnectionViewModel());
            return instance;
        }

        private WiFiSelectListAdapter injectWiFiSelectListAdapter2(WiFiSelectListAdapter instance) {
            WiFiSelectListAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
            WiFiSelectListAdapter_MembersInjector.injectProvisioningManager(instance, pieProvisioningManager.get());
            WiFiSelectListAdapter_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
            return instance;
        }

        private AddANewUserFragment injectAddANewUserFragment2(AddANewUserFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddANewUserFragment_MembersInjector.injectViewModel(instance, createAddANewUserViewModel());
            AddANewUserFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private DenaliLocateProgrammingCodeFragment injectDenaliLocateProgrammingCodeFragment2(
                DenaliLocateProgrammingCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DenaliLocateProgrammingCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private LockAutoRelockFragment injectLockAutoRelockFragment2(LockAutoRelockFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            LockAutoRelockFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            LockAutoRelockFragment_MembersInjector.injectViewModel(instance, createLockAutoRelockViewModel());
            return instance;
        }

        private OOBESelectLockModelFragment injectOOBESelectLockModelFragment2(
                OOBESelectLockModelFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESelectLockModelFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESelectLockModelFragment_MembersInjector.injectViewModel(instance, buildOOBESelectLockModelViewModel());
            return instance;
        }

        private SecurityPanelDetailsFragment injectSecurityPanelDetailsFragment2(
                SecurityPanelDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            SecurityPanelDetailsFragment_MembersInjector.injectViewModel(instance, createSecurityPanelSettingsViewModel());
            SecurityPanelDetailsFragment_MembersInjector.injectDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            SecurityPanelDetailsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private WifiNetworkFragment injectWifiNetworkFragment2(WifiNetworkFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            WifiNetworkFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            // A new view model is constructed on each injection. Each fragment instance gets its
            // own, and this method carries nothing between instances.
            WifiNetworkFragment_MembersInjector.injectViewModel(instance, new WifiNetworkFragment.ViewModel());
            return instance;
        }

        /**
         * Runs the base-fragment metrics step first, then the fragment's own members. Each call
         * creates a new view-model factory, deep-link handler and AlertDialogBuilderFactory, so
         * none of them is shared with other fragments.
         */
        private CheckGarageAccountLinkFragment injectCheckGarageAccountLinkFragment2(CheckGarageAccountLinkFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            CheckGarageAccountLinkFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            CheckGarageAccountLinkFragment_MembersInjector.injectOutgoingDeepLinkHandler(instance, createOutgoingDeepLinkHandler());
            CheckGarageAccountLinkFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            CheckGarageAccountLinkFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * The guest view model is built again on every injection. A recreated fragment therefore
         * gets a new one, not the view model held by its previous instance.
         */
        private GuestScheduleFragment injectGuestScheduleFragment2(GuestScheduleFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            GuestScheduleFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            GuestScheduleFragment_MembersInjector.injectViewModel(instance, buildGuestScheduleViewModel());
            GuestScheduleFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            return instance;
        }

        /**
         * eventBus.get() is called twice here, once for the WebViewFragment base and once for this
         * class. Both receive the same bus only if the provider hands out a shared instance. A bus
         * bound per call would split the two.
         */
        private OOBELockSetupWebViewFragment injectOOBELockSetupWebViewFragment2(OOBELockSetupWebViewFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            WebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBELockSetupWebViewFragment_MembersInjector.injectContext(instance, provideContext());
            OOBELockSetupWebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBELockSetupWebViewFragment_MembersInjector.injectDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            OOBELockSetupWebViewFragment_MembersInjector.injectMetrics(instance, createOOBEMetrics());
            return instance;
        }

        /**
         * Only the metrics base step and the view model are needed here. The view model is created
         * once per injected fragment.
         */
        private VendorLinkStatusFragment injectVendorLinkStatusFragment2(VendorLinkStatusFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            VendorLinkStatusFragment_MembersInjector.injectViewModel(instance, createVendorLinkViewModel());
            return instance;
        }

        /**
         * Uses the same createOOBEMetrics() helper as the other OOBE screens. Each injection still
         * gets the result of a separate call.
         */
        private ConfirmationOverlayFragment injectConfirmationOverlayFragment2(ConfirmationOverlayFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            ConfirmationOverlayFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            ConfirmationOverlayFragment_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            return instance;
        }

        /**
         * This fragment draws on more providers than any other fragment here. Each of those fields
         * must be initialised before this fragment is attached, or get() fails with a
         * NullPointerException.
         */
        private OOBELockSyncKeypadCodesFragment injectOOBELockSyncKeypadCodesFragment2(OOBELockSyncKeypadCodesFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.injectUserProfileRepository(instance, userProfileRepository.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.injectLockOfflineHandler(instance, createLockOfflineHandler());
            OOBELockSyncKeypadCodesFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            OOBELockSyncKeypadCodesFragment_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            return instance;
        }

        /**
         * The four remove-setting dialogs (account link, account link OOBE, box, camera) run the
         * same sequence of calls. A member added to AbstractRemoveSettingDialogFragment has to be
         * added to all four methods. If one is missed, that dialog silently lacks it.
         */
        private RemoveAccountLinkDialogFragment injectRemoveAccountLinkDialogFragment2(RemoveAccountLinkDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Both members are built fresh per call. The OEM URL handler is not shared with
         * ConnectedDeviceOOBEActivity, which builds its own.
         */
        private VendorLinkWebViewFragment injectVendorLinkWebViewFragment2(VendorLinkWebViewFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            VendorLinkWebViewFragment_MembersInjector.injectOemUrlHandler(instance, buildOemUrlHandler());
            VendorLinkWebViewFragment_MembersInjector.injectViewModel(instance, createVendorLinkWebViewModel());
            return instance;
        }

        /**
         * Order follows the class hierarchy: AbstractActivity, then AbstractOOBEActivity, then
         * this activity. Keep new calls in the block of the class that declares the member.
         * eventBus.get() is requested once for each of the first two levels, and the results match
         * only if the bus provider is shared.
         */
        private ConnectedDeviceOOBEActivity injectConnectedDeviceOOBEActivity2(ConnectedDeviceOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // A new state manager per activity instance, so OOBE state held in it never carries
            // over from an earlier activity.
            ConnectedDeviceOOBEActivity_MembersInjector.setStateManager(instance, new ConnectedDeviceOOBEStateManager());
            ConnectedDeviceOOBEActivity_MembersInjector.setOemUrlHandler(instance, buildOemUrlHandler());
            ConnectedDeviceOOBEActivity_MembersInjector.setDeepLinkHandler(instance, createOutgoingDeepLinkHandler());
            ConnectedDeviceOOBEActivity_MembersInjector.setVendorInfoRepository(instance, staticVendorInfoRepository.get());
            ConnectedDeviceOOBEActivity_MembersInjector.setSchedulerProvider(instance, schedulerProvider.get());
            ConnectedDeviceOOBEActivity_MembersInjector.setAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            ConnectedDeviceOOBEActivity_MembersInjector.setHelpRouter(instance, new HelpRouter());
            ConnectedDeviceOOBEActivity_MembersInjector.setAccessPointUtils(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * The four AbstractActivity calls at the top are the same in every activity injected here.
         * A change to that base class's members means editing each of these methods.
         */
        private HelpActivity injectHelpActivity2(HelpActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            HelpActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            HelpActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            return instance;
        }

        /**
         * Combines the shared lockDeviceStorage provider with a lock operation controller and view
         * model created fresh for this fragment.
         */
        private OOBELockTrialFragment injectOOBELockTrialFragment2(OOBELockTrialFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBELockTrialFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBELockTrialFragment_MembersInjector.injectLockDeviceStorage(instance, lockDeviceStorage.get());
            OOBELockTrialFragment_MembersInjector.injectLockOperationController(instance, createLockOperationController());
            OOBELockTrialFragment_MembersInjector.injectViewModel(instance, createOOBELockTrialViewModel());
            return instance;
        }

        private RemoveAccountLinkOOBEDialogFragment injectRemoveAccountLinkOOBEDialogFragment2(RemoveAccountLinkOOBEDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Runs both activity base levels, AbstractActivity and then AbstractMetricsActivity,
         * before the relinking state manager. A new state manager is built for each injection.
         */
        private VendorRelinkingActivity injectVendorRelinkingActivity2(VendorRelinkingActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            VendorRelinkingActivity_MembersInjector.injectRelinkStateManager(instance, createVendorRelinkStateManager());
            return instance;
        }

        /**
         * Gets its own view-model factory from createViewModelFactory(), separate from the one
         * given to CheckGarageAccountLinkFragment.
         */
        private ConnectedDeviceSelectionFragment injectConnectedDeviceSelectionFragment2(ConnectedDeviceSelectionFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            ConnectedDeviceSelectionFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            ConnectedDeviceSelectionFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            ConnectedDeviceSelectionFragment_MembersInjector.injectDialogFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * There is no AbstractMetricsFragment step here. The metrics service goes through this
         * fragment's own injector, so a metrics member added to the shared fragment base would not
         * reach this class. The view model is constructed directly with no dependencies.
         */
        private HelpDeliveryDriversFragment injectHelpDeliveryDriversFragment2(HelpDeliveryDriversFragment instance) {
            HelpDeliveryDriversFragment_MembersInjector.injectHelpDeliveryDriversViewModel(instance, new HelpDeliveryDriversViewModel());
            HelpDeliveryDriversFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        private OOBELockTryCodeFragment injectOOBELockTryCodeFragment2(OOBELockTryCodeFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBELockTryCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Same sequence as the other remove-setting dialogs. This is the only one whose name has
         * no trailing 2, and callers must use the exact name.
         */
        private RemoveBoxDialogFragment injectRemoveBoxDialogFragment(RemoveBoxDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Like HelpDeliveryDriversFragment, this skips the shared dialog base step. It passes
         * metricsService through its own injector, after the view model.
         */
        private VendorUnlinkDialogFragment injectVendorUnlinkDialogFragment2(VendorUnlinkDialogFragment instance) {
            VendorUnlinkDialogFragment_MembersInjector.injectViewModel(instance, createVendorUnlinkViewModel());
            VendorUnlinkDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * Wires the Application object, so it has to run before anything reads these members.
         * Every provider it touches must already be set when the application is injected.
         */
        private CosmosApplication injectCosmosApplication2(CosmosApplication instance) {
            CosmosApplication_MembersInjector.injectLifecycleHandler(instance, cosmosLifecycleHandler.get());
            CosmosApplication_MembersInjector.injectActivityEventPollingManager(instance, activityEventPollingManager.get());
            CosmosApplication_MembersInjector.injectKinesisSyncManager(instance, kinesisSyncManager.get());
            CosmosApplication_MembersInjector.injectDeviceSyncManager(instance, deviceSyncManager.get());
            CosmosApplication_MembersInjector.injectEventBus(instance, eventBus.get());
            CosmosApplication_MembersInjector.injectNetworkChangeReceiver(instance, createNetworkChangeReceiver());
            CosmosApplication_MembersInjector.injectAppMetrics(instance, appMetrics.get());
            CosmosApplication_MembersInjector.injectAccountManager(instance, accountManager.get());
            CosmosApplication_MembersInjector.injectDeviceUtils(instance, new DeviceUtils());
            CosmosApplication_MembersInjector.injectVolumeMuteStateObserver(instance, volumeMuteStateObserver.get());
            CosmosApplication_MembersInjector.injectAudioFocusManager(instance, audioFocusManager.get());
            CosmosApplication_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
            CosmosApplication_MembersInjector.injectAppConfigNotifier(instance, createAppConfigNotifier());
            // Asks appModule's factory directly instead of going through the
            // persistentStorageManager field, so each call takes its value straight from the
            // module.
            CosmosApplication_MembersInjector.injectAppStorageManager(instance, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
            return instance;
        }

        /**
         * eventBus.get() is called three times, for the AbstractActivity, WebViewActivity and
         * HelpWebViewActivity levels. All three see one bus only when the provider returns a
         * shared instance.
         */
        private HelpWebViewActivity injectHelpWebViewActivity2(HelpWebViewActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            WebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.injectHelpConfiguration(instance, buildHelpConfiguration());
            return instance;
        }

        /**
         * The confirmation view model is created before the event bus is passed. Both calls write
         * into the same instance, which is returned unchanged.
         */
        private OOBEMultiOwnerAcceptAccessConfirmationFragment injectOOBEMultiOwnerAcceptAccessConfirmationFragment2(OOBEMultiOwnerAcceptAccessConfirmationFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector.injectViewModel(instance, createOOBEMultiOwnerAcceptAccessConfirmationViewModel());
            OOBEMultiOwnerAcceptAccessConfirmationFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        private RemoveCameraDialogFragment injectRemoveCameraDialogFragment2(RemoveCameraDialogFragment instance) {
            AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Needs only the metrics base step and a new clip view model. Anything else the fragment
         * uses has to come from elsewhere.
         */
        private VideoClipDetailFragment injectVideoClipDetailFragment2(VideoClipDetailFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            VideoClipDetailFragment_MembersInjector.injectViewModel(instance, createVideoClipViewModel());
            return instance;
        }

        /**
         * A service, not a fragment or activity, so no UI base-class steps run. All three values
         * come from shared providers, not fresh objects.
         */
        private CosmosFcmListenerService injectCosmosFcmListenerService2(CosmosFcmListenerService instance) {
            CosmosFcmListenerService_MembersInjector.injectHandlerFactory(instance, gcmNotificationHandlerFactory.get());
            CosmosFcmListenerService_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
            CosmosFcmListenerService_MembersInjector.injectAccountManager(instance, accountManager.get());
            return instance;
        }

        /**
         * The second step targets the AbstractOOBEWelcomeContainer base rather than a
         * class-specific injector, so HomeOOBEOnBoardingContainer gets no members of its own here.
         */
        private HomeOOBEOnBoardingContainer injectHomeOOBEOnBoardingContainer2(HomeOOBEOnBoardingContainer instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AbstractOOBEWelcomeContainer_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Follows the accept-access screen's pattern: the view model is built per injection, then
         * the event bus is passed.
         */
        private OOBEMultiOwnerInvitationListFragment injectOOBEMultiOwnerInvitationListFragment2(OOBEMultiOwnerInvitationListFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEMultiOwnerInvitationListFragment_MembersInjector.injectViewModel(instance, createOOBEMultiOwnerInvitationListViewModel());
            OOBEMultiOwnerInvitationListFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }
    private RemoveLockDialogFragment injectRemoveLockDialogFragment2(
        RemoveLockDialogFragment instance) {
      // These are the same four steps as the garage and security panel dialogs. The metrics
      // service comes from the dialog base type, followed by the view model factory, dialog
      // builder factory and EventBus of AbstractRemoveSettingDialogFragment. A new
      // AlertDialogBuilderFactory is made for each dialog.
      AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private VideoClipDetailsActivity injectVideoClipDetailsActivity2(
        VideoClipDetailsActivity instance) {
      // Members are set from the most general type down, AbstractActivity first and the concrete
      // activity last. The EventBus is injected once through the base injector and again through
      // the VideoClipDetailsActivity injector, each with its own get() call. Both calls stay
      // because the two injectors belong to different types.
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      VideoClipDetailsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private CrashDetector injectCrashDetector2(CrashDetector instance) {
      // The metrics helper, EventBus and camera storage come from providers. DeviceUtils is built
      // here, fresh for this detector alone.
      CrashDetector_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      CrashDetector_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      CrashDetector_MembersInjector.injectEventBus(instance, eventBus.get());
      CrashDetector_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorage.get());
      CrashDetector_MembersInjector.injectDeviceUtils(instance, new DeviceUtils());
      return instance;
    }

    private HomeWelcomeOOBEActivity injectHomeWelcomeOOBEActivity2(
        HomeWelcomeOOBEActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      // AbstractOOBEActivity receives its own EventBus on top of the one AbstractActivity already
      // got. The calls follow the type chain, base first.
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      // The state manager and help router are built with new on every injection. Each activity
      // gets instances that are never shared with another target.
      HomeWelcomeOOBEActivity_MembersInjector.injectStateManager(instance, new HomeWelcomeOOBEStateManager());
      HomeWelcomeOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      return instance;
    }

    private OOBEMultiOwnerLookUpInvitationFragment injectOOBEMultiOwnerLookUpInvitationFragment2(
        OOBEMultiOwnerLookUpInvitationFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEMultiOwnerLookUpInvitationFragment_MembersInjector.injectMultiOwnerSetupRepository(instance, createMultiOwnerSetupRepository());
      // The view model is built on every injection, after the multi-owner repository has been set.
      OOBEMultiOwnerLookUpInvitationFragment_MembersInjector.injectViewModel(instance, buildOOBEMultiOwnerLookUpInvitationViewModel());
      return instance;
    }

    private RemoveGarageDialogFragment injectRemoveGarageDialogFragment2(
        RemoveGarageDialogFragment instance) {
      // This has the same steps and order as the lock and security panel dialogs. Any change to
      // one should be matched in the other two.
      AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private VideoClipDownloadService injectVideoClipDownloadService2(
        VideoClipDownloadService instance) {
      // The HTTP client comes from the same provider the thumbnail fetcher uses.
      VideoClipDownloadService_MembersInjector.injectHttpClient(instance, okHttpClient.get());
      // The notification manager is created per injection, unlike the provider-backed members
      // around it.
      VideoClipDownloadService_MembersInjector.injectNotificationManager(instance, createNotificationManagerCompat());
      VideoClipDownloadService_MembersInjector.injectEventBus(instance, eventBus.get());
      // The provider itself is handed over, not one value from it, so the service can ask for a
      // notification id each time it needs one. Calling get() here instead would fix a single
      // Integer for the whole life of the service.
      VideoClipDownloadService_MembersInjector.injectNotificationIdProvider(instance, notificationId);
      VideoClipDownloadService_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      return instance;
    }

    private CustomLocationFragment injectCustomLocationFragment2(
        CustomLocationFragment instance) {
      // The view model is built with new and takes no arguments, so nothing from this component
      // reaches it through its constructor.
      CustomLocationFragment_MembersInjector.injectCustomLocationViewModel(instance, new CustomLocationViewModel());
      CustomLocationFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      return instance;
    }

    private OOBEMultiOwnerVerificationCompleteFragment injectOOBEMultiOwnerVerificationCompleteFragment2(
        OOBEMultiOwnerVerificationCompleteFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEMultiOwnerVerificationCompleteFragment_MembersInjector.injectViewModel(instance, buildOOBEMultiOwnerVerificationCompleteViewModel());
      return instance;
    }

    private RemoveSecurityPanelDialogFragment injectRemoveSecurityPanelDialogFragment2(
        RemoveSecurityPanelDialogFragment instance) {
      // This has the same steps and order as the lock and garage dialogs.
      AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectViewModelFactory(instance, createRemoveSettingViewModelFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      AbstractRemoveSettingDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private VideoClipPlayerFragment injectVideoClipPlayerFragment2(
        VideoClipPlayerFragment instance) {
      // The metrics service is set through the base fragment injector before the player's own
      // members. The dialog builder factory is new per fragment, and the video player is created
      // per injection.
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      VideoClipPlayerFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      VideoClipPlayerFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      VideoClipPlayerFragment_MembersInjector.injectVideoPlayer(instance, createVideoPlayer());
      VideoClipPlayerFragment_MembersInjector.injectVideoClipMetrics(instance, videoClipMetrics.get());
      // The request router comes from the same getter the thumbnail fetcher uses.
      VideoClipPlayerFragment_MembersInjector.injectVideoClipRequestRouter(instance, videoClipRequestRouter());
      VideoClipPlayerFragment_MembersInjector.injectDeviceActionMetrics(instance, createDeviceActionMetrics());
      VideoClipPlayerFragment_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      VideoClipPlayerFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      VideoClipPlayerFragment_MembersInjector.injectOsUtils(instance, osUtils());
      return instance;
    }

    private DeeplinkReceiverActivity injectDeeplinkReceiverActivity2(
        DeeplinkReceiverActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      // A new deep link handler is made for every activity that is injected. The eligibility
      // repository comes from its provider.
      DeeplinkReceiverActivity_MembersInjector.injectIncomingDeepLinkHandler(instance, new IncomingDeepLinkHandler());
      DeeplinkReceiverActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      return instance;
    }

    private KeyAppDeprecatedActivity injectKeyAppDeprecatedActivity2(
        KeyAppDeprecatedActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      // Beyond the base and metrics activity members, only the OS utilities are added here.
      KeyAppDeprecatedActivity_MembersInjector.injectOsUtils(instance, osUtils());
      return instance;
    }

    private OOBEMultiOwnerVerifyAccessFragment injectOOBEMultiOwnerVerifyAccessFragment2(
        OOBEMultiOwnerVerifyAccessFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEMultiOwnerVerifyAccessFragment_MembersInjector.injectViewModel(instance, buildOOBEMultiOwnerVerifyAccessViewModel());
      return instance;
    }

    private ResidenceSettingsActivity injectResidenceSettingsActivity2(
        ResidenceSettingsActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      // As in the other activities, the EventBus is set again for this type after the base
      // injector has set it.
      ResidenceSettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      ResidenceSettingsActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      ResidenceSettingsActivity_MembersInjector.injectKinesisHelper(instance, kinesisHelper.get());
      ResidenceSettingsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      ResidenceSettingsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      ResidenceSettingsActivity_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorage.get());
      ResidenceSettingsActivity_MembersInjector.injectDeliverySettingStorage(instance, deliverySettingStorageProvider.get());
      ResidenceSettingsActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
      // Both delivery tasks are built anew each time the activity is injected, so they are not
      // shared across activity instances.
      ResidenceSettingsActivity_MembersInjector.injectUpdateDeliveryPreferenceTask(instance, buildUpdateDeliveryPreferenceTask());
      ResidenceSettingsActivity_MembersInjector.injectUpdateAccessActivationTask(instance, buildUpdateAccessActivationTask());
      ResidenceSettingsActivity_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      ResidenceSettingsActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      return instance;
    }

    private VideoClipsViewPagerFragment injectVideoClipsViewPagerFragment2(
        VideoClipsViewPagerFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      VideoClipsViewPagerFragment_MembersInjector.injectAccountManager(instance, accountManager.get());
      VideoClipsViewPagerFragment_MembersInjector.injectVideoClipRepository(instance, videoClipRepository.get());
      VideoClipsViewPagerFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      VideoClipsViewPagerFragment_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      VideoClipsViewPagerFragment_MembersInjector.injectVideoClipMetrics(instance, videoClipMetrics.get());
      return instance;
    }

    private ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher injectVideoClipThumbnailFetcher2(
        ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher instance) {
      // The thumbnail fetcher needs only the router, the repository and the HTTP client. It has no
      // metrics or EventBus members.
      ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector.injectRequestRouter(instance, videoClipRequestRouter());
      ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector.injectRepository(instance, videoClipRepository.get());
      ClipThumbnailGlideModule_VideoThumbnailLoader_VideoClipThumbnailFetcher_MembersInjector.injectHttpClient(instance, okHttpClient.get());
      return instance;
    }

    private DeliveryInstructionsFragment injectDeliveryInstructionsFragment3(
        DeliveryInstructionsFragment instance) {
      // The metrics service is set through the base fragment injector first, then the fragment's
      // own members.
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DeliveryInstructionsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      DeliveryInstructionsFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      DeliveryInstructionsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      DeliveryInstructionsFragment_MembersInjector.injectOsUtils(instance, osUtils());
      DeliveryInstructionsFragment_MembersInjector.injectKinesisHelper(instance, kinesisHelper.get());
      DeliveryInstructionsFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      return instance;
    }

    private DeliveryDetailsActivity injectDeliveryDetailsActivity2(
        DeliveryDetailsActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      DeliveryDetailsActivity_MembersInjector.injectActivityCoralClient(instance, activityCoralClient.get());
      DeliveryDetailsActivity_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      DeliveryDetailsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      DeliveryDetailsActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      DeliveryDetailsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      DeliveryDetailsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      DeliveryDetailsActivity_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      // The view model is created per injection. The help router and dialog builder factory are
      // also new for each activity.
      DeliveryDetailsActivity_MembersInjector.injectViewModel(instance, createDeliveryDetailsViewModel());
      DeliveryDetailsActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
      DeliveryDetailsActivity_MembersInjector.injectOsUtils(instance, osUtils());
      DeliveryDetailsActivity_MembersInjector.injectVideoClipRepository(instance, videoClipRepository.get());
      DeliveryDetailsActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      return instance;
    }

    private KeySafeguardsActivity injectKeySafeguardsActivity2(KeySafeguardsActivity instance) {
      // This activity gets the four AbstractActivity members but no metrics service through
      // AbstractMetricsActivity_MembersInjector, unlike the other activities in this class.
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      KeySafeguardsActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      KeySafeguardsActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      return instance;
    }

    private OOBENoLockFoundFragment injectOOBENoLockFoundFragment2(OOBENoLockFoundFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      // The order follows the type chain: AbstractMetricsFragment, then WebViewFragment, then
      // OOBENoLockFoundFragment. The EventBus is set once for each of the last two types.
      WebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBENoLockFoundFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // The context is fetched through provideContext() on each injection rather than held in a
      // provider field.
      OOBENoLockFoundFragment_MembersInjector.injectContext(instance, provideContext());
      OOBENoLockFoundFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      return instance;
    }

    private ResidenceSettingsGroupNameFragment injectResidenceSettingsGroupNameFragment2(
        ResidenceSettingsGroupNameFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      // The OOBE metrics object and the view model are created per injection. The access point
      // members come from providers.
      ResidenceSettingsGroupNameFragment_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectViewModel(instance, createResidenceSettingsGroupNameViewModel());
      ResidenceSettingsGroupNameFragment_MembersInjector.injectOsUtils(instance, osUtils());
      // A new UIUtils is made for each fragment.
      ResidenceSettingsGroupNameFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    private KeySafeguardsFragment injectKeySafeguardsFragment2(KeySafeguardsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      // Only the base metrics service and an EventBus are injected into this fragment.
      KeySafeguardsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

        /**
         * Fills every injectable member of an already constructed fragment and returns that same
         * instance. The member declared on AbstractMetricsFragment is set first, before the
         * subclass's own members.
         */
        private OOBEOemWebviewFragment injectOOBEOemWebviewFragment2(
                OOBEOemWebviewFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(
                    instance, metricsService.get());
            OOBEOemWebviewFragment_MembersInjector.injectAdmsClient(
                    instance, admsClient.get());
            OOBEOemWebviewFragment_MembersInjector.injectEventBus(
                    instance, eventBus.get());
            OOBEOemWebviewFragment_MembersInjector.injectMetrics(
                    instance, createOOBEMetrics());
            OOBEOemWebviewFragment_MembersInjector.injectOemUrlHandler(
                    instance, buildOemUrlHandler());
            OOBEOemWebviewFragment_MembersInjector.injectSetupVendorAccountTask(
                    instance, createSetupVendorAccountTask());
            OOBEOemWebviewFragment_MembersInjector.injectHelpConfiguration(
                    instance, buildHelpConfiguration());
            // A new UIUtils is built on every call, so fragments injected here never share one.
            OOBEOemWebviewFragment_MembersInjector.injectUiUtils(
                    instance, new UIUtils());
            return instance;
        }

        /**
         * This follows the same order as above: the base-class metrics service first, then this
         * fragment's own setters. Each call builds a fresh DeviceSettingsViewModel and
         * AlertDialogBuilderFactory, so no two injected fragments share them.
         */
        private ResidenceSettingsMainFragment injectResidenceSettingsMainFragment2(
                ResidenceSettingsMainFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(
                    instance, metricsService.get());
            ResidenceSettingsMainFragment_MembersInjector.injectEventBus(
                    instance, eventBus.get());
            ResidenceSettingsMainFragment_MembersInjector.injectAccessPointStorage(
                    instance, accessPointStorage.get());
            ResidenceSettingsMainFragment_MembersInjector.injectAccessPointUtils(
                    instance, accessPointUtils.get());
            ResidenceSettingsMainFragment_MembersInjector.injectItemFactory(
                    instance, createResidenceSettingsItemFactory());
            ResidenceSettingsMainFragment_MembersInjector.injectViewModel(
                    instance, new DeviceSettingsViewModel());
            ResidenceSettingsMainFragment_MembersInjector.injectMessageKeyConfigurations(
                    instance, createMessageKeyConfigurations());
            ResidenceSettingsMainFragment_MembersInjector.injectEligibilityStateRepository(
                    instance, eligibilityStateRepository.get());
            ResidenceSettingsMainFragment_MembersInjector.injectOsUtils(
                    instance, osUtils());
            ResidenceSettingsMainFragment_MembersInjector.injectSchedulerProvider(
                    instance, schedulerProvider.get());
            ResidenceSettingsMainFragment_MembersInjector.injectDialogBuilderFactory(
                    instance, new AlertDialogBuilderFactory());
            ResidenceSettingsMainFragment_MembersInjector.injectPieFsClient(
                    instance, pieFSClient.get());
            ResidenceSettingsMainFragment_MembersInjector.injectPieDeviceSyncManager(
                    instance, pieDeviceSyncManager.get());
            ResidenceSettingsMainFragment_MembersInjector.injectDeepLinkHandler(
                    instance, createOutgoingDeepLinkHandler());
            ResidenceSettingsMainFragment_MembersInjector.injectRemoveAccessPointTask(
                    instance, createRemoveAccessPointTask());
            ResidenceSettingsMainFragment_MembersInjector.injectCameraLiveViewStatusUpdater(
                    instance, createCameraLiveViewStatusUpdater());
            return instance;
        }

        /**
         * Sets the fields on the given instance and returns that same instance. The inherited
         * metrics field is set first, then the fields declared by the subclass.
         */
        private VideoUnavailableDeliverySettingsFragment injectVideoUnavailableDeliverySettingsFragment2(VideoUnavailableDeliverySettingsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.injectViewModel(instance, createVideoUnavailableDeliveryViewModel());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.injectUpdatePrefTask(instance, buildUpdateVideoUnavailableDeliveryPrefTask());
            VideoUnavailableDeliverySettingsFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());

            return instance;
        }

        // Box setup flow's delivery instructions screen, not the settings one.
        private com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment injectDeliveryInstructionsFragment2(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment instance) {
            // A new view model is built on every injection, so no two fragment instances share
            // one.
            com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment_MembersInjector.injectDeliveryInstructionsViewModel(instance, new DeliveryInstructionsViewModel());
            com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());

            return instance;
        }

        private ResidenceSettingsNotificationsFragment injectResidenceSettingsNotificationsFragment2(ResidenceSettingsNotificationsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.injectDoorNotificationSettingsStorage(instance, doorNotificationSettingsStorage.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            ResidenceSettingsNotificationsFragment_MembersInjector.injectViewModel(instance, createResidenceLockNotificationsViewModel());
            // A new dialog builder factory is made for each injection and is not shared with other
            // fragments.
            ResidenceSettingsNotificationsFragment_MembersInjector.injectDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        private KeySetupDeprecatedDialogFragment injectKeySetupDeprecatedDialogFragment2(KeySetupDeprecatedDialogFragment instance) {
            // Dialog fragments get the metrics service through their own base injector, not the
            // one used for ordinary fragments.
            AbstractMetricsDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            KeySetupDeprecatedDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            KeySetupDeprecatedDialogFragment_MembersInjector.injectOsUtils(instance, osUtils());
            KeySetupDeprecatedDialogFragment_MembersInjector.injectAccountManager(instance, accountManager.get());
            KeySetupDeprecatedDialogFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * Fills the metrics service on the shared metrics-fragment base first, then the event bus
         * on the fragment itself.
         */
        private AddAddressFragment injectAddAddressFragment2(AddAddressFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddAddressFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Base-class fields are filled first (AbstractActivity, then AbstractOOBEActivity), and
         * the Denali-specific fields come last. If two injectors ever write the same field, the
         * later call wins, so keep this order when adding members.
         */
        private DenaliLockOOBEActivity injectDenaliLockOOBEActivity2(DenaliLockOOBEActivity instance) {
            // The event bus is fetched three times for this activity: here, at the OOBE base, and
            // nowhere else for this type. The base fields hold the same bus only if the provider
            // returns the same object on every get().
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            // This is a separate event bus field from the one set at the AbstractActivity level.
            // Both must be filled, because each base injector sets only its own field.
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // The state manager comes from a create method, not from the lockOOBEStateManager
            // provider that LockOOBEActivity uses. The two activities therefore do not share
            // state-manager wiring.
            DenaliLockOOBEActivity_MembersInjector.injectStateManager(instance, createDenaliLockOOBEStateManager());
            // HelpRouter, AlertDialogBuilderFactory and IncomingDeepLinkHandler are constructed
            // with new on every injection. No two activity instances ever share one of these
            // objects.
            DenaliLockOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            DenaliLockOOBEActivity_MembersInjector.injectSupportedDeviceRepository(instance, supportedDeviceRepository.get());
            DenaliLockOOBEActivity_MembersInjector.injectVendorInfoRepository(instance, staticVendorInfoRepository.get());
            DenaliLockOOBEActivity_MembersInjector.injectAdmsClient(instance, admsClient.get());
            DenaliLockOOBEActivity_MembersInjector.injectLockDeviceStorage(instance, lockDeviceStorage.get());
            DenaliLockOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            DenaliLockOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            DenaliLockOOBEActivity_MembersInjector.injectDeepLinkHandler(instance, new IncomingDeepLinkHandler());
            DenaliLockOOBEActivity_MembersInjector.injectOemUrlHandler(instance, buildOemUrlHandler());
            // This is a second, independent call to createOOBEMetrics(). It matches the base-class
            // field only if that method hands back the same object each time.
            DenaliLockOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            DenaliLockOOBEActivity_MembersInjector.injectRalroraEnvironment(instance, createRalroraEnvironment());
            return instance;
        }

        /**
         * DeviceSettingsViewModel is always newly constructed, so each LockDetailsFragment
         * instance starts with its own view model. Nothing is carried over from an earlier
         * fragment.
         */
        private LockDetailsFragment injectLockDetailsFragment2(LockDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            LockDetailsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            LockDetailsFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            LockDetailsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            LockDetailsFragment_MembersInjector.injectViewModel(instance, new DeviceSettingsViewModel());
            return instance;
        }

        /**
         * The view model comes from a build method call per injection, so recreating the fragment
         * and injecting it again gives it a fresh view model.
         */
        private OOBESelectLockVendorFragment injectOOBESelectLockVendorFragment2(OOBESelectLockVendorFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESelectLockVendorFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESelectLockVendorFragment_MembersInjector.injectViewModel(instance, buildOOBESelectLockVendorViewModel());
            return instance;
        }

        /**
         * Same base-class sequence as the other OOBE activities. Only the last three fields are
         * specific to the security panel flow.
         */
        private SecurityPanelOOBEActivity injectSecurityPanelOOBEActivity2(SecurityPanelOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            SecurityPanelOOBEActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            SecurityPanelOOBEActivity_MembersInjector.injectOemUrlHandler(instance, buildOemUrlHandler());
            SecurityPanelOOBEActivity_MembersInjector.injectOutgoingDeepLinkHandler(instance, createOutgoingDeepLinkHandler());
            return instance;
        }

        /**
         * This activity gets only the AbstractActivity base fields, with no OOBE or
         * metrics-activity base injection. Its metrics come from a MetricsHelper instead of a
         * MetricsService.
         */
        private WinbackGarageDeliveryActivity injectWinbackGarageDeliveryActivity2(WinbackGarageDeliveryActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            WinbackGarageDeliveryActivity_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
            WinbackGarageDeliveryActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            return instance;
        }

        /**
         * The view model is set before the event bus. The fragment must not depend on field order
         * inside injection, because all fields are set before this method returns.
         */
        private AddressCreateFragment injectAddressCreateFragment2(AddressCreateFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressCreateFragment_MembersInjector.injectViewModel(instance, createAddressCreateViewModel());
            AddressCreateFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            AddressCreateFragment_MembersInjector.injectOsUtils(instance, osUtils());
            AddressCreateFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * No metrics-fragment base injection is done for this type; only the fragment's own four
         * fields are set.
         */
        private DenaliLockOOBEWiFiSetupFragment injectDenaliLockOOBEWiFiSetupFragment2(DenaliLockOOBEWiFiSetupFragment instance) {
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectViewModel(instance, createDenaliLockOOBEWiFiSetupViewModel());
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectOsUtils(instance, osUtils());
            // Each call to createDenaliSetupBluetoothManager() is separate. This fragment and
            // DenaliLockPairFragment share a manager only if that method returns the same object.
            DenaliLockOOBEWiFiSetupFragment_MembersInjector.injectBluetoothManager(instance, createDenaliSetupBluetoothManager());
            return instance;
        }

        /**
         * Same base-class order as the Denali activity. The lock-specific fields are set after the
         * bases.
         */
        private LockOOBEActivity injectLockOOBEActivity2(LockOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // Unlike the Denali and lock-selection activities, the state manager here comes from a
            // provider. If that provider is scoped, every LockOOBEActivity instance can see the
            // same state.
            LockOOBEActivity_MembersInjector.injectStateManager(instance, lockOOBEStateManager.get());
            // This is the second createOOBEMetrics() call for this instance; the first went to the
            // AbstractOOBEActivity field. They are distinct fields, and they hold one object only
            // if the method returns the same one.
            LockOOBEActivity_MembersInjector.injectMetrics(instance, createOOBEMetrics());
            LockOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            LockOOBEActivity_MembersInjector.injectLockDeviceStorage(instance, lockDeviceStorage.get());
            // The PIE sync manager is built per injection. It is distinct from the
            // deviceSyncManager provider used by the keypad fragment.
            LockOOBEActivity_MembersInjector.injectPieDeviceSyncManager(instance, buildPieDeviceSyncManager());
            LockOOBEActivity_MembersInjector.injectSupportedDeviceRepository(instance, supportedDeviceRepository.get());
            LockOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            LockOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * No metrics-fragment base injection is done for this type. A keypad controller is created
         * per injection, so controllers are never reused across fragment instances.
         */
        private OOBESetupKeypadCodeFragment injectOOBESetupKeypadCodeFragment2(OOBESetupKeypadCodeFragment instance) {
            OOBESetupKeypadCodeFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            OOBESetupKeypadCodeFragment_MembersInjector.injectKeypadController(instance, createSetupKeypadController());
            OOBESetupKeypadCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBESetupKeypadCodeFragment_MembersInjector.injectDeviceSyncManager(instance, deviceSyncManager.get());
            OOBESetupKeypadCodeFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            return instance;
        }

        /**
         * The metrics service is set through this fragment's own injector, not through the shared
         * metrics-fragment base.
         */
        private SelectBoxFragment injectSelectBoxFragment2(SelectBoxFragment instance) {
            SelectBoxFragment_MembersInjector.injectViewModel(instance, createSelectBoxViewModel());
            SelectBoxFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * Both a view model factory and a directly created view model are injected, so the
         * fragment holds two separate sources of view models.
         */
        private AddressInfoFragment injectAddressInfoFragment2(AddressInfoFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressInfoFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            AddressInfoFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            AddressInfoFragment_MembersInjector.injectViewModel(instance, createAddressInfoFragmentViewModel());
            return instance;
        }

        /**
         * The dialog factory is constructed fresh here, as in the other screens. This field is
         * named alertDialogFactory rather than alertDialogBuilderFactory.
         */
        private DenaliLockPairFragment injectDenaliLockPairFragment2(DenaliLockPairFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DenaliLockPairFragment_MembersInjector.injectViewModel(instance, createDenaliLockPairViewModel());
            DenaliLockPairFragment_MembersInjector.injectAlertDialogFactory(instance, new AlertDialogBuilderFactory());
            DenaliLockPairFragment_MembersInjector.injectBluetoothManager(instance, createDenaliSetupBluetoothManager());
            return instance;
        }

        /**
         * A worker is created for each service injection, while the device repository and
         * scheduler come from providers. The repository is stored under the name deviceRepository.
         */
        private LockPairingService injectLockPairingService2(LockPairingService instance) {
            LockPairingService_MembersInjector.injectEventBus(instance, eventBus.get());
            LockPairingService_MembersInjector.injectWorker(instance, createLockPairingServiceWorker());
            LockPairingService_MembersInjector.injectDeviceRepository(instance, supportedDeviceRepository.get());
            LockPairingService_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            return instance;
        }

        /**
         * The view model is built per injection, together with a new dialog builder factory.
         */
        private OOBESetupSecurityPanelFragment injectOOBESetupSecurityPanelFragment2(OOBESetupSecurityPanelFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESetupSecurityPanelFragment_MembersInjector.injectViewModel(instance, buildOOBESetupSecurityPanelViewModel());
            OOBESetupSecurityPanelFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Base fields are filled first, then the metrics-activity base, then the activity's own
         * fields.
         */
        private SelectDeviceSetupActivity injectSelectDeviceSetupActivity2(SelectDeviceSetupActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            SelectDeviceSetupActivity_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            SelectDeviceSetupActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            SelectDeviceSetupActivity_MembersInjector.injectOsUtils(instance, osUtils());
            // This is the activity's own event bus field, separate from the AbstractActivity one
            // set above. Both get a get() result of their own.
            SelectDeviceSetupActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Same base sequence as SelectDeviceSetupActivity. The event bus is injected twice, once
         * into the base and once into the activity.
         */
        private AddressSettingsActivity injectAddressSettingsActivity2(AddressSettingsActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressSettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            // The delivery-preference task is built per injection, so each activity instance holds
            // its own task object.
            AddressSettingsActivity_MembersInjector.injectUpdateIncarDeliveryTask(instance, buildUpdateIncarDeliveryPreferenceTask());
            AddressSettingsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            return instance;
        }

        /**
         * Only two fields are set for this service. The vendor accounts come from a create call
         * made once per injection.
         */
        private DenaliLockPairService injectDenaliLockPairService2(DenaliLockPairService instance) {
            DenaliLockPairService_MembersInjector.injectEventBus(instance, eventBus.get());
            DenaliLockPairService_MembersInjector.injectVendorAccounts(instance, createVendorAccounts());
            return instance;
        }

        /**
         * This activity bypasses the AbstractActivity base injection entirely: it receives no
         * event bus, debug preferences or screenshot stopper. Only the account manager and
         * fingerprint service are set.
         */
        private LockScreenActivity injectLockScreenActivity2(LockScreenActivity instance) {
            LockScreenActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
            LockScreenActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            return instance;
        }

        /**
         * This one has the smallest fragment wiring: the metrics base plus the event bus.
         */
        private OOBESplashFragment injectOOBESplashFragment2(OOBESplashFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBESplashFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * The view model is created per injection and set after all base-class fields.
         */
        private ServiceDiscoveryActivity injectServiceDiscoveryActivity2(ServiceDiscoveryActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            ServiceDiscoveryActivity_MembersInjector.injectViewModel(instance, createServiceDiscoveryListViewModel());
            return instance;
        }

        /**
         * The item factory is created per injection. The repositories come from providers and may
         * be shared across fragments.
         */
        private AddressSettingsMainFragment injectAddressSettingsMainFragment2(AddressSettingsMainFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AddressSettingsMainFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            AddressSettingsMainFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            AddressSettingsMainFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
            AddressSettingsMainFragment_MembersInjector.injectItemFactory(instance, vehicleDeliveryAddressItemFactory());
            AddressSettingsMainFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
            return instance;
        }

        /**
         * Only the metrics base and a newly created view model are set.
         */
        private DenaliOOBEAccountExistsFragment injectDenaliOOBEAccountExistsFragment2(DenaliOOBEAccountExistsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            DenaliOOBEAccountExistsFragment_MembersInjector.injectViewModel(instance, createDenaliOOBEAccountExistsViewModel());
            return instance;
        }

        /**
         * The state manager comes from its own create method, distinct from both the Denali and
         * LockOOBE state managers.
         */
        private LockSelectionOOBEActivity injectLockSelectionOOBEActivity2(LockSelectionOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            LockSelectionOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            LockSelectionOOBEActivity_MembersInjector.injectStateManager(instance, createLockSelectionOOBEStateManager());
            return instance;
        }

        /**
         * The language utility is created per call. The same helper is also created separately for
         * SettingsUpdateOutsidePhotoFragment, so the two fragments do not share an instance
         * through this code.
         */
        private OOBEVehicleAddressConfirmFragment injectOOBEVehicleAddressConfirmFragment2(OOBEVehicleAddressConfirmFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectViewModel(instance, buildOOBEPolarisAddressViewModel());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectAccessPointLanguageUtil(instance, createAccessPointLanguageUtil());
            OOBEVehicleAddressConfirmFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * The photo helper and ADMS client come from providers. The language utility is created
         * anew for each fragment instance.
         */
        private SettingsUpdateOutsidePhotoFragment injectSettingsUpdateOutsidePhotoFragment2(SettingsUpdateOutsidePhotoFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectResidencePhotoHelper(instance, residencePhotoHelper.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectAccessPointLanguageUtil(instance, createAccessPointLanguageUtil());
            SettingsUpdateOutsidePhotoFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
            return instance;
        }

    /**
     * Fills the fragment's metrics, view model and event bus fields. The supertype's field is set
     * first and the fragment's own fields after it, which is the same order used by every fragment
     * injector here.
     */
    private DenaliOOBETOSFragment injectDenaliOOBETOSFragment2(DenaliOOBETOSFragment fragment) {
      // Sets the metrics service declared by AbstractMetricsFragment. It is only non-null once
      // this call has run, so the fragment must be injected before it reports any metrics.
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      // getDenaliOOBETOSViewModel() is called once per injection, so each injected fragment gets
      // whatever that method returns on that call.
      DenaliOOBETOSFragment_MembersInjector.injectViewModel(fragment, createDenaliOOBETOSViewModel());
      DenaliOOBETOSFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      return fragment;
    }

    /**
     * Injects an existing LogUtils instance and returns the same reference, so a caller can inject
     * and use it in one expression.
     */
    private LogUtils injectLogUtils2(LogUtils utils) {
      LogUtils_MembersInjector.injectDetServiceClient(utils, detServiceClient.get());
      LogUtils_MembersInjector.injectPieFSClient(utils, pieFSClient.get());
      LogUtils_MembersInjector.injectEventBus(utils, eventBus.get());
      return utils;
    }

    /**
     * The backup-delivery fragment needs the most collaborators of the setup fragments: network
     * client, address cache and repository, vehicle registration task, Kinesis and metrics
     * helpers.
     */
    private OOBEVehicleBackupDeliveryFragment injectOOBEVehicleBackupDeliveryFragment2(
        OOBEVehicleBackupDeliveryFragment oOBEVehicleBackupDeliveryFragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(oOBEVehicleBackupDeliveryFragment, metricsService.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectEventBus(oOBEVehicleBackupDeliveryFragment, eventBus.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectAdmsClient(oOBEVehicleBackupDeliveryFragment, admsClient.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectAddressCache(oOBEVehicleBackupDeliveryFragment, addressCache.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectViewModel(oOBEVehicleBackupDeliveryFragment, createPolarisBackupDeliveryViewModel());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectRegisterVehicleTask(oOBEVehicleBackupDeliveryFragment, registerVehicleTask.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectAddressRepository(oOBEVehicleBackupDeliveryFragment, addressRepository.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectKinesisHelper(oOBEVehicleBackupDeliveryFragment, kinesisHelper.get());
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectMetricsHelper(oOBEVehicleBackupDeliveryFragment, metricsHelper.get());
      // A new UIUtils is built on every injection and is not shared with any other injected
      // object.
      OOBEVehicleBackupDeliveryFragment_MembersInjector.injectUiUtils(oOBEVehicleBackupDeliveryFragment, new UIUtils());
      return oOBEVehicleBackupDeliveryFragment;
    }

    /**
     * Activities follow a fixed order: AbstractActivity fields first, then
     * AbstractMetricsActivity, then the activity's own. This is the supertype-to-subtype order
     * Dagger uses for members injection.
     */
    private SetupAccessControllerActivationCodeActivity injectSetupAccessControllerActivationCodeActivity2(
        SetupAccessControllerActivationCodeActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(activity, metricsService.get());
      SetupAccessControllerActivationCodeActivity_MembersInjector.injectViewModelFactory(activity, createViewModelFactory());
      // HelpRouter is created with new here, so each activity holds its own router.
      SetupAccessControllerActivationCodeActivity_MembersInjector.injectHelpRouter(activity, new HelpRouter());
      return activity;
    }

    /**
     * Only plain helper objects go in here. No provider is touched, so this injector works even
     * before any Provider field holds a shared instance.
     */
    private AttendedDeliveryDialogFragment injectAttendedDeliveryDialogFragment(
        AttendedDeliveryDialogFragment fragment) {
      // A fresh AlertDialogBuilderFactory is made per injection, as it is for every other dialog
      // factory in this class.
      AttendedDeliveryDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(fragment, new AlertDialogBuilderFactory());
      AttendedDeliveryDialogFragment_MembersInjector.injectUiUtils(fragment, new UIUtils());
      return fragment;
    }

    /**
     * Every dependency of the nudge sheet is set on the fragment directly, with no supertype
     * injector call.
     */
    private DeprecationNudgeBottomSheetDialogFragment injectDeprecationNudgeBottomSheetDialogFragment2(
        DeprecationNudgeBottomSheetDialogFragment fragment) {
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectAccessPointUtils(fragment, accessPointUtils.get());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectOsUtils(fragment, osUtils());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      DeprecationNudgeBottomSheetDialogFragment_MembersInjector.injectAccountManager(fragment, accountManager.get());
      return fragment;
    }

    /**
     * MainActivity receives the largest set of members. After the base-class fields, every
     * remaining call sets a field declared by MainActivity itself.
     */
    private MainActivity injectMainActivity2(MainActivity mainActivity) {
      AbstractActivity_MembersInjector.injectEventBus(mainActivity, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(mainActivity, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(mainActivity, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(mainActivity, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(mainActivity, metricsService.get());
      // The event bus is passed again, this time to MainActivity's own field, after
      // AbstractActivity received it. Whether both fields refer to one bus depends on how
      // eventBusProvider is bound.
      MainActivity_MembersInjector.injectEventBus(mainActivity, eventBus.get());
      MainActivity_MembersInjector.injectAccountManager(mainActivity, accountManager.get());
      MainActivity_MembersInjector.injectActivityEventPollingManager(mainActivity, activityEventPollingManager.get());
      MainActivity_MembersInjector.injectDeviceSyncManager(mainActivity, deviceSyncManager.get());
      MainActivity_MembersInjector.injectMetricsHelper(mainActivity, metricsHelper.get());
      MainActivity_MembersInjector.injectKinesisHelper(mainActivity, kinesisHelper.get());
      MainActivity_MembersInjector.injectAppMetrics(mainActivity, appMetrics.get());
      MainActivity_MembersInjector.injectAppUsageMetrics(mainActivity, createAppUsageMetrics());
      MainActivity_MembersInjector.injectPieFSClient(mainActivity, pieFSClient.get());
      MainActivity_MembersInjector.injectAppSettings(mainActivity, appSettings.get());
      MainActivity_MembersInjector.injectLiveStreamMetrics(mainActivity, createLiveStreamMetrics());
      // getDebugPreferences() is called a second time for MainActivity's own field. The two fields
      // hold the same object only if that method returns a shared instance.
      MainActivity_MembersInjector.injectDebugPreferences(mainActivity, debugPreferences());
      MainActivity_MembersInjector.injectAccessPointUtils(mainActivity, accessPointUtils.get());
      MainActivity_MembersInjector.injectNotificationRegistrationManager(mainActivity, notificationRegistrationManager.get());
      MainActivity_MembersInjector.injectMainViewModel(mainActivity, createMainViewModel());
      MainActivity_MembersInjector.injectActivityEventRepository(mainActivity, activityEventRepository.get());
      MainActivity_MembersInjector.injectEligibilityStateRepository(mainActivity, eligibilityStateRepository.get());
      MainActivity_MembersInjector.injectLockQueryManager(mainActivity, lockQueryManager.get());
      MainActivity_MembersInjector.injectGarageDoorQueryManager(mainActivity, garageDoorQueryManager.get());
      // The storage manager comes straight from the AppModule factory method on every MainActivity
      // injection, not through a cached Provider.
      MainActivity_MembersInjector.injectPersistentStorageManager(mainActivity, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
      MainActivity_MembersInjector.injectLockDeviceStorage(mainActivity, lockDeviceStorage.get());
      MainActivity_MembersInjector.injectHelpRouter(mainActivity, new HelpRouter());
      MainActivity_MembersInjector.injectZombieAddressFetcher(mainActivity, createZombieAddressFetcher());
      MainActivity_MembersInjector.injectOSUtils(mainActivity, osUtils());
      MainActivity_MembersInjector.injectUserSettingRepository(mainActivity, buildUserSettingRepository());
      MainActivity_MembersInjector.injectSchedulerProvider(mainActivity, schedulerProvider.get());
      MainActivity_MembersInjector.injectAlertDialogBuilderFactory(mainActivity, new AlertDialogBuilderFactory());
      // The fingerprint service is fetched again for MainActivity's own field, separate from the
      // AbstractActivity field set earlier.
      MainActivity_MembersInjector.injectFingerprintService(mainActivity, fingerprintService.get());
      // The OTA view model is also injected into SetupDashboardActivity, through its own
      // getOtaViewModel() call.
      MainActivity_MembersInjector.injectOtaViewModel(mainActivity, createOtaViewModel());
      return mainActivity;
    }

    /**
     * The color step needs only the metrics service, the event bus and the network client.
     */
    private OOBEVehicleColorFragment injectOOBEVehicleColorFragment(OOBEVehicleColorFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      OOBEVehicleColorFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      OOBEVehicleColorFragment_MembersInjector.injectAdmsClient(fragment, admsClient.get());
      return fragment;
    }

    /**
     * Same base-class sequence as the other activities, followed by the terms-of-service view
     * model and a new HelpRouter.
     */
    private SetupAccessControllerTermsOfServiceActivity injectSetupAccessControllerTermsOfServiceActivity2(
        SetupAccessControllerTermsOfServiceActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(activity, metricsService.get());
      SetupAccessControllerTermsOfServiceActivity_MembersInjector.injectViewModel(activity, createSetupAccessControllerTermsOfServiceViewModel());
      SetupAccessControllerTermsOfServiceActivity_MembersInjector.injectHelpRouter(activity, new HelpRouter());
      return activity;
    }

    /**
     * A new dialog factory and a new UIUtils are created for each fragment instance. The scheduler
     * provider comes from the shared Provider field.
     */
    private AuthenticatedVendorDeeplinkFragment injectAuthenticatedVendorDeeplinkFragment(
        AuthenticatedVendorDeeplinkFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectAdmsClient(fragment, admsClient.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectSchedulerProvider(fragment, schedulerProvider.get());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectAlertDialogBuilderFactory(fragment, new AlertDialogBuilderFactory());
      AuthenticatedVendorDeeplinkFragment_MembersInjector.injectUiUtils(fragment, new UIUtils());
      return fragment;
    }

    /**
     * The takeover fragment gets its view model from getDeprecationTakeoverViewModel() on each
     * injection, alongside the account manager and the event bus.
     */
    private DeprecationTakeoverFragment injectDeprecationTakeoverFragment(DeprecationTakeoverFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      DeprecationTakeoverFragment_MembersInjector.injectViewModel(fragment, createDeprecationTakeoverViewModel());
      DeprecationTakeoverFragment_MembersInjector.injectAccountManager(fragment, accountManager.get());
      DeprecationTakeoverFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      DeprecationTakeoverFragment_MembersInjector.injectOsUtils(fragment, osUtils());
      return fragment;
    }

    /**
     * The custom view is injected after it is inflated. Its five fields stay null until this runs,
     * so a refresh must not start before injection.
     */
    private MainActivitySwipeRefreshLayout injectMainActivitySwipeRefreshLayout2(
        MainActivitySwipeRefreshLayout mainActivitySwipeRefreshLayout) {
      MainActivitySwipeRefreshLayout_MembersInjector.injectActivityEventPollingManager(mainActivitySwipeRefreshLayout, activityEventPollingManager.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectDeviceSyncManager(mainActivitySwipeRefreshLayout, deviceSyncManager.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectAccessPointUtils(mainActivitySwipeRefreshLayout, accessPointUtils.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectEventBus(mainActivitySwipeRefreshLayout, eventBus.get());
      MainActivitySwipeRefreshLayout_MembersInjector.injectVehicleLocationRepository(mainActivitySwipeRefreshLayout, vehicleLocationRepository.get());
      return mainActivitySwipeRefreshLayout;
    }

    /**
     * The deeplink receiver takes a task and a URL handler, each built by a getter call per
     * injection.
     */
    private OOBEVehicleDeeplinkReceiverFragment injectOOBEVehicleDeeplinkReceiverFragment2(
        OOBEVehicleDeeplinkReceiverFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      OOBEVehicleDeeplinkReceiverFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      OOBEVehicleDeeplinkReceiverFragment_MembersInjector.injectSetupVendorAccountTask(fragment, createSetupVendorAccountTask());
      OOBEVehicleDeeplinkReceiverFragment_MembersInjector.injectOemUrlHandler(fragment, buildOemUrlHandler());
      return fragment;
    }

    private SetupConnectedDeviceFragment injectSetupConnectedDeviceFragment2(SetupConnectedDeviceFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      SetupConnectedDeviceFragment_MembersInjector.injectViewModel(fragment, createSetupConnectedDeviceViewModel());
      return fragment;
    }

    /**
     * The view's storage, bus and metrics fields are set together. Code in the view that touches
     * any of them must run after this.
     */
    private BannerView injectBannerView2(BannerView view) {
      BannerView_MembersInjector.injectBannerStateStorage(view, bannerStateStorage.get());
      BannerView_MembersInjector.injectEventBus(view, eventBus.get());
      BannerView_MembersInjector.injectMetricsService(view, metricsService.get());
      return view;
    }

    /**
     * The service receives everything it uses during deregistration, including the storage cleaner
     * and the app database. All of it is in place before the service does any work.
     */
    private DeregisterIntentService injectDeregisterIntentService2(DeregisterIntentService service) {
      DeregisterIntentService_MembersInjector.injectAccountManager(service, accountManager.get());
      DeregisterIntentService_MembersInjector.injectEventBus(service, eventBus.get());
      DeregisterIntentService_MembersInjector.injectAddressCache(service, addressCache.get());
      DeregisterIntentService_MembersInjector.injectStorageCleaner(service, storageCleaner.get());
      DeregisterIntentService_MembersInjector.injectNotificationManager(service, notificationRegistrationManager.get());
      DeregisterIntentService_MembersInjector.injectAppUsageMetrics(service, createAppUsageMetrics());
      // The database comes from appDatabaseProvider. It is the same binding that feeds
      // appStorageDaoProvider, if that DAO is derived from it.
      DeregisterIntentService_MembersInjector.injectAppDatabase(service, appDatabase.get());
      return service;
    }

    private OOBEVehicleLicenseFragment injectOOBEVehicleLicenseFragment2(OOBEVehicleLicenseFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      OOBEVehicleLicenseFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      return fragment;
    }

    /**
     * Three layers are filled in order: AbstractMetricsFragment, then ActivityListFragment, then
     * BarrierActivityFragment's own section providers and rating task.
     */
    private BarrierActivityFragment injectBarrierActivityFragment2(
        BarrierActivityFragment barrierActivityFragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(barrierActivityFragment, metricsService.get());
      ActivityListFragment_MembersInjector.injectEventBus(barrierActivityFragment, eventBus.get());
      ActivityListFragment_MembersInjector.injectActivityEventRepository(barrierActivityFragment, activityEventRepository.get());
      ActivityListFragment_MembersInjector.injectAccountManager(barrierActivityFragment, accountManager.get());
      ActivityListFragment_MembersInjector.injectAccessPointUtils(barrierActivityFragment, accessPointUtils.get());
      ActivityListFragment_MembersInjector.injectDneSettingStorage(barrierActivityFragment, dneSettingStorage.get());
      ActivityListFragment_MembersInjector.injectAdmsClient(barrierActivityFragment, admsClient.get());
      ActivityListFragment_MembersInjector.injectAddressRepository(barrierActivityFragment, addressRepository.get());
      // The metrics service is set a second time, now on ActivityListFragment's own field,
      // separate from the AbstractMetricsFragment field set above.
      ActivityListFragment_MembersInjector.injectMetricsService(barrierActivityFragment, metricsService.get());
      ActivityListFragment_MembersInjector.injectZombieAddressFetcher(barrierActivityFragment, createZombieAddressFetcher());
      // The feed adapter and the item composer are new per fragment, so two barrier fragments
      // never share list state through them.
      ActivityListFragment_MembersInjector.injectFeedAdapter(barrierActivityFragment, new FeedAdapter());
      // The type argument is inferred from the injector's parameter type.
      ActivityListFragment_MembersInjector.injectItemsComposer(barrierActivityFragment, new SectionedItemsComposer<>());
      // getActivityListLoader() is called once here, giving this fragment its own loader
      // reference.
      ActivityListFragment_MembersInjector.injectActivityListLoader(barrierActivityFragment, createActivityListLoader());
      ActivityListFragment_MembersInjector.injectAlertDialogBuilderFactory(barrierActivityFragment, new AlertDialogBuilderFactory());
      BarrierActivityFragment_MembersInjector.injectBarrierDeviceSectionProvider(barrierActivityFragment, buildBarrierDeviceSectionProvider());
      BarrierActivityFragment_MembersInjector.injectPastEventSectionProvider(barrierActivityFragment, createPastEventSectionProvider());
      BarrierActivityFragment_MembersInjector.injectUserNudgeSectionProvider(barrierActivityFragment, buildUserNudgeSectionProvider());
      BarrierActivityFragment_MembersInjector.injectSubmitDeliveryRatingTask(barrierActivityFragment, createSubmitDeliveryRatingTask());
      return barrierActivityFragment;
    }

    /**
     * Injecting the task fills the fields it needs before it runs. It gets a new DeviceUtils on
     * every call.
     */
    private DeviceDetailsFetcherAsyncTask injectDeviceDetailsFetcherAsyncTask2(DeviceDetailsFetcherAsyncTask task) {
      DeviceDetailsFetcherAsyncTask_MembersInjector.injectEventBus(task, eventBus.get());
      DeviceDetailsFetcherAsyncTask_MembersInjector.injectDeviceUtils(task, new DeviceUtils());
      return task;
    }

    /**
     * The settings fragment's view model comes from getManageKeyDeviceSettingsViewModel() on each
     * injection.
     */
    private ManageKeyDeviceSettingsFragment injectManageKeyDeviceSettingsFragment2(
        ManageKeyDeviceSettingsFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      ManageKeyDeviceSettingsFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      ManageKeyDeviceSettingsFragment_MembersInjector.injectViewModel(fragment, createManageKeyDeviceSettingsViewModel());
      ManageKeyDeviceSettingsFragment_MembersInjector.injectDialogBuilderFactory(fragment, new AlertDialogBuilderFactory());
      return fragment;
    }

    /**
     * The name step adds OOBE metrics from getOOBEMetrics() on top of the common metrics service.
     */
    private OOBEVehicleNameFragment injectOOBEVehicleNameFragment(OOBEVehicleNameFragment fragment) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
      OOBEVehicleNameFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      OOBEVehicleNameFragment_MembersInjector.injectAdmsClient(fragment, admsClient.get());
      OOBEVehicleNameFragment_MembersInjector.injectMetrics(fragment, createOOBEMetrics());
      return fragment;
    }

    /**
     * The dashboard shares the OTA view model type with MainActivity, but getOtaViewModel() is
     * called separately for each.
     */
    private SetupDashboardActivity injectSetupDashboardActivity(SetupDashboardActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(activity, metricsService.get());
      SetupDashboardActivity_MembersInjector.injectOsUtils(activity, osUtils());
      SetupDashboardActivity_MembersInjector.injectOtaViewModel(activity, createOtaViewModel());
      SetupDashboardActivity_MembersInjector.injectAlertDialogBuilderFactory(activity, new AlertDialogBuilderFactory());
      return activity;
    }

    /**
     * Only the members declared by AbstractActivity and AbstractMetricsActivity are set for this
     * activity.
     */
    private BarrierSettingsActivity injectBarrierSettingsActivity2(BarrierSettingsActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(activity, metricsService.get());
      return activity;
    }

    /**
     * Supertype members are injected before subtype members: AbstractActivity, then
     * AbstractMetricsActivity, then MapActivity. Keep this order when adding a level, so that a
     * subclass injector always runs after its base-class injectors.
     */
    private MapActivity injectMapActivity2(MapActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      // createScreenshotStopper() is called on every injection. This method keeps no reference, so
      // each activity gets whatever that call returns at that moment.
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      MapActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      MapActivity_MembersInjector.injectVehicleLocationRepository(instance, vehicleLocationRepository.get());
      // Each get() is evaluated when this line runs. Whether two activities receive the same
      // object depends on the scope of the provider's binding, not on this method.
      MapActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      MapActivity_MembersInjector.injectAddressCache(instance, addressCache.get());
      MapActivity_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      MapActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
      MapActivity_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      return instance;
    }

    /**
     * The metrics service is set through the base-fragment injector first, and the fragment's own
     * event bus after it.
     */
    private OOBEVehicleParkFragment injectOOBEVehicleParkFragment2(OOBEVehicleParkFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleParkFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private SetupDashboardFragment injectSetupDashboardFragment2(SetupDashboardFragment instance) {
      // The view model factory comes from a fresh createViewModelFactory() call for each fragment
      // injected.
      SetupDashboardFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      // A new AlertDialogBuilderFactory is built for each injection, so no two injected objects
      // share one through this component.
      SetupDashboardFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      SetupDashboardFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private BarrierSettingsMainFragment injectBarrierSettingsMainFragment2(BarrierSettingsMainFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      // buildBarrierSettingsMainFragmentViewModel() runs once per injection, after the base
      // metrics service is already set.
      BarrierSettingsMainFragment_MembersInjector.injectViewModel(instance, buildBarrierSettingsMainFragmentViewModel());
      BarrierSettingsMainFragment_MembersInjector.injectOsUtils(instance, osUtils());
      BarrierSettingsMainFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      BarrierSettingsMainFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    /**
     * This dialog has no base-class injector step. All six members, including the metrics service
     * and event bus, go through its own injector.
     */
    private DneDialogFragment injectDneDialogFragment2(DneDialogFragment instance) {
      DneDialogFragment_MembersInjector.injectDneSettingStorage(instance, dneSettingStorage.get());
      DneDialogFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      DneDialogFragment_MembersInjector.injectAdmsUtils(instance, admsUtils.get());
      DneDialogFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      DneDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DneDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private OOBEVehiclePreOemLinkFragment injectOOBEVehiclePreOemLinkFragment2(OOBEVehiclePreOemLinkFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectViewModel(instance, buildOOBEPreLinkViewModel());
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectOsUtils(instance, osUtils());
      // A new UIUtils is constructed for each fragment, the same as in the other vehicle OOBE
      // fragments.
      OOBEVehiclePreOemLinkFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * Sign-in uses only its own injector. It sets its own event bus, debug preferences,
     * fingerprint service, metrics service and screenshot stopper rather than calling the
     * AbstractActivity or AbstractMetricsActivity injectors.
     */
    private SignInActivity injectSignInActivity2(SignInActivity instance) {
      SignInActivity_MembersInjector.injectDeviceSyncManager(instance, deviceSyncManager.get());
      SignInActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
      SignInActivity_MembersInjector.injectPieFSClient(instance, pieFSClient.get());
      // The connectivity manager is fetched through provideConnectivityManager() on every
      // injection, not through a stored Provider.
      SignInActivity_MembersInjector.injectConnectivityManager(instance, provideConnectivityManager());
      SignInActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      SignInActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      SignInActivity_MembersInjector.injectNotificationRegistrationManager(instance, notificationRegistrationManager.get());
      SignInActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      SignInActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      SignInActivity_MembersInjector.injectAppConfigNotifier(instance, createAfsAppConfigNotifier());
      SignInActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      // The module's factory method is invoked directly with appModule on each injection. The
      // result is whatever that method returns per call; nothing here caches it.
      SignInActivity_MembersInjector.injectPersistentStorageManager(instance, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
      SignInActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      SignInActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      return instance;
    }

    /**
     * There are three injection levels: AbstractActivity, AbstractOOBEActivity, then the kit
     * activity's own members. The base levels must run first.
     */
    private BorealisKitOOBEActivity injectBorealisKitOOBEActivity2(BorealisKitOOBEActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      // The event bus is injected a second time, at the AbstractOOBEActivity level, through a
      // separate get() call. Both levels hold the same object only if the event bus binding
      // returns one shared instance.
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      // The metrics service is set at the OOBE level. This activity type has no
      // AbstractMetricsActivity step here.
      AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      BorealisKitOOBEActivity_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      BorealisKitOOBEActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      BorealisKitOOBEActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      BorealisKitOOBEActivity_MembersInjector.injectAdmsClient(instance, admsClient.get());
      BorealisKitOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      // Same direct module call as in sign-in: the storage manager is obtained per injection.
      BorealisKitOOBEActivity_MembersInjector.injectPersistentStorageManager(instance,
          AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
      BorealisKitOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      // A new HelpRouter is built for each activity injected.
      BorealisKitOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      BorealisKitOOBEActivity_MembersInjector.injectResidenceSetupInfoProvider(instance, residenceSetupInfoProvider.get());
      BorealisKitOOBEActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
      return instance;
    }

    /**
     * The bottom sheet has no base-class step. All five members go through its own injector.
     */
    private DneSwitcherBottomSheetDialogFragment injectDneSwitcherBottomSheetDialogFragment2(DneSwitcherBottomSheetDialogFragment instance) {
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectDneUtils(instance, dneUtils.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectActivityEventRepository(instance, activityEventRepository.get());
      DneSwitcherBottomSheetDialogFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    /**
     * This controller gets only the clip metrics and audio focus manager; no activity or fragment
     * base members apply.
     */
    private MediaPlayerClipController injectMediaPlayerClipController2(
        MediaPlayerClipController instance) {
      MediaPlayerClipController_MembersInjector.injectMetrics(instance, videoClipMetrics.get());
      MediaPlayerClipController_MembersInjector.injectAudioFocusManager(instance, audioFocusManager.get());
      return instance;
    }

    private OOBEVehicleSelectFragment injectOOBEVehicleSelectFragment2(OOBEVehicleSelectFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleSelectFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehicleSelectFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      OOBEVehicleSelectFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * The base activity members are set first, then the setup flow members. The setup flow factory
     * and completion navigator come from create calls made per injection.
     */
    private BorealisOOBEManagerActivity injectBorealisOOBEManagerActivity2(
        BorealisOOBEManagerActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      BorealisOOBEManagerActivity_MembersInjector.injectSetupFlowFactory(instance, createResidenceSetupFlowFactory());
      BorealisOOBEManagerActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
      BorealisOOBEManagerActivity_MembersInjector.injectSetupInfoProvider(instance, residenceSetupInfoProvider.get());
      BorealisOOBEManagerActivity_MembersInjector.injectSetupCompletionNavigator(instance, createSetupCompletionNavigator());
      BorealisOOBEManagerActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
      return instance;
    }

    /**
     * The view model is built by createDoorHandingViewModel() after the base metrics service is
     * set.
     */
    private DoorHandingFragment injectDoorHandingFragment2(DoorHandingFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      DoorHandingFragment_MembersInjector.injectViewModel(instance, createDoorHandingViewModel());
      return instance;
    }

    /**
     * Same three-level order as the kit OOBE activity: AbstractActivity, AbstractOOBEActivity,
     * then its own members.
     */
    private MultiOwnerOOBEActivity injectMultiOwnerOOBEActivity2(MultiOwnerOOBEActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
      AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      // A new MultiOwnerOOBEStateManager is made for each activity, so no state manager is shared
      // across activity instances through this component.
      MultiOwnerOOBEActivity_MembersInjector.injectStateManager(instance, new MultiOwnerOOBEStateManager());
      MultiOwnerOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      MultiOwnerOOBEActivity_MembersInjector.injectKinesisHelper(instance, kinesisHelper.get());
      return instance;
    }

    private OOBEVehicleSignUpFragment injectOOBEVehicleSignUpFragment2(OOBEVehicleSignUpFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleSignUpFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // createVehicleSignUpViewModel() runs once per fragment injection.
      OOBEVehicleSignUpFragment_MembersInjector.injectViewModel(instance, createVehicleSignUpViewModel());
      return instance;
    }

    /**
     * Three levels are injected in order: AbstractMetricsFragment, ActivityListFragment, then
     * BoxActivityFragment. The box-level section providers are set only after all list-level
     * members are in place.
     */
    private BoxActivityFragment injectBoxActivityFragment2(BoxActivityFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      ActivityListFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      ActivityListFragment_MembersInjector.injectActivityEventRepository(instance, activityEventRepository.get());
      ActivityListFragment_MembersInjector.injectAccountManager(instance, accountManager.get());
      ActivityListFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      ActivityListFragment_MembersInjector.injectDneSettingStorage(instance, dneSettingStorage.get());
      ActivityListFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      ActivityListFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
      // The metrics service is set again at the ActivityListFragment level, separate from the
      // base-fragment step, through its own get() call.
      ActivityListFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      ActivityListFragment_MembersInjector.injectZombieAddressFetcher(instance, createZombieAddressFetcher());
      // The feed adapter and items composer are constructed fresh for each fragment. The
      // composer's type argument is inferred from the injector's parameter type.
      ActivityListFragment_MembersInjector.injectFeedAdapter(instance, new FeedAdapter());
      ActivityListFragment_MembersInjector.injectItemsComposer(instance, new SectionedItemsComposer<>());
      // createActivityListLoader() and createZombieAddressFetcher() each run once per injection of
      // this fragment.
      ActivityListFragment_MembersInjector.injectActivityListLoader(instance, createActivityListLoader());
      ActivityListFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
      BoxActivityFragment_MembersInjector.injectBoxSectionProvider(instance, buildBoxSectionProvider());
      BoxActivityFragment_MembersInjector.injectPastEventSectionProvider(instance, createPastEventSectionProvider());
      BoxActivityFragment_MembersInjector.injectUserNudgeSectionProvider(instance, buildUserNudgeSectionProvider());
      BoxActivityFragment_MembersInjector.injectUpcomingEventSectionProvider(instance, buildUpcomingEventSectionProvider());
      BoxActivityFragment_MembersInjector.injectBoxStatusRepository(instance, boxStatusRepository.get());
      // Access point utils are injected again at the box level, in addition to the list level,
      // through a second get() call.
      BoxActivityFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      BoxActivityFragment_MembersInjector.injectDeliveryOnlyToggleProvider(instance, createDeliveryOnlyToggleProvider());
      // The residence activity view model comes last, after every section provider and the box
      // status repository are set.
      BoxActivityFragment_MembersInjector.injectResidenceActivityViewModel(instance, createResidenceActivityViewModel());
      return instance;
    }

    private EnableCameraAccessIntroFragment injectEnableCameraAccessIntroFragment2(
        EnableCameraAccessIntroFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      EnableCameraAccessIntroFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // createEnableCameraAccessIntroViewModel() runs after the event bus is set.
      EnableCameraAccessIntroFragment_MembersInjector.injectViewModel(instance, createEnableCameraAccessIntroViewModel());
      return instance;
    }

    private MultipleClipsFragment injectMultipleClipsFragment2(MultipleClipsFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      MultipleClipsFragment_MembersInjector.injectViewModel(instance, createMultipleClipsViewModel());
      MultipleClipsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private OOBEVehicleTypeFragment injectOOBEVehicleTypeFragment2(OOBEVehicleTypeFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      OOBEVehicleTypeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehicleTypeFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
      OOBEVehicleTypeFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    private TPSDetailActivity injectTPSDetailActivity2(TPSDetailActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      TPSDetailActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
      // createTPSDetailViewModel() runs once per activity injection, after the account manager is
      // set.
      TPSDetailActivity_MembersInjector.injectViewModel(instance, createTPSDetailViewModel());
      TPSDetailActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      TPSDetailActivity_MembersInjector.injectServiceEventUtil(instance, serviceEventUtil.get());
      TPSDetailActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
      TPSDetailActivity_MembersInjector.injectOsUtils(instance, osUtils());
      return instance;
    }

    private BoxCustomLocationSettingsFragment injectBoxCustomLocationSettingsFragment2(
        BoxCustomLocationSettingsFragment instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      // buildBoxCustomLocationSettingsViewModel() runs after the base metrics service is set.
      BoxCustomLocationSettingsFragment_MembersInjector.injectViewModel(instance, buildBoxCustomLocationSettingsViewModel());
      return instance;
    }

    /**
     * This activity receives only the AbstractActivity and AbstractMetricsActivity members. No
     * injector of its own is called here.
     */
    private EnableCameraAccessSettingActivity injectEnableCameraAccessSettingActivity2(
        EnableCameraAccessSettingActivity instance) {
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
      com.amazon.cosmos.ui.common.views.activities.AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
      com.amazon.cosmos.ui.common.views.activities.AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
      return instance;
    }

    /**
     * The metrics service is injected twice, at the base-fragment level and at the container's own
     * level, each through a separate get() call. The event bus is set at the
     * AbstractOOBEWelcomeContainer level in between.
     */
    private OOBEVehicleWelcomeContainer injectOOBEVehicleWelcomeContainer2(
        OOBEVehicleWelcomeContainer instance) {
      com.amazon.cosmos.ui.common.views.fragments.AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
      AbstractOOBEWelcomeContainer_MembersInjector.injectEventBus(instance, eventBus.get());
      OOBEVehicleWelcomeContainer_MembersInjector.injectMetricsService(instance, metricsService.get());
      return instance;
    }

    /**
     * Every inject method here fills the given instance in place and returns that same object, so
     * a caller can inject and use it in one expression. A null instance is not checked. Base-class
     * injectors run before the class's own, so inherited members are set before the class's own
     * members.
     */
    private BoxInformationDetailsFragment injectBoxInformationDetailsFragment2(
        BoxInformationDetailsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      // buildBoxInformationDetailSettingsViewModel is called once per injection, so whether two
      // fragments share a view model depends entirely on that method.
      BoxInformationDetailsFragment_MembersInjector.injectViewModel(
          instance, buildBoxInformationDetailSettingsViewModel());
      return instance;
    }

    /**
     * Activities get the four AbstractActivity members first, then the OOBE base members.
     */
    private EnableDeliveryOOBEActivity injectEnableDeliveryOOBEActivity2(
        EnableDeliveryOOBEActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      // createScreenshotStopper runs on every injection across all activities and fragments that
      // take one, so sharing depends on that method.
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      // The event bus is passed in a second time, through the OOBE base injector, and comes from a
      // second get() call on the same provider.
      AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      // createOOBEMetrics is also called by the Wi-Fi setup fragment and the box setup activity,
      // once per injection each.
      AbstractOOBEActivity_MembersInjector.injectOobeMetrics(
          instance, createOOBEMetrics());
      AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(
          instance, createAppUsageMetrics());
      AbstractOOBEActivity_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    /**
     * Takes the event bus, ADMS client and access point utilities, alongside the base metrics
     * service.
     */
    private OOBEBorealisAddOutsidePhotoFragment injectOOBEBorealisAddOutsidePhotoFragment2(
        OOBEBorealisAddOutsidePhotoFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectAdmsClient(
          instance, admsClient.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectResidencePhotoHelper(
          instance, residencePhotoHelper.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectAccessPointUtils(
          instance, accessPointUtils.get());
      OOBEBorealisAddOutsidePhotoFragment_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      return instance;
    }

    private OOBEVehicleWorkAddressPromptFragment injectOOBEVehicleWorkAddressPromptFragment2(
        OOBEVehicleWorkAddressPromptFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEVehicleWorkAddressPromptFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      // Constructed directly with new, so every fragment instance gets its own view model and none
      // is ever shared.
      OOBEVehicleWorkAddressPromptFragment_MembersInjector.injectViewModel(
          instance, new OOBEPolarisWorkAddressViewModel());
      return instance;
    }

    /**
     * This fragment has no AbstractMetricsFragment injector call. It gets the metrics service only
     * through its own injector, after the view model.
     */
    private BoxLocationFragment injectBoxLocationFragment2(BoxLocationFragment instance) {
      BoxLocationFragment_MembersInjector.injectViewModel(
          instance, buildBoxLocationViewModel());
      BoxLocationFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    private OOBEBorealisAngleCameraFragment injectOOBEBorealisAngleCameraFragment2(
        OOBEBorealisAngleCameraFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisAngleCameraFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      // getOSUtils is shared by several fragments in this class and is called on every injection.
      OOBEBorealisAngleCameraFragment_MembersInjector.injectOsUtils(
          instance, osUtils());
      OOBEBorealisAngleCameraFragment_MembersInjector.injectViewModel(
          instance, createOOBEBorealisAngleCameraViewModel());
      return instance;
    }

    private OOBEVideoUnavailableDeliveryPreferenceFragment injectOOBEVideoUnavailableDeliveryPreferenceFragment2(
        OOBEVideoUnavailableDeliveryPreferenceFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEVideoUnavailableDeliveryPreferenceFragment_MembersInjector.injectViewModel(
          instance, createVideoUnavailableDeliveryViewModel());
      return instance;
    }

    private BoxLocationSettingsFragment injectBoxLocationSettingsFragment2(
        BoxLocationSettingsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      BoxLocationSettingsFragment_MembersInjector.injectViewModel(
          instance, buildBoxLocationSettingsViewModel());
      return instance;
    }

    /**
     * A view model, not a screen, but it follows the same in-place contract: the bus and metrics
     * helper are set, and the same object is returned.
     */
    private ErrorViewModel injectErrorViewModel2(ErrorViewModel instance) {
      ErrorViewModel_MembersInjector.injectEventBus(instance, eventBus.get());
      ErrorViewModel_MembersInjector.injectMetricsHelper(
          instance, metricsHelper.get());
      return instance;
    }

    private OOBEBorealisBuildingCodeFragment injectOOBEBorealisBuildingCodeFragment2(
        OOBEBorealisBuildingCodeFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectAdmsClient(
          instance, admsClient.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectAddressCache(
          instance, addressCache.get());
      // The metrics service is set twice, by the base injector and by this fragment's own, each
      // time from a separate get() on the same provider.
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisBuildingCodeFragment_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      return instance;
    }

    private OOBEWelcomeFragment injectOOBEWelcomeFragment2(OOBEWelcomeFragment instance) {
      OOBEWelcomeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
      // A new UIUtils is constructed on every injection, so it is never shared between fragment
      // instances.
      OOBEWelcomeFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * Background task: only the account manager and ACIS client are set. No metrics or event bus
     * are injected.
     */
    private UpdateCustomerIdTask injectUpdateCustomerIdTask2(UpdateCustomerIdTask instance) {
      UpdateCustomerIdTask_MembersInjector.injectAccountManager(
          instance, accountManager.get());
      UpdateCustomerIdTask_MembersInjector.injectAcisClient(
          instance, acisClient.get());
      return instance;
    }

    private BoxPrimeRequiredFragment injectBoxPrimeRequiredFragment2(
        BoxPrimeRequiredFragment instance) {
      BoxPrimeRequiredFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      // Receives a factory instead of a ready view model, so no view model is created during this
      // injection.
      BoxPrimeRequiredFragment_MembersInjector.injectViewModelFactory(
          instance, createViewModelFactory());
      return instance;
    }

    private ExpiredClipsFragment injectExpiredClipsFragment2(ExpiredClipsFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      ExpiredClipsFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      ExpiredClipsFragment_MembersInjector.injectViewModel(
          instance, createExpiredClipsViewModel());
      ExpiredClipsFragment_MembersInjector.injectAccessPointUtils(
          instance, accessPointUtils.get());
      return instance;
    }

    private OOBEBorealisContinueGarageSetupWithoutCameraFragment injectOOBEBorealisContinueGarageSetupWithoutCameraFragment2(
        OOBEBorealisContinueGarageSetupWithoutCameraFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisContinueGarageSetupWithoutCameraFragment_MembersInjector.injectOsUtils(
          instance, osUtils());
      return instance;
    }

    /**
     * The heaviest injection in this class, with eleven members. Every provider it reads must be
     * assigned, or injection fails part way and leaves earlier members already set.
     */
    private OOBEWiFiSetupFragment injectOOBEWiFiSetupFragment2(OOBEWiFiSetupFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEWiFiSetupFragment_MembersInjector.injectPieFSClient(
          instance, pieFSClient.get());
      OOBEWiFiSetupFragment_MembersInjector.injectCameraDeviceStorage(
          instance, cameraDeviceStorage.get());
      OOBEWiFiSetupFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEWiFiSetupFragment_MembersInjector.injectWifiLockerClient(
          instance, wifiLockerClient.get());
      OOBEWiFiSetupFragment_MembersInjector.injectPieProvisioningManager(
          instance, pieProvisioningManager.get());
      OOBEWiFiSetupFragment_MembersInjector.injectOSUtils(instance, osUtils());
      // createPieDeviceRegistrationHandler is called per injection, next to the provisioning
      // manager and Wi-Fi locker client taken from providers.
      OOBEWiFiSetupFragment_MembersInjector.injectPieDeviceRegistrationHandler(
          instance, createPieDeviceRegistrationHandler());
      OOBEWiFiSetupFragment_MembersInjector.injectAppMetrics(
          instance, appMetrics.get());
      OOBEWiFiSetupFragment_MembersInjector.injectOOBEMetrics(
          instance, createOOBEMetrics());
      // A new UIUtils is constructed here as well, separate from the one given to the welcome
      // fragment.
      OOBEWiFiSetupFragment_MembersInjector.injectUIUtils(instance, new UIUtils());
      return instance;
    }

    /**
     * Task injection with no base-class injector. All five members come from this type's own
     * injector.
     */
    private UpdateDneSetting injectUpdateDneSetting2(UpdateDneSetting instance) {
      UpdateDneSetting_MembersInjector.injectAdmsClient(
          instance, admsClient.get());
      UpdateDneSetting_MembersInjector.injectDneSettingStorage(
          instance, dneSettingStorage.get());
      UpdateDneSetting_MembersInjector.injectAccessPointUtils(
          instance, accessPointUtils.get());
      UpdateDneSetting_MembersInjector.injectMetricsHelper(
          instance, metricsHelper.get());
      UpdateDneSetting_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private BoxSetupActivity injectBoxSetupActivity2(BoxSetupActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      // Beyond the AbstractActivity members, this activity gets only the metrics service from the
      // metrics base, not the OOBE base members.
      AbstractMetricsActivity_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      // createEventBusAdapter is called once per injection of this activity.
      BoxSetupActivity_MembersInjector.injectEventBusAdapter(
          instance, createEventBusAdapter());
      BoxSetupActivity_MembersInjector.injectOobeMetrics(
          instance, createOOBEMetrics());
      return instance;
    }

    private FeedbackRatingFragment injectFeedbackRatingFragment2(FeedbackRatingFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      FeedbackRatingFragment_MembersInjector.injectViewModel(
          instance, createFeedbackRatingViewModel());
      return instance;
    }

    private OOBEBorealisContinueWithoutDeliveryFragment injectOOBEBorealisContinueWithoutDeliveryFragment2(
        OOBEBorealisContinueWithoutDeliveryFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEBorealisContinueWithoutDeliveryFragment_MembersInjector.injectOsUtils(
          instance, osUtils());
      return instance;
    }

    private BoxSwitchDeliveryFragment injectBoxSwitchDeliveryFragment2(
        BoxSwitchDeliveryFragment instance) {
      // The view model is set before the metrics service, the reverse of most fragments here; each
      // injector call is independent of the others.
      BoxSwitchDeliveryFragment_MembersInjector.injectViewModel(
          instance, createBoxSwitchDeliveryViewModel());
      BoxSwitchDeliveryFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    /**
     * A widget, not a fragment. It gets no base metrics service, only FingerprintMetrics from its
     * own provider.
     */
    private FingerprintUnlockWidget injectFingerprintUnlockWidget2(
        FingerprintUnlockWidget instance) {
      FingerprintUnlockWidget_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      FingerprintUnlockWidget_MembersInjector.injectAccountManager(
          instance, accountManager.get());
      FingerprintUnlockWidget_MembersInjector.injectEventBus(instance, eventBus.get());
      FingerprintUnlockWidget_MembersInjector.injectMetrics(
          instance, fingerprintMetrics.get());
      return instance;
    }

    private OOBEBorealisEnableDeliveryFragment injectOOBEBorealisEnableDeliveryFragment2(
        OOBEBorealisEnableDeliveryFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisEnableDeliveryFragment_MembersInjector.injectViewModel(
          instance, createBorealisOOBEEnableDeliveryViewModel());
      // A new AlertDialogBuilderFactory is constructed for every fragment instance.
      OOBEBorealisEnableDeliveryFragment_MembersInjector.injectAlertDialogBuilderFactory(
          instance, new AlertDialogBuilderFactory());
      return instance;
    }

    private OOBEZipCodeEligibilityFragment injectOOBEZipCodeEligibilityFragment2(
        OOBEZipCodeEligibilityFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEZipCodeEligibilityFragment_MembersInjector.injectViewModel(
          instance, createZipCodeEligibilityViewModel());
      OOBEZipCodeEligibilityFragment_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OOBEZipCodeEligibilityFragment_MembersInjector.injectOSUtils(
          instance, osUtils());
      return instance;
    }

    /**
     * Gets only the four AbstractActivity members. No metrics or OOBE base injection happens for
     * this activity.
     */
    private UpdateOutsidePhotoActivity injectUpdateOutsidePhotoActivity2(
        UpdateOutsidePhotoActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      return instance;
    }

    private BoxVendorLinkingFragment injectBoxVendorLinkingFragment2(
        BoxVendorLinkingFragment instance) {
      BoxVendorLinkingFragment_MembersInjector.injectViewModel(
          instance, createBoxVendorLinkingViewModel());
      BoxVendorLinkingFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      return instance;
    }

    /**
     * The event bus is fetched twice, once for the AbstractActivity field and once for this
     * activity's own field.
     */
    private FragmentContainerActivity injectFragmentContainerActivity2(
        FragmentContainerActivity instance) {
      AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(
          instance, debugPreferences());
      AbstractActivity_MembersInjector.injectFingerprintService(
          instance, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(
          instance, createScreenshotStopper());
      AbstractMetricsActivity_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      FragmentContainerActivity_MembersInjector.injectEventBus(
          instance, eventBus.get());
      return instance;
    }

    private OOBEBorealisEnableLiveViewFragment injectOOBEBorealisEnableLiveViewFragment2(
        OOBEBorealisEnableLiveViewFragment instance) {
      AbstractMetricsFragment_MembersInjector.injectMetricsService(
          instance, metricsService.get());
      OOBEBorealisEnableLiveViewFragment_MembersInjector.injectViewModel(
          instance, createOobeBorealisEnableLiveViewViewModel());
      return instance;
    }

    /**
     * A runnable nested in the job service. Its injector is named after both the outer and inner
     * class.
     */
    private OTALogPullJobService.OTALogPullRunnable injectOTALogPullRunnable2(
        OTALogPullJobService.OTALogPullRunnable instance) {
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectOtaLogPullService(
          instance, otaLogPullService.get());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectAccountManager(
          instance, accountManager.get());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectEventBus(
          instance, eventBus.get());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectLogUtils(
          instance, logUtils.get());
      // A new DeviceUtils is constructed on each injection of the runnable.
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectDeviceUtils(
          instance, new DeviceUtils());
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectCameraDeviceStorage(
          instance, cameraDeviceStorage.get());
      // The static factory method is called directly, not through a provider, so the app version
      // is recomputed from the module on every injection.
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectAppVersion(
          instance, AppModule_ProvidesAppVersionFactory.provideAppVersion(appModule));
      // provideTokenManagement runs once per injection of the runnable; the result is not kept in
      // a field here.
      OTALogPullJobService_OTALogPullRunnable_MembersInjector.injectTokenManagement(
          instance, provideTokenManagement());
      return instance;
    }

        /**
         * Fills the base activity, the metrics activity, the web view, the help web view and then
         * this activity's own member. eventBus is fetched in three separate get() calls, one per
         * class level that takes it.
         */
        private UserGuideActivity injectUserGuideActivity2(UserGuideActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            WebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            HelpWebViewActivity_MembersInjector.injectHelpConfiguration(instance, buildHelpConfiguration());
            // A new HelpRouter is built on every injection, so no router is shared between
            // activity instances.
            UserGuideActivity_MembersInjector.injectHelpRouter(instance,
                    new HelpRouter());
            return instance;
        }

        /**
         * Calls only this fragment's own injector and no base-class injector. metricsService is
         * passed here directly rather than through AbstractMetricsFragment_MembersInjector.
         */
        private BoxVendorSelectionFragment injectBoxVendorSelectionFragment(
                BoxVendorSelectionFragment instance) {
            BoxVendorSelectionFragment_MembersInjector.injectViewModel(instance, createBoxVendorSelectionViewModel());
            BoxVendorSelectionFragment_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            BoxVendorSelectionFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * Only the base activity and metrics activity members are set. This class receives nothing
         * of its own.
         */
        private FullScreenImageActivity injectFullScreenImageActivity2(
                FullScreenImageActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * The metrics fragment base is filled first, then nine members of this fragment. The view
         * model comes from createOOBEKitNameListViewModel() on each injection, so a recreated
         * fragment that is injected again gets the result of a new call.
         */
        private OOBEBorealisKitNameFragment injectOOBEBorealisKitNameFragment2(
                OOBEBorealisKitNameFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEBorealisKitNameFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEBorealisKitNameFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            OOBEBorealisKitNameFragment_MembersInjector.injectMetrics(instance, createOOBEMetrics());
            OOBEBorealisKitNameFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            OOBEBorealisKitNameFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            OOBEBorealisKitNameFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
            OOBEBorealisKitNameFragment_MembersInjector.injectViewModel(instance, createOOBEKitNameListViewModel());
            OOBEBorealisKitNameFragment_MembersInjector.injectOsUtils(instance, osUtils());
            return instance;
        }

        /**
         * Same five base-class calls as the other plain metrics activities, with no members of its
         * own.
         */
        private PackagePlacementActivity injectPackagePlacementActivity(
                PackagePlacementActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * eventBus is given to both the web view fragment level and this fragment's own level,
         * through two separate get() calls.
         */
        private UserGuideFragment injectUserGuideFragment2(UserGuideFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            WebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            UserGuideFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * Sets the base activity members and serviceConfigurations. No
         * AbstractMetricsActivity_MembersInjector call is made here, so nothing from that level is
         * set.
         */
        private BuildingCodeActivity injectBuildingCodeActivity2(BuildingCodeActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            BuildingCodeActivity_MembersInjector.injectServiceConfigurations(instance, serviceConfigurations.get());
            return instance;
        }

        /**
         * The DeviceSettingsViewModel is created with new on each injection. It is never shared
         * with CameraDetailsFragment or with another instance of this fragment.
         */
        private GarageDetailsFragment injectGarageDetailsFragment(GarageDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            GarageDetailsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            GarageDetailsFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            GarageDetailsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            GarageDetailsFragment_MembersInjector.injectDeviceSettingsViewModel(instance, new DeviceSettingsViewModel());
            return instance;
        }

        /**
         * HelpRouter and UIUtils are both built fresh for each fragment instance.
         */
        private OOBEBorealisPlugInYourCameraFragment injectOOBEBorealisPlugInYourCameraFragment(
                OOBEBorealisPlugInYourCameraFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.injectOsUtils(instance, osUtils());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.injectHelpRouter(instance,
                    new HelpRouter());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
            OOBEBorealisPlugInYourCameraFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            return instance;
        }

        /**
         * Base activity and metrics members first, then accessPointUtils and
         * eligibilityStateRepository from their providers.
         */
        private PackagePlacementIntroActivity injectPackagePlacementIntroActivity2(
                PackagePlacementIntroActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            PackagePlacementIntroActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            PackagePlacementIntroActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
            return instance;
        }

        /**
         * The view model factory and the user row status DAO come from helper calls made on each
         * injection. The scheduler comes from its provider.
         */
        private UserListFragment injectUserListFragment2(UserListFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            UserListFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            UserListFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            UserListFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            UserListFragment_MembersInjector.injectUserRowStatusDao(instance, buildUserRowStatusDao());
            return instance;
        }

        /**
         * Same shape as the garage details injection, including a new DeviceSettingsViewModel per
         * fragment instance.
         */
        private CameraDetailsFragment injectCameraDetailsFragment2(CameraDetailsFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            CameraDetailsFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            CameraDetailsFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            CameraDetailsFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            CameraDetailsFragment_MembersInjector.injectSettingsViewModel(instance, new DeviceSettingsViewModel());
            return instance;
        }

        /**
         * The OOBE level is filled after the plain activity level. eventBus is fetched once for
         * each level that takes it.
         */
        private GarageOOBEActivity injectGarageOOBEActivity2(GarageOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            // A new GarageOOBEStateManager is built on each injection. An activity instance that
            // is injected again starts with a fresh manager and carries over no state from a
            // previous one.
            GarageOOBEActivity_MembersInjector.injectGarageOobeStateManager(instance, new GarageOOBEStateManager());
            GarageOOBEActivity_MembersInjector.injectHelpRouter(instance,
                    new HelpRouter());
            return instance;
        }

        /**
         * Only the metrics base, eventBus and a new UIUtils are set.
         */
        private OOBEBorealisPrepareGarageSpaceFragment injectOOBEBorealisPrepareGarageSpaceFragment(
                OOBEBorealisPrepareGarageSpaceFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEBorealisPrepareGarageSpaceFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEBorealisPrepareGarageSpaceFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
            return instance;
        }

        /**
         * The view model comes from createPackagePlacementIntroViewModel(), called once per
         * injection.
         */
        private PackagePlacementIntroFragment injectPackagePlacementIntroFragment2(
                PackagePlacementIntroFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            PackagePlacementIntroFragment_MembersInjector.injectViewModel(instance, createPackagePlacementIntroViewModel());
            return instance;
        }

        /**
         * The largest injection here. createOOBEMetrics() is called twice, once for the OOBE base
         * level and once for this activity's own member. The two fields therefore come from
         * separate calls.
         */
        private CameraOOBEActivity injectCameraOOBEActivity2(CameraOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            CameraOOBEActivity_MembersInjector.injectPieFsClient(instance, pieFSClient.get());
            CameraOOBEActivity_MembersInjector.injectAdmsClient(instance, admsClient.get());
            CameraOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            CameraOOBEActivity_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorage.get());
            CameraOOBEActivity_MembersInjector.injectWifiLockerClient(instance, wifiLockerClient.get());
            CameraOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            CameraOOBEActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            CameraOOBEActivity_MembersInjector.injectHelpRouter(instance,
                    new HelpRouter());
            // The sync manager, Bluetooth helper and state manager are each produced by a helper
            // call on this injection. The dialog builder factory is created with new.
            CameraOOBEActivity_MembersInjector.injectPieDeviceSyncManager(instance, buildPieDeviceSyncManager());
            CameraOOBEActivity_MembersInjector.injectBluetoothHelper(instance, buildBluetoothHelper());
            CameraOOBEActivity_MembersInjector.injectStateManager(instance, createCameraOOBEStateManager());
            CameraOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Only the metrics fragment and welcome container levels are filled. This class receives
         * nothing of its own.
         */
        private GarageOOBEOnBoardingContainer injectGarageOOBEOnBoardingContainer2(
                GarageOOBEOnBoardingContainer instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            AbstractOOBEWelcomeContainer_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * The metrics base comes first, then ten members of this fragment. The remove device task
         * comes from createRemoveDeviceTask() per injection, and UIUtils is created with new.
         */
        private OOBEBridgeIssuesFragment injectOOBEBridgeIssuesFragment2(
                OOBEBridgeIssuesFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorage.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectRemoveDeviceTask(instance, createRemoveDeviceTask());
            OOBEBridgeIssuesFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            OOBEBridgeIssuesFragment_MembersInjector.injectOsUtils(instance, osUtils());
            OOBEBridgeIssuesFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
            return instance;
        }

        /**
         * The view model comes from createPackagePlacementNudgeViewModel(), called once per
         * injection.
         */
        private PackagePlacementNudgeFragment injectPackagePlacementNudgeFragment2(
                PackagePlacementNudgeFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            PackagePlacementNudgeFragment_MembersInjector.injectViewModel(instance, createPackagePlacementNudgeViewModel());
            return instance;
        }

        /**
         * Same five base-class calls as the other plain metrics activities, with no members of its
         * own.
         */
        private VehicleOEMHelpWebViewActivity injectVehicleOEMHelpWebViewActivity(
                VehicleOEMHelpWebViewActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            return instance;
        }

        /**
         * Starts with this fragment's own injector. No AbstractMetricsFragment_MembersInjector
         * call is made, so no metrics service is set at a base level.
         */
        private CameraOverlayFragment injectCameraOverlayFragment(CameraOverlayFragment instance) {
            CameraOverlayFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            CameraOverlayFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            CameraOverlayFragment_MembersInjector.injectViewModel(instance, createCameraOverlayViewModel());
            return instance;
        }

        /**
         * The view model factory comes from createViewModelFactory(), the same helper the user
         * list fragment injection uses.
         */
        private GarageSelectAddressFragment injectGarageSelectAddressFragment2(
                GarageSelectAddressFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            GarageSelectAddressFragment_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
            GarageSelectAddressFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * The view model and the device registration handler come from helper calls per injection.
         * The other seven members come from providers.
         */
        private OOBECameraExistingSetupFragment injectOOBECameraExistingSetupFragment2(
                OOBECameraExistingSetupFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            OOBECameraExistingSetupFragment_MembersInjector.injectViewModel(instance, createOOBECameraExistingDeviceViewModel());
            OOBECameraExistingSetupFragment_MembersInjector.injectProvisioningManager(instance, pieProvisioningManager.get());
            OOBECameraExistingSetupFragment_MembersInjector.injectCameraDeviceStorage(instance, cameraDeviceStorage.get());
            OOBECameraExistingSetupFragment_MembersInjector.injectPieFsClient(instance, pieFSClient.get());
            OOBECameraExistingSetupFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            OOBECameraExistingSetupFragment_MembersInjector.injectPieRegistrationHandler(instance, createPieDeviceRegistrationHandler());
            OOBECameraExistingSetupFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
            OOBECameraExistingSetupFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            return instance;
        }

        /**
         * buildPieDeviceSyncManager() is called again here. It is a different call from the one
         * made for CameraOOBEActivity, even though the helper is the same.
         */
        private PieOTAFragment injectPieOTAFragment2(PieOTAFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
            PieOTAFragment_MembersInjector.injectDeviceSyncManager(instance, buildPieDeviceSyncManager());
            PieOTAFragment_MembersInjector.injectEventBus(instance, eventBus.get());
            PieOTAFragment_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            PieOTAFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
            PieOTAFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
            return instance;
        }

        /**
         * AsyncOOBEActivity sits between the OOBE base and this activity, so its scheduler is set
         * after the OOBE level and before this activity's own members.
         */
        private VehicleOOBEActivity injectVehicleOOBEActivity2(VehicleOOBEActivity instance) {
            AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
            AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
            AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
            AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
            AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
            AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
            AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
            AsyncOOBEActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
            VehicleOOBEActivity_MembersInjector.injectVehiclesStorage(instance, vehiclesStorage.get());
            VehicleOOBEActivity_MembersInjector.injectStateManager(instance, buildVehicleOOBEStateManager());
            VehicleOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
            VehicleOOBEActivity_MembersInjector.injectAccountManager(instance, accountManager.get());
            VehicleOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }
		/**
		 * Fields are written from the root of the class hierarchy down: AbstractActivity, then
		 * AbstractOOBEActivity, then the concrete activity. Both base layers have their own event
		 * bus field, so the provider is asked twice. Keep one call per layer when a class is added
		 * to or removed from the chain. HelpRouter and AlertDialogBuilderFactory are built with
		 * new, so every activity gets its own objects.
		 */
		private CameraSelectionOOBEActivity injectCameraSelectionOOBEActivity2(CameraSelectionOOBEActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
			AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
			AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
			CameraSelectionOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
			CameraSelectionOOBEActivity_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			return instance;
		}

		/**
		 * Uses the same base chain as the camera selection activity. The state manager is built
		 * with new, so each activity instance holds its own state manager object.
		 */
		private GarageWelcomeOOBEActivity injectGarageWelcomeOOBEActivity(GarageWelcomeOOBEActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			AbstractOOBEActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractOOBEActivity_MembersInjector.injectOobeMetrics(instance, createOOBEMetrics());
			AbstractOOBEActivity_MembersInjector.injectAppUsageMetrics(instance, createAppUsageMetrics());
			AbstractOOBEActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
			GarageWelcomeOOBEActivity_MembersInjector.injectStateManager(instance, new GarageWelcomeOOBEStateManager());
			GarageWelcomeOOBEActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
			return instance;
		}

		/**
		 * The metrics base layer is filled first, then the fragment's own fields. The provisioning
		 * manager comes from the same provider that CamerasFoundListAdapter reads. Whether both
		 * receive one shared object is decided by that provider.
		 */
		private OOBECameraWelcomeFragment injectOOBECameraWelcomeFragment2(OOBECameraWelcomeFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			OOBECameraWelcomeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			OOBECameraWelcomeFragment_MembersInjector.injectMetrics(instance, createOOBEMetrics());
			OOBECameraWelcomeFragment_MembersInjector.injectProvisioningManager(instance, pieProvisioningManager.get());
			OOBECameraWelcomeFragment_MembersInjector.injectHelpRouter(instance, new HelpRouter());
			return instance;
		}

		/**
		 * The chain here is AbstractActivity, then AbstractMetricsActivity, then the concrete
		 * class. The event bus is written twice, once for AbstractActivity and once for this
		 * class's own field.
		 */
		private VehicleSettingsActivity injectVehicleSettingsActivity2(VehicleSettingsActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
			VehicleSettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			VehicleSettingsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
			return instance;
		}

		/**
		 * The adapter has no injected base class, so only its own two fields are set.
		 */
		private CamerasFoundListAdapter injectCamerasFoundListAdapter2(CamerasFoundListAdapter instance) {
			CamerasFoundListAdapter_MembersInjector.injectEventBus(instance, eventBus.get());
			CamerasFoundListAdapter_MembersInjector.injectProvisioningManager(instance, pieProvisioningManager.get());
			return instance;
		}

		/**
		 * The fingerprint service and the event bus are each requested twice. One request fills
		 * the AbstractActivity field and the other fills this class's own field of the same kind.
		 * Dropping either call leaves one of the two fields unset.
		 */
		private GeneralSettingsActivity injectGeneralSettingsActivity2(GeneralSettingsActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
			GeneralSettingsActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			// The update task is built on every injection rather than taken from a provider field.
			GeneralSettingsActivity_MembersInjector.injectUpdateIncarDeliveryPreferenceTask(instance, buildUpdateIncarDeliveryPreferenceTask());
			GeneralSettingsActivity_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			GeneralSettingsActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
			GeneralSettingsActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			GeneralSettingsActivity_MembersInjector.injectOSUtils(instance, osUtils());
			return instance;
		}

		/**
		 * Only the two fields declared on this activity are written here.
		 */
		private PincodeUnlockActivity injectPincodeUnlockActivity2(PincodeUnlockActivity instance) {
			PincodeUnlockActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			PincodeUnlockActivity_MembersInjector.injectKeyguardManager(instance, provideKeyguardManager());
			return instance;
		}

		/**
		 * The view model comes from a create call on each injection, so it is not held in a
		 * provider field of this component.
		 */
		private VehicleSettingsMainFragment injectVehicleSettingsMainFragment2(VehicleSettingsMainFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			VehicleSettingsMainFragment_MembersInjector.injectViewModel(instance, createVehicleSettingsViewModel());
			VehicleSettingsMainFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			VehicleSettingsMainFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			VehicleSettingsMainFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			VehicleSettingsMainFragment_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
			return instance;
		}

		/**
		 * This class has the deepest chain shown: AbstractActivity, AbstractMetricsActivity,
		 * WebViewActivity, HelpWebViewActivity, then CantileverActivity. The event bus is written
		 * at three of those layers, once per declaring class, in root-to-leaf order.
		 */
		private CantileverActivity injectCantileverActivity2(CantileverActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			AbstractMetricsActivity_MembersInjector.injectMetricsService(instance, metricsService.get());
			WebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			HelpWebViewActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			// The help configuration is built per injection, not taken from a provider.
			HelpWebViewActivity_MembersInjector.injectHelpConfiguration(instance, buildHelpConfiguration());
			CantileverActivity_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
			return instance;
		}

		/**
		 * The storage manager is requested from the module factory with appModule on every
		 * injection of this fragment.
		 */
		private GeneralSettingsMainFragment injectGeneralSettingsMainFragment(GeneralSettingsMainFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			GeneralSettingsMainFragment_MembersInjector.injectViewModel(instance, buildGeneralSettingsViewModel());
			GeneralSettingsMainFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			GeneralSettingsMainFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			GeneralSettingsMainFragment_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			// The keyguard manager is requested through provideKeyguardManager(), the same call
			// PincodeUnlockActivity uses.
			GeneralSettingsMainFragment_MembersInjector.injectKeyguardManager(instance, provideKeyguardManager());
			GeneralSettingsMainFragment_MembersInjector.injectOsUtils(instance, osUtils());
			GeneralSettingsMainFragment_MembersInjector.injectPersistentStorageManager(instance, AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule));
			return instance;
		}

		/**
		 * UIUtils is built with new, so this fragment never shares it with the other fragments
		 * that also receive one.
		 */
		private PolarisBackupDeliverySettingFragment injectPolarisBackupDeliverySettingFragment(PolarisBackupDeliverySettingFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectAddressCache(instance, addressCache.get());
			PolarisBackupDeliverySettingFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
			return instance;
		}

		/**
		 * The metrics layer is filled first, then the unlink view model and event bus.
		 */
		private VehicleSettingsUnlinkVehicleFragment injectVehicleSettingsUnlinkVehicleFragment2(VehicleSettingsUnlinkVehicleFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			VehicleSettingsUnlinkVehicleFragment_MembersInjector.injectViewModel(instance, buildVehicleSettingsUnlinkViewModel());
			VehicleSettingsUnlinkVehicleFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			return instance;
		}

		/**
		 * The metrics base is filled first, then WebViewFragment's event bus, then the fragment's
		 * own fields. Gson and the marketplace ID are requested from the module on each injection.
		 * The marketplace ID factory is the same one PolarisEligibleAddressesFragment uses.
		 */
		private CantileverFragment injectCantileverFragment(CantileverFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			WebViewFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			CantileverFragment_MembersInjector.injectGson(instance, AppModule_ProvideGsonFactory.provideGson(appModule));
			CantileverFragment_MembersInjector.injectMarketplace(instance, AppModule_ProvidesMarketPlaceIdFactory.provideMarketPlaceId(appModule));
			CantileverFragment_MembersInjector.injectOsUtils(instance, osUtils());
			CantileverFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			CantileverFragment_MembersInjector.injectSetupHelper(instance, createSetupHelper());
			CantileverFragment_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
			CantileverFragment_MembersInjector.injectSchedulerProvider(instance, schedulerProvider.get());
			return instance;
		}

		/**
		 * Only the metrics base field and the view model are set.
		 */
		private OOBEInstallLockIntroFragment injectOOBEInstallLockIntroFragment2(OOBEInstallLockIntroFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			OOBEInstallLockIntroFragment_MembersInjector.injectViewModel(instance, createOOBEInstallLockIntroViewModel());
			return instance;
		}

		/**
		 * The marketplace ID is requested directly from the module factory, like
		 * CantileverFragment. The repository and access point utils come from providers.
		 */
		private PolarisEligibleAddressesFragment injectPolarisEligibleAddressesFragment2(PolarisEligibleAddressesFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			PolarisEligibleAddressesFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			PolarisEligibleAddressesFragment_MembersInjector.injectAddressRepository(instance, addressRepository.get());
			PolarisEligibleAddressesFragment_MembersInjector.injectAccessPointId(instance, AppModule_ProvidesMarketPlaceIdFactory.provideMarketPlaceId(appModule));
			PolarisEligibleAddressesFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
			PolarisEligibleAddressesFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			return instance;
		}

		/**
		 * AdmsClient, access point storage and vehicle storage come from the same providers as
		 * VehicleSettingsVehicleNameFragment, so both fragments see whatever sharing those
		 * providers give. UIUtils is fresh per fragment.
		 */
		private VehicleSettingsVehicleLicensePlateFragment injectVehicleSettingsVehicleLicensePlateFragment(VehicleSettingsVehicleLicensePlateFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectVehiclesStorage(instance, vehiclesStorage.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
			VehicleSettingsVehicleLicensePlateFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
			return instance;
		}

		/**
		 * This web view client is not an activity or fragment. Only its two fields are set, with
		 * no base-class injector.
		 */
		private CantileverMAPAndroidWebViewClient injectCantileverMAPAndroidWebViewClient2(CantileverMAPAndroidWebViewClient instance) {
			CantileverMAPAndroidWebViewClient_MembersInjector.injectLogUtils(instance, logUtils.get());
			CantileverMAPAndroidWebViewClient_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
			return instance;
		}

		/**
		 * The task's fields are set on the passed object before it is returned. The credential
		 * locker client is requested anew on each injection.
		 */
		private GetWifiCredentialsFromWifiLockerAsyncTask injectGetWifiCredentialsFromWifiLockerAsyncTask2(GetWifiCredentialsFromWifiLockerAsyncTask instance) {
			GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector.injectCredentialLockerClient(instance, provideCredentialLockerClient());
			GetWifiCredentialsFromWifiLockerAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
			return instance;
		}

		private OOBELockAddKeypadCodeFragment injectOOBELockAddKeypadCodeFragment2(OOBELockAddKeypadCodeFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			OOBELockAddKeypadCodeFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			OOBELockAddKeypadCodeFragment_MembersInjector.injectUiUtils(instance, new UIUtils());
			OOBELockAddKeypadCodeFragment_MembersInjector.injectDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
			// The screenshot stopper is set on the fragment itself. This field is separate from
			// the one AbstractActivity receives on the hosting activity.
			OOBELockAddKeypadCodeFragment_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			return instance;
		}

		/**
		 * Sets the view model and access point utils on the fragment.
		 */
		private PrimeRequiredFragment injectPrimeRequiredFragment2(PrimeRequiredFragment instance) {
			PrimeRequiredFragment_MembersInjector.injectViewModel(instance, createPrimeRequiredViewModel());
			PrimeRequiredFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			return instance;
		}

		/**
		 * Sets the same storage, access point and AdmsClient fields as the license plate fragment,
		 * without UIUtils.
		 */
		private VehicleSettingsVehicleNameFragment injectVehicleSettingsVehicleNameFragment(VehicleSettingsVehicleNameFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectVehiclesStorage(instance, vehiclesStorage.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectAdmsClient(instance, admsClient.get());
			VehicleSettingsVehicleNameFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			return instance;
		}

		/**
		 * AbstractActivity is filled first, then the guest access class's eleven own fields. That
		 * makes fifteen writes in total, with the event bus requested twice. The view model comes
		 * from a create call, while repositories, caches and helpers come from providers.
		 */
		private GuestAccessActivity injectGuestAccessActivity(GuestAccessActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			GuestAccessActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			GuestAccessActivity_MembersInjector.injectViewModel(instance, createGuestAccessViewModel());
			GuestAccessActivity_MembersInjector.injectContactsRepository(instance, contactsRepository.get());
			GuestAccessActivity_MembersInjector.injectUserProfileRepository(instance, userProfileRepository.get());
			GuestAccessActivity_MembersInjector.injectUserProfileCache(instance, userProfileCache.get());
			GuestAccessActivity_MembersInjector.injectAccessPointStorage(instance, accessPointStorage.get());
			GuestAccessActivity_MembersInjector.injectSharingHelper(instance, sharingHelper.get());
			GuestAccessActivity_MembersInjector.injectHelpRouter(instance, new HelpRouter());
			GuestAccessActivity_MembersInjector.injectKinesisHelper(instance, kinesisHelper.get());
			GuestAccessActivity_MembersInjector.injectOsUtils(instance, osUtils());
			GuestAccessActivity_MembersInjector.injectEligibilityStateRepository(instance, eligibilityStateRepository.get());
			return instance;
		}

		/**
		 * The metrics base layer is filled first, then the event bus and user profile repository.
		 */
		private OOBELockCodeSaveFragment injectOOBELockCodeSaveFragment2(OOBELockCodeSaveFragment instance) {
			AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, metricsService.get());
			OOBELockCodeSaveFragment_MembersInjector.injectEventBus(instance, eventBus.get());
			OOBELockCodeSaveFragment_MembersInjector.injectUserProfileRepository(instance, userProfileRepository.get());
			return instance;
		}

		private PrimeUpsellDialog injectPrimeUpsellDialog2(PrimeUpsellDialog instance) {
			// The metrics service is passed into the dialog's analytics field.
			PrimeUpsellDialog_MembersInjector.injectMetricsService(instance, metricsService.get());
			PrimeUpsellDialog_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
			return instance;
		}

		/**
		 * The chain is AbstractActivity followed directly by the concrete class, with no metrics
		 * activity layer. The event bus is written once per layer.
		 */
		private ChangeWifiDenaliLockActivity injectChangeWifiDenaliLockActivity(ChangeWifiDenaliLockActivity instance) {
			AbstractActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			AbstractActivity_MembersInjector.injectDebugPreferences(instance, debugPreferences());
			AbstractActivity_MembersInjector.injectFingerprintService(instance, fingerprintService.get());
			AbstractActivity_MembersInjector.injectScreenshotStopper(instance, createScreenshotStopper());
			ChangeWifiDenaliLockActivity_MembersInjector.injectEventBus(instance, eventBus.get());
			ChangeWifiDenaliLockActivity_MembersInjector.injectRalroraEnvironment(instance, createRalroraEnvironment());
			return instance;
		}

    /**
     * Each call returns a new view model with its own OOBEMetrics from createOOBEMetrics().
     * Metrics objects are therefore not shared between view models built here.
     */
    private BoxSwitchDeliveryViewModel createBoxSwitchDeliveryViewModel() {
      return new BoxSwitchDeliveryViewModel(accessPointUtils.get(), addressRepository.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private OtaViewModel createOtaViewModel() {
      return new OtaViewModel(otaRepository.get(), schedulerProvider.get(), accountManager.get(), debugPreferences());
    }

    private VehicleSettingsViewModel createVehicleSettingsViewModel() {
      // Gets a fresh UIUtils rather than a shared one. The same holds for every other "new
      // UIUtils()" in this component.
      return new VehicleSettingsViewModel(admsClient.get(), accessPointStorage.get(), accessPointUtils.get(), eligibilityStateRepository.get(), addressRepository.get(), eventBus.get(), schedulerProvider.get(), new UIUtils());
    }

    private BoxVendorLinkingViewModel createBoxVendorLinkingViewModel() {
      return new BoxVendorLinkingViewModel(linkedAccountsRepository.get(), schedulerProvider.get());
    }

    private OutgoingDeepLinkHandler createOutgoingDeepLinkHandler() {
      // Each handler wraps its own ConnectedDeviceDeepLinkHandler. Callers that build both (for
      // example createOobeBorealisEnableLiveViewViewModel) do not share deep-link state with other
      // consumers.
      return new OutgoingDeepLinkHandler(createConnectedDeviceDeepLinkHandler());
    }

    private VehicleSignUpViewModel createVehicleSignUpViewModel() {
      return new VehicleSignUpViewModel(eventBus.get(), metricsHelper.get(), metricsService.get());
    }

    private BoxVendorSelectionViewModel createBoxVendorSelectionViewModel() {
      return new BoxVendorSelectionViewModel(staticVendorInfoRepository.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private PackagePlacementIntroViewModel createPackagePlacementIntroViewModel() {
      return new PackagePlacementIntroViewModel(eventBus.get());
    }

    private VendorAccounts createVendorAccounts() {
      return new VendorAccounts(linkedAccountsRepository.get(), eventBus.get());
    }

    /**
     * Declared as Object, so callers see only Object and not the cleaner's own type.
     */
    private Object createCameraDeviceCleaner() {
      return RemoveDeviceTask_CameraDeviceCleaner_Factory.newInstance(accessPointUtils.get(), cameraDeviceStorage.get());
    }

    /**
     * Sets the EventBus on an object created outside the component and returns the same instance
     * so the call can be chained. It must run before the task touches its event bus.
     */
    private SaveWifiNetworkAsyncTask injectSaveWifiNetworkAsyncTask2(
        SaveWifiNetworkAsyncTask instance) {
      SaveWifiNetworkAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private PackagePlacementNudgeViewModel createPackagePlacementNudgeViewModel() {
      return new PackagePlacementNudgeViewModel(eventBus.get(), metricsService.get());
    }

    private VendorLinkViewModel createVendorLinkViewModel() {
      return new VendorLinkViewModel(admsClient.get(), schedulerProvider.get(), eventBus.get());
    }

    private CameraLiveViewStatusUpdater createCameraLiveViewStatusUpdater() {
      return new CameraLiveViewStatusUpdater(cameraDeviceStorage.get(), admsClient.get(), accessPointUtils.get(), schedulerProvider.get());
    }

    private PastEventSectionProvider createPastEventSectionProvider() {
      // Calls the persistent-storage module method directly on each build. Whether consumers share
      // one storage manager depends on what that module method returns, not on a Provider here.
      return new PastEventSectionProvider(createActivitySectionTree(), activityEventRepository.get(), addressCache.get(), createActivityEventItemFactory(), eventBus.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), schedulerProvider.get(), createActivityListLoader(), serviceEventUtil.get(), createDeliveryOnlyFilteringStorage());
    }

    private VendorLinkWebViewModel createVendorLinkWebViewModel() {
      return new VendorLinkWebViewModel(linkedAccountsRepository.get(), admsClient.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private CameraOOBEStateManager createCameraOOBEStateManager() {
      // The Pie sync manager comes from buildPieDeviceSyncManager(), not from the
      // deviceSyncManager Provider. This state manager may therefore not see the same sync manager
      // as RegisterResidenceDevice.
      return new CameraOOBEStateManager(buildPieDeviceSyncManager(), debugPreferences());
    }

    private PieBleScanner createPieBleScanner() {
      return new PieBleScanner(endpointDiscoveryManager.get(), buildBluetoothHelper(), eventBus.get());
    }

    private VendorUnlinkViewModel createVendorUnlinkViewModel() {
      return new VendorUnlinkViewModel(new UIUtils(), admsClient.get(), schedulerProvider.get(), createOOBEMetrics());
    }

    private CameraOverlayViewModel createCameraOverlayViewModel() {
      return new CameraOverlayViewModel(schedulerProvider.get(), residencePhotoHelper.get(), accessPointUtils.get());
    }

    private KeyguardManager provideKeyguardManager() {
      // Builds on provideApplication() rather than provideContext(), so the keyguard lookup starts
      // from the application object.
      return AppModule_ProvidesKeyguardFactory.provideKeyguard(appModule, provideApplication());
    }

    private PieDeviceRegistrationHandler createPieDeviceRegistrationHandler() {
      // Gets its own RegisterResidenceDevice. ConnectedDeviceRegistrationHandler builds a separate
      // one, so the two handlers never share that object.
      return new PieDeviceRegistrationHandler(pieFSClient.get(), admsClient.get(), afsClient.get(), cameraDeviceStorage.get(), createRegisterResidenceDevice());
    }

    private Vibrator provideVibrator() {
      // Each call asks the module again. No Vibrator is cached in this component.
      return AppModule_ProvideVibratorFactory.provideVibrator(appModule, provideContext());
    }

    private CameraSettingsClient createCameraSettingsClient() {
      // Gets a newly built LiveStreamMetrics, not a shared one. See createLiveStreamMetrics for
      // its two-step setup.
      return new CameraSettingsClient(afsClient.get(), cameraDeviceStorage.get(), createLiveStreamMetrics(), accessPointUtils.get(), eventBus.get());
    }

    private KitSettingsItemFactory createKitSettingsItemFactory() {
      return new KitSettingsItemFactory(eventBus.get(), accessPointUtils.get(), createCommonCameraSettingsFactory(), new UIUtils(), serviceConfigurations.get());
    }

    private PieOtaChecker createPieOtaChecker() {
      return new PieOtaChecker(pieFSClient.get(), accessPointUtils.get());
    }

    private VideoClipRemoteClientAFS createVideoClipRemoteClientAfs() {
      return new VideoClipRemoteClientAFS(afsClient.get());
    }

    private CameraSettingsItemFactory createCameraSettingsItemFactory() {
      // One call builds two CommonCameraSettingsFactory instances. One comes through
      // createPieSettingsItemFactory and one through createConnectedCameraSettingsFactory, so the
      // two sub-factories post through separate factory objects that share only the EventBus.
      return new CameraSettingsItemFactory(createPieSettingsItemFactory(), createConnectedCameraSettingsFactory(), accessPointUtils.get(), eventBus.get());
    }

    private LinkGarageStateManager createLinkGarageStateManager() {
      return new LinkGarageStateManager(accessPointUtils.get(), debugPreferences());
    }

    private PieSettingsItemFactory createPieSettingsItemFactory() {
      // Builds a new CameraSettingsClient and CommonCameraSettingsFactory on every call. Repeated
      // calls allocate a chain of objects, not one shared settings client.
      return new PieSettingsItemFactory(eventBus.get(), accessPointUtils.get(), accessPointStorage.get(), admsClient.get(), createCameraSettingsClient(), createCommonCameraSettingsFactory(), new UIUtils(), new AlertDialogBuilderFactory(), schedulerProvider.get());
    }

    private VideoClipRemoteClientCloudDrive createVideoClipRemoteClientCloudDrive() {
      return new VideoClipRemoteClientCloudDrive(amazonCloudDriveExtendedClient.get());
    }

    private CommonCameraSettingsFactory createCommonCameraSettingsFactory() {
      return new CommonCameraSettingsFactory(eventBus.get());
    }

    private LinkedAccountsViewModel createLinkedAccountsViewModel() {
      // Goes through the class's _Factory create method instead of calling the constructor
      // directly. The arguments match a direct constructor call in order.
      return LinkedAccountsViewModel_Factory.newLinkedAccountsViewModel(linkedAccountsRepository.get(), schedulerProvider.get(), new InjectableDateTimeUtils());
    }

    private PlayStoreRatingRepository createPlayStoreRatingRepository() {
      return new PlayStoreRatingRepository(AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), storageCleaner.get());
    }

    private VideoClipViewModel createVideoClipViewModel() {
      return new VideoClipViewModel(eventBus.get(), metricsHelper.get(), activityEventStorage.get(), serviceEventUtil.get(), new InjectableDateTimeUtils(), schedulerProvider.get(), accessPointUtils.get(), new UIUtils());
    }

    private ConnectedCameraSettingsFactory createConnectedCameraSettingsFactory() {
      return new ConnectedCameraSettingsFactory(createCommonCameraSettingsFactory(), createOutgoingDeepLinkHandler(), accessPointUtils.get());
    }

    private AddressSetupConflictDialog injectAddressSetupConflictDialog2(
        AddressSetupConflictDialog instance) {
      // Each injected dialog receives its own ViewModelFactory, built over a newly created
      // provider map.
      AddressSetupConflictDialog_MembersInjector.injectViewModelFactory(instance, createViewModelFactory());
      return instance;
    }

    private LiveStreamMetrics createLiveStreamMetrics() {
      // Two steps. newInstance() builds the object, then injectLiveStreamMetrics2 sets its
      // members. Between the two calls the object is not fully set up and must not be handed out.
      return injectLiveStreamMetrics2(LiveStreamMetrics_Factory.newInstance());
    }

    private PolarisBackupDeliveryViewModel createPolarisBackupDeliveryViewModel() {
      return new PolarisBackupDeliveryViewModel(eventBus.get());
    }

    private VideoUnavailableDeliveryViewModel createVideoUnavailableDeliveryViewModel() {
      return new VideoUnavailableDeliveryViewModel(accessPointUtils.get(), buildUpdateVideoUnavailableDeliveryPrefTask(), schedulerProvider.get(), eventBus.get(), new AlertDialogBuilderFactory(), new UIUtils());
    }

    private ConnectedDeviceDeepLinkHandler createConnectedDeviceDeepLinkHandler() {
      // Reads the vendor repository through its Provider on each build. The handler does not keep
      // a reference to the Provider itself.
      return new ConnectedDeviceDeepLinkHandler(staticVendorInfoRepository.get(), schedulerProvider.get(), osUtils());
    }

    private LockAutoRelockViewModel createLockAutoRelockViewModel() {
      return new LockAutoRelockViewModel(schedulerProvider.get(), accessPointUtils.get(), lockDeviceStorage.get(), afsClient.get());
    }

    private PrimeRequiredViewModel createPrimeRequiredViewModel() {
      return new PrimeRequiredViewModel(eventBus.get(), metricsService.get(), new UIUtils(), accessPointUtils.get());
    }

    private UpdateKeyHeaderViewBuilder.ViewModel createUpdateKeyHeaderViewModel() {
      return new UpdateKeyHeaderViewBuilder.ViewModel(osUtils());
    }

    private ConnectedDeviceRegistrationHandler createConnectedDeviceRegistrationHandler() {
      // Takes repositories and storages for locks, garage doors, cameras and security panels in
      // one object. Registration of these device kinds goes through this single handler.
      return new ConnectedDeviceRegistrationHandler(lockDeviceStorage.get(), garageDoorStorage.get(), cameraDeviceStorage.get(), securityPanelRepository.get(), createRegisterResidenceDevice(), admsClient.get(), afsClient.get(), userProfileRepository.get());
    }

    private Object createLockDeviceCleaner() {
      return RemoveDeviceTask_LockDeviceCleaner_Factory.newInstance(accessPointUtils.get(), lockDeviceStorage.get());
    }

    private RegisterResidenceDevice createRegisterResidenceDevice() {
      // Every registration handler that needs this gets a new instance. The arguments come from
      // Providers, so any sharing happens in those bindings.
      return new RegisterResidenceDevice(admsClient.get(), accessPointStorage.get(), addressRepository.get(), deviceSyncManager.get(), residenceSetupInfoProvider.get(), eligibilityStateRepository.get());
    }

    private ResidenceStepCompleteFragment.ViewModel createResidenceStepCompleteViewModel() {
      return new ResidenceStepCompleteFragment.ViewModel(eventBus.get());
    }

    private ConnectivityManager provideConnectivityManager() {
      return AppModule_ProvideConnectivityManagerFactory.proxyProvideConnectivityManager(appModule, provideContext());
    }

    /**
     * Sets only the AccessPointUtils field. Other members of the adapter are left as the caller
     * set them.
     */
    private MainViewPagerAdapter injectMainViewPagerAdapter2(MainViewPagerAdapter instance) {
      MainViewPagerAdapter_MembersInjector.injectAccessPointUtils(instance, accessPointUtils.get());
      return instance;
    }

    private SetupConnectionParamsAsyncTask injectSetupConnectionParamsAsyncTask2(
        SetupConnectionParamsAsyncTask instance) {
      SetupConnectionParamsAsyncTask_MembersInjector.injectEventBus(instance, eventBus.get());
      return instance;
    }

    private LockOfflineHandler createLockOfflineHandler() {
      // Builds a fresh RemoveDeviceTask, including its device cleaners, each time an offline
      // handler is created. The offline dialog factory comes from its own _Factory create().
      return LockOfflineHandler_Factory.newInstance(admsClient.get(), schedulerProvider.get(), createRemoveDeviceTask(), LockOfflineHandler_OfflineDialogFactory_Factory.newInstance(), eventBus.get(), new UIUtils());
    }

    private VendorRelinkingActivity.RelinkStateManager createVendorRelinkStateManager() {
      return new VendorRelinkingActivity.RelinkStateManager(eventBus.get(), buildOemUrlHandler());
    }

    private OOBEBorealisEnableLiveViewFragment.ViewModel createOobeBorealisEnableLiveViewViewModel() {
      // Combines several newly built parts (deep-link handler, access-activation task) with shared
      // Providers. The ViewModel must be rebuilt to pick up new instances of those parts.
      return new OOBEBorealisEnableLiveViewFragment.ViewModel(accessPointUtils.get(), eventBus.get(), schedulerProvider.get(), admsClient.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), createOutgoingDeepLinkHandler(), buildUpdateAccessActivationTask());
    }

    private Context provideContext() {
      // Every Context in this component passes through this module call with the same
      // CosmosApplication. This includes the Context used for Vibrator, ConnectivityManager and
      // CredentialLockerClient.
      return AppModule_ProvidesContextFactory.provideContext(appModule, cosmosApplication);
    }

    private LockOperationController createLockOperationController() {
      return new LockOperationController(eventBus.get(), metricsService.get(), lockQueryManager.get());
    }

    private RemoveAccessPointTask createRemoveAccessPointTask() {
      return new RemoveAccessPointTask(admsClient.get(), accessPointUtils.get(), accessPointStorage.get(), garageDoorStorage.get(), lockDeviceStorage.get(), vehiclesStorage.get(), cameraDeviceStorage.get());
    }

    private GuestAccessActivity.ViewModel createGuestAccessViewModel() {
      return new GuestAccessActivity.ViewModel(eventBus.get(), accessPointUtils.get());
    }

    private CredentialLockerClient provideCredentialLockerClient() {
      // Needs both a Context and an account manager from createMapAccountManager(). Each call
      // builds a new account manager for the client.
      return WhisperJoinModule_ProvidesCredentialLockerClientFactory.provideCredentialLockerClient(whisperJoinModule, provideContext(), createMAPAccountManager());
    }

    private DeviceNotificationHandler injectDeviceNotificationHandler2(
        DeviceNotificationHandler instance) {
      // Sets the door notification settings storage on a handler built outside the component. It
      // must run before the handler reads its settings.
      DeviceNotificationHandler_MembersInjector.injectSettingsStorage(instance, doorNotificationSettingsStorage.get());
      return instance;
    }

    private LockPairingServiceWorker createLockPairingServiceWorker() {
      // Takes eleven dependencies in a fixed constructor order. Several share a type family
      // (storages, clients), so argument order must match the constructor exactly.
      return new LockPairingServiceWorker(eventBus.get(), admsClient.get(), pieFSClient.get(), cameraDeviceStorage.get(), lockDeviceStorage.get(), accessPointUtils.get(), deviceSyncManager.get(), lockQueryManager.get(), borealisPushNotificationManager.get(), schedulerProvider.get(), createAccessPointFilter());
    }

    private RemoveDeviceTask createRemoveDeviceTask() {
      // The cleaner list comes from createDeviceCleaners(). createCameraDeviceCleaner and
      // createLockDeviceCleaner build the per-type cleaners, each as a new object per task.
      return RemoveDeviceTask_Factory.newInstance(admsClient.get(), accessPointStorage.get(), createDeviceCleanerFactory(), addressRepository.get(), securityPanelRepository.get(), deviceSyncManager.get(), schedulerProvider.get(), settingsMetrics.get());
    }

    private ViewModelFactory createViewModelFactory() {
      // Every factory wraps a newly built provider map, so two callers never share the same map
      // object.
      return new ViewModelFactory(createViewModelProviderMap());
    }

    private DeliveryDetailsMessagingUtils createDeliveryDetailsMessagingUtils() {
      return new DeliveryDetailsMessagingUtils(accessPointUtils.get(), eventBus.get(), new UIUtils(), createAccessPointLanguageUtil());
    }

    private MapImageView injectMapImageView2(MapImageView instance) {
      MapImageView_MembersInjector.injectMetricsHelper(instance, metricsHelper.get());
      return instance;
    }

    private LockSelectionOOBEStateManager createLockSelectionOOBEStateManager() {
      return new LockSelectionOOBEStateManager(accessPointUtils.get());
    }

    private RemoveSettingViewModelFactory createRemoveSettingViewModelFactory() {
      // Gets its own RemoveDeviceTask, separate from the one built for LockOfflineHandler.
      return new RemoveSettingViewModelFactory(eventBus.get(), accessPointUtils.get(), createRemoveDeviceTask(), admsClient.get(), settingsMetrics.get(), new UIUtils());
    }

    private ZipCodeEligibilityViewModel createZipCodeEligibilityViewModel() {
      // The loading-message view model is created here with no arguments and belongs only to this
      // eligibility view model.
      return new ZipCodeEligibilityViewModel(acisClient.get(), afsClient.get(), schedulerProvider.get(), new FieldLoadingMessageViewModel());
    }

        /**
         * Builds a new view model on every call. Java evaluates the arguments left to right, so
         * the providers are asked in the order written. The messaging utils, rating repository,
         * order grouping util and UIUtils are new objects that no other consumer shares.
         */
        private DeliveryDetailsViewModel createDeliveryDetailsViewModel() {
            return new DeliveryDetailsViewModel(this.accessPointUtils.get(), this.eventBus.get(), this.deliveryDetailsDataGetter.get(), this.schedulerProvider.get(), this.metricsHelper.get(), createDeliveryDetailsMessagingUtils(), new UIUtils(), createPlayStoreRatingRepository(), this.accountManager.get(), buildOrderGroupingUtil(), this.afsClient.get(), this.activityEventRepository.get());
        }

        /**
         * Member injection sets fields on an instance that already exists. The instance's
         * constructor therefore cannot rely on the event bus being present. The same instance is
         * returned so the call can be chained.
         */
        private SilentNotificationHandler injectSilentNotificationHandler2(SilentNotificationHandler instance) {
            SilentNotificationHandler_MembersInjector.injectEventBus(instance, this.eventBus.get());
            return instance;
        }

        private LockSettingsItemFactory createLockSettingsItemFactory() {
            return new LockSettingsItemFactory(this.accessPointUtils.get(), this.eventBus.get(), new UserCapabilityUtils());
        }

        private ResidenceActivityViewModel createResidenceActivityViewModel() {
            return new ResidenceActivityViewModel(buildBannerFactory(), this.schedulerProvider.get(), createSubmitDeliveryRatingTask());
        }

        private ZombieAddressFetcher createZombieAddressFetcher() {
            return new ZombieAddressFetcher(this.addressRepository.get());
        }

        private DeliveryListItemsUtil createDeliveryListItemsUtil() {
            return new DeliveryListItemsUtil(this.eventBus.get(), new UIUtils(), this.accessPointUtils.get(), this.dneUtils.get(), createAccessPointLanguageUtil(), this.accountManager.get());
        }

        private StopProvisioningAsyncTask injectStopProvisioningAsyncTask2(StopProvisioningAsyncTask instance) {
            StopProvisioningAsyncTask_MembersInjector.injectEventBus(instance, this.eventBus.get());
            return instance;
        }

        /**
         * The prod module is asked on every call. Any reuse of the account manager is up to that
         * module method.
         */
        private MAPAccountManager createMAPAccountManager() {
            return ProdModule_ProvideMAPAccountManagerFactory.provideMAPAccountManager(this.prodModule, provideContext());
        }

        private ResidenceLockNotificationsViewModel createResidenceLockNotificationsViewModel() {
            return new ResidenceLockNotificationsViewModel(buildUserSettingRepository(), this.accessPointUtils.get(), this.schedulerProvider.get(), new UIUtils(), osUtils(), createNotificationManagerUtils());
        }

        /**
         * Returns a new storage wrapper on every call. The toggle provider and the activity list
         * loader each build their own wrapper. The two wrappers share only what the storage
         * manager, storage cleaner and access point utils providers hand out.
         */
        private DeliveryOnlyFilteringStorage createDeliveryOnlyFilteringStorage() {
            return new DeliveryOnlyFilteringStorage(this.deliveryOnlyFilteringStorageManager.get(), this.storageCleaner.get(), this.accessPointUtils.get());
        }

        private MainViewModel createMainViewModel() {
            return new MainViewModel(this.eventBus.get());
        }

        private ResidenceSettingsGroupNameViewModel createResidenceSettingsGroupNameViewModel() {
            return new ResidenceSettingsGroupNameViewModel(this.accessPointUtils.get());
        }

        private DeliveryOnlyToggleProvider createDeliveryOnlyToggleProvider() {
            // The toggle provider gets its own storage wrapper, separate from the one given to any
            // ActivityListLoader.
            return new DeliveryOnlyToggleProvider(this.eventBus.get(), createDeliveryOnlyFilteringStorage());
        }

        private NetworkListFetcherAsyncTask injectNetworkListFetcherAsyncTask2(NetworkListFetcherAsyncTask instance) {
            NetworkListFetcherAsyncTask_MembersInjector.injectEventBus(instance, this.eventBus.get());
            return instance;
        }

        private ThanksForRatingFragment injectThanksForRatingFragment(ThanksForRatingFragment instance) {
            ThanksForRatingFragment_MembersInjector.injectEventBus(instance, this.eventBus.get());
            return instance;
        }

        private ManageKeyDeviceSettingsItemFactory createManageKeyDeviceSettingsItemFactory() {
            // Each call creates new update-access-activation and delivery-preference tasks, plus
            // new UIUtils, capability and dialog helpers. Only the provider-backed arguments can
            // be shared with other consumers.
            return new ManageKeyDeviceSettingsItemFactory(this.eventBus.get(), this.accessPointUtils.get(), new UserCapabilityUtils(), createAccessPointLanguageUtil(), new UIUtils(), new AlertDialogBuilderFactory(), this.schedulerProvider.get(), buildUpdateAccessActivationTask(), buildUpdateDeliveryPreferenceTask(), this.kinesisHelper.get());
        }

        private ResidenceSettingsItemFactory createResidenceSettingsItemFactory() {
            // Builds the whole tree of sub-factories anew on every call, including a fresh lock,
            // camera, security panel, garage and box factory. Keeping one
            // ResidenceSettingsItemFactory is cheaper than calling this repeatedly.
            return new ResidenceSettingsItemFactory(this.accessPointUtils.get(), this.addressRepository.get(), createKitSettingsItemFactory(), createLockSettingsItemFactory(), createCameraSettingsItemFactory(), createSecurityPanelSettingsItemFactory(), createCommonCameraSettingsFactory(), buildGarageSettingsItemFactory(), buildBoxSettingsItemFactory());
        }

        private DeliveryRequirements createDeliveryRequirements() {
            return new DeliveryRequirements(this.eligibilityStateRepository.get(), this.accessPointUtils.get());
        }

        private ThirdPartyCameraHeaderView injectThirdPartyCameraHeaderView2(ThirdPartyCameraHeaderView instance) {
            // A new header view model is built for every injected view, so two views never share
            // one.
            ThirdPartyCameraHeaderView_MembersInjector.injectViewModel(instance, createThirdPartyCameraHeaderViewModel());
            return instance;
        }

        private ManageKeyDeviceSettingsViewModel createManageKeyDeviceSettingsViewModel() {
            // The item factory is built here and passed only to this view model. Every new view
            // model therefore carries its own factory and tasks.
            return new ManageKeyDeviceSettingsViewModel(this.eventBus.get(), this.accessPointStorage.get(), createManageKeyDeviceSettingsItemFactory(), this.eligibilityStateRepository.get(), this.addressRepository.get(), this.schedulerProvider.get());
        }

        private ResidenceSetupFlowFactory createResidenceSetupFlowFactory() {
            return new ResidenceSetupFlowFactory(this.residenceSetupRepository.get(), this.accessPointUtils.get(), createOOBEMetrics(), this.appSettings.get());
        }

        private DenaliDeviceServiceWrapper createDenaliDeviceServiceWrapper() {
            return new DenaliDeviceServiceWrapper(createVendorAccounts(), this.schedulerProvider.get());
        }

        private ErrorFragment injectErrorFragment(ErrorFragment instance) {
            // Only the metrics service is set, and it goes through the AbstractMetricsFragment
            // injector. That compiles only because ErrorFragment is assignable to that type. No
            // field specific to ErrorFragment is injected here.
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, this.metricsService.get());
            return instance;
        }

        private UnsupportedDeviceCombinationDialogFragment injectUnsupportedDeviceCombinationDialogFragment2(UnsupportedDeviceCombinationDialogFragment instance) {
            // Each fragment receives its own dialog builder factory.
            UnsupportedDeviceCombinationDialogFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
            return instance;
        }

        /**
         * Maps each view model class to its provider, not to an instance, so no view model is
         * built until a lookup calls get(). A class absent from the map gives null from Map.get.
         */
        @SuppressWarnings({"rawtypes", "unchecked"})
        private Map<Class<? extends ViewModel>, Provider<ViewModel>> createViewModelProviderMap() {
            // The raw Provider casts are needed because a Provider of a subtype is not a
            // Provider<ViewModel> under Java generics. They are sound only while each key class
            // matches the type its provider produces. The size hint of 13 matches the 13 entries;
            // a wrong hint affects only sizing. ImmutableMap's build() throws
            // IllegalArgumentException if a class is put twice.
            return ImmutableMap.<Class<? extends ViewModel>, Provider<ViewModel>>builderWithExpectedSize(13).put(PieLiveStreamViewModel.class, (Provider) this.pieLiveStreamViewModel)
                    .put(AddressInfoFragmentViewModel.class, (Provider) this.addressInfoFragmentViewModel).put(UserListViewModel.class, (Provider) this.userListViewModel)
                    .put(GarageSelectAddressViewModel.class, (Provider) this.garageSelectAddressViewModel).put(PrimeUpsellViewModel.class, (Provider) this.primeUpsellViewModel)
                    .put(AddressSetupConflictViewModel.class, (Provider) this.addressSetupConflictViewModel).put(SetupDashboardViewModel.class, (Provider) this.setupDashboardViewModel)
                    .put(SelectDeviceSetupViewModel.class, (Provider) this.selectDeviceSetupViewModel).put(CheckGarageAccountLinkViewModel.class, (Provider) this.checkGarageAccountLinkViewModel)
                    .put(ConnectedDeviceSelectionViewModel.class, (Provider) this.connectedDeviceSelectionViewModel)
                    .put(SetupAccessControllerActivationCodeViewModel.class, (Provider) this.setupAccessControllerActivationCodeViewModel)
                    .put(BoxPrimeRequiredViewModel.class, (Provider) this.boxPrimeRequiredViewModel).put(WinbackGarageDeliveryViewModel.class, (Provider) this.winbackGarageDeliveryViewModel).build();
        }

        private SaveBoxAndCompleteVM createSaveBoxAndCompleteVM() {
            // Each call creates new OOBE metrics and a new update-access-activation task. The ADMS
            // client, device sync manager and scheduler come from providers.
            return new SaveBoxAndCompleteVM(this.admsClient.get(), this.schedulerProvider.get(), createOOBEMetrics(), this.deviceSyncManager.get(), buildUpdateAccessActivationTask(), this.accessPointUtils.get());
        }

        private DenaliLockOOBEStateManager createDenaliLockOOBEStateManager() {
            return new DenaliLockOOBEStateManager(this.accessPointUtils.get());
        }

        private MessageKeyConfigurations createMessageKeyConfigurations() {
            return new MessageKeyConfigurations(this.serviceConfigurations.get());
        }

        private RalroraEnvironment createRalroraEnvironment() {
            return new RalroraEnvironment(debugPreferences());
        }

        private DenaliLockOOBEWiFiSetupViewModel createDenaliLockOOBEWiFiSetupViewModel() {
            // Ten arguments are passed, and the registration handler, OOBE metrics, Denali service
            // wrapper and UIUtils are new for every view model. Because the wrapper is built per
            // call, it also builds its own vendor accounts.
            return new DenaliLockOOBEWiFiSetupViewModel(this.eventBus.get(), this.metricsHelper.get(), this.metricsService.get(), createOOBEMetrics(), createConnectedDeviceRegistrationHandler(), this.schedulerProvider.get(), this.wifiLockerClient.get(), this.accessPointUtils.get(), createDenaliDeviceServiceWrapper(), new UIUtils());
        }

        private MultiOwnerSetupRepository createMultiOwnerSetupRepository() {
            // The persistent storage manager is taken straight from the app module on each call,
            // not through a stored provider. Whether two repositories share one storage manager
            // depends on that module method.
            return new MultiOwnerSetupRepository(AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(this.appModule), this.storageCleaner.get());
        }

        private ScreenshotStopper createScreenshotStopper() {
            return new ScreenshotStopper(debugPreferences());
        }

        private DenaliLockPairViewModel createDenaliLockPairViewModel() {
            return new DenaliLockPairViewModel(this.eventBus.get(), this.schedulerProvider.get());
        }

        /**
         * Only the metrics helper is injected into this view model. All its other state must come
         * from its own construction.
         */
        private OOBEWiFiSetupViewModel injectOOBEWiFiSetupViewModel(OOBEWiFiSetupViewModel instance) {
            OOBEWiFiSetupViewModel_MembersInjector.injectMetricsHelper(instance, this.metricsHelper.get());
            return instance;
        }

        private UpdateKeyHeaderViewBuilder injectUpdateKeyHeaderViewBuilder(UpdateKeyHeaderViewBuilder instance) {
            UpdateKeyHeaderViewBuilder_MembersInjector.injectViewModel(instance, createUpdateKeyHeaderViewModel());
            return instance;
        }

        /**
         * The declared type is Object, so callers must cast to the view model type. A wrong cast
         * surfaces only at run time as a ClassCastException.
         */
        private Object createMultipleClipsViewModel() {
            return MultipleClipsFragment_MultipleClipsViewModel_Factory.newInstance(this.eventBus.get(), new InjectableDateTimeUtils(), new UIUtils(), this.accessPointUtils.get());
        }

        /**
         * Returned as Object like the clips view model, so the caller's cast is not checked at
         * compile time.
         */
        private Object createSecurityPanelDeviceCleaner() {
            return RemoveDeviceTask_SecurityPanelDeviceCleaner_Factory.newInstance(this.accessPointUtils.get(), this.securityPanelRepository.get());
        }

        private AccessCodeFragment.AccessCodeViewModel createAccessCodeViewModel() {
            return new AccessCodeFragment.AccessCodeViewModel(this.userProfileRepository.get(), new UIUtils(), this.eventBus.get());
        }

        private DenaliOOBEAccountExistsViewModel createDenaliOOBEAccountExistsViewModel() {
            return new DenaliOOBEAccountExistsViewModel(provideContext(), this.accountManager.get(), this.eventBus.get());
        }

        private VideoPlayer createVideoPlayer() {
            // The video clips module is asked for a player on every call. It is given the player
            // factory and an audio manager provided for this call.
            return VideoClipsModule_ProvideVideoClipPlayerFactory.provideVideoClipPlayer(this.videoClipsModule, this.videoPlayerFactory.get(), provideAudioManager());
        }

        private SecurityPanelSettingsItemFactory createSecurityPanelSettingsItemFactory() {
            return new SecurityPanelSettingsItemFactory(this.accessPointUtils.get(), createOutgoingDeepLinkHandler(), this.admsClient.get());
        }

        private AccessPointFilter createAccessPointFilter() {
            return new AccessPointFilter(this.serviceConfigurations.get());
        }

        private DenaliOOBETOSViewModel createDenaliOOBETOSViewModel() {
            return new DenaliOOBETOSViewModel(this.eventBus.get(), this.afsClient.get(), this.accountManager.get(), this.staticVendorInfoRepository.get(), this.schedulerProvider.get(), new UIUtils());
        }

        private NetworkChangeReceiver createNetworkChangeReceiver() {
            return new NetworkChangeReceiver(provideContext(), this.eventBus.get());
        }

        private SecurityPanelSettingsViewModel createSecurityPanelSettingsViewModel() {
            return new SecurityPanelSettingsViewModel(this.eventBus.get(), this.schedulerProvider.get(), this.accessPointUtils.get(), this.afsClient.get());
        }

        private AccessPointLanguageUtil createAccessPointLanguageUtil() {
            return new AccessPointLanguageUtil(this.accessPointUtils.get());
        }

        private DenaliSetupBluetoothManager createDenaliSetupBluetoothManager() {
            return new DenaliSetupBluetoothManager(buildBluetoothHelper(), osUtils(), new AlertDialogBuilderFactory(), this.eventBus.get());
        }

        private NotificationManagerCompat createNotificationManagerCompat() {
            return AppModule_ProvideNotificationManagerCompatFactory.provideNotificationManagerCompat(this.appModule, provideContext());
        }

        private SelectBoxViewModel createSelectBoxViewModel() {
            return new SelectBoxViewModel(this.schedulerProvider.get(), this.admsClient.get(), this.addressRepository.get(), createOOBEMetrics(), this.metricsHelper.get(), new UIUtils(), createOutgoingDeepLinkHandler());
        }

        private ActivityEventItemFactory createActivityEventItemFactory() {
            // Fifteen dependencies are passed in a fixed order. A new DeliveryListItemsUtil is
            // built for each factory, and that util in turn builds its own
            // AccessPointLanguageUtil, so none of these helpers are shared between factories.
            return new ActivityEventItemFactory(this.serviceConfigurations.get(), this.eventBus.get(), this.accessPointUtils.get(), this.metricsService.get(), this.vehicleLocationRepository.get(), this.schedulerProvider.get(), buildOrderGroupingUtil(), this.dneUtils.get(), this.serviceEventUtil.get(), new UIUtils(), createDeliveryListItemsUtil(), this.eligibilityStateRepository.get(), new AlertDialogBuilderFactory(), this.addressRepository.get(), this.accountManager.get());
        }

        private DeprecationTakeoverViewModel createDeprecationTakeoverViewModel() {
            return new DeprecationTakeoverViewModel(this.eventBus.get());
        }

        private NotificationManagerUtils createNotificationManagerUtils() {
            return AppModule_ProvidesNotificationManagerUtilsFactory.provideNotificationManagerUtils(this.appModule, provideContext());
        }

        private ServiceDiscoveryListViewModel createServiceDiscoveryListViewModel() {
            return new ServiceDiscoveryListViewModel(this.accessPointUtils.get(), this.apsClient.get(), this.schedulerProvider.get(), this.eventBus.get(), osUtils());
        }

        private ActivityListLoader createActivityListLoader() {
            // The marketplace id is read from the app module on each call. Every loader gets its
            // own zombie address fetcher and delivery-only storage wrapper, so their in-memory
            // state is not shared with other loaders or the toggle provider.
            return new ActivityListLoader(this.admsClient.get(), this.activityEventRepository.get(), this.addressRepository.get(), this.accessPointUtils.get(), AppModule_ProvidesMarketPlaceIdFactory.provideMarketPlaceId(this.appModule), createZombieAddressFetcher(), createDeliveryOnlyFilteringStorage());
        }

        private DeviceActionMetrics createDeviceActionMetrics() {
            // Metrics are recorded through the shared metrics and Kinesis helpers, but a new
            // DeviceActionMetrics object is made per call.
            return new DeviceActionMetrics(this.accessPointUtils.get(), this.metricsHelper.get(), this.kinesisHelper.get(), this.vehiclesStorage.get());
        }

        private VehicleColorViewModel injectVehicleColorViewModel(VehicleColorViewModel instance) {
            VehicleColorViewModel_MembersInjector.injectEventBus(instance, this.eventBus.get());
            return instance;
        }

        private OOBEBorealisAngleCameraViewModel createOOBEBorealisAngleCameraViewModel() {
            return new OOBEBorealisAngleCameraViewModel(this.accessPointUtils.get(), this.eventBus.get());
        }

        private SetupAccessControllerTermsOfServiceViewModel createSetupAccessControllerTermsOfServiceViewModel() {
            return new SetupAccessControllerTermsOfServiceViewModel(this.kinesisHelper.get(), new UIUtils());
        }

        /**
         * Each create method returns a new object on every call. Whether the objects it receives
         * from a Provider's get() are shared depends on how that provider is bound, not on this
         * class.
         */
        private ActivitySectionTree createActivitySectionTree() {
            return new ActivitySectionTree(accessPointUtils.get(), serviceEventUtil.get());
        }

        /**
         * Returns Object, so every caller must cast the result. The six cleaners are passed by
         * position (camera, lock, garage, vehicle, security panel, box), so reordering them here
         * silently hands a cleaner to the wrong slot. Each call builds all six cleaners anew.
         */
        private Object createDeviceCleanerFactory() {
            return RemoveDeviceTask_DeviceCleanerFactory_Factory.newInstance(createCameraDeviceCleaner(), createLockDeviceCleaner(), buildGarageDeviceCleaner(), buildVehicleDeviceCleaner(), createSecurityPanelDeviceCleaner(), buildBoxDeviceCleaner());
        }

        private OOBEBorealisEnableDeliveryViewModel createBorealisOOBEEnableDeliveryViewModel() {
            // UIUtils is created fresh here while the scheduler and OS utils come from the
            // component. The two task builders also run on every call, so no two view models share
            // an update task.
            return new OOBEBorealisEnableDeliveryViewModel(eventBus.get(), admsClient.get(), addressRepository.get(), eligibilityStateRepository.get(), accessPointUtils.get(), buildUpdateDeliveryPreferenceTask(), buildUpdateAccessActivationTask(),
                    new UIUtils(), schedulerProvider.get(), osUtils());
        }

        private BorealisOOBEManagerActivity.SetupCompletionNavigator createSetupCompletionNavigator() {
            return new BorealisOOBEManagerActivity.SetupCompletionNavigator(accessPointUtils.get());
        }

        private AddANewUserViewModel createAddANewUserViewModel() {
            return new AddANewUserViewModel(eventBus.get());
        }

        private DoorHandingController createDoorHandingController() {
            return new DoorHandingController(lockQueryManager.get(), lockDeviceStorage.get());
        }

        private OOBECameraExistingDeviceViewModel createOOBECameraExistingDeviceViewModel() {
            return new OOBECameraExistingDeviceViewModel(pieFSClient.get(), osUtils(), new UIUtils(), schedulerProvider.get());
        }

        private SetupConnectedDeviceViewModel createSetupConnectedDeviceViewModel() {
            // The registration handler is created per view model. The argument order must match
            // the constructor, which takes two inline-created helpers at separate positions.
            return new SetupConnectedDeviceViewModel(admsClient.get(), schedulerProvider.get(), createConnectedDeviceRegistrationHandler(), new AlertDialogBuilderFactory(), eventBus.get(),
                    new UIUtils(), linkedAccountsRepository.get(), accessPointUtils.get());
        }

        private AddressCreateViewModel createAddressCreateViewModel() {
            // Each view model gets its own access point filter from createAccessPointFilter.
            return new AddressCreateViewModel(admsClient.get(), addressRepository.get(), accessPointStorage.get(), schedulerProvider.get(), createAccessPointFilter());
        }

        private DoorHandingViewModel createDoorHandingViewModel() {
            // Builds a new DoorHandingController for each view model, so controller state is never
            // shared between two DoorHandingViewModel instances.
            return new DoorHandingViewModel(createDoorHandingController(), eventBus.get());
        }

        /**
         * Members injection only: the endpoint is created elsewhere and passed in. Only its
         * endpoint resolver is set, and the same instance is returned so the call can be chained.
         */
        private PieProvisioningEndpoint injectPieProvisioningEndpoint2(PieProvisioningEndpoint endpoint) {
            PieProvisioningEndpoint_MembersInjector.injectEndpointResolver(endpoint, endpointResolver.get());
            return endpoint;
        }

        private OOBEInstallLockIntroViewModel createOOBEInstallLockIntroViewModel() {
            return new OOBEInstallLockIntroViewModel(eventBus.get());
        }

        private SetupHelper createSetupHelper() {
            // Each SetupHelper gets its own OOBEMetrics from createOOBEMetrics, backed by the
            // shared metrics and kinesis providers.
            return new SetupHelper(residenceSetupRepository.get(), eligibilityStateRepository.get(), createOOBEMetrics());
        }

        private AddressInfoFragmentViewModel createAddressInfoFragmentViewModel() {
            return new AddressInfoFragmentViewModel(eventBus.get(), accessPointStorage.get(), addressCache.get(), accessPointUtils.get());
        }

        private EligibilityGroupedAddressInfoTask createEligibilityGroupedAddressInfoTask() {
            // Built through the task's factory rather than a constructor, so any setup that
            // factory does is kept.
            return EligibilityGroupedAddressInfoTask_Factory.newInstance(addressRepository.get());
        }

        /**
         * Sets only the metrics service, through the AbstractMetricsFragment injector. The
         * base-class field is the only one this fragment receives.
         */
        private OOBEEditDeviceWifiFragment injectOOBEEditDeviceWifiFragment2(OOBEEditDeviceWifiFragment fragment) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(fragment, metricsService.get());
            return fragment;
        }

        private OOBEKitNameListViewModel createOOBEKitNameListViewModel() {
            return new OOBEKitNameListViewModel(accessPointUtils.get());
        }

        private OOBESetupKeypadCodeFragment.SetupKeypadController createSetupKeypadController() {
            return new OOBESetupKeypadCodeFragment.SetupKeypadController(eventBus.get());
        }

        private AppConfigNotifier createAppConfigNotifier() {
            // Debug preferences are read through getDebugPreferences on every call, not cached by
            // the notifier's creator.
            return new AppConfigNotifier(afsClient.get(), debugPreferences(), schedulerProvider.get());
        }

        private EmptyFeedHandler createEmptyFeedHandler() {
            // The persistent storage manager is fetched straight from the AppModule factory on
            // every call, not through a Provider. Each handler therefore takes whatever the module
            // returns at that moment, with no caching here.
            return new EmptyFeedHandler(AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), accessPointUtils.get(),
                    new UIUtils(), eventBus.get(), serviceConfigurations.get(), metricsService.get());
        }

        /**
         * The view model already exists when it comes in; only its event bus field is written. The
         * same object is returned.
         */
        private OOBEEditDeviceWifiViewModel injectOOBEEditDeviceWifiViewModel2(OOBEEditDeviceWifiViewModel model) {
            OOBEEditDeviceWifiViewModel_MembersInjector.injectEventBus(model, eventBus.get());
            return model;
        }

        private OOBELockPairViewModel createOOBELockPairViewModel() {
            return new OOBELockPairViewModel(supportedDeviceRepository.get(), schedulerProvider.get(), eventBus.get());
        }

        private SetupVendorAccountTask createSetupVendorAccountTask() {
            return new SetupVendorAccountTask(admsClient.get(), eventBus.get());
        }

        /**
         * Fully qualified because this AppConfigNotifier is a different class from the one built
         * by createAppConfigNotifier. Both take the same afs client, debug preferences and
         * scheduler, so the choice between them rests only on the declared return type.
         */
        private com.amazon.cosmos.networking.afs.AppConfigNotifier createAfsAppConfigNotifier() {
            return new com.amazon.cosmos.networking.afs.AppConfigNotifier(afsClient.get(), debugPreferences(), schedulerProvider.get());
        }

        private EnableCameraAccessIntroViewModel createEnableCameraAccessIntroViewModel() {
            return new EnableCameraAccessIntroViewModel(eventBus.get());
        }

        /**
         * Only the event bus is set on the task. Any other fields of the task are left as they
         * are.
         */
        private GenerateLinkCodeAsyncTask injectGenerateLinkCodeAsyncTask2(GenerateLinkCodeAsyncTask task) {
            GenerateLinkCodeAsyncTask_MembersInjector.injectEventBus(task, eventBus.get());
            return task;
        }

        private OOBELockTrialViewModel createOOBELockTrialViewModel() {
            // A new lock offline handler is built for each view model.
            return new OOBELockTrialViewModel(residenceSetupRepository.get(), lockQueryManager.get(), schedulerProvider.get(), createLockOfflineHandler(), eventBus.get());
        }

        private SubmitDeliveryRatingTask createSubmitDeliveryRatingTask() {
            return new SubmitDeliveryRatingTask(afsClient.get(), activityEventRepository.get(), schedulerProvider.get(), eventBus.get());
        }

        private AppUsageMetrics createAppUsageMetrics() {
            return new AppUsageMetrics(metricsHelper.get(), kinesisHelper.get());
        }

        private EventBusAdapter createEventBusAdapter() {
            // HelpRouter is created inline. Delivery requirements are rebuilt for each adapter,
            // while the event bus and access point utils come from the providers.
            return new EventBusAdapter(eventBus.get(), createDeliveryRequirements(), accessPointUtils.get(), new HelpRouter(), provideContext());
        }

        private OOBEMetrics createOOBEMetrics() {
            return new OOBEMetrics(metricsHelper.get(), kinesisHelper.get(), accessPointUtils.get());
        }

        private TPSDetailViewModel createTPSDetailViewModel() {
            return new TPSDetailViewModel(tpsDataGetter.get(), serviceEventUtil.get(), dneUtils.get(), new UIUtils(), accessPointUtils.get());
        }

        /**
         * Resolves the Application through AppModule, passing the CosmosApplication the component
         * was built with.
         */
        private Application provideApplication() {
            return AppModule_ProvidesApplicationFactory.provideApplication(appModule, cosmosApplication);
        }

        private ExpiredClipsViewModel createExpiredClipsViewModel() {
            return new ExpiredClipsViewModel(eventBus.get(), new UIUtils(), accessPointUtils.get());
        }

        /**
         * Only the account manager is set on the helper, which is returned unchanged otherwise.
         */
        private CantileverMAPAndroidWebViewHelper injectCantileverMAPAndroidWebViewHelper2(CantileverMAPAndroidWebViewHelper helper) {
            CantileverMAPAndroidWebViewHelper_MembersInjector.injectAccountManager(helper, accountManager.get());
            return helper;
        }

        /**
         * Only the event bus is set on the view model before it is returned.
         */
        private VehicleTypeViewModel injectVehicleTypeViewModel2(VehicleTypeViewModel model) {
            VehicleTypeViewModel_MembersInjector.injectEventBus(model, eventBus.get());
            return model;
        }

        private OOBEMultiOwnerAcceptAccessConfirmationViewModel createOOBEMultiOwnerAcceptAccessConfirmationViewModel() {
            // The dialog builder factory and UIUtils are per instance. All other arguments come
            // from providers.
            return new OOBEMultiOwnerAcceptAccessConfirmationViewModel(afsClient.get(), eventBus.get(), schedulerProvider.get(),
                    new AlertDialogBuilderFactory(), deviceSyncManager.get(), addressRepository.get(), new UIUtils(), eligibilityStateRepository.get(), kinesisHelper.get());
        }

        private ThirdPartyCameraHeaderViewModel createThirdPartyCameraHeaderViewModel() {
            // The outgoing deep link handler is rebuilt for each header view model.
            return new ThirdPartyCameraHeaderViewModel(createOutgoingDeepLinkHandler());
        }

        /**
         * The audio manager is looked up from the component's context through PieLiveStreamModule
         * on each call. No instance is kept.
         */
        private AudioManager provideAudioManager() {
            return PieLiveStreamModule_ProvideAudioManagerFactory.provideAudioManager(pieLiveStreamModule, provideContext());
        }

        private FeedbackRatingViewModel createFeedbackRatingViewModel() {
            // Same direct AppModule call as in createEmptyFeedHandler. AlertDialogBuilderFactory
            // and UIUtils are constructed inline, so each view model owns its own instances.
            return new FeedbackRatingViewModel(activityEventRepository.get(), afsClient.get(), schedulerProvider.get(), eventBus.get(), new AlertDialogBuilderFactory(),
                    accessPointUtils.get(), AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(appModule), metricsService.get());
        }

        private OOBEMultiOwnerInvitationListViewModel createOOBEMultiOwnerInvitationListViewModel() {
            return new OOBEMultiOwnerInvitationListViewModel(afsClient.get(), schedulerProvider.get(), eventBus.get());
        }

        /**
         * The token management object comes from ProdModule with the component's context and is
         * requested again on every call.
         */
        private TokenManagement provideTokenManagement() {
            return ProdModule_ProvideTokenManagementFactory.provideTokenManagement(prodModule, provideContext());
        }

        /**
         * Each public inject method only forwards to its private helper of the same name ending in
         * 2, which does the field assignments. Keep the pair in step when adding a new target.
         */
        @Override
        public void inject(CameraDetailsFragment fragment) {
            injectCameraDetailsFragment2(fragment);
        }

        @Override
        public void inject(VehicleSettingsUnlinkVehicleFragment fragment) {
            injectVehicleSettingsUnlinkVehicleFragment2(fragment);
        }

        @Override
        public void inject(OOBEVideoUnavailableDeliveryPreferenceFragment fragment) {
            injectOOBEVideoUnavailableDeliveryPreferenceFragment2(fragment);
        }

        @Override
        public void inject(PrimeUpsellDialog dialog) {
            injectPrimeUpsellDialog2(dialog);
        }

        @Override
        public void inject(OOBEInstallLockIntroFragment fragment) {
            injectOOBEInstallLockIntroFragment2(fragment);
        }

        @Override
        public void inject(NetworkListFetcherAsyncTask task) {
            injectNetworkListFetcherAsyncTask2(task);
        }

        @Override
        public void inject(BoxActivityFragment fragment) {
            injectBoxActivityFragment2(fragment);
        }

        @Override
        public void inject(OOBEVehiclePreOemLinkFragment fragment) {
            injectOOBEVehiclePreOemLinkFragment2(fragment);
        }

        @Override
        public void inject(EnableDeliveryOOBEActivity activity) {
            injectEnableDeliveryOOBEActivity2(activity);
        }

        @Override
        public void inject(VideoClipPlayerFragment fragment) {
            injectVideoClipPlayerFragment2(fragment);
        }

        @Override
        public void inject(ConfirmationOverlayFragment fragment) {
            injectConfirmationOverlayFragment2(fragment);
        }

        @Override
        public void inject(DenaliLockOOBEActivity activity) {
            injectDenaliLockOOBEActivity2(activity);
        }

        @Override
        public void inject(PincodeUnlockActivity activity) {
            injectPincodeUnlockActivity2(activity);
        }

        @Override
        public void inject(OOBEBorealisBuildingCodeFragment fragment) {
            injectOOBEBorealisBuildingCodeFragment2(fragment);
        }

        @Override
        public void inject(OOBEBorealisAngleCameraFragment fragment) {
            injectOOBEBorealisAngleCameraFragment2(fragment);
        }

        @Override
        public void inject(AddressInfoFragment fragment) {
            injectAddressInfoFragment2(fragment);
        }

        @Override
        public void inject(VehicleSettingsActivity activity) {
            injectVehicleSettingsActivity2(activity);
        }

        @Override
        public void inject(WebViewActivity activity) {
            injectWebViewActivity2(activity);
        }

        @Override
        public void inject(ResidenceSettingsNotificationsFragment fragment) {
            injectResidenceSettingsNotificationsFragment2(fragment);
        }

        @Override
        public void inject(AddressSettingsActivity activity) {
            injectAddressSettingsActivity2(activity);
        }

        @Override
        public void inject(OOBEMultiOwnerAcceptAccessConfirmationFragment fragment) {
            injectOOBEMultiOwnerAcceptAccessConfirmationFragment2(fragment);
        }

        @Override
        public void inject(DeeplinkReceiverActivity activity) {
            injectDeeplinkReceiverActivity2(activity);
        }

        @Override
        public void inject(MultiOwnerOOBEActivity activity) {
            injectMultiOwnerOOBEActivity2(activity);
        }

        @Override
        public void inject(GarageSelectAddressFragment fragment) {
            injectGarageSelectAddressFragment2(fragment);
        }

        @Override
        public void inject(RemoveAccountLinkOOBEDialogFragment fragment) {
            injectRemoveAccountLinkOOBEDialogFragment2(fragment);
        }

        @Override
        public void inject(SetupDashboardFragment fragment) {
            injectSetupDashboardFragment2(fragment);
        }

        @Override
        public void inject(ConnectedDeviceSelectionFragment fragment) {
            injectConnectedDeviceSelectionFragment2(fragment);
        }

        @Override
        public void inject(HelpDeliveryDriversFragment fragment) {
            injectHelpDeliveryDriversFragment2(fragment);
        }

        @Override
        public void inject(BoxLocationSettingsFragment fragment) {
            injectBoxLocationSettingsFragment2(fragment);
        }

        @Override
        public void inject(DenaliOOBEAccountExistsFragment fragment) {
            injectDenaliOOBEAccountExistsFragment2(fragment);
        }

    /**
     * Not an override, unlike the methods below it. It builds a new factory on every call rather
     * than reading a Provider field.
     */
    public VehicleDeliveryAddressItemFactory vehicleDeliveryAddressItemFactory() {
      // The bus and the access-point helper come from the same providers that back eventBus() and
      // accessPointUtils(), so they follow those bindings' sharing rules. UIUtils is constructed
      // fresh for each factory and is not shared with anything else here.
      return new VehicleDeliveryAddressItemFactory(eventBus.get(), accessPointUtils.get(), new UIUtils());
    }

    /**
     * Each inject overload forwards to a private helper for the same type. Adding a new injectable
     * class takes both an overload on the interface and a matching helper here.
     */
    @Override
    public void inject(RemoveCameraDialogFragment fragment) {
      injectRemoveCameraDialogFragment2(fragment);
    }

    /**
     * Returns whatever the provider yields on each call. Whether two calls give the same bus
     * depends on how that binding is scoped, not on this method.
     */
    @Override
    public EventBus eventBus() {
      return eventBus.get();
    }

    @Override
    public void inject(ResidenceSettingsMainFragment fragment) {
      injectResidenceSettingsMainFragment2(fragment);
    }

    /**
     * Same pattern as eventBus(). Every call goes through the provider, so nothing is cached in
     * this method.
     */
    @Override
    public SchedulerProvider schedulerProvider() {
      return schedulerProvider.get();
    }

    @Override
    public void inject(DeliveryRatingsActivity activity) {
      injectDeliveryRatingsActivity2(activity);
    }

    @Override
    public void inject(RemoveLockDialogFragment fragment) {
      injectRemoveLockDialogFragment2(fragment);
    }

    @Override
    public void inject(OOBEVehicleNameFragment fragment) {
      injectOOBEVehicleNameFragment(fragment);
    }

    @Override
    public void inject(VideolessToggleActivity activity) {
      injectVideolessToggleActivity2(activity);
    }

    @Override
    public void inject(LinkGarageActivity activity) {
      injectLinkGarageActivity2(activity);
    }

    @Override
    public void inject(ResidenceSettingsActivity activity) {
      injectResidenceSettingsActivity2(activity);
    }

    @Override
    public void inject(DeprecationTakeoverFragment fragment) {
      injectDeprecationTakeoverFragment(fragment);
    }

    @Override
    public void inject(ChangeWifiDenaliLockActivity activity) {
      injectChangeWifiDenaliLockActivity(activity);
    }

    @Override
    public void inject(AuthenticatedVendorDeeplinkFragment fragment) {
      injectAuthenticatedVendorDeeplinkFragment(fragment);
    }

    @Override
    public void inject(OOBENoLockFoundFragment fragment) {
      injectOOBENoLockFoundFragment2(fragment);
    }

    /**
     * Async tasks are created with new by the caller, so injection here has to happen before the
     * task reads any injected member, typically before execute().
     */
    @Override
    public void inject(SetupConnectionParamsAsyncTask task) {
      injectSetupConnectionParamsAsyncTask2(task);
    }

    @Override
    public void inject(OOBELockSetupPairingFragment fragment) {
      injectOOBELockSetupPairingFragment2(fragment);
    }

    @Override
    public void inject(ErrorFragment fragment) {
      injectErrorFragment(fragment);
    }

    @Override
    public void inject(LockScreenActivity activity) {
      injectLockScreenActivity2(activity);
    }

    @Override
    public void inject(GarageWelcomeOOBEActivity activity) {
      injectGarageWelcomeOOBEActivity(activity);
    }

    @Override
    public void inject(FeedbackRatingFragment fragment) {
      injectFeedbackRatingFragment2(fragment);
    }

    @Override
    public void inject(FeedbackActivity activity) {
      AbstractActivity_MembersInjector.injectEventBus(activity, eventBus.get());
      AbstractActivity_MembersInjector.injectDebugPreferences(activity, debugPreferences.get());
      AbstractActivity_MembersInjector.injectFingerprintService(activity, fingerprintService.get());
      AbstractActivity_MembersInjector.injectScreenshotStopper(activity, createScreenshotStopper());
      FeedbackActivity_MembersInjector.setDeviceStorage(activity, cameraDeviceStorage.get());
      FeedbackActivity_MembersInjector.setEventBus(activity, eventBus.get());
      FeedbackActivity_MembersInjector.setAccountManager(activity, accountManager.get());
      FeedbackActivity_MembersInjector.setOsUtils(activity, osUtils.get());
      FeedbackActivity_MembersInjector.setMetricsHelper(activity, metricsHelper.get());
    }

    @Override
    public void inject(FeedbackSelectDeviceAdapter adapter) {
      FeedbackSelectDeviceAdapter_MembersInjector.injectEventBus(adapter, eventBus.get());
    }

    @Override
    public void inject(FeedbackUploadLogsFragment fragment) {
      FeedbackUploadLogsFragment_MembersInjector.injectEventBus(fragment, eventBus.get());
      FeedbackUploadLogsFragment_MembersInjector.injectLogUtils(fragment, logUtils.get());
    }

    /**
     * Not backed by a Provider field. The module's provide method is called again on every
     * invocation.
     */
    @Override
    public Gson gson() {
      // Whether callers share one Gson instance is decided by provideGson, not here. Do not cache
      // the result on the assumption that it is a singleton unless that method guarantees it.
      return AppModule_ProvideGsonFactory.provideGson(appModule);
    }

    @Override
    public void inject(VideoClipDetailsActivity activity) {
      injectVideoClipDetailsActivity2(activity);
    }

    /**
     * View models reach the component through an explicit call as well. Their members stay null
     * until this runs.
     */
    @Override
    public void inject(OOBEScanDevicesViewModel model) {
      injectOOBEScanDevicesViewModel2(model);
    }

    @Override
    public void inject(SecurityPanelDetailsFragment fragment) {
      injectSecurityPanelDetailsFragment2(fragment);
    }

    @Override
    public void inject(OOBEBorealisPrepareGarageSpaceFragment fragment) {
      injectOOBEBorealisPrepareGarageSpaceFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisContinueGarageSetupWithoutCameraFragment fragment) {
      injectOOBEBorealisContinueGarageSetupWithoutCameraFragment2(fragment);
    }

    @Override
    public void inject(OOBEVehicleColorFragment fragment) {
      injectOOBEVehicleColorFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisEnableLiveViewFragment fragment) {
      injectOOBEBorealisEnableLiveViewFragment2(fragment);
    }

    @Override
    public void inject(BoxVendorSelectionFragment fragment) {
      injectBoxVendorSelectionFragment(fragment);
    }

    @Override
    public void inject(OOBELockTrialFragment fragment) {
      injectOOBELockTrialFragment2(fragment);
    }

    @Override
    public void inject(OOBEEditDeviceWifiFragment fragment) {
      injectOOBEEditDeviceWifiFragment2(fragment);
    }

    @Override
    public void inject(VehicleColorViewModel model) {
      injectVehicleColorViewModel(model);
    }

    @Override
    public void inject(WebViewFragment fragment) {
      injectWebViewFragment2(fragment);
    }

    @Override
    public void inject(GarageDetailsFragment fragment) {
      injectGarageDetailsFragment(fragment);
    }

    @Override
    public void inject(GuestAccessActivity activity) {
      injectGuestAccessActivity(activity);
    }

    @Override
    public void inject(OOBEWelcomeFragment fragment) {
      injectOOBEWelcomeFragment2(fragment);
    }

    @Override
    public void inject(VendorUnlinkDialogFragment fragment) {
      injectVendorUnlinkDialogFragment2(fragment);
    }

    @Override
    public void inject(LockSelectionOOBEActivity activity) {
      injectLockSelectionOOBEActivity2(activity);
    }

    /**
     * Custom views are inflated by the framework, so injection has to be requested by the view
     * itself, usually once after construction or attach.
     */
    @Override
    public void inject(LiveStreamControlsView view) {
      injectLiveStreamControlsView2(view);
    }

    @Override
    public void inject(VehicleSettingsVehicleLicensePlateFragment fragment) {
      injectVehicleSettingsVehicleLicensePlateFragment(fragment);
    }

    @Override
    public void inject(CosmosFcmListenerService service) {
      injectCosmosFcmListenerService2(service);
    }

    @Override
    public void inject(GeneralSettingsMainFragment fragment) {
      injectGeneralSettingsMainFragment(fragment);
    }

    @Override
    public void inject(SetupDashboardActivity activity) {
      injectSetupDashboardActivity(activity);
    }

    @Override
    public void inject(DeliveryInstructionsFragment fragment) {
      injectDeliveryInstructionsFragment3(fragment);
    }

    @Override
    public void inject(ThanksForRatingFragment fragment) {
      injectThanksForRatingFragment(fragment);
    }

    @Override
    public void inject(OOBEMultiOwnerVerificationCompleteFragment fragment) {
      injectOOBEMultiOwnerVerificationCompleteFragment2(fragment);
    }

    @Override
    public void inject(WifiNetworkFragment fragment) {
      injectWifiNetworkFragment2(fragment);
    }

    /**
     * Exposed directly so code outside the inject graph can reach the repository. Each call goes
     * back to the provider.
     */
    @Override
    public EligibilityStateRepository eligibilityStateRepository() {
      return eligibilityStateRepository.get();
    }

    @Override
    public void inject(MainViewPagerAdapter adapter) {
      injectMainViewPagerAdapter2(adapter);
    }

    @Override
    public void inject(DeliverySettingsBuildingCodeFragment fragment) {
      injectDeliverySettingsBuildingCodeFragment2(fragment);
    }

    @Override
    public void inject(DenaliLockPairFragment fragment) {
      injectDenaliLockPairFragment2(fragment);
    }

    @Override
    public void inject(VehicleOEMHelpWebViewActivity activity) {
      injectVehicleOEMHelpWebViewActivity(activity);
    }

    @Override
    public void inject(OOBEWiFiSetupViewModel model) {
      injectOOBEWiFiSetupViewModel(model);
    }

    /**
     * This is the same provider that feeds vehicleDeliveryAddressItemFactory(). Changing its
     * binding changes both paths.
     */
    @Override
    public AccessPointUtils accessPointUtils() {
      return accessPointUtils.get();
    }

    @Override
    public void inject(HelpWebViewActivity activity) {
      injectHelpWebViewActivity2(activity);
    }

    @Override
    public void inject(VendorRelinkingActivity activity) {
      injectVendorRelinkingActivity2(activity);
    }

    @Override
    public void inject(ResidenceStepCompleteFragment fragment) {
      injectResidenceStepCompleteFragment2(fragment);
    }

    /**
     * Overload for a nested runnable type. Callers must pass it with its exact declared type,
     * because a plain Runnable reference will not match this overload.
     */
    @Override
    public void inject(OTALogPullJobService.OTALogPullRunnable runnable) {
      injectOTALogPullRunnable2(runnable);
    }

    @Override
    public void inject(TPSDetailActivity activity) {
      injectTPSDetailActivity2(activity);
    }

    @Override
    public void inject(UpdateCustomerIdTask task) {
      injectUpdateCustomerIdTask2(task);
    }

    @Override
    public void inject(DneDialogFragment fragment) {
      injectDneDialogFragment2(fragment);
    }

    @Override
    public void inject(DoorHandingFragment fragment) {
      injectDoorHandingFragment2(fragment);
    }

    @Override
    public void inject(RemoveBoxDialogFragment fragment) {
      injectRemoveBoxDialogFragment(fragment);
    }

    @Override
    public void inject(OOBEBorealisPlugInYourCameraFragment fragment) {
      injectOOBEBorealisPlugInYourCameraFragment(fragment);
    }

    @Override
    public void inject(OOBEVehicleWorkAddressPromptFragment fragment) {
      injectOOBEVehicleWorkAddressPromptFragment2(fragment);
    }

    @Override
    public void inject(OOBEMultiOwnerVerifyAccessFragment fragment) {
      injectOOBEMultiOwnerVerifyAccessFragment2(fragment);
    }

    @Override
    public void inject(DenaliLockOOBEWiFiSetupFragment fragment) {
      injectDenaliLockOOBEWiFiSetupFragment2(fragment);
    }

    /**
     * Builds a new DebugPreferences on every call. Two results compare equal by identity only if
     * the class itself makes them so.
     */
    @Override
    public DebugPreferences debugPreferences() {
      // The storage manager is fetched from the module at call time. Each DebugPreferences wraps
      // whatever that method returns at that moment.
      return new DebugPreferences(AppModule_ProvideDebugPersistentStorageManagerFactory.provideDebugPersistentStorageManager(appModule));
    }

    @Override
    public void inject(CameraOverlayFragment fragment) {
      injectCameraOverlayFragment(fragment);
    }

    @Override
    public void inject(BoxLocationFragment fragment) {
      injectBoxLocationFragment2(fragment);
    }

    @Override
    public void inject(CantileverFragment fragment) {
      injectCantileverFragment(fragment);
    }

    @Override
    public void inject(AddressSettingsMainFragment fragment) {
      injectAddressSettingsMainFragment2(fragment);
    }

    @Override
    public void inject(GenerateLinkCodeAsyncTask task) {
      injectGenerateLinkCodeAsyncTask2(task);
    }

    @Override
    public void inject(SaveBoxAndCompleteFragment fragment) {
      injectSaveBoxAndCompleteFragment2(fragment);
    }

    @Override
    public void inject(LockAutoRelockFragment fragment) {
      injectLockAutoRelockFragment2(fragment);
    }

    @Override
    public void inject(VehicleSettingsVehicleNameFragment fragment) {
      injectVehicleSettingsVehicleNameFragment(fragment);
    }

    @Override
    public void inject(PolarisBackupDeliverySettingFragment fragment) {
      injectPolarisBackupDeliverySettingFragment(fragment);
    }

    /**
     * Adapters are injected the same way as fragments. The adapter's injected members are unset
     * until this call, so call it before the adapter binds any rows.
     */
    @Override
    public void inject(WiFiSelectListAdapter adapter) {
      injectWiFiSelectListAdapter2(adapter);
    }

    @Override
    public void inject(AttendedDeliveryDialogFragment fragment) {
      injectAttendedDeliveryDialogFragment(fragment);
    }

    /**
     * Each inject override here passes its argument unchanged to the helper with the same name
     * plus a trailing 2, and adds no logic of its own. All per-type injection behavior therefore
     * lives in those helpers. A null argument is forwarded as is, without a check at this level.
     */
    @Override
    public void inject(UserGuideFragment userGuideFragment) {
      injectUserGuideFragment2(userGuideFragment);
    }

    @Override
    public void inject(DeregisterIntentService deregisterIntentService) {
      injectDeregisterIntentService2(deregisterIntentService);
    }

    @Override
    public void inject(VideoPlaybackControlsView videoPlaybackControlsView) {
      injectVideoPlaybackControlsView2(videoPlaybackControlsView);
    }

    @Override
    public void inject(OOBEBorealisAddOutsidePhotoFragment oOBEBorealisAddOutsidePhotoFragment) {
      injectOOBEBorealisAddOutsidePhotoFragment2(oOBEBorealisAddOutsidePhotoFragment);
    }

    @Override
    public void inject(CameraOOBEActivity cameraOOBEActivity) {
      injectCameraOOBEActivity2(cameraOOBEActivity);
    }

    @Override
    public void inject(VideoClipsViewPagerFragment videoClipsViewPagerFragment) {
      injectVideoClipsViewPagerFragment2(videoClipsViewPagerFragment);
    }

    @Override
    public void inject(OOBELockSetupWebViewFragment oOBELockSetupWebViewFragment) {
      injectOOBELockSetupWebViewFragment2(oOBELockSetupWebViewFragment);
    }

    @Override
    public void inject(BoxVendorLinkingFragment boxVendorLinkingFragment) {
      injectBoxVendorLinkingFragment2(boxVendorLinkingFragment);
    }

    /**
     * Calls accountManager.get() again on every invocation. A caller that needs the same object
     * across several steps should keep the returned reference, since repeat calls return the same
     * instance only if the provider caches it. The other provider-backed getters in this class
     * follow the same rule.
     */
    @Override
    public AccountManager accountManager() {
      return accountManager.get();
    }

    @Override
    public void inject(CustomLocationFragment customLocationFragment) {
      injectCustomLocationFragment2(customLocationFragment);
    }

    @Override
    public void inject(BoxSetupActivity boxSetupActivity) {
      injectBoxSetupActivity2(boxSetupActivity);
    }

    @Override
    public void inject(OOBEVehicleTypeFragment oOBEVehicleTypeFragment) {
      injectOOBEVehicleTypeFragment2(oOBEVehicleTypeFragment);
    }

    @Override
    public void inject(SettingsUpdateOutsidePhotoFragment settingsUpdateOutsidePhotoFragment) {
      injectSettingsUpdateOutsidePhotoFragment2(settingsUpdateOutsidePhotoFragment);
    }

    @Override
    public void inject(OOBEWiFiSetupFragment oOBEWiFiSetupFragment) {
      injectOOBEWiFiSetupFragment2(oOBEWiFiSetupFragment);
    }

    @Override
    public void inject(SelectDeviceSetupActivity selectDeviceSetupActivity) {
      injectSelectDeviceSetupActivity2(selectDeviceSetupActivity);
    }

    @Override
    public PieProvisioningManager pieProvisioningManager() {
      return pieProvisioningManager.get();
    }

    @Override
    public void inject(KeySetupDeprecatedDialogFragment keySetupDeprecatedDialogFragment) {
      injectKeySetupDeprecatedDialogFragment2(keySetupDeprecatedDialogFragment);
    }

    @Override
    public void inject(BannerView bannerView) {
      injectBannerView2(bannerView);
    }

    @Override
    public void inject(VideoUnavailableDeliverySettingsFragment videoUnavailableDeliverySettingsFragment) {
      injectVideoUnavailableDeliverySettingsFragment2(videoUnavailableDeliverySettingsFragment);
    }

    @Override
    public void inject(SelectBoxFragment selectBoxFragment) {
      injectSelectBoxFragment2(selectBoxFragment);
    }

    @Override
    public void inject(EnableCameraAccessSettingActivity enableCameraAccessSettingActivity) {
      injectEnableCameraAccessSettingActivity2(enableCameraAccessSettingActivity);
    }

    @Override
    public void inject(BuildingCodeActivity buildingCodeActivity) {
      injectBuildingCodeActivity2(buildingCodeActivity);
    }

    @Override
    public void inject(PieProvisioningEndpoint pieProvisioningEndpoint) {
      injectPieProvisioningEndpoint2(pieProvisioningEndpoint);
    }

    @Override
    public void inject(OOBESetupKeypadCodeFragment oOBESetupKeypadCodeFragment) {
      injectOOBESetupKeypadCodeFragment2(oOBESetupKeypadCodeFragment);
    }

    @Override
    public void inject(BarrierActivityFragment barrierActivityFragment) {
      injectBarrierActivityFragment2(barrierActivityFragment);
    }

    @Override
    public void inject(RegistrationIntentService registrationIntentService) {
      injectRegistrationIntentService2(registrationIntentService);
    }

    @Override
    public void inject(FingerprintUnlockWidget fingerprintUnlockWidget) {
      injectFingerprintUnlockWidget2(fingerprintUnlockWidget);
    }

    @Override
    public void inject(ExpiredClipsFragment expiredClipsFragment) {
      injectExpiredClipsFragment2(expiredClipsFragment);
    }

    /**
     * Returns a new UIUtils on every call, with no dependencies passed in. No instance is ever
     * shared between callers, so comparing two results by identity is always false, and state set
     * on one does not reach another.
     */
    @Override
    public UIUtils uiUtils() {
      return new UIUtils();
    }

    @Override
    public KinesisHelper kinesisHelper() {
      return kinesisHelper.get();
    }

    @Override
    public void inject(DneSwitcherBottomSheetDialogFragment dneSwitcherBottomSheetDialogFragment) {
      injectDneSwitcherBottomSheetDialogFragment2(dneSwitcherBottomSheetDialogFragment);
    }

    @Override
    public void inject(VendorLinkStatusFragment vendorLinkStatusFragment) {
      injectVendorLinkStatusFragment2(vendorLinkStatusFragment);
    }

    @Override
    public void inject(OOBEScanDevicesFragment oOBEScanDevicesFragment) {
      injectOOBEScanDevicesFragment2(oOBEScanDevicesFragment);
    }

    @Override
    public AccessPointStorage accessPointStorage() {
      return accessPointStorage.get();
    }

    @Override
    public CameraDeviceStorage cameraDeviceStorage() {
      return cameraDeviceStorage.get();
    }

    /**
     * This is the only override whose helper name differs from its own: it forwards to
     * injectDeliveryInstructionsFragment2, not injectLocationDeliveryInstructionsFragment2. The
     * parameter type is written with its full package,
     * com.amazon.cosmos.features.box.oobe.steps.location, because no import covers it. Moving or
     * renaming that class means editing this signature by hand.
     */
    @Override
    public void inject(com.amazon.cosmos.features.box.oobe.steps.location.DeliveryInstructionsFragment deliveryInstructionsFragment) {
      injectDeliveryInstructionsFragment2(deliveryInstructionsFragment);
    }

    @Override
    public void inject(UserListFragment userListFragment) {
      injectUserListFragment2(userListFragment);
    }

    @Override
    public void inject(BoxInformationDetailsFragment boxInformationDetailsFragment) {
      injectBoxInformationDetailsFragment2(boxInformationDetailsFragment);
    }

    @Override
    public void inject(AccessEventDetailsActivity accessEventDetailsActivity) {
      injectAccessEventDetailsActivity2(accessEventDetailsActivity);
    }

    @Override
    public void inject(GeneralSettingsActivity generalSettingsActivity) {
      injectGeneralSettingsActivity2(generalSettingsActivity);
    }

    @Override
    public void inject(FragmentContainerActivity fragmentContainerActivity) {
      injectFragmentContainerActivity2(fragmentContainerActivity);
    }

    @Override
    public void inject(OOBELockAddKeypadCodeFragment oOBELockAddKeypadCodeFragment) {
      injectOOBELockAddKeypadCodeFragment2(oOBELockAddKeypadCodeFragment);
    }

    @Override
    public void inject(GarageOOBEOnBoardingContainer garageOOBEOnBoardingContainer) {
      injectGarageOOBEOnBoardingContainer2(garageOOBEOnBoardingContainer);
    }

    @Override
    public void inject(PolarisEligibleAddressesFragment polarisEligibleAddressesFragment) {
      injectPolarisEligibleAddressesFragment2(polarisEligibleAddressesFragment);
    }

    @Override
    public void inject(OOBESplashFragment oOBESplashFragment) {
      injectOOBESplashFragment2(oOBESplashFragment);
    }

    @Override
    public void inject(MapImageView mapImageView) {
      injectMapImageView2(mapImageView);
    }

    @Override
    public void inject(DeliveryDetailsActivity deliveryDetailsActivity) {
      injectDeliveryDetailsActivity2(deliveryDetailsActivity);
    }

    @Override
    public void inject(OOBEOverlayDataGetter oOBEOverlayDataGetter) {
      injectOOBEOverlayDataGetter2(oOBEOverlayDataGetter);
    }

    @Override
    public void inject(DenaliLocateProgrammingCodeFragment denaliLocateProgrammingCodeFragment) {
      injectDenaliLocateProgrammingCodeFragment2(denaliLocateProgrammingCodeFragment);
    }

    @Override
    public void inject(DenaliLockPairService denaliLockPairService) {
      injectDenaliLockPairService2(denaliLockPairService);
    }

    @Override
    public void inject(AddressCreateFragment addressCreateFragment) {
      injectAddressCreateFragment2(addressCreateFragment);
    }

    @Override
    public void inject(DeprecationNudgeBottomSheetDialogFragment deprecationNudgeBottomSheetDialogFragment) {
      injectDeprecationNudgeBottomSheetDialogFragment2(deprecationNudgeBottomSheetDialogFragment);
    }

    @Override
    public void inject(UnsupportedDeviceCombinationDialogFragment unsupportedDeviceCombinationDialogFragment) {
      injectUnsupportedDeviceCombinationDialogFragment2(unsupportedDeviceCombinationDialogFragment);
    }

    @Override
    public void inject(SetupAccessControllerTermsOfServiceActivity setupAccessControllerTermsOfServiceActivity) {
      injectSetupAccessControllerTermsOfServiceActivity2(setupAccessControllerTermsOfServiceActivity);
    }

    @Override
    public void inject(OOBEVehicleSignUpFragment oOBEVehicleSignUpFragment) {
      injectOOBEVehicleSignUpFragment2(oOBEVehicleSignUpFragment);
    }

    @Override
    public void inject(PackagePlacementIntroFragment packagePlacementIntroFragment) {
      injectPackagePlacementIntroFragment2(packagePlacementIntroFragment);
    }

    @Override
    public void inject(OOBESetupSecurityPanelFragment oOBESetupSecurityPanelFragment) {
      injectOOBESetupSecurityPanelFragment2(oOBESetupSecurityPanelFragment);
    }

    @Override
    public void inject(OOBEBorealisContinueWithoutDeliveryFragment oOBEBorealisContinueWithoutDeliveryFragment) {
      injectOOBEBorealisContinueWithoutDeliveryFragment2(oOBEBorealisContinueWithoutDeliveryFragment);
    }

    @Override
    public void inject(InCarDeliveryPreferredItem inCarDeliveryPreferredItem) {
      injectInCarDeliveryPreferredItem2(inCarDeliveryPreferredItem);
    }

    @Override
    public void inject(DenaliEnterProgrammingCodeFragment denaliEnterProgrammingCodeFragment) {
      injectDenaliEnterProgrammingCodeFragment2(denaliEnterProgrammingCodeFragment);
    }

    @Override
    public void inject(GetWifiCredentialsFromWifiLockerAsyncTask getWifiCredentialsFromWifiLockerAsyncTask) {
      injectGetWifiCredentialsFromWifiLockerAsyncTask2(getWifiCredentialsFromWifiLockerAsyncTask);
    }

    @Override
    public void inject(BoxCustomLocationSettingsFragment boxCustomLocationSettingsFragment) {
      injectBoxCustomLocationSettingsFragment2(boxCustomLocationSettingsFragment);
    }

    @Override
    public void inject(OOBEVehicleAddressConfirmFragment oOBEVehicleAddressConfirmFragment) {
      injectOOBEVehicleAddressConfirmFragment2(oOBEVehicleAddressConfirmFragment);
    }

    @Override
    public void inject(KeyAppDeprecatedActivity keyAppDeprecatedActivity) {
      injectKeyAppDeprecatedActivity2(keyAppDeprecatedActivity);
    }

    @Override
    public AppSettings getAppSettings() {
      return appSettings.get();
    }

    @Override
    public MapActionHandler getMapActionHandler() {
      return new MapActionHandler();
    }

    @Override
    public void inject(OOBEBridgeIssuesFragment oOBEBridgeIssuesFragment) {
      injectOOBEBridgeIssuesFragment2(oOBEBridgeIssuesFragment);
    }

    @Override
    public void inject(OOBEVehicleWelcomeContainer oOBEVehicleWelcomeContainer) {
      injectOOBEVehicleWelcomeContainer2(oOBEVehicleWelcomeContainer);
    }

    @Override
    public void inject(MainActivity mainActivity) {
      injectMainActivity2(mainActivity);
    }

    /**
     * Builds a new OSUtils on every call, passing serviceConfigurations first and metricsService
     * second. Both providers are read again each time, so each OSUtils keeps whatever instances
     * those providers returned when it was built. Two results are never the same object.
     */
    @Override
    public OSUtils osUtils() {
      // Both arguments are resolved before the constructor runs. If either provider throws, no
      // OSUtils is created and the exception reaches the caller of getOSUtils.
      return new OSUtils(serviceConfigurations.get(), metricsService.get());
    }

    @Override
    public void inject(CamerasFoundListAdapter camerasFoundListAdapter) {
      injectCamerasFoundListAdapter2(camerasFoundListAdapter);
    }

    /**
     * getMetricsService and getOSUtils read the same metricsService field. An OSUtils and a direct
     * caller see the same MetricsService object only when that provider caches its instance.
     */
    @Override
    public MetricsService metricsService() {
      return metricsService.get();
    }

    @Override
    public void inject(DeviceDetailsFetcherAsyncTask deviceDetailsFetcherAsyncTask) {
      injectDeviceDetailsFetcherAsyncTask2(deviceDetailsFetcherAsyncTask);
    }

    @Override
    public ServiceEventUtil serviceEventUtil() {
      return serviceEventUtil.get();
    }

    /**
     * The parameter is a class nested two levels inside ClipThumbnailGlideModule, reached only
     * through that one import. Moving VideoClipThumbnailFetcher out of VideoThumbnailLoader
     * changes this signature and the interface method it overrides.
     */
    @Override
    public void inject(ClipThumbnailGlideModule.VideoThumbnailLoader.VideoClipThumbnailFetcher videoClipThumbnailFetcher) {
      injectVideoClipThumbnailFetcher2(videoClipThumbnailFetcher);
    }

    @Override
    public void inject(OOBESelectCameraVendorFragment oOBESelectCameraVendorFragment) {
      injectOOBESelectCameraVendorFragment2(oOBESelectCameraVendorFragment);
    }

    @Override
    public void inject(CantileverActivity cantileverActivity) {
      injectCantileverActivity2(cantileverActivity);
    }

    @Override
    public void inject(OOBEZipCodeEligibilityFragment oOBEZipCodeEligibilityFragment) {
      injectOOBEZipCodeEligibilityFragment2(oOBEZipCodeEligibilityFragment);
    }

    @Override
    public void inject(BorealisKitOOBEActivity borealisKitOOBEActivity) {
      injectBorealisKitOOBEActivity2(borealisKitOOBEActivity);
    }

    @Override
    public void inject(UserGuideActivity userGuideActivity) {
      injectUserGuideActivity2(userGuideActivity);
    }

    @Override
    public void inject(SilentNotificationHandler silentNotificationHandler) {
      injectSilentNotificationHandler2(silentNotificationHandler);
    }

    @Override
    public void inject(OOBEOemWebviewFragment oOBEOemWebviewFragment) {
      injectOOBEOemWebviewFragment2(oOBEOemWebviewFragment);
    }

    @Override
    public void inject(HomeOOBEOnBoardingContainer homeOOBEOnBoardingContainer) {
      injectHomeOOBEOnBoardingContainer2(homeOOBEOnBoardingContainer);
    }

    @Override
    public void inject(DeliveryNotificationHandler deliveryNotificationHandler) {
      injectDeliveryNotificationHandler2(deliveryNotificationHandler);
    }

    @Override
    public void inject(AccessCodeFragment accessCodeFragment) {
      injectAccessCodeFragment2(accessCodeFragment);
    }

    @Override
    public void inject(MainActivitySwipeRefreshLayout mainActivitySwipeRefreshLayout) {
      injectMainActivitySwipeRefreshLayout2(mainActivitySwipeRefreshLayout);
    }

    @Override
    public void inject(RemoveGarageDialogFragment removeGarageDialogFragment) {
      injectRemoveGarageDialogFragment2(removeGarageDialogFragment);
    }

    @Override
    public void inject(BorealisOOBEManagerActivity borealisOOBEManagerActivity) {
      injectBorealisOOBEManagerActivity2(borealisOOBEManagerActivity);
    }

    @Override
    public void inject(HelpActivity helpActivity) {
      injectHelpActivity2(helpActivity);
    }

    @Override
    public void inject(FullScreenImageActivity fullScreenImageActivity) {
      injectFullScreenImageActivity2(fullScreenImageActivity);
    }

    @Override
    public void inject(UpdateDneSetting updateDneSetting) {
      injectUpdateDneSetting2(updateDneSetting);
    }

    @Override
    public void inject(SetupConnectedDeviceFragment setupConnectedDeviceFragment) {
      injectSetupConnectedDeviceFragment2(setupConnectedDeviceFragment);
    }

    @Override
    public void inject(BarrierSettingsActivity barrierSettingsActivity) {
      injectBarrierSettingsActivity2(barrierSettingsActivity);
    }

    @Override
    public WhisperJoinSetupAttemptMetrics whisperJoinSetupAttemptMetrics() {
      // Nothing is cached here. The context and account manager are resolved again on each call,
      // and the factory result goes straight back to the caller without being stored. Two calls
      // may therefore see different account managers if accountManagerProvider yields a new one
      // each time.
      return WhisperJoinModule_ProvideWhisperJoinSetupAttemptMetricsFactory.provideSetupAttemptMetrics(whisperJoinModule, provideContext(), accountManager.get());
    }

    @Override
    public void inject(AddAddressFragment addAddressFragment) {
      injectAddAddressFragment2(addAddressFragment);
    }

    @Override
    public void inject(PackagePlacementNudgeFragment packagePlacementNudgeFragment) {
      injectPackagePlacementNudgeFragment2(packagePlacementNudgeFragment);
    }

    @Override
    public void inject(HamburgerMenu hamburgerMenu) {
      injectHamburgerMenu2(hamburgerMenu);
    }

    @Override
    public void inject(CheckGarageAccountLinkFragment checkGarageAccountLinkFragment) {
      injectCheckGarageAccountLinkFragment2(checkGarageAccountLinkFragment);
    }

    @Override
    public void inject(OOBEBorealisEnableDeliveryFragment oOBEBorealisEnableDeliveryFragment) {
      injectOOBEBorealisEnableDeliveryFragment2(oOBEBorealisEnableDeliveryFragment);
    }

    @Override
    public void inject(PrimeRequiredFragment primeRequiredFragment) {
      injectPrimeRequiredFragment2(primeRequiredFragment);
    }

    @Override
    public AddressRepository addressRepository() {
      // Delegates to addressRepositoryProvider on each call, so whether callers share one
      // repository is decided by that provider, not by this method.
      return addressRepository.get();
    }

    @Override
    public void inject(OOBEMultiOwnerInvitationListFragment oOBEMultiOwnerInvitationListFragment) {
      injectOOBEMultiOwnerInvitationListFragment2(oOBEMultiOwnerInvitationListFragment);
    }

    @Override
    public void inject(CameraSelectionOOBEActivity cameraSelectionOOBEActivity) {
      injectCameraSelectionOOBEActivity2(cameraSelectionOOBEActivity);
    }

    @Override
    public void inject(UpdateOutsidePhotoActivity updateOutsidePhotoActivity) {
      injectUpdateOutsidePhotoActivity2(updateOutsidePhotoActivity);
    }

    @Override
    public void inject(OOBEVehicleBackupDeliveryFragment oOBEVehicleBackupDeliveryFragment) {
      injectOOBEVehicleBackupDeliveryFragment2(oOBEVehicleBackupDeliveryFragment);
    }

    @Override
    public void inject(LockOOBEActivity lockOOBEActivity) {
      injectLockOOBEActivity2(lockOOBEActivity);
    }

    @Override
    public void inject(OOBELockSyncKeypadCodesFragment oOBELockSyncKeypadCodesFragment) {
      injectOOBELockSyncKeypadCodesFragment2(oOBELockSyncKeypadCodesFragment);
    }

    @Override
    public FingerprintService fingerprintService() {
      // Same as the address getter: whether every caller gets the same FingerprintService depends
      // only on fingerprintServiceProvider.
      return fingerprintService.get();
    }

    @Override
    public void inject(OOBEEditDeviceWifiViewModel oOBEEditDeviceWifiViewModel) {
      injectOOBEEditDeviceWifiViewModel2(oOBEEditDeviceWifiViewModel);
    }

    @Override
    public void inject(EnableCameraAccessIntroFragment enableCameraAccessIntroFragment) {
      injectEnableCameraAccessIntroFragment2(enableCameraAccessIntroFragment);
    }

    @Override
    public void inject(OOBELockTryCodeFragment oOBELockTryCodeFragment) {
      injectOOBELockTryCodeFragment2(oOBELockTryCodeFragment);
    }

    @Override
    public void inject(MediaPlayerClipController mediaPlayerClipController) {
      injectMediaPlayerClipController2(mediaPlayerClipController);
    }

    @Override
    public void inject(VehicleTypeViewModel vehicleTypeViewModel) {
      injectVehicleTypeViewModel2(vehicleTypeViewModel);
    }

    @Override
    public void inject(MultipleClipsFragment multipleClipsFragment) {
      injectMultipleClipsFragment2(multipleClipsFragment);
    }

    @Override
    public void inject(LockDetailsFragment lockDetailsFragment) {
      injectLockDetailsFragment2(lockDetailsFragment);
    }

    @Override
    public void inject(MapActivity mapActivity) {
      injectMapActivity2(mapActivity);
    }

    @Override
    public void inject(ResidenceSettingsGroupNameFragment residenceSettingsGroupNameFragment) {
      injectResidenceSettingsGroupNameFragment2(residenceSettingsGroupNameFragment);
    }

    @Override
    public void inject(WinbackGarageDeliveryActivity winbackGarageDeliveryActivity) {
      injectWinbackGarageDeliveryActivity2(winbackGarageDeliveryActivity);
    }

    @Override
    public VideoClipRequestRouter videoClipRequestRouter() {
      // Builds a new VideoClipRequestRouter on every call. Both remote clients, the cloud-drive
      // one and the AFS one, are created anew each time through their create methods, while the
      // repositories and metrics come from providers. The arguments are positional: video-clip
      // repository, cloud-drive client, activity-event repository, AFS client, then metrics.
      // Reordering them only compiles if the swapped types match, and would silently mix up the
      // clients if they did.
      return new VideoClipRequestRouter(videoClipRepository.get(), createVideoClipRemoteClientCloudDrive(), activityEventRepository.get(), createVideoClipRemoteClientAfs(), videoClipMetrics.get());
    }

    @Override
    public void inject(SetupAccessControllerActivationCodeActivity setupAccessControllerActivationCodeActivity) {
      injectSetupAccessControllerActivationCodeActivity2(setupAccessControllerActivationCodeActivity);
    }

    @Override
    public void inject(VehicleOOBEActivity vehicleOOBEActivity) {
      injectVehicleOOBEActivity2(vehicleOOBEActivity);
    }

    @Override
    public void inject(SecurityPanelOOBEActivity securityPanelOOBEActivity) {
      injectSecurityPanelOOBEActivity2(securityPanelOOBEActivity);
    }

    @Override
    public void inject(LinkedAccountsFragment linkedAccountsFragment) {
      injectLinkedAccountsFragment2(linkedAccountsFragment);
    }

    @Override
    public void inject(GarageOOBEActivity garageOOBEActivity) {
      injectGarageOOBEActivity2(garageOOBEActivity);
    }

    @Override
    public void inject(RegisterWithLinkCodeAsyncTask registerWithLinkCodeAsyncTask) {
      // WhisperJoin provisioning tasks are injected through this component too, so the providers
      // they read must be assigned before the task runs.
      injectRegisterWithLinkCodeAsyncTask2(registerWithLinkCodeAsyncTask);
    }

    @Override
    public void inject(SaveWifiCredentialsToWifiLockerAsyncTask saveWifiCredentialsToWifiLockerAsyncTask) {
      // The credentials task is injected the same way as the link-code task just above; the same
      // ordering rule on providers applies.
      injectSaveWifiCredentialsToWifiLockerAsyncTask2(saveWifiCredentialsToWifiLockerAsyncTask);
    }

    @Override
    public void inject(VendorLinkWebViewFragment vendorLinkWebViewFragment) {
      injectVendorLinkWebViewFragment2(vendorLinkWebViewFragment);
    }

    @Override
    public void inject(BoxPrimeRequiredFragment boxPrimeRequiredFragment) {
      injectBoxPrimeRequiredFragment2(boxPrimeRequiredFragment);
    }

    @Override
    public void inject(LockPairingService lockPairingService) {
      injectLockPairingService2(lockPairingService);
    }

    @Override
    public void inject(VideoClipDownloadService videoClipDownloadService) {
      // Services are injected through the same forwarding path as activities and fragments. The
      // call has to happen before the service reads any injected member.
      injectVideoClipDownloadService2(videoClipDownloadService);
    }

    @Override
    public void inject(LockNotificationHandler lockNotificationHandler) {
    }

    @Override
    public void inject(PackagePlacementIntroActivity packagePlacementIntroActivity) {
      injectPackagePlacementIntroActivity2(packagePlacementIntroActivity);
    }

    @Override
    public void inject(AddANewUserFragment addANewUserFragment) {
      injectAddANewUserFragment2(addANewUserFragment);
    }

    @Override
    public void inject(VendorAuthWebViewFragment vendorAuthWebViewFragment) {
      injectVendorAuthWebViewFragment2(vendorAuthWebViewFragment);
    }

    @Override
    public void inject(PieOTAFragment pieOTAFragment) {
      injectPieOTAFragment2(pieOTAFragment);
    }

    @Override
    public void inject(ErrorViewModel errorViewModel) {
      injectErrorViewModel2(errorViewModel);
    }

    @Override
    public void inject(VideoClipDetailFragment videoClipDetailFragment) {
      injectVideoClipDetailFragment2(videoClipDetailFragment);
    }

    @Override
    public void inject(VehicleSettingsMainFragment vehicleSettingsMainFragment) {
      injectVehicleSettingsMainFragment2(vehicleSettingsMainFragment);
    }

    @Override
    public void inject(BoxSwitchDeliveryFragment boxSwitchDeliveryFragment) {
      injectBoxSwitchDeliveryFragment2(boxSwitchDeliveryFragment);
    }

    @Override
    public void inject(GuestDeletionService guestDeletionService) {
      injectGuestDeletionService2(guestDeletionService);
    }

    @Override
    public void inject(OOBECameraExistingSetupFragment oOBECameraExistingSetupFragment) {
      injectOOBECameraExistingSetupFragment2(oOBECameraExistingSetupFragment);
    }

    @Override
    public void inject(OOBEVehicleSelectFragment oOBEVehicleSelectFragment) {
      injectOOBEVehicleSelectFragment2(oOBEVehicleSelectFragment);
    }

    @Override
    public void inject(OOBESelectLockConnectionFragment oOBESelectLockConnectionFragment) {
      injectOOBESelectLockConnectionFragment2(oOBESelectLockConnectionFragment);
    }

    @Override
    public void inject(GuestScheduleFragment guestScheduleFragment) {
      injectGuestScheduleFragment2(guestScheduleFragment);
    }

    @Override
    public void inject(OOBEVehicleLicenseFragment oOBEVehicleLicenseFragment) {
      injectOOBEVehicleLicenseFragment2(oOBEVehicleLicenseFragment);
    }

    @Override
    public void inject(OOBEVehicleDeeplinkReceiverFragment oOBEVehicleDeeplinkReceiverFragment) {
      injectOOBEVehicleDeeplinkReceiverFragment2(oOBEVehicleDeeplinkReceiverFragment);
    }

    @Override
    public void inject(StopProvisioningAsyncTask stopProvisioningAsyncTask) {
      injectStopProvisioningAsyncTask2(stopProvisioningAsyncTask);
    }

    @Override
    public void inject(OOBELockCodeSaveFragment oOBELockCodeSaveFragment) {
      injectOOBELockCodeSaveFragment2(oOBELockCodeSaveFragment);
    }

    @Override
    public void inject(DenaliOOBETOSFragment denaliOOBETOSFragment) {
      injectDenaliOOBETOSFragment2(denaliOOBETOSFragment);
    }

    @Override
    public void inject(ManageKeyDeviceSettingsFragment manageKeyDeviceSettingsFragment) {
      injectManageKeyDeviceSettingsFragment2(manageKeyDeviceSettingsFragment);
    }

    @Override
    public void inject(AddressSetupConflictDialog addressSetupConflictDialog) {
      injectAddressSetupConflictDialog2(addressSetupConflictDialog);
    }

    @Override
    public void inject(CantileverMAPAndroidWebViewClient cantileverMAPAndroidWebViewClient) {
      // A WebView client is injected like the UI classes. Inject it before the WebView starts
      // loading so that no callback sees unassigned members.
      injectCantileverMAPAndroidWebViewClient2(cantileverMAPAndroidWebViewClient);
    }

    @Override
    public void inject(OOBEVehicleParkFragment oOBEVehicleParkFragment) {
      injectOOBEVehicleParkFragment2(oOBEVehicleParkFragment);
    }

    @Override
    public void inject(OOBEBorealisKitNameFragment oOBEBorealisKitNameFragment) {
      injectOOBEBorealisKitNameFragment2(oOBEBorealisKitNameFragment);
    }

    @Override
    public void inject(BarrierSettingsMainFragment barrierSettingsMainFragment) {
      injectBarrierSettingsMainFragment2(barrierSettingsMainFragment);
    }

    @Override
    public void inject(KeySafeguardsFragment keySafeguardsFragment) {
      injectKeySafeguardsFragment2(keySafeguardsFragment);
    }

    @Override
    public void inject(RemoveAccountLinkDialogFragment removeAccountLinkDialogFragment) {
      injectRemoveAccountLinkDialogFragment2(removeAccountLinkDialogFragment);
    }

    @Override
    public void inject(OOBESelectLockModelFragment oOBESelectLockModelFragment) {
      injectOOBESelectLockModelFragment2(oOBESelectLockModelFragment);
    }

    @Override
    public void inject(OOBEMultiOwnerLookUpInvitationFragment oOBEMultiOwnerLookUpInvitationFragment) {
      injectOOBEMultiOwnerLookUpInvitationFragment2(oOBEMultiOwnerLookUpInvitationFragment);
    }

    @Override
    public void inject(ThirdPartyCameraHeaderView thirdPartyCameraHeaderView) {
      // A view is injected through the same forwarding path, so it must be injected before it
      // draws or binds any injected data.
      injectThirdPartyCameraHeaderView2(thirdPartyCameraHeaderView);
    }

    @Override
    public void inject(ServiceDiscoveryActivity serviceDiscoveryActivity) {
      injectServiceDiscoveryActivity2(serviceDiscoveryActivity);
    }

    @Override
    public void inject(OOBECameraWelcomeFragment oOBECameraWelcomeFragment) {
      injectOOBECameraWelcomeFragment2(oOBECameraWelcomeFragment);
    }

    @Override
    public void inject(KeySafeguardsActivity keySafeguardsActivity) {
      injectKeySafeguardsActivity2(keySafeguardsActivity);
    }

    @Override
    public void inject(LogUtils logUtils) {
      // LogUtils is injected like a UI class. Its injected members are only usable after this call
      // has returned.
      injectLogUtils2(logUtils);
    }
    @Override
    public void inject(CantileverMAPAndroidWebViewHelper cantileverMAPAndroidWebViewHelper) {
      injectCantileverMAPAndroidWebViewHelper2(cantileverMAPAndroidWebViewHelper);
    }

    @Override
    public void inject(ConnectedDeviceOOBEActivity connectedDeviceOOBEActivity) {
      injectConnectedDeviceOOBEActivity2(connectedDeviceOOBEActivity);
    }

    @Override
    public void inject(CosmosApplication cosmosApplication) {
      injectCosmosApplication2(cosmosApplication);
    }

    @Override
    public void inject(CrashDetector crashDetector) {
      injectCrashDetector2(crashDetector);
    }

    @Override
    public void inject(DeviceNotificationHandler deviceNotificationHandler) {
      injectDeviceNotificationHandler2(deviceNotificationHandler);
    }

    @Override
    public void inject(HomeWelcomeOOBEActivity homeWelcomeOOBEActivity) {
      injectHomeWelcomeOOBEActivity2(homeWelcomeOOBEActivity);
    }

    @Override
    public void inject(LiveStreamMetrics liveStreamMetrics) {
      injectLiveStreamMetrics2(liveStreamMetrics);
    }

    @Override
    public void inject(OOBESelectLockVendorFragment oOBESelectLockVendorFragment) {
      injectOOBESelectLockVendorFragment2(oOBESelectLockVendorFragment);
    }

    @Override
    public void inject(PackagePlacementActivity packagePlacementActivity) {
      injectPackagePlacementActivity(packagePlacementActivity);
    }

    @Override
    public void inject(RemoveSecurityPanelDialogFragment removeSecurityPanelDialogFragment) {
      injectRemoveSecurityPanelDialogFragment2(removeSecurityPanelDialogFragment);
    }

    @Override
    public void inject(SaveWifiNetworkAsyncTask saveWifiNetworkAsyncTask) {
      injectSaveWifiNetworkAsyncTask2(saveWifiNetworkAsyncTask);
    }

    @Override
    public void inject(SignInActivity signInActivity) {
      injectSignInActivity2(signInActivity);
    }

    @Override
    public void inject(UpdateKeyHeaderViewBuilder updateKeyHeaderViewBuilder) {
      injectUpdateKeyHeaderViewBuilder(updateKeyHeaderViewBuilder);
    }

    @Override
    public AdmsClient admsClient() {
      return admsClient.get();
    }

    @Override
    public VideoClipRepository videoClipRepository() {
      return videoClipRepository.get();
    }
    }

    /**
     * The fragment subcomponent: it holds the fragment's module for the bindings that follow that
     * fragment's lifecycle, and reads every other binding from the parent component.
     */
    private static final class FragmentLifecycleComponentImpl implements FragmentLifecycleComponent {
        private final CosmosAppComponentImpl parent;

        private final FragmentLifecycleModule module;

        private FragmentLifecycleComponentImpl(CosmosAppComponentImpl parent, FragmentLifecycleModule module) {
            this.parent = parent;
            this.module = module;
        }

        private LifecycleProvider<FragmentEvent> lifecycleProvider() {
            return FragmentLifecycleModule_ProvideLifecycleProviderFactory.provideLifecycleProvider(module);
        }

        private void injectActivityListFragment(ActivityListFragment instance) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(instance, parent.metricsService.get());
            ActivityListFragment_MembersInjector.injectEventBus(instance, parent.eventBus.get());
            ActivityListFragment_MembersInjector.injectActivityEventRepository(instance, parent.activityEventRepository.get());
            ActivityListFragment_MembersInjector.injectAccountManager(instance, parent.accountManager.get());
            ActivityListFragment_MembersInjector.injectAccessPointUtils(instance, parent.accessPointUtils.get());
            ActivityListFragment_MembersInjector.injectDneSettingStorage(instance, parent.dneSettingStorage.get());
            ActivityListFragment_MembersInjector.injectAdmsClient(instance, parent.admsClient.get());
            ActivityListFragment_MembersInjector.injectAddressRepository(instance, parent.addressRepository.get());
            ActivityListFragment_MembersInjector.injectMetricsService(instance, parent.metricsService.get());
            ActivityListFragment_MembersInjector.injectZombieAddressFetcher(instance, parent.createZombieAddressFetcher());
            ActivityListFragment_MembersInjector.injectFeedAdapter(instance, new FeedAdapter());
            ActivityListFragment_MembersInjector.injectItemsComposer(instance, new SectionedItemsComposer<>());
            ActivityListFragment_MembersInjector.injectActivityListLoader(instance, parent.createActivityListLoader());
            ActivityListFragment_MembersInjector.injectAlertDialogBuilderFactory(instance, new AlertDialogBuilderFactory());
        }

        private PromoNudgeSectionProvider createPromoNudgeSectionProvider() {
            return new PromoNudgeSectionProvider(parent.userNudgeRepository.get(), parent.nudgeUtils.get(), parent.eventBus.get(),
                    parent.schedulerProvider.get(), parent.createOOBEMetrics(), parent.promoVisibilityRecordings.get());
        }

        @Override
        public void injectVehicleActivityFragment(VehicleActivityFragment f) {
            injectActivityListFragment(f);
            VehicleActivityFragment_MembersInjector.injectEventBus(f, parent.eventBus.get());
            VehicleActivityFragment_MembersInjector.injectPastEventProvider(f, parent.createPastEventSectionProvider());
            VehicleActivityFragment_MembersInjector.injectPromoNudgeProvider(f, createPromoNudgeSectionProvider());
            VehicleActivityFragment_MembersInjector.injectOsUtils(f, parent.osUtils());
            VehicleActivityFragment_MembersInjector.injectUpcomingEventProvider(f, parent.buildUpcomingEventSectionProvider());
            VehicleActivityFragment_MembersInjector.injectVehicleLocationRepository(f, parent.vehicleLocationRepository.get());
        }

        @Override
        public void injectKeypadCodeFragment(KeypadCodeFragment f) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(f, parent.metricsService.get());
            KeypadCodeFragment_MembersInjector.injectEventBus(f, parent.eventBus.get());
            KeypadCodeFragment_MembersInjector.injectViewModel(f, KeypadCodeViewModel_Factory.newInstance(parent.eventBus.get(),
                    parent.userProfileRepository.get(), parent.schedulerProvider.get(), parent.accessPointUtils.get(), parent.kinesisHelper.get()));
        }

        @Override
        public void injectSendInviteFragment(SendInviteFragment f) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(f, parent.metricsService.get());
            SendInviteFragment_MembersInjector.injectEventBus(f, parent.eventBus.get());
            SendInviteFragment_MembersInjector.injectViewModel(f, new SendInviteViewModel(parent.addressRepository.get(),
                    parent.sharingHelper.get(), parent.schedulerProvider.get(), lifecycleProvider(), new UIUtils(), parent.eventBus.get()));
        }

        @Override
        public void injectAddUserSourceFragment(AddUserSourceFragment f) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(f, parent.metricsService.get());
            AddUserSourceFragment_MembersInjector.injectEventBus(f, parent.eventBus.get());
            AddUserSourceFragment_MembersInjector.injectViewModel(f, AddUserSourceFragment_ViewModel_Factory.newInstance());
        }

        @Override
        public void injectResidenceActivityFragment(ResidenceActivityFragment f) {
            injectActivityListFragment(f);
            ResidenceActivityFragment_MembersInjector.injectAlertDialogBuilderFactory(f, new AlertDialogBuilderFactory());
            ResidenceActivityFragment_MembersInjector.injectPersistentStorageManager(f,
                    AppModule_ProvideGeneralAppPersistentStorageManagerFactory.provideGeneralAppPersistentStorageManager(parent.appModule));
            ResidenceActivityFragment_MembersInjector.injectCameraLiveViewStatusUpdater(f, parent.createCameraLiveViewStatusUpdater());
            ResidenceActivityFragment_MembersInjector.injectDeliveryOnlyToggleProvider(f, parent.createDeliveryOnlyToggleProvider());
            ResidenceActivityFragment_MembersInjector.injectEventBus(f, parent.eventBus.get());
            ResidenceActivityFragment_MembersInjector.injectFingerprintService(f, parent.fingerprintService.get());
            ResidenceActivityFragment_MembersInjector.injectGarageDoorOperationController(f, new GarageDoorOperationController(
                    parent.garageDoorQueryManager.get(), parent.createOutgoingDeepLinkHandler(), parent.metricsService.get()));
            ResidenceActivityFragment_MembersInjector.injectLiveStreamProvider(f, new LiveStreamProvider(
                    FragmentLifecycleModule_ProvideFragmentFactory.provideFragment(module), parent.createLiveStreamMetrics(),
                    parent.createViewModelFactory()));
            ResidenceActivityFragment_MembersInjector.injectLockOperationController(f, parent.createLockOperationController());
            ResidenceActivityFragment_MembersInjector.injectOobeMetrics(f, parent.createOOBEMetrics());
            ResidenceActivityFragment_MembersInjector.injectOsUtils(f, parent.osUtils());
            ResidenceActivityFragment_MembersInjector.injectOutgoingDeepLinkHandler(f, parent.createOutgoingDeepLinkHandler());
            ResidenceActivityFragment_MembersInjector.injectPastEventSectionProvider(f, parent.createPastEventSectionProvider());
            ResidenceActivityFragment_MembersInjector.injectPromoNudgeSectionProvider(f, createPromoNudgeSectionProvider());
            ResidenceActivityFragment_MembersInjector.injectResidenceDeviceSectionProvider(f, new ResidenceDeviceSectionProvider(
                    parent.accessPointUtils.get(), parent.serviceConfigurations.get(),
                    new AddCameraCTADismissedStorage(
                            AppModule_ProvideDismissedAddCameraCTAStorageManagerFactory.provideDismissedAddCameraCTAStorageManager(parent.appModule),
                            parent.eventBus.get(), parent.gson.get(), parent.storageCleaner.get()),
                    parent.schedulerProvider.get(), parent.eligibilityStateRepository.get(), parent.eventBus.get(), parent.metricsService.get()));
            ResidenceActivityFragment_MembersInjector.injectUserNudgeSectionProvider(f, parent.buildUserNudgeSectionProvider());
            ResidenceActivityFragment_MembersInjector.injectServiceConfigurations(f, parent.serviceConfigurations.get());
            ResidenceActivityFragment_MembersInjector.injectUpcomingEventSectionProvider(f, parent.buildUpcomingEventSectionProvider());
            ResidenceActivityFragment_MembersInjector.injectResidenceActivityViewModel(f, parent.createResidenceActivityViewModel());
        }

        @Override
        public void injectOOBEBorealisSelectAddressFragment(OOBEBorealisSelectAddressFragment f) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(f, parent.metricsService.get());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectAccessPointUtils(f, parent.accessPointUtils.get());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectAddressInfoTask(f, parent.createEligibilityGroupedAddressInfoTask());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectAddressRepository(f, parent.addressRepository.get());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectDialogBuilderFactory(f, new AlertDialogBuilderFactory());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectEventBus(f, parent.eventBus.get());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectLifecycleProvider(f, lifecycleProvider());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectMetrics(f, parent.createOOBEMetrics());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectSchedulerProvider(f, parent.schedulerProvider.get());
            OOBEBorealisSelectAddressFragment_MembersInjector.injectViewModel(f, new OOBEBorealisSelectAddressViewModel(parent.eventBus.get(),
                    parent.metricsService.get(), new UIUtils(), parent.createAccessPointLanguageUtil(), parent.accessPointUtils.get()));
        }

        @Override
        public void injectHelpMainFragment(HelpMainFragment helpMainFragment) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(helpMainFragment, parent.metricsService.get());
            HelpMainFragment_MembersInjector.injectEventBus(helpMainFragment, parent.eventBus.get());
            HelpMainFragment_MembersInjector.injectViewModel(helpMainFragment, HelpMainFragment_ViewModel_Factory.newViewModel(
                    parent.eligibilityStateRepository.get(), parent.schedulerProvider.get(), lifecycleProvider()));
        }

        @Override
        public void injectHelpCategoryFragment(HelpCategoryFragment helpCategoryFragment) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(helpCategoryFragment, parent.metricsService.get());
            HelpCategoryFragment_MembersInjector.injectEventBus(helpCategoryFragment, parent.eventBus.get());
            HelpCategoryFragment_MembersInjector.injectViewModel(helpCategoryFragment, HelpCategoryFragment_ViewModel_Factory.newViewModel(
                    parent.eligibilityStateRepository.get(), parent.schedulerProvider.get(), lifecycleProvider(), parent.eventBus.get()));
        }

        @Override
        public void injectEditUserFragment(EditUserFragment editUserFragment) {
            AbstractMetricsFragment_MembersInjector.injectMetricsService(editUserFragment, parent.metricsService.get());
            EditUserFragment_MembersInjector.injectContactsRepository(editUserFragment, new ContactsRepository(parent.context.get()));
            EditUserFragment_MembersInjector.injectEventBus(editUserFragment, parent.eventBus.get());
            EditUserFragment_MembersInjector.injectOsUtils(editUserFragment, parent.osUtils());
            EditUserFragment_MembersInjector.injectUserProfileRepository(editUserFragment, parent.userProfileRepository.get());
            EditUserFragment_MembersInjector.injectViewModel(editUserFragment, new EditUserViewModel(parent.userProfileRepository.get(),
                    parent.accountManager.get(), parent.schedulerProvider.get(), lifecycleProvider(), parent.sharingHelper.get(),
                    parent.addressRepository.get(), parent.accessPointUtils.get(), parent.eventBus.get(), parent.kinesisHelper.get()));
        }
    }
}
