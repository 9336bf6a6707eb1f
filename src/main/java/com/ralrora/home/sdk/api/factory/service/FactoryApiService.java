/*
 * Requests a device's Payload0 from the factory service, taking the base URL from the credential
 * and the deviceType query value from the device type's id.
 */
package com.ralrora.home.sdk.api.factory.service;

import com.ralrora.home.sdk.api.factory.model.Payload0;
import com.ralrora.home.sdk.api.factory.retrofitApi.FactoryApi;
import com.ralrora.home.sdk.api.generic.SenseRetrofitBuilder;
import com.ralrora.home.sdk.api.lock.model.SenseDevice;
import com.ralrora.home.sdk.config.RemoteCredential;

import io.reactivex.Single;

public class FactoryApiService {

    public static Single<Payload0> getPayloadZeroRx(SenseDevice.DeviceType deviceType, String physicalId, RemoteCredential credential) {
        // An UNKNOWN type fails through the returned Single without any network call.
        if (deviceType.is(SenseDevice.DeviceType.UNKNOWN)) {
            return Single.error(new Exception("Unknown device type"));
        } else {
            String channelId = deviceType.deviceTypeId();
            // A new client is built on each call. physicalId is upper-cased first, so a null id
            // throws right here rather than through the Single.
            return new SenseRetrofitBuilder.Builder(credential).baseUrl(credential.getFactoryUrl()).build()
                    .create(FactoryApi.class).getPayloadZeroRx(channelId, physicalId.toUpperCase());
        }
    }
}
