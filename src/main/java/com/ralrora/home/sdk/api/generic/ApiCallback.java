/*
 * Callback contract that receives either a decoded response or the failure.
 */
package com.ralrora.home.sdk.api.generic;

public interface ApiCallback<T> {
    void onSuccess(T response);

    void onFailure(Throwable t);
}
