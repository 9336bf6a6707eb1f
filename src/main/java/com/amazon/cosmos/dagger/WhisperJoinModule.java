/*
 * Builds the objects used for device setup: setup-attempt metrics tied to the signed-in account
 * and app version, a credential locker client that authenticates with OAuth through the MAP
 * account, and endpoint discovery and resolver objects built from a Context. Each method
 * constructs a new object on every call and keeps no state, and the generated provider classes
 * call them.
 */
package com.amazon.cosmos.dagger;

import android.content.Context;
import android.content.pm.PackageManager;

import com.amazon.client.metrics.thirdparty.AndroidMetricsFactoryImpl;
import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.api.AuthenticationMethodFactory;
import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.whisperjoin.credentiallocker.CredentialLockerClient;
import com.amazon.whisperjoin.provisioning.EndpointDiscoveryManager;
import com.amazon.whisperjoin.provisioning.EndpointResolver;
import com.amazon.whisperjoin.provisioning.metrics.client.WhisperJoinSetupAttemptMetrics;

public class WhisperJoinModule {
    public WhisperJoinSetupAttemptMetrics createSetupAttemptMetrics(final Context context,
                                                                    final AccountManager accountManager) {
        WhisperJoinSetupAttemptMetrics.Builder builder =
                new WhisperJoinSetupAttemptMetrics.Builder();
        // The source name is a fixed literal, not read from the context's package.
        builder.setSourceName("com.amazon.cosmos");
        builder.setContext(context);
        // The directed id is the account name reported by AccountManager when the metrics object
        // is built; a later account change is not reflected.
        builder.setDirectedId(accountManager.getAccountName());
        // The app version is read from the application singleton, so CosmosApplication must
        // already be initialised.
        builder.setAppVersion(CosmosApplication.getInstance().getAppVersion());
        builder.setMetricsFactory(AndroidMetricsFactoryImpl.getInstance(context));
        return builder.build();
    }

    CredentialLockerClient createCredentialLockerClient(final Context context,
                                                        final MAPAccountManager mapAccountManager) {
        // The authentication method is bound to the account that MAPAccountManager returns at this
        // moment, then used with OAuth.
        AuthenticationMethodFactory factory =
                new AuthenticationMethodFactory(context, mapAccountManager.getAccount());
        AuthenticationMethod authenticationMethod =
                factory.newAuthenticationMethod(AuthenticationType.OAuth);

        // The CredentialLockerClient constructor can throw PackageManager.NameNotFoundException.
        // It is caught, logged and its stack trace printed, and execution then reaches the null
        // return below.
        try {
            return new CredentialLockerClient(context, authenticationMethod);
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.error("Package not found for ComppaiAndroid while setting up CredentialLockerClient"
                            + ". What is going on here?");
            e.printStackTrace();
        }
        return null;
    }

    EndpointDiscoveryManager createEndpointDiscoveryManager(final Context context) {
        return new EndpointDiscoveryManager(context);
    }

    EndpointResolver createEndpointResolver(final Context context) {
        return new EndpointResolver(context);
    }
}
