// Stand-in for the sign-in library's com.amazon.dcp.sso.ISubAuthenticatorResponse: where a
// sub-authenticator sends its answer.
package com.amazon.dcp.sso;

import android.os.Bundle;

public interface ISubAuthenticatorResponse {
    void onResult(Bundle result);

    void onError(int errorCode, String errorMessage);
}
