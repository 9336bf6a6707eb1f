/*
 * Dagger members injector for CameraSelectionOOBEActivity that fills its two @Inject fields from
 * the providers given to the constructor. Each injectMembers call takes one fresh value from each
 * provider, help router first. The static inject methods write the package-private fields
 * directly, so those fields cannot be private.
 */
package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CameraSelectionOOBEActivity_MembersInjector implements MembersInjector<CameraSelectionOOBEActivity> {
  private final Provider<HelpRouter> helpRouterProvider;
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;

  public CameraSelectionOOBEActivity_MembersInjector(Provider<HelpRouter> helpRouterProvider,
      Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider) {
    this.helpRouterProvider = helpRouterProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
  }

  @Override
  public void injectMembers(CameraSelectionOOBEActivity instance) {
    // The order only matters if one provider depends on the side effects of the other.
    injectHelpRouter(instance, helpRouterProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
  }

  public static void injectHelpRouter(CameraSelectionOOBEActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectAlertDialogBuilderFactory(CameraSelectionOOBEActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }
}
