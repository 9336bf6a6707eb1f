/*
 * Handles OEM account linking through a browser. loadUrls reads the redirect and link URLs from a
 * supported-device response, and isRedirectUrl spots when navigation reaches the redirect.
 * parseAuthResult then turns that URL's query into either the auth code or a mapped error, logging
 * failure metrics. loadUrls must run first, because the redirect prefix is null until then.
 */
package com.amazon.cosmos.ui.oobe.models;

import android.net.UrlQuerySanitizer;

import androidx.core.util.Pair;

import com.amazon.accessdevicemanagementservice.GetSupportedDeviceByModelResponse;
import com.amazon.client.metrics.thirdparty.Priority;
import com.amazon.cosmos.ui.oobe.OOBEMetrics;

public class OemUrlHandler {
    private OOBEMetrics metrics;
    private String redirectUrl;
    private String oemLinkUrl;

    public OemUrlHandler(OOBEMetrics metrics) {
        this.metrics = metrics;
    }

    /**
     * 映射从OEM返回的AuthCode错误到定制错误。
     *
     * @param error The error from the OEM
     * @return The mapped error
     */
    private String mapAuthError(String error) {
        // Uses prefix matching, so an error of access_denied_extra maps to access_denied. Null and
        // unmatched errors both become unknown at HIGH priority, while cancel and already-linked
        // log at NORMAL.
        if (error == null) {
            metrics.logMetricWithPriority("GET_VEHICLE_AUTH_CODE_FAIL_UNKNOWN_ERROR", Priority.HIGH);
            return "unknown";
        } else if (error.startsWith("access_denied")) {
            metrics.logMetricWithPriority("GET_VEHICLE_AUTH_CODE_FAIL_USER_CANCEL", Priority.NORMAL);
            return "access_denied";
        } else if (error.startsWith("resource_linked")) {
            metrics.logMetricWithPriority("GET_VEHICLE_AUTH_CODE_FAIL_ALREADY_LINKED", Priority.NORMAL);
            return "resource_linked";
        } else {
            metrics.logMetricWithPriority("GET_VEHICLE_AUTH_CODE_FAIL_UNKNOWN_ERROR", Priority.HIGH);
            return "unknown";
        }
    }
    public String extractAuthCode(String url) {
        return new UrlQuerySanitizer(url).getValue("code");
    }

    /**
     * 从重定向的URL中解析出AuthCode
     *
     * @param url 重定向的URL
     * @return 是否成功，以及AuthCode或映射后的错误
     */
    public Pair<Boolean, String> parseAuthResult(String url) {
        String authCode = extractAuthCode(url);
        UrlQuerySanitizer sanitizer = new UrlQuerySanitizer(url);
        String authErrorMessage = sanitizer.getValue("error");

        // 如果没有AuthCode，就从错误信息中找到错误类型。
        if (authCode == null) {
            authErrorMessage = mapAuthError(authErrorMessage);
            // This adds to the metric from mapAuthError, so each failure records two metrics; for
            // example, ?error=resource_linked gives (false, resource_linked) plus ALREADY_LINKED
            // and NO_AUTH_CODE.
            metrics.logMetricWithPriority("GET_VEHICLE_AUTH_CODE_FAIL_NO_AUTH_CODE", Priority.HIGH);
            return new Pair<>(false, authErrorMessage);
        }

        // A present code wins even when an error parameter is also present.
        return new Pair<>(true, authCode);
    }

    /**
     * 从支持的设备响应中加载URL。
     *
     * @param deviceResponse 设备响应
     */
    public void loadUrls(GetSupportedDeviceByModelResponse deviceResponse) {
        if (deviceResponse.getUrls() == null) {
            throw new IllegalStateException("Missing Device URLs");
        }
        // A missing key leaves that URL null; only a missing map throws.
        redirectUrl = deviceResponse.getUrls().get("redirectURL");
        oemLinkUrl = deviceResponse.getUrls().get("oemLinkURL");
    }

    public String getRedirectUrl() {
        return redirectUrl;
    }

    public String getOemLinkUrl() {
        return oemLinkUrl;
    }

    public boolean isRedirectUrl(String url) {
        // Prefix test, so query strings after the redirect base still match; loadUrls must have
        // run first.
        return url.startsWith(redirectUrl);
    }
}
