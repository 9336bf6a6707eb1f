package com.amazon.cosmos.fingerprint;

import android.app.KeyguardManager;

import dagger.MembersInjector;

public final class PincodeUnlockActivity_MembersInjector implements MembersInjector<PincodeUnlockActivity> {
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
