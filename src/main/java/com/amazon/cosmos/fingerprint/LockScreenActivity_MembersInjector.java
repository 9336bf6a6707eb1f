/*
 * Fills LockScreenActivity's injected fields. injectMembers takes one value from each provider and
 * assigns it through a static helper, the account manager first and then the fingerprint service.
 * The helpers write the fields directly, so those fields must stay visible to this package.
 */
package com.amazon.cosmos.fingerprint;

import com.amazon.cosmos.authentication.AccountManager;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LockScreenActivity_MembersInjector implements MembersInjector<LockScreenActivity> {
    private final Provider<AccountManager> accountManagerProvider;

    private final Provider<FingerprintService> fingerprintServiceProvider;

    public LockScreenActivity_MembersInjector(Provider<AccountManager> accountManagerProvider,
            Provider<FingerprintService> fingerprintServiceProvider) {
        this.accountManagerProvider = accountManagerProvider;
        this.fingerprintServiceProvider = fingerprintServiceProvider;
    }

    @Override
    public void injectMembers(LockScreenActivity instance) {
        // Values are fetched at injection time, so each call may assign new instances.
        injectAccountManager(instance, accountManagerProvider.get());
        injectFingerprintService(instance, fingerprintServiceProvider.get());
    }

    public static void injectAccountManager(LockScreenActivity instance, AccountManager accountManager) {
        instance.accountManager = accountManager;
    }

    public static void injectFingerprintService(LockScreenActivity instance, FingerprintService fingerprintService) {
        instance.fingerprintService = fingerprintService;
    }
}
