package com.amazon.cosmos.features.accesspoint.address;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

/**
 * Each static method assigns one field directly, so those fields on ChangeAddressActivity must not
 * be private.
 */
public final class ChangeAddressActivity_MembersInjector implements MembersInjector<ChangeAddressActivity> {
  /**
   * No null check: the value is assigned exactly as passed.
   */
  public static void injectAlertDialogBuilderFactory(ChangeAddressActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectChangeAddressInteractor(ChangeAddressActivity instance,
      ChangeAddressInteractor changeAddressInteractor) {
    instance.changeAddressInteractor = changeAddressInteractor;
  }

  public static void injectAccessPointUtils(ChangeAddressActivity instance,
      AccessPointUtils accessPointUtils) {
    instance.accessPointUtils = accessPointUtils;
  }
}
