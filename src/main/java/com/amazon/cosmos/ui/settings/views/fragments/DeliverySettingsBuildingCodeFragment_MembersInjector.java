/*
 * Dagger members injector for DeliverySettingsBuildingCodeFragment. It holds one Provider per
 * @Inject field of the fragment. injectMembers takes one instance from each Provider and assigns
 * it straight to the fragment's package-visible field. The static inject methods each set a single
 * field, so one dependency can be assigned on its own.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class DeliverySettingsBuildingCodeFragment_MembersInjector implements MembersInjector<DeliverySettingsBuildingCodeFragment> {
  /**
   * Whether each get() returns a shared or a fresh instance depends on the scope of the matching
   * binding, not on this class.
   */
  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<KinesisHelper> kinesisHelperProvider;

  /**
   * Providers are only stored here; nothing is resolved until injectMembers runs.
   */
  public DeliverySettingsBuildingCodeFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<EventBus> eventBusProvider,
      Provider<KinesisHelper> kinesisHelperProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.admsClientProvider = admsClientProvider;
    this.eventBusProvider = eventBusProvider;
    this.kinesisHelperProvider = kinesisHelperProvider;
  }

  @Override
  public void injectMembers(DeliverySettingsBuildingCodeFragment instance) {
    // Each provider is queried once per call, in this fixed order; the assignments do not depend
    // on each other.
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAddressCache(instance, addressCacheProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectKinesisHelper(instance, kinesisHelperProvider.get());
  }

  /**
   * These direct field writes need the fragment's fields to be non-private and in this package.
   */
  public static void injectAccessPointUtils(DeliverySettingsBuildingCodeFragment deliverySettingsBuildingCodeFragment, AccessPointUtils accessPointUtils) {
    deliverySettingsBuildingCodeFragment.accessPointUtils = accessPointUtils;
  }

  public static void injectAddressCache(DeliverySettingsBuildingCodeFragment deliverySettingsBuildingCodeFragment, AddressCache addressCache) {
    deliverySettingsBuildingCodeFragment.addressCache = addressCache;
  }

  public static void injectAdmsClient(DeliverySettingsBuildingCodeFragment deliverySettingsBuildingCodeFragment, AdmsClient admsClient) {
    deliverySettingsBuildingCodeFragment.admsClient = admsClient;
  }

  public static void injectEventBus(DeliverySettingsBuildingCodeFragment deliverySettingsBuildingCodeFragment, EventBus eventBus) {
    deliverySettingsBuildingCodeFragment.eventBus = eventBus;
  }

  public static void injectKinesisHelper(DeliverySettingsBuildingCodeFragment deliverySettingsBuildingCodeFragment, KinesisHelper kinesisHelper) {
    deliverySettingsBuildingCodeFragment.kinesisHelper = kinesisHelper;
  }
}
