/*
 * Maps replies to the access-point creation call onto client types. On success, Gson deserializes
 * the text into a CreateAccessPointResponse. On error, the body is parsed as JSON and its "__type"
 * name is tested against five suffixes in turn. The first match gives a typed exception carrying
 * the optional message, and a name that matches none becomes a CoralUnknownException.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessdevicemanagementservice.CreateAccessPointResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * CreateAccessPointActivityUnmarshaller
 * 
 */
public class CreateAccessPointActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private and unusable from outside; it gives the final field a value so that the class
     * compiles.
     */
    private CreateAccessPointActivityUnmarshaller() {
        gson = null;
    }

    public CreateAccessPointActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        try {
            // Empty or null text makes Gson return null instead of a response object; malformed
            // text throws and is wrapped below.
            return gson.fromJson(str,
                    CreateAccessPointResponse.class);
        } catch (Exception ex) {
            // Any exception from deserialization, checked or not, is rethrown as NativeException,
            // so callers handle a single failure type.
            throw new NativeException(ex);
        }
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // getString throws JSONException when "__type" is absent; this is the only required
            // key, and "message" is optional.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                // An absent message leaves the typed exception with an empty string instead of
                // null.
                msg = jsobj.getString("message");
            }
            // None of the five suffixes is itself a suffix of another, so the order of checks does
            // not change which type matches; for example, "ns#StorageException" still reaches the
            // last check.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                ServiceDependencyException temp = new ServiceDependencyException(
                        msg);
                return temp;
            }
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

            // The raw body is passed along with the unmatched name, so nothing from the reply is
            // dropped.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
