/*
 * Builds the Retrofit client for the CatStar endpoint and sends a CatStar body for one device. The
 * result is delivered asynchronously to the caller's callback through a CallbackWithRetry wrapper.
 */
package com.ralrora.home.sdk.api.catstar.service;

import com.ralrora.home.sdk.api.catstar.model.CatStar;
import com.ralrora.home.sdk.api.catstar.retrofitAPI.CatStarApi;
import com.ralrora.home.sdk.api.generic.ApiCallback;
import com.ralrora.home.sdk.api.generic.SenseRetrofitBuilder;
import com.ralrora.home.sdk.api.generic.error.CallbackWithRetry;
import com.ralrora.home.sdk.config.RemoteCredential;

public final class CatStarApiService {
    private CatStarApiService() {}

    /**
     * Builds a new client on each call, using the credential both for SenseRetrofitBuilder and for
     * the base URL.
     */
    public static CatStarApi getApi(RemoteCredential credential) {
        return new SenseRetrofitBuilder.Builder(credential)
                .baseUrl(credential.getCatStarUrl())
                .build()
                .create(CatStarApi.class);
    }

    public static void getCatStar(String physicalId, CatStar hashValue, ApiCallback<CatStar> callback,
                                  CatStarApi api) {
        // A null id returns without sending a request, and the callback is never called.
        if (physicalId == null) {
            return;
        }

        // The id goes into an encoded path segment unchanged, so the caller must pass it already
        // URL-encoded.
        api.getCatStar(physicalId, hashValue)
                .enqueue(new CallbackWithRetry<>(callback));
    }
}
