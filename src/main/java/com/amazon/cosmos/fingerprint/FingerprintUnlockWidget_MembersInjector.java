/*
 * Fills the four injected fields of FingerprintUnlockWidget. injectMembers resolves each provider
 * once per call and hands the value to a static helper that assigns the field directly, so those
 * fields must stay visible within this package. Nothing is checked or cached, and a later call
 * overwrites every field.
 */
package com.amazon.cosmos.fingerprint;

import com.amazon.cosmos.authentication.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import org.greenrobot.eventbus.EventBus;

public final class FingerprintUnlockWidget_MembersInjector implements MembersInjector<FingerprintUnlockWidget> {
    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<EventBus> eventBusProvider;

    private final Provider<FingerprintMetrics> metricsProvider;

    private final Provider<FingerprintService> fingerprintServiceProvider;

    /**
     * Holds the providers only; none is resolved until injectMembers runs.
     */
    public FingerprintUnlockWidget_MembersInjector(Provider<AccountManager> accountManagerProvider,
            Provider<EventBus> eventBusProvider,
            Provider<FingerprintMetrics> metricsProvider,
            Provider<FingerprintService> fingerprintServiceProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.eventBusProvider = eventBusProvider;
        this.metricsProvider = metricsProvider;
        this.fingerprintServiceProvider = fingerprintServiceProvider;
    }

    @Override
    public void injectMembers(FingerprintUnlockWidget instance) {
        injectAccountManager(instance, accountManagerProvider.get());
        injectEventBus(instance, eventBusProvider.get());
        injectMetrics(instance, metricsProvider.get());
        injectFingerprintService(instance, fingerprintServiceProvider.get());
    }

    /**
     * The static helpers can also set a single field on its own without touching the others.
     */
    public static void injectAccountManager(FingerprintUnlockWidget instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectEventBus(FingerprintUnlockWidget instance, EventBus eventBus) {
        instance.eventBus = eventBus;
    }

    public static void injectMetrics(FingerprintUnlockWidget instance, FingerprintMetrics metrics) {
        instance.metrics = metrics;
    }

    public static void injectFingerprintService(FingerprintUnlockWidget instance, FingerprintService fingerprintService) {
        instance.fingerprintService = fingerprintService;
    }
}
