/*
 * Fills the package-private dependency fields of DenaliLockOOBEActivity from one Provider per
 * dependency. The component passes in all twelve providers at construction, and injectMembers
 * pulls a value from each one and assigns it through the matching static inject method. The
 * Activity triggers this from onCreate via the app component, after super.onCreate. Fields the
 * Activity builds itself, errorManager and setupParams, are not touched here.
 */
package com.amazon.cosmos.ui.oobe.denali;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.StaticVendorInfoRepository;
import com.amazon.cosmos.data.SupportedDeviceRepository;
import com.amazon.cosmos.deeplink.IncomingDeepLinkHandler;
import com.amazon.cosmos.devices.persistence.LockDeviceStorage;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DenaliLockOOBEActivity_MembersInjector
implements MembersInjector<DenaliLockOOBEActivity> {
  private final Provider<AdmsClient> admsClientProvider;
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<IncomingDeepLinkHandler> incomingDeepLinkHandlerProvider;
  private final Provider<HelpRouter> helpRouterProvider;
  private final Provider<LockDeviceStorage> lockDeviceStorageProvider;
  private final Provider<OemUrlHandler> oemUrlHandlerProvider;
  private final Provider<OOBEMetrics> oobeMetricsProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;
  private final Provider<RalroraEnvironment> ralroraEnvironmentProvider;
  private final Provider<DenaliLockOOBEStateManager> denaliLockOOBEStateManagerProvider;
  private final Provider<SupportedDeviceRepository> supportedDeviceRepositoryProvider;
  private final Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider;

  /**
   * The parameter order is the contract with the component that builds this injector. Each
   * provider is only stored here, and get() is not called until injectMembers.
   */
  public DenaliLockOOBEActivity_MembersInjector(Provider<AdmsClient> admsClientProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<IncomingDeepLinkHandler> incomingDeepLinkHandlerProvider,
      Provider<HelpRouter> helpRouterProvider,
      Provider<LockDeviceStorage> lockDeviceStorageProvider,
      Provider<OemUrlHandler> oemUrlHandlerProvider,
      Provider<OOBEMetrics> oobeMetricsProvider,
      Provider<SchedulerProvider> schedulerProviderProvider,
      Provider<RalroraEnvironment> ralroraEnvironmentProvider,
      Provider<DenaliLockOOBEStateManager> denaliLockOOBEStateManagerProvider,
      Provider<SupportedDeviceRepository> supportedDeviceRepositoryProvider,
      Provider<StaticVendorInfoRepository> staticVendorInfoRepositoryProvider) {
    this.admsClientProvider = admsClientProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.incomingDeepLinkHandlerProvider = incomingDeepLinkHandlerProvider;
    this.helpRouterProvider = helpRouterProvider;
    this.lockDeviceStorageProvider = lockDeviceStorageProvider;
    this.oemUrlHandlerProvider = oemUrlHandlerProvider;
    this.oobeMetricsProvider = oobeMetricsProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
    this.ralroraEnvironmentProvider = ralroraEnvironmentProvider;
    this.denaliLockOOBEStateManagerProvider = denaliLockOOBEStateManagerProvider;
    this.supportedDeviceRepositoryProvider = supportedDeviceRepositoryProvider;
    this.staticVendorInfoRepositoryProvider = staticVendorInfoRepositoryProvider;
  }

  @Override
  public void injectMembers(DenaliLockOOBEActivity instance) {
    // get() is called once per injection. Whether a value is shared between Activities depends on
    // each binding's scope. A provider that throws stops the rest of the assignments.
    injectAdmsClient(instance, admsClientProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectDeepLinkHandler(instance, incomingDeepLinkHandlerProvider.get());
    injectHelpRouter(instance, helpRouterProvider.get());
    injectLockDeviceStorage(instance, lockDeviceStorageProvider.get());
    injectOemUrlHandler(instance, oemUrlHandlerProvider.get());
    injectOobeMetrics(instance, oobeMetricsProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
    injectRalroraEnvironment(instance, ralroraEnvironmentProvider.get());
    // The injected state manager is later replaced in onCreate when a saved instance holds one, so
    // a restored Activity does not keep this value.
    injectStateManager(instance, denaliLockOOBEStateManagerProvider.get());
    injectSupportedDeviceRepository(instance, supportedDeviceRepositoryProvider.get());
    injectVendorInfoRepository(instance, staticVendorInfoRepositoryProvider.get());
  }

  /**
   * Each static setter writes one field directly. That only works because the fields are
   * package-private and this class sits in the same package, so making a field private breaks
   * injection.
   */
  public static void injectAdmsClient(DenaliLockOOBEActivity denaliLockOOBEActivity, AdmsClient admsClient) {
    denaliLockOOBEActivity.admsClient = admsClient;
  }

  public static void injectAlertDialogBuilderFactory(DenaliLockOOBEActivity denaliLockOOBEActivity, AlertDialogBuilderFactory alertDialogBuilderFactory) {
    denaliLockOOBEActivity.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectDeepLinkHandler(DenaliLockOOBEActivity denaliLockOOBEActivity, IncomingDeepLinkHandler incomingDeepLinkHandler) {
    denaliLockOOBEActivity.deepLinkHandler = incomingDeepLinkHandler;
  }

  public static void injectHelpRouter(DenaliLockOOBEActivity denaliLockOOBEActivity, HelpRouter helpRouter) {
    denaliLockOOBEActivity.helpRouter = helpRouter;
  }

  /**
   * The same storage instance is what onDeviceSetupEvent reads when it attaches a device to setup
   * metrics.
   */
  public static void injectLockDeviceStorage(DenaliLockOOBEActivity denaliLockOOBEActivity, LockDeviceStorage lockDeviceStorage) {
    denaliLockOOBEActivity.lockDeviceStorage = lockDeviceStorage;
  }

  public static void injectOemUrlHandler(DenaliLockOOBEActivity denaliLockOOBEActivity, OemUrlHandler oemUrlHandler) {
    denaliLockOOBEActivity.oemUrlHandler = oemUrlHandler;
  }

  public static void injectOobeMetrics(DenaliLockOOBEActivity denaliLockOOBEActivity, OOBEMetrics oobeMetrics) {
    denaliLockOOBEActivity.oobeMetrics = oobeMetrics;
  }

  /**
   * The scheduler provider's observableSchedulers transformer is applied to the lock fetch, so it
   * decides which threads run the fetch and its callbacks.
   */
  public static void injectSchedulerProvider(DenaliLockOOBEActivity denaliLockOOBEActivity, SchedulerProvider schedulerProvider) {
    denaliLockOOBEActivity.schedulerProvider = schedulerProvider;
  }

  /**
   * The injected type is named RalroraEnvironment, but the field it fills is named environment.
   */
  public static void injectRalroraEnvironment(DenaliLockOOBEActivity denaliLockOOBEActivity, RalroraEnvironment ralroraEnvironment) {
    denaliLockOOBEActivity.environment = ralroraEnvironment;
  }

  /**
   * Sets the field returned by getStateManager, which the base activity and every bus handler
   * depend on.
   */
  public static void injectStateManager(DenaliLockOOBEActivity denaliLockOOBEActivity, DenaliLockOOBEStateManager denaliLockOOBEStateManager) {
    denaliLockOOBEActivity.stateManager = denaliLockOOBEStateManager;
  }

  public static void injectSupportedDeviceRepository(DenaliLockOOBEActivity denaliLockOOBEActivity, SupportedDeviceRepository supportedDeviceRepository) {
    denaliLockOOBEActivity.supportedDeviceRepository = supportedDeviceRepository;
  }

  /**
   * The vendor info repository is queried with fixed vendor and device-type arguments in
   * fetchSupportedLock.
   */
  public static void injectVendorInfoRepository(DenaliLockOOBEActivity denaliLockOOBEActivity, StaticVendorInfoRepository staticVendorInfoRepository) {
    denaliLockOOBEActivity.vendorInfoRepository = staticVendorInfoRepository;
  }
}
