/*
 * Uploads log text through DETService. buildRequestBody prefixes the text with a fixed multi-line
 * header block that states the text's byte length, and both upload methods fill the request
 * headers from the CosmosApplication singleton. uploadLogAsync enqueues the call and reports the
 * result as a LogUploadSuccess or LogUploadFailed event on the injected EventBus. uploadLogSync
 * blocks and returns whether the HTTP status was successful. generateUploadTag makes a
 * timestamp-based tag that travels with the request and with both events.
 */
package com.amazon.cosmos.networking.detservice;

import com.amazon.cosmos.CosmosApplication;
import com.amazon.cosmos.R;
import com.amazon.cosmos.utils.LogUtils;

import java.io.IOException;
import java.util.Locale;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class DETServiceClient {

    private final DETService mService;
    private final EventBus mEventBus;

    public DETServiceClient(final DETService service, final EventBus eventBus) {
        mService = service;
        mEventBus = eventBus;
    }

    private RequestBody buildRequestBody(final String content) {
        final String contentTypeStr = "Text/Plain";
        // Content-Length counts the bytes of content in the default charset (UTF-8 on Android),
        // not its characters, and excludes the header block itself; for example, "héllo" counts as
        // 6.
        final String headers = String.format(Locale.US,
                "MFBS/1.0 1\nContent-Encoding: text\nContent-Type: %s\nContent-Length: %d\n[filecontent]\n",
                contentTypeStr, content.getBytes().length);

        final MediaType contentType = MediaType.parse(contentTypeStr);
        // The media type is the same "Text/Plain" string, and the body is the header block
        // followed directly by the content.
        return RequestBody.create(contentType, headers + content);
    }

    private String buildErrorMessage(final Response<Void> response) {
        // Reads the string through the application singleton, so CosmosApplication must already be
        // initialised.
        final String error = CosmosApplication.getInstance().getApplicationContext().getString(R.string.generic_error_message);
        if (response != null) {
            // For example, a 403 response with message "Forbidden" yields the generic message
            // followed by ". Response: 403 Forbidden".
            return String.format(Locale.US, "%s. Response: %d %s", error, response.code(), response.message());
        } else {
            return error;
        }
    }

    public void uploadLogAsync(final String logStr, final String uploadTag, final String secretKey) {
        final RequestBody body = buildRequestBody(logStr);
        final CosmosApplication application = CosmosApplication.getInstance();
        // Arguments follow DETService's parameter order: the device type string resource, the app
        // version as firmware version, the serial number as anonymous tag, then the upload tag,
        // key and body.
        final Call<Void> call = mService.uploadLog(application.getApplicationContext().getString(R.string.transparency_device_type),
                                                   application.getAppVersion(),
                                                   application.fetchDeviceSerialNumber(),
                                                   uploadTag, secretKey, body);
        // Both outcomes post an event carrying uploadTag and nothing is returned to the caller, so
        // subscribers must tell uploads apart by that tag.
        call.enqueue(new Callback<Void>() {
            @Override
            public void onResponse(final Call<Void> call, final Response<Void> response) {
                // Non-2xx responses arrive here rather than in onFailure, and isSuccessful
                // separates them; onFailure is reached only when there is no response.
                if (response.isSuccessful()) {
                    // The serial number is fetched again here instead of being reused from the
                    // request.
                    mEventBus.post(new LogUtils.LogUploadSuccess(application.fetchDeviceSerialNumber(),
                                                                 uploadTag));
                } else {
                    mEventBus.post(new LogUtils.LogUploadFailed(buildErrorMessage(response), uploadTag));
                }
            }

            @Override
            public void onFailure(final Call<Void> call, final Throwable t) {
                // With no response, the message is the generic error alone, and the Throwable is
                // not passed on.
                mEventBus.post(new LogUtils.LogUploadFailed(buildErrorMessage(null), uploadTag));
            }
        });
    }

    public boolean uploadLogSync(final String logStr, final String uploadTag, final String secretKey) throws IOException {
        final RequestBody body = buildRequestBody(logStr);
        final CosmosApplication application = CosmosApplication.getInstance();
        final Call<Void> call = mService.uploadLog(application.getApplicationContext().getString(R.string.transparency_device_type),
                                                         application.getAppVersion(),
                                                         application.fetchDeviceSerialNumber(),
                                                         uploadTag, secretKey, body);
        // Runs on the calling thread; network errors surface as IOException, and non-2xx statuses
        // as false.
        return call.execute().isSuccessful();
    }

    public static String generateUploadTag() {
        // Tags are unique only to the millisecond, so two calls in the same millisecond get the
        // same tag.
        return "Cosmos-Android-" + System.currentTimeMillis();
    }
}
