package com.amazon.CoralAndroidClient.ClientBase;

import com.amazon.CoralAndroidClient.Exception.ClientException;

/**
 * Stand-in for the Coral Android client runtime's ResultHandler: receives the outcome of a call
 * made with ClientBase.invokeAsync.
 */
public interface ResultHandler {
    void onSuccess(ClientOutput output);

    void onException(ClientException exception);
}
