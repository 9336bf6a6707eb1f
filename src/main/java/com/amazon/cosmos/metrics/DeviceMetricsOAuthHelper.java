/*
 * Serves as both the metrics OAuthHelper and an AccessTokenProvider, answering each through
 * getAccessToken with an access token for the current account.
 */
package com.amazon.cosmos.metrics;

import android.content.Context;
import android.os.Bundle;

import com.amazon.client.metrics.thirdparty.transport.OAuthHelper;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.identity.auth.device.api.TokenKeys;
import com.amazon.identity.auth.device.api.TokenManagement;
import com.amazon.livestream.authentication.AccessTokenProvider;

public class DeviceMetricsOAuthHelper implements OAuthHelper, AccessTokenProvider {
    private final Context context;

    private final AccountManager accountManager;

    /**
     * Instantiates a new device metrics OAuth helper.
     *
     * @param context the context
     * @param accountManager provides the current account
     */
    DeviceMetricsOAuthHelper(Context context,
                             AccountManager accountManager) {
        this.context = context;
        this.accountManager = accountManager;
    }

    @Override
    public String getAccessToken() throws Exception {

        final TokenManagement tokenManager = new TokenManagement(context);
        // The account id is read on every call, and get() waits for the token request to finish;
        // any failure surfaces as the thrown Exception.
        final Bundle tokenBundle = tokenManager.getToken(accountManager.getAccountId(),
                TokenKeys.getAccessTokenKeyForPackage(context.getPackageName()), null, null).get();
        // Returns null if the bundle holds no string under that key.
        return tokenBundle.getString("value_key");
    }
}
