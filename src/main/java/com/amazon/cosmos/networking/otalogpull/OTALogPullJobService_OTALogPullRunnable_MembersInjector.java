/*
 * Dagger field injector for OTALogPullRunnable. It holds one Provider per @Inject field. On
 * injectMembers it pulls a value from each Provider and assigns it directly to the runnable's
 * package-private field. Each static injectX method sets a single field; injectMembers delegates
 * to them, and they can also be called on their own. Because those fields are package-private,
 * this class has to live in the same package as OTALogPullJobService.
 */
package com.amazon.cosmos.networking.otalogpull;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.persistence.CameraDeviceStorage;
import com.amazon.cosmos.utils.DeviceUtils;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.TokenManagement;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OTALogPullJobService_OTALogPullRunnable_MembersInjector
  implements MembersInjector<OTALogPullJobService.OTALogPullRunnable>
{
  /**
   * Providers are stored instead of values, so every injectMembers call asks each Provider again;
   * whether that yields a shared or a new instance depends on the Provider.
   */
  private final Provider<OTALogPullService> otaLogPullServiceProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<LogUtils> logUtilsProvider;
  private final Provider<DeviceUtils> deviceUtilsProvider;
  private final Provider<CameraDeviceStorage> cameraDeviceStorageProvider;
  /**
   * Supplies the value that is sent as the appVersion query parameter when instructions are
   * requested.
   */
  private final Provider<String> appVersionProvider;
  private final Provider<TokenManagement> tokenManagementProvider;

  public OTALogPullJobService_OTALogPullRunnable_MembersInjector(Provider<OTALogPullService> otaLogPullServiceProvider,
      Provider<AccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<LogUtils> logUtilsProvider, Provider<DeviceUtils> deviceUtilsProvider,
      Provider<CameraDeviceStorage> cameraDeviceStorageProvider, Provider<String> appVersionProvider,
      Provider<TokenManagement> tokenManagementProvider)
  {
    this.otaLogPullServiceProvider = otaLogPullServiceProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.logUtilsProvider = logUtilsProvider;
    this.deviceUtilsProvider = deviceUtilsProvider;
    this.cameraDeviceStorageProvider = cameraDeviceStorageProvider;
    this.appVersionProvider = appVersionProvider;
    this.tokenManagementProvider = tokenManagementProvider;
  }

  /**
   * Assigns all eight fields in one pass; each assignment is independent, so order does not
   * matter, but a Provider that throws leaves the later fields unset.
   */
  @Override
  public void injectMembers(OTALogPullJobService.OTALogPullRunnable instance)
  {
    injectOtaLogPullService(instance, otaLogPullServiceProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectLogUtils(instance, logUtilsProvider.get());
    injectDeviceUtils(instance, deviceUtilsProvider.get());
    injectCameraDeviceStorage(instance, cameraDeviceStorageProvider.get());
    injectAppVersion(instance, appVersionProvider.get());
    injectTokenManagement(instance, tokenManagementProvider.get());
  }

  public static void injectAccountManager(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, AccountManager paramAccountManager)
  {
    paramOTALogPullRunnable.accountManager = paramAccountManager;
  }

  public static void injectAppVersion(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, String paramString)
  {
    paramOTALogPullRunnable.appVersion = paramString;
  }

  public static void injectCameraDeviceStorage(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, CameraDeviceStorage paramCameraDeviceStorage)
  {
    paramOTALogPullRunnable.cameraDeviceStorage = paramCameraDeviceStorage;
  }

  public static void injectDeviceUtils(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, DeviceUtils paramDeviceUtils)
  {
    paramOTALogPullRunnable.deviceUtils = paramDeviceUtils;
  }

  public static void injectEventBus(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, EventBus paramEventBus)
  {
    paramOTALogPullRunnable.eventBus = paramEventBus;
  }

  public static void injectLogUtils(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, LogUtils paramLogUtils)
  {
    paramOTALogPullRunnable.logUtils = paramLogUtils;
  }

  /**
   * Sets the Retrofit interface used both for the instruction list and for the status updates.
   */
  public static void injectOtaLogPullService(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, OTALogPullService paramOTALogPullService)
  {
    paramOTALogPullRunnable.otaLogPullService = paramOTALogPullService;
  }

  /**
   * Sets the token source that run() queries with the account id before making any request.
   */
  public static void injectTokenManagement(OTALogPullJobService.OTALogPullRunnable paramOTALogPullRunnable, TokenManagement paramTokenManagement)
  {
    paramOTALogPullRunnable.tokenManagement = paramTokenManagement;
  }
}
