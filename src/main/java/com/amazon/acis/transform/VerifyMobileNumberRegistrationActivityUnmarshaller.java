/*
 * Turns JSON text returned by the VerifyMobileNumberRegistration call into either a
 * VerifyMobileNumberRegistrationResponse or an exception object. UnmarshalException reads the
 * "__type" field and maps it to one of three known exception classes, falling back to
 * CoralUnknownException. UnmarshalOutput hands the whole text to the Gson instance given at
 * construction. Both paths wrap parsing failures in NativeException, so callers see one checked
 * exception type.
 */
package com.amazon.acis.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.EntityDoesNotExistException;
import com.amazon.accesscommontypes.StorageException;
import com.amazon.accesscommontypes.ValidationException;
import com.amazon.acis.VerifyMobileNumberRegistrationResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class VerifyMobileNumberRegistrationActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    @Override
    public CoralException UnmarshalException(final String data) throws NativeException {
        try {
            final JSONObject jsonData = new JSONObject(data);
            // getString throws JSONException when "__type" is missing, which surfaces as
            // NativeException. A missing "message" only leaves the empty string below.
            final String modeledActivityExceptionType = jsonData.getString("__type");
            String message = "";
            if(jsonData.has("message")) {
                message = jsonData.getString("message");
            }
            // the modeled exception is identified by the suffix of its type name
            if(modeledActivityExceptionType.endsWith("EntityDoesNotExistException"))  {
                return new EntityDoesNotExistException(message);
            }
            // With suffix matching, a type such as "ns#ValidationException" lands here. The three
            // suffixes do not end one another, so the order of these checks does not change the
            // result.
            if(modeledActivityExceptionType.endsWith("ValidationException"))  {
                return new ValidationException(message);
            }
            if(modeledActivityExceptionType.endsWith("StorageException"))  {
                return new StorageException(message);
            }

            // Unrecognized types keep both the type name and the full raw payload for the caller
            // to inspect.
            return new CoralUnknownException(modeledActivityExceptionType, data);
        } catch (final JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(final String data) throws NativeException {
        try {
            return gson.fromJson(data, VerifyMobileNumberRegistrationResponse.class);
        } catch(final Exception e) {
            throw new NativeException(e);
        }
    }

    /**
     * Exists only to satisfy the final field; outside code must use the Gson constructor.
     */
    private VerifyMobileNumberRegistrationActivityUnmarshaller() {
        gson = null;
    }

    public VerifyMobileNumberRegistrationActivityUnmarshaller(final Gson gson) {
        this.gson = gson;
    }
}
