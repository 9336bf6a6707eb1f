// Stand-in for the sign-in library's MAPAndroidWebViewClient (com.amazon.identity.auth.device.api):
// a plain WebViewClient; the stand-in adds no sign-in cookies to the pages.
package com.amazon.identity.auth.device.api;

import android.app.Activity;
import android.webkit.WebViewClient;

public class MAPAndroidWebViewClient extends WebViewClient {
    private final MAPAndroidWebViewHelper helper;

    public MAPAndroidWebViewClient(Activity activity) {
        this(new MAPAndroidWebViewHelper(activity));
    }

    public MAPAndroidWebViewClient(MAPAndroidWebViewHelper helper) {
        this.helper = helper;
    }
}
