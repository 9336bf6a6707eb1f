/*
 * Sets the four dependency fields of a SelectDeviceSetupActivity from providers kept since
 * construction. Each injectMembers call asks every provider for one value and passes it to a
 * static setter that writes the activity field directly. Because the setters write the fields
 * directly from this package, those fields cannot be private. The static setters can also be
 * called on their own to set a single field without any provider.
 */
package com.amazon.cosmos.features.oobe.dashboard.views.activities;

import com.amazon.cosmos.dagger.ViewModelFactory;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.utils.OSUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class SelectDeviceSetupActivity_MembersInjector implements MembersInjector<SelectDeviceSetupActivity> {
    /**
     * Fields are set in the order metrics, event bus, OS utils, view-model factory. This differs
     * from the constructor order, but that has no effect because each setter writes a separate
     * field. With a null activity, the metrics provider has already been called before the first
     * field write throws NullPointerException.
     */
    @Override
    public void injectMembers(SelectDeviceSetupActivity selectDeviceSetupActivity) {
        SelectDeviceSetupActivity_MembersInjector.injectOobeMetrics(selectDeviceSetupActivity, this.oobeMetricsProvider.get());
        SelectDeviceSetupActivity_MembersInjector.injectEventBus(selectDeviceSetupActivity, this.eventBus2Provider.get());
        SelectDeviceSetupActivity_MembersInjector.injectOsUtils(selectDeviceSetupActivity, this.osUtilsProvider.get());
        SelectDeviceSetupActivity_MembersInjector.injectViewModelFactory(selectDeviceSetupActivity, this.viewModelFactoryProvider.get());
    }

    private final Provider<EventBus> eventBus2Provider;
    private final Provider<OOBEMetrics> oobeMetricsProvider;
    private final Provider<OSUtils> osUtilsProvider;
    private final Provider<ViewModelFactory> viewModelFactoryProvider;

    /**
     * Parameters come in the order view-model factory, event bus, OS utils, metrics. They are
     * stored without a null check, so a null provider fails only when injectMembers calls it.
     */
    public SelectDeviceSetupActivity_MembersInjector(Provider<ViewModelFactory> provider, Provider<EventBus> provider2, Provider<OSUtils> provider3, Provider<OOBEMetrics> provider4) {
        this.eventBus2Provider = provider2;
        this.viewModelFactoryProvider = provider;
        this.osUtilsProvider = provider3;
        this.oobeMetricsProvider = provider4;
    }

    public static void injectEventBus(SelectDeviceSetupActivity instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectOobeMetrics(SelectDeviceSetupActivity instance, OOBEMetrics oobeMetrics) {
        instance.oobeMetrics = oobeMetrics;
    }

    public static void injectOsUtils(SelectDeviceSetupActivity instance, OSUtils osUtils) {
        instance.osUtils = osUtils;
    }

    public static void injectViewModelFactory(SelectDeviceSetupActivity instance, ViewModelFactory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
