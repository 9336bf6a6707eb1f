/*
 * Converts AAPIGetAddressEligibility replies. An error body becomes ServiceDependencyException
 * when its "__type" ends with that name, and CoralUnknownException otherwise. A success body is
 * deserialized by the constructor's Gson into AAPIGetAddressEligibilityResponse. JSON that cannot
 * be parsed surfaces as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accessfrontendservice.AAPIGetAddressEligibilityResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class AAPIGetAddressEligibilityActivityUnmarshaller implements Unmarshaller {
    @Override
    public CoralException UnmarshalException(String exceptionJson) throws NativeException {
        try {
            JSONObject errorJson = new JSONObject(exceptionJson);
            // A body without "__type" fails here with JSONException, which the catch turns into
            // NativeException.
            String errorType = errorJson.getString("__type");
            String message = "";
            if (errorJson.has("message") ) {
                message = errorJson.getString("message");
            }

            // This is the only type this unmarshaller maps, so a "__type" of "ValidationException"
            // falls through to CoralUnknownException below.
            if (errorType.endsWith("ServiceDependencyException") ) {
                return new ServiceDependencyException(message);
            }

            // The unknown exception keeps the type name and the full raw JSON.
            return new CoralUnknownException(errorType, exceptionJson);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String inputJson) throws NativeException {
        try {
            // The broad catch wraps any deserialization failure, including a NullPointerException
            // from a null gson, as NativeException.
            ClientOutput clientOutput = gson.fromJson(inputJson, AAPIGetAddressEligibilityResponse.class);
            return clientOutput;
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;

    //ignore default constructor
    private AAPIGetAddressEligibilityActivityUnmarshaller() {
        gson = null;
    }

    public AAPIGetAddressEligibilityActivityUnmarshaller(Gson gsonInstance) {
        gson = gsonInstance;
    }
}
