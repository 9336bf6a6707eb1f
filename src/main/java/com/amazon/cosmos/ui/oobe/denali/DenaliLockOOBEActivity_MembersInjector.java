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

/**
 * Assigns the activity's dependency fields, which therefore cannot be private. It runs from the
 * inject call in onCreate, before anything reads them.
 */
public final class DenaliLockOOBEActivity_MembersInjector
implements MembersInjector<DenaliLockOOBEActivity> {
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

  public static void injectLockDeviceStorage(DenaliLockOOBEActivity denaliLockOOBEActivity, LockDeviceStorage lockDeviceStorage) {
    denaliLockOOBEActivity.lockDeviceStorage = lockDeviceStorage;
  }

  public static void injectOemUrlHandler(DenaliLockOOBEActivity denaliLockOOBEActivity, OemUrlHandler oemUrlHandler) {
    denaliLockOOBEActivity.oemUrlHandler = oemUrlHandler;
  }

  public static void injectOobeMetrics(DenaliLockOOBEActivity denaliLockOOBEActivity, OOBEMetrics oobeMetrics) {
    denaliLockOOBEActivity.oobeMetrics = oobeMetrics;
  }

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
   * This instance is used only when onCreate finds no saved state manager; otherwise it is
   * overwritten by the restored one.
   */
  public static void injectStateManager(DenaliLockOOBEActivity denaliLockOOBEActivity, DenaliLockOOBEStateManager denaliLockOOBEStateManager) {
    denaliLockOOBEActivity.stateManager = denaliLockOOBEStateManager;
  }

  public static void injectSupportedDeviceRepository(DenaliLockOOBEActivity denaliLockOOBEActivity, SupportedDeviceRepository supportedDeviceRepository) {
    denaliLockOOBEActivity.supportedDeviceRepository = supportedDeviceRepository;
  }

  public static void injectVendorInfoRepository(DenaliLockOOBEActivity denaliLockOOBEActivity, StaticVendorInfoRepository staticVendorInfoRepository) {
    denaliLockOOBEActivity.vendorInfoRepository = staticVendorInfoRepository;
  }
}
