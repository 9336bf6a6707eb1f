// Stand-in for the sign-in library's MAPAccountManager (com.amazon.identity.auth.device.api).
// Sign-in is not rebuilt: registering signs in one local account (LocalAccount) and answers with
// the bundle keys that the app reads; no page is shown and no credential is checked. Confirming
// credentials needs the sign-in page, so the stand-in always answers it with an error.
package com.amazon.identity.auth.device.api;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import java.util.UUID;

public class MAPAccountManager {
    /** Error codes answered under "com.amazon.dcp.sso.ErrorCode" by the account requests. */
    public enum RegistrationError {
        ACCOUNT_ALREADY_EXISTS(1),
        NO_ACCOUNT(2),
        UNSUPPORTED(3);

        private final int value;

        RegistrationError(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    /** Error codes answered by generatePreAuthorizedLinkCode. */
    public enum BootstrapError {
        NETWORK_FAILURE(101),
        NO_ACCOUNT(102);

        private final int value;

        BootstrapError(int value) {
            this.value = value;
        }

        public int value() {
            return value;
        }
    }

    private static final long LINK_CODE_LIFETIME_MILLIS = 10 * 60 * 1000L;

    private final LocalAccount localAccount;

    public MAPAccountManager(Context context) {
        localAccount = new LocalAccount(context);
    }

    /** The signed-in account's id, or null when none is signed in. */
    public String getAccount() {
        return localAccount.getAccount();
    }

    public MAPFuture<Bundle> registerAccountWithUI(Activity activity, SigninOption option,
                                                   Bundle options, Callback callback) {
        if (localAccount.getAccount() != null) {
            return MAPFuture.error(RegistrationError.ACCOUNT_ALREADY_EXISTS.value(),
                    "An account is already signed in", callback);
        }
        Bundle result = new Bundle();
        result.putString(LocalAccount.KEY_ACCOUNT_ID, localAccount.create());
        result.putString(LocalAccount.KEY_ACCOUNT_NAME, LocalAccount.NAME);
        return MAPFuture.success(result, callback);
    }

    public MAPFuture<Bundle> authenticateAccountWithUI(Activity activity, SigninOption option,
                                                       Bundle options, Callback callback) {
        return MAPFuture.error(RegistrationError.UNSUPPORTED.value(),
                "Credentials can't be confirmed without the sign-in page", callback);
    }

    public MAPFuture<Bundle> deregisterAccount(String account, Callback callback) {
        if (!localAccount.isAccount(account)) {
            return MAPFuture.error(RegistrationError.NO_ACCOUNT.value(), "No such account", callback);
        }
        localAccount.remove();
        return MAPFuture.success(new Bundle(), callback);
    }

    /** A one-time code that a device being set up uses to join the account given in the options. */
    public MAPFuture<Bundle> generatePreAuthorizedLinkCode(Bundle options, Callback callback) {
        if (!localAccount.isAccount(options.getString(LocalAccount.KEY_ACCOUNT_ID))) {
            return MAPFuture.error(BootstrapError.NO_ACCOUNT.value(), "No such account", callback);
        }
        Bundle result = new Bundle();
        result.putString("pre_authorized_link_code", UUID.randomUUID().toString());
        result.putLong("link_code_expiry", System.currentTimeMillis() + LINK_CODE_LIFETIME_MILLIS);
        return MAPFuture.success(result, callback);
    }
}
