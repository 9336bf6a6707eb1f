package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

/**
 * Static setters assign each dependency directly to the dialog fragment's fields without null
 * checks; each touches a separate field, so no ordering between them is required.
 */
public final class KeySetupDeprecatedDialogFragment_MembersInjector implements MembersInjector<KeySetupDeprecatedDialogFragment> {
  public static void injectAccessPointUtils(KeySetupDeprecatedDialogFragment fragment, AccessPointUtils accessPointUtils) {
    fragment.accessPointUtils = accessPointUtils;
  }

  public static void injectAccountManager(KeySetupDeprecatedDialogFragment fragment, AccountManager accountManager) {
    fragment.accountManager = accountManager;
  }

  public static void injectAlertDialogBuilderFactory(KeySetupDeprecatedDialogFragment fragment, AlertDialogBuilderFactory alertDialogBuilderFactory) {
    fragment.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectOsUtils(KeySetupDeprecatedDialogFragment fragment, OSUtils oSUtils) {
    fragment.osUtils = oSUtils;
  }
}
