/*
 * Turns replies from the GetDNE call into client objects. UnmarshalException reads an error body
 * with org.json and maps its __type to one of five typed exceptions, or to an unknown-type
 * exception. UnmarshalOutput deserializes a success body into GetDNEResponse with the injected
 * Gson, the only state the two methods share.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.GetDNEResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Unmarshall a GetDNEResponse
 */
public class GetDNEActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    /**
     * Private, so instances must be given a Gson; null is assigned only because the field is
     * final.
     */
    private GetDNEActivityUnmarshaller() {
        gson = null;
    }

    public GetDNEActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }



    @Override
    public CoralException UnmarshalException(String response) throws NativeException{
        // The mapped exception is returned, not thrown. Only a body that is not JSON, or that has
        // no __type string, is thrown, as a NativeException.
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
            } else if (responseType.endsWith("AuthenticationException")) {
                exception = new AuthenticationException(message);
            } else if (responseType.endsWith("EntityDoesNotExistException")) {
                exception = new EntityDoesNotExistException(message);
            } else if (responseType.endsWith("NotAuthorizedException")) {
                exception = new NotAuthorizedException(message);
            } else if (responseType.endsWith("ValidationException")) {
                exception = new ValidationException(message);
            } else {
                // Unrecognized types, for example a StorageException, keep the __type string and
                // the whole raw response.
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
            return gson.fromJson(response, GetDNEResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }


}
