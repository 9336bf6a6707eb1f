/*
 * Interprets replies to the create-and-enable-address call. A success reply produces no output
 * object. Error bodies are parsed as JSON, and the "__type" suffix chooses one of three typed
 * exceptions, or a generic unknown exception when none fits. The stored Gson is not used by either
 * method.
 */
package com.amazon.accessdevicemanagementservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 
 * CreateAndEnableAddressActivityUnmarshaller
 * 
 */
public class CreateAndEnableAddressActivityUnmarshaller implements
        Unmarshaller {

    private final Gson gson;

    /**
     * Private; it exists only so the final field is assigned, and outside code must use the Gson
     * constructor.
     */
    private CreateAndEnableAddressActivityUnmarshaller() {
        gson = null;
    }

    public CreateAndEnableAddressActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String str) throws NativeException {
        // Every input, including null or malformed text, gives null; the success body is never
        // read.
        return null;
    }

    @Override
    public CoralException UnmarshalException(String str) throws NativeException {
        try {
            JSONObject jsobj = new JSONObject(str);
            // getString fails with JSONException when "__type" is missing, as the JSONObject
            // constructor does for empty or non-object text; both end as NativeException.
            String exceptionName = jsobj.getString("__type");
            String msg = "";
            if (jsobj.has("message")) {
                // An omitted message becomes an empty string, so the typed exceptions never
                // receive null from here.
                msg = jsobj.getString("message");
            }
            // The checks compare suffixes only, so "x#StorageException" skips the first two tests
            // and matches the third.
            if (exceptionName.endsWith("ServiceDependencyException")) {
                ServiceDependencyException temp = new ServiceDependencyException(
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

            // An unrecognized type name is kept together with the entire raw reply.
            CoralUnknownException e = new CoralUnknownException(exceptionName,
                    str);
            return e;
        } catch (JSONException jsEx) {
            throw new NativeException(jsEx);
        }
    }
}
