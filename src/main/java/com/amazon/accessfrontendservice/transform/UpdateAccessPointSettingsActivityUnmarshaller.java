/*
 * Processes replies for the UpdateAccessPointSettings operation. A success body is ignored and
 * gives no output object. An error body's "__type" suffix is matched against four exception types
 * in a fixed order, with CoralUnknownException otherwise. JSON that fails to parse is reported as
 * NativeException.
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

public class UpdateAccessPointSettingsActivityUnmarshaller implements Unmarshaller {

    private final Gson gson;

    @SuppressWarnings("unused")
    private UpdateAccessPointSettingsActivityUnmarshaller() {
        this.gson = null;
    }

    /**
    * Public constructor.
    *
    */
    public UpdateAccessPointSettingsActivityUnmarshaller(Gson gson) {
        this.gson = gson;
    }

    @Override
    public ClientOutput UnmarshalOutput(String data ) throws NativeException {
        // Null is returned for every input; the success body is never parsed.
        return null;
    }

    @Override
    public CoralException UnmarshalException( String data ) throws NativeException {
        // The JSONException from bad JSON or an absent "__type" is caught at the end and rethrown
        // as NativeException. "message" is optional and defaults to "".
        try {
            JSONObject json = new JSONObject( data );
            String type = json.getString( "__type" )   ;
            String message = "";
            if (json.has("message")) {
               message = json.getString("message");
            }
            
            // Order decides when several tests could apply. For example,
            // "p#NotAuthorizedException" fails the first two tests and matches the third.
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

            // Types outside the list are kept verbatim, along with the raw body.
            return new com.amazon.CoralAndroidClient.Exception.CoralUnknownException( type, data );
        } catch ( JSONException e) {
            throw new NativeException(e);
        }
    }
}
