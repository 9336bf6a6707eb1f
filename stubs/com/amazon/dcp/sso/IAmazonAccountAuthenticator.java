// Stand-in for the sign-in library's com.amazon.dcp.sso.IAmazonAccountAuthenticator: the account
// authenticator that calls a sub-authenticator. The stand-in calls nothing on it.
package com.amazon.dcp.sso;

public interface IAmazonAccountAuthenticator {
}
