/*
 * Converts replies of the customer-id address lookup: error bodies become one of three typed
 * exceptions chosen by the "__type" suffix, and success bodies are mapped onto the response class
 * by the Gson passed to the public constructor.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAddressesByCustomerIdResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddressesByCustomerIdActivityUnmarshaller implements Unmarshaller {

    /**
     * Read only by UnmarshalOutput; it is final, so the mapping rules are fixed for the life of
     * the instance.
     */
    private final Gson gson;

    /**
     * Private, so an instance built from outside always receives its Gson from the caller.
     */
    private GetAddressesByCustomerIdActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The argument holds the raw error JSON rather than a name; non-object text fails here
            // with JSONException.
            JSONObject jsonObject = new JSONObject(activityName);
            // A missing "__type" key throws, and the catch turns that into NativeException.
            final String exceptionType = jsonObject.getString("__type");
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // With three suffixes only, a body typed "ns#StorageException" is not matched here and
            // falls through to the unknown exception.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // The unknown exception keeps the full original body alongside the type for later
            // inspection.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // Any exception from Gson, including a syntax error in the body, is rewrapped below as
            // NativeException.
            return gson.fromJson(responseJson, GetAddressesByCustomerIdResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetAddressesByCustomerIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
