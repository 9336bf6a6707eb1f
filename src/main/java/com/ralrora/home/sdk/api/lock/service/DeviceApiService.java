/*
 * Static facade over DeviceApi. Every call builds a fresh DeviceApi from the given
 * RemoteCredential through SenseRetrofitBuilder, then either enqueues the Call with the caller's
 * ApiCallback wrapped in CallbackWithRetry or returns the RxJava Single. Nothing is cached between
 * calls, so each request gets its own Retrofit instance.
 */
package com.ralrora.home.sdk.api.lock.service;

import com.ralrora.home.sdk.api.generic.ApiCallback;
import com.ralrora.home.sdk.api.generic.SenseRetrofitBuilder;
import com.ralrora.home.sdk.api.generic.error.CallbackWithRetry;
import com.ralrora.home.sdk.api.lock.model.SenseDevice;
import com.ralrora.home.sdk.api.lock.retrofitAPI.DeviceApi;
import com.ralrora.home.sdk.config.RemoteCredential;

import io.reactivex.Single;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class DeviceApiService {

    public static void getLocks(RemoteCredential remoteCredential, ApiCallback<List<SenseDevice>> apiCallback) {
        // enqueue runs the request asynchronously, and the outcome reaches apiCallback only
        // through the CallbackWithRetry wrapper.
        getApi(remoteCredential).getLocks().enqueue(new CallbackWithRetry<>(apiCallback));
    }

    public static Single<ArrayList<SenseDevice>> getLocksRx(RemoteCredential remoteCredential) {
        // Unlike getLockRx, this Single gets no subscribeOn here, so scheduling is left to the
        // caller.
        return getApi(remoteCredential).getLocksRx();
    }

    public static Single<SenseDevice> getLockRx(String deviceId, RemoteCredential remoteCredential) {
        // subscribeOn(Schedulers.io()) moves the subscription, and so the request, onto the IO
        // pool instead of the subscribing thread.
        return getApi(remoteCredential).getLockRx(deviceId).subscribeOn(Schedulers.io());
    }

    public static void get(String deviceId, RemoteCredential remoteCredential, final ApiCallback<SenseDevice> apiCallback) {
        getApi(remoteCredential)
                .get(deviceId)
                .enqueue(new CallbackWithRetry<>(apiCallback));
    }

    public static void add(SenseDevice senseDevice, RemoteCredential remoteCredential, final ApiCallback<SenseDevice> apiCallback) {
        getApi(remoteCredential)
                .add(senseDevice)
                .enqueue(new CallbackWithRetry<>(apiCallback));
    }

    public static DeviceApi getApi(RemoteCredential remoteCredential) {
        return new SenseRetrofitBuilder.Builder(remoteCredential)
                .build()
                .create(DeviceApi.class);
    }

    /**
     * Same as getApi, but calls addIdentityToken on the builder before build.
     */
    public static DeviceApi getApiWithIdToken(RemoteCredential remoteCredential) {
        return new SenseRetrofitBuilder.Builder(remoteCredential)
                .addIdentityToken()
                .build()
                .create(DeviceApi.class);
    }

    /**
     * Differs from getApi only in finishing with buildWithNullSerialization instead of build.
     */
    public static DeviceApi getApiWithNullSerialization(RemoteCredential remoteCredential) {
        return new SenseRetrofitBuilder.Builder(remoteCredential)
                .buildWithNullSerialization()
                .create(DeviceApi.class);
    }
}
