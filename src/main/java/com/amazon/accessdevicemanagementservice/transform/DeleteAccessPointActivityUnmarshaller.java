/*
 * Decodes replies to the access-point deletion call. A success reply yields no output object. An
 * error body is parsed as JSON, and its "__type" name is tested against five suffixes in turn,
 * returning the first typed exception that matches with the optional message. A name that matches
 * no suffix becomes a CoralUnknownException. The Gson passed in is stored but never read.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ChainedException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * DeleteAccessPointActivityUnmarshaller
 * 
 */
public class DeleteAccessPointActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private, used only to satisfy the final field; instances from outside must be given a Gson.
     */
    private DeleteAccessPointActivityUnmarshaller() {
        gson = null;
    }

    public DeleteAccessPointActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        // The success text is discarded, and null is returned whatever the input.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // JSONException from a missing "__type", or from text that is not a JSON object (empty
            // text included), is turned into NativeException by the catch.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                // Without "message", each typed exception is created with an empty string.
                msg = jsobj.getString("message");
            }
            // No suffix in this chain ends with another of the five, so reordering the checks
            // would not change the result; for example, "svc#ChainedException" matches only the
            // second test.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                ServiceDependencyException temp = new ServiceDependencyException(
                        msg);
                return temp;
            }
            if (exceptionName.endsWith("ChainedException")) {
                ChainedException temp = new ChainedException(
                        msg);
                return temp;
            }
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

            // Unmatched names are returned with the full raw body so the caller can still inspect
            // the reply.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
