/*
 * Dagger member injector that sets the nine injected fields of OOBEBorealisSelectAddressFragment.
 * The constructor stores one provider per dependency. injectMembers calls get() on each one once,
 * in the fixed order written there, and passes each value to a static setter that assigns the
 * fragment field directly. Several setters follow the fragment's field names rather than the
 * provider names; for example, the eligibility task provider fills addressInfoTask.
 */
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

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEBorealisSelectAddressFragment_MembersInjector implements MembersInjector<OOBEBorealisSelectAddressFragment> {
    /**
     * Providers are stored unresolved; nothing is obtained from them until injectMembers runs.
     */
    private final Provider<AccessPointUtils> accessPointUtilsProvider;
    private final Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTaskProvider;
    private final Provider<AddressRepository> addressRepositoryProvider;
    private final Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider;
    private final Provider<EventBus> eventBusProvider;
    /**
     * Supplies the lifecycle provider that the fragment binds its refresh stream to.
     */
    private final Provider<LifecycleProvider<FragmentEvent>> lifecycleProviderProvider;
    private final Provider<OOBEMetrics> oobeMetricsProvider;
    private final Provider<SchedulerProvider> schedulerProviderProvider;
    private final Provider<OOBEBorealisSelectAddressViewModel> viewModelProvider;

    /**
     * Every parameter has a distinct type, so providers passed in the wrong order do not compile.
     */
    public OOBEBorealisSelectAddressFragment_MembersInjector(Provider<AccessPointUtils> accessPointUtilsProvider,
            Provider<EligibilityGroupedAddressInfoTask> eligibilityGroupedAddressInfoTaskProvider,
            Provider<AddressRepository> addressRepositoryProvider,
            Provider<AlertDialogBuilderFactory> alertDialogBuilderFactoryProvider,
            Provider<EventBus> eventBusProvider,
            Provider<LifecycleProvider<FragmentEvent>> lifecycleProviderProvider,
            Provider<OOBEMetrics> oobeMetricsProvider,
            Provider<SchedulerProvider> schedulerProviderProvider,
            Provider<OOBEBorealisSelectAddressViewModel> viewModelProvider) {
        this.accessPointUtilsProvider = accessPointUtilsProvider;
        this.eligibilityGroupedAddressInfoTaskProvider = eligibilityGroupedAddressInfoTaskProvider;
        this.addressRepositoryProvider = addressRepositoryProvider;
        this.alertDialogBuilderFactoryProvider = alertDialogBuilderFactoryProvider;
        this.eventBusProvider = eventBusProvider;
        this.lifecycleProviderProvider = lifecycleProviderProvider;
        this.oobeMetricsProvider = oobeMetricsProvider;
        this.schedulerProviderProvider = schedulerProviderProvider;
        this.viewModelProvider = viewModelProvider;
    }

    /**
     * Every field is assigned even if the fragment already holds values, so a second call replaces
     * all nine with whatever the providers return next.
     */
    @Override
    public void injectMembers(OOBEBorealisSelectAddressFragment instance) {
        injectAccessPointUtils(instance, accessPointUtilsProvider.get());
        injectAddressInfoTask(instance, eligibilityGroupedAddressInfoTaskProvider.get());
        injectAddressRepository(instance, addressRepositoryProvider.get());
        injectDialogBuilderFactory(instance, alertDialogBuilderFactoryProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectLifecycleProvider(instance, lifecycleProviderProvider.get());
        // oobeMetricsProvider feeds the field named metrics, and alertDialogBuilderFactoryProvider
        // above feeds dialogBuilderFactory.
        injectMetrics(instance, oobeMetricsProvider.get());
        injectSchedulerProvider(instance, schedulerProviderProvider.get());
        // The fragment reads the view model only from onCreateView onward, after injection in
        // onCreate has finished.
        injectViewModel(instance, viewModelProvider.get());
    }

    /**
     * Lets callers assign a single field without creating this injector; each setter is a bare
     * assignment.
     */
    public static void injectAccessPointUtils(OOBEBorealisSelectAddressFragment instance, AccessPointUtils accessPointUtils) {
        instance.accessPointUtils = accessPointUtils;
    }

    /**
     * The parameter is named after the task type but stored in the fragment's addressInfoTask
     * field.
     */
    public static void injectAddressInfoTask(OOBEBorealisSelectAddressFragment instance, EligibilityGroupedAddressInfoTask eligibilityGroupedAddressInfoTask) {
        instance.addressInfoTask = eligibilityGroupedAddressInfoTask;
    }

    public static void injectAddressRepository(OOBEBorealisSelectAddressFragment instance, AddressRepository addressRepository) {
        instance.addressRepository = addressRepository;
    }

    /**
     * Stored as dialogBuilderFactory, which the fragment uses to build the ineligible-address
     * confirmation dialog.
     */
    public static void injectDialogBuilderFactory(OOBEBorealisSelectAddressFragment instance, AlertDialogBuilderFactory alertDialogBuilderFactory) {
        instance.dialogBuilderFactory = alertDialogBuilderFactory;
    }

    public static void injectEventBus(OOBEBorealisSelectAddressFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectLifecycleProvider(OOBEBorealisSelectAddressFragment instance, LifecycleProvider<FragmentEvent> lifecycleProvider) {
        instance.lifecycleProvider = lifecycleProvider;
    }

    public static void injectMetrics(OOBEBorealisSelectAddressFragment instance, OOBEMetrics oobeMetrics) {
        instance.metrics = oobeMetrics;
    }

    /**
     * Stored as schedulerProvider, which supplies the schedulers for the fragment's refresh
     * stream.
     */
    public static void injectSchedulerProvider(OOBEBorealisSelectAddressFragment instance, SchedulerProvider schedulerProvider) {
        instance.schedulerProvider = schedulerProvider;
    }

    public static void injectViewModel(OOBEBorealisSelectAddressFragment instance, OOBEBorealisSelectAddressViewModel viewModel) {
        instance.viewModel = viewModel;
    }
}
