/*
 * Converts the pin code change notification call's error payloads into typed exception objects.
 * Successful responses yield no output object. UnmarshalException parses the JSON body and reads
 * its "__type" and optional "message". It then matches the type by suffix against three known
 * exceptions, and returns anything else as an unknown exception.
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
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class HandlePinCodeChangeNotificationActivityUnmarshaller implements Unmarshaller
{

        private final Gson gson;

        /**
         * Private, so instances can only be made with a Gson. The final field must still be
         * assigned in every constructor, hence null.
         */
        private HandlePinCodeChangeNotificationActivityUnmarshaller()
            { this.gson = null; }

        public HandlePinCodeChangeNotificationActivityUnmarshaller(Gson gson) {
            this.gson = gson;
        }

        /**
         * Ignores the response text and always returns null, so this operation produces no output
         * object.
         */
        public ClientOutput UnmarshalOutput(String response) throws NativeException  {
            return null;
        }

        public CoralException UnmarshalException(String errorPayload) throws NativeException  {
            try {
                JSONObject errorObject = new JSONObject(errorPayload);

                // If "__type" is absent, getString throws a JSONException, which the catch below
                // rethrows as a NativeException.
                String fqErrorType = errorObject.getString("__type");
                String errorMessage = "";

                if (errorObject.has("message")) {
                    errorMessage = errorObject.getString("message");
                }

                // Checks run top to bottom and the first matching suffix wins. For example, a type
                // "x.ValidationException" becomes a ValidationException carrying the message. The
                // exception is returned, not thrown.
                if (fqErrorType.endsWith("EntityDoesNotExistException"))
                    return new EntityDoesNotExistException(errorMessage);
                if (fqErrorType.endsWith("ValidationException"))
                    return new ValidationException(errorMessage);
                if (fqErrorType.endsWith("StorageException"))
                    return new StorageException(errorMessage);

                // An unmatched type keeps both the raw type string and the whole payload for the
                // caller.
                return new CoralUnknownException(fqErrorType, errorPayload);
            }
            catch (JSONException jsonException) {
                throw new  NativeException(jsonException);
            }
        }
}
