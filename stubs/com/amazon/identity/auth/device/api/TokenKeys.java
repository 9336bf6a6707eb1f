// Stand-in for the sign-in library's TokenKeys (com.amazon.identity.auth.device.api): names the
// access token that TokenManagement hands out for an app package.
package com.amazon.identity.auth.device.api;

public final class TokenKeys {
    static final String ACCESS_TOKEN_PREFIX = "access_token.";

    private TokenKeys() {
    }

    public static String getAccessTokenKeyForPackage(String packageName) {
        return ACCESS_TOKEN_PREFIX + packageName;
    }
}
