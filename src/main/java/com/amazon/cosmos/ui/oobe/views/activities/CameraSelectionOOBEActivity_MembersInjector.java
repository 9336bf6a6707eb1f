package com.amazon.cosmos.ui.oobe.views.activities;

import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

public final class CameraSelectionOOBEActivity_MembersInjector implements MembersInjector<CameraSelectionOOBEActivity> {
  public static void injectHelpRouter(CameraSelectionOOBEActivity instance, HelpRouter helpRouter) {
    instance.helpRouter = helpRouter;
  }

  public static void injectAlertDialogBuilderFactory(CameraSelectionOOBEActivity instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }
}
