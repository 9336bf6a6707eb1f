/*
 * Turns the JSON replies of the secondary-owner address lookup into client objects.
 * UnmarshalException parses an error body and chooses one of four typed exceptions by the suffix
 * of its "__type" value. UnmarshalOutput maps a success body onto the response class with the
 * injected Gson. The only state is that Gson, fixed at construction.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.GetAddressInfoListForSecondaryOwnersResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAddressInfoListForSecondaryOwnersActivityUnmarshaller implements Unmarshaller {

    /**
     * Used only by UnmarshalOutput; the error path parses with org.json instead.
     */
    private final Gson gson;

    /**
     * Private, so outside code can only build an instance by passing a Gson to the public
     * constructor.
     */
    private GetAddressInfoListForSecondaryOwnersActivityUnmarshaller() {
        this.gson = null;
    }

    @Override
    public CoralException UnmarshalException(final String activityName)
            throws NativeException {
        try {
            // The activityName argument is parsed as the error body itself; text that is not a
            // JSON object throws JSONException, which the catch below rewraps as NativeException.
            JSONObject jsonObject = new JSONObject(activityName);
            // A body without a "__type" key throws here too, so every error body must carry one.
            final String exceptionType = jsonObject.getString("__type");
            // The empty default keeps message non-null when the body has no "message" key.
            String message = "";
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Suffix matching lets a qualified value such as "ns#StorageException" still map to
            // StorageException; none of the four suffixes ends another, so the order of checks
            // does not change the result.
            if (exceptionType.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            } else if (exceptionType.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            } else if (exceptionType.endsWith("ValidationException")) {
                return new ValidationException(message);
            } else if (exceptionType.endsWith("StorageException")) {
                return new StorageException(message);
            }
            // Any other type, for example "ns#ThrottlingException", is returned as an unknown
            // exception carrying both the type and the whole raw body.
            return new CoralUnknownException(exceptionType, activityName);
        } catch (JSONException jse) {
            throw new NativeException(jse);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String responseJson) throws NativeException {
        try {
            // Catching Exception means a malformed body, or any other failure inside Gson, reaches
            // the caller as NativeException.
            return gson.fromJson(responseJson, GetAddressInfoListForSecondaryOwnersResponse.class);
        } catch (Exception exception) {
            throw new NativeException(exception);
        }
    }

    public GetAddressInfoListForSecondaryOwnersActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
