package com.amazon.cosmos.fingerprint;

import com.amazon.cosmos.authentication.AccountManager;

import dagger.MembersInjector;

public final class LockScreenActivity_MembersInjector implements MembersInjector<LockScreenActivity> {
    public static void injectAccountManager(LockScreenActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectFingerprintService(LockScreenActivity instance, FingerprintService fingerprintService) {
        instance.fingerprintService = fingerprintService;
    }
}
