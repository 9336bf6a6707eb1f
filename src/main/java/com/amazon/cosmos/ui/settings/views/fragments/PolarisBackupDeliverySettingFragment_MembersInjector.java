package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Each method writes one dependency straight into a field of the fragment, so those fields must
 * stay non-private and keep these names.
 */
public final class PolarisBackupDeliverySettingFragment_MembersInjector implements MembersInjector<PolarisBackupDeliverySettingFragment> {
  public static void injectEventBus(PolarisBackupDeliverySettingFragment instance,
      EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectAdmsClient(PolarisBackupDeliverySettingFragment instance,
      AdmsClient admsClient) {
    instance.admsClient = admsClient;
  }

  public static void injectAddressCache(PolarisBackupDeliverySettingFragment instance,
      AddressCache addressCache) {
    instance.addressCache = addressCache;
  }

  public static void injectUiUtils(PolarisBackupDeliverySettingFragment instance,
      UIUtils uiUtils) {
    instance.uiUtils = uiUtils;
  }
}
