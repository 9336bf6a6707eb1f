// Stand-in for the sign-in library's AuthenticationMethod (com.amazon.identity.auth.device.api):
// signs a request for one account with that account's token (the signed-in local account's, see
// LocalAccount); AuthenticatedURLConnection applies it.
package com.amazon.identity.auth.device.api;

import android.content.Context;

import java.net.HttpURLConnection;

public class AuthenticationMethod {
    private final LocalAccount localAccount;
    private final String accountId;
    private final AuthenticationType type;

    AuthenticationMethod(Context context, String accountId, AuthenticationType type) {
        this.localAccount = new LocalAccount(context);
        this.accountId = accountId;
        this.type = type;
    }

    /** Adds the account's bearer token; false when the account is not the signed-in one. */
    boolean sign(HttpURLConnection connection) {
        if (type != AuthenticationType.OAuth || !localAccount.isAccount(accountId)) {
            return false;
        }
        connection.setRequestProperty("Authorization", "Bearer " + localAccount.getToken());
        return true;
    }
}
