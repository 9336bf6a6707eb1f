/*
 * Fills the fragment's seven injected fields, each from its own Provider. injectMembers calls
 * get() on every provider once per call, in a fixed order, and assigns each result through a
 * static helper that writes the fragment's package-visible field directly. The helpers can also be
 * called alone to set a single field. Whether get() returns a new or shared object depends on how
 * each provider is bound.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.adms.AdmsClient;
import com.amazon.cosmos.ui.help.model.HelpConfiguration;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;
import com.amazon.cosmos.ui.oobe.models.OemUrlHandler;
import com.amazon.cosmos.ui.oobe.views.services.SetupVendorAccountTask;
import com.amazon.cosmos.utils.UIUtils;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class OOBEOemWebviewFragment_MembersInjector implements MembersInjector<OOBEOemWebviewFragment> {
    private final Provider<HelpConfiguration> helpConfigurationProvider;
    private final Provider<UIUtils> uiUtilsProvider;
    private final Provider<EventBus> eventBusProvider;
    private final Provider<AdmsClient> admsClientProvider;
    private final Provider<SetupVendorAccountTask> setupVendorAccountTaskProvider;
    private final Provider<OemUrlHandler> oemUrlHandlerProvider;
    private final Provider<OOBEMetrics> metricsProvider;

    /**
     * Only stores the providers; none is resolved until injectMembers runs, so objects are
     * obtained at injection time, not at construction.
     */
    public OOBEOemWebviewFragment_MembersInjector(Provider<HelpConfiguration> helpConfigurationProvider,
            Provider<UIUtils> uiUtilsProvider,
            Provider<EventBus> eventBusProvider,
            Provider<AdmsClient> admsClientProvider,
            Provider<SetupVendorAccountTask> setupVendorAccountTaskProvider,
            Provider<OemUrlHandler> oemUrlHandlerProvider,
            Provider<OOBEMetrics> metricsProvider) {
        this.helpConfigurationProvider = helpConfigurationProvider;
        this.uiUtilsProvider = uiUtilsProvider;
        this.eventBusProvider = eventBusProvider;
        this.admsClientProvider = admsClientProvider;
        this.setupVendorAccountTaskProvider = setupVendorAccountTaskProvider;
        this.oemUrlHandlerProvider = oemUrlHandlerProvider;
        this.metricsProvider = metricsProvider;
    }

    @Override
    public void injectMembers(OOBEOemWebviewFragment instance) {
        // Each get() result is assigned as it is obtained, so every field is set once this method
        // returns, and calling it again replaces all seven.
        injectHelpConfiguration(instance, helpConfigurationProvider.get());
        injectUiUtils(instance, uiUtilsProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectAdmsClient(instance, admsClientProvider.get());
        injectSetupVendorAccountTask(instance, setupVendorAccountTaskProvider.get());
        injectOemUrlHandler(instance, oemUrlHandlerProvider.get());
        injectMetrics(instance, metricsProvider.get());
    }

    /**
     * Writes the field directly, which needs the field to be visible within the package rather
     * than private.
     */
    public static void injectHelpConfiguration(OOBEOemWebviewFragment instance, HelpConfiguration helpConfiguration) {
        instance.helpConfiguration = helpConfiguration;
    }

    public static void injectUiUtils(OOBEOemWebviewFragment instance, UIUtils uiUtils) {
        instance.uiUtils = uiUtils;
    }

    public static void injectEventBus(OOBEOemWebviewFragment instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectAdmsClient(OOBEOemWebviewFragment instance, AdmsClient admsClient) {
        instance.admsClient = admsClient;
    }

    public static void injectSetupVendorAccountTask(OOBEOemWebviewFragment instance, SetupVendorAccountTask setupVendorAccountTask) {
        instance.setupVendorAccountTask = setupVendorAccountTask;
    }

    public static void injectOemUrlHandler(OOBEOemWebviewFragment instance, OemUrlHandler oemUrlHandler) {
        instance.oemUrlHandler = oemUrlHandler;
    }

    public static void injectMetrics(OOBEOemWebviewFragment instance, OOBEMetrics metrics) {
        // The metrics field is read by the web client's load callbacks, so it must be set before
        // the vendor page loads.
        instance.metrics = metrics;
    }
}
