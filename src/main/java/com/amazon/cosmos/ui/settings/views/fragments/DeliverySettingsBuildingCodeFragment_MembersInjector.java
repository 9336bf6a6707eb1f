package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.metrics.kinesis.KinesisHelper;
import com.amazon.cosmos.networking.adms.AdmsClient;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

@SuppressWarnings("ALL")
public final class DeliverySettingsBuildingCodeFragment_MembersInjector implements MembersInjector<DeliverySettingsBuildingCodeFragment> {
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
