/*
 * Dagger factory that builds AccountManager from five providers. Each get() pulls one value from
 * every provider and runs the AccountManager constructor. That constructor reads storage and, when
 * MAP already has an account, starts attribute lookups and an email fetch and saves. So get() does
 * more than allocate.
 */
package com.amazon.cosmos.authentication;

import com.amazon.cosmos.networking.pandaservice.PandaServiceClient;
import com.amazon.identity.auth.device.api.CustomerAttributeStore;
import com.amazon.identity.auth.device.api.MAPAccountManager;

import dagger.internal.Factory;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class AccountManager_Factory implements Factory<AccountManager> {
  private final Provider<CustomerAttributeStore> attributeStoreProvider;

  private final Provider<MAPAccountManager> accountManagerProvider;

  private final Provider<EventBus> eventBusProvider;

  private final Provider<AccountInfoStorage> storageProvider;

  private final Provider<PandaServiceClient> clientProvider;

  public AccountManager_Factory(Provider<CustomerAttributeStore> attributeStoreProvider,
      Provider<MAPAccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider,
      Provider<AccountInfoStorage> storageProvider, Provider<PandaServiceClient> clientProvider) {
    this.attributeStoreProvider = attributeStoreProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.storageProvider = storageProvider;
    this.clientProvider = clientProvider;
  }

  /**
   * No caching: two calls build two managers, each with its own accountInfo and its own startup
   * loads.
   */
  @Override
  public AccountManager get() {
    // Argument order follows the constructor: attribute store first, then the MAP account manager,
    // event bus, storage and service client.
    return new AccountManager(attributeStoreProvider.get(), accountManagerProvider.get(), eventBusProvider.get(), storageProvider.get(), clientProvider.get());
  }

  /**
   * Only captures the providers; nothing is resolved until get().
   */
  public static AccountManager_Factory create(Provider<CustomerAttributeStore> attributeStoreProvider, Provider<MAPAccountManager> accountManagerProvider, Provider<EventBus> eventBusProvider, Provider<AccountInfoStorage> storageProvider, Provider<PandaServiceClient> clientProvider) {
    return new AccountManager_Factory(attributeStoreProvider, accountManagerProvider, eventBusProvider, storageProvider, clientProvider);
  }

  /** Proxies {@link AccountManager#AccountManager(CustomerAttributeStore, MAPAccountManager, EventBus, AccountInfoStorage, PandaServiceClient)} */
  public static AccountManager newAccountManager(CustomerAttributeStore attributeStore, MAPAccountManager accountManager, EventBus eventBus, AccountInfoStorage storage, PandaServiceClient pandaServiceClient) {
    // Direct construction path without providers, with the same constructor side effects as get().
    return new AccountManager(attributeStore, accountManager, eventBus, storage, pandaServiceClient);
  }
}
