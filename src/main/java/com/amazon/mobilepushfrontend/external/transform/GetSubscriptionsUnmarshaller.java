/*
 * Turns the service's GetSubscriptions replies back into objects. An error body is read with
 * org.json for its __type and message, and a success body is handed to Gson as a
 * GetNotificationSubscriptionsResponse. A parse failure on either path surfaces as
 * NativeException.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.mobilepushfrontend.InternalErrorException;
import com.amazon.mobilepushfrontend.GetNotificationSubscriptionsResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decodes GetSubscriptions answers, which have the same form as GetNotificationSubscriptions answers. InternalErrorException is mapped to its own type; any other error type becomes
 * CoralUnknownException carrying the raw body.
 */
public class GetSubscriptionsUnmarshaller implements Unmarshaller {

    private final Gson gson;

    public GetSubscriptionsUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String responseData) throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            // A body without __type, or one that is not a JSON object, throws JSONException and so
            // becomes NativeException.
            String type = errorJson.getString("__type");
            String message = errorJson.has("message") ? errorJson.getString("message") : "";
            // Matching on the suffix accepts the type with any namespace in front of it, for
            // example "svc#InternalErrorException".
            if (type.endsWith("InternalErrorException")) {
                return new InternalErrorException(message);
            }
            return new CoralUnknownException(type, responseData);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseData) throws NativeException {
        try {
            // Any failure, such as malformed JSON, becomes NativeException. An empty body makes
            // Gson return null instead of failing.
            return gson.fromJson(responseData, GetNotificationSubscriptionsResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
