/*
 * Retrofit interface that fetches a device's Payload0 from the factory devices endpoint by device
 * type id and physical id.
 */
package com.ralrora.home.sdk.api.factory.retrofitApi;

import com.ralrora.home.sdk.api.factory.model.Payload0;

import io.reactivex.Single;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface FactoryApi {
    @GET("devices")
    Single<Payload0> getPayloadZeroRx(@Query("deviceType") String deviceType, @Query("physicalId") String physicalId);
}
