// Stand-in for the sign-in library's MAPAndroidWebViewHelper (com.amazon.identity.auth.device.api):
// tells a sign-in web view which account it serves. Plain: it signs no page in.
package com.amazon.identity.auth.device.api;

import android.content.Context;
import android.os.Bundle;

public class MAPAndroidWebViewHelper {
    private final Context context;

    public MAPAndroidWebViewHelper(Context context) {
        this.context = context;
    }

    public String getAccount() {
        return new LocalAccount(context).getAccount();
    }

    public void onEvent(String eventType, Bundle eventData) {
    }
}
