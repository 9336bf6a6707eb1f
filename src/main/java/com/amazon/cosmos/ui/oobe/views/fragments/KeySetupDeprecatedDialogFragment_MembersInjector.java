/*
 * Fills four fields of a KeySetupDeprecatedDialogFragment from providers supplied at construction:
 * access point utilities, account manager, dialog builder factory and OS utilities. injectMembers
 * asks each provider for one value and passes it to a static setter that writes the field
 * directly, in that fixed order. The setters can also be used on their own to set or replace a
 * single dependency.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KeySetupDeprecatedDialogFragment_MembersInjector implements MembersInjector<KeySetupDeprecatedDialogFragment> {
  private final Provider<AccessPointUtils> accessPointUtilsProvider;
  private final Provider<AccountManager> accountManagerProvider;
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<OSUtils> oSUtilsProvider;

  /**
   * Only keeps the providers; no dependency is obtained until injectMembers is called.
   */
  public KeySetupDeprecatedDialogFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
      Provider<AccountManager> accountManagerProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<OSUtils> oSUtilsProvider) {
    this.accessPointUtilsProvider = accessPointUtilsProvider;
    this.accountManagerProvider = accountManagerProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.oSUtilsProvider = oSUtilsProvider;
  }

  @Override
  public void injectMembers(KeySetupDeprecatedDialogFragment instance) {
    // Every call fetches new values from all four providers, so a second call overwrites each
    // field with what the providers return then.
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
    injectAccountManager(instance, accountManagerProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectOsUtils(instance, oSUtilsProvider.get());
  }

  public static void injectAccessPointUtils(KeySetupDeprecatedDialogFragment fragment, AccessPointUtils accessPointUtils) {
    fragment.accessPointUtils = accessPointUtils;
  }

  public static void injectAccountManager(KeySetupDeprecatedDialogFragment fragment, AccountManager accountManager) {
    fragment.accountManager = accountManager;
  }

  public static void injectAlertDialogBuilderFactory(KeySetupDeprecatedDialogFragment fragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
    // The fragment's field is named dialogBuilderFactory, so the names differ between the provider
    // and the field even though they hold the same object.
    fragment.dialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectOsUtils(KeySetupDeprecatedDialogFragment fragment, OSUtils oSUtils) {
    fragment.osUtils = oSUtils;
  }
}
