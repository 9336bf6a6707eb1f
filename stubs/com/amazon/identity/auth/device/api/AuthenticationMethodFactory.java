// Stand-in for the sign-in library's AuthenticationMethodFactory
// (com.amazon.identity.auth.device.api): makes the AuthenticationMethod for one account.
package com.amazon.identity.auth.device.api;

import android.content.Context;

public class AuthenticationMethodFactory {
    private final Context context;
    private final String accountId;

    public AuthenticationMethodFactory(Context context, String accountId) {
        this.context = context;
        this.accountId = accountId;
    }

    public AuthenticationMethod newAuthenticationMethod(AuthenticationType type) {
        return new AuthenticationMethod(context, accountId, type);
    }
}
