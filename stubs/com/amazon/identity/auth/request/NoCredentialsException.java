// Stand-in for the sign-in library's com.amazon.identity.auth.request.NoCredentialsException:
// a request was made for an account that is not signed in.
package com.amazon.identity.auth.request;

import java.io.IOException;

public class NoCredentialsException extends IOException {
    public NoCredentialsException(String message) {
        super(message);
    }
}
