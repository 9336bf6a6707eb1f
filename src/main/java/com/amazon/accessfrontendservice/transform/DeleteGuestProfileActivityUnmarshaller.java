/*
 * Maps error responses of the DeleteGuestProfile call to typed exceptions, while output parsing
 * yields nothing. The ending of the error JSON's "__type" name picks ServiceDependencyException,
 * EntityDoesNotExistException or ValidationException, with "message" as the text. Any other name
 * becomes a CoralUnknownException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteGuestProfileActivityUnmarshaller implements Unmarshaller {
    private final Gson gson;

    public ClientOutput UnmarshalOutput(String jsonString) throws NativeException {
        // Returns null without reading the body, so the gson field plays no part here.
        return null;
    }

    public CoralException UnmarshalException(String jsonString) throws NativeException {
        try {
            JSONObject jsonObject = new JSONObject(jsonString);
            // A missing "__type" key makes getString throw JSONException, which surfaces as
            // NativeException below.
            String exceptionName = jsonObject.getString("__type");
            String message = "";
            // An absent message leaves the text empty rather than null.
            if (jsonObject.has("message")) {
                message = jsonObject.getString("message");
            }
            // Matching by suffix lets qualified names match, e.g. "ns#ValidationException" ends
            // with "ValidationException" and yields a ValidationException.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                return new ServiceDependencyException(message);
            }
            if (exceptionName.endsWith("EntityDoesNotExistException")) {
                return new EntityDoesNotExistException(message);
            }
            if (exceptionName.endsWith("ValidationException")) {
                return new ValidationException(message);
            }
            // Unrecognized names keep both the name and the raw JSON for the caller.
            return new CoralUnknownException(exceptionName, jsonString);
        } catch (JSONException exception) {
            throw new NativeException(exception);
        }
    }
    
    private DeleteGuestProfileActivityUnmarshaller() {
        gson = null;
    }
    
    public DeleteGuestProfileActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }
}
