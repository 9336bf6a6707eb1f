package com.amazon.cosmos.ui.oobe.views.fragments;

import android.content.Context;

import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBELockSetupWebViewFragment_MembersInjector implements MembersInjector<OOBELockSetupWebViewFragment> {
  public static void injectMetrics(OOBELockSetupWebViewFragment instance, OOBEMetrics metrics) {
    instance.metrics = metrics;
  }

  public static void injectContext(OOBELockSetupWebViewFragment instance, Context context) {
    instance.context = context;
  }

  public static void injectEventBus(OOBELockSetupWebViewFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }

  public static void injectDialogBuilderFactory(OOBELockSetupWebViewFragment instance,
      AlertDialogBuilderFactory dialogBuilderFactory) {
    instance.dialogBuilderFactory = dialogBuilderFactory;
  }
}
