/*
 * Turns the service's replies to the add-feedback call into client objects. A success reply yields
 * no output object. An error body is read as JSON, and its "__type" name picks one of four typed
 * exceptions, or else a generic unknown exception. The Gson given at construction is stored but
 * never read here.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * AddFeedbackByAccessIdActivityUnmarshaller
 * 
 */
public class AddFeedbackByAccessIdActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private, so outside code must supply a Gson; it exists only because the final field needs a
     * value.
     */
    private AddFeedbackByAccessIdActivityUnmarshaller() {
        gson = null;
    }

    public AddFeedbackByAccessIdActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        // The text is ignored and null comes back for every input, so success bodies are never
        // parsed here.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // A body that is empty, is not a JSON object, or lacks "__type" throws JSONException,
            // which the catch below rethrows as NativeException.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            // Without a "message" key the exception is built with an empty string rather than
            // null.
            if (jsobj.has("message")) {
                msg = jsobj.getString("message");
            }
            // Only the end of the name is compared, so a prefixed name such as
            // "x.y#EntityDoesNotExistException" still lands here; the first check that matches
            // wins.
            if (exceptionName.endsWith("EntityDoesNotExistException")) {
                EntityDoesNotExistException temp = new EntityDoesNotExistException(
                        msg);
                return temp;
            }
            if (exceptionName.endsWith("EntityAlreadyExistsException")) {
                EntityAlreadyExistsException temp = new EntityAlreadyExistsException(
                        msg);
                return temp;
            }
            if (exceptionName.endsWith("ValidationException")) {
                ValidationException temp = new ValidationException(msg);
                return temp;
            }
            if (exceptionName.endsWith("StorageException")) {
                StorageException temp = new StorageException(msg);
                return temp;
            }

            // An unlisted type keeps both its name and the whole raw body, so no error detail is
            // lost.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
