/*
 * Builds a SetupAccessControllerActivationCodeViewModel from a UIUtils and an AccountManager.
 * get() resolves both providers on every call and passes the results to newInstance, so each call
 * constructs a new view model. create wraps two providers in a factory for use in a dependency
 * graph.
 */
package com.amazon.cosmos.features.barrier.viewmodels;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.utils.UIUtils;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetupAccessControllerActivationCodeViewModel_Factory implements Factory<SetupAccessControllerActivationCodeViewModel> {


  private final Provider<UIUtils> uiUtilsProvider;

  private final Provider<AccountManager> accountManagerProvider;

  public SetupAccessControllerActivationCodeViewModel_Factory(Provider<UIUtils> uiUtilsProvider, Provider<AccountManager> accountManagerProvider) { 
    this.uiUtilsProvider = uiUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
  }

  /**
   * UIUtils is resolved before AccountManager, matching the view model constructor's argument
   * order.
   */
  @Override
  public SetupAccessControllerActivationCodeViewModel get() {
    return newInstance(uiUtilsProvider.get(), accountManagerProvider.get());
  }

  public static SetupAccessControllerActivationCodeViewModel_Factory create(Provider<UIUtils> uiUtilsProvider, Provider<AccountManager> accountManagerProvider) {
    return new SetupAccessControllerActivationCodeViewModel_Factory(uiUtilsProvider, accountManagerProvider);
  }

  /**
   * Bypasses the providers completely, so callers can build the view model from objects they
   * already hold.
   */
  public static SetupAccessControllerActivationCodeViewModel newInstance(UIUtils uiUtils, AccountManager accountManager) {
    return new SetupAccessControllerActivationCodeViewModel(uiUtils, accountManager);
  }

}
