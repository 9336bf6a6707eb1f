/*
 * Copies four dependencies into a PolarisBackupDeliverySettingFragment through Dagger's
 * MembersInjector contract. The constructor keeps one Provider for each dependency. injectMembers
 * asks every provider for a value at call time and passes it to a static setter, in this order:
 * event bus, AdmsClient, address cache, UI utils. The setters assign the fragment's
 * package-visible fields directly, so a caller can also set a single field without going through
 * the providers.
 */
package com.amazon.cosmos.ui.settings.views.fragments;

import com.amazon.cosmos.data.memory.AddressCache;
import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class PolarisBackupDeliverySettingFragment_MembersInjector implements MembersInjector<PolarisBackupDeliverySettingFragment> {
  private final Provider<EventBus> eventBusProvider;

  private final Provider<AdmsClient> admsClientProvider;

  private final Provider<AddressCache> addressCacheProvider;

  private final Provider<UIUtils> uiUtilsProvider;

  public PolarisBackupDeliverySettingFragment_MembersInjector(Provider<EventBus> eventBusProvider,
      Provider<AdmsClient> admsClientProvider,
      Provider<AddressCache> addressCacheProvider,
      Provider<UIUtils> uiUtilsProvider) {
    this.eventBusProvider = eventBusProvider;
    this.admsClientProvider = admsClientProvider;
    this.addressCacheProvider = addressCacheProvider;
    this.uiUtilsProvider = uiUtilsProvider;
  }

  @Override
  public void injectMembers(PolarisBackupDeliverySettingFragment instance) {
    // Each get() runs only when injectMembers runs. If a provider creates new objects, every
    // fragment injected this way gets its own instance.
    injectEventBus(instance, eventBusProvider.get());
    injectAdmsClient(instance, admsClientProvider.get());
    injectAddressCache(instance, addressCacheProvider.get());
    injectUiUtils(instance, uiUtilsProvider.get());
  }

  /**
   * Writes the argument straight into the fragment field with no null check, so passing null
   * leaves the field null.
   */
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
