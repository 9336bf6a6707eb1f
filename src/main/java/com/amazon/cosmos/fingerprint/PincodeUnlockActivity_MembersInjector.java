/*
 * Fills PincodeUnlockActivity's injected fields, the fingerprint service and the keyguard manager.
 * injectMembers resolves both providers on each call and assigns the values through the static
 * helpers, which write the fields directly and so need them visible within this package. Each call
 * replaces both fields.
 */
package com.amazon.cosmos.fingerprint;

import android.app.KeyguardManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PincodeUnlockActivity_MembersInjector implements MembersInjector<PincodeUnlockActivity> {
    private final Provider<FingerprintService> fingerprintServiceProvider;

    private final Provider<KeyguardManager> keyguardManagerProvider;

    /**
     * Only keeps the providers; they are not resolved until injectMembers runs.
     */
    public PincodeUnlockActivity_MembersInjector(Provider<FingerprintService> fingerprintServiceProvider,
            Provider<KeyguardManager> keyguardManagerProvider) {
        this.fingerprintServiceProvider = fingerprintServiceProvider;
        this.keyguardManagerProvider = keyguardManagerProvider;
    }

    @Override
    public void injectMembers(PincodeUnlockActivity instance) {
        // The service is set before the keyguard manager, and the two assignments are independent.
        injectFingerprintService(instance, fingerprintServiceProvider.get());
        injectKeyguardManager(instance, keyguardManagerProvider.get());
    }

    /**
     * Injects the given value into the member identified by {@code fingerprintService}.
     */
    public static void injectFingerprintService(PincodeUnlockActivity instance, FingerprintService fingerprintService) {
        instance.fingerprintService = fingerprintService;
    }

    /**
     * Injects the given value into the member identified by {@code keyguardManager}.
     */
    public static void injectKeyguardManager(PincodeUnlockActivity instance, KeyguardManager keyguardManager) {
        instance.keyguardManager = keyguardManager;
    }

}
