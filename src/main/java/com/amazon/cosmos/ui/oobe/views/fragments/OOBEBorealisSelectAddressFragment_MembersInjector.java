package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.dagger.SchedulerProvider;
import com.amazon.cosmos.data.AddressRepository;
import com.amazon.cosmos.devices.AccessPointUtils;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.tasks.EligibilityGroupedAddressInfoTask;
import com.amazon.cosmos.ui.oobe.viewModels.OOBEBorealisSelectAddressViewModel;
import com.amazon.cosmos.utils.AlertDialogBuilderFactory;
import com.trello.rxlifecycle2.LifecycleProvider;
import com.trello.rxlifecycle2.android.FragmentEvent;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisSelectAddressFragment_MembersInjector implements MembersInjector<OOBEBorealisSelectAddressFragment> {
    public static void injectAccessPointUtils(OOBEBorealisSelectAddressFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * Maps the EligibilityGroupedAddressInfoTask binding to the field named addressInfoTask.
     */
    public static void injectAddressInfoTask(OOBEBorealisSelectAddressFragment instance, EligibilityGroupedAddressInfoTask eligibilityGroupedAddressInfoTask) {
        instance.addressInfoTask = eligibilityGroupedAddressInfoTask;
    }

    public static void injectAddressRepository(OOBEBorealisSelectAddressFragment instance, AddressRepository addressRepository) {
        instance.addressRepository = addressRepository;
    }

    public static void injectDialogBuilderFactory(OOBEBorealisSelectAddressFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEventBus(OOBEBorealisSelectAddressFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    /**
     * Sets the lifecycle provider that the refresh subscription binds to.
     */
    public static void injectLifecycleProvider(OOBEBorealisSelectAddressFragment instance, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        instance.lifecycleProvider = lifecycleProvider;
    }

    /**
     * Maps the OOBEMetrics binding to the field named metrics.
     */
    public static void injectMetrics(OOBEBorealisSelectAddressFragment instance, OOBEMetrics oobeMetrics) {
        instance.metrics = oobeMetrics;
    }

    public static void injectSchedulerProvider(OOBEBorealisSelectAddressFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectViewModel(OOBEBorealisSelectAddressFragment instance, OOBEBorealisSelectAddressViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
