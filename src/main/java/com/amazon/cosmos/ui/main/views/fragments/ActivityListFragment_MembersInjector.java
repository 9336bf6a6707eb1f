/*
 * Fills ActivityListFragment's injected fields. The constructor stores one Provider per
 * dependency. injectMembers calls get() on each provider once and passes the value to a matching
 * static method that writes the package-private field directly. The fields stay null until this
 * runs, and onCreateView reads feedAdapter and itemsComposer, so injection has to happen before
 * the view is created.
 */
package com.amazon.cosmos.ui.main.views.fragments;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.data.ActivityEventRepository;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.devices.persistence.DneSettingStorage;
import com.amazon.cosmos.feeds.ZombieAddressFetcher;
import com.amazon.cosmos.feeds.model.ActivityListLoader;
import com.amazon.cosmos.feeds.sectionedList.SectionedItemsComposer;
import com.amazon.cosmos.feeds.utils.FeedAdapter;
import com.amazon.cosmos.metrics.MetricsService;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.common.views.listitems.BaseListItem;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class ActivityListFragment_MembersInjector implements MembersInjector<ActivityListFragment> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  private final Provider<ActivityEventRepository> activityEventRepositoryProvider;

  private final Provider<FeedAdapter> feedAdapterProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<DneSettingStorage> dneSettingStorageProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<SectionedItemsComposer<BaseListItem>> itemsComposerProvider;

  private final Provider<ActivityListLoader> activityListLoaderProvider;

  private final Provider<MetricsService> metricsServiceProvider;

  private final Provider<ZombieAddressFetcher> zombieAddressFetcherProvider;

  /**
   * The providers are only stored here; none is asked for a value until injectMembers runs.
   */
  public ActivityListFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<ActivityEventRepository> activityEventRepositoryProvider,
      Provider<FeedAdapter> feedAdapterProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<DneSettingStorage> dneSettingStorageProvider,
      Provider<EventBus> eventBusProvider,
      Provider<SectionedItemsComposer<BaseListItem>> itemsComposerProvider,
      Provider<ActivityListLoader> activityListLoaderProvider,
      Provider<MetricsService> metricsServiceProvider,
      Provider<ZombieAddressFetcher> zombieAddressFetcherProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.activityEventRepositoryProvider = activityEventRepositoryProvider;
    this.feedAdapterProvider = feedAdapterProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.admsClientProvider = admsClientProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.dneSettingStorageProvider = dneSettingStorageProvider;
    this.eventBusProvider = eventBusProvider;
    this.itemsComposerProvider = itemsComposerProvider;
    this.activityListLoaderProvider = activityListLoaderProvider;
    this.metricsServiceProvider = metricsServiceProvider;
    this.zombieAddressFetcherProvider = zombieAddressFetcherProvider;
  }

  /**
   * Assigns the thirteen injected fields, with one get() per field on each call.
   */
  @Override
  public void injectMembers(ActivityListFragment instance) {
    // The assignments are independent of one another, so their order affects only the order of the
    // get() calls.
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectActivityEventRepository(instance, activityEventRepositoryProvider.get());
    injectFeedAdapter(instance, feedAdapterProvider.get());
    injectAddressRepository(instance, addressRepositoryProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectDneSettingStorage(instance, dneSettingStorageProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectItemsComposer(instance, itemsComposerProvider.get());
    injectActivityListLoader(instance, activityListLoaderProvider.get());
    injectMetricsService(instance, metricsServiceProvider.get());
    injectZombieAddressFetcher(instance, zombieAddressFetcherProvider.get());
  }

  /**
   * A non-null value here is what lets setUserVisibleHint record feed visit metrics.
   */
  public static void injectAccessPointUtils(ActivityListFragment instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }

  /**
   * accountManager decides in onItemsLoaded whether delivered lists reach the adapter.
   */
  public static void injectAccountManager(ActivityListFragment instance,
      AccountManager accountManager) {
    instance.accountManager = accountManager;
  }

  public static void injectActivityEventRepository(ActivityListFragment instance,
      ActivityEventRepository activityEventRepository) {
    instance.activityEventRepository = activityEventRepository;
  }

  /**
   * The adapter is attached to the recycler view and subscribed to the item relay in onCreateView.
   */
  public static void injectFeedAdapter(ActivityListFragment instance, FeedAdapter feedAdapter) {
    instance.feedAdapter = feedAdapter;
  }

  public static void injectAddressRepository(ActivityListFragment instance,
      AddressRepository addressRepository) {
    instance.addressRepository = addressRepository;
  }

  public static void injectAdmsClient(ActivityListFragment instance, AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  /**
   * Used to build the OK dialog shown when a rating update for this access point fails.
   */
  public static void injectAlertDialogBuilderFactory(ActivityListFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  /**
   * Read by showBlockAccess to get the stored end time passed to the dialog.
   */
  public static void injectDneSettingStorage(ActivityListFragment instance,
      DneSettingStorage dneSettingStorage) {
    instance.dneSettingStorage = dneSettingStorage;
  }

  public static void injectEventBus(ActivityListFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  /**
   * The fragment subscribes to this composer's items observable and removes and re-adds its
   * providers in each onCreateView. It starts and stops them in onStart and onStop and asks the
   * composer for further pages while scrolling.
   */
  public static void injectItemsComposer(ActivityListFragment instance,
      SectionedItemsComposer<BaseListItem> itemsComposer) {
    instance.itemsComposer = itemsComposer;
  }

  public static void injectActivityListLoader(ActivityListFragment instance,
      ActivityListLoader activityListLoader) {
    instance.activityListLoader = activityListLoader;
  }

  /**
   * The value lands in the field named metricsService2.
   */
  public static void injectMetricsService(ActivityListFragment instance,
      MetricsService metricsService) {
    instance.metricsService2 = metricsService;
  }

  public static void injectZombieAddressFetcher(ActivityListFragment instance,
      ZombieAddressFetcher zombieAddressFetcher) {
    instance.zombieAddressFetcher = zombieAddressFetcher;
  }
}
