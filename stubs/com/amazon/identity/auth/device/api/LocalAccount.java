// Part of the sign-in stand-in (com.amazon.identity.auth.device.api), not a class of the library:
// the one local account that the stand-in signs in, kept in the app's SharedPreferences. Sign-in is
// not rebuilt: registering creates this account with no credentials, a random token and a fixed
// name; nothing here checks a password, and the app's own checks run as written.
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.UUID;

final class LocalAccount {
    static final String KEY_ACCOUNT_ID = "com.amazon.dcp.sso.property.account.acctId";
    static final String KEY_ACCOUNT_NAME = "authAccount";
    static final String KEY_ERROR_CODE = "com.amazon.dcp.sso.ErrorCode";
    static final String KEY_ERROR_MESSAGE = "com.amazon.dcp.sso.ErrorMessage";
    static final String KEY_VALUE = "value_key";
    static final String ATTRIBUTE_USERNAME = "com.amazon.dcp.sso.property.username";
    static final String ATTRIBUTE_FIRST_NAME = "com.amazon.dcp.sso.property.firstname";
    static final String NAME = "Local Customer";
    static final String FIRST_NAME = "Local";

    private static final String PREFS = "sign_in_stand_in";
    private static final String PREF_ACCOUNT = "account";
    private static final String PREF_TOKEN = "token";

    private final SharedPreferences prefs;

    LocalAccount(Context context) {
        prefs = context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    String getAccount() {
        return prefs.getString(PREF_ACCOUNT, null);
    }

    /** True when the given id is the signed-in account's. */
    boolean isAccount(String accountId) {
        return accountId != null && accountId.equals(getAccount());
    }

    /** Creates the local account with a fresh token and returns its id. */
    String create() {
        String account = "local-account-" + UUID.randomUUID();
        prefs.edit()
                .putString(PREF_ACCOUNT, account)
                .putString(PREF_TOKEN, UUID.randomUUID().toString())
                .apply();
        return account;
    }

    void remove() {
        prefs.edit().clear().apply();
    }

    String getToken() {
        return prefs.getString(PREF_TOKEN, null);
    }

    /** The account's customer attributes: its name and first name; null for any other key. */
    String getAttribute(String key) {
        if (ATTRIBUTE_USERNAME.equals(key)) {
            return NAME;
        } else if (ATTRIBUTE_FIRST_NAME.equals(key)) {
            return FIRST_NAME;
        }
        return null;
    }
}
