/*
 * Fetches the signed-in user's email from a profile endpoint. fetchUserEmail builds the URL from
 * the endpoint stored in debug preferences. It opens an OAuth-authenticated connection, trying up
 * to three times, and requires HTTP 200. It then reads the whole body as one string and pulls out
 * its email field. The scanner, stream and connection are closed either on the normal path or in
 * finally.
 */
package com.amazon.cosmos.networking.pandaservice;

import android.content.Context;
import android.text.TextUtils;

import com.amazon.cosmos.authentication.AccountManager;
import com.amazon.cosmos.storage.PersistentStorageManager;
import com.amazon.cosmos.ui.settings.DebugPreferences;
import com.amazon.cosmos.utils.LogUtils;
import com.amazon.identity.auth.device.api.AuthenticatedURLConnection;
import com.amazon.identity.auth.device.api.AuthenticationMethod;
import com.amazon.identity.auth.device.api.AuthenticationMethodFactory;
import com.amazon.identity.auth.device.api.AuthenticationType;
import com.amazon.identity.auth.request.NoCredentialsException;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Locale;
import java.util.Scanner;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * This client handles communication with the PandaService.
 */
public class PandaServiceClient {

    private static final String LOG_TAG = LogUtils.getTag(PandaServiceClient.class);

    private final Context context;

    /**
     * Creates a new {@link PandaServiceClient} object.
     */
    public PandaServiceClient(final Context context) {
        this.context = context;
    }

    /**
     * getString throws JSONException when the email key is missing, so a missing field surfaces as
     * JSONException, not NotFoundException.
     */
    private String parseEmail(final String responseBody) throws JSONException {
        return new JSONObject(responseBody).getString("email");
    }

    private HttpURLConnection openAuthenticatedConnection(final AccountManager accountManager, final URL url) throws IOException {
        if (accountManager.hasAccount()) {
            final AuthenticationMethodFactory amrAuthenticationMethodFactory = new AuthenticationMethodFactory(this.context, accountManager.getAccountName());
            final AuthenticationMethod authenticationMethod = amrAuthenticationMethodFactory.newAuthenticationMethod(AuthenticationType.OAuth);

            // Up to three tries; the first success returns at once. E.g. fail, fail, succeed
            // returns on try 3 after two logged errors, while three failures rethrow the third
            // IOException.
            for (int index = 1; index <= 3; index++) {
                try {
                    return AuthenticatedURLConnection.openConnection(url, authenticationMethod);
                } catch (IOException e) {
                    // Thread.interrupted() clears the flag, so it is set again before rethrowing,
                    // and an interrupted thread gets no further tries.
                    if (Thread.interrupted()) {
                        Thread.currentThread().interrupt();
                        throw e;
                    }

                    LogUtils.error(LOG_TAG, String.format(Locale.US, "failed to open authenticated url connection, (%d/%d) attempts", index, 3), e);

                    if (index >= 3) {
                        throw e;
                    }
                }
            }

            // Should not be reached.
            return null;
        } else {
            throw new NoCredentialsException("User must be registered in AccountManager!");
        }
    }

    public String fetchUserEmail(final AccountManager accountManager) throws IOException, NotFoundException, JSONException {
        URL url = new URL(new DebugPreferences(PersistentStorageManager.getInstance("debug")).getAccountServiceEndpoint() + "/user/profile");

        HttpURLConnection urlConenction = null;
        InputStream inputStream = null;
        Scanner scanner = null;

        try {
            urlConenction = openAuthenticatedConnection(accountManager, url);

            // Any status other than 200, including other 2xx codes, becomes an IOException
            // carrying the code and message.
            if (urlConenction.getResponseCode() != HttpURLConnection.HTTP_OK) {
                final String unexpectedResponseCodeError = String.format(Locale.US, "Service responded with unexpected response code: %d (%s)", urlConenction.getResponseCode(), urlConenction.getResponseMessage());
                throw new IOException(unexpectedResponseCodeError);
            }

            // read the whole response body at once
            inputStream = new BufferedInputStream(urlConenction.getInputStream());
            // The \A delimiter matches only at the start of input, so next() returns the entire
            // stream; an empty body yields an empty string, which JSONObject then rejects.
            scanner = new Scanner(inputStream).useDelimiter("\\A");
            final String responseBody = scanner.hasNext() ? scanner.next() : "";
            scanner.close();
            // Each resource is nulled right after closing so that finally does not close it again;
            // only exception paths leave resources for finally.
            scanner = null;

            inputStream.close();
            inputStream = null;

            urlConenction.disconnect();
            urlConenction = null;

            // Need to get email from responseBody string
            final String email = parseEmail(responseBody);
            // An email field that is present but empty leads to NotFoundException.
            if (TextUtils.isEmpty(email)) {
                throw new NotFoundException("Invalid email found for user!");
            }

            return email;
        } finally {
            if (scanner != null) {
                scanner.close();
            }
            if (inputStream != null) {
                inputStream.close();
            }
            if (urlConenction != null) {
                urlConenction.disconnect();
            }
        }
    }

    /**
     * Non-static inner class, so each instance needs an enclosing PandaServiceClient to be
     * created.
     */
    public class NotFoundException extends java.lang.Exception {
        public NotFoundException(String message) {
            super(message);
        }
    }
}
