/*
 * Decodes results of the guest mobile number registration operation. Success bodies become a
 * RegisterMobileNumberForGuestResponse through Gson. Error bodies are parsed as JSON, and the
 * suffix of their "__type" picks one of three typed exceptions that carry the optional "message".
 * Unmatched types are returned as an unknown exception with the raw payload. Parse failures on
 * either path are rethrown as NativeException.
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
import com.amazon.acis.RegisterMobileNumberForGuestResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RegisterMobileNumberForGuestActivityUnmarshaller implements Unmarshaller
{

        private final Gson gson;

        /**
         * Private, so a Gson is always required. The final field still has to be initialized here.
         */
        private RegisterMobileNumberForGuestActivityUnmarshaller()
            { this.gson = null; }

        public RegisterMobileNumberForGuestActivityUnmarshaller(Gson gson) {
            this.gson = gson;
        }

        /**
         * Gson turns the body into a RegisterMobileNumberForGuestResponse. Any exception from that
         * step is wrapped in a NativeException, giving callers a single checked failure type.
         */
        public ClientOutput UnmarshalOutput(String response) throws NativeException  {
            try {
                RegisterMobileNumberForGuestResponse output = this.gson.fromJson(response, RegisterMobileNumberForGuestResponse.class);
                return output;
            }
            catch (Exception exception) {
                throw new  NativeException(exception);
            }
        }

        public CoralException UnmarshalException(String errorPayload) throws NativeException  {
            try {
                JSONObject errorObject = new JSONObject(errorPayload);

                // A payload lacking "__type" makes this throw a JSONException, which the catch
                // turns into a NativeException.
                String fqErrorType = errorObject.getString("__type");
                String errorMessage = "";

                if (errorObject.has("message")) {
                    errorMessage = errorObject.getString("message");
                }

                // The first suffix that matches decides the result. For example,
                // "x.ValidationException" becomes a ValidationException. The exception object is
                // returned for the caller to handle, not thrown here.
                if (fqErrorType.endsWith("EntityDoesNotExistException"))
                    return new EntityDoesNotExistException(errorMessage);
                if (fqErrorType.endsWith("ValidationException"))
                    return new ValidationException(errorMessage);
                if (fqErrorType.endsWith("StorageException"))
                    return new StorageException(errorMessage);

                // Any other type keeps its raw type string and the complete payload.
                return new CoralUnknownException(fqErrorType, errorPayload);
            }
            catch (JSONException jsonException) {
                throw new  NativeException(jsonException);
            }
        }
}
