/*
 * Turns replies from the shared-access-owner address-list call into client objects. An error body
 * is read with org.json and mapped by its __type to one of two typed exceptions, or to an
 * unknown-type exception otherwise. A success body is deserialized by the injected Gson into
 * GetAddressInfoListForSharedAccessOwnerResponse.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetAddressInfoListForSharedAccessOwnerResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddressInfoListForSharedAccessOwnerActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so instances must be given a Gson; null is assigned only because the field is
     * final.
     */
    private GetAddressInfoListForSharedAccessOwnerActivityUnmarshaller() {
        gson = null;
    }

    public GetAddressInfoListForSharedAccessOwnerActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }



    @Override
    public CoralException UnmarshalException(String response) throws NativeException{
        // The mapped exception is returned, not thrown. Only a body that is not JSON, or that
        // lacks a __type string, is thrown, as a NativeException.
        CoralException exception = null;
        try {
            JSONObject jsonObject = new JSONObject(response);

            String responseType = jsonObject.getString("__type");
            // When the body has no message field, the exception gets an empty message.
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }

            //expect exception type to end with matched string
            if (responseType.endsWith("ServiceDependencyException")) {
                exception = new ServiceDependencyException(message);
            } else if (responseType.endsWith("ValidationException")) {
                exception = new ValidationException(message);
            } else {
                // An unrecognized type keeps both the __type string and the raw response.
                exception = new CoralUnknownException(responseType, response);
            }

        } catch (JSONException jsonE) {
            throw new NativeException(jsonE);
        }

        return exception;
    }

    @Override
    public ClientOutput UnmarshalOutput(String response) throws NativeException {
        try {
            // Any Gson failure while parsing the success body is rethrown as a NativeException.
            return gson.fromJson(response, GetAddressInfoListForSharedAccessOwnerResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }


}
