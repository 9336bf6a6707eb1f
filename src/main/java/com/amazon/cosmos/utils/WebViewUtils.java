package com.amazon.cosmos.utils;

import android.os.Handler;
import android.os.Looper;
import android.webkit.CookieManager;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WebViewUtils {
    /**
     * Removes every cookie, then restores those read for urlsToHold and runs onCookieRestored. An
     * empty list clears everything and still runs the callback.
     */
    public static void clearCookiesAndRestore(List<String> urlsToHold, Runnable onCookieRestored) {
        CookieManager cookieManager = CookieManager.getInstance();
        Map<String, String> cookiesCache = new HashMap<>();
        // Duplicate urls collapse into one map entry.
        for (String url : urlsToHold) {
            cookiesCache.put(url, cookieManager.getCookie(url));
        }
        // Removal is asynchronous; restoring inside its callback keeps the restored cookies from
        // being wiped. The restore is posted, so it runs after the caller's view is created even
        // where the callback comes at once.
        cookieManager.removeAllCookies(result -> new Handler(Looper.getMainLooper()).post(
                () -> WebViewUtils.restoreCookies(cookiesCache, cookieManager, onCookieRestored, result)));
    }

    private static void restoreCookies(Map<String, String> cookiesCache, CookieManager cookieManager, Runnable onCookieRestored, Boolean result) {
        for (Map.Entry<String, String> entry : cookiesCache.entrySet()) {
            String url = entry.getKey();
            String cookieList = entry.getValue();

            // A url that held no cookies gets none back.
            if (cookieList == null) {
                continue;
            }

            // getCookie joins pairs with "; " while setCookie takes one per call, e.g. "a=1; b=2"
            // gives two calls.
            String[] cookies = cookieList.split("; ");
            for (String singleCookie : cookies) {
                cookieManager.setCookie(url, singleCookie);
            }
        }
        onCookieRestored.run();
    }
}
