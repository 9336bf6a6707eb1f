// Stand-in for the sign-in library's SubAuthenticatorBase (com.amazon.identity.auth.accounts): the
// service side of a sub-authenticator. Plain: its binder is local, as no other app binds to it.
package com.amazon.identity.auth.accounts;

import android.accounts.Account;
import android.content.Context;
import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;

import com.amazon.dcp.sso.IAmazonAccountAuthenticator;
import com.amazon.dcp.sso.ISubAuthenticatorResponse;

public abstract class SubAuthenticatorBase {
    private final IBinder binder = new Binder();

    public SubAuthenticatorBase(Context context) {
    }

    public abstract void getAccountRemovalAllowed(ISubAuthenticatorResponse response, Account account);

    public abstract void getAuthToken(ISubAuthenticatorResponse response, Account account,
            String authTokenType, Bundle options, IAmazonAccountAuthenticator authenticator);

    public abstract void updateAuthToken(ISubAuthenticatorResponse response, Account account,
            String authTokenType, Bundle options, IAmazonAccountAuthenticator authenticator);

    public IBinder getIBinder() {
        return binder;
    }
}
