/*
 * Retrofit interface that POSTs a CatStar body to catstar/{id} and parses the response as a
 * CatStar.
 */
package com.ralrora.home.sdk.api.catstar.retrofitAPI;

import com.ralrora.home.sdk.api.catstar.model.CatStar;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface CatStarApi {
    /**
     * encoded = true makes Retrofit insert the id exactly as given, without escaping it.
     */
    @POST("catstar/{urlencoded_deviceId}")
    Call<CatStar> getCatStar(@Path(value = "urlencoded_deviceId", encoded = true)String deviceId, @Body CatStar hashValue);
}
