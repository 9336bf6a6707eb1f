package com.amazon.cosmos.features.settings.barrier;

import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

/**
 * Assigns each dependency straight into a fragment field. Those fields therefore must stay
 * non-private and non-final for these assignments to compile.
 */
public final class BarrierSettingsMainFragment_MembersInjector implements MembersInjector<BarrierSettingsMainFragment> {
  public static void injectAlertDialogBuilderFactory(BarrierSettingsMainFragment instance,
      AlertDialogBuilderFactory alertDialogBuilderFactory) {
    instance.alertDialogBuilderFactory = alertDialogBuilderFactory;
  }

  public static void injectOsUtils(BarrierSettingsMainFragment instance, OSUtils osUtils) {
    instance.osUtils = osUtils;
  }

  public static void injectViewModel(BarrierSettingsMainFragment instance,
      BarrierSettingsMainFragmentViewModel viewModel) {
    instance.viewModel = viewModel;
  }

  public static void injectEventBus(BarrierSettingsMainFragment instance, EventBus eventBus) {
    instance.eventBus = eventBus;
  }
}
