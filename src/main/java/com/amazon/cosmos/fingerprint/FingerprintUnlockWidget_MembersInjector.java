package com.amazon.cosmos.fingerprint;

import com.amazon.cosmos.authentication.AccountManager;

import dagger.MembersInjector;

import org.greenrobot.eventbus.EventBus;

public final class FingerprintUnlockWidget_MembersInjector implements MembersInjector<FingerprintUnlockWidget> {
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
