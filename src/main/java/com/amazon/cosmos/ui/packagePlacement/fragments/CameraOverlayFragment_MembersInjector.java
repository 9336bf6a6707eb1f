/*
 * Dagger members injector that sets three dependencies on a CameraOverlayFragment: its view model,
 * a dialog builder factory and a scheduler provider. injectMembers takes one value from each
 * provider and passes it to a static setter, and each setter assigns one fragment field. The
 * setter names do not always match the field names, so check the assignment before renaming
 * anything.
 */
package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CameraOverlayFragment_MembersInjector implements MembersInjector<CameraOverlayFragment> {
  private final Provider<CameraOverlayViewModel> cameraOverlayViewModelProvider;
  private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
  private final Provider<SchedulerProvider> schedulerProviderProvider;

  public CameraOverlayFragment_MembersInjector(Provider<CameraOverlayViewModel> cameraOverlayViewModelProvider, Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider, Provider<SchedulerProvider> schedulerProviderProvider) {
    this.cameraOverlayViewModelProvider = cameraOverlayViewModelProvider;
    this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
    this.schedulerProviderProvider = schedulerProviderProvider;
  }

  @Override
  public void injectMembers(CameraOverlayFragment instance) {
    // The view model lands in the fragment's cameraOverlayViewModel field, not in a field called
    // viewModel.
    injectViewModel(instance, cameraOverlayViewModelProvider.get());
    injectAlertDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
    injectSchedulerProvider(instance, schedulerProviderProvider.get());
  }

  public static void injectViewModel(CameraOverlayFragment instance,
      CameraOverlayViewModel cameraOverlayViewModel) {
    // The field is assigned directly, so it must not become private.
    instance.cameraOverlayViewModel = cameraOverlayViewModel;
  }

  public static void injectAlertDialogBuilderFactory(CameraOverlayFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    // The factory is stored in the fragment's dialogFactory field, whatever the setter's name
    // suggests.
    instance.dialogFactory = alertDialogBuilderFactory;
  }

  public static void injectSchedulerProvider(CameraOverlayFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

}
