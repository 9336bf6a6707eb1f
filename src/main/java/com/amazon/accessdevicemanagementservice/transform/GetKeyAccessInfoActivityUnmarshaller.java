/*
 * Decodes replies of the GetKeyAccessInfo operation. An error body is parsed with org.json; its
 * __type suffix selects GetKeyAccessInfoException, the only mapped type, and anything else becomes
 * CoralUnknownException. A success body is passed to the injected Gson to build a
 * GetKeyAccessInfoResponse, and Gson failures are rewrapped as NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accessdevicemanagementservice.GetKeyAccessInfoException;
import com.amazon.accessdevicemanagementservice.GetKeyAccessInfoResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetKeyAccessInfoActivityUnmarshaller
implements Unmarshaller {
    private final Gson gson;

    @Override
    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject exceptionObject = new JSONObject(jsonString);
            // A missing __type key makes getString throw, which turns into NativeException below.
            String type = exceptionObject.getString("__type");
            // Defaults to empty, so a body without a message key still yields an exception with a
            // message.
            String message = "";
            if (exceptionObject.has("message")) {
                message = exceptionObject.getString("message");
            }
            // Example: a __type of ns#GetKeyAccessInfoException ends with the suffix and maps
            // here. A type such as ns#ValidationException falls through to CoralUnknownException.
            if (type.endsWith("GetKeyAccessInfoException")) {
                return new GetKeyAccessInfoException(message);
            }
            // Keeps the type and the raw JSON so an unmapped error is not lost.
            return new CoralUnknownException(type, jsonString);
        }
        catch (JSONException jsonException) {
            throw new NativeException(jsonException);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String jsonString) throws NativeException {
        try {
            return this.gson.fromJson(jsonString, GetKeyAccessInfoResponse.class);
        }
        catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    private GetKeyAccessInfoActivityUnmarshaller() {
        this.gson = null;
    }

    public GetKeyAccessInfoActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
