/*
 * Decodes replies of one service call. Error JSON is parsed in UnmarshalException: "__type" is
 * tested against seven suffixes in order, the first match is built with the optional "message",
 * and unmatched names become CoralUnknownException. Success JSON is bound to AlexaSettingsResponse
 * by the Gson handed to the public constructor. Any JSON or binding failure in either method
 * surfaces as NativeException.
 */
package com.amazon.piefrontservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.CoralUnknownException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.piefrontservice.AlexaSettingsResponse;
import com.amazon.piefrontservice.PieFsConcurrentModificationException;
import com.amazon.piefrontservice.PieFsCustomerNotAuthorizedException;
import com.amazon.piefrontservice.PieFsDatabaseAccessException;
import com.amazon.piefrontservice.PieFsDependencyException;
import com.amazon.piefrontservice.PieFsException;
import com.amazon.piefrontservice.PieFsInternalErrorException;
import com.amazon.piefrontservice.PieFsInvalidInputException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class updateAlexaSettingsActivityUnmarshaller implements Unmarshaller {
    /**
     * Null only when built through the private constructor, which code outside this class cannot
     * reach.
     */
    private final Gson gson;

    private updateAlexaSettingsActivityUnmarshaller() {
        gson = null;
    }

    public  updateAlexaSettingsActivityUnmarshaller( Gson gson )
    {
        this.gson = gson;
    }

    @Override
    public CoralException UnmarshalException(String uncastException)
            throws NativeException {
        JSONObject json;
        try {
            json = new JSONObject( uncastException );


            // Throws JSONException if "__type" is absent, which is then converted to
            // NativeException.
            String exceptionType = json.getString("__type");
            String message = "";
            if(json.has("message")){
                // Only read when present, so a body with no message yields typed exceptions with
                // "".
                message= json.getString("message");
            }


            if (exceptionType.endsWith("PieFsCustomerNotAuthorizedException")) {
                return new PieFsCustomerNotAuthorizedException(message);
            }

            if (exceptionType.endsWith("PieFsConcurrentModificationException")) {
                return new PieFsConcurrentModificationException(message);
            }

            // Suffix test, so a qualified name like "x.PieFsDatabaseAccessException" also maps
            // here.
            if (exceptionType.endsWith("PieFsDatabaseAccessException")) {
                return new PieFsDatabaseAccessException(message);
            }

            if (exceptionType.endsWith("PieFsDependencyException")) {
                return new PieFsDependencyException(message);
            }

            if (exceptionType.endsWith("PieFsInternalErrorException")) {
                return new PieFsInternalErrorException(message);
            }

            if (exceptionType.endsWith("PieFsInvalidInputException")) {
                return new PieFsInvalidInputException(message);
            }

            // Broadest check, placed last. None of the six names above ends in "PieFsException",
            // so their order does not affect which type is returned.
            if (exceptionType.endsWith("PieFsException")) {
                return new PieFsException(message);
            }


            // Example: {"__type":"Throttled","message":"m"} yields
            // CoralUnknownException("Throttled", body).
            return new CoralUnknownException(exceptionType, uncastException);
        } catch (JSONException e) {
            throw new NativeException(e);
        }
    }

    @Override
    public ClientOutput UnmarshalOutput(String json) throws NativeException {
        try {
            // AlexaSettingsResponse is returned as ClientOutput; the broad catch wraps every
            // binding failure in NativeException.
            return gson.fromJson(json, AlexaSettingsResponse.class);
        } catch (Exception e) {
            throw new NativeException(e);
        }
    }
}
