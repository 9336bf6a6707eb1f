package com.amazon.cosmos.ui.packagePlacement.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.ui.packagePlacement.viewmodels.CameraOverlayViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

/**
 * Each method assigns one field directly, so the target fields on the fragment must stay
 * non-private.
 */
public final class CameraOverlayFragment_MembersInjector implements MembersInjector<CameraOverlayFragment> {

  /**
   * The method names do not match the field names. Renaming cameraOverlayViewModel or
   * dialogFactory means editing these assignments too.
   */
  public static void injectViewModel(CameraOverlayFragment instance,
      CameraOverlayViewModel cameraOverlayViewModel) {
    instance.cameraOverlayViewModel = cameraOverlayViewModel;
  }

  public static void injectAlertDialogBuilderFactory(CameraOverlayFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.dialogFactory = alertDialogBuilderFactory;
  }

  public static void injectSchedulerProvider(CameraOverlayFragment instance,
      SchedulerProvider schedulerProvider) {
    instance.schedulerProvider = schedulerProvider;
  }

}
