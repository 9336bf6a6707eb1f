/*
 * Assigns the three injected fields of OOBEBorealisAngleCameraFragment from providers stored at
 * construction. Each injectMembers call resolves every provider with get() once and writes the
 * result through a static setter that sets the field directly.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisAngleCameraViewModel;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisAngleCameraFragment_MembersInjector implements MembersInjector<OOBEBorealisAngleCameraFragment> {
    /**
     * Each call overwrites all three fields with the providers' current results, starting with the
     * view model.
     */
    @Override
    public void injectMembers(OOBEBorealisAngleCameraFragment instance) {
        injectViewModel(instance, viewModel.get());
        injectEventBus(instance, eventBus.get());
        injectOsUtils(instance, osUtils.get());
    }

    private final Provider<OOBEBorealisAngleCameraViewModel> viewModel;
    private final Provider<EventBus> eventBus;
    private final Provider<OSUtils> osUtils;

    public OOBEBorealisAngleCameraFragment_MembersInjector(
        Provider<OOBEBorealisAngleCameraViewModel> viewModel, Provider<EventBus> eventBus, Provider<OSUtils> osUtils) {
      this.viewModel = viewModel;
      this.eventBus = eventBus;
      this.osUtils = osUtils;
    }

    public static void injectViewModel(OOBEBorealisAngleCameraFragment instance,
                                       OOBEBorealisAngleCameraViewModel viewModel) {
      instance.viewModel = viewModel;
    }

    public static void injectEventBus(OOBEBorealisAngleCameraFragment instance, EventBus eventBus) {
      instance.eventBus = eventBus;
    }

    public static void injectOsUtils(OOBEBorealisAngleCameraFragment instance, OSUtils osUtils) {
      instance.osUtils = osUtils;
    }
}
