/*
 * Android service that exposes a sub-authenticator binder: onCreate initializes MAP and builds an
 * anonymous SubAuthenticatorBase, and onBind hands out that object's binder. Each incoming request
 * unpacks the Account into its type and name and forwards them, with the response object, to a
 * SubAuthenticatorDelegate that is created on first use and reused afterwards.
 */
package com.amazon.identity.auth.accounts;

import android.accounts.Account;
import android.app.Service;
import android.content.Intent;
import android.os.Bundle;
import android.os.IBinder;

import com.amazon.dcp.sso.IAmazonAccountAuthenticator;
import com.amazon.dcp.sso.ISubAuthenticatorResponse;
import com.amazon.identity.auth.device.api.MAPInit;

public class MAPSubAuthenticatorService extends Service
{
    private SubAuthenticatorBase authenticatorStub;

    @Override
    public void onCreate()
    {
        super.onCreate();
        // MAP is initialized before the stub exists, so initialization has run by the time any
        // bound client can reach the delegate.
        MAPInit.getInstance(this).initialize();

        this.authenticatorStub = new SubAuthenticatorBase(this)
        {
            private SubAuthenticatorDelegate authManager;

            // Binder calls can arrive on several binder threads at once; synchronizing on the stub
            // ensures only one delegate is created.
            private synchronized SubAuthenticatorDelegate getAuthManager()
            {
                if (authManager == null)
                {
                    authManager = SubAuthenticatorDelegate.from(MAPSubAuthenticatorService.this);
                }

                return authManager;
            }

            @Override
            public void getAccountRemovalAllowed(ISubAuthenticatorResponse iSubAuthenticatorResponse, Account account)
            {
                // account must be non-null, since its type and name are read directly.
                getAuthManager().getAccountRemovalAllowed(iSubAuthenticatorResponse, account.type, account.name);
            }

            @Override
            public void getAuthToken(ISubAuthenticatorResponse iSubAuthenticatorResponse, Account account, String authTokenType, Bundle subAuthBundle, IAmazonAccountAuthenticator iAmazonAccountAuthenticator)
            {
                getAuthManager().getAuthToken(iSubAuthenticatorResponse, account.type, account.name, authTokenType, subAuthBundle, iAmazonAccountAuthenticator);
            }

            @Override
            public void updateAuthToken(ISubAuthenticatorResponse iSubAuthenticatorResponse, Account account, String authTokenType, Bundle subAuthBundle, IAmazonAccountAuthenticator iAmazonAccountAuthenticator)
            {
                getAuthManager().updateAuthToken(iSubAuthenticatorResponse, account.type, account.name, authTokenType, subAuthBundle, iAmazonAccountAuthenticator);
            }
        };
    }

    @Override
    public IBinder onBind(Intent intent)
    {
        return authenticatorStub.getIBinder();
    }
}
