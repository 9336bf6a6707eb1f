/*
 * Interprets replies for the UpdateAccessPoint operation. A success reply yields no output object.
 * An error reply is parsed with org.json, and its "__type" suffix chooses among four exception
 * types, with CoralUnknownException for the rest. JSON errors surface as NativeException.
 */
package com.amazon.accessfrontendservice.transform;

import com.amazon.CoralAndroidClient.ClientBase.ClientOutput;
import com.amazon.CoralAndroidClient.ClientBase.Unmarshaller;
import com.amazon.CoralAndroidClient.Exception.CoralException;
import com.amazon.CoralAndroidClient.Exception.NativeException;
import com.amazon.accesscommontypes.AuthenticationException;
import com.amazon.accesscommontypes.NotAuthorizedException;
import com.amazon.accesscommontypes.ServiceDependencyException;
import com.amazon.accesscommontypes.ValidationException;
import com.google.gson.Gson;

import org.json.JSONException;
import org.json.JSONObject;

public class UpdateAccessPointActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UpdateAccessPointActivityUnmarshaller() {
        this.gson = null;
    }

    /**
    * Public constructor.
    *
    */
    public UpdateAccessPointActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String data ) throws NativeException {
        // Returns null without looking at data, so success carries no response object to the
        // caller.
        return null;
    }

    @Override
    public CoralException UnmarshalException( String data ) throws NativeException {
        // Invalid JSON or a missing "__type" throws JSONException, rethrown below as
        // NativeException. A missing "message" leaves the message empty.
        try {
            JSONObject json = new JSONObject( data );
            String type = json.getString( "__type" )   ;
            String message = "";
            if (json.has("message")) {
               message = json.getString("message");
            }
            
            // The first suffix that matches decides. For example, "a.b#AuthenticationException"
            // fails the first test and returns AuthenticationException at the second.
            if ( type.endsWith( "ServiceDependencyException" ) ) {
                return new ServiceDependencyException( message );
            }
            if ( type.endsWith( "AuthenticationException" ) ) {
                return new AuthenticationException( message );
            }
            if ( type.endsWith( "NotAuthorizedException" ) ) {
                return new NotAuthorizedException( message );
            }
            if ( type.endsWith( "ValidationException" ) ) {
                return new ValidationException( message );
            }

            // The fallback keeps the unmatched type and the full original body.
            return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException( type, data );
        } catch ( JSONException e) {
            throw new NativeException(e);
        }
    }
}
