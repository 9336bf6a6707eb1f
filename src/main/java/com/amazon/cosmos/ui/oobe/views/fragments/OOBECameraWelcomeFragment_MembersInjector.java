/*
 * Implements Dagger's MembersInjector for OOBECameraWelcomeFragment, keeping four providers and
 * copying one value from each into the fragment's matching package-visible field. injectMembers
 * reads every provider once per call and forwards the value to a static setter, which can also be
 * used alone.
 */
package com.amazon.cosmos.ui.oobe.views.fragments;

import com.amazon.cosmos.networking.whisperjoin.PieProvisioningManager;
import com.amazon.cosmos.ui.help.HelpRouter;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds only the providers, so one instance can inject any number of fragments.
 */
public final class OOBECameraWelcomeFragment_MembersInjector implements MembersInjector<OOBECameraWelcomeFragment> {
    private final Provider<EventBus> eventBusProvider;
    private final Provider<HelpRouter> helpRouterProvider;
    private final Provider<OOBEMetrics> metricsProvider;
    private final Provider<PieProvisioningManager> provisioningManagerProvider;

    public OOBECameraWelcomeFragment_MembersInjector(Provider<EventBus> eventBusProvider,
                                                     Provider<HelpRouter> helpRouterProvider,
                                                     Provider<OOBEMetrics> metricsProvider,
                                                     Provider<PieProvisioningManager> provisioningManagerProvider) {
        this.eventBusProvider = eventBusProvider;
        this.helpRouterProvider = helpRouterProvider;
        this.metricsProvider = metricsProvider;
        this.provisioningManagerProvider = provisioningManagerProvider;
    }

    /**
     * Assigns the event bus, help router, metrics and provisioning manager in that order; a
     * provider that throws stops the pass and leaves the later fields unset.
     */
    @Override
    public void injectMembers(OOBECameraWelcomeFragment fragment) {
        injectEventBus(fragment, eventBusProvider.get());
        injectHelpRouter(fragment, helpRouterProvider.get());
        injectMetrics(fragment, metricsProvider.get());
        injectProvisioningManager(fragment, provisioningManagerProvider.get());
    }

    /**
     * Each static setter assigns without checks, so a null argument leaves the field null and a
     * later use of it on the fragment fails.
     */
    public static void injectEventBus(OOBECameraWelcomeFragment fragment, EventBus eventBus) {
        fragment.eventBus = eventBus;
    }

    public static void injectHelpRouter(OOBECameraWelcomeFragment fragment, HelpRouter helpRouter) {
        fragment.helpRouter = helpRouter;
    }

    public static void injectMetrics(OOBECameraWelcomeFragment fragment, OOBEMetrics metrics) {
        fragment.metrics = metrics;
    }

    /**
     * Fills the provisioning manager that the fragment stops on every resume.
     */
    public static void injectProvisioningManager(OOBECameraWelcomeFragment fragment, PieProvisioningManager pieProvisioningManager) {
        fragment.provisioningManager = pieProvisioningManager;
    }
}
