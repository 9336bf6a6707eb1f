/*
 * Decodes results of the guest access by text operation. A successful body is read by Gson into a
 * RequestGuestAccessByTextResponse. An error body is parsed as JSON, and its "__type" suffix is
 * matched against four known exceptions, passing the optional "message" along. One of these,
 * AccessDeniedException, comes from this service's own package rather than the common types.
 * Unmatched types become an unknown exception. Both paths rethrow parse failures as
 * NativeException.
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
import com.amazon.acis.AccessDeniedException;
import com.amazon.acis.RequestGuestAccessByTextResponse;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestGuestAccessByTextActivityUnmarshaller implements Unmarshaller
{

        private final Gson gson;

        /**
         * Private, so every instance has a caller-supplied Gson. The final field is assigned null
         * only to compile.
         */
        private RequestGuestAccessByTextActivityUnmarshaller()
            { this.gson = null; }

        public RequestGuestAccessByTextActivityUnmarshaller(Gson gson) {
            this.gson = gson;
        }

        /**
         * Deserializes the body into a RequestGuestAccessByTextResponse. The broad catch wraps any
         * exception, including malformed JSON, in a NativeException.
         */
        public ClientOutput UnmarshalOutput(String response) throws NativeException  {
            try {
                RequestGuestAccessByTextResponse output = this.gson.fromJson(response, RequestGuestAccessByTextResponse.class);
                return output;
            }
            catch (Exception exception) {
                throw new  NativeException(exception);
            }
        }

        public CoralException UnmarshalException(String errorPayload) throws NativeException  {
            try {
                JSONObject errorObject = new JSONObject(errorPayload);

                // If "__type" is absent, getString throws a JSONException, which the outer catch
                // converts to a NativeException. The message defaults to the empty string when
                // "message" is missing.
                String fqErrorType = errorObject.getString("__type");
                String errorMessage = "";

                if (errorObject.has("message")) {
                    errorMessage = errorObject.getString("message");
                }

                // Four suffixes are tried in order, and the first match is returned. For example,
                // "x.AccessDeniedException" fails the first two checks and yields an
                // AccessDeniedException carrying the message.
                if (fqErrorType.endsWith("EntityDoesNotExistException"))
                    return new EntityDoesNotExistException(errorMessage);
                if (fqErrorType.endsWith("ValidationException"))
                    return new ValidationException(errorMessage);
                if (fqErrorType.endsWith("AccessDeniedException"))
                    return new AccessDeniedException(errorMessage);
                if (fqErrorType.endsWith("StorageException"))
                    return new StorageException(errorMessage);

                // Any type outside the four known suffixes is returned with its raw type and full
                // payload.
                return new CoralUnknownException(fqErrorType, errorPayload);
            }
            catch (JSONException jsonException) {
                throw new  NativeException(jsonException);
            }
        }
}
