// Stand-in for the sign-in library's SubAuthenticatorDelegate (com.amazon.identity.auth.accounts):
// answers a sub-authenticator's requests from the stand-in's local account: removal is allowed, and
// a token request gets the account's access token (TokenManagement).
package com.amazon.identity.auth.accounts;

import android.content.Context;
import android.os.Bundle;

import com.amazon.dcp.sso.IAmazonAccountAuthenticator;
import com.amazon.dcp.sso.ISubAuthenticatorResponse;
import com.amazon.identity.auth.device.api.Callback;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.api.TokenManagement;

public class SubAuthenticatorDelegate {
    private final Context context;

    private SubAuthenticatorDelegate(Context context) {
        this.context = context;
    }

    public static SubAuthenticatorDelegate from(Context context) {
        return new SubAuthenticatorDelegate(context);
    }

    public void getAccountRemovalAllowed(ISubAuthenticatorResponse response, String accountType,
            String accountName) {
        Bundle result = new Bundle();
        result.putBoolean("booleanResult", true);
        response.onResult(result);
    }

    public void getAuthToken(final ISubAuthenticatorResponse response, String accountType,
            String accountName, String authTokenType, Bundle options,
            IAmazonAccountAuthenticator authenticator) {
        new TokenManagement(context).getToken(accountName,
                TokenKeys.getAccessTokenKeyForPackage(context.getPackageName()), options,
                new Callback() {
                    @Override
                    public void onSuccess(Bundle result) {
                        Bundle answer = new Bundle();
                        answer.putString("authAccount", accountName);
                        answer.putString("accountType", accountType);
                        answer.putString("authtoken", result.getString("value_key"));
                        response.onResult(answer);
                    }

                    @Override
                    public void onError(Bundle error) {
                        response.onError(error.getInt("com.amazon.dcp.sso.ErrorCode"),
                                error.getString("com.amazon.dcp.sso.ErrorMessage"));
                    }
                });
    }

    public void updateAuthToken(ISubAuthenticatorResponse response, String accountType,
            String accountName, String authTokenType, Bundle options,
            IAmazonAccountAuthenticator authenticator) {
        getAuthToken(response, accountType, accountName, authTokenType, options, authenticator);
    }
}
