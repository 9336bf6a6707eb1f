/*
 * Fills four fields of a DeprecationTakeoverFragment from providers handed to the constructor:
 * account manager, event bus, OS utilities and view model. injectMembers fetches each dependency
 * once and passes it to a static setter that assigns the field. The setters run in that fixed
 * order and can also be called one at a time. No value is checked here, so whatever a provider
 * returns, including null, is stored as is.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.ui.oobe.viewModels.DeprecationTakeoverViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class DeprecationTakeoverFragment_MembersInjector implements MembersInjector<DeprecationTakeoverFragment> {
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<EventBus> eventBusProvider;
  private final Provider<OSUtils> oSUtilsProvider;
  private final Provider<DeprecationTakeoverViewModel> deprecationTakeoverViewModelProvider;

  /**
   * Stores the providers only; no dependency is obtained until injectMembers runs.
   */
  public DeprecationTakeoverFragment_MembersInjector(Provider<AccountManager> accountManagerProvider,
      Provider<EventBus> eventBusProvider,
      Provider<OSUtils> oSUtilsProvider,
      Provider<DeprecationTakeoverViewModel> deprecationTakeoverViewModelProvider) {
    this.accountManagerProvider = accountManagerProvider;
    this.eventBusProvider = eventBusProvider;
    this.oSUtilsProvider = oSUtilsProvider;
    this.deprecationTakeoverViewModelProvider = deprecationTakeoverViewModelProvider;
  }

  @Override
  public void injectMembers(DeprecationTakeoverFragment instance) {
    // Every call asks each provider again, so the provider's binding decides whether the fragment
    // shares an instance with other users.
    injectAccountManager(instance, accountManagerProvider.get());
    injectEventBus(instance, eventBusProvider.get());
    injectOsUtils(instance, oSUtilsProvider.get());
    injectViewModel(instance, deprecationTakeoverViewModelProvider.get());
  }

  public static void injectAccountManager(DeprecationTakeoverFragment fragment, AccountManager accountManager) {
    fragment.accountManager = accountManager;
  }

  public static void injectEventBus(DeprecationTakeoverFragment fragment, EventBus eventBus) {
    fragment.eventBus = eventBus;
  }

  public static void injectOsUtils(DeprecationTakeoverFragment fragment, OSUtils oSUtils) {
    fragment.osUtils = oSUtils;
  }

  public static void injectViewModel(DeprecationTakeoverFragment fragment, DeprecationTakeoverViewModel deprecationTakeoverViewModel) {
    // Assigns the view model directly to the fragment's package-visible field and replaces any
    // earlier value.
    fragment.viewModel = deprecationTakeoverViewModel;
  }
}
