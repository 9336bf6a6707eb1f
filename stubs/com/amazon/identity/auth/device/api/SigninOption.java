// Stand-in for the sign-in library's SigninOption (com.amazon.identity.auth.device.api): which
// sign-in page a request asks for. The stand-in shows no page.
package com.amazon.identity.auth.device.api;

public enum SigninOption {
    WebviewSignin,
    WebviewConfirmCredentials
}
