/*
 * Response body of the factory devices call; data() returns the JSON data field, or "" when it is
 * missing or empty.
 */
package com.ralrora.home.sdk.api.factory.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class Payload0 {
    @SerializedName("data")
    private String data;

    public String data() {
        return TextUtils.isEmpty(data) ? "" : data;
    }
}
