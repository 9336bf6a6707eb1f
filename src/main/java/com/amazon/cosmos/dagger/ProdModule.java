package com.amazon.cosmos.dagger;

import android.content.Context;

import com.amazon.identity.auth.device.api.MAPAccountManager;
import com.amazon.identity.auth.device.api.TokenManagement;

/**
 * This Dagger module provides the MAP account manager and token management bindings.
 */
public class ProdModule {

    /**
     * Creates a new MAPAccountManager on every call; this module keeps no instance.
     */
    public MAPAccountManager createMAPAccountManager(final Context context) {
        return new MAPAccountManager(context);
    }

    /**
     * Creates a new TokenManagement on every call.
     */
    public TokenManagement createTokenManagement(final Context context) {
        return new TokenManagement(context);
    }
}
