/*
 * Converts replies to the verification-code validation call. Error JSON is read with org.json, and
 * its "__type" suffix selects one of six typed exceptions. A success body is read by the
 * constructor-supplied Gson into a ValidateVerificationCodeResponse. Parse failures in both
 * methods come out as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityAlreadyExistsException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.NotPrimeCustomerException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.accessfrontendservice.ValidateVerificationCodeResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class ValidateVerificationCodeActivityUnmarshaller
        implements
            Unmarshaller {

    /**
     * The first suffix that matches "__type" decides the exception. For
     * "ns#NotPrimeCustomerException" the first three checks fail and the fourth returns a
     * NotPrimeCustomerException with the message. A type matching none of the six becomes a
     * CoralUnknownException with the type and the raw body.
     */
    public CoralException UnmarshalException(String error)
            throws NativeException {
        try {
            JSONObject data = new JSONObject(error);
            // An absent "__type" or unparsable JSON throws JSONException, which is rewrapped as
            // NativeException.
            String type = data.getString("__type");
            // Used as the message whenever the body lacks "message".
            String message = "";
            if (data.has("message")) {
                message = data.getString("message");
            }
            if (type.endsWith("ServiceDependencyException"))
                return new ServiceDependencyException(message);
            if (type.endsWith("EntityDoesNotExistException"))
                return new EntityDoesNotExistException(message);
            if (type.endsWith("EntityAlreadyExistsException"))
                return new EntityAlreadyExistsException(message);
            if (type.endsWith("NotPrimeCustomerException"))
                return new NotPrimeCustomerException(message);
            if (type.endsWith("ValidationException"))
                return new ValidationException(message);
            if (type.endsWith("StorageException"))
                return new StorageException(message);
            return new CoralUnknownException(type, error);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    public ClientOutput UnmarshalOutput(String output)
            throws NativeException {
        try {
            // Any exception thrown during deserialization is wrapped in NativeException.
            return gson.fromJson(output, ValidateVerificationCodeResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }

    private final Gson gson;

    /**
     * Private so that a Gson has to be supplied; null only fills the final field.
     */
    private ValidateVerificationCodeActivityUnmarshaller() {
        gson = null;
    }

    public ValidateVerificationCodeActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

}
