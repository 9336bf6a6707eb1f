// Stand-in for the sign-in library's AuthenticatedURLConnection
// (com.amazon.identity.auth.device.api): opens the connection for the URL it is given, signed with
// the account's token by the AuthenticationMethod.
package com.amazon.identity.auth.device.api;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

public final class AuthenticatedURLConnection {
    /** Thrown when the method's account is not signed in. */
    public static class NoCredentialsException extends IOException {
        public NoCredentialsException(String message) {
            super(message);
        }
    }

    private AuthenticatedURLConnection() {
    }

    public static HttpURLConnection openConnection(URL url, AuthenticationMethod method)
            throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        if (!method.sign(connection)) {
            throw new NoCredentialsException("No credentials for the account");
        }
        return connection;
    }
}
