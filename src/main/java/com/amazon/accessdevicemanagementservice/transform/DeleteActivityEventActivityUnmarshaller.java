/*
 * Reads replies to the delete-activity-event call. A success reply gives no output object. An
 * error body is parsed as JSON, and its "__type" suffix maps to one of three typed exceptions, or
 * to a generic unknown exception when none matches. Malformed error text becomes NativeException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * DeleteActivityEventActivityUnmarshaller
 * 
 */
public class DeleteActivityEventActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private; it only assigns the final field, so outside code must provide a Gson.
     */
    private DeleteActivityEventActivityUnmarshaller() {
        gson = null;
    }

    public DeleteActivityEventActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        // The text is not examined, and null is returned on every call.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // Absence of "__type" raises JSONException, and so does empty or non-object text; both
            // leave this method as NativeException.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                // If the reply has no message, the typed exception gets an empty string.
                msg = jsobj.getString("message");
            }
            // Matching on the ending means "a.b#ValidationException" fails this test and the next
            // one succeeds.
            if (exceptionName.endsWith("EntityDoesNotExistException")) {
                EntityDoesNotExistException temp = new EntityDoesNotExistException(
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

            // Any other name is reported with the name itself and the complete reply body.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
