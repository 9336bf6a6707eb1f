/*
 * MAP web view helper that answers getAccount from the app's AccountManager, so the sign-in web
 * view uses the same account id as the rest of the app. The field is injected in the constructor,
 * after super.
 */
package com.amazon.cosmos.authentication;

import android.content.Context;
import android.os.Bundle;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.identity.auth.device.api.MAPAndroidWebViewHelper;

import javax.inject.Inject;

public class CantileverMAPAndroidWebViewHelper extends MAPAndroidWebViewHelper {

    @Inject AccountManager accountManager;

    public CantileverMAPAndroidWebViewHelper(final Context context) {
        super(context);

        CosmosApplication.getInstance().getAppComponent().inject(this);
    }

    @Override
    public String getAccount() {
        // getAccountId may ask MAP and cache the id when the cached one is empty.
        return accountManager.getAccountId();
    }

    @Override
    public void onEvent(final String eventType, final Bundle eventData) {
        super.onEvent(eventType, eventData);
    }
}
