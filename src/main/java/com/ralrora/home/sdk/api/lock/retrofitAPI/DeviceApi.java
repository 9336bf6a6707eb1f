/*
 * Declares Retrofit endpoints that list, fetch and create devices, each in a Call form for
 * callback use and a Single form for RxJava. Paths are relative to the base URL of the Retrofit
 * instance that creates this interface.
 */
package com.ralrora.home.sdk.api.lock.retrofitAPI;

import com.ralrora.home.sdk.api.lock.model.SenseDevice;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface DeviceApi {
    @GET("devices?devicetypeId=be479")
    Call<List<SenseDevice>> getLocks();

    /**
     * With encoded = true Retrofit inserts the id unchanged, so callers must pass an id that is
     * already URL-encoded.
     */
    @GET("devices/{urlencoded_deviceId}")
    Call<SenseDevice> get(@Path(value = "urlencoded_deviceId", encoded = true) String urlEncodedDeviceId);

    @POST("devices")
    Call<SenseDevice> add(@Body SenseDevice senseDevice);

    @GET("devices/{urlencoded_deviceId}")
    Single<SenseDevice> getLockRx(@Path(value = "urlencoded_deviceId", encoded = true) String urlEncodedDeviceId);

    @POST("devices")
    Single<SenseDevice> addLockRx(@Body SenseDevice senseDevice);

    @GET("devices?archetype=lock")
    Single<ArrayList<SenseDevice>> getLocksRx();
}
