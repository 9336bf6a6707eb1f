// Stand-in for the sign-in library's Callback (com.amazon.identity.auth.device.api): the answer of
// an account, token or attribute request. Sign-in is not rebuilt; see LocalAccount.
package com.amazon.identity.auth.device.api;

import android.os.Bundle;

public interface Callback {
    void onSuccess(Bundle result);

    void onError(Bundle error);
}
