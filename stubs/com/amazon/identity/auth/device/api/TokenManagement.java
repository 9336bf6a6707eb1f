// Stand-in for the sign-in library's TokenManagement (com.amazon.identity.auth.device.api): answers
// the signed-in local account's token (LocalAccount) under "value_key"; any other account or key
// gets an error.
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;

public class TokenManagement {
    private final LocalAccount localAccount;

    public TokenManagement(Context context) {
        localAccount = new LocalAccount(context);
    }

    public MAPFuture<Bundle> getToken(String accountId, String tokenKey, Bundle options,
                                      Callback callback) {
        if (!localAccount.isAccount(accountId)) {
            return MAPFuture.error(MAPAccountManager.RegistrationError.NO_ACCOUNT.value(),
                    "No such account", callback);
        }
        if (tokenKey == null || !tokenKey.startsWith(TokenKeys.ACCESS_TOKEN_PREFIX)) {
            return MAPFuture.error(MAPAccountManager.RegistrationError.UNSUPPORTED.value(),
                    "Unknown token " + tokenKey, callback);
        }
        Bundle result = new Bundle();
        result.putString(LocalAccount.KEY_VALUE, localAccount.getToken());
        return MAPFuture.success(result, callback);
    }
}
