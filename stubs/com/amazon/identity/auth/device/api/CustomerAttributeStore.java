// Stand-in for the sign-in library's CustomerAttributeStore (com.amazon.identity.auth.device.api):
// answers the signed-in local account's attributes (LocalAccount) under "value_key".
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;

public class CustomerAttributeStore {
    private final LocalAccount localAccount;

    private CustomerAttributeStore(Context context) {
        localAccount = new LocalAccount(context);
    }

    /** A store over the app's local account; stores of one app all read the same account. */
    public static CustomerAttributeStore getInstance(Context context) {
        return new CustomerAttributeStore(context);
    }

    public MAPFuture<Bundle> getAttribute(String accountId, String key, Callback callback) {
        if (!localAccount.isAccount(accountId)) {
            return MAPFuture.error(MAPAccountManager.RegistrationError.NO_ACCOUNT.value(),
                    "No such account", callback);
        }
        String value = localAccount.getAttribute(key);
        if (value == null) {
            return MAPFuture.error(MAPAccountManager.RegistrationError.UNSUPPORTED.value(),
                    "No attribute " + key, callback);
        }
        Bundle result = new Bundle();
        result.putString(LocalAccount.KEY_VALUE, value);
        return MAPFuture.success(result, callback);
    }

    /** The value that an attribute answer holds, or null when it holds none. */
    public static String getValueOrAttributeDefault(Bundle bundle) {
        return bundle == null ? null : bundle.getString(LocalAccount.KEY_VALUE);
    }
}
