/*
 * Retrofit interface that posts a plain-text log body to the DETLogServlet path, relative to the
 * base URL of the Retrofit instance. The device type, firmware version, anonymous tag and upload
 * tag go in headers, and the key goes in the query string.
 */
package com.amazon.cosmos.networking.detservice;

import okhttp3.RequestBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Header;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Query;

public interface DETService {
    @POST("DETLogServlet")
    @Headers({
            "Content-Type: Text/Plain",
            "X-Content-Type: NoOpParser"
    })
    Call<Void> uploadLog(@Header("X-DeviceType") String deviceType,
                         @Header("X-DeviceFirmwareVersion") String deviceFirmwareVersion,
                         @Header("X-Anonymous-Tag") String anonymousTag,
                         @Header("X-Upload-Tag") String uploadTag,
                         @Query("key") String key,
                         @Body RequestBody body);
}
