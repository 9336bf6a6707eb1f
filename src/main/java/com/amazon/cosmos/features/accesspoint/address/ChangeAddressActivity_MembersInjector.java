/*
 * Dagger members injector for ChangeAddressActivity: it holds one Provider per dependency, and
 * injectMembers calls get() on each and assigns the result to the matching activity field through
 * static helpers. The helpers can also be called on their own to set a single field.
 */
package com.amazon.cosmos.features.accesspoint.address;

import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangeAddressActivity_MembersInjector implements MembersInjector<ChangeAddressActivity> {
  /**
   * Providers are stored unresolved; nothing is fetched until injectMembers runs.
   */
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  private final Provider<ChangeAddressInteractor> changeAddressInteractorProvider;

  private final Provider<AccessPointUtils> accessPointUtilsProvider;

  public ChangeAddressActivity_MembersInjector(Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
      Provider<ChangeAddressInteractor> changeAddressInteractorProvider,
      Provider<AccessPointUtils> accessPointUtilsProvider) {
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.changeAddressInteractorProvider = changeAddressInteractorProvider;
    this.accessPointUtilsProvider = accessPointUtilsProvider;
  }

  @Override
  public void injectMembers(ChangeAddressActivity instance) {
    // Each injectMembers call asks every provider again, and whether that yields a new object or a
    // shared one depends on the provider's binding; the three fields are set in this order.
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectChangeAddressInteractor(instance, changeAddressInteractorProvider.get());
    injectAccessPointUtils(instance, accessPointUtilsProvider.get());
  }

  public static void injectAlertDialogBuilderFactory(ChangeAddressActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    // Writes the field directly, so in ChangeAddressActivity it cannot be private and must be
    // visible to this package.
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
