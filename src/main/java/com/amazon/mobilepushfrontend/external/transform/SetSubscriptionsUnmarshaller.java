/*
 * Handles SetSubscriptions replies. A successful reply yields no output object. An error reply is
 * read as JSON for its __type and message and mapped to an exception that is returned to the
 * caller, not thrown.
 */
package com.amazon.mobilepushfrontend.external.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.mobilepushfrontend.InternalErrorException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Decodes SetSubscriptions answers; success has no output. InternalErrorException is mapped to its own type; any other error type becomes
 * CoralUnknownException carrying the raw body.
 */
public class SetSubscriptionsUnmarshaller implements Unmarshaller {

    private final Gson gson;

    public SetSubscriptionsUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String responseData) throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(responseData);
            String type = errorJson.getString("__type");
            String message = errorJson.has("message") ? errorJson.getString("message") : "";
            // For example, a __type of "ns#InternalErrorException" returns InternalErrorException
            // with the message, while "ns#OtherException" returns CoralUnknownException.
            if (type.endsWith("InternalErrorException")) {
                return new InternalErrorException(message);
            }
            return new CoralUnknownException(type, responseData);
        } catch (JSONException e) {
            // Only parse failures of the error body are thrown, wrapped as NativeException.
            throw new NativeException(e);
        }
    }

    /**
     * The body is not parsed at all, so even a malformed success body still yields null.
     */
    @Override
    public ClientOutput UnmarshalOutput(String responseData) throws NativeException {
        // This operation has no output
        return null;
    }
}
