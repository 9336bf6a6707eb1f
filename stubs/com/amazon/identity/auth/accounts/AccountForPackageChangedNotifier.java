// Stand-in for the sign-in library's AccountForPackageChangedNotifier
// (com.amazon.identity.auth.accounts): tells other apps sharing the sign-in that the account
// changed. The stand-in shares its account with no app, so there is no one to tell.
package com.amazon.identity.auth.accounts;

import com.amazon.identity.auth.device.framework.PlatformContext;

public final class AccountForPackageChangedNotifier {
    private AccountForPackageChangedNotifier() {
    }

    public static void notifyChanged(PlatformContext context) {
    }
}
